/*
 * Defines positions of sort VariantParam, whose terms are either a sort identifier or one of the
 * three kinds of production. Switch selects the concrete kind: it extends the production switch
 * with a case for SortIdPos. Visitor uses Switch objects to turn the umbrella visit calls into
 * calls to the concrete visit methods that subclasses provide.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface VariantParamPos extends Lanrabex.SortPos {

	/**
	 * term returns the untyped node, while termVariantParam returns the same term typed as
	 * VariantParam.
	 */
	public LanrabexSort term();
	
	public VariantParam termVariantParam();
	
	/**
	 * The implementing position calls the case method that matches its own concrete kind and
	 * returns that case's result; exceptions of type E pass through to the caller.
	 */
	public <CT, E extends Throwable> CT Switch( Switch<CT, E> caseSwitch ) throws E;

	static interface VisitorType<E extends Throwable> {
		
		public void visitStringPos( StringPos pos ) throws E;

		public void visitBooleanPos( BooleanPos pos ) throws E;

		public void visitIntegerPos( IntegerPos pos ) throws E;

		public void visitSortIdPos( SortIdPos pos ) throws E;

		public void visitTupleParamListPos( TupleParamListPos pos ) throws E;

		public void visitTupleParamPos( TupleParamPos pos ) throws E;

		public void visitSelectorOptPos( SelectorOptPos pos ) throws E;

		public void visitSelectorPos( SelectorPos pos ) throws E;

		public void visitEmptyPos( EmptyPos pos ) throws E;

		public void visitVariantParamListPos( VariantParamListPos pos ) throws E;

		public void visitVariantParamPos( VariantParamPos pos ) throws E;

		public void visitProductionPos( ProductionPos pos ) throws E;

		public void visitTupleProdPos( TupleProdPos pos ) throws E;

		public void visitVariantProdPos( VariantProdPos pos ) throws E;

		public void visitListProdPos( ListProdPos pos ) throws E;

	}
	
	/**
	 * Subclasses implement only the concrete visit methods; the umbrella methods are final and
	 * dispatch through the Switch objects below.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
		private final ProductionPos.Switch<Object, E> variantVisit$ProductionPos = new ProductionPos.Switch<Object,E>() {
	
			@Override public final Object CaseTupleProdPos( final TupleProdPos pos ) throws E {
				visitTupleProdPos(pos);
				return null;
			}
			@Override public final Object CaseVariantProdPos( final VariantProdPos pos ) throws E {
				visitVariantProdPos(pos);
				return null;
			}
			@Override public final Object CaseListProdPos( final ListProdPos pos ) throws E {
				visitListProdPos(pos);
				return null;
			}
		};
		
		private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object,E>() {
	
			@Override public final Object CaseSelectorPos( final SelectorPos pos ) throws E {
				visitSelectorPos(pos);
				return null;
			}
			@Override public final Object CaseEmptyPos( final EmptyPos pos ) throws E {
				visitEmptyPos(pos);
				return null;
			}
		};
		
		/**
		 * A variant parameter position is either a sort identifier or one of the three kinds of
		 * production, so these four cases cover it; each case returns null because the result is
		 * not used.
		 */
		private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
	
			@Override public final Object CaseSortIdPos( final SortIdPos pos ) throws E {
				visitSortIdPos( pos );
				return null;
			}
			@Override public final Object CaseTupleProdPos( final TupleProdPos pos ) throws E {
				visitTupleProdPos( pos );
				return null;
			}
			@Override public final Object CaseVariantProdPos( final VariantProdPos pos ) throws E {
				visitVariantProdPos( pos );
				return null;
			}
			@Override public final Object CaseListProdPos( final ListProdPos pos ) throws E {
				visitListProdPos( pos );
				return null;
			}
		};
	
		@Override public final void visitProductionPos( final ProductionPos pos ) throws E {
			pos.Switch( variantVisit$ProductionPos );
		}
		@Override public final void visitSelectorOptPos( final SelectorOptPos pos ) throws E {
			pos.Switch( variantVisit$SelectorOptPos );
		}
		@Override public final void visitVariantParamPos( final VariantParamPos pos ) throws E {
			pos.Switch( variantVisit$VariantParamPos );
		}
		
	}
	/**
	 * A switch over variant parameters needs the three production cases plus this one for a sort
	 * identifier.
	 */
	static interface Switch<CT, E extends Throwable> extends ProductionPos.Switch<CT,E> {
		
		public CT CaseSortIdPos( SortIdPos pos ) throws E;
	
	}
}
