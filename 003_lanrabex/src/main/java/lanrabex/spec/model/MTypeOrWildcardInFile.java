/*
 * Defines the InFile counterpart of the type-or-wildcard sort as a Model.SortInFile whose wrapped
 * term is exposed both as a plain LanrabexSort and typed as MTypeOrWildcard. Case analysis works as
 * for the plain sort: Switch hands the term to the one Case method of a Switch object that matches
 * its constructor. Visitor uses that mechanism to turn a call of its final visit methods into a
 * call of the abstract visit method for the concrete InFile constructor, with a second switch
 * object doing the same for InFile sort descriptors. A concrete visitor supplies the remaining
 * VisitorType methods, which also cover InFile strings, integers, booleans and lists.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Interface for Lanrabex sort MTypeOrWildcardInFile.
 */
public interface MTypeOrWildcardInFile extends Model.SortInFile {

    /**
     * Returns the inner LanrabexSort.
     */
    LanrabexSort term();


    /**
     * Returns the inner LanrabexSort as a MTypeOrWildcard.
     */
    MTypeOrWildcard termMTypeOrWildcard();


    /**
     * Dispatches on the constructor of this term.
     */
    <CT, E extends Throwable> CT Switch(Switch<CT, E> switchClass) throws E;


    /**
     * Switch for constructors of sort MTypeOrWildcardInFile.
     */
    interface Switch<CT, E extends Throwable> extends MTypeInFile.Switch<CT, E> {
        /**
         * Adds the three wildcard InFile cases to those inherited from MTypeInFile.Switch; an
         * implementation has to answer all of them.
         */
        CT CaseMWildcardInFile(MWildcardInFile t) throws E;
        CT CaseMWildcardLBInFile(MWildcardLBInFile t) throws E;
        CT CaseMWildcardUBInFile(MWildcardUBInFile t) throws E;
    }


    /**
     * Visitor class for sort MTypeOrWildcardInFile.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Final, so subclasses cannot change the routing: the term's own Switch selects the Case
         * of mTypeOrWildcardInFileSwitch for its constructor, and that Case calls the visit method
         * for it.
         */
        @Override
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E {
            t.Switch(mTypeOrWildcardInFileSwitch);
        }


        /**
         * The same switch object serves an MTypeInFile term; typed as its parent switch, it
         * exposes only the non-wildcard cases to that term.
         */
        @Override
        public final void visitMTypeInFile(MTypeInFile t) throws E {
            t.Switch(mTypeOrWildcardInFileSwitch);
        }


        /**
         * Any InFile term of this sort enters here; the null returned through Switch is dropped.
         */
        @Override
        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E {
            t.Switch(mTypeOrWildcardInFileSwitch);
        }


        /**
         * InFile descriptors use their own switch object, since their constructors are not type
         * constructors.
         */
        @Override
        public final void visitSortDescriptorInFile(SortDescriptorInFile t) throws E {
            t.Switch(sortDescriptorInFileSwitch);
        }


        /**
         * A term-sort descriptor goes through the same descriptor switch, so it ends in the visit
         * method of its concrete constructor.
         */
        @Override
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E {
            t.Switch(sortDescriptorInFileSwitch);
        }


        /**
         * Instance field built when the visitor is constructed, before any visit call can use it;
         * every Case calls the matching abstract visit method and returns null, because CT is
         * Object here.
         */
        private final MTypeOrWildcardInFile.Switch<Object, E> mTypeOrWildcardInFileSwitch = new MTypeOrWildcardInFile.Switch<Object, E>() {

            @Override
            public final Object CaseMWildcardInFile(MWildcardInFile term) throws E {
                visitMWildcardInFile(term);
                return null;
            }


            @Override
            public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E {
                visitMWildcardLBInFile(term);
                return null;
            }


            @Override
            public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E {
                visitMWildcardUBInFile(term);
                return null;
            }


            // The four non-wildcard cases come from the parent switch and are forwarded in the
            // same way as the wildcard cases above.
            @Override
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {
                visitMGenericTypeAppInFile(term);
                return null;
            }


            @Override
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
                visitMJavaTypeInFile(term);
                return null;
            }


            @Override
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {
                visitMLanrabexTypeInFile(term);
                return null;
            }


            @Override
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {
                visitMInnerTypeInFile(term);
                return null;
            }

        };


        /**
         * Forwards each of the five InFile descriptor constructors to its visit method and returns
         * null.
         */
        private final SortDescriptorInFile.Switch<Object, E> sortDescriptorInFileSwitch = new SortDescriptorInFile.Switch<Object, E>() {

            @Override
            public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {
                visitPosSortDescriptorInFile(term);
                return null;
            }


            @Override
            public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E {
                visitTupleTermSortDescriptorInFile(term);
                return null;
            }


            @Override
            public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E {
                visitListTermSortDescriptorInFile(term);
                return null;
            }


            @Override
            public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E {
                visitVariantTermSortDescriptorInFile(term);
                return null;
            }


            @Override
            public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E {
                visitExternTermSortDescriptorInFile(term);
                return null;
            }

        };

    }


    /**
     * Visitor interface for sort MTypeOrWildcardInFile.
     */
    interface VisitorType<E extends Throwable> {

        /**
         * Only the five methods that Visitor implements as final are provided for a subclass; all
         * others listed here remain abstract in it.
         */
        void visitMTypeInFile(MTypeInFile t) throws E;


        void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E;


        void visitMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E;


        void visitMJavaTypeInFile(MJavaTypeInFile t) throws E;


        void visitMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E;


        void visitMInnerTypeInFile(MInnerTypeInFile t) throws E;


        void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile t) throws E;


        void visitStringInFile(StringInFile t) throws E;


        void visitStringsInFile(StringsInFile t) throws E;


        void visitSortDescriptorInFile(SortDescriptorInFile t) throws E;


        void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E;


        void visitPosSortDescriptorInFile(PosSortDescriptorInFile t) throws E;


        void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E;


        void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E;


        void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E;


        void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E;


        void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E;


        void visitIntegerInFile(IntegerInFile t) throws E;


        void visitBooleanInFile(BooleanInFile t) throws E;


        void visitPosStructDescriptorInFile(PosStructDescriptorInFile t) throws E;


        /**
         * These three visit methods receive the wildcard InFile constructors reached through the
         * Case methods above.
         */
        void visitMWildcardInFile(MWildcardInFile t) throws E;


        void visitMWildcardLBInFile(MWildcardLBInFile t) throws E;


        void visitMWildcardUBInFile(MWildcardUBInFile t) throws E;

    }

}
