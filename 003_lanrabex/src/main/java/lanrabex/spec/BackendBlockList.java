/*
 * Generated term class of the Lanrabex specification language: list sort of BackendBlock terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Narrows every list operation of LanrabexList to return BackendBlockList, so callers chaining
 * operations need no casts.
 */
public interface BackendBlockList extends LanrabexList<BackendBlock> {
    /* list operations */

    BackendBlockList add(BackendBlock el);
    BackendBlockList addAll(LanrabexList<? extends BackendBlock> l2);
    BackendBlockList remove(BackendBlock el);
    BackendBlockList removeAll(LanrabexList<? extends BackendBlock> l2);
    BackendBlockList appBack(BackendBlock el);
    BackendBlockList appFront(BackendBlock el);
    BackendBlockList conc(LanrabexList<? extends BackendBlock> l2);
    BackendBlockList front();
    BackendBlockList back();
    BackendBlockList reverse();
    BackendBlockList sublist(int start, int len);
    BackendBlockList replace(int i, Object t);
    BackendBlockList toSet();
    BackendBlockList setAdd(BackendBlock el);
    BackendBlockList setRemove(BackendBlock el);
    BackendBlockList setUnion(LanrabexList<? extends BackendBlock> l2);
    BackendBlockList setIntersection(LanrabexList<? extends BackendBlock> l2);
    BackendBlockList setWithout(LanrabexList<? extends BackendBlock> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Besides the list itself, the visitor covers its element sort and the Integer and String
         * component types of BackendBlock.
         */
        void visitBackendBlock(BackendBlock arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitString(String arg) throws E;
        void visitBackendBlockList(BackendBlockList arg) throws E;
    }

    /**
     * Declares no methods of its own; a concrete subclass must implement all four visit methods.
     */
    public static abstract class Visitor<E extends Throwable> implements BackendBlockList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<BackendBlock> implements BackendBlockList {
        /**
         * Java requires super(arg) first, so the null check runs only after the array has been
         * handed to the base class; any null element still aborts construction.
         */
        Impl(BackendBlock... arg) {
            super(arg);
            for(BackendBlock tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort BackendBlockList invoked with null element");
        }
        /**
         * Leaves values unset; it is called only from createInstance, which fills values directly.
         */
        private Impl() {
        }

        /**
         * The base class builds its results here: rejects null elements, assigns the given array
         * as values without copying it, passes the list through Lanrabex.unique, and when sorted
         * is true stores the list in its own set field.
         */
        @Override protected BackendBlockList createInstance(BackendBlock[] arg, boolean sorted){
            for(BackendBlock tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort BackendBlockList invoked with null element");
            BackendBlockList.Impl res = new BackendBlockList.Impl(); 
            res.values = arg;
            res = (BackendBlockList.Impl)Lanrabex.unique(res);
            // Assigned after unique, so the set field is stored on the instance that is actually
            // returned.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Supplies arrays of the concrete element type, since the generic base class cannot create
         * a BackendBlock[] itself.
         */
        @Override protected BackendBlock[] createArray(int size) { return new BackendBlock[size]; }

        /**
         * Each override only narrows the return type of the base operation with a cast; the cast
         * relies on the base result being a BackendBlockList, as the instances made by
         * createInstance are.
         */
        @Override
        public BackendBlockList add(BackendBlock el){
            return (BackendBlockList)super.add(el);
        }
        @Override
        public BackendBlockList addAll(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.addAll(l2);
        }
        @Override
        public BackendBlockList remove(BackendBlock el){
            return (BackendBlockList)super.remove(el);
        }
        @Override
        public BackendBlockList removeAll(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.removeAll(l2);
        }
        @Override
        public BackendBlockList appBack(BackendBlock el){
            return (BackendBlockList)super.appBack(el);
        }
        @Override
        public BackendBlockList appFront(BackendBlock el){
            return (BackendBlockList)super.appFront(el);
        }
        @Override
        public BackendBlockList conc(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.conc(l2);
        }
        @Override
        public BackendBlockList front(){
            return (BackendBlockList)super.front();
        }
        @Override
        public BackendBlockList back(){
            return (BackendBlockList)super.back();
        }
        @Override
        public BackendBlockList reverse(){
            return (BackendBlockList)super.reverse();
        }
        @Override
        public BackendBlockList sublist(int start, int len){
            return (BackendBlockList)super.sublist(start, len);
        }
        @Override
        public BackendBlockList replace(int i, Object t){
            return (BackendBlockList)super.replace(i, t);
        }
        @Override
        public BackendBlockList toSet(){
            return (BackendBlockList)super.toSet();
        }
        @Override
        public BackendBlockList setAdd(BackendBlock el){
            return (BackendBlockList)super.setAdd(el);
        }
        @Override
        public BackendBlockList setRemove(BackendBlock el){
            return (BackendBlockList)super.setRemove(el);
        }
        @Override
        public BackendBlockList setUnion(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.setUnion(l2);
        }
        @Override
        public BackendBlockList setIntersection(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.setIntersection(l2);
        }
        @Override
        public BackendBlockList setWithout(LanrabexList<? extends BackendBlock> l2){
            return (BackendBlockList)super.setWithout(l2);
        }

        /**
         * Elements are separated by ", " and written by their own toJavaCode; an empty list gives
         * Lanrabex.BackendBlockList(  ) with two spaces between the parentheses.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(BackendBlock tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toJavaCode(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode but without the Lanrabex. prefix, and each element uses
         * toString, so its strings are not escaped.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(BackendBlock tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * The prefix written by both printers.
         */
        @Override
        public final String sortName() { return "BackendBlockList"; }
    }

}
