/*
 * Generated term class of the Lanrabex specification language: list sort of Production terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface ProductionList extends LanrabexList<Production> {
    /* list operations */

    ProductionList add(Production el);
    ProductionList addAll(LanrabexList<? extends Production> l2);
    ProductionList remove(Production el);
    ProductionList removeAll(LanrabexList<? extends Production> l2);
    ProductionList appBack(Production el);
    ProductionList appFront(Production el);
    ProductionList conc(LanrabexList<? extends Production> l2);
    ProductionList front();
    ProductionList back();
    ProductionList reverse();
    ProductionList sublist(int start, int len);
    ProductionList replace(int i, Object t);
    ProductionList toSet();
    ProductionList setAdd(Production el);
    ProductionList setRemove(Production el);
    ProductionList setUnion(LanrabexList<? extends Production> l2);
    ProductionList setIntersection(LanrabexList<? extends Production> l2);
    ProductionList setWithout(LanrabexList<? extends Production> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * There is one visit method for each sort reachable from a ProductionList, sixteen in all.
         * Visitor below implements the three for variant sorts (Production, VariantParam,
         * SelectorOpt) by dispatch and leaves the other thirteen to subclasses.
         */
        void visitProduction(Production arg) throws E;
        void visitTupleProd(TupleProd arg) throws E;
        void visitVariantProd(VariantProd arg) throws E;
        void visitListProd(ListProd arg) throws E;
        void visitSortId(SortId arg) throws E;
        void visitTupleParamList(TupleParamList arg) throws E;
        void visitVariantParamList(VariantParamList arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitTupleParam(TupleParam arg) throws E;
        void visitVariantParam(VariantParam arg) throws E;
        void visitSelectorOpt(SelectorOpt arg) throws E;
        void visitSelector(Selector arg) throws E;
        void visitEmpty(Empty arg) throws E;
        void visitProductionList(ProductionList arg) throws E;
    }

    /**
     * Turns a visit of a variant sort into a visit of its concrete case. Each private Switch field
     * forwards its case to the matching visit method and returns null, and the public method runs
     * arg.Switch with that field. Those methods are final, so subclasses override only the leaf
     * visits.
     */
    public static abstract class Visitor<E extends Throwable> implements ProductionList.VisitorType<E> {
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(variantVisit$SelectorOpt); }
        private final Production.Switch<Object, E> variantVisit$Production = new Production.Switch<Object, E>() {
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        public final void visitProduction(Production arg) throws E { arg.Switch(variantVisit$Production); }
        /**
         * VariantParam has four cases, and one of them is SortId. A TupleProd that reaches
         * visitVariantParam goes straight to visitTupleProd and never passes through
         * visitProduction.
         */
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId arg) throws E { visitSortId(arg); return null; }
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        public final void visitVariantParam(VariantParam arg) throws E { arg.Switch(variantVisit$VariantParam); }
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<Production> implements ProductionList {
        /**
         * Java requires the base constructor to run first, so the null check comes after the array
         * has been handed over. Any null element ends construction with IllegalArgumentException.
         */
        Impl(Production... arg) {
            super(arg);
            for(Production tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ProductionList invoked with null element");
        }
        /**
         * Bare constructor for createInstance, which assigns values itself after its own null
         * check.
         */
        private Impl() {
        }

        /**
         * Override of the base factory. It rejects null elements, stores the array through the
         * bare constructor without a second scan, and returns what Lanrabex.unique yields, which
         * may be a different instance from the one built here.
         */
        @Override protected ProductionList createInstance(Production[] arg, boolean sorted){
            for(Production tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ProductionList invoked with null element");
            ProductionList.Impl res = new ProductionList.Impl(); 
            res.values = arg;
            res = (ProductionList.Impl)Lanrabex.unique(res);
            // Runs after unique, so the instance actually returned is the one whose set field
            // points at itself when sorted is true.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Typed array factory, so arrays made for new lists have runtime type Production[] rather
         * than Object[].
         */
        @Override protected Production[] createArray(int size) { return new Production[size]; }

        @Override
        public ProductionList add(Production el){
            // The cast narrows the inherited result to ProductionList, and the same holds for
            // every override below. A result not built by this class's createInstance would fail
            // here with ClassCastException.
            return (ProductionList)super.add(el);
        }
        @Override
        public ProductionList addAll(LanrabexList<? extends Production> l2){
            return (ProductionList)super.addAll(l2);
        }
        @Override
        public ProductionList remove(Production el){
            return (ProductionList)super.remove(el);
        }
        @Override
        public ProductionList removeAll(LanrabexList<? extends Production> l2){
            return (ProductionList)super.removeAll(l2);
        }
        @Override
        public ProductionList appBack(Production el){
            return (ProductionList)super.appBack(el);
        }
        @Override
        public ProductionList appFront(Production el){
            return (ProductionList)super.appFront(el);
        }
        @Override
        public ProductionList conc(LanrabexList<? extends Production> l2){
            return (ProductionList)super.conc(l2);
        }
        @Override
        public ProductionList front(){
            return (ProductionList)super.front();
        }
        @Override
        public ProductionList back(){
            return (ProductionList)super.back();
        }
        @Override
        public ProductionList reverse(){
            return (ProductionList)super.reverse();
        }
        @Override
        public ProductionList sublist(int start, int len){
            return (ProductionList)super.sublist(start, len);
        }
        @Override
        public ProductionList replace(int i, Object t){
            return (ProductionList)super.replace(i, t);
        }
        @Override
        public ProductionList toSet(){
            return (ProductionList)super.toSet();
        }
        @Override
        public ProductionList setAdd(Production el){
            return (ProductionList)super.setAdd(el);
        }
        @Override
        public ProductionList setRemove(Production el){
            return (ProductionList)super.setRemove(el);
        }
        @Override
        public ProductionList setUnion(LanrabexList<? extends Production> l2){
            return (ProductionList)super.setUnion(l2);
        }
        @Override
        public ProductionList setIntersection(LanrabexList<? extends Production> l2){
            return (ProductionList)super.setIntersection(l2);
        }
        @Override
        public ProductionList setWithout(LanrabexList<? extends Production> l2){
            return (ProductionList)super.setWithout(l2);
        }

        /**
         * Writes a Java expression that rebuilds this list. For elements p and q it writes
         * Lanrabex.ProductionList( P, Q ), where P and Q are the elements' own toJavaCode output.
         * An empty list gives Lanrabex.ProductionList(  ) with two spaces.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(Production tmp : values) {
                // first suppresses the separator before the first element, so n elements get n-1
                // commas.
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode, but without the Lanrabex. prefix and with each element's
         * toString form.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(Production tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * final, so subclasses cannot change the name that toString and toJavaCode print.
         */
        @Override
        public final String sortName() { return "ProductionList"; }
    }

}
