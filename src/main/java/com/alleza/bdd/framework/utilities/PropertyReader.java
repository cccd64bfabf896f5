/*
 * Loads a properties file into one shared static table, then answers key lookups from that table.
 * getProperties must run before getValueOf, and each load replaces the table from the previous
 * load.
 */
package com.alleza.bdd.framework.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyReader {
	
	private static Properties properties;

	public PropertyReader(){
		
	}
	
	static public Properties getProperties(File propertiesFile) throws IOException {		
		
		properties = new Properties();
		
		InputStream inputStream = new FileInputStream(propertiesFile);
	
		try {
			if (null != inputStream) {		
				properties.load(inputStream);		
			}
		} finally {
			inputStream.close();
		}
		
		return properties;
	}
	
	static public String getValueOf(String key){
		
		String value = properties.getProperty(key);
		
		if(value == null){
			// A missing key fails here with the key named in the message, instead of returning
			// null.
			throw new NullPointerException("The value of property '" + key + "' is null");
		}
		
		return value;
	}
	
}
