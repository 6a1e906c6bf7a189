/*
 * Defines an expression term that holds one Integer and is never changed after construction. Impl
 * stores the value in its constructor, which rejects null, and every change goes through replace,
 * which checks the index and type, builds a new Impl, and returns the node that JCS.unique gives
 * back. Switch dispatches to the CaseIntValue method of an Expression.Switch, and the two text
 * methods print the value inside "JCS.IntValue( ... )" or "IntValue( ... )".
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** Sort <b>IntValue</b> */
public abstract interface IntValue extends Expression, LanrabexTuple
{

	/** Access to first child */
	abstract public Integer child0();

	/** Replaces terms in child child0 of node and returns copy */
	abstract public IntValue replaceChild0(Integer replacement);

	/** Access to the components of this position (without resulting in containing positions */
	abstract public Integer get(int index);

	/** returns the number of components */
	abstract public int size();

	/** Replaces terms in children of node and returns copy */
	@Override
	abstract public IntValue replace(int index, Object replacement);

	/** Faster visitor for sort Expression */
	abstract public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> methods) throws E;

	/****** Visitable data type using double dispatch ******/

	/**
	 * Abstract Visitor class for data type Visitable
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
	{
	}

	/**
	 * The Visitor interface for datatype Visitable
	 */
	public interface VisitorType<E extends Throwable>
	{
		/**
		 * Visitors get one case for the Integer child and one for the IntValue node itself.
		 */
		public void visitInteger(Integer self) throws E;

		public void visitIntValue(IntValue self) throws E;
			}

	static class Impl extends LanrabexTupleImpl implements IntValue
	{
		/**
		 * Only the constructor sets this field, and it rejects null, so the field holds a value
		 * for the life of the node; replace builds a new node instead of changing it.
		 */
		private Integer _child0 = null;
		/** Access to first child */
		@Override
		public Integer child0() { return _child0; }

		/** Replaces terms in child child0 of node and returns copy */
		@Override
		public IntValue replaceChild0(Integer replacement) { return replace(0,replacement); }

		/** Create new node with given index values */
		Impl(Integer child0) {
			if( child0 == null) throw new IllegalArgumentException("constructor of sort IntValue invoked with null parameter child0");
			this._child0 = child0;
		}

		/** Get the value of a component using a given index */
		@Override
		public Integer get(int index)
		{
			int tuplePos = index;
			// A negative index counts from the end: with one component, get(-1) becomes 0 and
			// returns the value, while get(-2) becomes -1 and throws.
			if (tuplePos < 0) { tuplePos += 1; }
			switch (tuplePos) { 
				case 0:
				return _child0;
				default:
				if (tuplePos < 0)
					throw new IllegalArgumentException("get on sort IntValue invoked with negative parameter " + index);
				else
					throw new IllegalArgumentException("get on sort IntValue invoked with too large parameter " + index + ", sort has only 1 components");
			}
		}

		/** returns the number of components */
		@Override
		public int size() { return 1; }

		/** Replaces terms in children of node and returns copy */
		@Override
		public IntValue replace(int index, Object replacement)
		{
			// Unlike get, replace accepts no negative index, and only index 0 with an Integer
			// replacement passes all three checks.
			if (index < 0)
				throw new IllegalArgumentException("replace on sort IntValue invoked with negative parameter " + index);
			if (index >= 1)
				throw new IllegalArgumentException("replace on sort IntValue invoked with too large parameter " + index + ", sort has only 1 components");
			if (index == 0 && !(replacement instanceof Integer))
				throw new IllegalArgumentException("replace on sort IntValue invoked with term of incorrect sort, Integer expected");
			// A new Impl is built with the replacement and passed to JCS.unique, whose result is
			// returned, and this node is not modified.
			return (IntValue)JCS.unique(new IntValue.Impl(
				index==0 ? (Integer)replacement : _child0
						     ));
		}

		/** Faster visitor for sort Expression */
		@Override
		public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> methods) throws E
		{
			// Double dispatch hands this node, typed as IntValue, to the caller's Switch without a
			// chain of instanceof tests.
			return methods.CaseIntValue(this);
		}

		/** convert to java code */
		public Appendable toJavaCode(Appendable buf) throws IOException
		{
			// Integer.toString prints the value in decimal, so 42 gives "JCS.IntValue( 42 )".
			buf.append("JCS.IntValue");
			buf.append("( ");
			buf.append(_child0.toString());
			buf.append(" )");
			return buf;
		}

		/** convert to string buffer */
		public Appendable toString(Appendable buf) throws IOException
		{
			// Uses the same layout without the JCS prefix, so -7 gives "IntValue( -7 )".
			buf.append("IntValue");
			buf.append("( ");
			buf.append(_child0.toString());
			buf.append(" )");
			return buf;
		}

		/** returns the sort name */
		@Override
                public final String sortName() { return "IntValue"; }
	}

}
