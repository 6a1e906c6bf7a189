/*
 * Generated position class of the Lanrabex specification language: positions of the variant sort
 * Production (TupleProdPos, VariantProdPos, ListProdPos).
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Position of a Production term. Because it extends both SortSpecPos and VariantParamPos, the same
 * position can be handled through either interface.
 */
public interface ProductionPos extends SortSpecPos, VariantParamPos {

    /**
     * term() is typed only as LanrabexSort; termProduction is the accessor typed to Production.
     */
    public LanrabexSort term();

    public Production termProduction();

    public SortIdPos sortId();

    /**
     * Calls the method of cases that matches the concrete position kind and returns its result. E
     * lets a case throw a checked exception through the call.
     */
    public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

    /**
     * One case for each of the three Production position kinds.
     */
    public static interface Switch<CT, E extends Throwable> {
        public CT CaseTupleProdPos(TupleProdPos arg) throws E;
        public CT CaseVariantProdPos(VariantProdPos arg) throws E;
        public CT CaseListProdPos(ListProdPos arg) throws E;
    }

    interface VisitorType<E extends Throwable> {
        void visitTupleProdPos(TupleProdPos arg) throws E;
        void visitVariantProdPos(VariantProdPos arg) throws E;
        void visitListProdPos(ListProdPos arg) throws E;
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitTupleParamListPos(TupleParamListPos arg) throws E;
        void visitVariantParamListPos(VariantParamListPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitTupleParamPos(TupleParamPos arg) throws E;
        void visitVariantParamPos(VariantParamPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitProductionPos(ProductionPos arg) throws E;
    }

    /**
     * The final dispatch methods for SelectorOptPos, ProductionPos and VariantParamPos route to
     * the visit of the concrete case. Subclasses implement the other twelve methods of
     * VisitorType.
     */
    public static abstract class Visitor<E extends Throwable> implements ProductionPos.VisitorType<E> {
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
        private final ProductionPos.Switch<Object, E> variantVisit$ProductionPos = new ProductionPos.Switch<Object, E>() {
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg); return null; }
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg); return null; }
            public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg); return null; }
        };
        public final void visitProductionPos(ProductionPos arg) throws E { arg.Switch(variantVisit$ProductionPos); }
        private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
            // SortIdPos is one of four VariantParamPos cases, and the three production cases here
            // skip visitProductionPos.
            public final Object CaseSortIdPos(SortIdPos arg) throws E { visitSortIdPos(arg); return null; }
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg); return null; }
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg); return null; }
            public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg); return null; }
        };
        public final void visitVariantParamPos(VariantParamPos arg) throws E { arg.Switch(variantVisit$VariantParamPos); }
    }

}
