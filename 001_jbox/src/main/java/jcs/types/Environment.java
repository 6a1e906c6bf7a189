/*
 * Resolves the type nodes of a parsed box specification into Type objects and collects its
 * declared state types for later lookup. buildEnvironment must run before any lookup. It fills the
 * state set first. It then walks every match declaration's types, method return and parameter
 * types, and the call statements nested in method bodies. Each distinct type node is resolved once
 * through put and cached in the map. Names that cannot be resolved throw IllegalArgumentException.
 */
package jcs.types;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jcs.ast.gen.BasicType;
import jcs.ast.gen.Block;
import jcs.ast.gen.BoxSpecification;
import jcs.ast.gen.Call;
import jcs.ast.gen.Identifier;
import jcs.ast.gen.IdentifierList;
import jcs.ast.gen.Loop;
import jcs.ast.gen.MatchDeclaration;
import jcs.ast.gen.MatchDeclarationList;
import jcs.ast.gen.MethodDeclaration;
import jcs.ast.gen.Or;
import jcs.ast.gen.Parameter;
import jcs.ast.gen.StateDeclaration;
import jcs.ast.gen.StateDeclarationList;
import jcs.ast.gen.Statement;
import jcs.ast.gen.WildcardAny;
import jcs.ast.gen.WildcardOne;

public class Environment {
	/**
	 * Cache from syntax type node to resolved type; lookups rely on the node classes' equals and
	 * hashCode.
	 */
	private HashMap<jcs.ast.gen.Type,Type> map = new HashMap<jcs.ast.gen.Type,Type>();
	/**
	 * State types searched by name; if two share a name, which one getStateType returns depends on
	 * set iteration order.
	 */
	private Set<StateType> st =new HashSet<StateType>();

	public void buildEnvironment(BoxSpecification b) {
		buildStates(b.box().states());
		buildTypes(b.box().matches());
	}

	public StateType getStateType(String s) {
		for (StateType stype : st) {
			if (stype.hasName(s)){
				return stype;
			}
		}
		// Reached when no state type has the name, including when buildEnvironment was never
		// called.
		throw new IllegalArgumentException("Type not found "+s);
	}

	public Type getType(jcs.ast.gen.Type type) {
		// Null means buildTypes never visited this node, so types absent from the specification
		// fail here.
		Type t = map.get(type);
		if (t == null)
			throw new IllegalArgumentException("Type not found "+type);
		else
			return t;
	}

	//The following methods build all types and put them into the map

	private void buildTypes(MatchDeclarationList matches) {
		for (MatchDeclaration match: matches) {
			for (jcs.ast.gen.Type type : match.types()) {
				put(type);
			}
			for (MethodDeclaration method: match.methods()) {
				put(method.type());
				for (Parameter p: method.params()) {
					put(p.type());
				}
				// Call statements in the body can name types declared nowhere else, so the body is
				// searched too.
				search(method.block());
			}
		}
	}

	// searches block, or and loop statements recursively for the types of calls
	void search(Statement s) {
		// These are independent ifs, not else-if. Blocks, ors and loops recurse into their
		// children, a call stops the descent, and any other statement is ignored.
		if (s instanceof Block) {
			Block b = (Block)s.cast();
			for (Statement n: b) {
				search(n);
			}
		}
		if (s instanceof Or) {
			Or b = (Or)s.cast();
			for (Statement n: b) {
				search(n);
			}
		}
		if (s instanceof Loop) {
			Loop b =(Loop)s.cast();
			search(b.statement());
		}
		if (s instanceof Call) {
			Call call = (Call)s.cast();
			put(call.type());
			for (Parameter p: call.params()) {
				put(p.type());
			}
			return;
		}
	}

	private void buildStates(StateDeclarationList states) {
		for (StateDeclaration s: states) {
			Set<String> values = new HashSet<String>();
			for (Identifier id: s.idents()) {
				// Repeated value names collapse into one entry.
				values.add(id.child0());
			}
			st.add(new StateType(s.ident().child0(),values));
		}
	}

	private Type buildType(jcs.ast.gen.Type type) {
		// Wildcards map to shared singletons, so every wildcard node yields the same instance.
		if (type instanceof WildcardOne)
			return WildcardOneType.instance();
		if (type instanceof WildcardAny)
			return WildcardAnyType.instance();
		if (type instanceof Identifier) {
			String s = ((Identifier)type.cast()).child0();
			try {
				// A single identifier must be a loadable fully qualified name; there is no
				// java.lang retry here, so String alone fails.
				return new ConcreteType(Class.forName(s));
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("No valid type: "+s);
			}
		}
		if (type instanceof IdentifierList) {
			// Joins the parts with dots, e.g. java, util, List gives "java.util.List." before the
			// trailing dot is cut.
			String s="";
			for (Identifier id : (IdentifierList)type.cast()) {
				String s2 = id.child0();
				s+=s2+".";
			}
			s=s.substring(0,s.length()-1);
			try {
				return new ConcreteType(Class.forName(s));
			} catch (ClassNotFoundException e) {
				//fall back to java.lang
				try {
					// A name that failed above, such as String, is retried as java.lang.String.
					return new ConcreteType(Class.forName("java.lang."+s));
				} catch (ClassNotFoundException e2) {
					throw new IllegalArgumentException("No valid type: "+s);
				}
			}
		}
		if (type instanceof jcs.ast.gen.IntersectionType) {

			// Members are built directly rather than through put, so they are not cached in the
			// map themselves.
			Set<Type> tt = new HashSet<Type>();
			for (jcs.ast.gen.Type stype: (jcs.ast.gen.IntersectionType)type.cast()) {
				tt.add(buildType(stype));
			}
			return new IntersectionType(tt);
		}
		if (type instanceof BasicType) {
			// A primitive name outside the nine checked falls through to the final exception.
			String s = ((BasicType)type.cast()).child0();
			if (s.equals("boolean")) return new ConcreteType(boolean.class);
			if (s.equals("byte")) return new ConcreteType(byte.class);
			if (s.equals("char")) return new ConcreteType(char.class);
			if (s.equals("short")) return new ConcreteType(short.class);
			if (s.equals("int")) return new ConcreteType(int.class);
			if (s.equals("long")) return new ConcreteType(long.class);
			if (s.equals("float")) return new ConcreteType(float.class);
			if (s.equals("double")) return new ConcreteType(double.class);
			if (s.equals("void")) return new ConcreteType(void.class);
		}
		throw new IllegalArgumentException("No valid type");
	}


	/**
	 * Builds each distinct node once; if buildType throws, the map stays unchanged.
	 */
	private void put(jcs.ast.gen.Type key) {
		if (map.containsKey(key))
			return;
		map.put(key, buildType(key));
	}

}
