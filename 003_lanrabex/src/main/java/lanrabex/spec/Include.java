/*
 * Generated term class of the Lanrabex specification language: an include declaration with the
 * included name and the file and line it was read from.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * An include declaration with three components, none of them null: name (index 0), filename (index
 * 1) and line (index 2).
 */
public interface Include extends LanrabexTuple {
    /* components */

    String name();
    /**
     * Each replace method calls replace(index, value) with that component's index, so it gives
     * back a new interned Include and leaves the receiver unchanged.
     */
    Include replaceName(String val);

    String filename();
    Include replaceFilename(String val);

    Integer line();
    Include replaceLine(Integer val);

    /* indexed component access */

    Object get(int index);
    int size();
    Include replace(int index, Object term);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitInclude(Include arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements Include.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements Include {
        /**
         * The three fields are set only in the constructor, so an Impl never changes once built.
         */
        private String _name = null;
        public String name() { return _name; }
        public Include replaceName(String val) { return this.replace(0, val); }
        private String _filename = null;
        public String filename() { return _filename; }
        public Include replaceFilename(String val) { return this.replace(1, val); }
        private Integer _line = null;
        public Integer line() { return _line; }
        public Include replaceLine(Integer val) { return this.replace(2, val); }

        /**
         * Checks the arguments in order name, filename, line, so when several are null the message
         * names the first of them.
         */
        Impl(String name, String filename, Integer line) {
            if(null == name) 
                throw new IllegalArgumentException("constructor of sort Include invoked with null parameter name");
            _name = name;
            if(null == filename) 
                throw new IllegalArgumentException("constructor of sort Include invoked with null parameter filename");
            _filename = filename;
            if(null == line) 
                throw new IllegalArgumentException("constructor of sort Include invoked with null parameter line");
            _line = line;
        }

        /**
         * As with positions, a negative index counts from the end: get(-1) returns _line, while
         * get(-4) throws the negative-index error.
         */
        public Object get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: return _name;
                case 1: return _filename;
                case 2: return _line;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort Include invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort Include invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        /**
         * Checks the index range first and then the type; a null term fails the instanceof test
         * and is rejected. It rebuilds the tuple with only the chosen component swapped and
         * interns it, e.g. replace(2, 7) on Include("a", "f", 3) returns the cached Include("a",
         * "f", 7) if one exists.
         */
        @Override
        public Include replace(int index, Object term) {
            if(index < 0) throw new IllegalArgumentException("replace on sort Include invoked with negative parameter "+index);
            if(index >= 3) throw new IllegalArgumentException("replace on sort Include invoked with too large parameter "+index+
                                                             ", sort has only 3 components");
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort Include invoked with term of incorrect sort, String expected");
            if(index == 1 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort Include invoked with term of incorrect sort, String expected");
            if(index == 2 && !(term instanceof Integer)) 
                throw new IllegalArgumentException("replace on sort Include invoked with term of incorrect sort, Integer expected");
            return (Include)Lanrabex.unique(new Impl((index == 0 ? (String)term : _name), (index == 1 ? (String)term : _filename), (index == 2 ? (Integer)term : _line)));
        }

        /**
         * Strings go through escapeJava and are put in quotes so that the output is a valid Java
         * factory call, e.g. Lanrabex.Include( "a", "f", 3 ).
         */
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

        /**
         * Same layout as toJavaCode but without the "Lanrabex." prefix, and the strings are
         * written as they are, without escaping.
         */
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
        public final String sortName() { return "Include"; }
    }

}
