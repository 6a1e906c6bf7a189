/*
 * Describes the term-only branch of the descriptor sorts, with no position case.
 * TermSortDescriptor adds a Switch overload taking a TermSortDescriptor.Switch, whose four cases
 * cover the tuple, list, variant and extern kinds. Its Visitor routes any term element through
 * that switch to the matching visit method.
 */
package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexSort;

public interface TermSortDescriptor extends SortDescriptor, LanrabexSort {

	<CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> caseBlock) throws E;

	static interface VisitorType<E extends Throwable> {

		public void visitString(String subElement) throws E;
		public void visitInteger(Integer subElement) throws E;
		public void visitBoolean(Boolean subElement) throws E;
		public void visitTermSortDescriptor(TermSortDescriptor subElement) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor subElement) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor subElement) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor subElement) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor subElement) throws E;
	}

	/**
	 * Only visitTermSortDescriptor is implemented, as a final dispatcher; the four concrete visits
	 * and the String, Integer and Boolean visits are left to subclasses.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Each case forwards to the matching visit method and returns null, which the dispatcher
		 * discards.
		 */
		private final TermSortDescriptor.Switch<Object, E> termSortDescriptorSwitch
				= new TermSortDescriptor.Switch<Object, E>() {

			@Override
			public final Object CaseTupleTermSortDescriptor(
					final TupleTermSortDescriptor subElement
			) throws E {

				visitTupleTermSortDescriptor(subElement);
				return null;
			}

			@Override
			public final Object CaseListTermSortDescriptor(
					final ListTermSortDescriptor subElement
			) throws E {

				visitListTermSortDescriptor(subElement);
				return null;
			}

			@Override
			public final Object CaseVariantTermSortDescriptor(
					final VariantTermSortDescriptor subElement
			) throws E {

				visitVariantTermSortDescriptor(subElement);
				return null;
			}

			@Override
			public final Object CaseExternTermSortDescriptor(
					final ExternTermSortDescriptor subElement
			) throws E {

				visitExternTermSortDescriptor(subElement);
				return null;
			}
		};

		@Override
		public final void visitTermSortDescriptor(final TermSortDescriptor subElement) throws E {

			subElement.Switch(termSortDescriptorSwitch);
		}
	}

	/**
	 * CT lets a switch compute one value per kind, and E lets its cases throw a checked exception
	 * chosen by the caller.
	 */
	static interface Switch<CT, E extends Throwable> {

		public CT CaseTupleTermSortDescriptor(TupleTermSortDescriptor element) throws E;
		public CT CaseListTermSortDescriptor(ListTermSortDescriptor element) throws E;
		public CT CaseVariantTermSortDescriptor(VariantTermSortDescriptor element) throws E;
		public CT CaseExternTermSortDescriptor(ExternTermSortDescriptor element) throws E;
	}
}
