/*
 * Pairs one step's text with its status string, which Scenario compares against the CucumberStatus
 * values.
 */
package com.alleza.bdd.framework.utilities;

public class ScenarioStep {
	
	private String scenarioStep;
	private String scenarioStepStatus;
	
	public ScenarioStep(String scenarioStep, String scenarioStepStatus){
		this.setScenarioStep(scenarioStep);
		this.setScenarioStepStatus(scenarioStepStatus);
	}
	
	public String getScenarioStep(){
		return scenarioStep;
	}

	public void setScenarioStep(String step){
		scenarioStep = step;
	}

	public String getScenarioStepStatus(){
		return scenarioStepStatus;
	}
	
	public void setScenarioStepStatus(String status){
		scenarioStepStatus = status;
	}
	
	public void display(){
		
		// Prints the text and the status on one line, separated by a space, for example "Given a
		// user passed".
		System.out.println(this.getScenarioStep() + " " + this.getScenarioStepStatus());
		
	}

}
