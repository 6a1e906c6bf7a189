/*
 * Generated term class of the Lanrabex specification language: list sort of Include terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * The list sort of Include terms, with each list operation narrowed to return an IncludeList.
 */
public interface IncludeList extends LanrabexList<Include> {
    /* list operations */

    IncludeList add(Include el);
    IncludeList addAll(LanrabexList<? extends Include> l2);
    IncludeList remove(Include el);
    IncludeList removeAll(LanrabexList<? extends Include> l2);
    IncludeList appBack(Include el);
    IncludeList appFront(Include el);
    IncludeList conc(LanrabexList<? extends Include> l2);
    /**
     * front, back and sublist(start, len) return parts of the list, also as IncludeList values.
     */
    IncludeList front();
    IncludeList back();
    IncludeList reverse();
    IncludeList sublist(int start, int len);
    IncludeList replace(int i, Object t);
    IncludeList toSet();
    IncludeList setAdd(Include el);
    IncludeList setRemove(Include el);
    IncludeList setUnion(LanrabexList<? extends Include> l2);
    IncludeList setIntersection(LanrabexList<? extends Include> l2);
    IncludeList setWithout(LanrabexList<? extends Include> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Has one visit method for the elements, for their String and Integer components, and for
         * the list itself.
         */
        void visitInclude(Include arg) throws E;
        void visitString(String arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitIncludeList(IncludeList arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements IncludeList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<Include> implements IncludeList {
        /**
         * The inherited constructor gets the array first; any null element then causes an
         * IllegalArgumentException.
         */
        Impl(Include... arg) {
            super(arg);
            for(Include tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort IncludeList invoked with null element");
        }
        /**
         * Lets createInstance make an empty instance and set its values array directly, without
         * the varargs checks.
         */
        private Impl() {
        }

        /**
         * Rejects null elements, builds the list around the given array and interns it, so an
         * equal list already cached is returned; when sorted is true the inherited set field of
         * the returned instance is pointed at that instance itself.
         */
        @Override protected IncludeList createInstance(Include[] arg, boolean sorted){
            for(Include tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort IncludeList invoked with null element");
            IncludeList.Impl res = new IncludeList.Impl(); 
            res.values = arg;
            res = (IncludeList.Impl)Lanrabex.unique(res);
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Lets the inherited list code create arrays with the Include element type.
         */
        @Override protected Include[] createArray(int size) { return new Include[size]; }

        /**
         * Each override calls the inherited operation and casts its result to IncludeList; none of
         * them adds any other behaviour.
         */
        @Override
        public IncludeList add(Include el){
            return (IncludeList)super.add(el);
        }
        @Override
        public IncludeList addAll(LanrabexList<? extends Include> l2){
            return (IncludeList)super.addAll(l2);
        }
        @Override
        public IncludeList remove(Include el){
            return (IncludeList)super.remove(el);
        }
        @Override
        public IncludeList removeAll(LanrabexList<? extends Include> l2){
            return (IncludeList)super.removeAll(l2);
        }
        @Override
        public IncludeList appBack(Include el){
            return (IncludeList)super.appBack(el);
        }
        @Override
        public IncludeList appFront(Include el){
            return (IncludeList)super.appFront(el);
        }
        @Override
        public IncludeList conc(LanrabexList<? extends Include> l2){
            return (IncludeList)super.conc(l2);
        }
        @Override
        public IncludeList front(){
            return (IncludeList)super.front();
        }
        @Override
        public IncludeList back(){
            return (IncludeList)super.back();
        }
        @Override
        public IncludeList reverse(){
            return (IncludeList)super.reverse();
        }
        @Override
        public IncludeList sublist(int start, int len){
            return (IncludeList)super.sublist(start, len);
        }
        /**
         * Replaces the element at index i with t through the inherited code and narrows the
         * result.
         */
        @Override
        public IncludeList replace(int i, Object t){
            return (IncludeList)super.replace(i, t);
        }
        @Override
        public IncludeList toSet(){
            return (IncludeList)super.toSet();
        }
        @Override
        public IncludeList setAdd(Include el){
            return (IncludeList)super.setAdd(el);
        }
        @Override
        public IncludeList setRemove(Include el){
            return (IncludeList)super.setRemove(el);
        }
        @Override
        public IncludeList setUnion(LanrabexList<? extends Include> l2){
            return (IncludeList)super.setUnion(l2);
        }
        @Override
        public IncludeList setIntersection(LanrabexList<? extends Include> l2){
            return (IncludeList)super.setIntersection(l2);
        }
        @Override
        public IncludeList setWithout(LanrabexList<? extends Include> l2){
            return (IncludeList)super.setWithout(l2);
        }

        /**
         * Writes a call to the list factory with each element's Java code as an argument,
         * separated by ", ", e.g. Lanrabex.IncludeList( Lanrabex.Include( "a", "f", 3 ) ); an
         * empty list gives a call with no arguments.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(Include tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode but without the "Lanrabex." prefix, with each element written
         * by its own toString.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(Include tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * The sort name heads both toString and toJavaCode, so changing it changes both outputs.
         */
        @Override
        public final String sortName() { return "IncludeList"; }
    }

}
