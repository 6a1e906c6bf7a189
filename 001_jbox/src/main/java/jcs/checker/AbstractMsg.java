/*
 * Models one automaton input symbol as a message pattern, built from either a call site or a
 * method declaration, with its types resolved through an Environment. Each pattern keeps candidate
 * callee types, a method name, parameter types and two direction flags. matches tests runtime Msg
 * objects against the pattern by flags, member name and declaring class. toString gives a short
 * label such as "c-> foo()".
 */
package jcs.checker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jbox.runtime.Msg;

import jcs.ast.gen.Call;
import jcs.ast.gen.CallNd;
import jcs.ast.gen.MethodDeclaration;
import jcs.ast.gen.MethodDeclarationNd;
import jcs.ast.gen.Parameter;
import jcs.types.ConcreteType;
import jcs.types.Environment;
import jcs.types.IntersectionType;
import jcs.types.Type;

/**
 *  A symbol accepted by one transition. 
 * 
 */

public class AbstractMsg {

/**
 * Candidate types for the receiving class; a match needs only one of them to accept the declaring
 * class.
 */
List<Type> calleeType = new ArrayList();
String methodName = null;
List<Type> parameterTypes = new ArrayList();

boolean isCall;
boolean isIncoming;

/** Constructor for building a message corresponding to a CallND */
public AbstractMsg(Environment env, CallNd call, boolean isIncoming) {

	Call c = call.term();
	this.calleeType.add(env.getType(c.type()));
	this.methodName = c.methodName().child0();
	for (Parameter p : c.params()) {
		this.parameterTypes.add(env.getType(p.type()));
	}
	// At a call site the flags are opposite, so an outgoing call has isCall true.
	this.isCall = !isIncoming;
	this.isIncoming = isIncoming;
}

/** Constructor for building a message corresponding to a MethodDeclarationND */
public AbstractMsg(Environment env, MethodDeclarationNd method, boolean isIncoming) {
		MethodDeclaration m = method.term();
		// Callee types come from every type listed on the declaration's grandparent node, so one
		// declaration can yield several candidates.
		for (jcs.ast.gen.Type t : method.parent().parent().term().types()) {
			this.calleeType.add(env.getType(t));
		}
		this.methodName = m.id().child0();
		for (Parameter p : m.params()) {
			this.parameterTypes.add(env.getType(p.type()));
		}
		// For a declaration the flags agree: incoming gives a call, outgoing gives a return.
		this.isCall = isIncoming;
		this.isIncoming = isIncoming;
}

/**
 * A single message is matched directly; with several, all must match, and an empty set matches.
 */
public boolean matches(Set<Msg> messages) {
	if (messages.size() == 1)
		return matches(messages.iterator().next());
	else 
		for (Msg m : messages) {
			if (!matches(m))
				return false;
		}
		return true;
}

private boolean matches(Msg m) {
	// Both direction flags must equal the pattern's before the name and class are compared.
	if (m.isCall() !=  this.isCall || m.isIncoming() != this.isIncoming) {
		return false;
	}
	if (!m.getMember().getName().equals(methodName)) {
		return false;
	}
	
	boolean foundCallee = false;
	// The search stops at the first callee type that accepts the member's declaring class.
	for (Type t : calleeType)
		if (t.matches(m.getMember().getDeclaringClass())) {
			foundCallee = true;
			break;
		}
	if (!foundCallee) {
		return false;
	}
	
	return true;
}

protected boolean matchesType(Class<?> cType, Type aType) {
	boolean isIntersection = aType instanceof IntersectionType;
	boolean isConcrete = aType instanceof ConcreteType;

	return false;
}


public boolean isIncoming() {
	return this.isIncoming;
}

public boolean isCall() {
	return this.isCall;
}

public String toString() {
	String arrow;
	if (this.isIncoming) {
		arrow = "->";
	} else {
		arrow = "<-";
	}
	String callSign;
	if (this.isCall) {
		callSign = "c";
	} else {
		callSign = "r";
	}
	return callSign + arrow + " " + this.methodName + "()";
}
}
