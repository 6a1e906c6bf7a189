/*
 * One automaton configuration: current label, stack of pushed labels, accumulated guard.
 */
package jcs.checker;

import java.util.Stack;

public class State {
	int label;
	Stack<Integer> stack;
	Guard guard;
}
