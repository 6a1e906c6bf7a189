/*
 * Test class whose static factory carries a newBox annotation with JCSHandler and the
 * TestBox1.spec resource. m creates a second instance through that factory and calls inc on it,
 * which returns null.
 */
package jbox.test.simpleboxcheck;

import jbox.runtime.annotation.newBox;

import jcs.JCSHandler;

public class TestBox1 {
	
	@newBox(specHandler=JCSHandler.class, spec="TestBox1.spec")
	public static TestBox1 create() {
		return new TestBox1();
	}
	
	public TestBox1 m() {
		TestBox1 result;
		result = create();
		result.inc();
		return result;
	}
	
	public Integer inc() {
		return null;
	}
}
