/*
 * Declares the common type of sort specifications, each of which carries a SortId. Its Switch adds
 * an External case to the Production cases. Visitor turns the umbrella visit methods into calls on
 * concrete ones. Visiting a Production, SelectorOpt, SortSpec or VariantParam runs the term's
 * Switch with a prepared anonymous Switch, whose cases call visitTupleProd, visitEmpty,
 * visitSortId and the like. Subclasses supply the remaining visit methods, and the four
 * dispatching ones are final.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Superclass of sort specifications.
 */
public interface SortSpec extends LanrabexSort  {
    /**
     * Sort id of this sort.
     */
    public SortId sortId();
    /**
     * Switch on concretations of the sort SortSpec.
     * @param cases cases implementation
     * @return result of the computation done by <code>cases</code>
     * @throws E escaped exception
     */
    public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

    /**
     * Leaf visitor.
     * Not typesafe, but convenient in most cases.
     * Visits only terminal term sort and leaves out the finer-grained distinction
     * between sorts. See also
     * {@link lanrabex.spec.SortSpec.Switch} for this distinction.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * The three Switch objects are created once per visitor and reused for every dispatch.
         * Each case returns null, because only the visit call matters.
         */
        private final lanrabex.spec.SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new lanrabex.spec.SelectorOpt.Switch<Object, E>() {
            @Override
            public final Object CaseSelector(Selector t) throws E {visitSelector(t); return null;}
            @Override
            public final Object CaseEmpty(Empty t) throws E {visitEmpty(t); return null;}
        };
        /**
         * Covers External plus the three production kinds, and is therefore also used by
         * visitProduction.
         */
        private final lanrabex.spec.SortSpec.Switch<Object, E> variantVisit$SortSpec = new lanrabex.spec.SortSpec.Switch<Object, E>() {
            @Override
            public final Object CaseExternal(External t) throws E {visitExternal(t); return null;}
            @Override
            public final Object CaseTupleProd(TupleProd t) throws E {visitTupleProd(t); return null;}
            @Override
            public final Object CaseVariantProd(VariantProd t) throws E {visitVariantProd(t); return null;}
            @Override
            public final Object CaseListProd(ListProd t) throws E {visitListProd(t); return null;}
        };
        private final lanrabex.spec.VariantParam.Switch<Object, E> variantVisit$VariantParam = new lanrabex.spec.VariantParam.Switch<Object, E>() {
            @Override
            public final Object CaseTupleProd(TupleProd t) throws E {visitTupleProd(t); return null;}
            @Override
            public final Object CaseVariantProd(VariantProd t) throws E {visitVariantProd(t); return null;}
            @Override
            public final Object CaseListProd(ListProd t) throws E {visitListProd(t); return null;}
            // A SortId reached as a VariantParam is handed to visitSortId, alongside the three
            // production kinds.
            @Override
            public final Object CaseSortId(SortId t) throws E {visitSortId(t); return null;}
        };
        @Override
        public final void visitProduction(Production p) throws E {
            // Reuses the SortSpec switch for productions. SortSpec.Switch extends
            // Production.Switch, so it offers every production case.
            p.Switch(variantVisit$SortSpec);
        }
        @Override
        public final void visitSelectorOpt(SelectorOpt s) throws E {
            s.Switch(variantVisit$SelectorOpt);
        }
        @Override
        public final void visitSortSpec(SortSpec s) throws E {
            s.Switch(variantVisit$SortSpec);
        }
        @Override
        public final void visitVariantParam(VariantParam v) throws E {
            v.Switch(variantVisit$VariantParam);
        }
    }
    public static interface VisitorType<E extends Throwable> {
        /**
         * string
         */
        public void visitString(String s) throws E;
        /**
         * Boolean
         */
        public void visitBoolean(Boolean b) throws E;
        /**
         * Integer
         */
        public void visitInteger(Integer i) throws E;
        /**
         * Sort identifier of this sort.
         */
        public void visitSortId(SortId t) throws E;
        /**
         * TupleParamList
         */
        public void visitTupleParamList(TupleParamList t) throws E;
        /**
         * VariantParamList
         */
        public void visitVariantParamList(VariantParamList t) throws E;
        /**
         * TupleParam
         */
        public void visitTupleParam(TupleParam t) throws E;
        /**
         * SortId or TupleProd, VariantProd, ListProd
         */
        public void visitVariantParam(VariantParam t) throws E;
        /**
         * TupleProd, VariantProd or ListProd
         */
        public void visitProduction(Production t) throws E;
        /**
         * TupleProd
         */
        public void visitTupleProd(TupleProd t) throws E;
        /**
         * VariantProd
         */
        public void visitVariantProd(VariantProd t) throws E;
        /**
         * ListProd
         */
        public void visitListProd(ListProd t) throws E;
        /**
         * Selector or Empty
         */
        public void visitSelectorOpt(SelectorOpt t) throws E;
        /**
         * Selector
         */
        public void visitSelector(Selector t) throws E;
        /**
         * Empty selector.
         */
        public void visitEmpty(Empty t) throws E;
        /**
         * External or TupleProd, VariantProd, ListProd
         */
        public void visitSortSpec(SortSpec t) throws E;
        /**
         * Non-Lanrabex-sort (non-term sort).
         */
        public void visitExternal(External t) throws E;
    }

    /**
     * Extends the Production cases with CaseExternal, so an implementation must handle every
     * production kind as well as External.
     */
    public interface Switch<CT, E extends Throwable> extends Production.Switch<CT, E> {
        /**
         * Non-Lanrabex-sort (non-term sort).
         */
        CT CaseExternal(External t) throws E;
    }
}
