/*
 * Defines the MTypeDef union sort, whose terms are either an MJavaType or an MGenericTypeDef,
 * together with a switch and a visitor for working on them. A caller passes a Switch object to a
 * term's Switch method, which calls the one Case method matching the term's concrete kind and
 * returns that method's result. The abstract Visitor builds on this. For each union sort it makes
 * the union's visit method final and hands the term to a stored switch, whose cases forward to the
 * visit method of the concrete kind, so a subclass writes only the concrete visit methods. Checked
 * exceptions of type E pass unchanged through every switch and visit call.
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
 * Union of {@link MJavaType}, {@link MGenericTypeDef}. Corresponds to sort
 * MTypeDef in the specification of Lanrabex.
 */
public interface MTypeDef extends LanrabexSort {

    // visitor:

    interface VisitorType<E extends Throwable> {

        /**
         * One visit method per sort, union and concrete alike. A visitor is handed a term through
         * whichever method matches its static type, and E is the only checked exception any of
         * them may throw.
         */
        void visitString(String term) throws E;
        void visitStrings(Strings term) throws E;
        void visitMJavaType(MJavaType term) throws E;
        void visitMTypeVariables(MTypeVariables term) throws E;
        void visitMTypeVariable(MTypeVariable term) throws E;
        void visitMTypes(MTypes term) throws E;
        void visitMType(MType term) throws E;
        void visitMNonGenericType(MNonGenericType term) throws E;
        void visitMGenericTypeApp(MGenericTypeApp term) throws E;
        void visitMLanrabexType(MLanrabexType term) throws E;
        void visitMInnerType(MInnerType term) throws E;
        void visitMTypeOrWildcards(MTypeOrWildcards term) throws E;
        void visitSortDescriptor(SortDescriptor term) throws E;
        void visitTermSortDescriptor(TermSortDescriptor term) throws E;
        void visitPosSortDescriptor(PosSortDescriptor term) throws E;
        void visitTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E;
        void visitListTermSortDescriptor(ListTermSortDescriptor term) throws E;
        void visitVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E;
        void visitExternTermSortDescriptor(ExternTermSortDescriptor term) throws E;
        void visitMTypeOrWildcard(MTypeOrWildcard term) throws E;
        void visitInteger(Integer term) throws E;
        void visitBoolean(Boolean term) throws E;
        void visitPosStructDescriptor(PosStructDescriptor term) throws E;
        void visitMWildcard(MWildcard term) throws E;
        void visitMWildcardLB(MWildcardLB term) throws E;
        void visitMWildcardUB(MWildcardUB term) throws E;
        /**
         * This method takes the union itself. The Visitor below resolves it to visitMJavaType or
         * visitMGenericTypeDef instead of leaving it to subclasses.
         */
        void visitMTypeDef(MTypeDef term) throws E;
        void visitMGenericTypeDef(MGenericTypeDef term) throws E;

    }

    /**
     * Visit methods not made final here, such as visitString, visitInteger or visitMJavaType, stay
     * abstract and must be written by a subclass. The union visit methods are final, so a subclass
     * cannot replace the dispatch.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * MNonGenericType reuses the MTypeOrWildcard switch, since its Switch method accepts that
         * object. Only the case for the term's concrete kind is called, so a non-generic type ends
         * in one of the concrete visit methods.
         */
        @Override
        public final void visitMNonGenericType(MNonGenericType term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcard);
        }

        @Override
        public final void visitMType(MType term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcard);
        }

        /**
         * Dispatches through the two-case switch below, so an MTypeDef reaches visitMJavaType or
         * visitMGenericTypeDef. The cases never call visitMTypeDef again, so dispatch cannot loop
         * back into this method.
         */
        @Override
        public final void visitMTypeDef(MTypeDef term) throws E {
        	term.Switch(variantVisit$MTypeDef);
        }

        /**
         * One switch is created per visitor instance. As an anonymous inner class it calls the
         * enclosing visitor's methods, so a subclass's overrides are the ones that run. The null
         * return only fills the Object result, which the visit methods ignore.
         */
        private final Switch<Object,E> variantVisit$MTypeDef = new Switch<Object,E>() {

            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }

            public final Object CaseMGenericTypeDef(MGenericTypeDef term) throws E {
                visitMGenericTypeDef(term);
                return null;
            }

        };

        @Override
        public final void visitMTypeOrWildcard(MTypeOrWildcard term) throws E {
        	term.Switch(variantVisit$MTypeOrWildcard);
        }

        /**
         * Shared by visitMNonGenericType, visitMType and visitMTypeOrWildcard. It has one case for
         * each of seven concrete kinds: the three wildcard kinds, generic applications, and Java,
         * Lanrabex and inner types. For example, an MLanrabexType ends in visitMLanrabexType.
         */
        private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {

            public final Object CaseMWildcard(MWildcard term) throws E {
                visitMWildcard(term);
                return null;
            }

            public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                visitMWildcardLB(term);
                return null;
            }

            public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                visitMWildcardUB(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }

        };

        /**
         * Both descriptor unions resolve through the same switch. A TermSortDescriptor therefore
         * also lands in one of the concrete descriptor visits rather than in a union method.
         */
        @Override
        public final void visitSortDescriptor(SortDescriptor term) throws E {
        	term.Switch(variantVisit$SortDescriptor);
        }

        @Override
        public final void visitTermSortDescriptor(TermSortDescriptor term) throws E {
        	term.Switch(variantVisit$SortDescriptor);
        }

        /**
         * Covers five concrete descriptor kinds. Each case returns null because only the side
         * effect of the visit call matters to the caller.
         */
        private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {

            public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                visitPosSortDescriptor(term);
                return null;
            }

            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                visitTupleTermSortDescriptor(term);
                return null;
            }

            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                visitListTermSortDescriptor(term);
                return null;
            }

            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                visitVariantTermSortDescriptor(term);
                return null;
            }

            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                visitExternTermSortDescriptor(term);
                return null;
            }

        };

    }

    /**
     * Case methods for the two kinds an MTypeDef can be. The term's Switch method calls exactly
     * one of them and returns its value, typed CT, so the same interface serves both
     * result-producing code and the void visitor.
     */
    public static interface Switch<CT, E extends Throwable> {
        CT CaseMJavaType(MJavaType term) throws E;
        CT CaseMGenericTypeDef(MGenericTypeDef term) throws E;
    }

    <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

}
