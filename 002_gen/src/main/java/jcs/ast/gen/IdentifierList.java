/*
 * Defines IdentifierList, a list term whose elements are Identifier terms and which belongs to the
 * Type and TypeOpt sorts. The interface restates the inherited list and set operations so each
 * returns IdentifierList instead of a general LanrabexList. The Impl class takes its actual behaviour
 * from LanrabexListImpl. It overrides each operation only to cast the inherited result, and it
 * overrides the protected hooks createInstance, which builds a list from an element array, and
 * createArray, which allocates typed arrays. Null elements are rejected on both construction
 * paths, and lists built through createInstance pass through JCS.unique before being returned.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * regular constructor
 *
 */
public interface IdentifierList
	extends Type, LanrabexList<Identifier>
{

    /**
     * adds the given subterm to this list
     */
    public IdentifierList add(
    	Identifier child);

    /**
     * adds all the given subterms to this list
     */
    public IdentifierList addAll(
    	LanrabexList<? extends Identifier> list);

    /**
     * removes all occurrences of the given subterm from this list
     */
    public IdentifierList remove(
    	Identifier child);

    /**
     * removes all occurrences of all the given subterms from this list
     */
    public IdentifierList removeAll(
    	LanrabexList<? extends Identifier> list);

	/**
	 * append the given child to the back of this list by copying this list and adding the element at the end, then canonicalize and return the result
	 */
    public IdentifierList appBack(
    	Identifier child);

	/**
	 * append the given child to the front of this list by copying this list and adding the element at the beginning, then canonicalize and return the result
	 */
    public IdentifierList appFront(
    	Identifier child);

	/**
	 * concatenate the given list with this list by copying this list and adding the elements of the given list to the end, then canonicalize and return the result
	 */
    public IdentifierList conc(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns the front of this list, i.e., a list with all but the last element.
     * may only be invoked on non-empty lists
     */
    public IdentifierList front();

    /**
     * returns the back of this list, i.e., a list with all but the first element.
     * may only be invoked on non-empty lists
     */
    public IdentifierList back();

	/**
	 * returns this list in reverse order.
	 */
    public IdentifierList reverse();

    public IdentifierList sublist(
    	int begin,
    	int end);

    /**
     * replace the child at the given index by the given term
     */
    public IdentifierList replace(int i, Object child);

    /**
     * returns this list but without duplicates
     */
    public IdentifierList toSet();

    /**
     * returns this list but without duplicates, the given element is added to it
     */
    public IdentifierList setAdd(
    	Identifier element);

    /**
     * returns this list but without duplicates, the given element is removed from it
     */
    public IdentifierList setRemove(
    	Identifier element);

    /**
     * returns this list but without duplicates, it is the union of this list with the given list.
     * it is equivalent to calling setAdd(l.get(i)) for all position 0 <= i < l.size()
     */
    public IdentifierList setUnion(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns this list but without duplicates, it is the intersection of this list with the given list
     */
    public IdentifierList setIntersection(
    	LanrabexList<? extends Identifier> list);

    /**
     * returns this list but without duplicates, it is the set difference of this list with the given list:
     * every element which is contained in the given list is removed
     */
    public IdentifierList setWithout(
    	LanrabexList<? extends Identifier> list);

    /**
     * switch over all constructors of super sort Type
     */
    public <CT, E extends Throwable> CT Switch(Type.Switch<CT, E> term) throws E;

    /**
     * switch over all constructors of super sort TypeOpt
     */
    public <CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT, E> term) throws E;

	/**
	 * abstract visitor to easily define your own traversal of a term of sort IdentifierList.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public abstract static class Visitor<E extends Throwable>
		implements VisitorType<E>
	{
	}

	/**
	 * abstract visitor type to easily define your own traversal of a term of sort IdentifierList.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public interface VisitorType<E extends Throwable>
	{

        /**
         * Declares visits for the list itself and for both element levels: the Identifier terms
         * and their String children.
         */
        public void visitIdentifier(
            Identifier term)
            throws E;

        public void visitString(
            String child)
            throws E;

		public void visitIdentifierList(
			IdentifierList term)
			throws E;

	}

	/**
	 * Elements live in the inherited values array; this class declares no fields of its own.
	 */
	public static class Impl
		extends LanrabexListImpl<Identifier>
		implements IdentifierList
	{
        /**
         * Public construction path. The array goes to the superclass first and is then scanned, so
         * a null element throws IllegalArgumentException after super has run. Unlike
         * createInstance, this constructor does not call JCS.unique.
         */
        Impl(Identifier ... values)
        {
            super(values);
            for (Identifier child : values) {
                if (child == null) {
                    throw new IllegalArgumentException("constructor of sort IdentifierList invoked with null element");
                }
            }
		}

		/**
		 * Overridden factory hook from LanrabexListImpl. It builds an Impl around the given array and
		 * repeats the null check of the public constructor, so instances made through either path
		 * hold no null element.
		 */
		@Override
		protected IdentifierList createInstance(Identifier[] values, boolean isSet)
		{
            for (Identifier child : values) {
                if (child == null) {
                    throw new IllegalArgumentException("constructor of sort IdentifierList invoked with null element");
                }
            }
			// Uses the private no-argument constructor and assigns values directly, so no
			// constructor scans the array here.
			Impl result = new Impl();
			result.values = values;
            // The instance returned by JCS.unique replaces the fresh one, and the cast requires it
            // to be an Impl. All later steps work on that returned instance.
            result = (Impl) JCS.unique(result);
			// When the caller flags the values as duplicate-free, the list records itself in the
			// inherited set field. This happens after unique, so the returned instance is the one
			// that gets marked.
			if (isSet) {
				result.set = result;
			}
			return result;
		}

		/**
		 * Lets the generic superclass obtain arrays typed as Identifier[], which it cannot create
		 * from its type parameter alone.
		 */
		@Override
		protected Identifier[] createArray(int size)
		{
			return new Identifier[size];
		}

		/**
		 * Used only by createInstance above. It leaves values unset until the caller assigns them.
		 */
		private Impl()
        {
        }

        /**
         * adds the given subterm to this list
         */
        @Override
        public IdentifierList add(Identifier child)
        {
        	// Each override delegates to LanrabexListImpl and only narrows the result type. The cast
        	// holds as long as the inherited operation builds its result through createInstance,
        	// which returns Impl.
        	return (IdentifierList)super.add(child);
        }

        /**
         * adds all the given subterms to this list
         */
        @Override
        public IdentifierList addAll(LanrabexList<? extends Identifier> list)
        {
        	return (IdentifierList)super.addAll(list);
        }

        /**
         * removes all occurrences of the given subterm from this list
         */
        @Override
        public IdentifierList remove(Identifier child)
        {
        	return (IdentifierList)super.remove(child);
        }

        /**
         * removes all occurrences of all the given subterms from this list
         */
        @Override
        public IdentifierList removeAll(LanrabexList<? extends Identifier> list)
        {
        	return (IdentifierList)super.removeAll(list);
        }

		/**
		 * append the given child to the back of this list by copying this list and adding the element at the end, then canonicalize and return the result
		 */
        @Override
        public IdentifierList appBack(Identifier child)
        {
        	return (IdentifierList)super.appBack(child);
        }

		/**
		 * append the given child to the front of this list by copying this list and adding the element at the beginning, then canonicalize and return the result
		 */
        @Override
    	public IdentifierList appFront(Identifier child)
        {
        	return (IdentifierList)super.appFront(child);
        }

		/**
		 * concatenate the given list with this list by copying this list and adding the elements of the given list to the end, then canonicalize and return the result
		 */
        @Override
        public IdentifierList conc(LanrabexList<? extends Identifier> list)
        {
        	return (IdentifierList)super.conc(list);
        }

        /**
         * returns the front of this list, i.e., a list with all but the last element.
         * may only be invoked on non-empty lists
         */
        @Override
        public IdentifierList front()
        {
        	return (IdentifierList)super.front();
        }

        /**
         * returns the back of this list, i.e., a list with all but the first element.
         * may only be invoked on non-empty lists
         */
        @Override
        public IdentifierList back()
        {
        	return (IdentifierList)super.back();
        }

		/**
		 * returns this list in reverse order.
		 */
        @Override
        public IdentifierList reverse()
        {
        	return (IdentifierList)super.reverse();
        }

        /**
         * begin and end are passed through unchanged; their range checks and meaning are those of
         * the inherited sublist.
         */
        @Override
        public IdentifierList sublist(int begin, int end)
        {
        	return (IdentifierList)super.sublist(begin, end);
        }

		/**
		 * replace the child at the given index by the given term
		 */
        @Override
        public IdentifierList replace(
        	int c,
        	Object child)
        {
        	return (IdentifierList)super.replace(c, child);
        }

        /**
         * returns this list but without duplicates
         */
        @Override
        public IdentifierList toSet()
        {
        	return (IdentifierList)super.toSet();
        }

        /**
         * returns this list but without duplicates, the given element is added to it
         */
        @Override
        public IdentifierList setAdd(Identifier element)
        {
        	return (IdentifierList)super.setAdd(element);
        }

        /**
         * returns this list but without duplicates, the given element is removed from it
         */
        @Override
        public IdentifierList setRemove(Identifier element)
        {
        	return (IdentifierList)super.setRemove(element);
        }

        /**
         * returns this list but without duplicates, it is the union of this list with the given list.
         * it is equivalent to calling setAdd(l.get(i)) for all position 0 <= i < l.size()
         */
        @Override
        public IdentifierList setUnion(LanrabexList<? extends Identifier> list)
        {
        	// By the contract above, union acts like applying setAdd for each element of the given
        	// list. For this = [a, a, b] and list = [b, c], the result holds a, b and c once each.
        	return (IdentifierList)super.setUnion(list);
        }

        /**
         * returns this list but without duplicates, it is the intersection of this list with the given list
         */
        @Override
        public IdentifierList setIntersection(LanrabexList<? extends Identifier> list)
        {
        	return (IdentifierList)super.setIntersection(list);
        }

        /**
         * returns this list but without duplicates, it is the set difference of this list with the given list:
         * every element which is contained in the given list is removed
         */
        @Override
        public IdentifierList setWithout(LanrabexList<? extends Identifier> list)
        {
        	// For this = [a, b, a] and list = [a], every a is dropped and the result holds only b.
        	return (IdentifierList)super.setWithout(list);
        }

        /**
         * Both Switch overloads route to CaseIdentifierList, so the list is handled as a Type or
         * TypeOpt variant depending on which switch is passed.
         */
        public <CT, E extends Throwable> CT Switch(Type.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifierList(this);
        }

        public <CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT, E> term)
            throws E
        {
            return term.CaseIdentifierList(this);
        }

		/**
		 * Renders the list as nested factory calls, with elements separated by a comma and a
		 * space; the first flag suppresses the separator before the first element. For [foo, bar]
		 * the output is JCS.IdentifierList( JCS.Identifier( "foo" ), JCS.Identifier( "bar" ) ). An
		 * empty list prints the prefix and suffix with nothing between them.
		 */
		@Override
		public Appendable toJavaCode(Appendable p)
		        throws IOException
		{
            boolean first = true;
			p.append("JCS.IdentifierList");
			p.append("( ");
			for (Identifier val : this.values) {
	            if (first) {
	                first = false;
	            } else {
	                p.append(", ");
	            }
				val.toJavaCode(p);
			}
	        p.append(" )");
			return p;
		}

	    /**
	     * Same layout as toJavaCode, but each element uses its readable form and there is no JCS.
	     * prefix, e.g. IdentifierList( Identifier( "foo" ) ).
	     */
	    @Override
	    public Appendable toString(Appendable p)
	            throws IOException
	    {
            boolean first = true;
	        p.append("IdentifierList");
	        p.append("( ");
	        for (Identifier val : this.values) {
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
	    public final String sortName()
	    {
	        return "IdentifierList";
	    }

	}

}
