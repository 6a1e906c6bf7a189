/*
 * Declares the sort of type terms that may also be wildcards, with a Switch for case analysis on
 * its constructors and a Visitor that turns that case analysis into calls of per-constructor visit
 * methods. A caller passes a term to one of Visitor's final visit methods. The term's Switch
 * method then calls back the matching Case method of a private switch object, which calls the
 * abstract visit method for that concrete constructor. Sort descriptors are routed the same way
 * through a second switch object, and a concrete visitor must implement every VisitorType method
 * except the five that Visitor makes final.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Interface for Lanrabex sort MTypeOrWildcard.
 */
public interface MTypeOrWildcard extends LanrabexSort {

    /**
     * Dispatches on the constructor of this term.
     */
    <CT, E extends Throwable> CT Switch(Switch<CT, E> switchClass) throws E;


    /**
     * Switch for constructors of sort MTypeOrWildcard.
     */
    interface Switch<CT, E extends Throwable> extends MType.Switch<CT, E> {
        /**
         * Adds the three wildcard constructors to the cases inherited from MType.Switch, so an
         * implementation must handle those as well; CT is the result of a case and E the exception
         * a case may throw.
         */
        CT CaseMWildcard(MWildcard t) throws E;
        CT CaseMWildcardLB(MWildcardLB t) throws E;
        CT CaseMWildcardUB(MWildcardUB t) throws E;
    }


    /**
     * Visitor class for sort MTypeOrWildcard.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Final, so a subclass cannot override it; the term's Switch calls the matching Case of
         * the shared mTypeOrWildcardSwitch, which ends in the concrete visit method, and the null
         * it returns is discarded.
         */
        @Override
        public final void visitMNonGenericType(MNonGenericType t) throws E {
            t.Switch(mTypeOrWildcardSwitch);
        }


        /**
         * An MType term's Switch only sees the switch as an MType.Switch, so it can reach only the
         * non-wildcard cases of the shared object.
         */
        @Override
        public final void visitMType(MType t) throws E {
            t.Switch(mTypeOrWildcardSwitch);
        }


        /**
         * Entry point for any term of this sort; all seven constructor cases of the shared switch
         * can be reached from here.
         */
        @Override
        public final void visitMTypeOrWildcard(MTypeOrWildcard t) throws E {
            t.Switch(mTypeOrWildcardSwitch);
        }


        /**
         * Descriptor terms are dispatched through sortDescriptorSwitch rather than the type
         * switch.
         */
        @Override
        public final void visitSortDescriptor(SortDescriptor t) throws E {
            t.Switch(sortDescriptorSwitch);
        }


        /**
         * Reuses the same descriptor switch, so a term-sort descriptor also ends in the visit
         * method of its concrete constructor.
         */
        @Override
        public final void visitTermSortDescriptor(TermSortDescriptor t) throws E {
            t.Switch(sortDescriptorSwitch);
        }


        /**
         * Created once per visitor instance when it is constructed; each Case forwards to the
         * abstract visit method of its constructor and returns null, because CT is fixed to Object
         * and the visit methods return nothing.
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
         * Same forwarding for the five descriptor constructors; the anonymous class must implement
         * every case SortDescriptor.Switch declares.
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
     * Visitor interface for sort MTypeOrWildcard.
     */
    interface VisitorType<E extends Throwable> {

        /**
         * Besides the sort and its constructors, the interface also lists visits for strings,
         * integers, booleans, lists and descriptors, all of which a concrete visitor must supply.
         */
        void visitMType(MType t) throws E;


        void visitMNonGenericType(MNonGenericType t) throws E;


        void visitMTypeOrWildcards(MTypeOrWildcards t) throws E;


        void visitString(String t) throws E;


        void visitStrings(Strings t) throws E;


        void visitSortDescriptor(SortDescriptor t) throws E;


        void visitMGenericTypeApp(MGenericTypeApp t) throws E;


        void visitMJavaType(MJavaType t) throws E;


        void visitMLanrabexType(MLanrabexType t) throws E;


        void visitMInnerType(MInnerType t) throws E;


        void visitTermSortDescriptor(TermSortDescriptor t) throws E;


        void visitPosSortDescriptor(PosSortDescriptor t) throws E;


        void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;


        void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;


        void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;


        void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;


        void visitMTypeOrWildcard(MTypeOrWildcard t) throws E;


        void visitInteger(Integer t) throws E;


        void visitBoolean(Boolean t) throws E;


        void visitPosStructDescriptor(PosStructDescriptor t) throws E;


        void visitMWildcard(MWildcard t) throws E;


        void visitMWildcardLB(MWildcardLB t) throws E;


        void visitMWildcardUB(MWildcardUB t) throws E;

    }

}
