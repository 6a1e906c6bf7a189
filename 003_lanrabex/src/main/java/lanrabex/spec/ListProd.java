/*
 * Represents a two-part term naming a sort and its parameter sort, both SortId, and lets it act as
 * a Production, SortSpec or VariantParam through three Switch overloads. Impl sets its two
 * components only in the constructor and serves them by index through get. replaceSortId and
 * replaceParam go through replace, which builds a fresh Impl with one component swapped and
 * returns the result of Lanrabex.unique. Both printers render the two components inside the sort
 * name.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface ListProd extends Production, LanrabexTuple {
    /* components */

    lanrabex.spec.SortId sortId();
    ListProd replaceSortId(SortId val);

    lanrabex.spec.SortId param();
    ListProd replaceParam(SortId val);

    /* indexed component access */

    SortId get(int index);
    int size();
    ListProd replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> s) throws E;
    <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> s) throws E;
    <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortId(SortId id) throws E;
        void visitString(String s) throws E;
        void visitBoolean(Boolean b) throws E;
        void visitInteger(Integer i) throws E;
        void visitListProd(ListProd prod) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ListProd.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements ListProd {
        private SortId _sortId = null;
        public SortId sortId() { return _sortId; }
        public ListProd replaceSortId(SortId val) { return this.replace(0, val); }
        private SortId _param = null;
        public SortId param() { return _param; }
        public ListProd replaceParam(SortId val) { return this.replace(1, val); }

        /**
         * Both components are required; a null for either one throws IllegalArgumentException.
         */
        Impl(SortId sortId, SortId param) {
            if(null == sortId) 
                throw new IllegalArgumentException("constructor of sort ListProd invoked with null parameter sortId");
            _sortId = sortId;
            if(null == param) 
                throw new IllegalArgumentException("constructor of sort ListProd invoked with null parameter param");
            _param = param;
        }

        /**
         * Negative indices count from the end: -1 is shifted to 1 and gives param, and -2 is
         * shifted to 0 and gives sortId. -3 becomes -1 and reaches the negative-parameter
         * exception, while 2 or more reaches the too-large one.
         */
        public lanrabex.spec.SortId get(int index) {
            int idx = index;
            if(idx < 0) idx += 2;
            switch(idx) {
                case 0: return _sortId;
                case 1: return _param;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort ListProd invoked with negative parameter "+index);
            throw new IllegalArgumentException("get on sort ListProd invoked with too large parameter "+index+", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

        /**
         * Unlike get, replace accepts no negative index. A null term fails the instanceof test and
         * is reported as the wrong sort. The other component is taken from this instance, so
         * replace(1, s) yields ListProd(sortId, s) and leaves this term as it was.
         */
        @Override
        public ListProd replace(int index, Object term) {
            if(index < 0) throw new IllegalArgumentException("replace on sort ListProd invoked with negative parameter "+index);
            if(index >= 2) throw new IllegalArgumentException("replace on sort ListProd invoked with too large parameter "+index+
                                                             ", sort has only 2 components");
            if(index == 0 && !(term instanceof SortId)) 
                throw new IllegalArgumentException("replace on sort ListProd invoked with term of incorrect sort, SortId expected");
            if(index == 1 && !(term instanceof SortId)) 
                throw new IllegalArgumentException("replace on sort ListProd invoked with term of incorrect sort, SortId expected");
            return (ListProd)Lanrabex.unique(new Impl((index == 0 ? (SortId)term : _sortId), (index == 1 ? (SortId)term : _param)));
        }

        /**
         * Double dispatch: whichever switch type the caller holds, ListProd answers with that
         * switch's CaseListProd branch.
         */
        public <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> p) throws E { return p.CaseListProd(this); }
        public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> p) throws E { return p.CaseListProd(this); }
        public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> p) throws E { return p.CaseListProd(this); }

        /**
         * Produces Lanrabex.ListProd( a, b ), where a and b are the components' own Java code.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            _sortId.toJavaCode(buf);
            buf.append(", ");
            _param.toJavaCode(buf);
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            _sortId.toString(buf);
            buf.append(", ");
            _param.toString(buf);
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "ListProd"; }
    }

}
