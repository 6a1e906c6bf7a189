/*
 * Declares a list sort over ProductionPos elements, with a visitor type and the implementation.
 * Its list and set operations all return ProductionPosList. Impl takes its list behaviour from
 * LanrabexListImpl and only narrows return types, supplies typed arrays and builds new instances in
 * createInstance. createInstance rejects null elements and passes each new list through
 * Lanrabex.unique. The Visitor sends position sorts that have variants through Switch objects to leaf
 * visit methods that a subclass supplies. toJavaCode and toString render the list as a constructor
 * call.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface ProductionPosList extends LanrabexList<ProductionPos>
{

	/**
	 * Each override only narrows the return type inherited from LanrabexList, so callers can chain
	 * operations and keep the ProductionPosList type without casting.
	 */
	@Override
	public ProductionPosList add(ProductionPos e);
	@Override
	public ProductionPosList addAll(LanrabexList<? extends ProductionPos> b);
	@Override
	public ProductionPosList remove(ProductionPos e);
	@Override
	public ProductionPosList removeAll(LanrabexList<? extends ProductionPos> b);
	@Override
	public ProductionPosList appBack(ProductionPos e);
	@Override
	public ProductionPosList appFront(ProductionPos e);
	@Override
	public ProductionPosList conc(LanrabexList<? extends ProductionPos> b);
	@Override
	public ProductionPosList front();
	@Override
	public ProductionPosList back();
	@Override
	public ProductionPosList reverse();
	@Override
	public ProductionPosList sublist(int i, int j);
	@Override
	public ProductionPosList replace(int index, Object term);
	@Override
	public ProductionPosList toSet();
	@Override
	public ProductionPosList setAdd(ProductionPos e);
	@Override
	public ProductionPosList setRemove(ProductionPos e);
	@Override
	public ProductionPosList setUnion(LanrabexList<? extends ProductionPos> b);
	@Override
	public ProductionPosList setIntersection(LanrabexList<? extends ProductionPos> b);
	@Override
	public ProductionPosList setWithout(LanrabexList<? extends ProductionPos> b);

	/**
	 * Abstract base for visitors. The three dispatching visit methods are final, so a subclass
	 * implements only the other VisitorType methods, such as visitSortIdPos or visitEmptyPos,
	 * which the switches below call.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		@Override
		public final void visitProductionPos(ProductionPos t) throws E { t.Switch(variantVisit$VariantParamPos); }

		/**
		 * The element picks its own Switch case, so a SelectorOptPos ends up in visitSelectorPos
		 * or visitEmptyPos.
		 */
		@Override
		public final void visitSelectorOptPos(SelectorOptPos t) throws E { t.Switch(variantVisit$SelectorOptPos); }

		@Override
		public final void visitVariantParamPos(VariantParamPos t) throws E { t.Switch(variantVisit$VariantParamPos); }

		/**
		 * Created once per visitor and reused for every dispatch. Each case forwards to the
		 * matching visit method and returns null because visitors produce no value; the Object
		 * type argument only fills the Switch result slot.
		 */
		private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object,E>() {
			@Override
			public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg);  return null; }
			@Override
			public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg);  return null; }
		};

		/**
		 * Routes SortIdPos, TupleProdPos, VariantProdPos and ListProdPos to their visit methods.
		 * visitProductionPos also uses this switch.
		 */
		private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object,E>() {
			@Override
			public final Object CaseSortIdPos(SortIdPos arg) throws E { visitSortIdPos(arg);  return null; }
			@Override
			public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg);  return null; }
			@Override
			public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg);  return null; }
			@Override
			public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg);  return null; }
		};

	}

	public interface VisitorType<E extends Throwable> {
		public void visitProductionPos(ProductionPos t) throws E;
		public void visitTupleProdPos(TupleProdPos t) throws E;
		public void visitVariantProdPos(VariantProdPos t) throws E;
		public void visitListProdPos(ListProdPos t) throws E;
		public void visitSortIdPos(SortIdPos t) throws E;
		public void visitTupleParamListPos(TupleParamListPos t) throws E;
		public void visitVariantParamListPos(VariantParamListPos t) throws E;
		public void visitStringPos(StringPos t) throws E;
		public void visitBooleanPos(BooleanPos t) throws E;
		public void visitIntegerPos(IntegerPos t) throws E;
		public void visitTupleParamPos(TupleParamPos t) throws E;
		public void visitVariantParamPos(VariantParamPos t) throws E;
		public void visitSelectorOptPos(SelectorOptPos t) throws E;
		public void visitSelectorPos(SelectorPos t) throws E;
		public void visitEmptyPos(EmptyPos t) throws E;
		public void visitProductionPosList(ProductionPosList t) throws E;
	}

	public static class Impl extends LanrabexListImpl<ProductionPos> implements ProductionPosList {
		/**
		 * Java requires the super call to come first, so nulls in seq are found only after the
		 * base class has received the array. A null element still aborts construction with
		 * IllegalArgumentException.
		 */
		Impl(ProductionPos... seq)
		{
			super(seq);
			for (ProductionPos e : seq)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort ProductionPosList invoked with null element");
		}
		/**
		 * Used only by createInstance, which assigns values directly instead of going through the
		 * varargs constructor.
		 */
		private Impl() {}

		/**
		 * Rejects null elements before anything is built, then stores seq as the values of a fresh
		 * instance. The object Lanrabex.unique returns, cast back to Impl, replaces result, so the
		 * set field is written on the instance that is actually returned.
		 */
		@Override
		protected ProductionPosList createInstance(ProductionPos[] seq, boolean isSet) {
			for (ProductionPos e : seq)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort ProductionPosList invoked with null element");
			ProductionPosList.Impl result = new ProductionPosList.Impl();
			result.values = seq;
			result = (ProductionPosList.Impl)Lanrabex.unique(result);
			// When isSet holds, the list points to itself as its own set form.
			if (isSet)
				result.set = result;
			return result;
		}

		/**
		 * Java cannot create an array of a generic element type, so the generic base class gets
		 * typed ProductionPos arrays from here.
		 */
		@Override
		protected ProductionPos[] createArray(int size) {
			return new ProductionPos[size];
		}

		/**
		 * The cast narrows the inherited result and throws ClassCastException if that result is
		 * not a ProductionPosList; the same holds for every override below.
		 */
		@Override
		public ProductionPosList add(ProductionPos e) {
			return (ProductionPosList)super.add(e);
		}

		@Override
		public ProductionPosList addAll(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.addAll(b);
		}

		@Override
		public ProductionPosList remove(ProductionPos e) {
			return (ProductionPosList)super.remove(e);
		}

		@Override
		public ProductionPosList removeAll(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.removeAll(b);
		}

		@Override
		public ProductionPosList appBack(ProductionPos e) {
			return (ProductionPosList)super.appBack(e);
		}

		@Override
		public ProductionPosList appFront(ProductionPos e) {
			return (ProductionPosList)super.appFront(e);
		}

		@Override
		public ProductionPosList conc(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.conc(b);
		}

		@Override
		public ProductionPosList front() {
			return (ProductionPosList)super.front();
		}

		@Override
		public ProductionPosList back() {
			return (ProductionPosList)super.back();
		}

		@Override
		public ProductionPosList reverse() {
			return (ProductionPosList)super.reverse();
		}

		@Override
		public ProductionPosList sublist(int i, int j) {
			return (ProductionPosList)super.sublist(i, j);
		}

		@Override
		public ProductionPosList replace(int index, Object term) {
			return (ProductionPosList)super.replace(index, term);
		}

		@Override
		public ProductionPosList toSet() {
			return (ProductionPosList)super.toSet();
		}

		@Override
		public ProductionPosList setAdd(ProductionPos e) {
			return (ProductionPosList)super.setAdd(e);
		}

		@Override
		public ProductionPosList setRemove(ProductionPos e) {
			return (ProductionPosList)super.setRemove(e);
		}

		@Override
		public ProductionPosList setUnion(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.setUnion(b);
		}

		@Override
		public ProductionPosList setIntersection(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.setIntersection(b);
		}

		@Override
		public ProductionPosList setWithout(LanrabexList<? extends ProductionPos> b) {
			return (ProductionPosList)super.setWithout(b);
		}

		/**
		 * For elements a and b this writes Lanrabex.ProductionPosList( a, b ), with each element
		 * rendered by its own toJavaCode. An empty list gives Lanrabex.ProductionPosList(  ) with two
		 * spaces inside.
		 */
		@Override
		public Appendable toJavaCode(Appendable out) throws IOException {
			boolean first = true;
			out.append("Lanrabex.ProductionPosList");
			out.append("( ");
			for (ProductionPos e : values) {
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
		 * Same layout as toJavaCode but without the Lanrabex. prefix and using each element's
		 * toString.
		 */
		@Override
		public Appendable toString(Appendable out) throws IOException {
			boolean first = true;
			out.append("ProductionPosList");
			out.append("( ");
			for (ProductionPos e : values) {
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
			return "ProductionPosList";
		}
	}
}
