/*
 * Lowercase status strings that steps, scenarios and features are matched against by exact equals.
 */
package com.alleza.bdd.framework.utilities;

public class CucumberStatus {
	
	public final static String PASSED = "passed";
	public final static String FAILED = "failed";
	public final static String UNDEFINED = "undefined";
	public final static String PENDING = "pending";
	public final static String SKIPPED = "skipped";
	
}
