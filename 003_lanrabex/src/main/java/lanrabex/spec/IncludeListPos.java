/*
 * Gives position access to an IncludeList term inside a Specification tree: a position pairs the
 * list term with its parent position and its index, so callers can move up, sideways and in
 * traversal order. Every list operation applies the change to the underlying term and passes the
 * resulting term to replace, which returns the position for it instead of this one. Element
 * positions are built on demand by getElementInstance and cached in the inherited values array.
 * toList fills that cache and hands it to an anonymous position list that rejects null elements.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/** 
 * The IncludeListPos sort allows to access sub-terms and sub-positions of IncludeList terms.
 * Similar to IncludeList terms, it presents the sort List and its methods.
 */
public interface IncludeListPos extends Lanrabex.ListPos<IncludeList,IncludePos,Include> {
    public IncludeList term();

    /**
     * Each of these operations returns the position produced by replace with the changed term, not
     * the receiver.
     */
    public IncludeListPos add(Include n);
    public IncludeListPos addAll(LanrabexList<? extends Include> l);
    public IncludeListPos remove(Include n);
    public IncludeListPos removeAll(LanrabexList<? extends Include> l);
    public IncludeListPos appBack(Include n);
    public IncludeListPos appFront(Include n);
    public IncludeListPos conc(LanrabexList<? extends Include> l);
    public IncludeListPos reverse();
    public IncludeListPos toSet();
    public IncludeListPos setAdd(Include n);
    public IncludeListPos setRemove(Include n);
    public IncludeListPos setUnion(LanrabexList<? extends Include> l);
    public IncludeListPos setWithout(LanrabexList<? extends Include> l);
    public IncludeListPos setIntersection(LanrabexList<? extends Include> l);
    /**
     * Yields the IncludePos positions of the elements rather than the Include terms themselves.
     */
    public LanrabexList<IncludePos> toList();

    public IncludeListPos replace(IncludeList n);

    /**
     * The parent is typed as SpecificationPos; Impl narrows the inherited result with a cast,
     * which fails if the parent has another sort.
     */
    public SpecificationPos parent();

    /**
     * The sibling types rely on an ImportList to the left and a ProductionList to the right; Impl
     * casts the inherited results to these types.
     */
    public ImportListPos lsib();
    public ProductionListPos rsib();

    public Lanrabex.SortPos preOrder();
    public Lanrabex.SortPos postOrder();
    public Lanrabex.SortPos postOrderStart();
    /**
     * Takes a path of child indices starting at this position and returns the position it leads
     * to.
     */
    public Lanrabex.SortPos follow(List<Integer> ps);


    /** Anonymous list of IncludePos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<IncludePos> implements LanrabexList<IncludePos> {
        /**
         * Each element is checked after the superclass has taken the array; a single null element
         * fails the whole construction with IllegalArgumentException.
         */
        ListImpl(IncludePos... elems) { super(elems); 
            for (IncludePos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Checks each element for null, wraps the array, then swaps the list for the instance that
         * Lanrabex.unique returns; the cast back to ListImpl assumes unique keeps the runtime class.
         */
        @Override protected LanrabexList<IncludePos> createInstance(IncludePos[] a,boolean distinct) { 
            for (IncludePos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            // When the caller reports the elements as distinct, the list records itself as its own
            // set form.
            if (distinct) res.set=res;
            return res;
        }

        @Override protected IncludePos[] createArray(int size) {
            return new IncludePos[size];
        }

        /**
         * Writes the elements separated by commas; with positions p and q the output is
         * "LanrabexList( p, q )", and an empty list gives "LanrabexList(  )".
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (IncludePos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * Position implementation whose parent chain ends in a SpecificationPos; _term holds the
     * IncludeList and values caches the element positions.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,IncludeList,IncludePos,Include> implements IncludeListPos {
        /**
         * The new element position gets this list position as parent, the i-th Include term and
         * index i, so its path extends this position's path by i.
         */
        @Override protected IncludePos getElementInstance(int i) {
            return Lanrabex.IncludePos(this,_term.get(i),i);
        }
        
                            @Override protected IncludePos[] createArray(int size) {
                        return new IncludePos[size];
                    }

        /** Internal Constructor. 
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,IncludeList _l,int i) {
            super(p,_l,i);
        }


        public IncludeListPos add(Include n) { return replace(_term.add(n)); }
        public IncludeListPos addAll(LanrabexList<? extends Include> l) { return replace(_term.addAll(l)); }
        public IncludeListPos remove(Include n) { return replace(_term.remove(n)); }
        public IncludeListPos removeAll(LanrabexList<? extends Include> l) { return replace(_term.removeAll(l)); }
        public IncludeListPos appBack(Include n) { return replace(_term.appBack(n)); }
        public IncludeListPos appFront(Include n) { return replace(_term.appFront(n)); }
        public IncludeListPos conc(LanrabexList<? extends Include> l) { return replace(_term.conc(l)); }
        public IncludeListPos reverse() { return replace(_term.reverse()); }
        public IncludeListPos toSet() { return replace(_term.toSet()); }
        public IncludeListPos setAdd(Include n) { return replace(_term.setAdd(n)); }
        public IncludeListPos setRemove(Include n) { return replace(_term.setRemove(n)); }
        public IncludeListPos setUnion(LanrabexList<? extends Include> l) { return replace(_term.setUnion(l)); }
        public IncludeListPos setWithout(LanrabexList<? extends Include> l) { return replace(_term.setWithout(l)); }
        public IncludeListPos setIntersection(LanrabexList<? extends Include> l) { return replace(_term.setIntersection(l)); }
        
        /** Override superclass representation for instantiation with Positions */
        public LanrabexList<IncludePos> toList() { 
            // ensure that children are all instantiated
            for (int i = 0 ; i<size() ; i++) {
                // Only empty slots are filled, so element positions handed out before are reused
                // and stay identical.
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            // The cached values array is passed to the interface's ListImpl, whose constructor
            // throws if any slot is still null.
            return new IncludeListPos.ListImpl(values); 
        }
        /**
         * Same checks and output as the interface's ListImpl; its createInstance produces
         * instances of this nested class.
         */
        static class ListImpl extends LanrabexListImpl<IncludePos> implements LanrabexList<IncludePos> {
            
                            @Override protected IncludePos[] createArray(int size) {
                        return new IncludePos[size];
                    }
            @Override protected LanrabexList<IncludePos> createInstance(IncludePos[] a,boolean distinct) { 
                for (IncludePos n : a) {
                    if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos invoked with null element");
                }
                // The result of Lanrabex.unique is cast back to Impl.ListImpl, so unique must return
                // an object of that class.
                Impl.ListImpl res = new Impl.ListImpl(); res.values = a; res = (Impl.ListImpl)Lanrabex.unique(res);
                if (distinct) res.set=res;
                return res;
            }
            ListImpl(IncludePos... elems) { super(elems); 
                for (IncludePos n : elems) {
                    if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos invoked with null element");
                }
            }
            // helper constructor to allow trick in createInstance
            private ListImpl() { };
            
            public Appendable toString(Appendable w) throws IOException {
                boolean empty = true;
                w.append("LanrabexList( ");
                // Elements are walked as LanrabexSort, so only their toString(Appendable) is needed
                // here.
                for (LanrabexSort n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
                w.append(" )");
                return w;
            }
            public Appendable toJavaCode(Appendable w) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
            }

                            public final String sortName() { return "<anonymous>"; }
                        }
        
        /**
         * Narrows the superclass result to IncludeListPos; the cast holds only if the superclass
         * returns a position of this sort.
         */
        @Override public IncludeListPos replace(IncludeList _l) {
            return (IncludeListPos)super.replace(_l);
        }
        
        /** Create a fresh position for update after replace.
         * @param root new value of root of replace, must have sort Specification
         * @return fresh position pointing to new root
         */
        @Override protected SpecificationPos freshRootPosition(LanrabexSort root) {
            // Any new root that is not a Specification term raises IllegalArgumentException before
            // a position is built.
            if (!(root instanceof Specification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            return Lanrabex.SpecificationPos((Specification)root);
        }
        
        @Override public SpecificationPos parent() {
            return (SpecificationPos)super.parent();
        }

        @Override public ImportListPos lsib() {
            return (ImportListPos)super.lsib();
        }
        @Override public ProductionListPos rsib() {
            return (ProductionListPos)super.rsib();
        }

        /**
         * The traversal methods only narrow the inherited results to Lanrabex.SortPos.
         */
        @Override public Lanrabex.SortPos preOrder() {
            return (Lanrabex.SortPos)super.preOrder();
        }
        @Override public Lanrabex.SortPos postOrder() {
            return (Lanrabex.SortPos)super.postOrder();
        }
        @Override public Lanrabex.SortPos postOrderStart() {
            return (Lanrabex.SortPos)super.postOrderStart();
        }
        @Override public Lanrabex.SortPos follow(List<Integer> ps) {
            return (Lanrabex.SortPos)super.follow(ps);
        }
        
        /**
         * Emits Java source that rebuilds the root position and walks the path; for path 1 the
         * output is "Lanrabex.SpecificationPos( <root code> ).get(1)".
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            w.append("Lanrabex.SpecificationPos");
            w.append("( ");
            root().term().toJavaCode(w);
            w.append(" )");
            for (int i : path()) {
                w.append(".get("+i+")");
            }
            return w;
        }
        public Appendable toString(Appendable w) throws IOException {
            term().toString(w);
            w.append("@Specification");
            for (int i : path()) {
                w.append("."+i);
            }
            return w;
        }

                            /**
                             * Reports this sort's name, unlike the "<anonymous>" name of the
                             * element lists.
                             */
                            public final String sortName() { return "IncludeListPos"; }
                        }

    /**
     * Lists one callback for each position sort reachable from an include list: the list, its
     * elements and their String and Integer leaves.
     */
    public interface VisitorType<E extends Throwable> {
        public void visitIncludePos(IncludePos p) throws E;
        public void visitStringPos(StringPos p) throws E;
        public void visitIntegerPos(IntegerPos p) throws E;
        public void visitIncludeListPos(IncludeListPos p) throws E;
    }
    /**
     * Declares no methods, so a concrete subclass has to implement every callback of VisitorType.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }
    
}
