/*
 * Places an MTypes list at a position inside a tree whose root is an MFile and narrows every list
 * and navigation operation to position types. Impl keeps a parent position, the list term and its
 * index, and creates the MTypeInFile position of an element only when it is first asked for. Each
 * editing method applies the same operation to the underlying MTypes term and passes the new term
 * to replace, which returns the result as an MTypesInFile. freshRootPosition is the hook that
 * turns a root term into an MFileInFile, and it rejects any other sort. ListImpl holds plain lists
 * of element positions, and Visitor dispatches on position variants the same way MTypes.Visitor
 * dispatches on terms.
 */
package lanrabex.spec.model;

import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Lists of types
 */
public interface MTypesInFile extends Model.ListInFile<MTypes, MTypeInFile, MType> {

    /**
     * The MTypes term found at this position.
     */
    @Override
    public MTypes term();
    /**
     * The editing methods return MTypesInFile rather than a bare term, so the caller stays within
     * a positioned tree.
     */
    @Override
    public MTypesInFile add(MType t);
    @Override
    public MTypesInFile addAll(LanrabexList<? extends MType> list);
    @Override
    public MTypesInFile remove(MType t);
    @Override
    public MTypesInFile removeAll(LanrabexList<? extends MType> list);
    @Override
    public MTypesInFile appBack(MType t);
    @Override
    public MTypesInFile appFront(MType t);
    @Override
    public MTypesInFile conc(LanrabexList<? extends MType> list);
    @Override
    public MTypesInFile reverse();
    @Override
    public MTypesInFile toSet();
    @Override
    public MTypesInFile setAdd(MType t);
    @Override
    public MTypesInFile setRemove(MType t);
    @Override
    public MTypesInFile setUnion(LanrabexList<? extends MType> list);
    @Override
    public MTypesInFile setWithout(LanrabexList<? extends MType> list);
    @Override
    public MTypesInFile setIntersection(LanrabexList<? extends MType> list);
    /**
     * Returns the element positions as an ordinary LanrabexList, without their place in the tree.
     */
    @Override
    public LanrabexList<MTypeInFile> toList();
    /**
     * Puts a new term at this position in place of the current one and returns the position that
     * results.
     */
    @Override
    public MTypesInFile replace(MTypes t);
    /**
     * Narrowed to a tuple parent; Impl casts the base result, so any other kind of parent raises
     * ClassCastException.
     */
    public Model.TupleInFile<?> parent();
    public Model.SortInFile lsib();
    public Model.NodeInFile<?> rsib();
    public Model.SortInFile preOrder();
    public Model.SortInFile postOrder();
    public Model.SortInFile postOrderStart();
    public Model.SortInFile follow(List<Integer> path);

    /**
     * A plain list of element positions: elements must be non-null, and instances are built and
     * passed through Model.unique as in MTypes.Impl.
     */
    static class ListImpl extends lanrabex.common.LanrabexListImpl<MTypeInFile> implements LanrabexList<MTypeInFile> {

        ListImpl(MTypeInFile... e) {
            super(e);
            for (MTypeInFile x: e) { if (x == null) { throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeInFile invoked with null element"); } }
        }

        private ListImpl() {}

        @Override
        protected MTypeInFile[] createArray(int size) {
            return new MTypeInFile[size];
        }

        /**
         * Rejects null positions, takes whatever instance Model.unique returns, and with sort true
         * records the list as its own set form.
         */
        @Override
        protected LanrabexList<MTypeInFile> createInstance(MTypeInFile[] values, boolean sort) {
            for (MTypeInFile e: values) { if (e == null) { throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeInFile invoked with null element"); } }
            ListImpl result = new ListImpl();
            result.values = values;
            result = (ListImpl) Model.unique(result);
            if (sort) {
                result.set = result;
            }
            return result;
        }

        /**
         * This list is not a sort of the model, so it reports a placeholder name.
         */
        public final String sortName() {
            return "<anonymous>";
        }

        /**
         * A list of positions has no Java form, so this always throws
         * UnsupportedOperationException; toString still works.
         */
        @Override
        public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException {
            throw new java.lang.UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * Writes "LanrabexList( p, q )", where each entry is the element position's own toString
         * text.
         */
        @Override
        public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException {
            boolean comma = true;
            out.append("LanrabexList" + "( ");
            for (MTypeInFile e: values) {
                if (comma) {
                    comma = false;
                } else {
                    out.append(", ");
                }
                e.toString(out);
            }
            out.append(" )");
            return out;
        }

    }

    /**
     * The abstract position sorts are final and dispatch through the Switch fields, so subclasses
     * implement only the concrete position visits.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Each case calls the visit method for its concrete position variant and returns null,
         * which is ignored.
         */
        private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
            public final Object CaseMWildcardInFile(MWildcardInFile t) throws E { visitMWildcardInFile(t); return null; }
            public final Object CaseMWildcardLBInFile(MWildcardLBInFile t) throws E { visitMWildcardLBInFile(t); return null; }
            public final Object CaseMWildcardUBInFile(MWildcardUBInFile t) throws E { visitMWildcardUBInFile(t); return null; }
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E { visitMGenericTypeAppInFile(t); return null; }
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E { visitMJavaTypeInFile(t); return null; }
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E { visitMLanrabexTypeInFile(t); return null; }
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E { visitMInnerTypeInFile(t); return null; }
        };
        /**
         * Used by both SortDescriptorInFile and TermSortDescriptorInFile below.
         */
        private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
            public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile t) throws E { visitPosSortDescriptorInFile(t); return null; }
            public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E { visitTupleTermSortDescriptorInFile(t); return null; }
            public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E { visitListTermSortDescriptorInFile(t); return null; }
            public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E { visitVariantTermSortDescriptorInFile(t); return null; }
            public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E { visitExternTermSortDescriptorInFile(t); return null; }
        };

        /**
         * All three abstract type positions share one switch, so a concrete position reaches its
         * own visit method whichever static type it is passed as.
         */
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E { t.Switch(variantVisit$MTypeOrWildcardInFile); }
        public final void visitMTypeInFile(MTypeInFile t) throws E { t.Switch(variantVisit$MTypeOrWildcardInFile); }
        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E { t.Switch(variantVisit$MTypeOrWildcardInFile); }
        public final void visitSortDescriptorInFile(SortDescriptorInFile t) throws E { t.Switch(variantVisit$SortDescriptorInFile); }
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E { t.Switch(variantVisit$SortDescriptorInFile); }

    }

    /**
     * Declares a visit method for each position sort; Visitor makes the abstract ones final.
     */
    static interface VisitorType<E extends Throwable> {

        public void visitMTypeInFile(MTypeInFile t) throws E;
        public void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E;
        public void visitMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E;
        public void visitMJavaTypeInFile(MJavaTypeInFile t) throws E;
        public void visitMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E;
        public void visitMInnerTypeInFile(MInnerTypeInFile t) throws E;
        public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile t) throws E;
        public void visitStringInFile(StringInFile t) throws E;
        public void visitStringsInFile(StringsInFile t) throws E;
        public void visitSortDescriptorInFile(SortDescriptorInFile t) throws E;
        public void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E;
        public void visitPosSortDescriptorInFile(PosSortDescriptorInFile t) throws E;
        public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E;
        public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E;
        public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E;
        public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E;
        public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E;
        public void visitIntegerInFile(IntegerInFile t) throws E;
        public void visitBooleanInFile(BooleanInFile t) throws E;
        public void visitPosStructDescriptorInFile(PosStructDescriptorInFile t) throws E;
        public void visitMWildcardInFile(MWildcardInFile t) throws E;
        public void visitMWildcardLBInFile(MWildcardLBInFile t) throws E;
        public void visitMWildcardUBInFile(MWildcardUBInFile t) throws E;
        public void visitMTypesInFile(MTypesInFile t) throws E;
    }


    /**
     * Implementation of MTypesInFile
     */
    static class Impl extends lanrabex.common.LanrabexListPosImpl<MFileInFile, MTypes, MTypeInFile, MType> implements MTypesInFile {

        /**
         * parpos is the enclosing position, term is the list stored there and idx is its index
         * within the parent.
         */
        Impl(LanrabexNodePos<MFileInFile, ?> parpos, MTypes term, int idx) {
            super(parpos, term, idx);
        }

        /**
         * Builds the position of child i by pairing this position with the i-th element term and
         * index i.
         */
        @Override
        protected MTypeInFile getElementInstance(int i) {
            return Model.MTypeInFile(this, _term.get(i), i);
        }

        /**
         * Gives the base class a typed array in which to cache element positions.
         */
        @Override
        protected MTypeInFile[] createArray(int size) {
            return new MTypeInFile[size];
        }

        public final String sortName() {
            return "MTypesInFile";
        }

        /**
         * For a list A, add(B) first computes the term A.add(B) and then hands it to replace; the
         * same two steps are used in every editing method below.
         */
        @Override
        public MTypesInFile add(MType t) {
            return replace(_term.add(t));
        }

        @Override
        public MTypesInFile addAll(LanrabexList<? extends MType> list) {
            return replace(_term.addAll(list));
        }

        @Override
        public MTypesInFile remove(MType t) {
            return replace(_term.remove(t));
        }

        @Override
        public MTypesInFile removeAll(LanrabexList<? extends MType> list) {
            return replace(_term.removeAll(list));
        }

        @Override
        public MTypesInFile appBack(MType t) {
            return replace(_term.appBack(t));
        }

        @Override
        public MTypesInFile appFront(MType t) {
            return replace(_term.appFront(t));
        }

        @Override
        public MTypesInFile conc(LanrabexList<? extends MType> list) {
            return replace(_term.conc(list));
        }

        @Override
        public MTypesInFile reverse() {
            return replace(_term.reverse());
        }

        @Override
        public MTypesInFile toSet() {
            return replace(_term.toSet());
        }

        @Override
        public MTypesInFile setAdd(MType t) {
            return replace(_term.setAdd(t));
        }

        @Override
        public MTypesInFile setRemove(MType t) {
            return replace(_term.setRemove(t));
        }

        @Override
        public MTypesInFile setUnion(LanrabexList<? extends MType> list) {
            return replace(_term.setUnion(list));
        }

        @Override
        public MTypesInFile setWithout(LanrabexList<? extends MType> list) {
            return replace(_term.setWithout(list));
        }

        @Override
        public MTypesInFile setIntersection(LanrabexList<? extends MType> list) {
            return replace(_term.setIntersection(list));
        }

        /**
         * values caches element positions, and a slot stays null until it is first requested. The
         * loop fills every empty slot first, so the ListImpl constructor, which rejects nulls,
         * accepts the array.
         */
        @Override
        public LanrabexList<MTypeInFile> toList() {
            for (int i = 0; i < size(); i++) {
                if (values[i] == null) {
                    values[i] = getElementInstance(i);
                }
            }
            // Names the outer MTypesInFile.ListImpl explicitly, not the nested Impl.ListImpl.
            return new MTypesInFile.ListImpl(values);
        }

        /**
         * Narrows the base replace result to this list's position type.
         */
        @Override
        public MTypesInFile replace(MTypes t) {
            return (MTypesInFile) super.replace(t);
        }

        /**
         * A term of any sort other than MFile raises IllegalArgumentException, since only an MFile
         * can root this tree.
         */
        @Override
        protected MFileInFile freshRootPosition(LanrabexSort term) {
            if (!(term instanceof MFile)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile) term);
        }

        /**
         * Each navigation override below casts the base result to a narrower position type; a
         * result of another type raises ClassCastException.
         */
        @Override
        public Model.TupleInFile<?> parent() {
            return (Model.TupleInFile<?>) super.parent();
        }

        @Override
        public Model.SortInFile lsib() {
            return (Model.SortInFile) super.lsib();
        }

        @Override
        public Model.NodeInFile<?> rsib() {
            return (Model.NodeInFile<?>) super.rsib();
        }

        @Override
        public Model.SortInFile preOrder() {
            return (Model.SortInFile) super.preOrder();
        }

        @Override
        public Model.SortInFile postOrder() {
            return (Model.SortInFile) super.postOrder();
        }

        @Override
        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile) super.postOrderStart();
        }

        /**
         * path is a list of child indices that the base class follows from this position.
         */
        @Override
        public Model.SortInFile follow(List<Integer> path) {
            return (Model.SortInFile) super.follow(path);
        }

        /**
         * Matches MTypesInFile.ListImpl member for member: non-null element positions,
         * Model.unique instances and the same string forms.
         */
        static class ListImpl extends lanrabex.common.LanrabexListImpl<MTypeInFile> implements LanrabexList<MTypeInFile> {

            ListImpl(MTypeInFile... e) {
                super(e);
                for (MTypeInFile x: e) { if (x == null) { throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeInFile invoked with null element"); } }
            }

            private ListImpl() {}

            @Override
            protected MTypeInFile[] createArray(int size) {
                return new MTypeInFile[size];
            }

            /**
             * Rejects null positions, takes the instance Model.unique returns, and with sort true
             * marks the list as its own set.
             */
            @Override
            protected LanrabexList<MTypeInFile> createInstance(MTypeInFile[] values, boolean sort) {
                for (MTypeInFile e: values) { if (e == null) { throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeInFile invoked with null element"); } }
                ListImpl result = new ListImpl();
                result.values = values;
                result = (ListImpl) Model.unique(result);
                if (sort) {
                    result.set = result;
                }
                return result;
            }

            public final String sortName() {
                return "<anonymous>";
            }

            /**
             * Always throws, because a list of positions has no Java form.
             */
            @Override
            public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException {
                throw new java.lang.UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
            }

            /**
             * Writes "LanrabexList( ... )" with each position's toString text, separated by ", ".
             */
            @Override
            public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException {
                boolean comma = true;
                out.append("LanrabexList" + "( ");
                for (MTypeInFile e: values) {
                    if (comma) {
                        comma = false;
                    } else {
                        out.append(", ");
                    }
                    e.toString(out);
                }
                out.append(" )");
                return out;
            }

        }

        /**
         * Writes code that rebuilds this position: the root term's Java code wrapped in
         * "Model.MFileInFile( ... )", followed by one get call per index on the path. For the path
         * [2, 0] the code ends in ".get(2).get(0)".
         */
        @Override
        public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException {
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (int idx: path()) {
                out.append(".get(" + idx + ")");
            }
            return out;
        }

        @Override
        public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException {
            term().toString(out);
            out.append("@MFile");
            for (int idx: path()) {
                out.append("." + idx);
            }
            return out;
        }

    }


}
