/*
 * Generated term class of the Lanrabex specification language: list sort of Import terms.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort of Import terms; every list operation is redeclared to return ImportList so that
 * chained calls keep the sort.
 */
public interface ImportList extends LanrabexList<Import> {
    /* list operations */

    ImportList add(Import el);
    ImportList addAll(LanrabexList<? extends Import> l2);
    ImportList remove(Import el);
    ImportList removeAll(LanrabexList<? extends Import> l2);
    ImportList appBack(Import el);
    ImportList appFront(Import el);
    ImportList conc(LanrabexList<? extends Import> l2);
    ImportList front();
    ImportList back();
    ImportList reverse();
    ImportList sublist(int start, int len);
    ImportList replace(int i, Object t);
    ImportList toSet();
    ImportList setAdd(Import el);
    ImportList setRemove(Import el);
    ImportList setUnion(LanrabexList<? extends Import> l2);
    ImportList setIntersection(LanrabexList<? extends Import> l2);
    ImportList setWithout(LanrabexList<? extends Import> l2);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Besides the list and its elements, the visitor covers String and Integer, the component
         * sorts of Import.
         */
        void visitImport(Import arg) throws E;
        void visitString(String arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitImportList(ImportList arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ImportList.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexListImpl<Import> implements ImportList {
        /**
         * The elements go to the base class first and are checked afterwards, so any null argument
         * makes construction throw an IllegalArgumentException.
         */
        Impl(Import... arg) {
            super(arg);
            for(Import tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ImportList invoked with null element");
        }
        /**
         * Empty constructor used by createInstance, which sets values directly and so skips the
         * checking constructor.
         */
        private Impl() {
        }

        /**
         * Factory the base class uses for result lists: it rejects null elements and returns the
         * instance given back by Lanrabex.unique, which need not be the fresh object.
         */
        @Override protected ImportList createInstance(Import[] arg, boolean sorted){
            for(Import tmp : arg) if(null == tmp) 
                throw new IllegalArgumentException("constructor of sort ImportList invoked with null element");
            ImportList.Impl res = new ImportList.Impl(); 
            res.values = arg;
            res = (ImportList.Impl)Lanrabex.unique(res);
            // Assigned after unique, so when sorted is true the set field of the returned instance
            // points to that instance itself.
            if(sorted) res.set = res;
            return res;
        }
        /**
         * Typed Import array for the generic base class.
         */
        @Override protected Import[] createArray(int size) { return new Import[size]; }

        /**
         * This and the following overrides only cast the base class result to ImportList.
         */
        @Override
        public ImportList add(Import el){
            return (ImportList)super.add(el);
        }
        @Override
        public ImportList addAll(LanrabexList<? extends Import> l2){
            return (ImportList)super.addAll(l2);
        }
        @Override
        public ImportList remove(Import el){
            return (ImportList)super.remove(el);
        }
        @Override
        public ImportList removeAll(LanrabexList<? extends Import> l2){
            return (ImportList)super.removeAll(l2);
        }
        @Override
        public ImportList appBack(Import el){
            return (ImportList)super.appBack(el);
        }
        @Override
        public ImportList appFront(Import el){
            return (ImportList)super.appFront(el);
        }
        @Override
        public ImportList conc(LanrabexList<? extends Import> l2){
            return (ImportList)super.conc(l2);
        }
        @Override
        public ImportList front(){
            return (ImportList)super.front();
        }
        @Override
        public ImportList back(){
            return (ImportList)super.back();
        }
        @Override
        public ImportList reverse(){
            return (ImportList)super.reverse();
        }
        @Override
        public ImportList sublist(int start, int len){
            return (ImportList)super.sublist(start, len);
        }
        @Override
        public ImportList replace(int i, Object t){
            return (ImportList)super.replace(i, t);
        }
        @Override
        public ImportList toSet(){
            return (ImportList)super.toSet();
        }
        @Override
        public ImportList setAdd(Import el){
            return (ImportList)super.setAdd(el);
        }
        @Override
        public ImportList setRemove(Import el){
            return (ImportList)super.setRemove(el);
        }
        @Override
        public ImportList setUnion(LanrabexList<? extends Import> l2){
            return (ImportList)super.setUnion(l2);
        }
        @Override
        public ImportList setIntersection(LanrabexList<? extends Import> l2){
            return (ImportList)super.setIntersection(l2);
        }
        @Override
        public ImportList setWithout(LanrabexList<? extends Import> l2){
            return (ImportList)super.setWithout(l2);
        }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            boolean first = true;
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            for(Import tmp : values) {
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
            for(Import tmp : values) {
                if(first) first = false;
                else buf.append(", ");
                tmp.toString(buf);
            }
            buf.append(" )");
            return buf;
        }

        /**
         * This name is the prefix of both textual forms.
         */
        @Override
        public final String sortName() { return "ImportList"; }
    }

}
