/*
 * Generated position class of the Lanrabex specification language: position of a BackendBlock
 * inside a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a BackendBlock term inside a Specification tree. Its three leaf components line,
 * backendName and content sit at indexes 0, 1 and 2, its parent is typed as a BackendBlockListPos
 * and its siblings as further BackendBlockPos.
 */
public interface BackendBlockPos extends Lanrabex.TuplePos<BackendBlock> {
    /* components */

    lanrabex.spec.IntegerPos line();
    /**
     * Each replaceX builds a BackendBlock with that one component changed and returns the position
     * that replace(BackendBlock) gives for it.
     */
    BackendBlockPos replaceLine(Integer val);

    lanrabex.spec.StringPos backendName();
    BackendBlockPos replaceBackendName(String val);

    lanrabex.spec.StringPos content();
    BackendBlockPos replaceContent(String val);

    /* indexed component access */

    Lanrabex.LeafPos<?> get(int idx);
    int size();
    BackendBlockPos replace(BackendBlock term);

    lanrabex.spec.BackendBlock term();

    /* general pos related methods */

    BackendBlockListPos parent();
    BackendBlockPos lsib();
    BackendBlockPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBackendBlockPos(BackendBlockPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements BackendBlockPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,BackendBlock> implements BackendBlockPos {
        /**
         * Cached child position, null until line() or get(0) first asks for it. Both paths fill
         * this same field, so repeated calls return one object.
         */
        private IntegerPos _line = null;
        public IntegerPos line() {
            // Index 0 here must match case 0 in get, or the two ways of reaching line would
            // disagree on the child's index.
            if(null == _line) _line = Lanrabex.IntegerPos(this, _term.line(), 0); 
            return _line;
        }
        public BackendBlockPos replaceLine(Integer val) { return this.replace(this._term.replaceLine(val)); }
        private StringPos _backendName = null;
        public StringPos backendName() {
            if(null == _backendName) _backendName = Lanrabex.StringPos(this, _term.backendName(), 1); 
            return _backendName;
        }
        public BackendBlockPos replaceBackendName(String val) { return this.replace(this._term.replaceBackendName(val)); }
        private StringPos _content = null;
        public StringPos content() {
            if(null == _content) _content = Lanrabex.StringPos(this, _term.content(), 2); 
            return _content;
        }
        public BackendBlockPos replaceContent(String val) { return this.replace(this._term.replaceContent(val)); }

        Impl(LanrabexNodePos<SpecificationPos,?> parent, BackendBlock term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * Adds 3 to a negative argument before the switch, so get(-1) becomes index 2 and yields
         * content and get(-3) yields line. get(-4) stays at -1, misses every case and reaches the
         * negative-parameter error, and get(3) reaches the too-large error.
         */
        public Lanrabex.LeafPos<?> get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: if(null == _line) _line = Lanrabex.IntegerPos(this, _term.line(), 0);return _line;
                case 1: if(null == _backendName) _backendName = Lanrabex.StringPos(this, _term.backendName(), 1);return _backendName;
                case 2: if(null == _content) _content = Lanrabex.StringPos(this, _term.content(), 2);return _content;
            }
            // The message quotes the caller's original argument, not the shifted index.
            if(idx < 0) throw new IllegalArgumentException("get on sort BackendBlockPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort BackendBlockPos invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        /**
         * Only narrows the result of the inherited replace to BackendBlockPos.
         */
        @Override
        public BackendBlockPos replace(BackendBlock term) {
            return (BackendBlockPos)super.replace(term);
        }

        /**
         * Rejects any new root that is not a Specification with IllegalArgumentException, and
         * otherwise wraps it in a new SpecificationPos.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        /**
         * The cast assumes this position hangs under a BackendBlockListPos, and any other parent
         * type fails with ClassCastException.
         */
        @Override
        public BackendBlockListPos parent() { return (BackendBlockListPos)super.parent(); }
        @Override
        public BackendBlockPos lsib() { return (BackendBlockPos)super.lsib(); }
        @Override
        public BackendBlockPos rsib() { return (BackendBlockPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Emits Java source that rebuilds the root Specification and then walks down the path. For
         * a path of [4, 1] the output is Lanrabex.SpecificationPos( root code ).get(4).get(1).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+"SpecificationPos");
            buf.append("( ");
            root().term().toJavaCode(buf);
            buf.append(" )");
            for(int i : this.path()) {
                buf.append(".get("+i+")");
            }
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            this.term().toString(buf);
            buf.append("@Specification");
            for(int i : this.path()) {
                buf.append("."+i);
            }
            return buf;
        }

        /**
         * Fixed sort name, declared final so subclasses cannot change it.
         */
        @Override
        public final String sortName() { return "BackendBlockPos"; }

    }

}
