/*
 * Defines the Identifier term, a one-component tuple holding a non-null String, and its
 * implementation class. The term belongs to several super sorts (Expression, IdentifierOpt, Type,
 * TypeOpt), and each matching Switch overload routes to that switch's CaseIdentifier method. Reads
 * go through child0 or the index-based get, which also accepts -1. Changes never alter the
 * instance: replace builds a new Impl and passes it through JCS.unique. Two printers render the
 * term, one as a JCS factory call and one in readable form.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * regular constructor
 *
 */
public interface Identifier
	extends Expression, IdentifierOpt, Type, LanrabexTuple
{

    /**
     * returns the child with index 0 in alphabetical order
     */
    public String child0();

    /**
     * returns a term equal to this, but with the child with index 0 replaced by the given subterm
     */
    public Identifier replaceChild0(
    	String child0);

    /**
     * returns the subterm at the given position of this list.
     * negative index can be used to access child from the back of the tuple.
     */
    public String get(int i);

    /**
     * returns the size of this list
     */
    public int size();

    /**
     * replace the child at the given index by the given term
     */
    public Identifier replace(int i, Object child);

    /**
     * switch over all constructors of super sort Expression
     */
    public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> term) throws E;

    /**
     * switch over all constructors of super sort IdentifierOpt
     */
    public <CT, E extends Throwable> CT Switch(IdentifierOpt.Switch<CT, E> term) throws E;

    /**
     * switch over all constructors of super sort Type
     */
    public <CT, E extends Throwable> CT Switch(Type.Switch<CT, E> term) throws E;

    /**
     * switch over all constructors of super sort TypeOpt
     */
    public <CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT, E> term) throws E;

	/**
	 * abstract visitor to easily define your own traversal of a term of sort Identifier.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public abstract static class Visitor<E extends Throwable>
		implements VisitorType<E>
	{
	}

	/**
	 * abstract visitor type to easily define your own traversal of a term of sort Identifier.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public interface VisitorType<E extends Throwable>
	{

        public void visitString(
            String child)
            throws E;

        public void visitIdentifier(
            Identifier term)
            throws E;
	}

	public static class Impl
		extends LanrabexTupleImpl
		implements Identifier
	{
		/**
		 * Only the constructor sets this field, and it rejects null, so every method below may
		 * dereference it without a check.
		 */
		private String _child0 = null;

        public String child0()
        {
            return this._child0;
        }

        public Identifier replaceChild0(
        	String child0)
        {
            return replace(0, child0);
        }

		/**
		 * A null child raises IllegalArgumentException before any field is set.
		 */
		Impl(
        	String child0)
        {
            if (child0 == null) {
                throw new IllegalArgumentException("constructor of sort Identifier invoked with null parameter child0");
            }
            this._child0 = child0;
        }

		/**
		 * returns the subterm at the given index of this tuple
		 */
        public String get(int i)
        {
            // Negative indices count from the back. With one component, i = -1 becomes 0 and
            // returns the child, while i = -2 becomes -1 and falls through to the negative-index
            // error. The message reports the caller's original i, not the shifted value.
            int c = i;
            if (c < 0) {
                c += 1;
            }
        	switch (c) {
        	case 0:
        		return this._child0;
        	default:
        		if (c < 0) {
        			throw new IllegalArgumentException("get on sort Identifier invoked with negative parameter " + i);
        		} else {
        			throw new IllegalArgumentException("get on sort Identifier invoked with too large parameter " + i+", sort has only 1 components");
        		}
        	}
        }

        /**
		 * returns the size of this list
		 */
        public int size()
        {
        	return 1;
        }

		/**
		 * replace the child at the given index by the given term
		 */
        public Identifier replace(
        	int c,
        	Object child)
        {
            // Unlike get, replace accepts no negative index. Only c = 0 with a String passes the
            // three checks; anything else throws IllegalArgumentException.
            if (c < 0) {
                throw new IllegalArgumentException("replace on sort Identifier invoked with negative parameter " + c);
            }
        	if (c >= 1) {
        		throw new IllegalArgumentException("replace on sort Identifier invoked with too large parameter " + c+", sort has only 1 components");
        	}
        	if ((c == 0 && !(child instanceof String))) {
        		throw new IllegalArgumentException("replace on sort Identifier invoked with term of incorrect sort, String expected");
        	}
            // Builds a fresh tuple instead of changing this one and returns whatever JCS.unique
            // yields for it. The conditional would keep this._child0 for any other index, but the
            // checks above leave 0 as the only index that reaches this point.
            return (Identifier) JCS.unique(
                    new Impl(
                        (c == 0 ? (String)child : this._child0)));
        }

        /**
         * All four Switch overloads resolve to the same CaseIdentifier call. The overload chosen
         * by the argument's static type decides which switch interface handles the term.
         */
        public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifier(this);
        }

        public <CT, E extends Throwable> CT Switch(IdentifierOpt.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifier(this);
        }

        public <CT, E extends Throwable> CT Switch(Type.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifier(this);
        }

        public <CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifier(this);
        }

        /**
         * Emits factory-call source text with the string between double quotes. For example, a
         * child of foo prints as JCS.Identifier( "foo" ).
         */
        @Override
        public Appendable toJavaCode(Appendable p)
                throws IOException
        {
            p.append("JCS.Identifier");
            p.append("( ");
            {
	            p.append("\"").append(escapeJava(this._child0)).append("\"");
            }
            p.append(" )");
            return p;
        }

	    /**
	     * Readable form without the JCS. prefix, e.g. Identifier( "foo" ). Both printers append
	     * into p and return it, so calls can be chained.
	     */
	    @Override
	    public Appendable toString(Appendable p)
	            throws IOException
	    {
	        p.append("Identifier");
	        p.append("( ");
	        {
	            p.append("\"").append(this._child0.toString()).append("\"");
	        }
	        p.append(" )");
	        return p;
	    }

	    @Override
	    public final String sortName()
	    {
	        return "Identifier";
	    }

	}

}
