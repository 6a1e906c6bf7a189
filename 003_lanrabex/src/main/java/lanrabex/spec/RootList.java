/*
 * Declares a list sort over Root elements, with a visitor type and the implementation. Impl takes
 * its list and set operations from LanrabexListImpl and overrides them only to narrow the return type
 * to RootList. New lists come from createInstance, which rejects null elements, passes the list
 * through Lanrabex.unique and can mark it as its own set. toJavaCode and toString render the list as
 * a constructor call of its elements.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface RootList extends LanrabexList<Root>
{

	@Override
	public RootList add(Root e);
	@Override
	public RootList addAll(LanrabexList<? extends Root> b);
	@Override
	public RootList remove(Root e);
	@Override
	public RootList removeAll(LanrabexList<? extends Root> b);
	@Override
	public RootList appBack(Root e);
	@Override
	public RootList appFront(Root e);
	@Override
	public RootList conc(LanrabexList<? extends Root> b);
	@Override
	public RootList front();
	@Override
	public RootList back();
	@Override
	public RootList reverse();
	@Override
	public RootList sublist(int i, int j);
	@Override
	public RootList replace(int index, Object term);
	@Override
	public RootList toSet();
	@Override
	public RootList setAdd(Root e);
	@Override
	public RootList setRemove(Root e);
	@Override
	public RootList setUnion(LanrabexList<? extends Root> b);
	@Override
	public RootList setIntersection(LanrabexList<? extends Root> b);
	@Override
	public RootList setWithout(LanrabexList<? extends Root> b);

	/**
	 * Adds no dispatch, so subclasses implement all six VisitorType methods.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public interface VisitorType<E extends Throwable> {
		public void visitRootList(RootList t) throws E;
		public void visitRoot(Root t) throws E;
		public void visitSortId(SortId t) throws E;
		public void visitString(String t) throws E;
		public void visitBoolean(Boolean t) throws E;
		public void visitInteger(Integer t) throws E;
	}

	public static class Impl extends LanrabexListImpl<Root> implements RootList {
		/**
		 * Java needs the super call first, so nulls in seq are found only after the base class has
		 * received the array. Any null still aborts construction with IllegalArgumentException.
		 */
		Impl(Root... seq)
		{
			super(seq);
			for (Root e : seq)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort RootList invoked with null element");
		}
		/**
		 * Only createInstance uses this, and it sets values directly.
		 */
		private Impl() {}

		/**
		 * Rejects nulls, then builds the list on a fresh instance. The object Lanrabex.unique
		 * returns, cast to Impl, becomes the result, and only then is its set field pointed at
		 * itself when isSet holds.
		 */
		@Override
		protected RootList createInstance(Root[] seq, boolean isSet) {
			for (Root e : seq)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort RootList invoked with null element");
			RootList.Impl result = new RootList.Impl();
			result.values = seq;
			result = (RootList.Impl)Lanrabex.unique(result);
			if (isSet)
				result.set = result;
			return result;
		}

		/**
		 * Supplies typed arrays, which the generic base class cannot create for its element type.
		 */
		@Override
		protected Root[] createArray(int size) {
			return new Root[size];
		}

		/**
		 * Narrows the inherited result by cast, as every override below does; a ClassCastException
		 * follows if the result is not a RootList.
		 */
		@Override
		public RootList add(Root e) {
			return (RootList)super.add(e);
		}

		@Override
		public RootList addAll(LanrabexList<? extends Root> b) {
			return (RootList)super.addAll(b);
		}

		@Override
		public RootList remove(Root e) {
			return (RootList)super.remove(e);
		}

		@Override
		public RootList removeAll(LanrabexList<? extends Root> b) {
			return (RootList)super.removeAll(b);
		}

		@Override
		public RootList appBack(Root e) {
			return (RootList)super.appBack(e);
		}

		@Override
		public RootList appFront(Root e) {
			return (RootList)super.appFront(e);
		}

		@Override
		public RootList conc(LanrabexList<? extends Root> b) {
			return (RootList)super.conc(b);
		}

		@Override
		public RootList front() {
			return (RootList)super.front();
		}

		@Override
		public RootList back() {
			return (RootList)super.back();
		}

		@Override
		public RootList reverse() {
			return (RootList)super.reverse();
		}

		@Override
		public RootList sublist(int i, int j) {
			return (RootList)super.sublist(i, j);
		}

		@Override
		public RootList replace(int index, Object term) {
			return (RootList)super.replace(index, term);
		}

		@Override
		public RootList toSet() {
			return (RootList)super.toSet();
		}

		@Override
		public RootList setAdd(Root e) {
			return (RootList)super.setAdd(e);
		}

		@Override
		public RootList setRemove(Root e) {
			return (RootList)super.setRemove(e);
		}

		@Override
		public RootList setUnion(LanrabexList<? extends Root> b) {
			return (RootList)super.setUnion(b);
		}

		@Override
		public RootList setIntersection(LanrabexList<? extends Root> b) {
			return (RootList)super.setIntersection(b);
		}

		@Override
		public RootList setWithout(LanrabexList<? extends Root> b) {
			return (RootList)super.setWithout(b);
		}

		/**
		 * For Root elements r1 and r2 this writes Lanrabex.RootList( r1, r2 ), each element rendered
		 * by its own toJavaCode. An empty list writes Lanrabex.RootList(  ).
		 */
		@Override
		public Appendable toJavaCode(Appendable out) throws IOException {
			boolean first = true;
			out.append("Lanrabex.RootList");
			out.append("( ");
			for (Root e : values) {
				if (first)
					first = false;
				else
					out.append(", ");
				e.toJavaCode(out);
			}
			out.append(" )");
			return out;
		}

		/**
		 * Same layout without the Lanrabex. prefix, using each element's toString.
		 */
		@Override
		public Appendable toString(Appendable out) throws IOException {
			boolean first = true;
			out.append("RootList");
			out.append("( ");
			for (Root e : values) {
				if (first)
					first = false;
				else
					out.append(", ");
				e.toString(out);
			}
			out.append(" )");
			return out;
		}

		@Override
		public final String sortName() {
			return "RootList";
		}
	}
}
