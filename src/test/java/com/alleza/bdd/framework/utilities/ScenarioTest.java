/*
 * Tests how Scenario turns step statuses into one status and how printSteps joins the step text.
 * Also supplies the scenario helper that FeatureTest imports.
 */
package com.alleza.bdd.framework.utilities;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ScenarioTest {
	
	/**
	 * Makes one step per status, named "Step 1", "Step 2" and so on. With no statuses the step
	 * list is empty. Package-private and static so FeatureTest can import it.
	 */
	static Scenario scenario(String name, String... statuses){
		
		List<ScenarioStep> steps = new ArrayList<ScenarioStep>();
		
		for(int i=0; i<statuses.length; i++){
			steps.add(new ScenarioStep("Step " + (i+1), statuses[i]));
		}
		
		return new Scenario("id-" + name, name, steps);
	}
	
	static String statusOf(String... statuses){
		
		Scenario scenario = scenario("S", statuses);
		scenario.computeScenarioStatus();
		
		return scenario.getScenarioStatus();
	}
	
	@Test
	public void computeScenarioStatusIsDecidedByTheFirstFailedUndefinedOrPendingStep(){
		
		// PASSED, PENDING, FAILED gives PENDING: the first pending step decides the result, and
		// the later FAILED is never considered.
		assertEquals(CucumberStatus.PENDING, statusOf(CucumberStatus.PASSED, CucumberStatus.PENDING, CucumberStatus.FAILED));
		assertEquals(CucumberStatus.FAILED, statusOf(CucumberStatus.PASSED, CucumberStatus.FAILED, CucumberStatus.PENDING));
		assertEquals(CucumberStatus.UNDEFINED, statusOf(CucumberStatus.UNDEFINED, CucumberStatus.FAILED));
	}
	
	@Test
	public void computeScenarioStatusCountsSkippedStepsAndNoStepsAsPassed(){
		
		// A skipped step leaves the result as passed, and with no steps at all the result is
		// passed too.
		assertEquals(CucumberStatus.PASSED, statusOf(CucumberStatus.PASSED, CucumberStatus.SKIPPED));
		assertEquals(CucumberStatus.PASSED, statusOf());
	}
	
	@Test
	public void printStepsPutsALiteralBackslashNAfterEachStep(){
		
		// In Java source "\\n" is a backslash and an n, not a newline. With no steps, printSteps
		// gives an empty string.
		assertEquals("Step 1\\nStep 2\\n", scenario("S", CucumberStatus.PASSED, CucumberStatus.FAILED).printSteps());
		assertEquals("", scenario("S").printSteps());
	}

}
