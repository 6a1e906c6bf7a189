/*
 * Defines TupleSelector, a position selector that is a tuple with exactly one component, a
 * SelectorDescriptor. Values are built through Impl, which rejects null. The component is set only
 * in the constructor, so an Impl is never changed after it is built. replaceSelector and replace
 * build a new Impl and return whatever Isabelle.unique gives back for it. Switch routes a
 * PositionSelector.Switch to its CaseTupleSelector branch. Visitor turns generic SortDescriptor
 * and TermSortDescriptor visits into calls on the concrete descriptor kind.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface TupleSelector extends PositionSelector, LanrabexTuple {
	public abstract SelectorDescriptor selector(); 
	public abstract TupleSelector replaceSelector(SelectorDescriptor new_selector);
	
	/**
	 * Index 0 is the selector. In Impl, index -1 reaches it too, because negative indices are
	 * counted from the end.
	 */
	public abstract SelectorDescriptor get(int i);
	public abstract int size(); 
	/**
	 * Returns a new tuple with component i swapped in, and leaves the receiver as it was. The only
	 * valid i is 0, and new_element must be a SelectorDescriptor.
	 */
	public abstract TupleSelector replace(int i, Object new_element);

	
	// SwitchCase

	public abstract <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> s) throws E;

	
	// Visitor
	
	public static interface VisitorType<E extends Throwable> {
		public void visitSelectorDescriptor(SelectorDescriptor t) throws E;
		public void visitSortDescriptor(SortDescriptor t) throws E;
		public void visitInteger(Integer t) throws E;
		public void visitString(String t) throws E;
		public void visitTermSortDescriptor(TermSortDescriptor t) throws E;
		public void visitPosSortDescriptor(PosSortDescriptor t) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;
		public void visitBoolean(Boolean t) throws E;
		public void visitPosStructDescriptor(PosStructDescriptor t) throws E;
		public void visitTupleSelector(TupleSelector t) throws E; 
	}

	/**
	 * Subclasses implement the concrete visit methods. The two generic descriptor visits are final
	 * here and always forward to the matching concrete method, so an override cannot break that
	 * routing.
	 */
	public static abstract class Visitor<E extends Throwable> implements TupleSelector.VisitorType<E> {
		/**
		 * Each Visitor instance builds its own switch, bound to that instance through
		 * Visitor.this. Each case calls the visit method for its kind.
		 */
		private final SortDescriptor.Switch<Object, E> sd_visitor = new SortDescriptor.Switch<Object, E>() {
			// Switch requires a return value, so each case returns null after visiting.
			public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { Visitor.this.visitPosSortDescriptor(t); return null; }
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { Visitor.this.visitTupleTermSortDescriptor(t); return null; }
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { Visitor.this.visitListTermSortDescriptor(t); return null; }
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { Visitor.this.visitVariantTermSortDescriptor(t); return null; }
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { Visitor.this.visitExternTermSortDescriptor(t); return null; }
		};
		
		/**
		 * Dispatches on the runtime kind. For example, a ListTermSortDescriptor ends in
		 * visitListTermSortDescriptor.
		 */
		public final void visitSortDescriptor(SortDescriptor t) throws E {
			t.Switch(sd_visitor);
		}
		
		public final void visitTermSortDescriptor(TermSortDescriptor t) throws E {
			t.Switch(sd_visitor);
		}
	}

	
	// Impl
	
	class Impl extends LanrabexTupleImpl implements TupleSelector {
		public SelectorDescriptor selector() { return _selector; }
		/**
		 * Goes through replace(0, ...) so that the type check and the Isabelle.unique step run
		 * here too.
		 */
		public TupleSelector replaceSelector(SelectorDescriptor new_selector) { return replace(0, new_selector); }
		private SelectorDescriptor _selector = null;
		
		@Override
		public SelectorDescriptor get(int i) {
			int j = i;
			// Shifts negative indices by the size, 1. get(-1) becomes j = 0 and returns the
			// selector, while get(-2) becomes j = -1 and fails.
			if (j < 0) j += 1;
			switch(j) {
			case 0: return _selector;
			default: 
				// The message shows the caller's original i, not the shifted j.
				if (j < 0) throw new IllegalArgumentException("get on sort TupleSelector invoked with negative parameter " + i);
				else throw new IllegalArgumentException("get on sort TupleSelector invoked with too large parameter " + i + ", sort has only 1 components");
			}
		}

		@Override
		public int size() { return 1; }
		
		@Override
		public TupleSelector replace(int i, Object new_element) {
			// Unlike get, replace does not accept negative indices from the end.
			if (i < 0) throw new IllegalArgumentException("replace on sort TupleSelector invoked with negative parameter " + i);
			if (i >= 1) throw new IllegalArgumentException("replace on sort TupleSelector invoked with too large parameter " + i + ", sort has only 1 components");
			// instanceof is false for null, so a null replacement is rejected here.
			if ((i == 0) && (!(new_element instanceof SelectorDescriptor))) throw new IllegalArgumentException("replace on sort TupleSelector invoked with term of incorrect sort, SelectorDescriptor expected");
			// Builds a new Impl that takes the new element at index 0 and otherwise keeps
			// _selector. The caller gets the object that Isabelle.unique returns, cast back to
			// TupleSelector.
			return (TupleSelector) Isabelle.unique(new Impl(((i == 0) ? (SelectorDescriptor) new_element : _selector)));
		}

		
		// Impl constructor
		Impl(SelectorDescriptor selector) {
			// A null selector would make toJavaCode and toString fail later, so it is refused when
			// the object is built.
			if (selector == null) throw new IllegalArgumentException("constructor of sort TupleSelector invoked with null parameter selector");
			_selector = selector;
		}

		
		// SwitchCase
		
		@Override
		public <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> s) throws E {
			// Double dispatch: the handler chooses what to compute, and this call selects its
			// tuple-selector branch.
			return s.CaseTupleSelector(this);
		}		
		

		// toJavaCode
		
		@Override
		public Appendable toJavaCode(Appendable sb) throws IOException  {
			// Writes a constructor-style expression, "Isabelle.TupleSelector( " then the child's
			// own Java code then " )".
			sb.append("Isabelle.TupleSelector");
			sb.append("( ");
			_selector.toJavaCode(sb);
			sb.append(" )");
			return sb;
		}
		
		// toString
		
		@Override
		public Appendable toString(Appendable sb) throws IOException {
			sb.append("TupleSelector");
			sb.append("( ");
			_selector.toString(sb);
			sb.append(" )");
			return sb;
		}
		
		public final String sortName() { return "TupleSelector"; }
	}
}
