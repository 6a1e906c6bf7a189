/*
 * Generated term class of the Lanrabex specification language: variant sort of a variant
 * parameter, a SortId or one of the three productions.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Variant sort for a variant parameter. Each implementing term answers Switch by calling the one
 * Case method for its own sort.
 */
public interface VariantParam extends LanrabexSort {
    /* switch */

    <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> p) throws E;
    /**
     * Adds CaseSortId to the cases inherited from Production.Switch. A switch over VariantParam
     * must therefore handle a SortId as well as each production case.
     */
    public interface Switch<CT, E extends Throwable> extends Production.Switch<CT, E> {
        CT CaseSortId(SortId arg) throws E;
    }

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Lists a visit method for every sort that can occur inside a VariantParam, including
         * plain String, Boolean and Integer values.
         */
        void visitSortId(SortId arg) throws E;
        void visitTupleProd(TupleProd arg) throws E;
        void visitVariantProd(VariantProd arg) throws E;
        void visitListProd(ListProd arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitTupleParamList(TupleParamList arg) throws E;
        void visitVariantParamList(VariantParamList arg) throws E;
        void visitTupleParam(TupleParam arg) throws E;
        void visitSelectorOpt(SelectorOpt arg) throws E;
        void visitSelector(Selector arg) throws E;
        void visitEmpty(Empty arg) throws E;
        void visitVariantParam(VariantParam arg) throws E;
    }

    /**
     * Turns variant dispatch into concrete visit calls. Subclasses implement the visits for
     * concrete sorts, and the final methods here route the variant sorts.
     */
    public static abstract class Visitor<E extends Throwable> implements VariantParam.VisitorType<E> {
        /**
         * Built once per visitor and reused. Each case calls the matching visit method and returns
         * null, since the result is ignored.
         */
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(variantVisit$SelectorOpt); }
        /**
         * Maps each VariantParam alternative to its visit method: SortId, TupleProd, VariantProd
         * and ListProd.
         */
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId arg) throws E { visitSortId(arg); return null; }
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        /**
         * Final, so visiting any VariantParam always goes through its Switch and reaches exactly
         * one concrete visit method.
         */
        public final void visitVariantParam(VariantParam arg) throws E { arg.Switch(variantVisit$VariantParam); }
    }

}
