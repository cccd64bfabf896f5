/*
 * Holds one scenario's name, identifiers and ordered steps, and derives its status from the steps'
 * statuses. The constructor sets the status empty, so computeScenarioStatus must run before
 * getScenarioStatus reflects the steps; Feature relies on this when rolling scenario results up.
 * printSteps and display render the steps as text.
 */
package com.alleza.bdd.framework.utilities;

import java.util.Iterator;
import java.util.List;

public class Scenario {
	
	private String scenarioCucumberID;
	private String scenarioName;
	private String zephyrTestKey;
	private String scenarioStatus;
	private List<ScenarioStep> scenarioSteps;
	
	public Scenario(String scenarioCucumberID, String scenarioName, List<ScenarioStep> scenarioSteps){
		
		this.setScenarioCucumberID(scenarioCucumberID);
		this.setScenarioName(scenarioName);
		this.setZephyrTestKey("");
		this.setScenarioStatus("");
		this.setScenarioSteps(scenarioSteps);
		
	}
	
	public String getScenarioCucumberID(){
		return scenarioCucumberID;
	}

	public void setScenarioCucumberID(String id){
		scenarioCucumberID = id;
	}

	public String getScenarioName(){
		return scenarioName;
	}
	
	public void setScenarioName(String name){
		scenarioName = name;
	}
	
	public String getZephyrTestKey(){
		return zephyrTestKey;
	}
	
	public void setZephyrTestKey(String key){
		zephyrTestKey = key;
	}
	
	public String getScenarioStatus(){
		return scenarioStatus;
	}
	
	
	public void setScenarioStatus(String status){
		scenarioStatus = status;
	}	
	
	public List<ScenarioStep> getScenarioSteps(){
		return scenarioSteps;
	}
	
	public void setScenarioSteps(List<ScenarioStep> steps){
		scenarioSteps = steps;
	}	
	
	public void computeScenarioStatus(){
		
		// Passed is the default, so an empty step list, or steps that are all passed or skipped,
		// keep it.
		this.setScenarioStatus(CucumberStatus.PASSED);
		
		Iterator<ScenarioStep> stepIterator = scenarioSteps.iterator();
		
		while(stepIterator.hasNext() && this.getScenarioStatus().equals(CucumberStatus.PASSED)){
			
			ScenarioStep step = stepIterator.next();
			
			// The first failed, undefined or pending step decides the status and stops the scan,
			// so later steps are never examined: steps "passed, pending, failed" give pending.
			if(step.getScenarioStepStatus().equals(CucumberStatus.FAILED)){
				this.setScenarioStatus(CucumberStatus.FAILED);
				break;
			}
			
			if(step.getScenarioStepStatus().equals(CucumberStatus.UNDEFINED)){
				this.setScenarioStatus(CucumberStatus.UNDEFINED);
				break;
			}
			
			if(step.getScenarioStepStatus().equals(CucumberStatus.PENDING)){
				this.setScenarioStatus(CucumberStatus.PENDING);
				break;
			}
			
		}
			
	}
	
	public String printSteps(){
		
		String s = new String();
		
		for(ScenarioStep step : scenarioSteps){
			// This Java literal is a backslash followed by n, two characters, not a line break, so
			// steps "Given a" and "When b" join as Given a\nWhen b\n on one line.
			s = s + step.getScenarioStep() + "\\n";
		}
		
		return s;
	}
	
	public void display(){
		
		System.out.println("Scenario Cucumber ID: " + this.getScenarioCucumberID());
		System.out.println("Scenario Name: " + this.getScenarioName());
		System.out.println("Zephyr Test Key: " + this.getZephyrTestKey());
		System.out.println("Scenario Status: " + this.getScenarioStatus());
		
		for(ScenarioStep step : this.getScenarioSteps()){
			step.display();
		}
		
	}

}
