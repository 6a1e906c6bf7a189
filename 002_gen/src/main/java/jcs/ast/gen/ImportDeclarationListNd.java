/*
 * Defines the position view of an import-declaration list inside a tree rooted at a
 * BoxSpecification, where a position pairs the list term with its parent position and its index
 * there. Every modifying operation in Impl computes a new list term with the same-named term
 * operation, passes it to replace, and returns the position that replace gives back, so callers
 * must keep using the returned position. Element positions come from getElementInstance, and
 * toList first stores one for every index in the values array and then wraps that array in the
 * anonymous ListImpl. Parent, siblings, traversals and path following come from LanrabexListPosImpl
 * and are only narrowed here by casts.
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

/** Sort position <b>ImportDeclarationListNd</b> */
public abstract interface ImportDeclarationListNd extends JCS.ListNd<ImportDeclarationList, ImportDeclarationNd, ImportDeclaration>
{

	/** Returns the term in this position */
	abstract public ImportDeclarationList term();

	/** Adds given term as the last element of the associated list, i.e. at list position <code>size()</code>. */
	abstract public ImportDeclarationListNd add(ImportDeclaration append);

	/**
	 * Adds all terms in given list as the last elements of the associated list,
	 * i.e. starting at list position <code>size()</code>.
	 */
	abstract public ImportDeclarationListNd addAll(LanrabexList<? extends ImportDeclaration> append);

	/** Removes the given element from the underlying list. */
	abstract public ImportDeclarationListNd remove(ImportDeclaration del);

	/** Removes all elements in the given list from the underlying list. */
	abstract public ImportDeclarationListNd removeAll(LanrabexList<? extends ImportDeclaration> del);

	/** Appends given term to the back of the underlying list */
	abstract public ImportDeclarationListNd appBack(ImportDeclaration front);

	/** Appends given term to the front of the underlying list */
	abstract public ImportDeclarationListNd appFront(ImportDeclaration back);

	/**
	 * Concatenates the given list to the underlying list
	 *  and returns the result. Hence the elements of the given list
	 *  end up <b>after</b> the elements currently in the underlying list.
	 */
	abstract public ImportDeclarationListNd conc(LanrabexList<? extends ImportDeclaration> back);

	/** returns the current list in reverse order */
	abstract public ImportDeclarationListNd reverse();

	/** converts the current list to represent a set now, but does not change the order of elements */
	abstract public ImportDeclarationListNd toSet();

	/**
	 * Adds the given element to the current list after equality check,
	 * i.e. the element is <em>not</em> added to the list if it is already contained.
	 * Positions are will be preserved like in the method add.
	 */
	abstract public ImportDeclarationListNd setAdd(ImportDeclaration l);

	/** 
	 * removes the given element from the current set
	 */
	abstract public ImportDeclarationListNd setRemove(ImportDeclaration l);

	/**
	 * The given set is added to the current set. The current positions are preserved
	 * but all elements of the given set that are already <i>directly</i> contained in the
	 * current set will be ignored (this is done via setAdd invoked for each element).
	 */
	abstract public ImportDeclarationListNd setUnion(LanrabexList<? extends ImportDeclaration> l);

	/**
	 * The elements of the given set are removed from the current set (via
	 * setRemove). 
	 */
	abstract public ImportDeclarationListNd setWithout(LanrabexList<? extends ImportDeclaration> l);

	/**
	 * Computes the sets intersection in the sense of the classes method
	 */
	abstract public ImportDeclarationListNd setIntersection(LanrabexList<? extends ImportDeclaration> l);

	/** converts to an anonymous list of the element positions */
	@Override
	abstract public LanrabexList<ImportDeclarationNd> toList();

	/** Replaces the term in this position and returns copy */
	abstract public ImportDeclarationListNd replace(ImportDeclarationList replacement);

	/** Returns the parent of this element */
	abstract public BoxSpecificationNd parent();

	/** Return left siblings in parents child list of this element */
	abstract public IdentifierListNd lsib();

	/** Return right siblings in parents child list of this element */
	abstract public BoxDeclarationNd rsib();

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

	/** Implementation of anonymous LanrabexList */
	class ListImpl extends LanrabexListImpl<ImportDeclarationNd> implements LanrabexList<ImportDeclarationNd>
	{
		/** no null elements allowed, no copy of list made, so careful! */
		ListImpl(ImportDeclarationNd... l) {
			super(l);
			// Java requires super(l) to run first, so every element is checked only after the
			// superclass has received the array, and the first null found ends construction with
			// IllegalArgumentException.
			for( ImportDeclarationNd e : l ) {
				if( e == null ) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportDeclarationNd invoked with null element");
			}
		}

		/** very convenient for construction of unique lists */
		private ListImpl() { }

		/** The list needs to be created and then the list needs to be initialized with the array */
		@Override
		protected LanrabexList<ImportDeclarationNd> createInstance(ImportDeclarationNd[] l, boolean setFlag) {
			// Nulls are rejected before any instance is created, so an array with a null slot
			// never reaches JCS.unique.
			for( ImportDeclarationNd e : l ) {
				if( e == null ) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportDeclarationNd invoked with null element");
			}
			// The private no-argument constructor skips the varargs constructor, and the next line
			// assigns l straight into values, so the new list shares the caller's array instead of
			// holding a copy.
			ListImpl result = new ListImpl();
			result.values = l;
			// From here on the instance that JCS.unique returns is used, not necessarily result,
			// and the cast requires it to be a ListImpl.
			ListImpl uniqueRes = (ListImpl)JCS.unique(result);
			if(setFlag) uniqueRes.set = uniqueRes; // make set explicitly if this flag is set
			return uniqueRes;
		}

		/** Creates new array to store list positions */
		@Override
		protected ImportDeclarationNd[] createArray(int length) { return new ImportDeclarationNd[length]; }

		/** convert to string buffer */
		public Appendable toString(Appendable buf) throws IOException {
			// innerFlag is true only before the first element, so the separator goes between
			// elements: two positions a and b give "LanrabexList( a, b )", and an empty list gives
			// "LanrabexList(  )".
			boolean innerFlag = true;
			buf.append("LanrabexList( ");
			for( ImportDeclarationNd e : values ) {
				if( innerFlag ) { innerFlag = false; } else { buf.append(", "); }
				// Each element appends its own text to the same buf through toString(Appendable)
				// instead of returning a String.
				e.toString(buf);
			}
			buf.append(" )");
			return buf;
		}

		/** convert to java code */
		public Appendable toJavaCode(Appendable buf) throws IOException {
			// Every call throws UnsupportedOperationException, and sortName gives only
			// "<anonymous>", so there is no named sort to write out; code that renders positions
			// as Java must not reach an anonymous position list.
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}


		/** the sort of this ListImpl instance */
		@Override
		public final String sortName() { return "<anonymous>"; }
	}

	/****** Visitable data type using double dispatch ******/

	/**
	 * Abstract Visitor class for data type ListNd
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
		 * The list visitor also carries the element-position case, so one visitor object can
		 * handle both the list and each ImportDeclarationNd inside it.
		 */
		public void visitImportDeclarationNd(ImportDeclarationNd self) throws E;
			/**
		 * visit method for nodes of the actual list type
		 */
		public void visitImportDeclarationListNd(ImportDeclarationListNd self) throws E;

	}

	/**
	 * Implementation of Positions for Lists of sort ImportDeclaration
	 */
	static class Impl extends LanrabexListPosImpl<BoxSpecificationNd,ImportDeclarationList,ImportDeclarationNd,ImportDeclaration> implements ImportDeclarationListNd
	{
		/** Access to element at given position */
		@Override
		protected ImportDeclarationNd getElementInstance(int i) { return JCS.ImportDeclarationNd(this,_term.get(i),i); }

		/** Creates new array to store list positions */
		@Override
		protected ImportDeclarationNd[] createArray(int length) { return new ImportDeclarationNd[length]; }

                /**
                 * p is the parent position, t the list term and i this list's index in the parent,
                 * and the unchecked cast fixes the root sort to BoxSpecificationNd. Each shallow
                 * modification method below applies the same-named ImportDeclarationList operation
                 * to _term and returns whatever replace produces for the new term.
                 */
                Impl(LanrabexNodePos<BoxSpecificationNd,?> p, ImportDeclarationList t, int i) { super((LanrabexSortPos<BoxSpecificationNd>)p,t,i); }
// shallow modification methods for lists of type ImportDeclarationList

	/** Adds given term as the last element of the associated list, i.e. at list position <code>size()</code>. */
	@Override
	public ImportDeclarationListNd add(ImportDeclaration append) { return replace(_term.add(append)); }

	/**
	 * Adds all terms in given list as the last elements of the associated list,
	 * i.e. starting at list position <code>size()</code>.
	 */
	@Override
	public ImportDeclarationListNd addAll(LanrabexList<? extends ImportDeclaration> append) { return replace(_term.addAll(append)); }

	/** Removes the given element from the underlying list. */
	@Override
	public ImportDeclarationListNd remove(ImportDeclaration del) { return replace(_term.remove(del)); }

	/** Removes all elements in the given list from the underlying list. */
	@Override
	public ImportDeclarationListNd removeAll(LanrabexList<? extends ImportDeclaration> del) { return replace(_term.removeAll(del)); }

	/** Appends given term to the back of the underlying list */
	@Override
	public ImportDeclarationListNd appBack(ImportDeclaration front) { return replace(_term.appBack(front)); }

	/** Appends given term to the front of the underlying list */
	@Override
	public ImportDeclarationListNd appFront(ImportDeclaration back) { return replace(_term.appFront(back)); }

	/**
	 * Concatenates the given list to the underlying list
	 *  and returns the result. Hence the elements of the given list
	 *  end up <b>after</b> the elements currently in the underlying list.
	 */
	@Override
	public ImportDeclarationListNd conc(LanrabexList<? extends ImportDeclaration> back) { return replace(_term.conc(back)); }

	/** returns the current list in reverse order */
	@Override
	public ImportDeclarationListNd reverse() { return replace(_term.reverse()); }

	/** converts the current list to represent a set now, but does not change the order of elements */
	@Override
	public ImportDeclarationListNd toSet() { return replace(_term.toSet()); }

	/**
	 * Adds the given element to the current list after equality check,
	 * i.e. the element is <em>not</em> added to the list if it is already contained.
	 * Positions are will be preserved like in the method add.
	 */
	@Override
	public ImportDeclarationListNd setAdd(ImportDeclaration l) { return replace(_term.setAdd(l)); }

	/** 
	 * removes the given element from the current set
	 */
	@Override
	public ImportDeclarationListNd setRemove(ImportDeclaration l) { return replace(_term.setRemove(l)); }

	/**
	 * The given set is added to the current set. The current positions are preserved
	 * but all elements of the given set that are already <i>directly</i> contained in the
	 * current set will be ignored (this is done via setAdd invoked for each element).
	 */
	@Override
	public ImportDeclarationListNd setUnion(LanrabexList<? extends ImportDeclaration> l) { return replace(_term.setUnion(l)); }

	/**
	 * The elements of the given set are removed from the current set (via
	 * setRemove). 
	 */
	@Override
	public ImportDeclarationListNd setWithout(LanrabexList<? extends ImportDeclaration> l) { return replace(_term.setWithout(l)); }

	/**
	 * Computes the sets intersection in the sense of the classes method
	 */
	@Override
	public ImportDeclarationListNd setIntersection(LanrabexList<? extends ImportDeclaration> l) { return replace(_term.setIntersection(l)); }

		/** converts to an anonymous list of the element positions */
		@Override
		public LanrabexList<ImportDeclarationNd> toList()
		{
			// Slots in values that are still null are filled by getElementInstance, which builds
			// an ImportDeclarationNd with this list as parent, the i-th element of the term, and
			// index i.
			for(int i = 0; i < size(); i++) { // fill all elements of internal array at least to preserve order
				if(values[i] == null) {
					// The new position is stored back into values, so later calls and the returned
					// list see the same element object for each index.
					values[i] = getElementInstance(i);
				}
			}
			// The outer ImportDeclarationListNd.ListImpl wraps the values array itself, and its
			// constructor then checks that no slot is still null.
			return new ImportDeclarationListNd.ListImpl(values);
		}

		/** Implementation of anonymous LanrabexList */
		static class ListImpl extends LanrabexListImpl<ImportDeclarationNd> implements LanrabexList<ImportDeclarationNd>
		{
			/** no null elements allowed, no copy of list made, so careful! */
			ListImpl(ImportDeclarationNd... l) {
				super(l);
				// As in the outer ListImpl, the null check follows super(l) and stops with
				// IllegalArgumentException at the first null element.
				for( ImportDeclarationNd e : l ) {
					if( e == null ) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportDeclarationNd invoked with null element");
				}
			}

			/** very convenient for construction of unique lists */
			private ListImpl() { }

			/** The list needs to be created and then the list needs to be initialized with the array */
			@Override
			protected LanrabexList<ImportDeclarationNd> createInstance(ImportDeclarationNd[] l, boolean setFlag) {
				for( ImportDeclarationNd e : l ) {
					if( e == null ) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportDeclarationNd invoked with null element");
				}
				// The new list takes l as its values array directly, and the instance that
				// JCS.unique returns is passed back in its place.
				ListImpl result = new ListImpl();
				result.values = l;
				ListImpl uniqueRes = (ListImpl)JCS.unique(result);
				if(setFlag) uniqueRes.set = uniqueRes; // make set explicitly if this flag is set
				return uniqueRes;
			}

			/** Creates new array to store list positions */
			@Override
			protected ImportDeclarationNd[] createArray(int length) { return new ImportDeclarationNd[length]; }

			/** convert to string buffer */
			public Appendable toString(Appendable buf) throws IOException {
				// The output uses the same format as the outer ListImpl: elements are separated by
				// ", " between "LanrabexList( " and " )".
				boolean innerFlag = true;
				buf.append("LanrabexList( ");
				for( ImportDeclarationNd e : values ) {
					if( innerFlag ) { innerFlag = false; } else { buf.append(", "); }
					e.toString(buf);
				}
				buf.append(" )");
				return buf;
			}

			/** convert to java code */
			public Appendable toJavaCode(Appendable buf) throws IOException {
				// As in the outer ListImpl, every call throws UnsupportedOperationException.
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}


			/** the sort of this ListImpl instance */
			@Override
			public final String sortName() { return "<anonymous>"; }
		}

		/** Replaces terms in children of node and returns copy */
		@Override
		public ImportDeclarationListNd replace(ImportDeclarationList replacement)
		{
			// Every shallow modification method above returns through here, and the cast relies on
			// the superclass producing a position of this list sort for the replacement.
			return (ImportDeclarationListNd)super.replace(replacement);
		}

		/** This method needs to be provided to create new root 
		 *  of correct sort in replace */
		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort replacement)
		{
			// Only a BoxSpecification can become the new root, so the term that replace passes in
			// is checked here, and any other term, such as an ImportDeclarationList, is rejected
			// with IllegalArgumentException.
			if (!(replacement instanceof BoxSpecification)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
			// The fresh root position is built from the checked term through the
			// JCS.BoxSpecificationNd factory.
			return JCS.BoxSpecificationNd((BoxSpecification)replacement);
		}

		/** Returns the parent of this element */
		@Override
		public BoxSpecificationNd parent()
		{ return (BoxSpecificationNd)super.parent(); }

		/** Return left sibling of this element if any or null */
		@Override
		public IdentifierListNd lsib()
		{ return (IdentifierListNd)super.lsib(); }

		/** Return right sibling of this element if any or null */
		@Override
		public BoxDeclarationNd rsib()
		{ return (BoxDeclarationNd)super.rsib(); }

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

		/** convert to java code */
		public Appendable toJavaCode(Appendable buf) throws IOException
		{
			// The emitted expression rebuilds the tree from its root term and then walks down to
			// this position, so a path of [1] gives "JCS.BoxSpecificationNd( <root term code>
			// ).get(1)".
			buf.append("JCS.BoxSpecificationNd");
			buf.append("( ");
			root().term().toJavaCode(buf);
			buf.append(" )");
			// Each index from path() becomes one .get call, in the order that path() yields them.
			for(int i : path()) {
				buf.append(".get(" + i + ")");
			}
			return buf;
		}

		/** convert to string buffer */
		public Appendable toString(Appendable buf) throws IOException
		{
			// The text is this list term followed by the root sort and the path, e.g.
			// "<term>@BoxSpecification.1" for path [1], and an empty path leaves only
			// "@BoxSpecification" after the term.
			term().toString(buf);
			buf.append("@BoxSpecification");
			for(int i : path()) {
				buf.append("." + i);
			}
			return buf;
		}

		/** returns the sort name */
		@Override
                public final String sortName() { return "ImportDeclarationListNd"; }
	}

}
