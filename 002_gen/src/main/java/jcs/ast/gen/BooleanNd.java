/*
 * Represents a leaf position holding a plain Boolean value inside a tree rooted at a
 * BoxSpecification. Its parent is typed as a BoolValueNd, and the navigation overrides only narrow
 * the inherited results by casting. Both text forms print the root term or value followed by the
 * path of child indexes.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface BooleanNd extends JCS.LeafNd<Boolean> {
	@Override
	public Boolean term();

	@Override
	public BoolValueNd parent();
	@Override
	public JCS.SortNd lsib();
	@Override
	public JCS.SortNd rsib();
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
	
	public static class Impl extends LanrabexLeafPosImpl<BoxSpecificationNd,Boolean> implements BooleanNd {
		Impl(final LanrabexNodePos<BoxSpecificationNd,?> parent, final Boolean term, final int index) {
			super((LanrabexSortPos) parent, term, index);
		}
		
		@Override
		protected BoxSpecificationNd freshRootPosition(final LanrabexSort term) {
			if (term instanceof BoxSpecification) {
				return JCS.BoxSpecificationNd((BoxSpecification)term);
			} else {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
		}
		
		@Override
		public BoolValueNd parent() {
			// The cast throws ClassCastException if this leaf was built under a parent position of
			// any other sort.
			return (BoolValueNd)super.parent();
		}		
		@Override
		public JCS.SortNd lsib() {
			return (JCS.SortNd)super.lsib();
		}
		@Override
		public JCS.SortNd rsib() {
			return (JCS.SortNd)super.rsib();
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
	    public Appendable toJavaCode(final Appendable target) throws IOException {
	    	// Same rendering as for BoolValueNd: the root term is rebuilt first, then one
	    	// ".get(i)" is appended per path entry.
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
	    	// Boolean has no Appendable-based toString, so its String form ("true" or "false") is
	    	// appended directly.
	    	target.append(term().toString());
	    	target.append("@"+"BoxSpecification");
	    	for (final Integer pathEntry : path()) {
	    		target.append("."+pathEntry);
	    	}
	    	return target;
	    }
	    @Override
	    public final String sortName() {
	    	return "BooleanNd";
	    }
	}
}
