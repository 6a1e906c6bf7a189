/*
 * Generated term class of the Lanrabex specification language: an error in the use of the
 * generator, with its message.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * The one-component counterpart of LanrabexSpecError: a LanrabexError holding only a message, with
 * no file or line.
 */
public interface LanrabexUsageError extends LanrabexError, LanrabexTuple {
    /* components */

    String message();
    LanrabexUsageError replaceMessage(String val);

    /* indexed component access */

    String get(int index);
    int size();
    LanrabexUsageError replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String arg) throws E;
        void visitLanrabexUsageError(LanrabexUsageError arg) throws E;
    }

    /**
     * Declares no methods, so a concrete subclass must implement both visit callbacks.
     */
    public static abstract class Visitor<E extends Throwable> implements LanrabexUsageError.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements LanrabexUsageError {
        private String _message = null;
        public String message() { return _message; }
        public LanrabexUsageError replaceMessage(String val) { return this.replace(0, val); }

        /**
         * A null message is rejected, so message() never returns null on an Impl.
         */
        Impl(String message) {
            if(null == message) 
                throw new IllegalArgumentException("constructor of sort LanrabexUsageError invoked with null parameter message");
            _message = message;
        }

        /**
         * Returns String, narrowing the Object result, because the only component is the message.
         * The only valid indices are 0 and -1, which wraps to 0; -2 reaches the negative error and
         * 1 reaches the too-large error.
         */
        public String get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 1;
            switch(idx) {
                case 0: return _message;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort LanrabexUsageError invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort LanrabexUsageError invoked with too large parameter "+arg+", sort has only 1 components");
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public LanrabexUsageError replace(int index, Object term) {
            // Negative indices are not wrapped here, unlike in get.
            if(index < 0) throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with negative parameter "+index);
            if(index >= 1) throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with too large parameter "+index+
                                                             ", sort has only 1 components");
            // A null term fails instanceof and is rejected with the incorrect-sort message.
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with term of incorrect sort, String expected");
            // Builds a fresh Impl and returns what Lanrabex.unique yields for it; this instance
            // stays unchanged.
            return (LanrabexUsageError)Lanrabex.unique(new Impl((index == 0 ? (String)term : _message)));
        }

        /**
         * Calls the switch's usage-error case and passes its result through.
         */
        public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> p) throws E { return p.CaseLanrabexUsageError(this); }

        /**
         * Produces text such as Lanrabex.LanrabexUsageError( "m" ) with the message passed through
         * escapeJava; toString below leaves out both the prefix and the escaping.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append("\"").append(escapeJava(_message)).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            buf.append("\"").append(_message.toString()).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "LanrabexUsageError"; }
    }

}
