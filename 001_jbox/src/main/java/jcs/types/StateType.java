/*
 * A state declared in a specification: its name and the names of the values it may take.
 */
package jcs.types;

import java.util.Set;

public class StateType {
	private final String name;
	private final Set<String> values;
	public StateType(String name, Set<String> values) {
		this.name = name;
		this.values = values;
	}
	public boolean hasName(String s) { return name.equals(s); }
	public boolean hasValue(String s) { return values.contains(s); }
	public Set<String> getValues() { return values; }
}
