/*
 * Defines the list sort of type-or-wildcard terms and its implementation Impl, which builds on
 * LanrabexListImpl. The interface redeclares the list and set operations of LanrabexList, and Impl
 * overrides each by calling the base method and casting the result, so results keep this sort's
 * type. New lists are made through createInstance, which refuses null elements, passes each new
 * instance through Model.unique and can mark the result as its own set. The nested Visitor routes
 * lists' element terms and sort descriptors to per-constructor visit methods through separate
 * switch objects for the sort and for its two parent sorts. The two printers write the list as
 * constructor-call text or as readable text.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Interface for Lanrabex list sort MTypeOrWildcards.
 */
public interface MTypeOrWildcards extends LanrabexList<MTypeOrWildcard> {

    /**
     * Each operation is redeclared with this sort as its return type, so results can be chained
     * without casts at the call site.
     */
    MTypeOrWildcards add(MTypeOrWildcard item);
    MTypeOrWildcards addAll(LanrabexList<? extends MTypeOrWildcard> list);
    MTypeOrWildcards remove(MTypeOrWildcard item);
    MTypeOrWildcards removeAll(LanrabexList<? extends MTypeOrWildcard> list);

    /**
     * Positional operations return a list of this sort as well; Impl narrows each base result by a
     * cast.
     */
    MTypeOrWildcards appBack(MTypeOrWildcard item);
    MTypeOrWildcards appFront(MTypeOrWildcard item);
    MTypeOrWildcards conc(LanrabexList<? extends MTypeOrWildcard> list);
    MTypeOrWildcards front();
    MTypeOrWildcards back();
    MTypeOrWildcards reverse();
    MTypeOrWildcards sublist(int index1, int index2);
    MTypeOrWildcards replace(int index, Object item);

    /**
     * The set operations also keep the sort; Impl implements them by casting what LanrabexListImpl
     * returns.
     */
    MTypeOrWildcards toSet();
    MTypeOrWildcards setAdd(MTypeOrWildcard item);
    MTypeOrWildcards setRemove(MTypeOrWildcard item);
    MTypeOrWildcards setUnion(LanrabexList<? extends MTypeOrWildcard> list);
    MTypeOrWildcards setIntersection(LanrabexList<? extends MTypeOrWildcard> list);
    MTypeOrWildcards setWithout(LanrabexList<? extends MTypeOrWildcard> list);


    /**
     * Visitor class for sort MTypeOrWildcards.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Unlike the single-sort visitor, each of the three sort levels has its own switch object,
         * but each reaches the same visit method for a given constructor.
         */
        @Override
        public final void visitMNonGenericType(MNonGenericType t) throws E {
            // mNonGenericTypeSwitch covers only the three non-generic constructors, which are all
            // an MNonGenericType term can select.
            t.Switch(mNonGenericTypeSwitch);
        }


        @Override
        public final void visitMType(MType t) throws E {
            // An MType term can additionally be a generic type application, so it uses the
            // four-case mTypeSwitch.
            t.Switch(mTypeSwitch);
        }


        @Override
        public final void visitMTypeOrWildcard(MTypeOrWildcard t) throws E {
            // The full switch adds the three wildcard cases to the four type cases.
            t.Switch(mTypeOrWildcardSwitch);
        }


        /**
         * Descriptors are routed through their own five-case switch object.
         */
        @Override
        public final void visitSortDescriptor(SortDescriptor t) throws E {
            t.Switch(sortDescriptorSwitch);
        }


        /**
         * A term-sort descriptor is dispatched through the same switch object as any other
         * descriptor.
         */
        @Override
        public final void visitTermSortDescriptor(TermSortDescriptor t) throws E {
            t.Switch(sortDescriptorSwitch);
        }


        /**
         * Each Case forwards to the abstract visit method and returns null; the switch objects are
         * fields, so they are built once per visitor instance.
         */
        private final MNonGenericType.Switch<Object, E> mNonGenericTypeSwitch = new MNonGenericType.Switch<Object, E>() {

            @Override
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }


            @Override
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }


            @Override
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }

        };


        /**
         * Same forwarding, with the generic application case added.
         */
        private final MType.Switch<Object, E> mTypeSwitch = new MType.Switch<Object, E>() {

            @Override
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }


            @Override
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }


            @Override
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }


            @Override
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }

        };


        /**
         * Seven cases: the three wildcards plus the four type constructors.
         */
        private final MTypeOrWildcard.Switch<Object, E> mTypeOrWildcardSwitch = new MTypeOrWildcard.Switch<Object, E>() {

            @Override
            public final Object CaseMWildcard(MWildcard term) throws E {
                visitMWildcard(term);
                return null;
            }


            @Override
            public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                visitMWildcardLB(term);
                return null;
            }


            @Override
            public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                visitMWildcardUB(term);
                return null;
            }


            @Override
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }


            @Override
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }


            @Override
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }


            @Override
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }

        };


        /**
         * Forwards each of the five descriptor constructors to its visit method and returns null.
         */
        private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch = new SortDescriptor.Switch<Object, E>() {

            @Override
            public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                visitPosSortDescriptor(term);
                return null;
            }


            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                visitTupleTermSortDescriptor(term);
                return null;
            }


            @Override
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                visitListTermSortDescriptor(term);
                return null;
            }


            @Override
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                visitVariantTermSortDescriptor(term);
                return null;
            }


            @Override
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                visitExternTermSortDescriptor(term);
                return null;
            }

        };

    }


    /**
     * Visitor interface for sort MTypeOrWildcards.
     */
    interface VisitorType<E extends Throwable> {

        /**
         * A concrete visitor implements all of these except the five Visitor defines as final.
         */
        void visitMTypeOrWildcard(MTypeOrWildcard t) throws E;


        void visitMType(MType t) throws E;


        void visitMWildcard(MWildcard t) throws E;


        void visitMWildcardLB(MWildcardLB t) throws E;


        void visitMWildcardUB(MWildcardUB t) throws E;


        void visitMNonGenericType(MNonGenericType t) throws E;


        void visitMGenericTypeApp(MGenericTypeApp t) throws E;


        void visitMJavaType(MJavaType t) throws E;


        void visitMLanrabexType(MLanrabexType t) throws E;


        void visitMInnerType(MInnerType t) throws E;


        void visitMTypeOrWildcards(MTypeOrWildcards t) throws E;


        void visitString(String t) throws E;


        void visitStrings(Strings t) throws E;


        void visitSortDescriptor(SortDescriptor t) throws E;


        void visitTermSortDescriptor(TermSortDescriptor t) throws E;


        void visitPosSortDescriptor(PosSortDescriptor t) throws E;


        void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;


        void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;


        void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;


        void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;


        void visitInteger(Integer t) throws E;


        void visitBoolean(Boolean t) throws E;


        void visitPosStructDescriptor(PosStructDescriptor t) throws E;

    }

    /**
     * Immutable-style list: every operation above returns a list object rather than changing this
     * one, through the base class's results.
     */
    class Impl extends LanrabexListImpl<MTypeOrWildcard> implements MTypeOrWildcards {
        /**
         * The base constructor runs first, as Java requires, so the null check happens after the
         * values are passed up; one null element makes construction fail.
         */
        Impl(final MTypeOrWildcard... values) {
            super(values);
            for (MTypeOrWildcard x : values) {
                // A null element anywhere rejects the whole call, e.g. (a, null) throws instead of
                // building a one-element list.
                if (x == null) {
                    throw new IllegalArgumentException("constructor of sort MTypeOrWildcards invoked with null element");
                }
            }
        }


        /**
         * Private; createInstance uses it to get an empty shell whose values it then sets
         * directly.
         */
        private Impl() {
            super();
        }


        @Override
        protected MTypeOrWildcards createInstance(final MTypeOrWildcard[] values, final boolean inSet) {
            // Same null rule as the public constructor, applied to every array the base class asks
            // to wrap.
            for (MTypeOrWildcard x : values) {
                if (x == null) {
                    throw new IllegalArgumentException("constructor of sort MTypeOrWildcards invoked with null element");
                }
            }
            Impl r = new Impl();
            // The values are set before Model.unique is called, so it receives the complete list.
            r.values = values;
            // The object returned by Model.unique may differ from the one just built; that result
            // is what gets marked and returned.
            r = (Impl) Model.unique(r);
            // Only when inSet is true does the list's set field point to the list itself;
            // otherwise it is left untouched.
            if (inSet) {
                r.set = r;
            }
            return r;
        }


        /**
         * Lets the base class allocate arrays of the element type rather than Object, which the
         * typed values field needs.
         */
        @Override
        protected MTypeOrWildcard[] createArray(final int length) {
            return new MTypeOrWildcard[length];
        }


        /**
         * This and the following overrides all call the base method and narrow its LanrabexList
         * result to this sort.
         */
        @Override
        public MTypeOrWildcards add(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.add(item);
        }


        @Override
        public MTypeOrWildcards addAll(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.addAll(list);
        }


        @Override
        public MTypeOrWildcards remove(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.remove(item);
        }


        @Override
        public MTypeOrWildcards removeAll(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.removeAll(list);
        }


        @Override
        public MTypeOrWildcards appBack(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.appBack(item);
        }


        @Override
        public MTypeOrWildcards appFront(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.appFront(item);
        }


        @Override
        public MTypeOrWildcards conc(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.conc(list);
        }


        @Override
        public MTypeOrWildcards front() {
            return (MTypeOrWildcards) super.front();
        }


        @Override
        public MTypeOrWildcards back() {
            return (MTypeOrWildcards) super.back();
        }


        @Override
        public MTypeOrWildcards reverse() {
            return (MTypeOrWildcards) super.reverse();
        }


        @Override
        public MTypeOrWildcards sublist(final int index1, final int index2) {
            return (MTypeOrWildcards) super.sublist(index1, index2);
        }


        @Override
        public MTypeOrWildcards replace(final int index, final Object item) {
            return (MTypeOrWildcards) super.replace(index, item);
        }


        @Override
        public MTypeOrWildcards toSet() {
            return (MTypeOrWildcards) super.toSet();
        }


        @Override
        public MTypeOrWildcards setAdd(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.setAdd(item);
        }


        @Override
        public MTypeOrWildcards setRemove(final MTypeOrWildcard item) {
            return (MTypeOrWildcards) super.setRemove(item);
        }


        @Override
        public MTypeOrWildcards setUnion(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.setUnion(list);
        }


        @Override
        public MTypeOrWildcards setIntersection(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.setIntersection(list);
        }


        @Override
        public MTypeOrWildcards setWithout(final LanrabexList<? extends MTypeOrWildcard> list) {
            return (MTypeOrWildcards) super.setWithout(list);
        }


        /**
         * Writes the list as a Model.MTypeOrWildcards call, e.g. for two elements
         * "Model.MTypeOrWildcards( X, Y )" where X and Y are the elements' own code; an empty list
         * gives "Model.MTypeOrWildcards(  )".
         */
        public Appendable toJavaCode(final Appendable a) throws IOException {
            // The flag puts ", " before every element except the first, so no separator leads or
            // trails.
            boolean first = true;
            a.append("Model.MTypeOrWildcards");
            a.append("( ");
            for (MTypeOrWildcard x : values) {
                if (first) {
                    first = false;
                } else {
                    a.append(", ");
                }
                // The element appends its own code to the same Appendable; nulls cannot occur,
                // since both construction paths reject them.
                x.toJavaCode(a);
            }
            a.append(" )");
            // Returns the same Appendable so calls can be chained; an IOException from it
            // propagates to the caller.
            return a;
        }


        /**
         * Same layout as toJavaCode, but without the Model. prefix and using each element's
         * toString(Appendable), e.g. "MTypeOrWildcards( X, Y )".
         */
        public Appendable toString(final Appendable a) throws IOException {
            boolean first = true;
            a.append("MTypeOrWildcards");
            a.append("( ");
            for (MTypeOrWildcard x : values) {
                if (first) {
                    first = false;
                } else {
                    a.append(", ");
                }
                x.toString(a);
            }
            a.append(" )");
            return a;
        }


        /**
         * Constant name of this sort, the same text toString writes before the opening
         * parenthesis.
         */
        public final String sortName() {
            return "MTypeOrWildcards";
        }
    }
}
