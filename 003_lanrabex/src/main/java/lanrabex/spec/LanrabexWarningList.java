/*
 * Declares a list sort of LanrabexWarning elements in which every listed operation returns a
 * LanrabexWarningList, and supplies Impl, which inherits the list behaviour from LanrabexListImpl,
 * narrows return types, rejects null elements and prints itself. Lists the superclass derives are
 * built through createInstance, which checks the elements, stores the array and returns what
 * Lanrabex.unique gives back. VisitorType names a visit method for the list, its elements and String
 * and Integer values; Visitor adds nothing to it.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface LanrabexWarningList extends LanrabexList<LanrabexWarning> {
    /* list operations */

    LanrabexWarningList add(LanrabexWarning el);
    LanrabexWarningList addAll(LanrabexList<? extends LanrabexWarning> l2);
    LanrabexWarningList remove(LanrabexWarning el);
    LanrabexWarningList removeAll(LanrabexList<? extends LanrabexWarning> l2);
    LanrabexWarningList appBack(LanrabexWarning el);
    LanrabexWarningList appFront(LanrabexWarning el);
    LanrabexWarningList conc(LanrabexList<? extends LanrabexWarning> l2);
    LanrabexWarningList front();
    LanrabexWarningList back();
    LanrabexWarningList reverse();
    LanrabexWarningList sublist(int start, int len);
    LanrabexWarningList replace(int i, Object t);
    LanrabexWarningList toSet();
    LanrabexWarningList setAdd(LanrabexWarning el);
    LanrabexWarningList setRemove(LanrabexWarning el);
    LanrabexWarningList setUnion(LanrabexList<? extends LanrabexWarning> l2);
    LanrabexWarningList setIntersection(LanrabexList<? extends LanrabexWarning> l2);
    LanrabexWarningList setWithout(LanrabexList<? extends LanrabexWarning> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Each callback may throw the checked type E that the implementer chooses.
         */
        void visitLanrabexWarning(LanrabexWarning warning) throws E;
        void visitString(String s) throws E;
        void visitInteger(Integer i) throws E;
        void visitLanrabexWarningList(LanrabexWarningList list) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements LanrabexWarningList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<LanrabexWarning> implements LanrabexWarningList {
        /**
         * Java requires the super call first, so the array reaches LanrabexListImpl before the loop
         * runs; a call such as new Impl(w, null) still ends in IllegalArgumentException.
         */
        Impl(LanrabexWarning... arg) {
            super(arg);
            for(LanrabexWarning tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort LanrabexWarningList invoked with null element");
        }
        /**
         * Empty shell for createInstance, which fills values itself and does its own null scan.
         */
        private Impl() {
        }

        /**
         * Rejects any null element, puts the given array in place as values, and returns whatever
         * Lanrabex.unique hands back for the new shell, which need not be the object just built. When
         * sorted is true, the returned instance is stored as its own set field.
         */
        @Override protected LanrabexWarningList createInstance(LanrabexWarning[] arg, boolean sorted){
            for(LanrabexWarning tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort LanrabexWarningList invoked with null element");
            LanrabexWarningList.Impl res = new LanrabexWarningList.Impl(); 
            res.values = arg;
            res = (LanrabexWarningList.Impl)Lanrabex.unique(res);
            if(sorted) res.set = res;
            return res;
        }
        /**
         * The generic superclass cannot create a LanrabexWarning[] from its erased type parameter, so
         * it asks here for an array of the concrete type.
         */
        @Override protected LanrabexWarning[] createArray(int size) { return new LanrabexWarning[size]; }

        /**
         * Each override below delegates to LanrabexListImpl and casts the result to LanrabexWarningList;
         * the cast holds when the superclass result is a LanrabexWarningList, as the instances from
         * createInstance are.
         */
        @Override
        public LanrabexWarningList add(LanrabexWarning el){
            return (LanrabexWarningList)super.add(el);
        }
        @Override
        public LanrabexWarningList addAll(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.addAll(l2);
        }
        @Override
        public LanrabexWarningList remove(LanrabexWarning el){
            return (LanrabexWarningList)super.remove(el);
        }
        @Override
        public LanrabexWarningList removeAll(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.removeAll(l2);
        }
        @Override
        public LanrabexWarningList appBack(LanrabexWarning el){
            return (LanrabexWarningList)super.appBack(el);
        }
        @Override
        public LanrabexWarningList appFront(LanrabexWarning el){
            return (LanrabexWarningList)super.appFront(el);
        }
        @Override
        public LanrabexWarningList conc(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.conc(l2);
        }
        @Override
        public LanrabexWarningList front(){
            return (LanrabexWarningList)super.front();
        }
        @Override
        public LanrabexWarningList back(){
            return (LanrabexWarningList)super.back();
        }
        @Override
        public LanrabexWarningList reverse(){
            return (LanrabexWarningList)super.reverse();
        }
        @Override
        public LanrabexWarningList sublist(int start, int len){
            return (LanrabexWarningList)super.sublist(start, len);
        }
        @Override
        public LanrabexWarningList replace(int i, Object t){
            return (LanrabexWarningList)super.replace(i, t);
        }
        @Override
        public LanrabexWarningList toSet(){
            return (LanrabexWarningList)super.toSet();
        }
        @Override
        public LanrabexWarningList setAdd(LanrabexWarning el){
            return (LanrabexWarningList)super.setAdd(el);
        }
        @Override
        public LanrabexWarningList setRemove(LanrabexWarning el){
            return (LanrabexWarningList)super.setRemove(el);
        }
        @Override
        public LanrabexWarningList setUnion(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.setUnion(l2);
        }
        @Override
        public LanrabexWarningList setIntersection(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.setIntersection(l2);
        }
        @Override
        public LanrabexWarningList setWithout(LanrabexList<? extends LanrabexWarning> l2){
            return (LanrabexWarningList)super.setWithout(l2);
        }

        /**
         * Two warnings w1, w2 give Lanrabex.LanrabexWarningList( code-of-w1, code-of-w2 ), each element
         * written by its own toJavaCode. The first flag puts a comma only between elements, and an
         * empty list yields Lanrabex.LanrabexWarningList(  ).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(LanrabexWarning tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode, but without the Lanrabex. prefix and using each element's
         * toString form.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(LanrabexWarning tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Final, so both printers always use this name.
         */
        @Override
        public final String sortName() { return "LanrabexWarningList"; }
    }

}
