/*
 * Wraps a Selector term at one place inside a Specification tree. Its single name component is
 * offered as a child position, and it can navigate to its parent, its siblings and its traversal
 * successors. Navigation and replacement go through the generic tuple position base, and casts
 * narrow the results to the types this place can hold. replaceName builds a renamed Selector and
 * hands it to replace, whose result is a position of sort Specification with that term in this
 * place. Switch, toJavaCode and toString give typed dispatch and two printed forms of the address.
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
public interface SelectorPos extends SelectorOptPos, Lanrabex.TuplePos<Selector> {
    /**
     * NonEmpty Selector.
     */
    public Selector termSelectorOpt();
    /**
     * NonEmpty Selector.
     */
    public Selector term();
    /**
     * name of the constructor (valid Java variable name)
     */
    public StringPos name();
    /**
     * Sets <code>name</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort Selector.
     * This method does not modify the super-term but acts functionally.
     * @param name name of the constructor (valid Java variable name)
     * @return new term of sort Selector with replaced <code>name</code>-component
     */
    public SelectorPos replaceName(String name);
    /**
     * Get component of type String
     * @param i index of component to get
     * @return i-th component
     */
    public StringPos get(int i);
    /**
     * @return number of components of sort Selector
     */
    public int size();
    /**
     * Replaces term at this position with given term and returns result.
     * This method does not modify the sort containing this position but
     * acts purely functionally.
     * @param term new term of appropriate sort for this position
     * @return Term of sort Specification with replaced term in this position
     */
    public SelectorPos replace(Selector term);
    /**
     * @return the parent position of this position
     */
    public TupleParamPos parent();
    /**
     * @return the left sibling of this position
     */
    public SortIdPos lsib();
    /**
     * @return the right sibling of this position
     */
    public BooleanPos rsib();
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
     * implementation defers to the base class and narrows the result to a sort position.
     */
    public Lanrabex.SortPos follow(List<Integer> path);
    /**
     * Switch on concretations of the sort Selector.
     * @param cases cases implementation
     * @return result of the computation done by <code>cases</code>
     * @throws E escaped exception
     */
    public <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> cases) throws E;

    /**
     * Declares nothing of its own, so a concrete subclass must implement both visit methods of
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
         * Selector
         */
        public void visitSelectorPos(SelectorPos t) throws E;
    }


    /**
     * Implementation of SelectorPos.
     * Use only on instances of Selector!
     */
    public static class Impl extends LanrabexTuplePosImpl<SpecificationPos, Selector> implements SelectorPos {
        /**
         * Child position for the name component, built lazily on first request and reused
         * afterwards. name() and get(0) fill and read this same field, so both return the same
         * object.
         */
        private StringPos _name = null;
        /**
         * For internal use.
         * @param parent outer position
         * @param term actual term at position
         * @param subtermIndex index of this component positions term
         */
        Impl(LanrabexNodePos<SpecificationPos, ?> parent, Selector term, int subtermIndex) {
            // The base class keeps the term as _term, which the component accessors below read
            // from.
            super(parent, term, subtermIndex);
        }

        /**
         * Returns the same term as term(), under the accessor name expected by the SelectorOpt
         * position view.
         */
        public Selector termSelectorOpt() {
            return term();
        }
        public StringPos name() {
            if (_name == null) {
                // Index 0 makes the new leaf a child of this position at component 0. It must
                // agree with the index that get uses for name.
                _name = Lanrabex.StringPos(this, _term.name(), 0);
            }
            return _name;
        }
        public SelectorPos replaceName(String name) {
            // Works in two steps: the Selector term yields a copy carrying the new name, then
            // replace substitutes that copy at this position and returns the resulting position.
            return replace(_term.replaceName(name));
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
            // Only a Specification may become the root. Any other sort is rejected with
            // IllegalArgumentException, and so is null, because instanceof is false for null.
            if (!(term instanceof Specification)) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification) term);
        }
        @Override
        public StringPos get(int i) {
            // Negative indices count from the end. With one component, -1 maps to 0 and returns
            // name. -2 maps to -1, falls to default and reports a negative parameter. Any index of
            // 1 or more reports a too-large parameter.
            switch ((i<0) ? i + 1 : i) {
                case 0:
                    if (_name == null) {
                        _name = Lanrabex.StringPos(this, _term.name(), 0);
                    }
                    return _name;
                default:
                    if (i < 0) {
                        throw new IllegalArgumentException("get on sort SelectorPos invoked with negative parameter " + i);
                    } else {
                        throw new IllegalArgumentException("get on sort SelectorPos invoked with too large parameter " + i + ", sort has only 1 components");
                    }
            }
        }
        public int size() {
            return 1;
        }
        @Override
        public SelectorPos replace(Selector term) {
            // Only narrows the base result. The cast assumes the base returns a Selector position
            // for the new term.
            return (SelectorPos) super.replace(term);
        }

        @Override
        public TupleParamPos parent() {
            // The casts in parent, lsib and rsib encode where a Selector sits: inside a
            // TupleParam, right after a SortId and right before a Boolean. A differently shaped
            // parent would make them fail with ClassCastException.
            return (TupleParamPos) super.parent();
        }
        @Override
        public SortIdPos lsib() {
            return (SortIdPos) super.lsib();
        }
        @Override
        public BooleanPos rsib() {
            return (BooleanPos) super.rsib();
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
        public <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> cases) throws E {
            // Dispatch is fixed: this position always goes to CaseSelectorPos, so callers reach
            // the concrete case without instanceof tests.
            return cases.CaseSelectorPos(this);
        }

        public Appendable toJavaCode(Appendable stream) throws IOException {
            // Emits Java source that rebuilds this position. The root term's code goes inside
            // Lanrabex.SpecificationPos( ... ), and each path index becomes one get call. For
            // example, path [2, 0] gives Lanrabex.SpecificationPos( ... ).get(2).get(0).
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
            // Prints the term followed by its address. For example, a term at path [2, 0] prints
            // its text, then @Specification.2.0.
            term().toString(stream);
            stream.append("@Specification");
            for (int i : path()) {
                stream.append("." + i);
            }
            return stream;
        }

        @Override
        public final String sortName() {
            return "SelectorPos";
        }
    }
}
