/*
 * Defines the TermSortDescriptors list sort, the term-only counterpart of SortDescriptors. The
 * interface narrows LanrabexList operations to return TermSortDescriptors, and the Visitor dispatches
 * term elements through TermSortDescriptor.Switch to the four concrete visit methods. Impl builds
 * on LanrabexListImpl, rejects null elements, and casts each inherited result back to
 * TermSortDescriptors. Its toJavaCode and toString write the elements comma-separated inside the
 * sort name's parentheses.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * These declarations fix results to TermSortDescriptors so chained calls keep the term-only
 * element type without casts.
 */
public interface TermSortDescriptors extends LanrabexList<TermSortDescriptor> {

	public TermSortDescriptors add(TermSortDescriptor element);

	public TermSortDescriptors addAll(LanrabexList<? extends TermSortDescriptor> elements);

	public TermSortDescriptors remove(TermSortDescriptor element);

	public TermSortDescriptors removeAll(LanrabexList<? extends TermSortDescriptor> elements);

	public TermSortDescriptors appBack(TermSortDescriptor element);

	public TermSortDescriptors appFront(TermSortDescriptor element);

	@Override
	public TermSortDescriptors conc(LanrabexList<? extends TermSortDescriptor> list2);

	public TermSortDescriptors front();

	public TermSortDescriptors back();

	@Override
	public TermSortDescriptors reverse();

	@Override
	public TermSortDescriptors sublist(int begin, int end);

	@Override
	public TermSortDescriptors replace(int index, Object element);

	@Override
	public TermSortDescriptors toSet();

	public TermSortDescriptors setAdd(TermSortDescriptor element);

	public TermSortDescriptors setRemove(TermSortDescriptor element);

	@Override
	public TermSortDescriptors setUnion(LanrabexList<? extends TermSortDescriptor> set2);

	@Override
	public TermSortDescriptors setIntersection(LanrabexList<? extends TermSortDescriptor> set2);

	@Override
	public TermSortDescriptors setWithout(LanrabexList<? extends TermSortDescriptor> set2);

	/**
	 * Covers the four concrete term kinds, their abstract supertype, the String, Integer and
	 * Boolean values, and the list sort itself; E is the checked exception each visit may throw.
	 */
	static interface VisitorType<E extends Throwable> {

		public void visitTermSortDescriptor(TermSortDescriptor subElement) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor subElement) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor subElement) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor subElement) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor subElement) throws E;

		public void visitString(String subElement) throws E;
		public void visitInteger(Integer subElement) throws E;
		public void visitBoolean(Boolean subElement) throws E;
		public void visitTermSortDescriptors(TermSortDescriptors subElement) throws E;
	}

	/**
	 * Only the abstract-kind entry point is implemented here; every other visit method, including
	 * visitTermSortDescriptors, is left to subclasses.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Uses the narrower four-case switch, so no position case is needed; each case returns
		 * null, which is discarded.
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

		/**
		 * Final so the routing cannot be bypassed; a VariantTermSortDescriptor passed here, for
		 * example, lands in visitVariantTermSortDescriptor.
		 */
		@Override
		public final void visitTermSortDescriptor(final TermSortDescriptor subElement) throws E {

			subElement.Switch(termSortDescriptorSwitch);
		}
	}

	static class Impl extends LanrabexListImpl<TermSortDescriptor> implements TermSortDescriptors {

		/**
		 * Null elements are checked after super(values), because Java requires that call first;
		 * any null throws IllegalArgumentException.
		 */
		Impl(final TermSortDescriptor... values) {

			super(values);
			for (final TermSortDescriptor val : values)
				if (val == null)
					throw new IllegalArgumentException(
							"constructor of sort TermSortDescriptors invoked with null element");
		}

		/**
		 * Used only by createInstance, which sets values directly after its own null check.
		 */
		private Impl() {
		}

		/**
		 * Rejects nulls, then stores the given array without copying in a new Impl and returns
		 * whatever Descriptors.unique gives back for it, cast to Impl. That may be another
		 * instance, so callers must use the returned list. When setIfUnique is true, that list's
		 * set field is pointed at itself.
		 */
		@Override
		protected TermSortDescriptors createInstance(final TermSortDescriptor[] values, final boolean setIfUnique) {

			for (final TermSortDescriptor val : values)
				if (val == null)
					throw new IllegalArgumentException(
							"constructor of sort TermSortDescriptors invoked with null element");
			final TermSortDescriptors.Impl list = new TermSortDescriptors.Impl();
			list.values = values;
			final TermSortDescriptors.Impl uniqueList = (TermSortDescriptors.Impl) Descriptors.unique(list);
			if (setIfUnique)
				uniqueList.set = uniqueList;
			return uniqueList;
		}

		/**
		 * The superclass gets typed arrays here, since Java cannot create an array of a generic
		 * element type.
		 */
		@Override
		protected TermSortDescriptor[] createArray(final int length) {

			return new TermSortDescriptor[length];
		}

		/**
		 * This and every override below delegate to LanrabexListImpl and cast the result; a result of
		 * another list type would throw ClassCastException.
		 */
		@Override
		public TermSortDescriptors add(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.add(element);
		}

		@Override
		public TermSortDescriptors addAll(final LanrabexList<? extends TermSortDescriptor> elements) {

			return (TermSortDescriptors) super.addAll(elements);
		}

		@Override
		public TermSortDescriptors remove(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.remove(element);
		}

		@Override
		public TermSortDescriptors removeAll(final LanrabexList<? extends TermSortDescriptor> elements) {

			return (TermSortDescriptors) super.removeAll(elements);
		}

		@Override
		public TermSortDescriptors appBack(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.appBack(element);
		}

		@Override
		public TermSortDescriptors appFront(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.appFront(element);
		}

		@Override
		public TermSortDescriptors conc(final LanrabexList<? extends TermSortDescriptor> list2) {

			return (TermSortDescriptors) super.conc(list2);
		}

		@Override
		public TermSortDescriptors front() {

			return (TermSortDescriptors) super.front();
		}

		@Override
		public TermSortDescriptors back() {

			return (TermSortDescriptors) super.back();
		}

		@Override
		public TermSortDescriptors reverse() {

			return (TermSortDescriptors) super.reverse();
		}

		@Override
		public TermSortDescriptors sublist(final int begin, final int end) {

			return (TermSortDescriptors) super.sublist(begin, end);
		}

		@Override
		public TermSortDescriptors replace(final int index, final Object element) {

			return (TermSortDescriptors) super.replace(index, element);
		}

		@Override
		public TermSortDescriptors toSet() {

			return (TermSortDescriptors) super.toSet();
		}

		@Override
		public TermSortDescriptors setAdd(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.setAdd(element);
		}

		@Override
		public TermSortDescriptors setRemove(final TermSortDescriptor element) {

			return (TermSortDescriptors) super.setRemove(element);
		}

		@Override
		public TermSortDescriptors setUnion(final LanrabexList<? extends TermSortDescriptor> set2) {

			return (TermSortDescriptors) super.setUnion(set2);
		}

		@Override
		public TermSortDescriptors setIntersection(final LanrabexList<? extends TermSortDescriptor> set2) {

			return (TermSortDescriptors) super.setIntersection(set2);
		}

		@Override
		public TermSortDescriptors setWithout(final LanrabexList<? extends TermSortDescriptor> set2) {

			return (TermSortDescriptors) super.setWithout(set2);
		}

		/**
		 * Writes a Java expression for the list; the first flag keeps ", " off the first element.
		 * For two elements rendering as a and b, the output is "Descriptors.TermSortDescriptors(
		 * a, b )"; an empty list gives "Descriptors.TermSortDescriptors(  )".
		 */
		@Override
		public Appendable toJavaCode(final Appendable out) throws IOException {

			boolean first = true;
			out.append("Descriptors.TermSortDescriptors");
			out.append("( ");
			for (final TermSortDescriptor element : values) {
				if (first)
					first = false;
				else
					out.append(", ");
				element.toJavaCode(out);
			}
			out.append(" )");
			return out;
		}

		/**
		 * Follows the toJavaCode layout with the bare sort name and each element's toString.
		 */
		@Override
		public Appendable toString(final Appendable out) throws IOException {

			boolean first = true;
			out.append("TermSortDescriptors");
			out.append("( ");
			for (final TermSortDescriptor element : values) {
				if (first)
					first = false;
				else
					out.append(", ");
				element.toString(out);
			}
			out.append(" )");
			return out;
		}

		/**
		 * Final, so the sort name cannot be changed by subclasses.
		 */
		@Override
		public final String sortName() {

			return "TermSortDescriptors";
		}
	}
}
