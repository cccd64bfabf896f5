/*
 * Tests Feature using the scenario helper from ScenarioTest, which names steps "Step 1", "Step 2"
 * and so on and gives each scenario the id "id-" plus its name. The tests check how scenario
 * results combine into a feature status. They also check the 1-based counters put in front of
 * scenario names and the exact text display writes.
 */
package com.alleza.bdd.framework.utilities;

import static com.alleza.bdd.framework.utilities.ScenarioTest.scenario;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FeatureTest {
	
	@Test
	public void computeFeatureStatusRecomputesEachScenarioFromItsSteps(){
		
		Scenario failing = scenario("Checkout", CucumberStatus.PASSED, CucumberStatus.FAILED);
		Feature feature = new Feature("Shop", "STORY-1", Arrays.asList(scenario("Login", CucumberStatus.PASSED), failing));
		
		feature.computeFeatureStatus();
		
		assertEquals(CucumberStatus.FAILED, feature.getFeatureStatus());
		// Checking the scenario itself shows computeFeatureStatus works out each scenario's status
		// from its steps, not from a value set beforehand.
		assertEquals(CucumberStatus.FAILED, failing.getScenarioStatus());
	}
	
	@Test
	public void computeFeatureStatusCountsUndefinedAsPendingAndNoScenariosAsPassed(){
		
		Feature feature = new Feature("Shop", "STORY-1", Arrays.asList(scenario("Login", CucumberStatus.UNDEFINED)));
		feature.computeFeatureStatus();
		
		// The scenario on its own computes UNDEFINED, but at feature level it counts as PENDING.
		assertEquals(CucumberStatus.PENDING, feature.getFeatureStatus());
		
		// With an empty scenario list, nothing fails, so the feature falls back to PASSED.
		feature.setScenarios(new ArrayList<Scenario>());
		feature.computeFeatureStatus();
		
		assertEquals(CucumberStatus.PASSED, feature.getFeatureStatus());
	}
	
	@Test
	public void addCounterToScenarioNamesPrefixesOneBasedPositions(){
		
		Feature feature = new Feature("Shop", "STORY-1", Arrays.asList(scenario("Login"), scenario("Checkout")));
		feature.addCounterToScenarioNames();
		
		assertEquals("1-Login", feature.getScenarios().get(0).getScenarioName());
		assertEquals("2-Checkout", feature.getScenarios().get(1).getScenarioName());
	}
	
	@Test
	public void displayPrintsTheFeatureThenEachScenarioWithItsSteps(){
		
		Scenario scenario = scenario("Login", CucumberStatus.PASSED, CucumberStatus.SKIPPED);
		scenario.setZephyrTestKey("TEST-7");
		Feature feature = new Feature("Shop", "STORY-1", Arrays.asList(scenario));
		// Needed so the status line reads "passed"; the SKIPPED step doesn't stop the scenario
		// counting as passed.
		feature.computeFeatureStatus();
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream original = System.out;
		// The second argument turns on autoflush. Restoring System.out in finally means an
		// exception in display can't leave later tests writing into this buffer.
		System.setOut(new PrintStream(out, true));
		
		try{
			feature.display();
		}finally{
			System.setOut(original);
		}
		
		// Using the platform separator makes the expected text match println on any OS. The output
		// ends with one blank line after the feature block and two after the scenario.
		String n = System.getProperty("line.separator");
		assertEquals("Feature Name: Shop" + n + "JIRA Story Key: STORY-1" + n + "Feature Status: passed" + n + n
				+ "Scenario Cucumber ID: id-Login" + n + "Scenario Name: Login" + n + "Zephyr Test Key: TEST-7" + n
				+ "Scenario Status: passed" + n + "Step 1 passed" + n + "Step 2 skipped" + n + n + n, out.toString());
	}

}
