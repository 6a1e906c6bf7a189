/*
 * Generated term class of the Lanrabex specification language: the named case of SelectorOpt,
 * holding the selector name of a tuple parameter.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Term holding a single String component, name, at index 0. It is the named case of SelectorOpt.
 */
public interface Selector extends SelectorOpt, LanrabexTuple {
    /* components */

    String name();
    /**
     * Goes through replace(0, val), so it gets the same type checks.
     */
    Selector replaceName(String val);

    /* indexed component access */

    String get(int index);
    int size();
    Selector replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(SelectorOpt.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String arg) throws E;
        void visitSelector(Selector arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements Selector.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements Selector {
        private String _name = null;
        /**
         * The value is set only in the constructor and is never null.
         */
        public String name() { return _name; }
        public Selector replaceName(String val) { return this.replace(0, val); }

        /**
         * Package-private; rejects a null name with IllegalArgumentException.
         */
        Impl(String name) {
            if(null == name) 
                throw new IllegalArgumentException("constructor of sort Selector invoked with null parameter name");
            _name = name;
        }

        public String get(int arg) {
            int idx = arg;
            // With one component, -1 maps to 0. -2 maps to -1 and gets the negative-parameter
            // error.
            if(idx < 0) idx += 1;
            switch(idx) {
                case 0: return _name;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort Selector invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort Selector invoked with too large parameter "+arg+", sort has only 1 components");
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public Selector replace(int index, Object term) {
            if(index < 0) throw new IllegalArgumentException("replace on sort Selector invoked with negative parameter "+index);
            if(index >= 1) throw new IllegalArgumentException("replace on sort Selector invoked with too large parameter "+index+
                                                             ", sort has only 1 components");
            // Past the range checks only index 0 remains, so a non-String value, including null,
            // is rejected here.
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort Selector invoked with term of incorrect sort, String expected");
            return (Selector)Lanrabex.unique(new Impl((index == 0 ? (String)term : _name)));
        }

        /**
         * Dispatches to CaseSelector; this is how SelectorOpt code tells the two cases apart
         * without instanceof.
         */
        public <CT, E extends Throwable> CT Switch(SelectorOpt.Switch<CT, E> p) throws E { return p.CaseSelector(this); }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            // The name goes through escapeJava before quoting, so the generated text can be used
            // as a Java string literal.
            buf.append("\"").append(escapeJava(_name)).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            // Unlike toJavaCode, the name is written raw between quotes, so this output is not
            // meant to be parsed back.
            buf.append("\"").append(_name.toString()).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "Selector"; }
    }

}
