/*
 * Mirrors the MTypeDef union for in-file terms: each MTypeDefInFile is either an MJavaTypeInFile
 * or an MGenericTypeDefInFile. Besides dispatch, it gives typed access to the plain term it
 * relates to. A Switch passed to the term's Switch method receives a call to the Case method for
 * its concrete kind. The abstract Visitor turns the union visit methods into final dispatchers
 * that route through stored switches to the concrete visit methods, and leaves those concrete
 * methods for a subclass to write. Checked exceptions of type E flow through every visit and case
 * call unchanged.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Union of {@link MJavaTypeInFile}, {@link MGenericTypeDefInFile}. Corresponds
 * to sort MTypeDef in the specification of Lanrabex.
 */
public interface MTypeDefInFile extends Model.SortInFile {

    // visitor:

    interface VisitorType<E extends Throwable> {

        /**
         * The same list of sorts as the plain MTypeDef visitor, each in its in-file form. A direct
         * implementer must handle all of them; extending Visitor supplies the union ones.
         */
        void visitStringInFile(StringInFile term) throws E;
        void visitStringsInFile(StringsInFile term) throws E;
        void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
        void visitMTypeVariablesInFile(MTypeVariablesInFile term) throws E;
        void visitMTypeVariableInFile(MTypeVariableInFile term) throws E;
        void visitMTypesInFile(MTypesInFile term) throws E;
        void visitMTypeInFile(MTypeInFile term) throws E;
        void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
        void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
        void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
        void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
        void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term) throws E;
        void visitSortDescriptorInFile(SortDescriptorInFile term) throws E;
        void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E;
        void visitPosSortDescriptorInFile(PosSortDescriptorInFile term) throws E;
        void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
        void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
        void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
        void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;
        void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;
        void visitIntegerInFile(IntegerInFile term) throws E;
        void visitBooleanInFile(BooleanInFile term) throws E;
        void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;
        void visitMWildcardInFile(MWildcardInFile term) throws E;
        void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
        void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
        /**
         * Receives the union itself. Visitor replaces it with a dispatch to the Java-type or
         * generic-definition visit.
         */
        void visitMTypeDefInFile(MTypeDefInFile term) throws E;
        void visitMGenericTypeDefInFile(MGenericTypeDefInFile term) throws E;

    }

    /**
     * Six union visits here are final: the non-generic type, the type definition, the type, the
     * type-or-wildcard and both descriptor unions. A subclass overrides only the remaining
     * concrete visit methods.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * A non-generic in-file type is passed the wider MTypeOrWildcardInFile switch. Its Switch
         * calls only the case for the term's kind, ending in a concrete visit method.
         */
        @Override
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcardInFile);
        }

        /**
         * Resolves the union through the two-case switch. For example, an MGenericTypeDefInFile
         * reaches visitMGenericTypeDefInFile and never returns to this method.
         */
        @Override
        public final void visitMTypeDefInFile(MTypeDefInFile term) throws E {
        	term.Switch(variantVisit$MTypeDefInFile);
        }

        /**
         * An instance field built along with the visitor. Its cases call back into the enclosing
         * visitor, so the subclass's concrete visit methods are what run. The Object result is
         * always null and is dropped.
         */
        private final Switch<Object,E> variantVisit$MTypeDefInFile = new Switch<Object,E>() {

            @Override
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
                visitMJavaTypeInFile(term);
                return null;
            }

            @Override
            public final Object CaseMGenericTypeDefInFile(MGenericTypeDefInFile term) throws E {
                visitMGenericTypeDefInFile(term);
                return null;
            }

        };

        /**
         * MTypeInFile, like MTypeOrWildcardInFile, is dispatched with the seven-case switch below.
         * For example, an MLanrabexTypeInFile passed here ends in visitMLanrabexTypeInFile.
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
         * One case per concrete kind of type or wildcard: the three wildcard kinds, a generic
         * application, and the Java, Lanrabex and inner types. Each forwards the term unchanged and
         * returns null.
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

        /**
         * SortDescriptorInFile and TermSortDescriptorInFile both resolve through this switch, so
         * either ends in one of the five concrete descriptor visits.
         */
        @Override
        public final void visitSortDescriptorInFile(SortDescriptorInFile term) throws E {
        	term.Switch(variantVisit$SortDescriptorInFile);
        }

        @Override
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E {
        	term.Switch(variantVisit$SortDescriptorInFile);
        }

        /**
         * Five descriptor cases, each forwarding to its in-file visit method. The null result has
         * no meaning.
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
     * The two cases an MTypeDefInFile can take. An implementer returns a CT from whichever is
     * called, and the term's Switch method passes that value back.
     */
    public static interface Switch<CT, E extends Throwable> {
        CT CaseMJavaTypeInFile(MJavaTypeInFile term) throws E;
        CT CaseMGenericTypeDefInFile(MGenericTypeDefInFile term) throws E;
    }

    <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

    /**
     * term() is typed only as LanrabexSort. termMTypeDef below returns an MTypeDef, so a caller can
     * use the plain union's own Switch with its plain-sort cases.
     */
    LanrabexSort term();

    MTypeDef termMTypeDef();

}
