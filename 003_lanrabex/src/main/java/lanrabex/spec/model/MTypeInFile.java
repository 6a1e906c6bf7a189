/*
 * Declares the in-file form of the MType sort, which is at once an MAnyTypeInFile, an
 * MTypeOrWildcardInFile and an in-file sort of the model. Its Switch adds the generic-application
 * case to the cases inherited from MNonGenericTypeInFile.Switch, so dispatch on a term covers both
 * non-generic types and generic applications. The nested Visitor resolves each union it knows
 * through stored switches to concrete visit methods. The accessors return the plain term typed
 * MType under each sort name it is used for.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Type used within a file. Corresponds to sort MType in the specification of
 * Lanrabex.
 */
public interface MTypeInFile extends MAnyTypeInFile, MTypeOrWildcardInFile, Model.SortInFile {

    // visitor:

    interface VisitorType<E extends Throwable> {

        /**
         * A smaller visitor than the one for MTypeDefInFile. It leaves out MTypeDefInFile,
         * MGenericTypeDefInFile, MTypesInFile and the type-variable sorts, so a subclass here
         * needs no methods for them.
         */
        void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
        void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term) throws E;
        void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
        void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
        void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
        void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;
        void visitStringInFile(StringInFile term) throws E;
        void visitStringsInFile(StringsInFile term) throws E;
        void visitSortDescriptorInFile(SortDescriptorInFile term) throws E;
        void visitMTypeInFile(MTypeInFile term) throws E;
        void visitMWildcardInFile(MWildcardInFile term) throws E;
        void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
        void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
        void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
        void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E;
        void visitPosSortDescriptorInFile(PosSortDescriptorInFile term) throws E;
        void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
        void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
        void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
        void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;
        void visitIntegerInFile(IntegerInFile term) throws E;
        void visitBooleanInFile(BooleanInFile term) throws E;
        void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;

    }

    /**
     * Uses the same dispatch scheme as the other in-file visitors. Five union visits are final and
     * route to concrete visits; a subclass writes every other method.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

        @Override
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcardInFile);
        }

        /**
         * An MTypeInFile's Switch is given the MTypeOrWildcardInFile switch. For example, an
         * MGenericTypeAppInFile reaches visitMGenericTypeAppInFile through
         * CaseMGenericTypeAppInFile.
         */
        @Override
        public final void visitMTypeInFile(MTypeInFile term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcardInFile);
        }

        @Override
        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcardInFile);
        }

        /**
         * Seven cases, shared by the three final type visits. The wildcard cases run when the
         * visited term is one of the wildcard kinds.
         */
        private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {

            public final Object CaseMWildcardInFile(MWildcardInFile term) throws E {
                visitMWildcardInFile(term);
                return null;
            }

            public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E {
                visitMWildcardLBInFile(term);
                return null;
            }

            public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E {
                visitMWildcardUBInFile(term);
                return null;
            }

            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {
                visitMGenericTypeAppInFile(term);
                return null;
            }

            public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
                visitMJavaTypeInFile(term);
                return null;
            }

            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {
                visitMLanrabexTypeInFile(term);
                return null;
            }

            public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {
                visitMInnerTypeInFile(term);
                return null;
            }

        };

        @Override
        public final void visitSortDescriptorInFile(SortDescriptorInFile term) throws E {
        	term.Switch(variantVisit$SortDescriptorInFile);
        }

        @Override
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E {
        	term.Switch(variantVisit$SortDescriptorInFile);
        }

        /**
         * Five descriptor kinds. Each case calls its visit method and discards the null result.
         */
        private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {

            public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {
                visitPosSortDescriptorInFile(term);
                return null;
            }

            public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E {
                visitTupleTermSortDescriptorInFile(term);
                return null;
            }

            public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E {
                visitListTermSortDescriptorInFile(term);
                return null;
            }

            public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E {
                visitVariantTermSortDescriptorInFile(term);
                return null;
            }

            public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E {
                visitExternTermSortDescriptorInFile(term);
                return null;
            }

        };

    }

    /**
     * Combines the cases of MNonGenericTypeInFile.Switch with CaseMGenericTypeAppInFile, so an
     * implementer handles every kind an MTypeInFile can be, both non-generic types and generic
     * applications.
     */
    public static interface Switch<CT, E extends Throwable> extends MNonGenericTypeInFile.Switch<CT, E> {
        public abstract CT CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
    }

    <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

    /**
     * term() is typed only as LanrabexSort. termMType returns an MType for callers that need the
     * plain sort and its Switch.
     */
    LanrabexSort term();

    MType termMType();

    /**
     * termMAnyType and termMTypeOrWildcard give the plain term under the supertype sort names,
     * still typed MType rather than the wider sort.
     */
    MType termMAnyType();
    MType termMTypeOrWildcard();

    /**
     * These also return MType, under the parameter, return-type and parameter-declaration sort
     * names, so code working with any of those sorts gets a plain MType.
     */
    MType termMParamtype();
    MType termMReturnType();
    MType termMParamtypeDecl();

}
