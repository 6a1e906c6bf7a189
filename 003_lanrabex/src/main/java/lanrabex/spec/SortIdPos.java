/*
 * Wraps a SortId term at one place inside a Specification tree. Each of its four components (name,
 * isList, filename, line) is offered as a lazily built leaf child position. A child is created on
 * first access, through either the named accessor or get, and then kept in a shared field.
 * Navigation, traversal and replacement go through the generic tuple position base, and casts
 * narrow the results. Each replaceX builds a modified SortId term and substitutes it here through
 * replace, returning the resulting position.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A position of a term.
 */
public interface SortIdPos extends VariantParamPos, Lanrabex.TuplePos<SortId> {
    /**
     * NonEmpty SortId.
     */
    public SortId termVariantParam();
    /**
     * NonEmpty SortId.
     */
    public SortId term();
    /**
     * Sort name.
     * Sort name must be a valid Java identifier in upper case letters.
     * For list sorts, the element sort name is returned.
     * To retrieve the information whether the sort is a list, use
     * {@link SortId#isList()}.
     */
    public StringPos name();
    /**
     * Sets <code>name</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param name Sort name.
     * Sort name must be a valid Java identifier in upper case letters.
     * For list sorts, the element sort name is returned.
     * To retrieve the information whether the sort is a list, use
     * {@link SortId#isList()}.
     * @return new term of sort SortId with replaced <code>name</code>-component
     */
    public SortIdPos replaceName(String name);
    /**
     * True if this sort is a list sort.
     */
    public BooleanPos isList();
    /**
     * Sets <code>isList</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param isList True if this sort is a list sort.
     * @return new term of sort SortId with replaced <code>isList</code>-component
     */
    public SortIdPos replaceIsList(Boolean isList);
    /**
     * The filename giving origin of this term.
     */
    public StringPos filename();
    /**
     * Sets <code>filename</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param filename The filename giving origin of this term.
     * @return new term of sort SortId with replaced <code>filename</code>-component
     */
    public SortIdPos replaceFilename(String filename);
    /**
     * The line giving origin of this term.
     */
    public IntegerPos line();
    /**
     * Sets <code>line</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param line The line giving origin of this term.
     * @return new term of sort SortId with replaced <code>line</code>-component
     */
    public SortIdPos replaceLine(Integer line);
    /**
     * Get component of types String, Boolean, String, Integer
     * @param i index of component to get
     * @return i-th component
     */
    public Lanrabex.LeafPos<?> get(int i);
    /**
     * @return number of components of sort SortId
     */
    public int size();
    /**
     * Replaces term at this position with given term and returns result.
     * This method does not modify the sort containing this position but
     * acts purely functionally.
     * @param term new term of appropriate sort for this position
     * @return Term of sort Specification with replaced term in this position
     */
    public SortIdPos replace(SortId term);
    /**
     * @return the parent position of this position
     */
    public Lanrabex.NodePos<?> parent();
    /**
     * @return the left sibling of this position
     */
    public VariantParamPos lsib();
    /**
     * @return the right sibling of this position
     */
    public Lanrabex.SortPos rsib();
    /**
     * @return first child in pre-order
     */
    public Lanrabex.SortPos preOrder();
    /**
     * @return first child in post-order
     */
    public Lanrabex.SortPos postOrder();
    /**
     * @return first child in post-order
     * (leaf positions advance to right sibling)
     */
    public Lanrabex.SortPos postOrderStart();
    /**
     * Returns the position reached by following the given list of child indices from here. The
     * implementation defers to the base class and narrows the result.
     */
    public Lanrabex.SortPos follow(List<Integer> path);
    /**
     * Switch on concretations of the sort SortId.
     * @param cases cases implementation
     * @return result of the computation done by <code>cases</code>
     * @throws E escaped exception
     */
    public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> cases) throws E;

    /**
     * Has no members of its own, so a concrete subclass must implement all four visit methods of
     * VisitorType.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }
    public static interface VisitorType<E extends Throwable> {
        /**
         * String
         */
        public void visitStringPos(StringPos t) throws E;
        /**
         * Boolean
         */
        public void visitBooleanPos(BooleanPos t) throws E;
        /**
         * Integer
         */
        public void visitIntegerPos(IntegerPos t) throws E;
        /**
         * SortId
         */
        public void visitSortIdPos(SortIdPos t) throws E;
    }


    /**
     * Implementation of SortIdPos.
     * Use only on instances of SortId!
     */
    public static class Impl extends LanrabexTuplePosImpl<SpecificationPos, SortId> implements SortIdPos {
        /**
         * One cached child position per component, null until first requested. The named accessors
         * and get fill the same fields, so repeated requests return the same object.
         */
        private StringPos _name = null;
        private BooleanPos _isList = null;
        private StringPos _filename = null;
        private IntegerPos _line = null;
        /**
         * For internal use.
         * @param parent outer position
         * @param term actual term at position
         * @param subtermIndex index of this component positions term
         */
        Impl(LanrabexNodePos<SpecificationPos, ?> parent, SortId term, int subtermIndex) {
            super(parent, term, subtermIndex);
        }

        /**
         * Returns the same term as term(), under the accessor name used by the VariantParam
         * position view.
         */
        public SortId termVariantParam() {
            return term();
        }
        public StringPos name() {
            if (_name == null) {
                // Each factory receives the component number, 0 to 3, as the child's index. It
                // must agree with the index that get uses for the same component.
                _name = Lanrabex.StringPos(this, _term.name(), 0);
            }
            return _name;
        }
        public SortIdPos replaceName(String name) {
            // The SortId term yields a copy with the new name, and replace substitutes it at this
            // position. The other replaceX methods follow the same two steps for their components.
            return replace(_term.replaceName(name));
        }
        public BooleanPos isList() {
            if (_isList == null) {
                _isList = Lanrabex.BooleanPos(this, _term.isList(), 1);
            }
            return _isList;
        }
        public SortIdPos replaceIsList(Boolean isList) {
            return replace(_term.replaceIsList(isList));
        }
        public StringPos filename() {
            if (_filename == null) {
                _filename = Lanrabex.StringPos(this, _term.filename(), 2);
            }
            return _filename;
        }
        public SortIdPos replaceFilename(String filename) {
            return replace(_term.replaceFilename(filename));
        }
        public IntegerPos line() {
            if (_line == null) {
                _line = Lanrabex.IntegerPos(this, _term.line(), 3);
            }
            return _line;
        }
        public SortIdPos replaceLine(Integer line) {
            return replace(_term.replaceLine(line));
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
            // Only a Specification may serve as the root. Any other sort is rejected with
            // IllegalArgumentException, and so is null, because instanceof is false for null.
            if (!(term instanceof Specification)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification) term);
        }
        @Override
        public Lanrabex.LeafPos<?> get(int i) {
            // Negative indices count from the end. -1 maps to 3 and yields the line position, and
            // -4 maps to 0 and yields name. -5 maps to -1 and reports a negative parameter, while
            // 4 and above report a too-large parameter. The result is typed as a general leaf
            // position because the four components differ in type.
            switch ((i<0) ? i + 4 : i) {
                case 0:
                    if (_name == null) {
                        _name = Lanrabex.StringPos(this, _term.name(), 0);
                    }
                    return _name;
                case 1:
                    if (_isList == null) {
                        _isList = Lanrabex.BooleanPos(this, _term.isList(), 1);
                    }
                    return _isList;
                case 2:
                    if (_filename == null) {
                        _filename = Lanrabex.StringPos(this, _term.filename(), 2);
                    }
                    return _filename;
                case 3:
                    if (_line == null) {
                        _line = Lanrabex.IntegerPos(this, _term.line(), 3);
                    }
                    return _line;
                default:
                    if (i < 0) {
                        throw new IllegalArgumentException("get on sort SortIdPos invoked with negative parameter " + i);
                    } else {
                        throw new IllegalArgumentException("get on sort SortIdPos invoked with too large parameter " + i + ", sort has only 4 components");
                    }
            }
        }
        public int size() {
            return 4;
        }
        @Override
        public SortIdPos replace(SortId term) {
            // The cast assumes the base returns a SortId position for the new term.
            return (SortIdPos) super.replace(term);
        }

        @Override
        public Lanrabex.NodePos<?> parent() {
            // A SortId occurs both as a VariantParam and, as SelectorPos.lsib shows, just before a
            // Selector. For that reason parent, lsib and rsib narrow only to general position
            // types.
            return (Lanrabex.NodePos<?>) super.parent();
        }
        @Override
        public VariantParamPos lsib() {
            return (VariantParamPos) super.lsib();
        }
        @Override
        public Lanrabex.SortPos rsib() {
            return (Lanrabex.SortPos) super.rsib();
        }
        @Override
        public Lanrabex.SortPos preOrder() {
            return (Lanrabex.SortPos) super.preOrder();
        }
        @Override
        public Lanrabex.SortPos postOrder() {
            return (Lanrabex.SortPos) super.postOrder();
        }
        @Override
        public Lanrabex.SortPos postOrderStart() {
            return (Lanrabex.SortPos) super.postOrderStart();
        }
        @Override
        public Lanrabex.SortPos follow(List<Integer> path) {
            return (Lanrabex.SortPos) super.follow(path);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> cases) throws E {
            // Always dispatches to CaseSortIdPos, which tells this position apart from other
            // VariantParam positions in a switch.
            return cases.CaseSortIdPos(this);
        }

        public Appendable toJavaCode(Appendable stream) throws IOException {
            // Emits Java source that rebuilds this position from the root: Lanrabex.SpecificationPos(
            // root term code ) followed by one get per path index. For example, path [1, 3] ends
            // in .get(1).get(3).
            stream.append("Lanrabex.SpecificationPos");
            stream.append("( ");
            root().term().toJavaCode(stream);
            stream.append(" )");
            for (int i : path()) {
                stream.append(".get(" + i + ")");
            }
            return stream;
        }

        public Appendable toString(Appendable stream) throws IOException {
            // Prints the term, then @Specification, then the path with dots. For example, a SortId
            // at path [1, 3] prints as SortId( ... )@Specification.1.3.
            term().toString(stream);
            stream.append("@Specification");
            for (int i : path()) {
                stream.append("." + i);
            }
            return stream;
        }

        @Override
        public final String sortName() {
            return "SortIdPos";
        }
    }
}
