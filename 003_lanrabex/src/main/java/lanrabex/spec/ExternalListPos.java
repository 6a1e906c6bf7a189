/*
 * Generated position class of the Lanrabex specification language: position of the ExternalList of
 * a Specification.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of the ExternalList component of a Specification, with each element reached as an
 * ExternalPos. Its parent is the SpecificationPos, its left sibling a RootListPos and its right
 * sibling an ImportListPos.
 */
public interface ExternalListPos extends Lanrabex.ListPos<ExternalList,ExternalPos,External> {
    public ExternalList term();

    /**
     * Each edit computes the changed ExternalList from the current term and returns what replace
     * gives for it.
     */
    public ExternalListPos add(External n);
    public ExternalListPos addAll(LanrabexList<? extends External> l);
    public ExternalListPos remove(External n);
    public ExternalListPos removeAll(LanrabexList<? extends External> l);
    public ExternalListPos appBack(External n);
    public ExternalListPos appFront(External n);
    public ExternalListPos conc(LanrabexList<? extends External> l);
    public ExternalListPos reverse();
    public ExternalListPos toSet();
    public ExternalListPos setAdd(External n);
    public ExternalListPos setRemove(External n);
    public ExternalListPos setUnion(LanrabexList<? extends External> l);
    public ExternalListPos setWithout(LanrabexList<? extends External> l);
    public ExternalListPos setIntersection(LanrabexList<? extends External> l);
    public LanrabexList<ExternalPos> toList();

    public ExternalListPos replace(ExternalList n);

    SpecificationPos parent();
    RootListPos lsib();
    ImportListPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of ExternalPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<ExternalPos> implements LanrabexList<ExternalPos> {
        /**
         * Plain list of element positions used for toList results; it has no sort of its own and
         * cannot print as Java code. The constructor checks every position after calling the base
         * constructor, and any null throws IllegalArgumentException.
         */
        ListImpl(ExternalPos... elems) { super(elems); 
            for (ExternalPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Builds result lists the same way as ExternalList.Impl: a null check, the array stored by
         * reference in values, then Lanrabex.unique, with set pointing at the result when distinct
         * is true.
         */
        @Override protected LanrabexList<ExternalPos> createInstance(ExternalPos[] a,boolean distinct) { 
            for (ExternalPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            if (distinct) res.set=res;
            return res;
        }

        @Override protected ExternalPos[] createArray(int size) {
            return new ExternalPos[size];
        }

        /**
         * Prints the positions' own toString output, separated by commas, inside LanrabexList( ...
         * ), for example LanrabexList( p1, p2 ).
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (ExternalPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * Always throws UnsupportedOperationException, so an anonymous position list cannot be
         * emitted as Java source.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * Fixed name <anonymous>, since these lists are not a sort of the specification.
         */
        public final String sortName() { return "<anonymous>"; }
    }

    class Impl extends LanrabexListPosImpl<SpecificationPos,ExternalList,ExternalPos,External> implements ExternalListPos {
        /**
         * Makes the position of element i, wrapping _term.get(i) with i as its index in this list.
         */
        @Override protected ExternalPos getElementInstance(int i) {
            return Lanrabex.ExternalPos(this,_term.get(i),i);
        }

        /**
         * Supplies typed ExternalPos arrays of the requested size.
         */
        @Override protected ExternalPos[] createArray(int size) {
            return new ExternalPos[size];
        }

        Impl(LanrabexNodePos<SpecificationPos,?> p,ExternalList _l,int i) {
            super(p,_l,i);
        }

        /**
         * For example, add(n) computes _term.add(n) and returns replace of that list; the same
         * pattern holds for every edit down to setIntersection.
         */
        public ExternalListPos add(External n) { return replace(_term.add(n)); }
        public ExternalListPos addAll(LanrabexList<? extends External> l) { return replace(_term.addAll(l)); }
        public ExternalListPos remove(External n) { return replace(_term.remove(n)); }
        public ExternalListPos removeAll(LanrabexList<? extends External> l) { return replace(_term.removeAll(l)); }
        public ExternalListPos appBack(External n) { return replace(_term.appBack(n)); }
        public ExternalListPos appFront(External n) { return replace(_term.appFront(n)); }
        public ExternalListPos conc(LanrabexList<? extends External> l) { return replace(_term.conc(l)); }
        public ExternalListPos reverse() { return replace(_term.reverse()); }
        public ExternalListPos toSet() { return replace(_term.toSet()); }
        public ExternalListPos setAdd(External n) { return replace(_term.setAdd(n)); }
        public ExternalListPos setRemove(External n) { return replace(_term.setRemove(n)); }
        public ExternalListPos setUnion(LanrabexList<? extends External> l) { return replace(_term.setUnion(l)); }
        public ExternalListPos setWithout(LanrabexList<? extends External> l) { return replace(_term.setWithout(l)); }
        public ExternalListPos setIntersection(LanrabexList<? extends External> l) { return replace(_term.setIntersection(l)); }

        /**
         * Fills each null slot of values with getElementInstance(i) and keeps it there, so later
         * calls reuse those positions. The filled array is then handed to ListImpl, whose
         * constructor rejects nulls.
         */
        public LanrabexList<ExternalPos> toList() { 
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new ExternalListPos.ListImpl(values); 
        }

        /**
         * Only narrows the inherited replace result to ExternalListPos.
         */
        @Override public ExternalListPos replace(ExternalList _l) {
            return (ExternalListPos)super.replace(_l);
        }

        /**
         * Throws IllegalArgumentException unless the new root is a Specification, then wraps it in
         * a fresh SpecificationPos.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        /**
         * The casts rely on this list's fixed place between RootListPos and ImportListPos under
         * the SpecificationPos, and any other layout fails with ClassCastException.
         */
        @Override
        public SpecificationPos parent() { return (SpecificationPos)super.parent(); }
        @Override
        public RootListPos lsib() { return (RootListPos)super.lsib(); }
        @Override
        public ImportListPos rsib() { return (ImportListPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Writes Java source that rebuilds the root and walks down with one .get(i) per path step.
         * A list at root index 1 would print Lanrabex.SpecificationPos( root code ).get(1).
         */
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
        public final String sortName() { return "ExternalListPos"; }

    }

    /**
     * Callbacks for this list position, its ExternalPos elements, and the SortIdPos, StringPos,
     * BooleanPos and IntegerPos kinds.
     */
    interface VisitorType<E extends Throwable> {
        void visitExternalPos(ExternalPos arg) throws E;
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitExternalListPos(ExternalListPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ExternalListPos.VisitorType<E> {
    }

}
