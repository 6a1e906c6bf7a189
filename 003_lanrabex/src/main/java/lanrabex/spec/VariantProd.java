/*
 * Generated term class of the Lanrabex specification language: a variant production: the defined
 * SortId and its list of variant parameters.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple term for a variant production, with exactly two components: the SortId it defines at index
 * 0 and its VariantParamList at index 1. Changes never touch a term; replace builds a new one.
 */
public interface VariantProd extends Production, LanrabexTuple {
    /* components */

    SortId sortId();
    /**
     * Delegates to replace(0, val), which does the index and sort checks.
     */
    VariantProd replaceSortId(SortId val);

    VariantParamList params();
    VariantProd replaceParams(VariantParamList val);

    /* indexed component access */

    Object get(int index);
    int size();
    /**
     * The term is typed Object, so the sort check for each index happens at runtime inside the
     * Impl.
     */
    VariantProd replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> s) throws E;
    <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> s) throws E;
    <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Visit methods for every sort reachable from a VariantProd, including itself and the
         * other productions.
         */
        void visitSortId(SortId arg) throws E;
        void visitVariantParamList(VariantParamList arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitVariantParam(VariantParam arg) throws E;
        void visitTupleProd(TupleProd arg) throws E;
        void visitListProd(ListProd arg) throws E;
        void visitTupleParamList(TupleParamList arg) throws E;
        void visitTupleParam(TupleParam arg) throws E;
        void visitSelectorOpt(SelectorOpt arg) throws E;
        void visitSelector(Selector arg) throws E;
        void visitEmpty(Empty arg) throws E;
        void visitVariantProd(VariantProd arg) throws E;
    }

    /**
     * Provides final routing for the variant sorts SelectorOpt and VariantParam. Subclasses
     * implement the concrete visits.
     */
    public static abstract class Visitor<E extends Throwable> implements VariantProd.VisitorType<E> {
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(variantVisit$SelectorOpt); }
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId arg) throws E { visitSortId(arg); return null; }
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        /**
         * Final. The VariantParam's Switch picks one of visitSortId, visitTupleProd,
         * visitVariantProd or visitListProd.
         */
        public final void visitVariantParam(VariantParam arg) throws E { arg.Switch(variantVisit$VariantParam); }
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements VariantProd {
        /**
         * Starts as null but is set by the only constructor, which rejects null, so sortId() never
         * returns null in a built term.
         */
        private SortId _sortId = null;
        public SortId sortId() { return _sortId; }
        /**
         * Component 0. Passing a value that is not a SortId fails in replace with an
         * IllegalArgumentException.
         */
        public VariantProd replaceSortId(SortId val) { return this.replace(0, val); }
        private VariantParamList _params = null;
        public VariantParamList params() { return _params; }
        /**
         * Component 1. It must be a VariantParamList, or replace throws.
         */
        public VariantProd replaceParams(VariantParamList val) { return this.replace(1, val); }

        /**
         * Package-private. The components are checked in order, sortId first, so when both are
         * null the error names sortId.
         */
        Impl(SortId sortId, VariantParamList params) {
            if(null == sortId) 
                throw new IllegalArgumentException("constructor of sort VariantProd invoked with null parameter sortId");
            _sortId = sortId;
            if(null == params) 
                throw new IllegalArgumentException("constructor of sort VariantProd invoked with null parameter params");
            _params = params;
        }

        /**
         * -1 maps to 1 (params) and -2 maps to 0 (sortId). Any index that is still outside 0..1
         * after the shift falls through to the exceptions below.
         */
        public Object get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 2;
            switch(idx) {
                case 0: return _sortId;
                case 1: return _params;
            }
            // The message depends on the sign of the shifted index. For example, -3 becomes -1 and
            // gives the negative message, while 2 gives the too-large message.
            if(idx < 0) throw new IllegalArgumentException("get on sort VariantProd invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort VariantProd invoked with too large parameter "+arg+", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

        /**
         * Unlike get, this method does not accept negative indexes. The bounds are checked first
         * and the component's sort second, so replace(1, someSortId) fails on the sort check. It
         * builds a new Impl that keeps the other component and passes it through Lanrabex.unique.
         */
        @Override
        public VariantProd replace(int index, Object term) {
            if(index < 0) throw new IllegalArgumentException("replace on sort VariantProd invoked with negative parameter "+index);
            if(index >= 2) throw new IllegalArgumentException("replace on sort VariantProd invoked with too large parameter "+index+
                                                             ", sort has only 2 components");
            if(index == 0 && !(term instanceof SortId)) 
                throw new IllegalArgumentException("replace on sort VariantProd invoked with term of incorrect sort, SortId expected");
            if(index == 1 && !(term instanceof VariantParamList)) 
                throw new IllegalArgumentException("replace on sort VariantProd invoked with term of incorrect sort, VariantParamList expected");
            // The result comes from Lanrabex.unique, so it may be an existing instance rather than
            // the one just built. This object's fields stay unchanged.
            return (VariantProd)Lanrabex.unique(new Impl((index == 0 ? (SortId)term : _sortId), (index == 1 ? (VariantParamList)term : _params)));
        }

        /**
         * Double dispatch: each overload calls the CaseVariantProd method of the given switch with
         * this term.
         */
        public <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> p) throws E { return p.CaseVariantProd(this); }
        public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> p) throws E { return p.CaseVariantProd(this); }
        public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> p) throws E { return p.CaseVariantProd(this); }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            _sortId.toJavaCode(buf);
            buf.append(", ");
            _params.toJavaCode(buf);
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            _sortId.toString(buf);
            buf.append(", ");
            _params.toString(buf);
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "VariantProd"; }
    }

}
