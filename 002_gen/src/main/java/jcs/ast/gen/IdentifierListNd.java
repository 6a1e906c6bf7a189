/*
 * Defines IdentifierListNd, a position that points at one IdentifierList term inside a tree whose
 * root is a BoxSpecification, plus a list type for holding child positions. The term, the values
 * array of child positions and the navigation logic come from LanrabexListPosImpl. Impl adds the
 * typed pieces: child positions built on request by getElementInstance, typed arrays, and a root
 * position built from a replacement root term. Every list operation first computes a new
 * IdentifierList from the current term and then returns what replace yields for it. The traversal
 * methods only narrow the types returned by the superclass.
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
 * position for sort {@link IdentifierList}
 *
 */
public interface IdentifierListNd
	extends TypeNd, JCS.ListNd<IdentifierList, IdentifierNd, Identifier>
{

    /**
     * returns the subterm corresponding to this position, which is of sort {@link IdentifierList}
     */
    public IdentifierList termType();

	/**
	 * returns the subterm corresponding to this position, which is of sort {@link TypeOpt}
	 */
    public IdentifierList termTypeOpt();

    /**
	 * returns the subterm of this position
	 */
    public IdentifierList term();

    /**
     * adds the given subterm to this list
     */
    public IdentifierListNd add(
    	Identifier child);

    /**
     * adds all the given subterms to this list
     */
    public IdentifierListNd addAll(
    	LanrabexList<? extends Identifier> list);

    /**
     * removes all occurrences of the given subterm from this list
     */
    public IdentifierListNd remove(
    	Identifier child);

    /**
     * removes all occurrences of all the given subterms from this list
     */
    public IdentifierListNd removeAll(
    	LanrabexList<? extends Identifier> list);

    /**
     * append the given child to the back of this list by copying this list and adding the element at the end, then canonicalize and return the result
     */
    public IdentifierListNd appBack(
    	Identifier child);

    /**
     * append the given child to the front of this list by copying this list and adding the element at the beginning, then canonicalize and return the result
     */
    public IdentifierListNd appFront(
    	Identifier child);

    /**
     * concatenate the given list with this list by copying this list and adding the elements of the given list to the end, then canonicalize and return the result
     */
    public IdentifierListNd conc(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns this list in reverse order.
     */
    public IdentifierListNd reverse();

    /**
     * returns this list but without duplicates
     */
    public IdentifierListNd toSet();

    /**
     * returns this list but without duplicates, the given element is added to it
     */
    public IdentifierListNd setAdd(
    	Identifier element);

    /**
     * returns this list but without duplicates, the given element is removed from it
     */
    public IdentifierListNd setRemove(
    	Identifier element);

    /**
     * returns this list but without duplicates, it is the union of this list with the given list.
     * it is equivalent to calling setAdd(l.get(i)) for all position 0 <= i < l.size()
     */
    public IdentifierListNd setUnion(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns this list but without duplicates, it is the set difference of this list with the given list:
     * every element which is contained in the given list is removed
     */
    public IdentifierListNd setWithout(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns this list but without duplicates, it is the intersection of this list with the given list
     */
    public IdentifierListNd setIntersection(
    	LanrabexList<? extends Identifier> list);

    /**
	 * freezes this position to an immutable list of positions,
	 * thereby initializing all children of this position
	 * with a new corresponding position pointing to their children.
	 */
    public LanrabexList<IdentifierNd> toList();

    /**
	 * replace the subterm of this position with the given new term
	 */
    public IdentifierListNd replace(
    	IdentifierList term);

    /**
     * returns the parent of this position
     */
    public JCS.NodeNd<?> parent();

    /**
     * returns the left sibling of this position
     */
    public TypeNd lsib();

    /**
     * returns the right sibling of this position
     */
    public JCS.SortNd rsib();

    /**
     * returns the next position visited during a pre-order traversal of this tree
     */
    public JCS.SortNd preOrder();

    /**
     * returns the next position visited during a pre-order traversal which do not
     * enter sub-trees of this position
     */
    public JCS.SortNd preOrderSkip();

    /**
     * returns the next position visited during a post-order traversal of this tree
     */
    public JCS.SortNd postOrder();

    /**
     * returns the first position visited during a post-order traversal of this tree
     */
    public JCS.SortNd postOrderStart();

    /**
     * follows the given path
     */
    public JCS.SortNd follow(List<Integer> path);

	/**
	 * switch over all constructors of super sort TypeNd
	 */
    public <CT, E extends Throwable> CT Switch(TypeNd.Switch<CT, E> term) throws E;

    /**
	 * switch over all super sorts TypeOptNd of sort IdentifierListNd
	 */
    public <CT, E extends Throwable> CT Switch(TypeOptNd.Switch<CT, E> term) throws E;

	/**
	 * List of IdentifierNd positions and the type that toList returns. Like IdentifierList.Impl,
	 * it checks for null elements on both construction paths, and createInstance passes new
	 * instances through JCS.unique.
	 */
	public static class ListImpl
		extends LanrabexListImpl<IdentifierNd>
		implements LanrabexList<IdentifierNd>
	{
		/**
		 * A null position throws IllegalArgumentException only after the array has been handed to
		 * the superclass.
		 */
		ListImpl(IdentifierNd ... values)
        {
            super(values);
            for (IdentifierNd child : values) {
                if (child == null) {
                    throw new IllegalArgumentException("constructor of lanrabex list for position sort IdentifierNd invoked with null element");
                }
            }
		}

		/**
		 * Factory hook for lists of positions. It rejects null elements, wraps the array without
		 * going through the public constructor, takes the instance returned by JCS.unique, and
		 * marks it as its own set when isSet is true.
		 */
		@Override
		protected LanrabexList<IdentifierNd> createInstance(IdentifierNd[] values, boolean isSet)
		{
            for (IdentifierNd child : values) {
                if (child == null) {
                    throw new IllegalArgumentException("constructor of lanrabex list for position sort IdentifierNd invoked with null element");
                }
            }
			ListImpl result = new ListImpl();
			result.values = values;
            result = (ListImpl) JCS.unique(result);
			if (isSet) {
				result.set = result;
			}
			return result;
		}

		/**
		 * Supplies IdentifierNd[] arrays to the generic superclass, which cannot allocate arrays
		 * of its type parameter itself.
		 */
		@Override
		protected IdentifierNd[] createArray(int size)
		{
			return new IdentifierNd[size];
		}

		private ListImpl()
        {
        }

	    /**
	     * Prints the positions as LanrabexList( p1, p2 ), each in its own readable form, with no
	     * separator before the first.
	     */
	    @Override
	    public Appendable toString(Appendable p)
	            throws IOException
	    {
            boolean first = true;
	        p.append("LanrabexList( ");
	        for (IdentifierNd val : this.values) {
	            if (first) {
	                first = false;
	            } else {
	                p.append(", ");
	            }
	            val.toString(p);
	        }
	        p.append(" )");
	        return p;
	    }

		/**
		 * A list of positions has no sort name of its own, so this always throws
		 * UnsupportedOperationException; each element position can still print its own source
		 * form.
		 */
		@Override
		public Appendable toJavaCode(Appendable p)
		        throws IOException
		{
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}

	    /**
	     * Position lists carry the placeholder sort name <anonymous> instead of a sort-specific
	     * name.
	     */
	    @Override
	    public final String sortName()
	    {
	        return "<anonymous>";
	    }

	}

	/**
	 * abstract visitor to easily define your own traversal of a term of sort IdentifierListNd.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public abstract static class Visitor<E extends Throwable>
		implements VisitorType<E>
	{
	}

	/**
	 * abstract visitor type to easily define your own traversal of a term of sort IdentifierListNd.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public interface VisitorType<E extends Throwable>
	{

        public void visitIdentifierNd(
            IdentifierNd term)
            throws E;

        public void visitStringNd(
            StringNd term)
            throws E;

		public void visitIdentifierListNd(
			IdentifierListNd term)
			throws E;

	}

	/**
	 * The type parameters fix the root position type to BoxSpecificationNd, the term to
	 * IdentifierList, and the elements to IdentifierNd positions over Identifier terms.
	 */
	public static class Impl
    	extends LanrabexListPosImpl<BoxSpecificationNd, IdentifierList, IdentifierNd, Identifier>
		implements IdentifierListNd
	{
        /**
         * returns the subterm corresponding to this position, which is of sort {@link IdentifierList}
         */
        @Override
        public IdentifierList termType()
        {
            // termType and termTypeOpt return the same term as term(), for
            // callers that reach this position through TypeNd or TypeOptNd.
            return term();
        }

        /**
		 * returns the subterm corresponding to this position, which is of sort {@link TypeOpt}
		 */
        @Override
        public IdentifierList termTypeOpt()
        {
            return term();
        }

    	/**
    	 * The parent is cast to LanrabexSortPos before it reaches the superclass constructor. That
    	 * constructor receives the parent, the term at this position and this position's index.
    	 */
    	Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, IdentifierList term, int index)
    	{
            super(
                (LanrabexSortPos<BoxSpecificationNd>)parent,
                term,
                index);
    	}

        /**
         * Builds the position of element i on request. Its parent is this list position, its term
         * is element i of the current term, and its index is i. For the list [a, b], i = 1 gives a
         * position over b with index 1.
         */
        @Override
        protected IdentifierNd getElementInstance(
            int i)
        {
            return JCS.IdentifierNd(
                this,
                _term.get(i),
                i);
        }

        @Override
        protected IdentifierNd[] createArray(int size)
        {
            // Lets the generic position superclass obtain IdentifierNd[] arrays, which it cannot
            // create from its type parameter.
            return new IdentifierNd[size];
        }

        /**
         * adds the given subterm to this list
         */
        @Override
        public IdentifierListNd add(Identifier child)
        {
        	// Each list operation has the same shape: apply the matching IdentifierList operation
        	// to the current term to get a new list, then pass that list to replace, so the caller
        	// receives the position replace yields for it.
        	return replace(_term.add(child));
        }

        /**
         * adds all the given subterms to this list
         */
        @Override
        public IdentifierListNd addAll(LanrabexList<? extends Identifier> list)
        {
            return replace(_term.addAll(list));
        }

        /**
         * removes all occurrences of the given subterm from this list
         */
        @Override
        public IdentifierListNd remove(Identifier child)
        {
        	// remove drops every occurrence, so remove(a) on a position over [a, b, a] replaces
        	// the term by [b].
        	return replace(_term.remove(child));
        }

        /**
         * removes all occurrences of all the given subterms from this list
         */
        @Override
        public IdentifierListNd removeAll(LanrabexList<? extends Identifier> list)
        {
            return replace(_term.removeAll(list));
        }

        /**
         * append the given child to the back of this list by copying this list and adding the element at the end, then canonicalize and return the result
         */
        @Override
        public IdentifierListNd appBack(Identifier child)
        {
            // For a position over [a, b], appBack(c) replaces the term by [a, b, c], and
            // appFront(c) replaces it by [c, a, b]. conc appends the given list's elements after
            // those of the current term.
            return replace(_term.appBack(child));
        }

        /**
         * append the given child to the front of this list by copying this list and adding the element at the beginning, then canonicalize and return the result
         */
        @Override
        public IdentifierListNd appFront(Identifier child)
        {
            return replace(_term.appFront(child));
        }

        /**
         * concatenate the given list with this list by copying this list and adding the elements of the given list to the end, then canonicalize and return the result
         */
        @Override
        public IdentifierListNd conc(LanrabexList<? extends Identifier> list)
        {
            return replace(_term.conc(list));
        }

        /**
         * returns this list in reverse order.
         */
        @Override
        public IdentifierListNd reverse()
        {
            return replace(_term.reverse());
        }

        /**
         * returns this list but without duplicates
         */
        @Override
        public IdentifierListNd toSet()
        {
            // The set operations likewise produce a duplicate-free list before calling replace.
            // For example, toSet on [a, b, a] replaces the term by a list holding a and b once
            // each.
            return replace(_term.toSet());
        }

        /**
         * returns this list but without duplicates, the given element is added to it
         */
        @Override
        public IdentifierListNd setAdd(Identifier element)
        {
            return replace(_term.setAdd(element));
        }

        /**
         * returns this list but without duplicates, the given element is removed from it
         */
        @Override
        public IdentifierListNd setRemove(Identifier element)
        {
            return replace(_term.setRemove(element));
        }

        /**
         * returns this list but without duplicates, it is the union of this list with the given list.
         * it is equivalent to calling setAdd(l.get(i)) for all position 0 <= i < l.size()
         */
        @Override
        public IdentifierListNd setUnion(LanrabexList<? extends Identifier> list)
        {
            return replace(_term.setUnion(list));
        }

        /**
         * returns this list but without duplicates, it is the set difference of this list with the given list:
         * every element which is contained in the given list is removed
         */
        @Override
        public IdentifierListNd setWithout(LanrabexList<? extends Identifier> list)
        {
            // setWithout on [a, b, a] with [a] leaves only b. setIntersection on [a, b, b] with
            // [b, c] leaves b once.
            return replace(_term.setWithout(list));
        }

        /**
         * returns this list but without duplicates, it is the intersection of this list with the given list
         */
        @Override
        public IdentifierListNd setIntersection(LanrabexList<? extends Identifier> list)
        {
            return replace(_term.setIntersection(list));
        }

		/**
		 * freezes this position to an immutable list of positions,
		 * thereby initializing all children of this position
		 * with a new corresponding position pointing to their children.
		 */
        @Override
    	public LanrabexList<IdentifierNd> toList()
    	{
            // Fills every slot of the values array that has no child position yet, so after the
            // loop each index from 0 to size() - 1 holds a position. Slots already filled are
            // kept, so earlier child positions are reused.
            for (int i = 0; i < size(); i++) {
            	if (values[i] == null) {
            		values[i] = getElementInstance(i);
            	}
            }
            // Wraps the filled array in the outer IdentifierListNd.ListImpl, whose constructor
            // checks again that no element is null.
            return new IdentifierListNd.ListImpl(values);
    	}

		/**
		 * replace the subterm of this position with the given new term
		 */
        @Override
        public IdentifierListNd replace(
            IdentifierList term)
        {
            // Narrows the position returned by the superclass replace; all the list operations
            // above end here.
            return (IdentifierListNd)super.replace(term);
        }

        @Override
        protected BoxSpecificationNd freshRootPosition(
            LanrabexSort root)
        {
            // Only a BoxSpecification term can become the root. Any other sort throws
            // IllegalArgumentException before a position is built.
            if (!(root instanceof BoxSpecification)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
            }
            return JCS.BoxSpecificationNd(
                (BoxSpecification)root);
        }

        /**
         * returns the parent of this position
         */
        @Override
        public JCS.NodeNd<?> parent()
        {
            // parent, the sibling accessors and the traversal methods below only cast the
            // superclass result to the type declared in the interface. LanrabexListPosImpl decides
            // which position each one returns.
            return (JCS.NodeNd<?>) super.parent();
        }

        /**
         * returns the left sibling of this position
         */
        @Override
        public TypeNd lsib()
        {
            return (TypeNd) super.lsib();
        }

        /**
         * returns the right sibling of this position
         */
        @Override
        public JCS.SortNd rsib()
        {
            return (JCS.SortNd) super.rsib();
        }

        /**
         * returns the next position visited during a pre-order traversal of this tree
         */
        @Override
        public JCS.SortNd preOrder()
        {
            return (JCS.SortNd) super.preOrder();
        }

        /**
         * returns the next position visited during a pre-order traversal which do not
         * enter sub-trees of this position
         */
        @Override
        public JCS.SortNd preOrderSkip()
        {
            return (JCS.SortNd) super.preOrderSkip();
        }

        /**
         * returns the next position visited during a post-order traversal of this tree
         */
        @Override
        public JCS.SortNd postOrder()
        {
            return (JCS.SortNd) super.postOrder();
        }

        /**
         * returns the first position visited during a post-order traversal of this tree
         */
        @Override
        public JCS.SortNd postOrderStart()
        {
            return (JCS.SortNd) super.postOrderStart();
        }

        /**
         * follows the given path
         */
        @Override
        public JCS.SortNd follow(List<Integer> path)
        {
            return (JCS.SortNd) super.follow(path);
        }

        /**
         * Both overloads route to CaseIdentifierListNd, so this position is handled as a TypeNd or
         * TypeOptNd variant depending on the switch passed.
         */
        public <CT, E extends Throwable> CT Switch(TypeNd.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifierListNd(this);
        }

        public <CT, E extends Throwable> CT Switch(TypeOptNd.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifierListNd(this);
        }

		@Override
		public Appendable toJavaCode(Appendable p)
		        throws IOException
		{
			// Prints source that rebuilds this position: a root position constructed from the root
			// term's factory form, followed by one .get(i) for each index in path(). For path [2,
			// 0], the output ends with .get(2).get(0).
			p.append("JCS.BoxSpecificationNd");
			p.append("( ");
			root().term().toJavaCode(p);
			p.append(" )");
			for (int i : path()) {
				p.append(".get(" + i + ")");
			}
			return p;
		}

		@Override
		public Appendable toString(Appendable p)
		        throws IOException
		{
			// Readable form: this position's term, then @BoxSpecification, then each path index
			// preceded by a dot. Path [2, 0] gives the term text followed by
			// @BoxSpecification.2.0.
			this.term().toString(p);
			p.append("@BoxSpecification");
			for (int i : path()) {
				p.append("." + i);
			}
			return p;
		}

	    @Override
	    public final String sortName()
	    {
	        return "IdentifierListNd";
	    }

		/**
		 * immutable list of the child positions of an IdentifierListNd
		 */
		static class ListImpl
			extends LanrabexListImpl<IdentifierNd>
			implements LanrabexList<IdentifierNd>
		{
			ListImpl(IdentifierNd ... values)
	        {
	            super(values);
	            for (IdentifierNd child : values) {
	                if (child == null) {
	                    throw new IllegalArgumentException("constructor of lanrabex list for position sort IdentifierNd invoked with null element");
	                }
	            }
			}

			@Override
			protected LanrabexList<IdentifierNd> createInstance(IdentifierNd[] values, boolean isSet)
			{
	            for (IdentifierNd child : values) {
	                if (child == null) {
	                    throw new IllegalArgumentException("constructor of lanrabex list for position sort IdentifierNd invoked with null element");
	                }
	            }
				ListImpl result = new ListImpl();
				result.values = values;
	            result = (ListImpl) JCS.unique(result);
				if (isSet) {
					result.set = result;
				}
				return result;
			}

			@Override
			protected IdentifierNd[] createArray(int size)
			{
				return new IdentifierNd[size];
			}

			private ListImpl()
	        {
	        }

		    @Override
		    public Appendable toString(Appendable p)
		            throws IOException
		    {
	            boolean first = true;
		        p.append("LanrabexList( ");
		        for (IdentifierNd val : this.values) {
		            if (first) {
		                first = false;
		            } else {
		                p.append(", ");
		            }
		            val.toString(p);
		        }
		        p.append(" )");
		        return p;
		    }

			@Override
			public Appendable toJavaCode(Appendable p)
			        throws IOException
			{
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}

		    @Override
		    public final String sortName()
		    {
		        return "<anonymous>";
		    }

		}

	}

}
