/*
 * Generated term class of the Lanrabex specification language: list sort of External terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort of External terms whose operations return ExternalList, so results keep this element
 * type without casts at the call site.
 */
public interface ExternalList extends LanrabexList<External> {
    /* list operations */

    ExternalList add(External el);
    ExternalList addAll(LanrabexList<? extends External> l2);
    ExternalList remove(External el);
    ExternalList removeAll(LanrabexList<? extends External> l2);
    ExternalList appBack(External el);
    ExternalList appFront(External el);
    ExternalList conc(LanrabexList<? extends External> l2);
    ExternalList front();
    ExternalList back();
    ExternalList reverse();
    ExternalList sublist(int start, int len);
    ExternalList replace(int i, Object t);
    ExternalList toSet();
    ExternalList setAdd(External el);
    ExternalList setRemove(External el);
    ExternalList setUnion(LanrabexList<? extends External> l2);
    ExternalList setIntersection(LanrabexList<? extends External> l2);
    ExternalList setWithout(LanrabexList<? extends External> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * The visitor callbacks cover the list itself, its External elements, and the SortId,
         * String, Boolean and Integer sorts.
         */
        void visitExternal(External arg) throws E;
        void visitSortId(SortId arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitExternalList(ExternalList arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ExternalList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<External> implements ExternalList {
        /**
         * The base constructor runs first, then each element is checked, so a null anywhere in the
         * arguments ends in IllegalArgumentException.
         */
        Impl(External... arg) {
            super(arg);
            for(External tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ExternalList invoked with null element");
        }
        /**
         * Bare instance for createInstance, which fills values itself instead of going through the
         * checking constructor.
         */
        private Impl() {
        }

        /**
         * Builds result lists: rejects null elements, stores the given array as values, and passes
         * the instance through Lanrabex.unique.
         */
        @Override protected ExternalList createInstance(External[] arg, boolean sorted){
            for(External tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ExternalList invoked with null element");
            ExternalList.Impl res = new ExternalList.Impl(); 
            // The array is stored by reference, not copied.
            res.values = arg;
            res = (ExternalList.Impl)Lanrabex.unique(res);
            // set is assigned after the unique call, on the instance that unique returned.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Supplies typed External arrays of the requested size.
         */
        @Override protected External[] createArray(int size) { return new External[size]; }

        /**
         * Each override below only calls the inherited operation and narrows its result to
         * ExternalList.
         */
        @Override
        public ExternalList add(External el){
            return (ExternalList)super.add(el);
        }
        @Override
        public ExternalList addAll(LanrabexList<? extends External> l2){
            return (ExternalList)super.addAll(l2);
        }
        @Override
        public ExternalList remove(External el){
            return (ExternalList)super.remove(el);
        }
        @Override
        public ExternalList removeAll(LanrabexList<? extends External> l2){
            return (ExternalList)super.removeAll(l2);
        }
        @Override
        public ExternalList appBack(External el){
            return (ExternalList)super.appBack(el);
        }
        @Override
        public ExternalList appFront(External el){
            return (ExternalList)super.appFront(el);
        }
        @Override
        public ExternalList conc(LanrabexList<? extends External> l2){
            return (ExternalList)super.conc(l2);
        }
        @Override
        public ExternalList front(){
            return (ExternalList)super.front();
        }
        @Override
        public ExternalList back(){
            return (ExternalList)super.back();
        }
        @Override
        public ExternalList reverse(){
            return (ExternalList)super.reverse();
        }
        @Override
        public ExternalList sublist(int start, int len){
            return (ExternalList)super.sublist(start, len);
        }
        @Override
        public ExternalList replace(int i, Object t){
            return (ExternalList)super.replace(i, t);
        }
        @Override
        public ExternalList toSet(){
            return (ExternalList)super.toSet();
        }
        @Override
        public ExternalList setAdd(External el){
            return (ExternalList)super.setAdd(el);
        }
        @Override
        public ExternalList setRemove(External el){
            return (ExternalList)super.setRemove(el);
        }
        @Override
        public ExternalList setUnion(LanrabexList<? extends External> l2){
            return (ExternalList)super.setUnion(l2);
        }
        @Override
        public ExternalList setIntersection(LanrabexList<? extends External> l2){
            return (ExternalList)super.setIntersection(l2);
        }
        @Override
        public ExternalList setWithout(LanrabexList<? extends External> l2){
            return (ExternalList)super.setWithout(l2);
        }

        /**
         * Prints each element's Java code, separated by commas, inside Lanrabex.ExternalList( ...
         * ). Two elements give Lanrabex.ExternalList( a, b ), where a and b are their own code,
         * and an empty list gives Lanrabex.ExternalList(  ).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(External tmp : values) {
                // The first flag keeps a comma from appearing before the first element.
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Same format as toJavaCode, without the Lanrabex. prefix and with each element's
         * toString.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(External tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Name used as the prefix in toJavaCode and toString.
         */
        @Override
        public final String sortName() { return "ExternalList"; }
    }

}
