/*
 * Generated position class of the Lanrabex specification language: position of the
 * BackendBlockList of a Specification.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of the BackendBlockList inside a Specification tree; its editing methods change the
 * list term and return the position at the same path in the rebuilt tree.
 */
public interface BackendBlockListPos extends Lanrabex.ListPos<BackendBlockList,BackendBlockPos,BackendBlock> {
    public BackendBlockList term();

    public BackendBlockListPos add(BackendBlock n);
    public BackendBlockListPos addAll(LanrabexList<? extends BackendBlock> l);
    public BackendBlockListPos remove(BackendBlock n);
    public BackendBlockListPos removeAll(LanrabexList<? extends BackendBlock> l);
    public BackendBlockListPos appBack(BackendBlock n);
    public BackendBlockListPos appFront(BackendBlock n);
    public BackendBlockListPos conc(LanrabexList<? extends BackendBlock> l);
    public BackendBlockListPos reverse();
    public BackendBlockListPos toSet();
    public BackendBlockListPos setAdd(BackendBlock n);
    public BackendBlockListPos setRemove(BackendBlock n);
    public BackendBlockListPos setUnion(LanrabexList<? extends BackendBlock> l);
    public BackendBlockListPos setWithout(LanrabexList<? extends BackendBlock> l);
    public BackendBlockListPos setIntersection(LanrabexList<? extends BackendBlock> l);
    /**
     * Returns the child positions of all elements as an anonymous position list.
     */
    public LanrabexList<BackendBlockPos> toList();

    /**
     * Narrowed form of the base replace, which rebuilds every term up to the Specification root.
     */
    public BackendBlockListPos replace(BackendBlockList n);

    /**
     * Sibling types follow the Specification layout: the component before this list is a String
     * and the one after it is a RootList.
     */
    SpecificationPos parent();
    StringPos lsib();
    RootListPos rsib();

    /**
     * Traversals can leave this sort, so these return the general SortPos type.
     */
    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of BackendBlockPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<BackendBlockPos> implements LanrabexList<BackendBlockPos> {
        /**
         * Holds positions rather than terms; any null element is rejected after super has received
         * the array.
         */
        ListImpl(BackendBlockPos... elems) { super(elems); 
            for (BackendBlockPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort BackendBlockPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Same construction as the term lists: no-argument instance, values assigned directly,
         * Lanrabex.unique, and the set field set to itself when distinct is true.
         */
        @Override protected LanrabexList<BackendBlockPos> createInstance(BackendBlockPos[] a,boolean distinct) { 
            for (BackendBlockPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort BackendBlockPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            if (distinct) res.set=res;
            return res;
        }

        /**
         * Gives the generic base class arrays of the concrete position type.
         */
        @Override protected BackendBlockPos[] createArray(int size) {
            return new BackendBlockPos[size];
        }

        /**
         * Writes LanrabexList( ... ) with each position in its own toString form, separated by ",
         * ".
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (BackendBlockPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * Always throws; a list of positions has no Java-code form here.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * The fixed name "<anonymous>" is returned because this list has no sort of its own.
         */
        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * The parent type is SpecificationPos, the held term BackendBlockList, and each child a
     * BackendBlockPos over a BackendBlock.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,BackendBlockList,BackendBlockPos,BackendBlock> implements BackendBlockListPos {
        /**
         * Creates the child position for element i with this position as parent and i as its
         * index; toList calls it only for slots still null.
         */
        @Override protected BackendBlockPos getElementInstance(int i) {
            return Lanrabex.BackendBlockPos(this,_term.get(i),i);
        }

        @Override protected BackendBlockPos[] createArray(int size) {
            return new BackendBlockPos[size];
        }

        /**
         * p is the parent position, _l the list term and i this position's index among the
         * parent's children.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,BackendBlockList _l,int i) {
            super(p,_l,i);
        }

        /**
         * Each edit applies the matching list operation to the current term and passes the result
         * to replace; e.g. add(b) at path [1] returns the position at path [1] in a new
         * Specification whose list is _term.add(b).
         */
        public BackendBlockListPos add(BackendBlock n) { return replace(_term.add(n)); }
        public BackendBlockListPos addAll(LanrabexList<? extends BackendBlock> l) { return replace(_term.addAll(l)); }
        public BackendBlockListPos remove(BackendBlock n) { return replace(_term.remove(n)); }
        public BackendBlockListPos removeAll(LanrabexList<? extends BackendBlock> l) { return replace(_term.removeAll(l)); }
        public BackendBlockListPos appBack(BackendBlock n) { return replace(_term.appBack(n)); }
        public BackendBlockListPos appFront(BackendBlock n) { return replace(_term.appFront(n)); }
        public BackendBlockListPos conc(LanrabexList<? extends BackendBlock> l) { return replace(_term.conc(l)); }
        public BackendBlockListPos reverse() { return replace(_term.reverse()); }
        public BackendBlockListPos toSet() { return replace(_term.toSet()); }
        public BackendBlockListPos setAdd(BackendBlock n) { return replace(_term.setAdd(n)); }
        public BackendBlockListPos setRemove(BackendBlock n) { return replace(_term.setRemove(n)); }
        public BackendBlockListPos setUnion(LanrabexList<? extends BackendBlock> l) { return replace(_term.setUnion(l)); }
        public BackendBlockListPos setWithout(LanrabexList<? extends BackendBlock> l) { return replace(_term.setWithout(l)); }
        public BackendBlockListPos setIntersection(LanrabexList<? extends BackendBlock> l) { return replace(_term.setIntersection(l)); }

        /**
         * Fills each still-null slot of values with its child position, so later calls reuse the
         * same child objects, then hands the array to a new ListImpl, which rejects null entries.
         */
        public LanrabexList<BackendBlockPos> toList() { 
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new BackendBlockListPos.ListImpl(values); 
        }

        /**
         * Casts the base result, which the base replace obtains by following this position's path
         * in the new tree.
         */
        @Override public BackendBlockListPos replace(BackendBlockList _l) {
            return (BackendBlockListPos)super.replace(_l);
        }

        /**
         * Called by the base replace once the rebuilt terms reach the top; a new root that is not
         * a Specification throws IllegalArgumentException instead of yielding a position.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        /**
         * The casts in these overrides rely on the Specification layout where this list sits.
         */
        @Override
        public SpecificationPos parent() { return (SpecificationPos)super.parent(); }
        @Override
        public StringPos lsib() { return (StringPos)super.lsib(); }
        @Override
        public RootListPos rsib() { return (RootListPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Emits a SpecificationPos factory call on the whole root term, then one .get(i) per path
         * step, e.g. Lanrabex.SpecificationPos( ... ).get(1) for a list at path [1].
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

        /**
         * Name reported for this position sort, used in its printed forms.
         */
        @Override
        public final String sortName() { return "BackendBlockListPos"; }

    }

    /**
     * Covers positions of the element sort, of BackendBlock's Integer and String components, and
     * of the list itself.
     */
    interface VisitorType<E extends Throwable> {
        void visitBackendBlockPos(BackendBlockPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBackendBlockListPos(BackendBlockListPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements BackendBlockListPos.VisitorType<E> {
    }

}
