/*
 * Wraps a ListProd term as a position inside a Specification tree, so the term can be navigated,
 * replaced and printed relative to its root. Child positions for the two SortId components are
 * created on first access through Lanrabex.SortIdPos with indices 0 and 1, then cached, so later
 * calls return the same objects. A component is replaced by building a new ListProd from the
 * stored term and passing it to replace, which defers to LanrabexTuplePosImpl; freshRootPosition
 * supplies the root position when a new root term is given. The navigation and term accessors only
 * narrow superclass results by cast.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface ListProdPos extends ProductionPos, Lanrabex.TuplePos<ListProd> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    ListProdPos replaceSortId(SortId val);

    lanrabex.spec.SortIdPos param();
    ListProdPos replaceParam(SortId val);

    /* indexed component access */

    SortIdPos get(int idx);
    int size();
    ListProdPos replace(ListProd term);

    lanrabex.spec.ListProd term();
    lanrabex.spec.ListProd termProduction();
    lanrabex.spec.ListProd termSortSpec();
    lanrabex.spec.ListProd termVariantParam();

    /* general pos related methods */

    Lanrabex.ListPos<?,?,?> parent();
    VariantParamPos lsib();
    VariantParamPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* switch */

    <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortIdPos(SortIdPos pos) throws E;
        void visitStringPos(StringPos pos) throws E;
        void visitBooleanPos(BooleanPos pos) throws E;
        void visitIntegerPos(IntegerPos pos) throws E;
        void visitListProdPos(ListProdPos pos) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ListProdPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,ListProd> implements ListProdPos {
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
         // Created lazily with this as parent and 0 as index, so it is the same object get(0)
         // returns.
         if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        /**
         * Builds the changed ListProd through the term's own replaceSortId, then delegates to
         * replace(ListProd) to get the matching position.
         */
        public ListProdPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }
        private SortIdPos _param = null;
        public SortIdPos param() {
         if(null == _param) _param = Lanrabex.SortIdPos(this, _term.param(), 1); 
            return _param;
        }
        public ListProdPos replaceParam(SortId val) { return this.replace(this._term.replaceParam(val)); }

        Impl(LanrabexNodePos<SpecificationPos,?> parent, ListProd term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * Uses the same index rules as ListProd.get: -1 maps to param and -2 to sortId. Each case
         * fills the same cache field as the named accessor, so get(0) and sortId() return one
         * object.
         */
        public SortIdPos get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 2;
            switch(idx) {
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
                case 1: if(null == _param) _param = Lanrabex.SortIdPos(this, _term.param(), 1);return _param;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort ListProdPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort ListProdPos invoked with too large parameter "+arg+", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

		@Override
        public ListProdPos replace(ListProd term) {
            return (ListProdPos)super.replace(term);
        }

        /**
         * Turns a new root term into a root position. Only a Specification is accepted; any other
         * sort throws IllegalArgumentException.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
		    if(!(newroot instanceof Specification)){
			    throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
		    }
		    return Lanrabex.SpecificationPos((Specification)newroot);
	    }

        /**
         * A ListProd position counts as a position of each of these three sorts, so each typed
         * accessor returns the same term.
         */
        public lanrabex.spec.ListProd termProduction() { return term(); }
        public lanrabex.spec.ListProd termSortSpec() { return term(); }
        public lanrabex.spec.ListProd termVariantParam() { return term(); }

        @Override
        public Lanrabex.ListPos<?,?,?> parent() { return (Lanrabex.ListPos<?,?,?>)super.parent(); }
        @Override
        public VariantParamPos lsib() { return (VariantParamPos)super.lsib(); }
        @Override
        public VariantParamPos rsib() { return (VariantParamPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        public <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E { return p.CaseListProdPos(this); }
        public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E { return p.CaseListProdPos(this); }
        public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E { return p.CaseListProdPos(this); }

        /**
         * Emits an expression that rebuilds the root and then walks down to this position: with
         * path [2, 0], the output is Lanrabex.SpecificationPos( root-code ).get(2).get(0).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+"SpecificationPos");
            buf.append("( ");
            root().term().toJavaCode(buf);
            buf.append(" )");
            for(int i : this.path()) {
                buf.append(".get("+i+")");
            }
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            this.term().toString(buf);
            buf.append("@Specification");
            for(int i : this.path()) {
                buf.append("."+i);
            }
            return buf;
        }

        @Override
        public final String sortName() { return "ListProdPos"; }
    }

}
