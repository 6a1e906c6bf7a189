/*
 * Represents a BoolValue term at a fixed place inside a tree whose root is a BoxSpecification,
 * with navigation and replacement expressed through positions. Its single child, a Boolean, is
 * wrapped in a BooleanNd position on first request and cached, so child0() and get(0) hand back
 * the same object. Replacing the child rebuilds the BoolValue term and then asks the inherited
 * replace for the matching position in the new tree. The navigation overrides only narrow the
 * inherited results by casting, and both text forms describe the node as its root term followed by
 * the path of child indexes.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface BoolValueNd extends ExpressionNd, JCS.TupleNd<BoolValue> {
	public BoolValue termExpression();
	@Override
	public BoolValue term();

	public BooleanNd child0();

	public BoolValueNd replaceChild0(Boolean value);

	@Override
	public BooleanNd get(final int position);
	public int size();
	public BoolValueNd replace(final BoolValue newTerm);
	
	@Override
	public JCS.TupleNd<?> parent();
	@Override
	public ExpressionNd lsib();
	@Override
	public ExpressionNd rsib();
	@Override
	public JCS.SortNd preOrder();
	@Override
	public JCS.SortNd preOrderSkip();
	@Override
	public JCS.SortNd postOrder();
	@Override
	public JCS.SortNd postOrderStart();
	@Override
	public JCS.SortNd follow(final List<Integer> path);
	
	public static interface VisitorType<E extends Throwable> {
		void visitBooleanNd(final BooleanNd node) throws E;
		void visitBoolValueNd(final BoolValueNd node) throws E;
	}

	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	@Override
	public <T, E extends Throwable> T Switch(final ExpressionNd.Switch<T,E> s) throws E;
	
	/**
	 * Stores parent, term and index through the inherited class; this class adds only the cached
	 * child position and the sort-specific typing.
	 */
	public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,BoolValue> implements BoolValueNd {
		@Override
		public BoolValue termExpression() {
			// Same value as term(), returned under the name the ExpressionNd view uses.
			return term();
		}

		/**
		 * Null until child0() or get(0) is first called; both fill and reuse this field, so
		 * repeated calls return one shared child position.
		 */
		private BooleanNd _child0 = null;

		@Override
		public BooleanNd child0() {
			if (_child0 == null) {
				// Index 0 is passed so the child's path ends in 0, matching get(0).
				_child0 = JCS.BooleanNd(this, term().child0(), 0);
			}
			return _child0;
		}

		@Override
		public BoolValueNd replaceChild0(final Boolean value) {
			// The new BoolValue term carries the replaced child, and replace then returns the
			// position of that term in the rebuilt tree; this object and its cached child are not
			// changed here.
			return replace(term().replaceChild0(value));
		}

		Impl(final LanrabexNodePos<BoxSpecificationNd,?> parent, final BoolValue term, final int index) {
			super((LanrabexSortPos) parent, term, index);
		}

		@Override
		public BooleanNd get(final int position) {
			int p = position;
			// Negative positions count from the end: get(-1) becomes 0 and returns the child,
			// while get(-2) becomes -1 and falls to the negative-parameter error, which reports
			// the original -2.
			if (p < 0) {
				p += 1;
			}
			switch (p) {
			case 0:
				if (_child0 == null) {
					_child0 = JCS.BooleanNd(this, term().child0(), 0);
				}
				return _child0;
			default:
				if (p < 0) {
					throw new IllegalArgumentException("get on sort BoolValueNd invoked with negative parameter "+position);
				} else {
					// Any position of 1 or more lands here, since the sort has exactly one
					// component.
					throw new IllegalArgumentException("get on sort BoolValueNd invoked with too large parameter "+position+", sort has only "+1+" components");
				}
			}
		}

		@Override
		public int size() {
			return 1;
		}

		@Override
		public BoolValueNd replace(final BoolValue newTerm) {
			// The inherited replace is declared with a wider return type, so the cast restores the
			// BoolValueNd type for callers.
			return (BoolValueNd)super.replace(newTerm);
		}
		
		@Override
		protected BoxSpecificationNd freshRootPosition(final LanrabexSort term) {
			// Only a BoxSpecification term may become the root of a rebuilt tree; it is wrapped in
			// a new root position, and any other sort is rejected.
			if (term instanceof BoxSpecification) {
				return JCS.BoxSpecificationNd((BoxSpecification)term);
			} else {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
		}
		
		@Override
		public JCS.TupleNd<?> parent() {
			return (JCS.TupleNd<?>)super.parent();
		}		
		@Override
		public ExpressionNd lsib() {
			return (ExpressionNd)super.lsib();
		}
		@Override
		public ExpressionNd rsib() {
			return (ExpressionNd)super.rsib();
		}
		@Override
		public JCS.SortNd preOrder() {
			return (JCS.SortNd)super.preOrder();
		}
		@Override
		public JCS.SortNd preOrderSkip() {
			return (JCS.SortNd)super.preOrderSkip();
		}
		@Override
		public JCS.SortNd postOrder() {
			return (JCS.SortNd)super.postOrder();
		}
		@Override
		public JCS.SortNd postOrderStart() {
			return (JCS.SortNd)super.postOrderStart();
		}
		@Override
		public JCS.SortNd follow(final List<Integer> path) {
			return (JCS.SortNd)super.follow(path);
		}
		
	    @Override
	    public <T, E extends Throwable> T Switch(final ExpressionNd.Switch<T,E> toUse) throws E {
	        // Double dispatch: a caller holding an ExpressionNd reaches the BoolValueNd case
	        // without an instanceof chain.
	        return toUse.CaseBoolValueNd(this);
	    }

	    @Override
	    public Appendable toJavaCode(final Appendable target) throws IOException {
	    	// Emits Java source that rebuilds the root position from its term and then walks down
	    	// by index, for example path [2, 0] appends ".get(2).get(0)".
	    	target.append("JCS.BoxSpecificationNd");
	    	target.append("( ");
	    	root().term().toJavaCode(target);
	    	target.append(" )");
	    	for (final Integer pathEntry : path()) {
	    		target.append(".get("+pathEntry+")");
	    	}
	    	return target;
	    }
	    @Override
	    public Appendable toString(final Appendable target) throws IOException {
	    	term().toString(target);
	    	target.append("@"+"BoxSpecification");
	    	for (final Integer pathEntry : path()) {
	    		target.append("."+pathEntry);
	    	}
	    	return target;
	    }
	    @Override
	    public final String sortName() {
	    	return "BoolValueNd";
	    }
	}
}
