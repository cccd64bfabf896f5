/*
 * Groups scenarios under a feature name and story key and rolls their results up into one feature
 * status. computeFeatureStatus asks each scenario to recompute its own status from its steps, then
 * folds those results into the feature's status. addCounterToScenarioNames renames the scenarios
 * in place by list position. The no-arg constructor leaves the scenario list null, so setScenarios
 * must come before display, renaming or computing status.
 */
package com.alleza.bdd.framework.utilities;

import java.util.List;

public class Feature {
	
	private String featureName;
	private String jiraStoryKey;
	private List<Scenario> featureScenarios;
	private String featureStatus;
	
	public Feature(){
		
		this.setFeatureName("");
		this.setJiraStoryKey("");
		this.setScenarios(null);
		this.setFeatureStatus("");
	}
	
	public Feature(String featureName, String jiraStoryKey, List<Scenario> featureScenarios){
		
		this.setFeatureName(featureName);
		this.setJiraStoryKey(jiraStoryKey);
		// The status stays null here until computeFeatureStatus runs.
		this.setScenarios(featureScenarios);
		
	}
	
	public String getFeatureName(){
		return featureName;
	}

	public void setFeatureName(String name){
		featureName = name;
	}
	
	public String getJiraStoryKey(){
		return jiraStoryKey;
	}
	
	public void setJiraStoryKey(String key){
		jiraStoryKey = key;
	}

	public List<Scenario> getScenarios() {
		return featureScenarios;
	}

	public void setScenarios(List<Scenario> scenarios) {
		this.featureScenarios = scenarios;
	}
	
	public String getFeatureStatus(){
		return featureStatus;
	}
	
	public void setFeatureStatus(String status){
		featureStatus = status;
	}
	
	public void display(){
		
		System.out.println("Feature Name: " + this.getFeatureName());
		System.out.println("JIRA Story Key: " + this.getJiraStoryKey());
		System.out.println("Feature Status: " + this.getFeatureStatus());
		System.out.println("");
		
		for(Scenario scenario : this.getScenarios()){
			scenario.display();
			System.out.println("");
		}
		
		System.out.println("");
		
	}
	
	public void addCounterToScenarioNames(){
		
		Scenario scenario;
		
		String name;
		
		for(int i=0; i<featureScenarios.size(); i++){
			scenario = featureScenarios.get(i);
			name = scenario.getScenarioName();
			// One-based position prefix: a first scenario "Login" becomes "1-Login", and calling
			// this again gives "1-1-Login".
			name = (i+1) + "-" + name;
			scenario.setScenarioName(name);
		}
		
	}
	
	public void computeFeatureStatus(){
		
		// An empty scenario list leaves the feature passed, and skipped scenarios don't change it.
		this.setFeatureStatus(CucumberStatus.PASSED);
		
		for(Scenario scenario : featureScenarios){

			scenario.computeScenarioStatus();
			
			// Each non-passed scenario overwrites the status, so the last one wins: failed then
			// pending gives pending, while pending then failed gives failed. Undefined scenarios
			// are reported as pending.
			if(scenario.getScenarioStatus().equals(CucumberStatus.FAILED)){
				this.setFeatureStatus(CucumberStatus.FAILED);
			}

			if(scenario.getScenarioStatus().equals(CucumberStatus.UNDEFINED)){
				this.setFeatureStatus(CucumberStatus.PENDING);
			}
			
			if(scenario.getScenarioStatus().equals(CucumberStatus.PENDING)){
				this.setFeatureStatus(CucumberStatus.PENDING);
			}
			
		}
		
	}

}
