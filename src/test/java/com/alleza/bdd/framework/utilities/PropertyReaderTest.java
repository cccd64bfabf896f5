/*
 * Tests PropertyReader's static loader against files written into a JUnit temporary folder.
 * PropertyReader keeps the last loaded values between calls, so each test loads its own file
 * before reading.
 */
package com.alleza.bdd.framework.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyReaderTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private File write(String name, String content) throws IOException {
		
		File file = folder.newFile(name);
		FileOutputStream out = new FileOutputStream(file);
		// The strings here are plain ASCII, so each character becomes one byte.
		out.write(content.getBytes("ISO-8859-1"));
		out.close();
		
		return file;
	}
	
	@Test
	public void getValueOfReadsTheLoadedFileAndThrowsOnAMissingKey() throws IOException {
		
		// The second key has spaces around '=' and still reads back as "STORY-1", so that
		// whitespace is dropped.
		PropertyReader.getProperties(write("a.properties", "feature.name=Shop\njira.story.key = STORY-1\n"));
		
		assertEquals("Shop", PropertyReader.getValueOf("feature.name"));
		assertEquals("STORY-1", PropertyReader.getValueOf("jira.story.key"));
		
		try{
			PropertyReader.getValueOf("missing.key");
			fail("expected NullPointerException");
		}catch(NullPointerException e){
			assertEquals("The value of property 'missing.key' is null", e.getMessage());
		}
	}
	
	@Test(expected = NullPointerException.class)
	public void loadingASecondFileReplacesTheFirstOnesValues() throws IOException {
		
		PropertyReader.getProperties(write("a.properties", "feature.name=Shop\n"));
		PropertyReader.getProperties(write("b.properties", "jira.story.key=STORY-2\n"));
		
		assertEquals("STORY-2", PropertyReader.getValueOf("jira.story.key"));
		// feature.name came only from the first file, which the second load replaced, so this call
		// throws the NullPointerException the annotation expects.
		PropertyReader.getValueOf("feature.name");
	}
	
	@Test
	public void aFileThatFailsToLoadIsClosed() throws IOException {
		
		File file = write("bad.properties", "feature.name=\\u00zz\n");
		
		try{
			PropertyReader.getProperties(file);
			fail("expected IllegalArgumentException");
		}catch(IllegalArgumentException e){
		}
		
		// /proc/self/fd lists this process's open descriptors on Linux. Elsewhere listFiles
		// returns null, and the assumption skips the rest of the test.
		File[] descriptors = new File("/proc/self/fd").listFiles();
		Assume.assumeNotNull((Object) descriptors);
		
		for(File descriptor : descriptors){
			// Each descriptor resolves to the file it holds open. If none is the bad file, the
			// file was closed even though loading it threw.
			assertFalse(file.getCanonicalPath().equals(descriptor.getCanonicalPath()));
		}
	}

}
