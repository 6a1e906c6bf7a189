/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.HashMap;
import java.util.Map;

/** Boolean variables are shared by name: the same name always gives the same variable. */
public class BooleanVariable implements IBooleanVariable {

	private static final Map<String, BooleanVariable> variables = new HashMap<String, BooleanVariable>();

	private final String name;

	private BooleanVariable(String name) {
		this.name = name;
	}

	public static synchronized IBooleanVariable getBooleanVariable(String name) {
		BooleanVariable v = variables.get(name);
		if (v == null) {
			v = new BooleanVariable(name);
			variables.put(name, v);
		}
		return v;
	}

	public String getName() {
		return this.name;
	}

	public String toString() {
		return this.name;
	}
}
