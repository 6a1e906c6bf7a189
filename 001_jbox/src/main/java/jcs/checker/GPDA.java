package jcs.checker;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import jbox.runtime.Msg;
import jbox.runtime.spec.NoTransitionException;

import org.sat4j.minisat.SolverFactory;

/** The transition function of the extended DPDA with guards */

public class GPDA {

	/* GPDA's states */
	Set<Integer> labels;

	/**
	 * When true, addTransitions prints each destination's label and guard problem.
	 */
	boolean DEBUG = false;
	
	/* Encoding of the PDA's transition function */
	private HashMap<Integer,Set<Destination>> next = new HashMap<Integer,Set<Destination>>();

	/* Guards of outgoing transitions, by target label */
	private HashMap<Integer,Guard> guardsMap = new HashMap<Integer,Guard>();

	/** Transition relation of the GPDA */
	public void addTransitions(Integer from, Set<Destination> destination) {
		// A second call for the same label replaces its destination set rather than merging.
		this.next.put(from, destination);
		
		// Only outgoing destinations are recorded, and each label keeps the first guard seen.
		for (Destination d : destination) {
			/* Record the first guard of an outgoing transition into each label */
			if (!d.msg.isIncoming() && !this.guardsMap.containsKey(d.label)) {
				this.guardsMap.put(d.label, d.getGuard());
			}
		}
		
		if (DEBUG) {
		System.out.println("Adding transitions from " + from);
		for (Destination d: destination) {
			System.out.println("to label "+d.getLabel());
			System.out.println("guard "+d.getGuard().problem);
		}
		} 
		
	}
	
	/** Matches messages with labels, and consider guards */
	public UnionState transition(Set<Msg> messages, UnionState currentState) 
			throws NoTransitionException {
		
		/* Ignores constructors */
		if ((messages.size() == 1) && 
				(messages.iterator().next().getMember() instanceof Constructor)) {
			// A lone constructor message leaves the configuration unchanged; sets of several
			// messages are matched normally.
			return currentState;
		}
		
		UnionState result = new UnionState();
		
		/* for every possible transition... */
		for (State state : currentState.states) {
			
			// Every label present in a current state needs an entry in next.
			Set<Destination> succLabels = next.get(state.label);
			
			for (Destination dest : succLabels) {
				
				/* check if transition is accepted */
				if (!dest.msg.matches(messages)) {
					
					continue;
				}
				
				/* check stack */
				if (!isStackValid(dest.getMessage(), dest.label, state)) {
					continue;
				}

				/* verify guards */
				if (!checkConditions(state.guard, dest.guard))
					continue;
				
				/* Builds new resulting state */
				State match = new State();
				match.label = dest.label;
				// Outgoing transitions carry the destination's guard into the new state; incoming
				// ones reset it to an unconstrained Guard.
				if (!dest.msg.isIncoming()) {
					match.guard = dest.guard;
				} else {
					match.guard = new Guard(); /* remove constraints */
				}
				// The stack is copied so successors of the same state never share one stack.
				match.stack = new Stack<Integer>();
				match.stack.addAll(state.stack);
				modifyStack(dest.getMessage(), dest.label, match.stack);

				// State does not override equals, so identical configurations reached twice stay
				// as separate entries.
				result.states.add(match);
				
			}
				
		}
		
		// No successor from any state means the input is rejected.
		if (result.states.isEmpty()) throw new NoTransitionException();
		return result;
		
	}

	/** Modifies the stack */
	private void modifyStack(AbstractMsg m, int label, Stack<Integer> stack) {
		// The condition reduces to !m.isCall(): every return pops, every call pushes the target
		// label.
		if (m.isIncoming() && !m.isCall() || !m.isIncoming() && !m.isCall()) {
			stack.pop();
		} else {
			stack.push(label);
		}
	}

	/** Returns true if there is no constraint or the conjunction has a model */
	private boolean checkConditions(Guard stateGuard, Guard destGuard) {
		// A null problem after conjunction means neither guard constrains anything.
		Guard g = stateGuard.and(destGuard);
		if (g.problem == null)
			return true;
		try {
			List models = g.problem.findModel(SolverFactory.newMiniSAT());
			// An empty model list means the conjunction is unsatisfiable; solver exceptions are
			// treated the same way.
			if (models.size() == 0)
				return false;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Check stack consistency */
	private boolean isStackValid(AbstractMsg m, int label, State state) {
		if (!m.isCall()) {
			// Labels pair by integer division: a return to label 5 passes when the stack top is 4
			// or 5, both giving 2. The peek needs a non-empty stack.
			if ((label/2) == (state.stack.peek()/2))
				return true;
			else 
				return false;
		}
		return true;
	}

	/** Return a graphviz representation of the GPDA */
	public String toDot() {
		StringBuilder b = new StringBuilder();
		b.append("digraph G ");
		b.append("{\n");
		b.append("nodesep=1.5;");
		b.append("\n");
		
		for (Map.Entry<Integer, Set<Destination>> e : next.entrySet()) {
			for (Destination d : e.getValue()) {
				b.append(nodeName(e.getKey()));
				b.append(" -> ");
				b.append(nodeName(d.label));
				b.append(" [ ");
				b.append("label = \"");
				// Edge text is the method name, + for a call or - for a return, L with the label
				// halved, then the guard.
				b.append(d.getMessage().methodName + ("," + (d.getMessage().isCall()? "+":"-") + "L" + d.label/2));
				b.append(",\\n"+d.guard);
				b.append("\"");
				// Incoming messages are red and outgoing blue; calls are bold, returns filled.
				b.append(" ,color = \""); b.append(d.getMessage().isIncoming()? "red" : "blue");
				b.append("\""); 
				b.append(" ,fontsize = \"12\"");
				b.append(" ,style = \"");
				b.append(d.getMessage().isCall()? "bold":"filled");
				b.append("\"");
				b.append(" ]");
				b.append("\n");
			}

		}
		b.append("}");
		return b.toString();
	}

	private String nodeName(Integer id) {
		// Nodes with a recorded guard get a quoted name that includes the guard text.
		if (this.guardsMap.containsKey(id)) {
			return ("\"N" + id + " (" + this.guardsMap.get(id) + ")\"");
		} 
		return "N"+id.toString();
	}
}
