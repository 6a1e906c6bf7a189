/*
 * Generated term class of the Lanrabex specification language: a backend block: its line, the
 * backend name and the verbatim content.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Components are indexed 0 line, 1 backendName, 2 content; each replaceX method delegates to
 * replace with that index and returns a new term, leaving this one unchanged.
 */
public interface BackendBlock extends LanrabexTuple {
    /* components */

    Integer line();
    BackendBlock replaceLine(Integer val);

    String backendName();
    BackendBlock replaceBackendName(String val);

    String content();
    BackendBlock replaceContent(String val);

    /* indexed component access */

    Object get(int index);
    int size();
    BackendBlock replace(int index, Object term);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitInteger(Integer arg) throws E;
        void visitString(String arg) throws E;
        void visitBackendBlock(BackendBlock arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements BackendBlock.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements BackendBlock {
        /**
         * Each field is assigned only in the constructor, which rejects null, so after
         * construction none of the three is null and the null initializers never survive.
         */
        private Integer _line = null;
        public Integer line() { return _line; }
        public BackendBlock replaceLine(Integer val) { return this.replace(0, val); }
        private String _backendName = null;
        public String backendName() { return _backendName; }
        public BackendBlock replaceBackendName(String val) { return this.replace(1, val); }
        private String _content = null;
        public String content() { return _content; }
        public BackendBlock replaceContent(String val) { return this.replace(2, val); }

        /**
         * The null checks run in the order line, backendName, content, so the exception names the
         * first null argument. The constructor is package-private, so code outside lanrabex.spec
         * cannot call it directly.
         */
        Impl(Integer line, String backendName, String content) {
            if(null == line) 
                throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter line");
            _line = line;
            if(null == backendName) 
                throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter backendName");
            _backendName = backendName;
            if(null == content) 
                throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter content");
            _content = content;
        }

        public Object get(int arg) {
            int idx = arg;
            // Negative indices count from the end: -1 becomes 2 (content) and -3 becomes 0 (line),
            // while -4 becomes -1, matches no case and falls to the negative-index exception.
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: return _line;
                case 1: return _backendName;
                case 2: return _content;
            }
            // Reached only when no case matched: get(3) throws the too-large message, and get(-4)
            // throws the negative message with the caller's original -4.
            if(idx < 0) throw new IllegalArgumentException("get on sort BackendBlock invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort BackendBlock invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        @Override
        public BackendBlock replace(int index, Object term) {
            // Unlike get, replace does not wrap negative indices; -1 is rejected here.
            if(index < 0) throw new IllegalArgumentException("replace on sort BackendBlock invoked with negative parameter "+index);
            if(index >= 3) throw new IllegalArgumentException("replace on sort BackendBlock invoked with too large parameter "+index+
                                                             ", sort has only 3 components");
            // The type is checked before the cast below, so a wrong type gives an
            // IllegalArgumentException rather than a ClassCastException; a null term fails
            // instanceof and is rejected the same way.
            if(index == 0 && !(term instanceof Integer)) 
                throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, Integer expected");
            if(index == 1 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, String expected");
            if(index == 2 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, String expected");
            // Builds a new Impl with only the indexed component swapped and the other two taken
            // from this term, then returns what Lanrabex.unique gives back for it.
            return (BackendBlock)Lanrabex.unique(new Impl((index == 0 ? (Integer)term : _line), (index == 1 ? (String)term : _backendName), (index == 2 ? (String)term : _content)));
        }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append(_line.toString());
            buf.append(", ");
            buf.append("\"").append(escapeJava(_backendName)).append("\"");
            buf.append(", ");
            buf.append("\"").append(escapeJava(_content)).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            // Unlike toJavaCode, the strings are written without escaping, so quotes or newlines
            // inside content appear as they are.
            buf.append(this.sortName());
            buf.append("( ");
            buf.append(_line.toString());
            buf.append(", ");
            buf.append("\"").append(_backendName.toString()).append("\"");
            buf.append(", ");
            buf.append("\"").append(_content.toString()).append("\"");
            buf.append(" )");
            return buf;
        }

        /**
         * Used as the prefix by both toString and toJavaCode.
         */
        @Override
        public final String sortName() { return "BackendBlock"; }
    }

}
