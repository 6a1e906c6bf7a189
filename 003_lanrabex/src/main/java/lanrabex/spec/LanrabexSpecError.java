/*
 * Generated term class of the Lanrabex specification language: an error in a specification, with
 * message and the file and line it refers to.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * A three-component term (message, file name, line) that is both a LanrabexError and a
 * LanrabexTuple; the Impl constructor is package-private, and the replace methods produce new
 * terms instead of changing this one.
 */
public interface LanrabexSpecError extends LanrabexError, LanrabexTuple {
    /* components */

    String message();
    LanrabexSpecError replaceMessage(String val);

    String filename();
    LanrabexSpecError replaceFilename(String val);

    Integer line();
    LanrabexSpecError replaceLine(Integer val);

    /* indexed component access */

    Object get(int index);
    int size();
    LanrabexSpecError replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * One callback per component type plus one for the term itself; visitString covers both
         * the message and the file name.
         */
        void visitString(String arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitLanrabexSpecError(LanrabexSpecError arg) throws E;
    }

    /**
     * Declares no methods, so a concrete subclass must implement all three visit callbacks.
     */
    public static abstract class Visitor<E extends Throwable> implements LanrabexSpecError.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements LanrabexSpecError {
        /**
         * The null initialisers never last, because the constructor rejects null for every
         * component, so the getters never return null on an Impl.
         */
        private String _message = null;
        public String message() { return _message; }
        /**
         * Each replaceX helper passes a fixed index to replace (0 message, 1 filename, 2 line), so
         * the type and null checks live in one place.
         */
        public LanrabexSpecError replaceMessage(String val) { return this.replace(0, val); }
        private String _filename = null;
        public String filename() { return _filename; }
        public LanrabexSpecError replaceFilename(String val) { return this.replace(1, val); }
        private Integer _line = null;
        public Integer line() { return _line; }
        public LanrabexSpecError replaceLine(Integer val) { return this.replace(2, val); }

        /**
         * Checks run in component order, so when several parameters are null, the error names the
         * first one.
         */
        Impl(String message, String filename, Integer line) {
            if(null == message) 
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter message");
            _message = message;
            if(null == filename) 
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter filename");
            _filename = filename;
            if(null == line) 
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter line");
            _line = line;
        }

        /**
         * Negative indices count from the end: -1 maps to 2 and returns the line, and -3 maps to 0
         * (message). -4 maps to -1 and reaches the negative-parameter error, while 3 or more
         * reaches the too-large error.
         */
        public Object get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: return _message;
                case 1: return _filename;
                case 2: return _line;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort LanrabexSpecError invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort LanrabexSpecError invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        @Override
        public LanrabexSpecError replace(int index, Object term) {
            // Unlike get, replace does not wrap negative indices, so -1 is rejected here.
            if(index < 0) throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with negative parameter "+index);
            if(index >= 3) throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with too large parameter "+index+
                                                             ", sort has only 3 components");
            // A null term fails instanceof, so null is rejected with the incorrect-sort message
            // before it reaches the constructor.
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, String expected");
            if(index == 1 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, String expected");
            if(index == 2 && !(term instanceof Integer)) 
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, Integer expected");
            // Builds a new Impl that copies the two untouched fields, hands it to Lanrabex.unique
            // and returns that result; this object is not modified. Example: replace(2, 7) on
            // ("m", "a.spec", 3) gives a term for ("m", "a.spec", 7).
            return (LanrabexSpecError)Lanrabex.unique(new Impl((index == 0 ? (String)term : _message), (index == 1 ? (String)term : _filename), (index == 2 ? (Integer)term : _line)));
        }

        /**
         * Double dispatch: the given Switch receives its case for this sort, and that case's
         * result or exception passes straight through.
         */
        public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> p) throws E { return p.CaseLanrabexSpecError(this); }

        /**
         * Emits text of the form Lanrabex.LanrabexSpecError( "m", "a.spec", 3 ), with both strings
         * passed through escapeJava and the line written as a bare integer.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append("\"").append(escapeJava(_message)).append("\"");
            buf.append(", ");
            buf.append("\"").append(escapeJava(_filename)).append("\"");
            buf.append(", ");
            buf.append(_line.toString());
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode, but without the Lanrabex. prefix and without escapeJava, so
         * the message and file name appear exactly as stored.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            buf.append("\"").append(_message.toString()).append("\"");
            buf.append(", ");
            buf.append("\"").append(_filename.toString()).append("\"");
            buf.append(", ");
            buf.append(_line.toString());
            buf.append(" )");
            return buf;
        }

        /**
         * Final, so toJavaCode and toString always print this fixed sort name.
         */
        @Override
        public final String sortName() { return "LanrabexSpecError"; }
    }

}
