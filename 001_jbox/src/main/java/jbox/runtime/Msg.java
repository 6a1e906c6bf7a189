/*
 * One message about a constructor or method, tied to a reflective member of a given type, plus
 * whether it is incoming and whether it is a call or a return. The constructor turns a JVM
 * descriptor into parameter classes and looks the member up on that type, throwing
 * NoValidMessageException when the type has no such member.
 */
package jbox.runtime;

import java.lang.reflect.Member;

import org.objectweb.asm.Type;

/**
 * A method message seen by an ABI (active behavior interface)
 * it can be a method incoming/ outgoing message or a constructor
 *
 */
public class Msg {

	private Member member;
	private boolean incoming;
	private boolean call;

	public Msg(Class<?> c, String methodName, String sig, boolean incoming, boolean call) throws NoValidMessageException {
		// we extract the emitting types from the signature
		Type[] paramTypes = Type.getArgumentTypes(sig);
		Class<?>[] parameterTypes = new Class<?>[paramTypes.length];
		for (int i=0; i<paramTypes.length; i++) {
			try {
				// When a class cannot be loaded the exception is printed and its entry is left
				// null.
				parameterTypes[i] = toClass(paramTypes[i]);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// here we have all the argument types
		try {
			if (methodName.equals("<init>")) {
				// Constructors are looked up among public ones, methods among those declared on c
				// itself, so a type that only inherits the method yields no message.
				member = c.getConstructor(parameterTypes);
			} else {
				member = c.getDeclaredMethod(methodName, parameterTypes);
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			throw new NoValidMessageException();
		}
		this.incoming = incoming;
		this.call = call;
	}
	
	public static class NoValidMessageException extends Exception {}

	private static Class<?> toClass(Type t) throws ClassNotFoundException {
		switch (t.getSort()) {
			case Type.BOOLEAN: return boolean.class;
			case Type.CHAR: return char.class;
			case Type.BYTE: return byte.class;
			case Type.SHORT: return short.class;
			case Type.INT: return int.class;
			case Type.FLOAT: return float.class;
			case Type.LONG: return long.class;
			case Type.DOUBLE: return double.class;
			case Type.ARRAY: return Class.forName(t.getDescriptor().replace('/', '.'));
			default: return Class.forName(t.getClassName());
		}
	}

	public Member getMember() {
		return this.member;
	}
	
	// true indicates incoming
	public boolean isIncoming() {
		return incoming;
	}
	
	// true for call, false for return
	public boolean isCall() {
		return call;
	}
 	
	public String toString() {
		String arrow;
		if (incoming) arrow = "->"; else arrow = "<-";
		String callSign;
		if (call) callSign = "c"; else callSign = "r";
		return callSign+arrow+" "+member;
	}
    
	public boolean equals(Object o) {
		if (o instanceof Msg) {
			Msg msg = (Msg) o;
			// Equality uses the member and both flags, matching hashCode, so a HashSet keeps one
			// message per member, direction and kind.
			if (!msg.member.equals(this.member)) return false; 
			if (msg.incoming != this.incoming) return false;
			if (msg.call != this.call) return false;
			return true;
		}
		return false;
	}

    public int hashCode() {
        return member.hashCode() + 
        	(incoming ? 0x0 : 0x1) +
        	(call ? 0x0 : 0x2);
    }

}
