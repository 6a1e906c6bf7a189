/*
 * Generated position class of the Lanrabex specification language: position of the RootList of a
 * Specification.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of a RootList inside a Specification tree. Edits return a position for the edited list,
 * and navigation is typed to the neighbouring sorts.
 */
public interface RootListPos extends Lanrabex.ListPos<RootList,RootPos,Root> {
    public RootList term();

    public RootListPos add(Root n);
    public RootListPos addAll(LanrabexList<? extends Root> l);
    public RootListPos remove(Root n);
    public RootListPos removeAll(LanrabexList<? extends Root> l);
    public RootListPos appBack(Root n);
    public RootListPos appFront(Root n);
    public RootListPos conc(LanrabexList<? extends Root> l);
    public RootListPos reverse();
    public RootListPos toSet();
    public RootListPos setAdd(Root n);
    public RootListPos setRemove(Root n);
    public RootListPos setUnion(LanrabexList<? extends Root> l);
    public RootListPos setWithout(LanrabexList<? extends Root> l);
    public RootListPos setIntersection(LanrabexList<? extends Root> l);
    public LanrabexList<RootPos> toList();

    public RootListPos replace(RootList n);

    /**
     * Within a Specification the RootList lies between the BackendBlockList on its left and the
     * ExternalList on its right.
     */
    SpecificationPos parent();
    BackendBlockListPos lsib();
    ExternalListPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of RootPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<RootPos> implements LanrabexList<RootPos> {
        /**
         * The super call must come first, so null positions are rejected only after the base
         * constructor has received them.
         */
        ListImpl(RootPos... elems) { super(elems); 
            for (RootPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Checks for nulls, assigns values directly, and returns the result of Lanrabex.unique.
         * That returned instance's set field points at itself when distinct is true.
         */
        @Override protected LanrabexList<RootPos> createInstance(RootPos[] a,boolean distinct) { 
            for (RootPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            if (distinct) res.set=res;
            return res;
        }

        @Override protected RootPos[] createArray(int size) {
            return new RootPos[size];
        }

        /**
         * Prints LanrabexList( a, b ) from each position's toString, with no comma before the
         * first element.
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (RootPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * Always throws UnsupportedOperationException: there is no Java expression for an
         * anonymous list of positions.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * _term holds the RootList, and values holds RootPos entries, each left null until its
     * position is first made.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,RootList,RootPos,Root> implements RootListPos {
        /**
         * Builds the position of element i, with this list position as its parent and i as its
         * index.
         */
        @Override protected RootPos getElementInstance(int i) {
            return Lanrabex.RootPos(this,_term.get(i),i);
        }

        @Override protected RootPos[] createArray(int size) {
            return new RootPos[size];
        }

        Impl(LanrabexNodePos<SpecificationPos,?> p,RootList _l,int i) {
            super(p,_l,i);
        }

        /**
         * Each edit computes a new RootList from _term and hands it to replace, so the caller gets
         * the position that replace returns.
         */
        public RootListPos add(Root n) { return replace(_term.add(n)); }
        public RootListPos addAll(LanrabexList<? extends Root> l) { return replace(_term.addAll(l)); }
        public RootListPos remove(Root n) { return replace(_term.remove(n)); }
        public RootListPos removeAll(LanrabexList<? extends Root> l) { return replace(_term.removeAll(l)); }
        public RootListPos appBack(Root n) { return replace(_term.appBack(n)); }
        public RootListPos appFront(Root n) { return replace(_term.appFront(n)); }
        public RootListPos conc(LanrabexList<? extends Root> l) { return replace(_term.conc(l)); }
        public RootListPos reverse() { return replace(_term.reverse()); }
        public RootListPos toSet() { return replace(_term.toSet()); }
        public RootListPos setAdd(Root n) { return replace(_term.setAdd(n)); }
        public RootListPos setRemove(Root n) { return replace(_term.setRemove(n)); }
        public RootListPos setUnion(LanrabexList<? extends Root> l) { return replace(_term.setUnion(l)); }
        public RootListPos setWithout(LanrabexList<? extends Root> l) { return replace(_term.setWithout(l)); }
        public RootListPos setIntersection(LanrabexList<? extends Root> l) { return replace(_term.setIntersection(l)); }

        public LanrabexList<RootPos> toList() { 
            // Fills each null slot with its element position first, so the null check in ListImpl
            // passes and repeated calls reuse the stored positions.
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new RootListPos.ListImpl(values); 
        }

        /**
         * Narrows the base result to RootListPos for the typed edit methods above.
         */
        @Override public RootListPos replace(RootList _l) {
            return (RootListPos)super.replace(_l);
        }

        /**
         * A new root term that is not a Specification is rejected with IllegalArgumentException;
         * otherwise a fresh SpecificationPos wraps it.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public SpecificationPos parent() { return (SpecificationPos)super.parent(); }
        @Override
        public BackendBlockListPos lsib() { return (BackendBlockListPos)super.lsib(); }
        @Override
        public ExternalListPos rsib() { return (ExternalListPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Writes Lanrabex.SpecificationPos( root term code ) followed by .get(i) for each path
         * index. If path() yields 5, the text ends with ).get(5).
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
        public final String sortName() { return "RootListPos"; }

    }

    /**
     * Six visit methods, one for each position sort reachable from a RootList.
     */
    interface VisitorType<E extends Throwable> {
        void visitRootPos(RootPos arg) throws E;
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitRootListPos(RootListPos arg) throws E;
    }

    /**
     * No dispatch helpers are declared, so a concrete subclass implements all six methods of
     * VisitorType.
     */
    public static abstract class Visitor<E extends Throwable> implements RootListPos.VisitorType<E> {
    }

}
