/*
 * Contract for checking message sets against a specification: initState gives the start state and
 * transition advances it.
 */
package jbox.runtime.spec;

import jbox.runtime.MsgSet;

public interface SpecificationHandler {
	public SpecificationState initState();
	public SpecificationState transition(MsgSet messages, SpecificationState previousState) throws NoTransitionException;
}
