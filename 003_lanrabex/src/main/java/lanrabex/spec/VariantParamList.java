/*
 * Generated term class of the Lanrabex specification language: list sort of VariantParam terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort whose elements are VariantParam terms. Every list and set operation is declared to
 * return a VariantParamList. The Impl narrows each base class result by a cast, which depends on
 * createInstance producing VariantParamList.Impl objects.
 */
public interface VariantParamList extends LanrabexList<VariantParam> {
    /* list operations */

    VariantParamList add(VariantParam el);
    /**
     * Takes any LanrabexList of VariantParam or a subtype, so lists of a narrower element sort can
     * be combined with this one.
     */
    VariantParamList addAll(LanrabexList<? extends VariantParam> l2);
    VariantParamList remove(VariantParam el);
    VariantParamList removeAll(LanrabexList<? extends VariantParam> l2);
    VariantParamList appBack(VariantParam el);
    VariantParamList appFront(VariantParam el);
    VariantParamList conc(LanrabexList<? extends VariantParam> l2);
    VariantParamList front();
    VariantParamList back();
    VariantParamList reverse();
    VariantParamList sublist(int start, int len);
    /**
     * The new element is typed Object, so checking its sort is left to the base implementation.
     */
    VariantParamList replace(int i, Object t);
    /**
     * The set operations below are declared alongside toSet. How elements are compared is decided
     * by the base class.
     */
    VariantParamList toSet();
    VariantParamList setAdd(VariantParam el);
    VariantParamList setRemove(VariantParam el);
    VariantParamList setUnion(LanrabexList<? extends VariantParam> l2);
    VariantParamList setIntersection(LanrabexList<? extends VariantParam> l2);
    VariantParamList setWithout(LanrabexList<? extends VariantParam> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitVariantParam(VariantParam arg) throws E;
        void visitSortId(SortId arg) throws E;
        void visitTupleProd(TupleProd arg) throws E;
        void visitVariantProd(VariantProd arg) throws E;
        void visitListProd(ListProd arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitTupleParamList(TupleParamList arg) throws E;
        void visitTupleParam(TupleParam arg) throws E;
        void visitSelectorOpt(SelectorOpt arg) throws E;
        void visitSelector(Selector arg) throws E;
        void visitEmpty(Empty arg) throws E;
        void visitVariantParamList(VariantParamList arg) throws E;
    }

    /**
     * Routes the variant element sorts, SelectorOpt and VariantParam, to their concrete visit
     * methods. Subclasses supply the visits for the concrete sorts.
     */
    public static abstract class Visitor<E extends Throwable> implements VariantParamList.VisitorType<E> {
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(variantVisit$SelectorOpt); }
        /**
         * Built once per visitor. Each case forwards to the visit method of the same name and
         * returns null.
         */
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId arg) throws E { visitSortId(arg); return null; }
            public final Object CaseTupleProd(TupleProd arg) throws E { visitTupleProd(arg); return null; }
            public final Object CaseVariantProd(VariantProd arg) throws E { visitVariantProd(arg); return null; }
            public final Object CaseListProd(ListProd arg) throws E { visitListProd(arg); return null; }
        };
        /**
         * Final, so an element's own Switch always picks which of the four concrete visits runs.
         */
        public final void visitVariantParam(VariantParam arg) throws E { arg.Switch(variantVisit$VariantParam); }
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<VariantParam> implements VariantParamList {
        /**
         * The array is handed to the base constructor before the null check. So any null element,
         * in any position, still ends in an IllegalArgumentException. Calling it with no arguments
         * gives an empty list.
         */
        Impl(VariantParam... arg) {
            super(arg);
            for(VariantParam tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort VariantParamList invoked with null element");
        }
        /**
         * Used only by createInstance, which fills in values directly instead of going through the
         * base constructor.
         */
        private Impl() {
        }

        /**
         * Rejects arrays that contain null. It then stores the given array itself as values,
         * without copying it.
         */
        @Override protected VariantParamList createInstance(VariantParam[] arg, boolean sorted){
            for(VariantParam tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort VariantParamList invoked with null element");
            VariantParamList.Impl res = new VariantParamList.Impl(); 
            res.values = arg;
            // Uses whatever instance Lanrabex.unique returns, so the result may be a different
            // object from the one just built. The cast expects a VariantParamList.Impl.
            res = (VariantParamList.Impl)Lanrabex.unique(res);
            // For a sorted result, the set field points back at the list itself, so that list
            // serves as its own set form.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Lets the base class allocate element arrays of the exact VariantParam type.
         */
        @Override protected VariantParam[] createArray(int size) { return new VariantParam[size]; }

        @Override
        public VariantParamList add(VariantParam el){
            return (VariantParamList)super.add(el);
        }
        @Override
        public VariantParamList addAll(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.addAll(l2);
        }
        @Override
        public VariantParamList remove(VariantParam el){
            return (VariantParamList)super.remove(el);
        }
        @Override
        public VariantParamList removeAll(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.removeAll(l2);
        }
        @Override
        public VariantParamList appBack(VariantParam el){
            return (VariantParamList)super.appBack(el);
        }
        @Override
        public VariantParamList appFront(VariantParam el){
            return (VariantParamList)super.appFront(el);
        }
        @Override
        public VariantParamList conc(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.conc(l2);
        }
        @Override
        public VariantParamList front(){
            return (VariantParamList)super.front();
        }
        @Override
        public VariantParamList back(){
            return (VariantParamList)super.back();
        }
        @Override
        public VariantParamList reverse(){
            return (VariantParamList)super.reverse();
        }
        @Override
        public VariantParamList sublist(int start, int len){
            // The arguments are a start index and a length, not an end index.
            return (VariantParamList)super.sublist(start, len);
        }
        @Override
        public VariantParamList replace(int i, Object t){
            return (VariantParamList)super.replace(i, t);
        }
        @Override
        public VariantParamList toSet(){
            return (VariantParamList)super.toSet();
        }
        @Override
        public VariantParamList setAdd(VariantParam el){
            return (VariantParamList)super.setAdd(el);
        }
        @Override
        public VariantParamList setRemove(VariantParam el){
            return (VariantParamList)super.setRemove(el);
        }
        @Override
        public VariantParamList setUnion(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.setUnion(l2);
        }
        @Override
        public VariantParamList setIntersection(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.setIntersection(l2);
        }
        @Override
        public VariantParamList setWithout(LanrabexList<? extends VariantParam> l2){
            return (VariantParamList)super.setWithout(l2);
        }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(VariantParam tmp : values) {
                // The first flag stops a separator from being written before the first element.
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(VariantParam tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "VariantParamList"; }
    }

}
