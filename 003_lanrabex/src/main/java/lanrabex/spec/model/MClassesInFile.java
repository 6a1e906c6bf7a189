/*
 * Position of the MClasses list of an MFile or of a class's nested classes, in a tree rooted at an
 * MFile. Element positions are built on first use; every list operation applies to the term and
 * hands the new term to replace, which gives the position of the changed list in the changed tree.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position over an MClasses list term whose elements are MClass terms located by MClassInFile
 * positions; every list operation below returns a position, not a bare list.
 */
public interface MClassesInFile extends Model.ListInFile<MClasses, MClassInFile, MClass> {
    public MClasses term();
    public MClassesInFile add(MClass t);
    public MClassesInFile remove(MClass t);
    public MClassesInFile appBack(MClass t);
    public MClassesInFile appFront(MClass t);
    public MClassesInFile setAdd(MClass t);
    public MClassesInFile setRemove(MClass t);
    public MClassesInFile addAll(LanrabexList<? extends MClass> list);
    public MClassesInFile removeAll(LanrabexList<? extends MClass> list);
    public MClassesInFile conc(LanrabexList<? extends MClass> list);
    public MClassesInFile setUnion(LanrabexList<? extends MClass> list);
    public MClassesInFile setWithout(LanrabexList<? extends MClass> list);
    public MClassesInFile setIntersection(LanrabexList<? extends MClass> list);
    public MClassesInFile reverse();
    public MClassesInFile toSet();
    public MClassesInFile replace(MClasses t);

    /**
     * These navigation methods narrow the base class results by cast in Impl.
     */
    public Model.TupleInFile<?> parent();
    public Model.SortInFile lsib();
    public Model.SortInFile rsib();
    public Model.SortInFile preOrder();
    public Model.SortInFile postOrder();
    public Model.SortInFile postOrderStart();
    public Model.SortInFile follow(List<Integer> path);

    /**
     * Impl's root position type is MFileInFile, so the top of every tree it lives in is an MFile.
     */
    static class Impl extends lanrabex.common.LanrabexListPosImpl<MFileInFile, MClasses, MClassInFile, MClass> implements MClassesInFile {

        /**
         * parent is the position that holds this list and index is the list's slot in that
         * parent's term.
         */
        Impl(LanrabexNodePos<MFileInFile, ?> parent, MClasses term, int index) {
            super(parent, term, index);
        }

        /**
         * Builds the position of element i with this list as parent and i as its index.
         */
        @Override
        protected MClassInFile getElementInstance(int i) {
            return Model.MClassInFile(this, _term.get(i), i);
        }

        @Override
        protected MClassInFile[] createArray(int size) {
            return new MClassInFile[size];
        }

        /**
         * Each operation runs the matching MClasses method on _term and hands the resulting list
         * to replace, so the caller gets the position of the changed list.
         */
        public MClassesInFile add(MClass t) {
            return replace(_term.add(t));
        }
        public MClassesInFile remove(MClass t) {
            return replace(_term.remove(t));
        }
        public MClassesInFile appBack(MClass t) {
            return replace(_term.appBack(t));
        }
        public MClassesInFile appFront(MClass t) {
            return replace(_term.appFront(t));
        }
        public MClassesInFile setAdd(MClass t) {
            return replace(_term.setAdd(t));
        }
        public MClassesInFile setRemove(MClass t) {
            return replace(_term.setRemove(t));
        }
        public MClassesInFile addAll(LanrabexList<? extends MClass> list) {
            return replace(_term.addAll(list));
        }
        public MClassesInFile removeAll(LanrabexList<? extends MClass> list) {
            return replace(_term.removeAll(list));
        }
        public MClassesInFile conc(LanrabexList<? extends MClass> list) {
            return replace(_term.conc(list));
        }
        public MClassesInFile setUnion(LanrabexList<? extends MClass> list) {
            return replace(_term.setUnion(list));
        }
        public MClassesInFile setWithout(LanrabexList<? extends MClass> list) {
            return replace(_term.setWithout(list));
        }
        public MClassesInFile setIntersection(LanrabexList<? extends MClass> list) {
            return replace(_term.setIntersection(list));
        }
        public MClassesInFile reverse() {
            return replace(_term.reverse());
        }
        public MClassesInFile toSet() {
            return replace(_term.toSet());
        }
        /**
         * Fills only the slots of values that are still null, so each element position is built
         * once and reused by later calls; after the loop no slot below size() is null.
         */
        public LanrabexList<MClassInFile> toList() {
            for (int i = 0; i < size(); i++) {
                if (values[i] == null) {
                    values[i] = getElementInstance(i);
                }
            }
            return new ListImpl(values);
        }
        /**
         * Plain list of element positions; it is not itself a position in the tree.
         */
        static class ListImpl extends lanrabex.common.LanrabexListImpl<MClassInFile> {
            ListImpl(MClassInFile... values) {
                super(values);
            }
            protected MClassInFile[] createArray(int size) {
                return new MClassInFile[size];
            }
            /**
             * Each result is interned through Model.unique; for a set result, the result's set
             * field is made to refer to the result itself.
             */
            protected LanrabexList<MClassInFile> createInstance(MClassInFile[] values, boolean isSet) {
                ListImpl result = (ListImpl) Model.unique(new ListImpl(values));
                if (isSet) {
                    result.set = result;
                }
                return result;
            }
            /**
             * A list of positions is not a model sort, so it reports an anonymous name.
             */
            public final String sortName() {
                return "<anonymous>";
            }
            /**
             * A list of positions has no constructor expression here, so this always throws.
             */
            public Appendable toJavaCode(Appendable out) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions");
            }
            /**
             * Two element positions p and q print as LanrabexList( p, q ), each element through
             * its own toString.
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
         * Narrows the base replace result to MClassesInFile for callers of the list operations.
         */
        public MClassesInFile replace(MClasses t) {
            return (MClassesInFile) super.replace(t);
        }

        /**
         * The term given must be an MFile, since only an MFile can be the root here; any other
         * sort raises IllegalArgumentException, otherwise a new root position comes from
         * Model.MFileInFile.
         */
        @Override
        protected MFileInFile freshRootPosition(LanrabexSort term) {
            if (!(term instanceof MFile)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile) term);
        }

        /**
         * The casts rely on the base class returning positions of these types.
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

        /**
         * Writes code that rebuilds the root and walks the path: path [2, 0] gives
         * Model.MFileInFile( <root term code> ).get(2).get(0).
         */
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
            return "MClassesInFile";
        }
    }
}
