/*
 * Loads the properties file named by the first command-line argument into PropertyReader's shared
 * state, then builds two fixed scenarios and wraps them in a Feature named from that state. The
 * Feature calls run in a set order: statuses are worked out and names numbered before anything is
 * printed.
 */
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import com.alleza.bdd.framework.utilities.CucumberStatus;
import com.alleza.bdd.framework.utilities.Feature;
import com.alleza.bdd.framework.utilities.PropertyReader;
import com.alleza.bdd.framework.utilities.Scenario;
import com.alleza.bdd.framework.utilities.ScenarioStep;

/**
 * Builds a feature from a properties file's feature.name and jira.story.key, works out its
 * statuses, numbers its scenarios and prints the report and each scenario's steps.
 */
public class FeatureReport {
	
	public static void main(String[] args) throws IOException {
		
		// Needs at least one argument, or args[0] throws. The load must come before the getValueOf
		// calls below, which throw NullPointerException for a key the file lacks.
		PropertyReader.getProperties(new File(args[0]));
		
		Scenario addItem = new Scenario("add-item", "Add an item to the cart", Arrays.asList(
				new ScenarioStep("Given an empty cart", CucumberStatus.PASSED),
				new ScenarioStep("When I add a book", CucumberStatus.PASSED),
				new ScenarioStep("Then the cart holds one item", CucumberStatus.PASSED)));
		
		// The FAILED step comes first among failed, undefined and pending steps here, so this
		// scenario computes as FAILED and the whole feature reports FAILED.
		Scenario checkout = new Scenario("checkout", "Check out the cart", Arrays.asList(
				new ScenarioStep("Given a cart with one item", CucumberStatus.PASSED),
				new ScenarioStep("When I pay", CucumberStatus.FAILED),
				new ScenarioStep("Then I get a receipt", CucumberStatus.SKIPPED)));
		
		Feature feature = new Feature(PropertyReader.getValueOf("feature.name"), PropertyReader.getValueOf("jira.story.key"),
				Arrays.asList(addItem, checkout));
		
		feature.computeFeatureStatus();
		// Turns the names into "1-Add an item to the cart" and "2-Check out the cart", which the
		// loop below prints.
		feature.addCounterToScenarioNames();
		feature.display();
		
		for(Scenario scenario : feature.getScenarios()){
			// printSteps ends each step with a literal backslash-n rather than a newline, so each
			// scenario's steps print on one line.
			System.out.println(scenario.getScenarioName() + ": " + scenario.printSteps());
		}
		
	}

}
