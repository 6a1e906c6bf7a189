/*
 * Generated term class of the Lanrabex specification language: an external (non-term) sort, given
 * by its SortId; the External case of SortSpec.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Term wrapping one SortId that acts as the External case of SortSpec; Switch routes it to
 * CaseExternal.
 */
public interface External extends SortSpec, LanrabexTuple {
    /* components */

    SortId sortId();
    External replaceSortId(SortId val);

    /* indexed component access */

    SortId get(int index);
    int size();
    External replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortId(SortId arg) throws E;
        void visitString(String arg) throws E;
        void visitBoolean(Boolean arg) throws E;
        void visitInteger(Integer arg) throws E;
        void visitExternal(External arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements External.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements External {
        /**
         * Set only by the constructor, which refuses null, so it is never null afterwards.
         */
        private SortId _sortId = null;
        public SortId sortId() { return _sortId; }
        /**
         * Goes through replace(0, val), so a null or non-SortId value is rejected there.
         */
        public External replaceSortId(SortId val) { return this.replace(0, val); }

        /**
         * Refusing a null SortId here keeps _sortId non-null for get, toJavaCode and toString.
         */
        Impl(SortId sortId) {
            if(null == sortId) 
                throw new IllegalArgumentException("constructor of sort External invoked with null parameter sortId");
            _sortId = sortId;
        }

        /**
         * Only index 0 exists. -1 wraps to 0 and also returns the SortId, -2 becomes -1 and gets
         * the negative error, and 1 gets the too-large error.
         */
        public SortId get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 1;
            switch(idx) {
                case 0: return _sortId;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort External invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort External invoked with too large parameter "+arg+", sort has only 1 components");
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public External replace(int index, Object term) {
            // The index checks come before the type check, so replace(1, null) reports a too-large
            // index rather than a wrong sort.
            if(index < 0) throw new IllegalArgumentException("replace on sort External invoked with negative parameter "+index);
            if(index >= 1) throw new IllegalArgumentException("replace on sort External invoked with too large parameter "+index+
                                                             ", sort has only 1 components");
            // A null term also fails instanceof and lands in this error.
            if(index == 0 && !(term instanceof SortId)) 
                throw new IllegalArgumentException("replace on sort External invoked with term of incorrect sort, SortId expected");
            // Index 0 is the only one left at this point, so the new Impl takes the given SortId.
            // The result passes through Lanrabex.unique before it is returned.
            return (External)Lanrabex.unique(new Impl((index == 0 ? (SortId)term : _sortId)));
        }

        public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> p) throws E { return p.CaseExternal(this); }

        /**
         * Writes Lanrabex.External( followed by the SortId's own Java code and a closing
         * parenthesis.
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            _sortId.toJavaCode(buf);
            buf.append(" )");
            return buf;
        }

        /**
         * Same layout as toJavaCode, but without the Lanrabex. prefix and using the SortId's
         * toString.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            _sortId.toString(buf);
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "External"; }
    }

}
