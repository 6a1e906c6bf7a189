/*
 * Holds the configurations the automaton may be in at once; initialState starts one state at label
 * 0 with an empty stack and no guard constraint.
 */
package jcs.checker;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import jbox.runtime.spec.SpecificationState;

public class UnionState implements SpecificationState {

Set<State> states = new HashSet<State>();

public static UnionState initialState() {
	UnionState result = new UnionState();
	State initState = new State();
	initState.label = 0;
	initState.guard = new Guard();
	initState.stack = new Stack<Integer>();
	result.states.add(initState);
	return result;
}
}
