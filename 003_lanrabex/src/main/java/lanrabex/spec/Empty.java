/*
 * Generated term class of the Lanrabex specification language: the empty case of SelectorOpt, a
 * tuple without components.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Term with no components that serves as the Empty case of SelectorOpt; Switch hands it to
 * CaseEmpty.
 */
public interface Empty extends SelectorOpt, LanrabexTuple {
    /* components */

    /* indexed component access */

    Object get(int index);
    int size();
    Empty replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(SelectorOpt.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitEmpty(Empty arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements Empty.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements Empty {

        /**
         * Nothing to set up, because an instance carries no components.
         */
        Impl() {
        }

        /**
         * No index is valid here. Adding 0 leaves a negative argument negative, so negatives get
         * the negative-parameter error and all other values get the too-large one.
         */
        public Object get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 0;
            switch(idx) {
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort Empty invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort Empty invoked with too large parameter "+arg+", sort has only 0 components");
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public Empty replace(int index, Object term) {
            // Together the two checks cover every int, so any replace call ends in
            // IllegalArgumentException.
            if(index < 0) throw new IllegalArgumentException("replace on sort Empty invoked with negative parameter "+index);
            if(index >= 0) throw new IllegalArgumentException("replace on sort Empty invoked with too large parameter "+index+
                                                             ", sort has only 0 components");
            return (Empty)Lanrabex.unique(new Impl());
        }

        /**
         * Double dispatch: the caller's Switch object picks the branch, here CaseEmpty with this
         * term.
         */
        public <CT, E extends Throwable> CT Switch(SelectorOpt.Switch<CT, E> p) throws E { return p.CaseEmpty(this); }

        /**
         * With no components to print, this writes Lanrabex.Empty(  ), with two spaces between the
         * parentheses.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append(" )");
            return buf;
        }

        /**
         * Same shape as toJavaCode without the Lanrabex. prefix, giving Empty(  ).
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "Empty"; }
    }

}
