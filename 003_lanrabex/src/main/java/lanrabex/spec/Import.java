/*
 * Generated term class of the Lanrabex specification language: an import declaration with the
 * imported name and the file and line it was read from.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple sort of three components: name at index 0, filename at 1 and line at 2. They are read
 * through the named accessors or by index through get.
 */
public interface Import extends LanrabexTuple {
    /* components */

    String name();
    Import replaceName(String val);

    String filename();
    Import replaceFilename(String val);

    Integer line();
    Import replaceLine(Integer val);

    /* indexed component access */

    Object get(int index);
    int size();
    Import replace(int index, Object term);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitImport(Import arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements Import.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements Import {
        /**
         * Only the constructor writes the components; changes go through replace, which builds a
         * new Import.
         */
        private String _name = null;
        public String name() { return _name; }
        /**
         * Each replace method for a named component maps it to its fixed index and delegates to
         * replace.
         */
        public Import replaceName(String val) { return this.replace(0, val); }
        private String _filename = null;
        public String filename() { return _filename; }
        public Import replaceFilename(String val) { return this.replace(1, val); }
        private Integer _line = null;
        public Integer line() { return _line; }
        public Import replaceLine(Integer val) { return this.replace(2, val); }

        /**
         * All three components are required. The checks run in parameter order, so when several
         * are null the message names the first one.
         */
        Impl(String name, String filename, Integer line) {
            if(null == name) 
                throw new IllegalArgumentException("constructor of sort Import invoked with null parameter name");
            _name = name;
            if(null == filename) 
                throw new IllegalArgumentException("constructor of sort Import invoked with null parameter filename");
            _filename = filename;
            if(null == line) 
                throw new IllegalArgumentException("constructor of sort Import invoked with null parameter line");
            _line = line;
        }

        public Object get(int arg) {
            int idx = arg;
            // A negative index counts from the end: -1 becomes 2 and yields line, and -3 becomes 0
            // and yields name. -4 becomes -1 and ends in the negative-index error.
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: return _name;
                case 1: return _filename;
                case 2: return _line;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort Import invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort Import invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        @Override
        public Import replace(int index, Object term) {
            // Unlike get, replace does not wrap negative indices, so -1 is rejected here.
            if(index < 0) throw new IllegalArgumentException("replace on sort Import invoked with negative parameter "+index);
            if(index >= 3) throw new IllegalArgumentException("replace on sort Import invoked with too large parameter "+index+
                                                             ", sort has only 3 components");
            // The value must match the sort of the component at that index; a null value fails
            // instanceof and is rejected as well.
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, String expected");
            if(index == 1 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, String expected");
            if(index == 2 && !(term instanceof Integer)) 
                throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, Integer expected");
            // Copies the two unchanged components, puts the new value in place of the third and
            // returns what Lanrabex.unique gives for the new tuple; this instance stays as it was.
            return (Import)Lanrabex.unique(new Impl((index == 0 ? (String)term : _name), (index == 1 ? (String)term : _filename), (index == 2 ? (Integer)term : _line)));
        }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append("\"").append(escapeJava(_name)).append("\"");
            buf.append(", ");
            buf.append("\"").append(escapeJava(_filename)).append("\"");
            buf.append(", ");
            buf.append(_line.toString());
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            buf.append("\"").append(_name.toString()).append("\"");
            buf.append(", ");
            buf.append("\"").append(_filename.toString()).append("\"");
            buf.append(", ");
            buf.append(_line.toString());
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "Import"; }
    }

}
