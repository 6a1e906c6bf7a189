/*
 * Position of the MParameters list of a method, in a tree rooted at an MFile. Element positions are
 * built on first use; every list operation applies to the term and hands the new term to replace,
 * which gives the position of the changed list in the changed tree.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface MParametersInFile extends Model.ListInFile<MParameters, MParameterInFile, MParameter> {
    public MParameters term();
    public MParametersInFile add(MParameter t);
    public MParametersInFile remove(MParameter t);
    public MParametersInFile appBack(MParameter t);
    public MParametersInFile appFront(MParameter t);
    public MParametersInFile setAdd(MParameter t);
    public MParametersInFile setRemove(MParameter t);
    public MParametersInFile addAll(LanrabexList<? extends MParameter> list);
    public MParametersInFile removeAll(LanrabexList<? extends MParameter> list);
    public MParametersInFile conc(LanrabexList<? extends MParameter> list);
    public MParametersInFile setUnion(LanrabexList<? extends MParameter> list);
    public MParametersInFile setWithout(LanrabexList<? extends MParameter> list);
    public MParametersInFile setIntersection(LanrabexList<? extends MParameter> list);
    public MParametersInFile reverse();
    public MParametersInFile toSet();
    public MParametersInFile replace(MParameters t);

    public Model.TupleInFile<?> parent();
    public Model.SortInFile lsib();
    public Model.SortInFile rsib();
    public Model.SortInFile preOrder();
    public Model.SortInFile postOrder();
    public Model.SortInFile postOrderStart();
    public Model.SortInFile follow(List<Integer> path);

    /**
     * Type arguments: root position MFileInFile, list term MParameters, element position
     * MParameterInFile, element term MParameter.
     */
    static class Impl extends lanrabex.common.LanrabexListPosImpl<MFileInFile, MParameters, MParameterInFile, MParameter> implements MParametersInFile {

        /**
         * The parent is the enclosing node position and index is this list's slot in it; the root
         * MFile is reached through the parent chain.
         */
        Impl(LanrabexNodePos<MFileInFile, ?> parent, MParameters term, int index) {
            super(parent, term, index);
        }

        @Override
        protected MParameterInFile getElementInstance(int i) {
            return Model.MParameterInFile(this, _term.get(i), i);
        }

        @Override
        protected MParameterInFile[] createArray(int size) {
            return new MParameterInFile[size];
        }

        /**
         * Every list operation builds a new immutable MParameters and returns a new position. This
         * position and the tree it belongs to are not changed, so callers must continue with the
         * returned position.
         */
        public MParametersInFile add(MParameter t) {
            return replace(_term.add(t));
        }
        public MParametersInFile remove(MParameter t) {
            return replace(_term.remove(t));
        }
        public MParametersInFile appBack(MParameter t) {
            return replace(_term.appBack(t));
        }
        public MParametersInFile appFront(MParameter t) {
            return replace(_term.appFront(t));
        }
        public MParametersInFile setAdd(MParameter t) {
            return replace(_term.setAdd(t));
        }
        public MParametersInFile setRemove(MParameter t) {
            return replace(_term.setRemove(t));
        }
        public MParametersInFile addAll(LanrabexList<? extends MParameter> list) {
            return replace(_term.addAll(list));
        }
        public MParametersInFile removeAll(LanrabexList<? extends MParameter> list) {
            return replace(_term.removeAll(list));
        }
        public MParametersInFile conc(LanrabexList<? extends MParameter> list) {
            return replace(_term.conc(list));
        }
        public MParametersInFile setUnion(LanrabexList<? extends MParameter> list) {
            return replace(_term.setUnion(list));
        }
        public MParametersInFile setWithout(LanrabexList<? extends MParameter> list) {
            return replace(_term.setWithout(list));
        }
        public MParametersInFile setIntersection(LanrabexList<? extends MParameter> list) {
            return replace(_term.setIntersection(list));
        }
        public MParametersInFile reverse() {
            return replace(_term.reverse());
        }
        public MParametersInFile toSet() {
            return replace(_term.toSet());
        }
        /**
         * Fills only the empty slots of the values array, so each element position is created at
         * most once for this list position, and later calls reuse the same instances.
         */
        public LanrabexList<MParameterInFile> toList() {
            for (int i = 0; i < size(); i++) {
                if (values[i] == null) {
                    values[i] = getElementInstance(i);
                }
            }
            return new ListImpl(values);
        }
        /**
         * A list whose elements are positions, not terms, so it has no sort name of its own and
         * cannot be written as Java code.
         */
        static class ListImpl extends lanrabex.common.LanrabexListImpl<MParameterInFile> {
            ListImpl(MParameterInFile... values) {
                super(values);
            }
            protected MParameterInFile[] createArray(int size) {
                return new MParameterInFile[size];
            }
            /**
             * The new list is interned through Model.unique. When isSet is true, the result is
             * also stored in its own set field.
             */
            protected LanrabexList<MParameterInFile> createInstance(MParameterInFile[] values, boolean isSet) {
                ListImpl result = (ListImpl) Model.unique(new ListImpl(values));
                if (isSet) {
                    result.set = result;
                }
                return result;
            }
            public final String sortName() {
                return "<anonymous>";
            }
            public Appendable toJavaCode(Appendable out) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions");
            }
            /**
             * Elements are written with their own toString and separated by ", ". Two elements
             * give "LanrabexList( a, b )", and an empty list gives "LanrabexList(  )".
             */
            public Appendable toString(Appendable out) throws IOException {
                out.append("LanrabexList( ");
                for (int i = 0; i < values.length; i++) {
                    if (i > 0) {
                        out.append(", ");
                    }
                    values[i].toString(out);
                }
                return out.append(" )");
            }
        }

        /**
         * Narrows the return type of the inherited replace. The cast holds because the rebuilt
         * position at this path has the same list sort.
         */
        public MParametersInFile replace(MParameters t) {
            return (MParametersInFile) super.replace(t);
        }

        @Override
        protected MFileInFile freshRootPosition(LanrabexSort term) {
            if (!(term instanceof MFile)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile) term);
        }

        /**
         * The navigation methods below only narrow the inherited results to this model's position
         * types.
         */
        public Model.TupleInFile<?> parent() {
            return (Model.TupleInFile<?>) super.parent();
        }
        public Model.SortInFile lsib() {
            return (Model.SortInFile) super.lsib();
        }
        public Model.SortInFile rsib() {
            return (Model.SortInFile) super.rsib();
        }
        public Model.SortInFile preOrder() {
            return (Model.SortInFile) super.preOrder();
        }
        public Model.SortInFile postOrder() {
            return (Model.SortInFile) super.postOrder();
        }
        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile) super.postOrderStart();
        }
        public Model.SortInFile follow(List<Integer> path) {
            return (Model.SortInFile) super.follow(path);
        }

        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("Model.MFileInFile( ");
            root().term().toJavaCode(a);
            a.append(" )");
            for (int step : path()) {
                a.append(".get(" + step + ")");
            }
            return a;
        }

        public Appendable toString(Appendable a) throws IOException {
            term().toString(a);
            a.append("@MFile");
            for (int step : path()) {
                a.append("." + step);
            }
            return a;
        }

        public final String sortName() {
            return "MParametersInFile";
        }
    }
}
