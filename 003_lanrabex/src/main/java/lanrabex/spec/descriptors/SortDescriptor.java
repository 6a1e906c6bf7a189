/*
 * Declares the common interface for sort descriptors: four accessors (name, filename, line,
 * imported) plus a Switch method that picks one Case method by runtime variant. Switch extends
 * TermSortDescriptor.Switch with a PosSortDescriptor case, so a handler written for this interface
 * also covers every term case. Visitor builds on this dispatch, sending visitSortDescriptor and
 * visitTermSortDescriptor on to the visit method of the concrete variant.
 */
package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexSort;

public interface SortDescriptor extends LanrabexSort {
	
	// ---- interface methods ---- 
		public abstract String name();
		public abstract String filename();
		public abstract Integer line();
		public abstract Boolean imported();

	// ---- switch stuff ---- 
		public abstract <CT,E extends Throwable> CT Switch(SortDescriptor.Switch<CT,E> _s) throws E;

		/**
		 * With CasePosSortDescriptor added to the inherited term cases, this is the full set of
		 * cases a SortDescriptor switch must handle.
		 */
		public interface Switch<CT, E extends Throwable> extends TermSortDescriptor.Switch<CT,E> {
			public abstract CT CasePosSortDescriptor(PosSortDescriptor self) throws E;
		}

	// ---- visitor stuff ---- 
		public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
			/**
			 * Handles all five variants reachable from SortDescriptor; used by
			 * visitSortDescriptor.
			 */
			private final Switch<Object,E> variantVisit$SortDescriptor = new Switch<Object,E>() {
				@Override public final Object CasePosSortDescriptor(PosSortDescriptor self) throws E { visitPosSortDescriptor(self); return null; }
				@Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E { visitTupleTermSortDescriptor(self); return null; }
				@Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor self) throws E { visitListTermSortDescriptor(self); return null; }
				@Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E { visitVariantTermSortDescriptor(self); return null; }
				@Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor self) throws E { visitExternTermSortDescriptor(self); return null; }
			};
			/**
			 * Handles only the four term cases, which is all that visitTermSortDescriptor passes
			 * on.
			 */
			private final TermSortDescriptor.Switch<Object,E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object,E>() {
				@Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E { visitTupleTermSortDescriptor(self); return null; }
				@Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor self) throws E { visitListTermSortDescriptor(self); return null; }
				@Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E { visitVariantTermSortDescriptor(self); return null; }
				@Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor self) throws E { visitExternTermSortDescriptor(self); return null; }
			};
			/**
			 * Both visit methods are final and return nothing, so the null from each Case is
			 * dropped. Subclasses cannot change this dispatch.
			 */
			@Override public final void visitSortDescriptor(SortDescriptor self) throws E { self.Switch(variantVisit$SortDescriptor); }
			@Override public final void visitTermSortDescriptor(TermSortDescriptor self) throws E { self.Switch(variantVisit$TermSortDescriptor); }
		}	
		/**
		 * Unlike the VisitorType in SelectorDescriptor, this one has no visitSelectorDescriptor.
		 * Subclasses of Visitor implement every method here except the two that Visitor already
		 * defines.
		 */
		public interface VisitorType<E extends Throwable> {
			public void visitString(String self) throws E;
			public void visitInteger(Integer self) throws E;
			public void visitBoolean(Boolean self) throws E;
			public void visitTermSortDescriptor(TermSortDescriptor self) throws E;
			public void visitPosStructDescriptor(PosStructDescriptor self) throws E;
			public void visitTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E;
			public void visitListTermSortDescriptor(ListTermSortDescriptor self) throws E;
			public void visitVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E;
			public void visitExternTermSortDescriptor(ExternTermSortDescriptor self) throws E;
			public void visitSortDescriptor(SortDescriptor self) throws E;
			public void visitPosSortDescriptor(PosSortDescriptor self) throws E;
		}
		
}
