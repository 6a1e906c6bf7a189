/*
 * Position of a TypeNone term inside a tree rooted at a BoxSpecificationNd. Impl has no child
 * positions, so get always throws and size is 0. Navigation comes from LanrabexTuplePosImpl, and its
 * results are cast to the neighbour sorts set here: parent BoxDeclarationNd, left sibling
 * IdentifierNd and right sibling StateDeclarationListNd. The text and Java-code forms are built
 * from the root term and the path of this position.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface TypeNoneNd
	extends TypeOptNd, JCS.TupleNd<TypeNone>
{

	TypeNone termTypeOpt();
	TypeNone term();

	LanrabexSortPos<BoxSpecificationNd> get(int i);
	int size();

	TypeNoneNd replace(TypeNone term);
	BoxDeclarationNd parent();
	IdentifierNd lsib();
	StateDeclarationListNd rsib();
	JCS.SortNd preOrder();
	JCS.SortNd preOrderSkip();
	JCS.SortNd postOrder();
	JCS.SortNd postOrderStart();
	JCS.SortNd follow(List<Integer> path);
	<CT, E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> _switch)
		throws E;

	static interface VisitorType<E extends Throwable>
	{
		void visitTypeNoneNd(TypeNoneNd term)
			throws E;
	}

	static abstract class Visitor<T extends Throwable>
		implements TypeNoneNd.VisitorType<T>
	{
	}

	static class Impl
		extends LanrabexTuplePosImpl<BoxSpecificationNd,TypeNone>
		implements TypeNoneNd
	{
		/**
		 * Returns the base term.
		 */
		public TypeNone termTypeOpt()
		{ return super.term(); }

		Impl(
			LanrabexNodePos<BoxSpecificationNd,?> parent,
			TypeNone _term,
			int _pathElement)
		{
			super(parent, _term, _pathElement);
		}

		/**
		 * No index is a valid child: negative values get the negative-parameter message and all
		 * others the too-large one.
		 */
		public LanrabexSortPos<BoxSpecificationNd> get(int _position)
		{
			int position = _position;
			if (position < 0) position += 0;
			switch (position) {
			default:
				if (position < 0) throw
					new IllegalArgumentException("get on sort TypeNoneNd" +
					" invoked with negative parameter " + _position);
				throw new IllegalArgumentException("get on sort" +
					" TypeNoneNd invoked with too large parameter " + _position +
					", sort has only 0 components");
			}
		}

		public int size()
		{ return 0; }

		@Override
		public TypeNoneNd replace(TypeNone term)
		{ return (TypeNoneNd) super.replace(term); }

		/**
		 * Builds the root position for a replacement root term; anything but a BoxSpecification
		 * throws IllegalArgumentException.
		 */
		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort _term)
		{
			if (!(_term instanceof BoxSpecification))
				throw new IllegalArgumentException(
					"given term to replace root position has not the correct sort" +
					" BoxSpecification");
			return JCS.BoxSpecificationNd((BoxSpecification) _term);
		}

		/**
		 * Casts the base navigation results, so a neighbour of a different sort raises
		 * ClassCastException.
		 */
		@Override
		public BoxDeclarationNd parent()
		{ return (BoxDeclarationNd) super.parent(); }

		@Override
		public IdentifierNd lsib()
		{ return (IdentifierNd) super.lsib(); }

		@Override
		public StateDeclarationListNd rsib()
		{ return (StateDeclarationListNd) super.rsib(); }

		@Override
		public JCS.SortNd preOrder()
		{ return (JCS.SortNd) super.preOrder(); }

		@Override
		public JCS.SortNd preOrderSkip()
		{ return (JCS.SortNd) super.preOrderSkip(); }

		@Override
		public JCS.SortNd postOrder()
		{ return (JCS.SortNd) super.postOrder(); }

		@Override
		public JCS.SortNd postOrderStart()
		{ return (JCS.SortNd) super.postOrderStart(); }

		@Override
		public JCS.SortNd follow(List<Integer> path)
		{ return (JCS.SortNd) super.follow(path); }

		/**
		 * Always takes the TypeNoneNd case.
		 */
		public <CT, E extends Throwable>CT Switch(TypeOptNd.Switch<CT,E> sw)
			throws E
		{ return sw.CaseTypeNoneNd(this); }

		/**
		 * The root term's Java code goes inside JCS.BoxSpecificationNd( ... ), and for path [1, 2]
		 * the expression ends in ".get(1).get(2)".
		 */
		public Appendable toJavaCode(Appendable _app) throws IOException
		{
			_app.append( "JCS.BoxSpecificationNd");
			_app.append( "( "); root().term().toJavaCode(_app); _app.append( " )");

			for (int step : path())
			{ _app.append( ".get(" + step + ")");}

			return _app;
		}

		public Appendable toString(Appendable _app) throws IOException
		{
			term().toString( _app);
			_app.append( "@BoxSpecification");
			for (int step : path()) _app.append("." + step);
			return _app;
		}

		final public String sortName()
		{
			return "TypeNoneNd";
		}

	}

}
