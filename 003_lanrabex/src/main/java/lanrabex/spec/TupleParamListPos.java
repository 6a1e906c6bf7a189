/*
 * Generated position class of the Lanrabex specification language: position of the TupleParamList
 * of a TupleProd.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of the params list of a TupleProd. Each list operation computes a new TupleParamList
 * from the current term and hands it to replace, and element positions are created lazily per
 * index.
 */
public interface TupleParamListPos extends Lanrabex.ListPos<TupleParamList,TupleParamPos,TupleParam> {
    public TupleParamList term();

    public TupleParamListPos add(TupleParam n);
    public TupleParamListPos addAll(LanrabexList<? extends TupleParam> l);
    public TupleParamListPos remove(TupleParam n);
    public TupleParamListPos removeAll(LanrabexList<? extends TupleParam> l);
    public TupleParamListPos appBack(TupleParam n);
    public TupleParamListPos appFront(TupleParam n);
    public TupleParamListPos conc(LanrabexList<? extends TupleParam> l);
    public TupleParamListPos reverse();
    public TupleParamListPos toSet();
    public TupleParamListPos setAdd(TupleParam n);
    public TupleParamListPos setRemove(TupleParam n);
    public TupleParamListPos setUnion(LanrabexList<? extends TupleParam> l);
    public TupleParamListPos setWithout(LanrabexList<? extends TupleParam> l);
    public TupleParamListPos setIntersection(LanrabexList<? extends TupleParam> l);
    /**
     * Returns positions of the elements rather than the elements themselves; see Impl.toList.
     */
    public LanrabexList<TupleParamPos> toList();

    public TupleParamListPos replace(TupleParamList n);

    /**
     * In a TupleProd, sortId is component 0 and params is component 1, which is why the parent is
     * a TupleProdPos and the left sibling is a SortIdPos. The right sibling is typed only as a
     * general SortPos.
     */
    TupleProdPos parent();
    SortIdPos lsib();
    Lanrabex.SortPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of TupleParamPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<TupleParamPos> implements LanrabexList<TupleParamPos> {
        /**
         * The null check runs after super(elems), so a null element raises
         * IllegalArgumentException only once the superclass constructor has run.
         */
        ListImpl(TupleParamPos... elems) { super(elems); 
            for (TupleParamPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort TupleParamPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Applies the same null check as the public constructor. It uses the private no-argument
         * constructor and assigns values directly instead of calling super(elems), then passes the
         * list through Lanrabex.unique.
         */
        @Override protected LanrabexList<TupleParamPos> createInstance(TupleParamPos[] a,boolean distinct) { 
            for (TupleParamPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort TupleParamPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            // When distinct is true, the set field is pointed at the result list itself.
            if (distinct) res.set=res;
            return res;
        }

        @Override protected TupleParamPos[] createArray(int size) {
            return new TupleParamPos[size];
        }

        /**
         * Commas go only between elements. [a, b] gives "LanrabexList( a, b )", and an empty list
         * gives "LanrabexList(  )" with two spaces.
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (TupleParamPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        public Appendable toJavaCode(Appendable w) throws IOException {
            // Throws for every call, so an anonymous list of positions cannot be turned into Java
            // code.
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * Anonymous lists have no sort name of their own.
         */
        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * Concrete list position; the superclass provides values, _term, size and the tree navigation
     * used below.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,TupleParamList,TupleParamPos,TupleParam> implements TupleParamListPos {
        /**
         * Creates the position of element i with i as its index in this list. That index becomes
         * the path step used by toJavaCode and toString.
         */
        @Override protected TupleParamPos getElementInstance(int i) {
            return Lanrabex.TupleParamPos(this,_term.get(i),i);
        }

        @Override protected TupleParamPos[] createArray(int size) {
            return new TupleParamPos[size];
        }

        /**
         * Package-private; p is the parent position and i is this list's index within it.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,TupleParamList _l,int i) {
            super(p,_l,i);
        }

        /**
         * This and each operation below delegate to the TupleParamList term and pass its result to
         * replace. They return whatever replace yields, typed as TupleParamListPos.
         */
        public TupleParamListPos add(TupleParam n) { return replace(_term.add(n)); }
        public TupleParamListPos addAll(LanrabexList<? extends TupleParam> l) { return replace(_term.addAll(l)); }
        public TupleParamListPos remove(TupleParam n) { return replace(_term.remove(n)); }
        public TupleParamListPos removeAll(LanrabexList<? extends TupleParam> l) { return replace(_term.removeAll(l)); }
        public TupleParamListPos appBack(TupleParam n) { return replace(_term.appBack(n)); }
        public TupleParamListPos appFront(TupleParam n) { return replace(_term.appFront(n)); }
        public TupleParamListPos conc(LanrabexList<? extends TupleParam> l) { return replace(_term.conc(l)); }
        public TupleParamListPos reverse() { return replace(_term.reverse()); }
        public TupleParamListPos toSet() { return replace(_term.toSet()); }
        public TupleParamListPos setAdd(TupleParam n) { return replace(_term.setAdd(n)); }
        public TupleParamListPos setRemove(TupleParam n) { return replace(_term.setRemove(n)); }
        public TupleParamListPos setUnion(LanrabexList<? extends TupleParam> l) { return replace(_term.setUnion(l)); }
        public TupleParamListPos setWithout(LanrabexList<? extends TupleParam> l) { return replace(_term.setWithout(l)); }
        public TupleParamListPos setIntersection(LanrabexList<? extends TupleParam> l) { return replace(_term.setIntersection(l)); }

        /**
         * Fills every empty slot of values with getElementInstance before wrapping the array, so
         * the null check in the ListImpl constructor cannot fail here. Positions already created
         * are reused.
         */
        public LanrabexList<TupleParamPos> toList() { 
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new TupleParamListPos.ListImpl(values); 
        }

        /**
         * Narrows the superclass result to TupleParamListPos so the list operations above can
         * return it directly.
         */
        @Override public TupleParamListPos replace(TupleParamList _l) {
            return (TupleParamListPos)super.replace(_l);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public TupleProdPos parent() { return (TupleProdPos)super.parent(); }
        @Override
        public SortIdPos lsib() { return (SortIdPos)super.lsib(); }
        @Override
        public Lanrabex.SortPos rsib() { return (Lanrabex.SortPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+"SpecificationPos");
            buf.append("( ");
            root().term().toJavaCode(buf);
            buf.append(" )");
            for(int i : this.path()) {
                buf.append(".get("+i+")");
            }
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            this.term().toString(buf);
            buf.append("@Specification");
            for(int i : this.path()) {
                buf.append("."+i);
            }
            return buf;
        }

        @Override
        public final String sortName() { return "TupleParamListPos"; }

    }

    /**
     * Covers every position kind reachable under a TupleParamList, down to the SelectorOpt cases
     * and the primitive positions.
     */
    interface VisitorType<E extends Throwable> {
        void visitTupleParamPos(TupleParamPos arg) throws E;
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitTupleParamListPos(TupleParamListPos arg) throws E;
    }

    /**
     * Implements only visitSelectorOptPos, routing it to visitSelectorPos or visitEmptyPos; every
     * other visit method is left to subclasses.
     */
    public static abstract class Visitor<E extends Throwable> implements TupleParamListPos.VisitorType<E> {
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
    }

}
