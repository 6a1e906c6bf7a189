/*
 * Declares the production sort with three variants, TupleProd, VariantProd and ListProd. A
 * production is also a SortSpec and a VariantParam, so one Visitor covers all of them. The Visitor
 * holds three private Switch objects that route visitProduction, visitSelectorOpt and
 * visitVariantParam to the matching concrete visit methods, which subclasses implement.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface Production extends SortSpec, VariantParam, LanrabexSort {
    /* switch */

    <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> p) throws E;
    /**
     * A Switch implementation receives the concrete variant type; ListProd, for example, answers
     * with CaseListProd.
     */
    public interface Switch<CT, E extends Throwable> {
        CT CaseTupleProd(TupleProd arg) throws E;
        CT CaseVariantProd(VariantProd arg) throws E;
        CT CaseListProd(ListProd arg) throws E;
    }

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortId(SortId id) throws E;
        void visitTupleParamList(TupleParamList list) throws E;
        void visitVariantParamList(VariantParamList list) throws E;
        void visitString(String s) throws E;
        void visitBoolean(Boolean b) throws E;
        void visitInteger(Integer i) throws E;
        void visitTupleParam(TupleParam param) throws E;
        void visitVariantParam(VariantParam param) throws E;
        void visitProduction(Production production) throws E;
        void visitTupleProd(TupleProd prod) throws E;
        void visitVariantProd(VariantProd prod) throws E;
        void visitListProd(ListProd prod) throws E;
        void visitSelectorOpt(SelectorOpt opt) throws E;
        void visitSelector(Selector selector) throws E;
        void visitEmpty(Empty empty) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements Production.VisitorType<E> {
        /**
         * Every case forwards to the matching visit method and returns null, because the result of
         * a visit is not used.
         */
        private final Production.Switch<Object, E> productionSwitch = new Production.Switch<Object, E>() {
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        /**
         * Final, so subclasses cannot bypass the dispatch; they override the concrete visit
         * methods instead.
         */
        public final void visitProduction(Production arg) throws E { arg.Switch(productionSwitch); }
        private final SelectorOpt.Switch<Object, E> selectorOptSwitch = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(selectorOptSwitch); }
        /**
         * Also covers SortId, since a variant parameter may be a plain sort identifier as well as
         * any of the three productions.
         */
        private final VariantParam.Switch<Object, E> variantParamSwitch = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId arg) throws E { visitSortId(arg); return null; }
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        public final void visitVariantParam(VariantParam arg) throws E { arg.Switch(variantParamSwitch); }
    }

}
