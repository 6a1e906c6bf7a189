/*
 * An immutable tuple sort holding a Type and an IdentifierOpt, such as a parameter's type with an
 * optional name. Its Impl reads components by name or by index and never changes in place: every
 * replace builds a new tuple and passes it through JCS.unique. It can print itself as readable
 * text or as Java code that rebuilds it, and its Visitor dispatches the Type and IdentifierOpt
 * components to their variant visit methods.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface Parameter extends LanrabexTuple {
	public Type type();
	public Parameter replaceType(Type type);
	public IdentifierOpt ident();
	public Parameter replaceIdent(IdentifierOpt ident);
	public LanrabexSort get(int idx);
	public int size();
	public Parameter replace(int idx, Object o);
	
	public interface VisitorType<E extends Throwable> {
		public void visitType(Type nd) throws E;
		public void visitIdentifierOpt(IdentifierOpt nd) throws E;
		public void visitWildcardOne(WildcardOne nd) throws E;
		public void visitWildcardAny(WildcardAny nd) throws E;
		public void visitIdentifier(Identifier nd) throws E;
		public void visitIdentifierList(IdentifierList nd) throws E;
		public void visitIntersectionType(IntersectionType nd) throws E;
		public void visitBasicType(BasicType nd) throws E;
		public void visitIdentifierNone(IdentifierNone nd) throws E;
		public void visitString(String s) throws E;
		public void visitParameter(Parameter nd) throws E;
	}

	
  /**
   * Component 0 is the type and component 1 is the ident; get, replace and the replaceX methods
   * all rely on this order.
   */
  class Impl extends LanrabexTupleImpl implements Parameter {
  	private Type _type = null;
  	private IdentifierOpt _ident = null;
  	
	  public Type type() {
	  	return _type;
	  }
	  /**
	   * replaceType and replaceIdent go through replace with index 0 or 1, so they share its sort
	   * checks and return a new tuple.
	   */
	  public Parameter replaceType(Type type) {
	  	return replace(0, type);
	  }
	  public IdentifierOpt ident() {
	  	return _ident;
	  }
 	  public Parameter replaceIdent(IdentifierOpt ident) {
	  	return replace(1, ident);
	  }
	  
  	/**
  	 * Both components are required; a null for either throws IllegalArgumentException before any
  	 * field is set.
  	 */
  	Impl(Type type, IdentifierOpt ident) {
			if (type == null)
				throw new IllegalArgumentException("constructor of sort Parameter invoked with null " + "parameter" + " " + "type");
			if (ident == null)
				throw new IllegalArgumentException("constructor of sort Parameter invoked with null " + "parameter" + " " + "ident");
			
  		_type = type;
  		_ident = ident;
	  }

		@Override
	  public LanrabexSort get(int idx) {
		  // negative indices count from the end
		  int pos = idx;
		  // Negative indices wrap once: with size 2, -1 gives 1 (ident) and -2 gives 0 (type),
		  // while -3 gives -1 and falls to the negative-index error.
		  if (pos < 0) pos = size() + pos;
		  switch(pos) {
		  case 0:  return _type;
		  case 1:  return _ident;
		  }
			if (pos < 0)
				throw new IllegalArgumentException(
						"get on sort Parameter " +
						"invoked with negative parameter " + idx);
			// Reached for positions 2 and above, for example get(2).
			throw new IllegalArgumentException(
					"get on sort Parameter " +
					"invoked with too large parameter " + idx + ", sort has only 2 components");
	  }
		@Override
	  public int size() {
		  return 2;
	  }
		/**
		 * Unlike get, negative indices are rejected here rather than wrapped, so replace(-1, x)
		 * throws.
		 */
		@Override
	  public Parameter replace(int idx, Object o) {
			if (idx < 0)
				throw new IllegalArgumentException(
						"replace on sort Parameter " +
						"invoked with negative parameter " + idx);
			if (idx >= 2)
				throw new IllegalArgumentException(
						"replace on sort Parameter " +
						"invoked with too large parameter " + idx + ", sort has only 2 components");
				
			if (idx == 0) {
				// The sort check runs only for the slot being replaced; a null o fails instanceof
				// and is rejected here too.
				if (!(o instanceof Type))
					throw new IllegalArgumentException(
							"replace on sort Parameter invoked with " +
							"term of incorrect sort, Type expected");
			}
			if (idx == 1) {
				if (!(o instanceof IdentifierOpt))
					throw new IllegalArgumentException(
							"replace on sort Parameter invoked with " +
							"term of incorrect sort, IdentifierOpt expected");
			}
				
		  // The new tuple takes o at idx and the existing component elsewhere; the result of
		  // JCS.unique is what gets returned.
		  return (Parameter)JCS.unique(
            new Impl(
                (idx == 0)? (Type)o : _type,
                (idx == 1)? (IdentifierOpt)o : _ident));
	  }
  	
  	/**
  	 * Output has the form "JCS.Parameter( <type code>, <ident code> )", built from each
  	 * component's own toJavaCode.
  	 */
  	@Override
  	public Appendable toJavaCode(Appendable b) throws IOException {
  		b.append("JCS.Parameter");
  		b.append("( ");
  		_type.toJavaCode(b);
  		b.append(", ");
  		_ident.toJavaCode(b);
  		b.append(" )");
  		return b;
  	}
  	
  	@Override
  	public Appendable toString(Appendable b) throws IOException {
  		b.append("Parameter");
  		b.append("( ");
  		_type.toString(b);
  		b.append(", ");
  		_ident.toString(b);
  		b.append(" )");
  		return b;
  	}

  	@Override
  	public final String sortName() {
  		return "Parameter";
  	}
	}
  
	/**
	 * Only the two sort-level methods are final; subclasses supply the per-variant visit methods
	 * for Type and IdentifierOpt, plus visitString and visitParameter.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		public final void visitType(Type nd) throws E {
			nd.Switch(variantVisit$Type);
		}

		public final void visitIdentifierOpt(IdentifierOpt nd) throws E {
			nd.Switch(variantVisit$IdentifierOpt);
		}


    private final Type.Switch<Object, E> variantVisit$Type = new Type.Switch<Object, E>() {
      public final Object CaseWildcardOne(WildcardOne nd) throws E { visitWildcardOne(nd); return null; };
      public final Object CaseWildcardAny(WildcardAny nd) throws E { visitWildcardAny(nd); return null; };
      public final Object CaseIdentifier(Identifier nd) throws E { visitIdentifier(nd); return null; };
      public final Object CaseIdentifierList(IdentifierList nd) throws E { visitIdentifierList(nd); return null; };
      public final Object CaseIntersectionType(IntersectionType nd) throws E { visitIntersectionType(nd); return null; };
      public final Object CaseBasicType(BasicType nd) throws E { visitBasicType(nd); return null; };
    };

    private final IdentifierOpt.Switch<Object, E> variantVisit$IdentifierOpt = new IdentifierOpt.Switch<Object, E>() {
      public final Object CaseIdentifier(Identifier nd) throws E { visitIdentifier(nd); return null; };
      public final Object CaseIdentifierNone(IdentifierNone nd) throws E { visitIdentifierNone(nd); return null; };
    };

	}
}
