/*
 * Generated term class of the Lanrabex specification language: list sort of file name Strings.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort whose elements are file name Strings; every list operation is redeclared with
 * FileNameList as its result type so that chained calls keep the sort.
 */
public interface FileNameList extends LanrabexList<String> {
    /* list operations */

    FileNameList add(String el);
    FileNameList addAll(LanrabexList<? extends String> l2);
    FileNameList remove(String el);
    FileNameList removeAll(LanrabexList<? extends String> l2);
    FileNameList appBack(String el);
    FileNameList appFront(String el);
    FileNameList conc(LanrabexList<? extends String> l2);
    FileNameList front();
    FileNameList back();
    FileNameList reverse();
    FileNameList sublist(int start, int len);
    FileNameList replace(int i, Object t);
    FileNameList toSet();
    FileNameList setAdd(String el);
    FileNameList setRemove(String el);
    FileNameList setUnion(LanrabexList<? extends String> l2);
    FileNameList setIntersection(LanrabexList<? extends String> l2);
    FileNameList setWithout(LanrabexList<? extends String> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String arg) throws E;
        void visitFileNameList(FileNameList arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements FileNameList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<String> implements FileNameList {
        /**
         * The elements go to the base class first and are checked afterwards, so a null anywhere
         * in the arguments makes construction fail with an IllegalArgumentException.
         */
        Impl(String... arg) {
            super(arg);
            for(String tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort FileNameList invoked with null element");
        }
        /**
         * Empty constructor used by createInstance, which fills values directly instead of going
         * through the checking constructor.
         */
        private Impl() {
        }

        /**
         * Factory the base class uses to produce result lists: it rejects null elements, wraps the
         * array in a fresh Impl and returns whatever Lanrabex.unique gives back for it, which need
         * not be the fresh object.
         */
        @Override protected FileNameList createInstance(String[] arg, boolean sorted){
            for(String tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort FileNameList invoked with null element");
            FileNameList.Impl res = new FileNameList.Impl(); 
            res.values = arg;
            res = (FileNameList.Impl)Lanrabex.unique(res);
            // The set field is assigned after unique, so when sorted is true it is set on the
            // instance actually returned and points to that same instance.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Supplies a typed String array, which the generic base class cannot create by itself.
         */
        @Override protected String[] createArray(int size) { return new String[size]; }

        /**
         * This and the following overrides only cast the base class result to FileNameList; the
         * list logic itself lives in LanrabexListImpl.
         */
        @Override
        public FileNameList add(String el){
            return (FileNameList)super.add(el);
        }
        @Override
        public FileNameList addAll(LanrabexList<? extends String> l2){
            return (FileNameList)super.addAll(l2);
        }
        @Override
        public FileNameList remove(String el){
            return (FileNameList)super.remove(el);
        }
        @Override
        public FileNameList removeAll(LanrabexList<? extends String> l2){
            return (FileNameList)super.removeAll(l2);
        }
        @Override
        public FileNameList appBack(String el){
            return (FileNameList)super.appBack(el);
        }
        @Override
        public FileNameList appFront(String el){
            return (FileNameList)super.appFront(el);
        }
        @Override
        public FileNameList conc(LanrabexList<? extends String> l2){
            return (FileNameList)super.conc(l2);
        }
        @Override
        public FileNameList front(){
            return (FileNameList)super.front();
        }
        @Override
        public FileNameList back(){
            return (FileNameList)super.back();
        }
        @Override
        public FileNameList reverse(){
            return (FileNameList)super.reverse();
        }
        @Override
        public FileNameList sublist(int start, int len){
            return (FileNameList)super.sublist(start, len);
        }
        @Override
        public FileNameList replace(int i, Object t){
            return (FileNameList)super.replace(i, t);
        }
        @Override
        public FileNameList toSet(){
            return (FileNameList)super.toSet();
        }
        @Override
        public FileNameList setAdd(String el){
            return (FileNameList)super.setAdd(el);
        }
        @Override
        public FileNameList setRemove(String el){
            return (FileNameList)super.setRemove(el);
        }
        @Override
        public FileNameList setUnion(LanrabexList<? extends String> l2){
            return (FileNameList)super.setUnion(l2);
        }
        @Override
        public FileNameList setIntersection(LanrabexList<? extends String> l2){
            return (FileNameList)super.setIntersection(l2);
        }
        @Override
        public FileNameList setWithout(LanrabexList<? extends String> l2){
            return (FileNameList)super.setWithout(l2);
        }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(String tmp : values) {
                // The first flag keeps the separator out before the first element only.
                if(first) first = false;
                else buf.append(", ");
                buf.append("\"").append(escapeJava(tmp)).append("\"");
            }
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append(this.sortName());
            buf.append("( ");
            for(String tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                buf.append("\"").append(tmp.toString()).append("\"");
            }
            buf.append(" )");
            return buf;
        }

        /**
         * This name is the prefix of both textual forms above.
         */
        @Override
        public final String sortName() { return "FileNameList"; }
    }

}
