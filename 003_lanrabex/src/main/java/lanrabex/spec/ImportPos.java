/*
 * Generated position class of the Lanrabex specification language: position of an Import inside a
 * Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an Import tuple, whose three components name, filename and line are leaf positions
 * at indices 0, 1 and 2.
 */
public interface ImportPos extends Lanrabex.TuplePos<Import> {
    /* components */

    lanrabex.spec.StringPos name();
    /**
     * Each replace method builds an Import with one component changed and moves this position to
     * it, returning the position in the rebuilt tree.
     */
    ImportPos replaceName(String val);

    lanrabex.spec.StringPos filename();
    ImportPos replaceFilename(String val);

    lanrabex.spec.IntegerPos line();
    ImportPos replaceLine(Integer val);

    /* indexed component access */

    Lanrabex.LeafPos<?> get(int idx);
    int size();
    ImportPos replace(Import term);

    lanrabex.spec.Import term();

    /* general pos related methods */

    ImportListPos parent();
    ImportPos lsib();
    ImportPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitStringPos(StringPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitImportPos(ImportPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ImportPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,Import> implements ImportPos {
        /**
         * Caches the leaf position of component 0; it stays null until first asked for, then the
         * same object is returned on every call.
         */
        private StringPos _name = null;
        public StringPos name() {
            if(null == _name) _name = Lanrabex.StringPos(this, _term.name(), 0); 
            return _name;
        }
        /**
         * The filename and line accessors below follow the same lazy pattern, for indices 1 and 2.
         */
        public ImportPos replaceName(String val) { return this.replace(this._term.replaceName(val)); }
        private StringPos _filename = null;
        public StringPos filename() {
            if(null == _filename) _filename = Lanrabex.StringPos(this, _term.filename(), 1); 
            return _filename;
        }
        public ImportPos replaceFilename(String val) { return this.replace(this._term.replaceFilename(val)); }
        private IntegerPos _line = null;
        public IntegerPos line() {
            if(null == _line) _line = Lanrabex.IntegerPos(this, _term.line(), 2); 
            return _line;
        }
        public ImportPos replaceLine(Integer val) { return this.replace(this._term.replaceLine(val)); }

        /**
         * parent is the enclosing list position, indexInParent the place of this Import in that
         * list.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, Import term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * Negative indices count from the end: -1 becomes 2 (line) and -3 becomes 0 (name), while
         * -4 becomes -1 and throws. It fills the same caches as the named accessors, so get(0) and
         * name() return the same object.
         */
        public Lanrabex.LeafPos<?> get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 3;
            switch(idx) {
                case 0: if(null == _name) _name = Lanrabex.StringPos(this, _term.name(), 0);return _name;
                case 1: if(null == _filename) _filename = Lanrabex.StringPos(this, _term.filename(), 1);return _filename;
                case 2: if(null == _line) _line = Lanrabex.IntegerPos(this, _term.line(), 2);return _line;
            }
            // Reached only for an index outside 0 to 2 after the wrap; the message depends on
            // whether the wrapped index is still negative.
            if(idx < 0) throw new IllegalArgumentException("get on sort ImportPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort ImportPos invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            return 3;
        }

        @Override
        public ImportPos replace(Import term) {
            return (ImportPos)super.replace(term);
        }

        /**
         * Accepts only a Specification as a new root and returns its cached root position.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public ImportListPos parent() { return (ImportListPos)super.parent(); }
        @Override
        public ImportPos lsib() { return (ImportPos)super.lsib(); }
        @Override
        public ImportPos rsib() { return (ImportPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Writes the root position's Java code followed by one .get(i) per path index, so running
         * the result leads back to this Import.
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

        @Override
        public final String sortName() { return "ImportPos"; }

    }

}
