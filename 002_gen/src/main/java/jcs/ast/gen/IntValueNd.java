/*
 * Defines the position of an IntValue expression in a tree rooted at a BoxSpecification. Its
 * single child position, an IntegerNd, is created on the first call to either child0 or get(0) and
 * cached in _child0, so both return the same object. Changes go through replaceChild0 or replace,
 * which return the position that the superclass replace produces, and freshRootPosition requires
 * any new root to be a BoxSpecification. Switch dispatches to CaseIntValueNd, and the text methods
 * describe the position by its root term and its path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** Sort position <b>IntValueNd</b> */
public abstract interface IntValueNd extends ExpressionNd, JCS.TupleNd<IntValue>
{

	/** Returns term wrapped at current node as an instance of IntValue */
	abstract public IntValue termExpression();

	/** Returns the term in this position */
	@Override
	abstract public IntValue term();

	/** Child 0 of this node */
	abstract public IntegerNd child0();

	/** Replaces the i-th child */
	abstract public IntValueNd replaceChild0(Integer child0);

	/** Access to the components of this position (without resulting in containing positions */
	abstract public IntegerNd get(int index);

	/** returns the number of components */
	abstract public int size();

	/** Replaces terms in children of node and returns copy */
	abstract public IntValueNd replace(IntValue replacement);

	/** Returns the parent of this element */
	abstract public JCS.TupleNd<?> parent();

	/** Return left sibling of this element if any or null */
	abstract public ExpressionNd lsib();

	/** Return right sibling of this element if any or null */
	abstract public ExpressionNd rsib();

	/** The preorder walk in this subtree */
	@Override
	abstract public JCS.SortNd preOrder();

	/** The preorder walk in this subtree, but skipping the root */
	@Override
	abstract public JCS.SortNd preOrderSkip();

	/** The postorder walk in this subtree */
	@Override
	abstract public JCS.SortNd postOrder();

	/** The postorder walk in this subtree, but with post deorder at root */
	@Override
	abstract public JCS.SortNd postOrderStart();

	/** follow the given path and return the resulting Sort position */
	@Override
	abstract public JCS.SortNd follow(List<Integer> path);

	/** Faster visitor for sort ExpressionNd */
	abstract public <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> methods) throws E;

	/****** Visitable data type using double dispatch ******/

	/**
	 * Abstract Visitor class for data type TupleNd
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
		 * Visitors handle both the Integer child position and the IntValue position itself.
		 */
		public void visitIntegerNd(IntegerNd self) throws E;

		public void visitIntValueNd(IntValueNd self) throws E;
			}

	/**
	 * parent() is typed only as JCS.TupleNd<?> and the siblings only as ExpressionNd, so a caller
	 * that needs a concrete parent sort has to check it.
	 */
	static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,IntValue> implements IntValueNd
	{
		/** Returns term wrapped at current node as an instance of IntValue */
		@Override
		public IntValue termExpression() { return this.term(); }

		/**
		 * Holds the cached child position, which stays null until child0() or get(0) first asks
		 * for it; after that both return this same object.
		 */
		private IntegerNd _child0 = null;
		/** Child 0 of this node */
		@Override
		public IntegerNd child0() { if (_child0 == null) _child0 = JCS.IntegerNd(this, _term.child0(),0); return _child0; }

		/** Replaces the i-th child */
		@Override
		public IntValueNd replaceChild0(Integer child0) { return replace(_term.replaceChild0(child0)); }

		/**
		 * p is the parent position, t the IntValue term and i this node's index within the parent.
		 */
		Impl(LanrabexNodePos<BoxSpecificationNd,?> p, IntValue t, int i) { super((LanrabexSortPos<BoxSpecificationNd>)p,t,i); }

		/** Returns the component at given position */
		@Override
		public IntegerNd get(int index)
		{
			int tuplePos = index;
			// Negative indices count from the end, so get(-1) maps to 0 and yields the child,
			// while get(-2) maps to -1 and throws.
			if (tuplePos < 0) { tuplePos += 1; }
			switch (tuplePos) { 
				case 0:
				// Built with this node as parent, the term's Integer, and index 0, the same
				// arguments child0() uses, so both share the cache.
				if (_child0 == null) { _child0 = JCS.IntegerNd(this,_term.child0(),0); }
				return _child0;
				default:
				if (tuplePos < 0)
					throw new IllegalArgumentException("get on sort IntValueNd invoked with negative parameter " + index);
				else
					throw new IllegalArgumentException("get on sort IntValueNd invoked with too large parameter " + index + ", sort has only 1 components");
			}
		}

		/** returns the number of components */
		@Override
		public int size() { return 1; }

		/** Replaces terms in children of node and returns copy */
		@Override
		public IntValueNd replace(IntValue replacement)
		{
			// replaceChild0 arrives here after building the new IntValue term, and the cast
			// assumes the superclass gives back a position of this sort.
			return (IntValueNd)super.replace(replacement);
		}

		/** This method needs to be provided to create new root 
		 *  of correct sort in replace */
		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort replacement)
		{
			// This guard covers the root rebuilt during replace, and only a BoxSpecification term
			// is accepted.
			if (!(replacement instanceof BoxSpecification)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
			return JCS.BoxSpecificationNd((BoxSpecification)replacement);
		}

		/** Returns the parent of this element */
		@Override
		public JCS.TupleNd<?> parent()
		{ return (JCS.TupleNd<?>)super.parent(); }

		/** Return left sibling of this element if any or null */
		@Override
		public ExpressionNd lsib()
		{ return (ExpressionNd)super.lsib(); }

		/** Return right sibling of this element if any or null */
		@Override
		public ExpressionNd rsib()
		{ return (ExpressionNd)super.rsib(); }

		/** The preorder walk in this subtree */
		@Override
		public JCS.SortNd preOrder()
		{ return (JCS.SortNd)super.preOrder(); }

		/** The preorder walk in this subtree, but skipping the root */
		@Override
		public JCS.SortNd preOrderSkip()
		{ return (JCS.SortNd)super.preOrderSkip(); }

		/** The postorder walk in this subtree */
		@Override
		public JCS.SortNd postOrder()
		{ return (JCS.SortNd)super.postOrder(); }

		/** The postorder walk in this subtree, but with post deorder at root */
		@Override
		public JCS.SortNd postOrderStart()
		{ return (JCS.SortNd)super.postOrderStart(); }

		/** Follow the given path to return the sort nd position */
		@Override
		public JCS.SortNd follow(List<Integer> path)
		{ return (JCS.SortNd)super.follow(path); }

		/** Faster visitor for sort ExpressionNd */
		@Override
		public <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> methods) throws E
		{
			// Calls the IntValueNd case of the caller's ExpressionNd.Switch with this position.
			return methods.CaseIntValueNd(this);
		}

		/** convert to java code */
		public Appendable toJavaCode(Appendable buf) throws IOException
		{
			// Emits an expression that rebuilds the root and follows path() with .get(i) calls, so
			// path [2, 0, 1] gives "JCS.BoxSpecificationNd( <root term code>
			// ).get(2).get(0).get(1)".
			buf.append("JCS.BoxSpecificationNd");
			buf.append("( ");
			root().term().toJavaCode(buf);
			buf.append(" )");
			for(int i : path()) {
				buf.append(".get(" + i + ")");
			}
			return buf;
		}

		/** convert to string buffer */
		public Appendable toString(Appendable buf) throws IOException
		{
			// Prints the IntValue term, then "@BoxSpecification" and one ".i" per path index, e.g.
			// "IntValue( 5 )@BoxSpecification.2.0.1".
			term().toString(buf);
			buf.append("@BoxSpecification");
			for(int i : path()) {
				buf.append("." + i);
			}
			return buf;
		}

		/** returns the sort name */
		@Override
                public final String sortName() { return "IntValueNd"; }
	}

}
