/*
 * Gives a list of Type terms a position inside a tree whose root is a BoxSpecificationNd, so the
 * list can be edited and navigated in place. Impl keeps the underlying TypeList term in _term and
 * hands each edit to that term. The edited term then goes through replace, whose result is cast
 * back to TypeListNd. Element positions are made on demand by getElementInstance and, in toList,
 * stored in the values array before a ListImpl that refuses null entries is built from it. The
 * Visitor sends a TypeNd to the visit method for its variant through one Switch object per
 * visitor.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

/**
 * The type parameters name the term sort of the list, the position sort of its elements and the
 * term sort of its elements; the members below redeclare operations with TypeListNd and the
 * neighbouring sorts as return types.
 */
public interface TypeListNd extends JCS.ListNd<TypeList, TypeNd, Type> {

	TypeList term();

	/**
	 * Each edit takes plain Type terms, not positions, and returns the position obtained by
	 * replacing this list's term with the edited one.
	 */
	TypeListNd add(Type element);
	TypeListNd addAll(LanrabexList<? extends Type> list);
	TypeListNd remove(Type element);
	TypeListNd removeAll(LanrabexList<? extends Type> list);
	TypeListNd appBack(Type element);
	TypeListNd appFront(Type element);
	TypeListNd conc(LanrabexList<? extends Type> list);
	TypeListNd reverse();
	TypeListNd toSet();
	TypeListNd setAdd(Type element);
	TypeListNd setRemove(Type element);
	TypeListNd setUnion(LanrabexList<? extends Type> list);
	TypeListNd setWithout(LanrabexList<? extends Type> list);
	TypeListNd setIntersection(LanrabexList<? extends Type> list);

	/**
	 * Element positions in list order; Impl creates any not yet made before building the list.
	 */
	LanrabexList<TypeNd> toList();
	TypeListNd replace(TypeList term);
	/**
	 * The parent is declared as a MatchDeclarationNd and the right sibling as a
	 * MethodDeclarationListNd, while the left sibling and the traversal results stay general
	 * SortNd.
	 */
	MatchDeclarationNd parent();
	JCS.SortNd lsib();
	MethodDeclarationListNd rsib();
	JCS.SortNd preOrder();
	JCS.SortNd preOrderSkip();
	JCS.SortNd postOrder();
	JCS.SortNd postOrderStart();
	JCS.SortNd follow(List<Integer> path);

	/**
	 * Plain list of element positions that toList hands out; it has no sort of its own, so
	 * sortName reports "<anonymous>" and toJavaCode refuses.
	 */
	static class ListImpl extends LanrabexListImpl<TypeNd> {

		/**
		 * The super constructor runs first, so the null check happens after the array is handed
		 * over; any null element still aborts construction with IllegalArgumentException.
		 */
		ListImpl(TypeNd... values)
		{
			super(values);
			for (TypeNd element : values)
			{
				if (element == null)
					throw new IllegalArgumentException(
						"constructor of lanrabex list for position sort TypeNd" +
						" invoked with null element");
			}
		}

		/**
		 * Empty instance for createInstance, which sets values itself.
		 */
		private ListImpl() {}

		/**
		 * Builds a result list from an array supplied by the base class; null elements are
		 * rejected just as in the public constructor.
		 */
		protected LanrabexList<TypeNd> createInstance(
			TypeNd [] _values,
			boolean _set)
		{
			for (TypeNd element : _values)
			{
				if (element == null)
					throw new IllegalArgumentException(
						"constructor of lanrabex list for position sort TypeNd" +
						" invoked with null element");
			}
			TypeListNd.ListImpl instance = new TypeListNd.ListImpl();
			instance.values = _values;
			// What is returned is whatever JCS.unique hands back, which must be an instance of
			// this class or the cast fails.
			instance = (TypeListNd.ListImpl) JCS.unique(instance);
			// With _set true, the set field points to the list itself.
			if (_set)
			{
				instance.set = instance;
			}
			return instance;
		}

		protected TypeNd [] createArray(int _size)
		{
			return new TypeNd [ _size];
		}

		/**
		 * Writes "LanrabexList( ", then the elements separated by ", ", then " )"; elements a and b
		 * give "LanrabexList( a, b )", and an empty list gives "LanrabexList(  )".
		 */
		public Appendable toString(Appendable _app) throws IOException
		{
			// sep is true only before the first element, so no separator comes before it.
			boolean sep = true;
			_app.append("LanrabexList( ");
			for (TypeNd element : values)
			{
				if (sep)
				{
					sep = false;
				}
				else _app.append(", ");
				element.toString(_app);
			}
			_app.append(" )");
			return _app;
		}

		/**
		 * Code that renders whole lists as Java code must avoid this list type, because this call
		 * always fails.
		 */
		public Appendable toJavaCode(Appendable _app) throws IOException
		{
			throw new UnsupportedOperationException(
				"toJavaCode invoked on an anonymous list of positions," +
				" you do not want to do that");
		}

		final public String sortName()
		{ return "<anonymous>"; }
	}

	/**
	 * Position node for a TypeList. The constructor passes the parent position, the term and the
	 * path element that leads to this node from its parent on to the base class.
	 */
	static class Impl
		extends LanrabexListPosImpl<BoxSpecificationNd,TypeList,TypeNd,Type>
		implements TypeListNd
	{
		Impl(
			LanrabexNodePos<BoxSpecificationNd,?> parent,
			TypeList _term,
			int _pathElement)
		{
			super(parent, _term, _pathElement);
		}

		/**
		 * Makes the position of the element at the given index from the term's element at that
		 * index, with this list as parent and the index as its path element.
		 */
		protected TypeNd getElementInstance(int position)
		{
			return JCS.TypeNd(this, _term.get(position), position);
		}

		protected TypeNd[] createArray(int _size)
		{
			return new TypeNd[ _size];
		}

		/**
		 * Every edit below follows the same scheme: the TypeList operation produces the edited
		 * term, and replace turns it into the position of that term.
		 */
		@Override
		public TypeListNd add(Type element)
		{ return replace(_term.add(element)); }

		@Override
		public TypeListNd addAll(LanrabexList<? extends Type> list)
		{ return replace(_term.addAll(list)); }

		@Override
		public TypeListNd remove(Type element)
		{ return replace(_term.remove(element)); }

		@Override
		public TypeListNd removeAll(LanrabexList<? extends Type> list)
		{ return replace(_term.removeAll(list)); }

		@Override
		public TypeListNd appBack(Type element)
		{ return replace(_term.appBack(element)); }

		@Override
		public TypeListNd appFront(Type element)
		{ return replace(_term.appFront(element)); }

		@Override
		public TypeListNd conc(LanrabexList<? extends Type> list)
		{ return replace(_term.conc(list)); }

		@Override
		public TypeListNd reverse()
		{ return replace(_term.reverse()); }

		@Override
		public TypeListNd toSet()
		{ return replace(_term.toSet()); }

		@Override
		public TypeListNd setAdd(Type element)
		{ return replace(_term.setAdd(element)); }

		@Override
		public TypeListNd setRemove(Type element)
		{ return replace(_term.setRemove(element)); }

		@Override
		public TypeListNd setUnion(LanrabexList<? extends Type> list)
		{ return replace(_term.setUnion(list)); }

		@Override
		public TypeListNd setWithout(LanrabexList<? extends Type> list)
		{ return replace(_term.setWithout(list)); }

		@Override
		public TypeListNd setIntersection(LanrabexList<? extends Type> list)
		{ return replace(_term.setIntersection(list)); }

		/**
		 * Fills every empty slot of values before the list is built, because ListImpl rejects null
		 * elements; slots filled here stay set, so later calls reuse those positions.
		 */
		@Override
		public LanrabexList<TypeNd> toList()
		{
			for (int i=0; i< size(); ++i) {
				if (values[ i] == null) values[ i] = getElementInstance(i);
			}
			// The list is built from values as filled above.
			return new TypeListNd.ListImpl(values);
		}

		@Override
		public TypeListNd replace(TypeList term)
		{
			// Only narrows the base result; the cast relies on the base replace returning a
			// TypeListNd for this position.
			return (TypeListNd) super.replace(term);
		}

		/**
		 * Receives the term for a new root position; any term that is not a BoxSpecification
		 * throws IllegalArgumentException before a root position is built.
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
		 * Each navigation method narrows the base class result by cast, so a neighbour of another
		 * sort raises ClassCastException.
		 */
		@Override
		public MatchDeclarationNd parent()
		{ return (MatchDeclarationNd) super.parent(); }

		@Override
		public JCS.SortNd lsib()
		{ return (JCS.SortNd) super.lsib(); }

		@Override
		public MethodDeclarationListNd rsib()
		{ return (MethodDeclarationListNd) super.rsib(); }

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
		 * Renders an expression that rebuilds this position: the root term's Java code inside
		 * JCS.BoxSpecificationNd( ... ), then one .get(step) per path step, so path [2, 0] adds
		 * ".get(2).get(0)".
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
			return "TypeListNd";
		}

		/**
		 * Has the same checks, printing and refusals as TypeListNd.ListImpl, but createInstance
		 * builds and casts instances of this nested class.
		 */
		static class ListImpl extends LanrabexListImpl<TypeNd> {

			ListImpl(TypeNd... values)
			{
				super(values);
				for (TypeNd element : values)
				{
					if (element == null)
						throw new IllegalArgumentException(
							"constructor of lanrabex list for position sort TypeNd" +
							" invoked with null element");
				}
			}

			private ListImpl() {}

			protected LanrabexList<TypeNd> createInstance(
				TypeNd [] _values,
				boolean _set)
			{
				for (TypeNd element : _values)
				{
					if (element == null)
						throw new IllegalArgumentException(
							"constructor of lanrabex list for position sort TypeNd" +
							" invoked with null element");
				}
				TypeListNd.Impl.ListImpl instance = new TypeListNd.Impl.ListImpl();
				instance.values = _values;
				instance = (TypeListNd.Impl.ListImpl) JCS.unique(instance);
				if (_set)
				{
					instance.set = instance;
				}
				return instance;
			}

			protected TypeNd [] createArray(int _size)
			{
				return new TypeNd [ _size];
			}

			public Appendable toString(Appendable _app) throws IOException
			{
				boolean sep = true;
				_app.append("LanrabexList( ");
				for (TypeNd element : values)
				{
					if (sep)
					{
						sep = false;
					}
					else _app.append(", ");
					element.toString(_app);
				}
				_app.append(" )");
				return _app;
			}

			public Appendable toJavaCode(Appendable _app) throws IOException
			{
				throw new UnsupportedOperationException(
					"toJavaCode invoked on an anonymous list of positions," +
					" you do not want to do that");
			}

			final public String sortName()
			{ return "<anonymous>"; }
		}

	}

	/**
	 * One visit method for each listed position sort, from this list and TypeNd with its variants
	 * to StringNd; implementers supply each one.
	 */
	static interface VisitorType<E extends Throwable>
	{
		void visitTypeNd(TypeNd term) throws E;
		void visitWildcardOneNd(WildcardOneNd term) throws E;
		void visitWildcardAnyNd(WildcardAnyNd term) throws E;
		void visitIdentifierNd(IdentifierNd term) throws E;
		void visitIdentifierListNd(IdentifierListNd term) throws E;
		void visitIntersectionTypeNd(IntersectionTypeNd term) throws E;
		void visitBasicTypeNd(BasicTypeNd term) throws E;
		void visitStringNd(StringNd term) throws E;
		void visitTypeListNd(TypeListNd term) throws E;
	}

	/**
	 * Leaves every visit method except visitTypeNd to subclasses; visitTypeNd is final and only
	 * dispatches.
	 */
	static abstract class Visitor<T extends Throwable>
		implements TypeListNd.VisitorType<T>
	{
		public final void visitTypeNd(TypeNd _term)
			throws T
		{
			_term.Switch(variantVisit$TypeNd);
		}

		/**
		 * Created once per visitor. Each case calls the matching visit method on the enclosing
		 * visitor through Visitor.this and returns null, which visitTypeNd discards.
		 */
		private final TypeNd.Switch<Object
			,T> variantVisit$TypeNd
			= new TypeNd.Switch<Object
				,T>() {

					public final Object CaseWildcardOneNd(
						WildcardOneNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitWildcardOneNd(
							_term);
						return null;
					}

					public final Object CaseWildcardAnyNd(
						WildcardAnyNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitWildcardAnyNd(
							_term);
						return null;
					}

					public final Object CaseIdentifierNd(
						IdentifierNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitIdentifierNd(
							_term);
						return null;
					}

					public final Object CaseIdentifierListNd(
						IdentifierListNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitIdentifierListNd(
							_term);
						return null;
					}

					public final Object CaseIntersectionTypeNd(
						IntersectionTypeNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitIntersectionTypeNd(
							_term);
						return null;
					}

					public final Object CaseBasicTypeNd(
						BasicTypeNd _term)
						throws T
					{
						TypeListNd.Visitor.this.visitBasicTypeNd(
							_term);
						return null;
					}

				};

	}

}
