/*
 * Generated position class of the Lanrabex specification language: position of the ImportList of a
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
 * Position of an ImportList term inside a Specification tree; a position pairs the term with its
 * parent position and its index in that parent, so it can move to its neighbours and rebuild the
 * tree when the list changes.
 */
public interface ImportListPos extends Lanrabex.ListPos<ImportList,ImportPos,Import> {
    public ImportList term();

    /**
     * Each list operation here returns an ImportListPos, the position of the changed list, so
     * calls can be chained on the result.
     */
    public ImportListPos add(Import n);
    public ImportListPos addAll(LanrabexList<? extends Import> l);
    public ImportListPos remove(Import n);
    public ImportListPos removeAll(LanrabexList<? extends Import> l);
    public ImportListPos appBack(Import n);
    public ImportListPos appFront(Import n);
    public ImportListPos conc(LanrabexList<? extends Import> l);
    public ImportListPos reverse();
    public ImportListPos toSet();
    public ImportListPos setAdd(Import n);
    public ImportListPos setRemove(Import n);
    public ImportListPos setUnion(LanrabexList<? extends Import> l);
    public ImportListPos setWithout(LanrabexList<? extends Import> l);
    public ImportListPos setIntersection(LanrabexList<? extends Import> l);
    /**
     * Gives the positions of the list's elements, in list order, as an anonymous list of positions
     * rather than as a term.
     */
    public LanrabexList<ImportPos> toList();

    /**
     * Puts a different ImportList at this position and returns the position of that list in the
     * resulting tree.
     */
    public ImportListPos replace(ImportList n);

    /**
     * The parent is always the enclosing Specification, whose left neighbour of this list is the
     * ExternalList and right neighbour the IncludeList.
     */
    SpecificationPos parent();
    ExternalListPos lsib();
    IncludeListPos rsib();

    /**
     * The traversal and path methods return the general Lanrabex.SortPos, since the next position
     * may be of any sort in the tree.
     */
    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of ImportPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<ImportPos> implements LanrabexList<ImportPos> {
        /**
         * The array is handed to the inherited constructor before the null check, so a null
         * element still ends in an IllegalArgumentException, but only after the superclass has
         * seen the array.
         */
        ListImpl(ImportPos... elems) { super(elems); 
            for (ImportPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Builds a list from an existing array without the varargs constructor: it checks for
         * nulls, sets the values array directly and interns the result through Lanrabex.unique, so
         * an equal list already cached is returned in place of the new one.
         */
        @Override protected LanrabexList<ImportPos> createInstance(ImportPos[] a,boolean distinct) { 
            for (ImportPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ImportPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            // When distinct is true, the inherited set field of the returned instance, which may
            // be the cached one, is pointed at that instance itself.
            if (distinct) res.set=res;
            return res;
        }

        /**
         * Lets the inherited list code create arrays with the ImportPos element type.
         */
        @Override protected ImportPos[] createArray(int size) {
            return new ImportPos[size];
        }

        /**
         * Writes the elements through their own toString, e.g. "LanrabexList( a, b )"; an empty
         * list gives "LanrabexList(  )" with two spaces.
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (ImportPos n : values) { 
                // The flag puts a separator only between elements, never before the first one.
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * A list of positions has no factory call that could rebuild it, so this always throws.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * The ImportList position proper; its parent type is SpecificationPos and its elements are
     * ImportPos positions over Import terms.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,ImportList,ImportPos,Import> implements ImportListPos {
        /**
         * Wraps the i-th Import of the term as a position whose parent is this list and whose
         * index in that parent is i.
         */
        @Override protected ImportPos getElementInstance(int i) {
            return Lanrabex.ImportPos(this,_term.get(i),i);
        }

        @Override protected ImportPos[] createArray(int size) {
            return new ImportPos[size];
        }

        /**
         * p is the parent position and i the index of this list among the parent's children.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,ImportList _l,int i) {
            super(p,_l,i);
        }

        /**
         * Every edit applies the same operation to the wrapped term and passes the new list to
         * replace, so the returned position sits in a rebuilt tree.
         */
        public ImportListPos add(Import n) { return replace(_term.add(n)); }
        public ImportListPos addAll(LanrabexList<? extends Import> l) { return replace(_term.addAll(l)); }
        public ImportListPos remove(Import n) { return replace(_term.remove(n)); }
        public ImportListPos removeAll(LanrabexList<? extends Import> l) { return replace(_term.removeAll(l)); }
        public ImportListPos appBack(Import n) { return replace(_term.appBack(n)); }
        public ImportListPos appFront(Import n) { return replace(_term.appFront(n)); }
        public ImportListPos conc(LanrabexList<? extends Import> l) { return replace(_term.conc(l)); }
        public ImportListPos reverse() { return replace(_term.reverse()); }
        public ImportListPos toSet() { return replace(_term.toSet()); }
        public ImportListPos setAdd(Import n) { return replace(_term.setAdd(n)); }
        public ImportListPos setRemove(Import n) { return replace(_term.setRemove(n)); }
        public ImportListPos setUnion(LanrabexList<? extends Import> l) { return replace(_term.setUnion(l)); }
        public ImportListPos setWithout(LanrabexList<? extends Import> l) { return replace(_term.setWithout(l)); }
        public ImportListPos setIntersection(LanrabexList<? extends Import> l) { return replace(_term.setIntersection(l)); }

        /**
         * Element positions are made lazily: a slot of the inherited values array is filled by
         * getElementInstance only while it is still null, so repeated calls reuse the positions
         * already made.
         */
        public LanrabexList<ImportPos> toList() { 
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new ImportListPos.ListImpl(values); 
        }

        /**
         * Narrows the inherited result to ImportListPos; the cast holds because this class only
         * ever wraps ImportList terms.
         */
        @Override public ImportListPos replace(ImportList _l) {
            return (ImportListPos)super.replace(_l);
        }

        /**
         * Accepts only a Specification as a new root and returns its root position from
         * Lanrabex.SpecificationPos, which caches one position per Specification in _Poscache.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        /**
         * The navigation overrides only narrow the inherited results to the sorts fixed by the
         * Specification layout.
         */
        @Override
        public SpecificationPos parent() { return (SpecificationPos)super.parent(); }
        @Override
        public ExternalListPos lsib() { return (ExternalListPos)super.lsib(); }
        @Override
        public IncludeListPos rsib() { return (IncludeListPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Writes a Java expression that recreates this position: the root position built from the
         * root term's code, followed by one .get(i) per index of the path, e.g. a path of [4] ends
         * in ".get(4)".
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
        public final String sortName() { return "ImportListPos"; }

    }

    /**
     * Has one visit method for each position sort that can occur in this list: the elements, their
     * String and Integer leaves, and the list itself.
     */
    interface VisitorType<E extends Throwable> {
        void visitImportPos(ImportPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitImportListPos(ImportListPos arg) throws E;
    }

    /**
     * Declares no method bodies, so a subclass must implement every visit method.
     */
    public static abstract class Visitor<E extends Throwable> implements ImportListPos.VisitorType<E> {
    }

}
