/*
 * Defines the SortDescriptors list sort in three parts. The interface narrows the list and set
 * operations of LanrabexList so they return SortDescriptors. The Visitor base routes any
 * SortDescriptor to the visit method of its concrete kind. Impl is the concrete list built on
 * LanrabexListImpl: it overrides each operation by calling the superclass and casting the result
 * back, and rejects null elements in both its constructor and createInstance. Its toJavaCode and
 * toString write the elements in order, each element rendering itself with its own method of the
 * same name.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * These declarations narrow return types to SortDescriptors so calls can be chained without casts;
 * the element type stays SortDescriptor.
 */
public interface SortDescriptors extends LanrabexList<SortDescriptor> {

	public SortDescriptors add(SortDescriptor element);

	public SortDescriptors addAll(LanrabexList<? extends SortDescriptor> elements);

	public SortDescriptors remove(SortDescriptor element);

	public SortDescriptors removeAll(LanrabexList<? extends SortDescriptor> elements);

	public SortDescriptors appBack(SortDescriptor element);

	public SortDescriptors appFront(SortDescriptor element);

	@Override
	public SortDescriptors conc(LanrabexList<? extends SortDescriptor> list2);

	public SortDescriptors front();

	public SortDescriptors back();

	@Override
	public SortDescriptors reverse();

	@Override
	public SortDescriptors sublist(int begin, int end);

	@Override
	public SortDescriptors replace(int index, Object element);

	@Override
	public SortDescriptors toSet();

	public SortDescriptors setAdd(SortDescriptor element);

	public SortDescriptors setRemove(SortDescriptor element);

	@Override
	public SortDescriptors setUnion(LanrabexList<? extends SortDescriptor> set2);

	@Override
	public SortDescriptors setIntersection(LanrabexList<? extends SortDescriptor> set2);

	@Override
	public SortDescriptors setWithout(LanrabexList<? extends SortDescriptor> set2);

	/**
	 * Has one visit method per element kind plus the String, Integer, Boolean, PosStructDescriptor
	 * and SortDescriptors values a visitor may meet; each may throw the checked type E picked by
	 * the implementor.
	 */
	static interface VisitorType<E extends Throwable> {

		public void visitSortDescriptor(SortDescriptor subElement) throws E;
		public void visitTermSortDescriptor(TermSortDescriptor subElement) throws E;
		public void visitPosSortDescriptor(PosSortDescriptor subElement) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor subElement) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor subElement) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor subElement) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor subElement) throws E;

		public void visitString(String subElement) throws E;
		public void visitInteger(Integer subElement) throws E;
		public void visitBoolean(Boolean subElement) throws E;
		public void visitPosStructDescriptor(PosStructDescriptor subElement) throws E;
		public void visitSortDescriptors(SortDescriptors subElement) throws E;
	}

	/**
	 * Implements only the two abstract-kind visit methods, as final dispatchers, and leaves every
	 * concrete-kind and value visit method to subclasses.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * This shared switch maps each concrete kind to its visit method; every case returns null,
		 * and the dispatchers discard that result because only the visit's side effect matters.
		 */
		private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch
				= new SortDescriptor.Switch<Object, E>() {

			@Override
			public final Object CasePosSortDescriptor(
					final PosSortDescriptor subElement
			) throws E {

				visitPosSortDescriptor(subElement);
				return null;
			}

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
		 * Dispatch goes through the element's Switch, so a subclass that writes only the concrete
		 * visit methods still gets each element at its most specific kind; for example, a
		 * ListTermSortDescriptor ends up in visitListTermSortDescriptor.
		 */
		@Override
		public final void visitSortDescriptor(final SortDescriptor subElement) throws E {

			subElement.Switch(sortDescriptorSwitch);
		}

		/**
		 * A TermSortDescriptor is handed to the same SortDescriptor switch, so term elements reach
		 * the same term visit methods from either entry point.
		 */
		@Override
		public final void visitTermSortDescriptor(final TermSortDescriptor subElement) throws E {

			subElement.Switch(sortDescriptorSwitch);
		}
	}

	static class Impl extends LanrabexListImpl<SortDescriptor> implements SortDescriptors {

		/**
		 * Java requires super(values) to run first, so null elements are found only after it; any
		 * null makes construction fail with IllegalArgumentException.
		 */
		Impl(final SortDescriptor... values) {

			super(values);
			for (final SortDescriptor val : values)
				if (val == null)
					throw new IllegalArgumentException(
							"constructor of sort SortDescriptors invoked with null element");
		}

		/**
		 * Used by createInstance, which fills values directly instead of going through the
		 * checking constructor.
		 */
		private Impl() {
		}

		/**
		 * Rejects null elements, then wraps the given array, stored without copying, in a new
		 * Impl. It passes that Impl to Descriptors.unique and returns what that call yields, which
		 * may be a different instance. When setIfUnique is true, the returned list's set field is
		 * pointed at the list itself.
		 */
		@Override
		protected SortDescriptors createInstance(final SortDescriptor[] values, final boolean setIfUnique) {

			for (final SortDescriptor val : values)
				if (val == null)
					throw new IllegalArgumentException(
							"constructor of sort SortDescriptors invoked with null element");
			final SortDescriptors.Impl list = new SortDescriptors.Impl();
			list.values = values;
			final SortDescriptors.Impl uniqueList = (SortDescriptors.Impl) Descriptors.unique(list);
			if (setIfUnique)
				uniqueList.set = uniqueList;
			return uniqueList;
		}

		/**
		 * Java cannot create a generic array, so the superclass gets typed arrays through this
		 * method.
		 */
		@Override
		protected SortDescriptor[] createArray(final int length) {

			return new SortDescriptor[length];
		}

		/**
		 * This and every override below call the superclass and cast its result to
		 * SortDescriptors; the cast throws ClassCastException if the superclass returns a list of
		 * another type.
		 */
		@Override
		public SortDescriptors add(final SortDescriptor element) {

			return (SortDescriptors) super.add(element);
		}

		@Override
		public SortDescriptors addAll(final LanrabexList<? extends SortDescriptor> elements) {

			return (SortDescriptors) super.addAll(elements);
		}

		@Override
		public SortDescriptors remove(final SortDescriptor element) {

			return (SortDescriptors) super.remove(element);
		}

		@Override
		public SortDescriptors removeAll(final LanrabexList<? extends SortDescriptor> elements) {

			return (SortDescriptors) super.removeAll(elements);
		}

		@Override
		public SortDescriptors appBack(final SortDescriptor element) {

			return (SortDescriptors) super.appBack(element);
		}

		@Override
		public SortDescriptors appFront(final SortDescriptor element) {

			return (SortDescriptors) super.appFront(element);
		}

		@Override
		public SortDescriptors conc(final LanrabexList<? extends SortDescriptor> list2) {

			return (SortDescriptors) super.conc(list2);
		}

		@Override
		public SortDescriptors front() {

			return (SortDescriptors) super.front();
		}

		@Override
		public SortDescriptors back() {

			return (SortDescriptors) super.back();
		}

		@Override
		public SortDescriptors reverse() {

			return (SortDescriptors) super.reverse();
		}

		@Override
		public SortDescriptors sublist(final int begin, final int end) {

			return (SortDescriptors) super.sublist(begin, end);
		}

		@Override
		public SortDescriptors replace(final int index, final Object element) {

			return (SortDescriptors) super.replace(index, element);
		}

		@Override
		public SortDescriptors toSet() {

			return (SortDescriptors) super.toSet();
		}

		@Override
		public SortDescriptors setAdd(final SortDescriptor element) {

			return (SortDescriptors) super.setAdd(element);
		}

		@Override
		public SortDescriptors setRemove(final SortDescriptor element) {

			return (SortDescriptors) super.setRemove(element);
		}

		@Override
		public SortDescriptors setUnion(final LanrabexList<? extends SortDescriptor> set2) {

			return (SortDescriptors) super.setUnion(set2);
		}

		@Override
		public SortDescriptors setIntersection(final LanrabexList<? extends SortDescriptor> set2) {

			return (SortDescriptors) super.setIntersection(set2);
		}

		@Override
		public SortDescriptors setWithout(final LanrabexList<? extends SortDescriptor> set2) {

			return (SortDescriptors) super.setWithout(set2);
		}

		/**
		 * The first flag puts ", " before every element but the first. For two elements whose own
		 * toJavaCode output is a and b, the result is "Descriptors.SortDescriptors( a, b )"; an
		 * empty list gives "Descriptors.SortDescriptors(  )". Returns out so calls can be chained.
		 */
		@Override
		public Appendable toJavaCode(final Appendable out) throws IOException {

			boolean first = true;
			out.append("Descriptors.SortDescriptors");
			out.append("( ");
			for (final SortDescriptor element : values) {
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
		 * Uses the same layout as toJavaCode but with the bare sort name and each element's
		 * toString; one element x gives "SortDescriptors( x )".
		 */
		@Override
		public Appendable toString(final Appendable out) throws IOException {

			boolean first = true;
			out.append("SortDescriptors");
			out.append("( ");
			for (final SortDescriptor element : values) {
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
		 * Final, so subclasses keep this fixed sort name.
		 */
		@Override
		public final String sortName() {

			return "SortDescriptors";
		}
	}
}
