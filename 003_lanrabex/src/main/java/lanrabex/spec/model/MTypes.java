/*
 * Holds an ordered list of MType terms and gives it list and set operations whose results are
 * again MTypes, so calls can be chained without casts. Impl passes each operation to LanrabexListImpl
 * and narrows the result; new instances are built through createInstance, which rejects null
 * elements and passes each fresh list through Model.unique. Visitor takes a value of an abstract
 * sort, such as MType or SortDescriptor, and through a Switch calls the visit method for its
 * concrete variant. toJavaCode and toString write a list as its sort name followed by its elements
 * in parentheses.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexList;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * A list of types
 */
public interface MTypes extends LanrabexList<MType> {

    /**
     * Each override in this interface keeps the LanrabexList operation but narrows its return type
     * from LanrabexList to MTypes.
     */
    @Override
    public MTypes add(MType e);

    @Override
    public MTypes addAll(LanrabexList<? extends MType> list);

    @Override
    public MTypes remove(MType e);

    @Override
    public MTypes removeAll(LanrabexList<? extends MType> list);

    @Override
    public MTypes appBack(MType e);

    @Override
    public MTypes appFront(MType e);

    @Override
    public MTypes conc(LanrabexList<? extends MType> list);

    @Override
    public MTypes front();

    @Override
    public MTypes back();

    @Override
    public MTypes reverse();

    @Override
    public MTypes sublist(int fromIndex, int toIndex);

    @Override
    public MTypes replace(int i, Object e);

    @Override
    public MTypes toSet();

    @Override
    public MTypes setAdd(MType e);

    @Override
    public MTypes setRemove(MType e);

    @Override
    public MTypes setUnion(LanrabexList<? extends MType> list);

    @Override
    public MTypes setIntersection(LanrabexList<? extends MType> list);

    @Override
    public MTypes setWithout(LanrabexList<? extends MType> list);


    /**
     * The visit methods for abstract sorts are final here and dispatch on the runtime variant, so
     * a subclass implements only the concrete and list visit methods of VisitorType.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Each case forwards to the matching visit method and returns null; the switch result is
         * discarded because every visit method returns void.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
            public final Object CaseMWildcard(MWildcard t) throws E { visitMWildcard(t); return null; }
            public final Object CaseMWildcardLB(MWildcardLB t) throws E { visitMWildcardLB(t); return null; }
            public final Object CaseMWildcardUB(MWildcardUB t) throws E { visitMWildcardUB(t); return null; }
            public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E { visitMGenericTypeApp(t); return null; }
            public final Object CaseMJavaType(MJavaType t) throws E { visitMJavaType(t); return null; }
            public final Object CaseMLanrabexType(MLanrabexType t) throws E { visitMLanrabexType(t); return null; }
            public final Object CaseMInnerType(MInnerType t) throws E { visitMInnerType(t); return null; }
        };
        /**
         * Covers the five concrete descriptor variants; both SortDescriptor and TermSortDescriptor
         * dispatch through this one switch.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { visitPosSortDescriptor(t); return null; }
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { visitTupleTermSortDescriptor(t); return null; }
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { visitListTermSortDescriptor(t); return null; }
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { visitVariantTermSortDescriptor(t); return null; }
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { visitExternTermSortDescriptor(t); return null; }
        };

        /**
         * These three methods share one switch, so an MJavaType passed in as an MType or an
         * MNonGenericType still reaches visitMJavaType.
         */
        public final void visitMNonGenericType(MNonGenericType t) throws E { t.Switch(variantVisit$MTypeOrWildcard); }
        public final void visitMType(MType t) throws E { t.Switch(variantVisit$MTypeOrWildcard); }
        public final void visitMTypeOrWildcard(MTypeOrWildcard t) throws E { t.Switch(variantVisit$MTypeOrWildcard); }
        public final void visitSortDescriptor(SortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }
        public final void visitTermSortDescriptor(TermSortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }

    }


    /**
     * Declares a visit method for each sort these visitors handle; Visitor leaves the ones it does
     * not make final to its subclasses.
     */
    static interface VisitorType<E extends Throwable> {

        public void visitMType(MType t) throws E;
        public void visitMNonGenericType(MNonGenericType t) throws E;
        public void visitMGenericTypeApp(MGenericTypeApp t) throws E;
        public void visitMJavaType(MJavaType t) throws E;
        public void visitMLanrabexType(MLanrabexType t) throws E;
        public void visitMInnerType(MInnerType t) throws E;
        public void visitMTypeOrWildcards(MTypeOrWildcards t) throws E;
        public void visitString(String t) throws E;
        public void visitStrings(Strings t) throws E;
        public void visitSortDescriptor(SortDescriptor t) throws E;
        public void visitTermSortDescriptor(TermSortDescriptor t) throws E;
        public void visitPosSortDescriptor(PosSortDescriptor t) throws E;
        public void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;
        public void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;
        public void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;
        public void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;
        public void visitMTypeOrWildcard(MTypeOrWildcard t) throws E;
        public void visitInteger(Integer t) throws E;
        public void visitBoolean(Boolean t) throws E;
        public void visitPosStructDescriptor(PosStructDescriptor t) throws E;
        public void visitMWildcard(MWildcard t) throws E;
        public void visitMWildcardLB(MWildcardLB t) throws E;
        public void visitMWildcardUB(MWildcardUB t) throws E;
        public void visitMTypes(MTypes t) throws E;
    }


    /**
     * Implementation of MTypes
     */
    static class Impl extends lanrabex.common.LanrabexListImpl<MType> implements MTypes {

        /**
         * Java requires the super call to come first, so the elements are already stored when the
         * null check runs; any null element still aborts construction with
         * IllegalArgumentException.
         */
        Impl(MType... e) {
            super(e);
            for (MType x: e) { if (x == null) { throw new IllegalArgumentException("constructor of sort MTypes invoked with null element"); } }
        }

        /**
         * Used only by createInstance, which assigns values directly and runs its own null check.
         */
        private Impl() {}

        /**
         * A generic base class cannot allocate an array of its element type, so this hook supplies
         * the concrete MType array.
         */
        @Override
        protected MType[] createArray(int size) {
            return new MType[size];
        }

        /**
         * Builds the result of a list operation: a null element raises IllegalArgumentException,
         * and with sort true the inherited set field points at the list itself, recording it as
         * its own set form.
         */
        @Override
        protected MTypes createInstance(MType[] values, boolean sort) {
            for (MType e: values) { if (e == null) { throw new IllegalArgumentException("constructor of sort MTypes invoked with null element"); } }
            MTypes.Impl result = new Impl();
            result.values = values;
            // The value returned by Model.unique replaces the fresh instance, so a caller may
            // receive an existing instance rather than the one built above.
            result = (MTypes.Impl) Model.unique(result);
            if (sort) {
                result.set = result;
            }
            return result;
        }

        @Override
        public MTypes add(MType e) {
            // Every delegating override casts the base result to MTypes; the cast holds as long as
            // the base class builds its results through createInstance.
            return (MTypes) super.add(e);
        }

        @Override
        public MTypes addAll(LanrabexList<? extends MType> list) {
            return (MTypes) super.addAll(list);
        }

        @Override
        public MTypes remove(MType e) {
            return (MTypes) super.remove(e);
        }

        @Override
        public MTypes removeAll(LanrabexList<? extends MType> list) {
            return (MTypes) super.removeAll(list);
        }

        @Override
        public MTypes appBack(MType e) {
            return (MTypes) super.appBack(e);
        }

        @Override
        public MTypes appFront(MType e) {
            return (MTypes) super.appFront(e);
        }

        @Override
        public MTypes conc(LanrabexList<? extends MType> list) {
            return (MTypes) super.conc(list);
        }

        @Override
        public MTypes front() {
            return (MTypes) super.front();
        }

        @Override
        public MTypes back() {
            return (MTypes) super.back();
        }

        @Override
        public MTypes reverse() {
            return (MTypes) super.reverse();
        }

        @Override
        public MTypes sublist(int fromIndex, int toIndex) {
            return (MTypes) super.sublist(fromIndex,toIndex);
        }

        @Override
        public MTypes replace(int i, Object e) {
            return (MTypes) super.replace(i,e);
        }

        @Override
        public MTypes toSet() {
            return (MTypes) super.toSet();
        }

        @Override
        public MTypes setAdd(MType e) {
            return (MTypes) super.setAdd(e);
        }

        @Override
        public MTypes setRemove(MType e) {
            return (MTypes) super.setRemove(e);
        }

        @Override
        public MTypes setUnion(LanrabexList<? extends MType> list) {
            return (MTypes) super.setUnion(list);
        }

        @Override
        public MTypes setIntersection(LanrabexList<? extends MType> list) {
            return (MTypes) super.setIntersection(list);
        }

        @Override
        public MTypes setWithout(LanrabexList<? extends MType> list) {
            return (MTypes) super.setWithout(list);
        }

        /**
         * Fixed name of this sort in the model.
         */
        public final String sortName() {
            return "MTypes";
        }

        /**
         * Writes code that rebuilds the list. For elements whose code is X and Y it writes
         * "Model.MTypes( X, Y )"; an empty list gives "Model.MTypes(  )".
         */
        @Override
        public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException {
            // Starts true so that no separator goes before the first element; after that, each
            // element is preceded by ", ".
            boolean comma = true;
            out.append("Model." + "MTypes");
            out.append("( ");
            for (MType e: values) {
                if (comma) {
                    comma = false;
                } else {
                    out.append(", ");
                }
                e.toJavaCode(out);
            }
            out.append(" )");
            return out;
        }

        /**
         * Uses the same layout as toJavaCode, but with the bare sort name and each element's
         * toString form, such as "MTypes( X, Y )".
         */
        @Override
        public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException {
            boolean comma = true;
            out.append("MTypes");
            out.append("( ");
            for (MType e: values) {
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


}
