/*
 * Defines a tuple of four components (parent sort, count, name, param sort). Its Impl stores them,
 * gives access by name or by position through get, and builds changed copies through replace
 * instead of assigning fields. Every replaceX method funnels into replace with a fixed index: 0
 * parentSort, 1 count, 2 name, 3 paramSort. That order must therefore stay the same across get,
 * replace, the constructor and both printers. Visitor turns calls on the sort-descriptor hierarchy
 * into the visit method of the concrete variant by way of a Switch.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface SelectorDescriptor extends LanrabexTuple {
	// ---- interface methods ---- 
		public SortDescriptor parentSort();
		public SelectorDescriptor replaceParentSort(SortDescriptor _parentSort);
		public Integer count();
		public SelectorDescriptor replaceCount(Integer _count);
		public String name();
		public SelectorDescriptor replaceName(String _name);
		public SortDescriptor paramSort();
		public SelectorDescriptor replaceParamSort(SortDescriptor _paramSort);

	// ---- sort interface ---- 
		public abstract Object get(int _n);
		public abstract int size();
		/**
		 * Positional counterpart of the replaceX methods. In Impl it returns a new tuple with one
		 * component changed and leaves this one as it is.
		 */
		public abstract SelectorDescriptor replace(int _n, Object _s);

	// ---- visitor stuff ---- 
		public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
			/**
			 * Forwards each concrete sort-descriptor case to the matching abstract visit method.
			 * The null returned by each case only satisfies the Object result type of Switch and
			 * is dropped.
			 */
			private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
				@Override public final Object CasePosSortDescriptor(PosSortDescriptor self) throws E { visitPosSortDescriptor(self); return null; }
				@Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E { visitTupleTermSortDescriptor(self); return null; }
				@Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor self) throws E { visitListTermSortDescriptor(self); return null; }
				@Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E { visitVariantTermSortDescriptor(self); return null; }
				@Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor self) throws E { visitExternTermSortDescriptor(self); return null; }
			};
			@Override public final void visitSortDescriptor(SortDescriptor self) throws E { self.Switch(variantVisit$SortDescriptor); }
			/**
			 * Both visit methods dispatch on the runtime variant of self through the same
			 * SortDescriptor switch. It is accepted for term descriptors because
			 * SortDescriptor.Switch extends TermSortDescriptor.Switch.
			 */
			@Override public final void visitTermSortDescriptor(TermSortDescriptor self) throws E { self.Switch(variantVisit$SortDescriptor); }
		}	
		/**
		 * Visitor implements only visitSortDescriptor and visitTermSortDescriptor. A subclass must
		 * supply all the rest, including visitSelectorDescriptor and the three value visits.
		 */
		public interface VisitorType<E extends Throwable> {
			public void visitString(String self) throws E;
			public void visitInteger(Integer self) throws E;
			public void visitBoolean(Boolean self) throws E;
			public void visitTermSortDescriptor(TermSortDescriptor self) throws E;
			public void visitSelectorDescriptor(SelectorDescriptor self) throws E;
			public void visitSortDescriptor(SortDescriptor self) throws E;
			public void visitPosStructDescriptor(PosStructDescriptor self) throws E;
			public void visitPosSortDescriptor(PosSortDescriptor self) throws E;
			public void visitTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E;
			public void visitListTermSortDescriptor(ListTermSortDescriptor self) throws E;
			public void visitVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E;
			public void visitExternTermSortDescriptor(ExternTermSortDescriptor self) throws E;
		}
		

	
	/**
	 * The constructor is the only place in this class that assigns the four fields, and it rejects
	 * null. So get, toJavaCode and toString dereference them without null checks.
	 */
	static class Impl extends LanrabexTupleImpl implements SelectorDescriptor {
		private SortDescriptor _parentSort = null;
		private Integer _count = null;
		private String _name = null;
		private SortDescriptor _paramSort = null;
		
		public SortDescriptor parentSort() { return this._parentSort; }
		/**
		 * Index 0 here must match case 0 in get and the first argument in the constructor call
		 * inside replace; the same holds for indices 1 to 3 below.
		 */
		@Override public SelectorDescriptor replaceParentSort(SortDescriptor _parentSort) { return replace(0, _parentSort); }
		public Integer count() { return this._count; }
		@Override public SelectorDescriptor replaceCount(Integer _count) { return replace(1, _count); }
		public String name() { return this._name; }
		@Override public SelectorDescriptor replaceName(String _name) { return replace(2, _name); }
		public SortDescriptor paramSort() { return this._paramSort; }
		@Override public SelectorDescriptor replaceParamSort(SortDescriptor _paramSort) { return replace(3, _paramSort); }
		
		Impl(SortDescriptor _parentSort, Integer _count, String _name, SortDescriptor _paramSort) {
			// Each component is checked on its own so the message names it. If several are null,
			// only the first in the order parentSort, count, name, paramSort is reported.
			if (_parentSort == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter parentSort");
			if (_count == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter count");
			if (_name == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter name");
			if (_paramSort == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter paramSort");
			
			this._parentSort = _parentSort;
			this._count = _count;
			this._name = _name;
			this._paramSort = _paramSort;
		}
		
		
		@Override public Object get(int _n) {
			// negative indices count from the end
			int _index = _n;
			// Maps -1..-4 onto 3..0, so get(-1) returns paramSort and get(-4) returns parentSort.
			// get(-5) becomes -1 and reaches the negative-index error, whose message still shows
			// the original -5.
			if (_index < 0) _index += 4;
			switch (_index) {
				case 0: return this._parentSort;
				case 1: return this._count;
				case 2: return this._name;
				case 3: return this._paramSort;
				default: 
					// Only inputs below -4 are still negative here; inputs of 4 and above take the
					// too-large branch.
					if (_index < 0)
						throw new IllegalArgumentException("get on sort SelectorDescriptor invoked with negative parameter " + _n);
					else
						throw new IllegalArgumentException("get on sort SelectorDescriptor invoked with too large parameter " + _n + ", sort has only " + 4 + " components");
			}
		}
		
		
		/**
		 * Fixed arity matching the four cases in get and the upper bound checked in replace.
		 */
		@Override public int size() {
			return 4;
		}
		
		
		@Override public SelectorDescriptor replace(int _n, Object _s) {
			// Unlike get, replace has no from-the-end indexing, so replace(-1, x) throws.
			if (_n < 0) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with negative parameter " + _n);
			if (_n >= 4) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with too large parameter " + _n + ", sort has only " + 4 + " components");
			// A null _s fails every instanceof test, so replacing a component with null throws
			// here with the wrong-sort message rather than in the constructor.
			if ((_n == 0) && (!(_s instanceof SortDescriptor))) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, SortDescriptor expected");
			if ((_n == 1) && (!(_s instanceof Integer))) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, Integer expected");
			if ((_n == 2) && (!(_s instanceof String))) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, String expected");
			if ((_n == 3) && (!(_s instanceof SortDescriptor))) throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, SortDescriptor expected");
			
			// Copies the other three components from this tuple. For example, replace(1, 5) gives
			// a tuple like this one except that count is 5. The new Impl is passed through
			// Descriptors.unique, and that result is cast and returned; this instance is not
			// changed.
			return (SelectorDescriptor)Descriptors.unique(
					new Impl(
							(_n == 0) ? (SortDescriptor)_s : _parentSort,
							(_n == 1) ? (Integer)_s : _count,
							(_n == 2) ? (String)_s : _name,
							(_n == 3) ? (SortDescriptor)_s : _paramSort));
		}

		/**
		 * Emits a Java expression that rebuilds this tuple, e.g. Descriptors.SelectorDescriptor(
		 * <parentSort code>, 2, "x", <paramSort code> ). It recurses into both sort descriptors,
		 * writes count with Integer.toString and puts name between double quotes.
		 */
		@Override public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Descriptors.SelectorDescriptor");
			out.append("( ");
			_parentSort.toJavaCode(out);
			out.append(", ");
			out.append(_count.toString());
			out.append(", ");
			out.append("\"").append(escapeJava(_name)).append("\"");
			out.append(", ");
			_paramSort.toJavaCode(out);
			out.append(" )");
			return out;
		}

		
		/**
		 * Same layout as toJavaCode, but without the Descriptors. prefix and using each sort
		 * descriptor's own toString(Appendable) for the nested parts.
		 */
		@Override public Appendable toString(Appendable out) throws IOException {
			out.append("SelectorDescriptor");
			out.append("( ");
			_parentSort.toString(out);
			out.append(", ");
			out.append(_count.toString());
			out.append(", ");
			out.append("\"").append(_name.toString()).append("\"");
			out.append(", ");
			_paramSort.toString(out);
			out.append(" )");
			return out;
		}
		
		@Override public final String sortName() { return "SelectorDescriptor"; }
		
	}

}
