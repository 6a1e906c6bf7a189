/*
 * Defines the list sort of SelectorDescriptor values. Its Impl builds on LanrabexListImpl and
 * supplies what that class needs to produce instances of this exact type: createArray for typed
 * arrays and createInstance for turning an element array into a list. Each list operation in the
 * interface is overridden only to narrow the base result to SelectorDescriptors. Null elements are
 * rejected both in the varargs constructor and in createInstance. The visitor pair mirrors the one
 * in SelectorDescriptor and adds visitSelectorDescriptors.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface SelectorDescriptors extends LanrabexList<SelectorDescriptor> {
	// ---- list interface ---- 
		public SelectorDescriptors add(SelectorDescriptor _elem);
		public SelectorDescriptors addAll(LanrabexList<? extends SelectorDescriptor> _list);
		public SelectorDescriptors remove(SelectorDescriptor _elem);
		public SelectorDescriptors removeAll(LanrabexList<? extends SelectorDescriptor> _list);
		public SelectorDescriptors appBack(SelectorDescriptor _elem);
		public SelectorDescriptors appFront(SelectorDescriptor _elem);
		public SelectorDescriptors conc(LanrabexList<? extends SelectorDescriptor> _list);
		public SelectorDescriptors front();
		public SelectorDescriptors back();
		public SelectorDescriptors reverse();
		public SelectorDescriptors sublist(int _start, int _end);
		public SelectorDescriptors replace(int _n, Object _s);
		public SelectorDescriptors toSet();
		public SelectorDescriptors setAdd(SelectorDescriptor _elem);
		public SelectorDescriptors setRemove(SelectorDescriptor _elem);
		public SelectorDescriptors setUnion(LanrabexList<? extends SelectorDescriptor> _list);
		public SelectorDescriptors setIntersection(LanrabexList<? extends SelectorDescriptor> _list);
		public SelectorDescriptors setWithout(LanrabexList<? extends SelectorDescriptor> _list);

	// ---- visitor stuff ---- 
		public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
			/**
			 * Same forwarding switch as in SelectorDescriptor.Visitor. Each concrete case calls
			 * its visit method and returns a null that is ignored.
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
			 * Term descriptors also go through the SortDescriptor switch, which works because that
			 * switch type extends TermSortDescriptor.Switch.
			 */
			@Override public final void visitTermSortDescriptor(TermSortDescriptor self) throws E { self.Switch(variantVisit$SortDescriptor); }
		}	
		/**
		 * Adds visitSelectorDescriptors to the element-level methods. A subclass of Visitor
		 * therefore has to handle lists, single selector descriptors, values and every descriptor
		 * variant.
		 */
		public interface VisitorType<E extends Throwable> {
			public void visitString(String self) throws E;
			public void visitInteger(Integer self) throws E;
			public void visitBoolean(Boolean self) throws E;
			public void visitTermSortDescriptor(TermSortDescriptor self) throws E;
			public void visitSelectorDescriptor(SelectorDescriptor self) throws E;
			public void visitSortDescriptor(SortDescriptor self) throws E;
			public void visitPosStructDescriptor(PosStructDescriptor self) throws E;
			public void visitSelectorDescriptors(SelectorDescriptors self) throws E;
			public void visitPosSortDescriptor(PosSortDescriptor self) throws E;
			public void visitTupleTermSortDescriptor(TupleTermSortDescriptor self) throws E;
			public void visitListTermSortDescriptor(ListTermSortDescriptor self) throws E;
			public void visitVariantTermSortDescriptor(VariantTermSortDescriptor self) throws E;
			public void visitExternTermSortDescriptor(ExternTermSortDescriptor self) throws E;
		}
		

	
	/**
	 * Elements live in the inherited values array. This class adds null checks, typed instance
	 * creation and the two printers on top of LanrabexListImpl.
	 */
	static class Impl extends LanrabexListImpl<SelectorDescriptor> implements SelectorDescriptors {
		// ---- constructors and creation mechanism ---- 
		Impl(SelectorDescriptor... _values) {
			// A Java constructor must call super first, so the array goes to the base class before
			// the null scan runs. A null element still makes construction fail with
			// IllegalArgumentException.
			super(_values);
			for (SelectorDescriptor _value : _values)
				if (_value == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptors invoked with null element");
		}
		
		/**
		 * Used only by createInstance, which fills values itself right after.
		 */
		private Impl() { }
		
		/**
		 * Builds a list from a given element array. It checks for nulls, stores _keys as values by
		 * plain reference assignment with no copy, then continues with whatever Descriptors.unique
		 * returns for the new list.
		 */
		@Override protected SelectorDescriptors createInstance(SelectorDescriptor[] _keys, boolean _isSet) {
			for (SelectorDescriptor _key : _keys)
				if (_key == null) throw new IllegalArgumentException("constructor of sort SelectorDescriptors invoked with null element");
				
			Impl _new = new Impl();
			_new.values = _keys;
			_new = (Impl)Descriptors.unique(_new);
			// When the caller marks the array as a set, the returned instance stores itself in its
			// inherited set field.
			if (_isSet)
				_new.set = _new;
			
			return _new;
		}
		
		/**
		 * Lets the generic base class get arrays of the concrete element type, which generic code
		 * cannot allocate itself because of type erasure.
		 */
		@Override protected SelectorDescriptor[] createArray(int _size) { return new SelectorDescriptor[_size]; }
		
		/**
		 * Each of these calls the LanrabexListImpl version and casts the result to
		 * SelectorDescriptors, so callers keep the specific list type. Bounds, order and duplicate
		 * handling are those of the base class.
		 */
		@Override public SelectorDescriptors add(SelectorDescriptor _elem) { return (SelectorDescriptors)super.add(_elem); } 
		@Override public SelectorDescriptors addAll(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.addAll(_list); } 
		@Override public SelectorDescriptors remove(SelectorDescriptor _elem) { return (SelectorDescriptors)super.remove(_elem); } 
		@Override public SelectorDescriptors removeAll(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.removeAll(_list); } 
		@Override public SelectorDescriptors appBack(SelectorDescriptor _elem) { return (SelectorDescriptors)super.appBack(_elem); } 
		@Override public SelectorDescriptors appFront(SelectorDescriptor _elem) { return (SelectorDescriptors)super.appFront(_elem); } 
		@Override public SelectorDescriptors conc(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.conc(_list); } 
		@Override public SelectorDescriptors front() { return (SelectorDescriptors)super.front(); } 
		@Override public SelectorDescriptors back() { return (SelectorDescriptors)super.back(); } 
		@Override public SelectorDescriptors reverse() { return (SelectorDescriptors)super.reverse(); } 
		@Override public SelectorDescriptors sublist(int _start, int _end) { return (SelectorDescriptors)super.sublist(_start, _end); } 
		@Override public SelectorDescriptors replace(int _n, Object _s) { return (SelectorDescriptors)super.replace(_n, _s); } 
		@Override public SelectorDescriptors toSet() { return (SelectorDescriptors)super.toSet(); } 
		@Override public SelectorDescriptors setAdd(SelectorDescriptor _elem) { return (SelectorDescriptors)super.setAdd(_elem); } 
		@Override public SelectorDescriptors setRemove(SelectorDescriptor _elem) { return (SelectorDescriptors)super.setRemove(_elem); } 
		@Override public SelectorDescriptors setUnion(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.setUnion(_list); } 
		@Override public SelectorDescriptors setIntersection(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.setIntersection(_list); } 
		@Override public SelectorDescriptors setWithout(LanrabexList<? extends SelectorDescriptor> _list) { return (SelectorDescriptors)super.setWithout(_list); } 
		
		/**
		 * Writes a Java expression listing each element's own Java code, separated by ", ". For
		 * example, two elements A and B give Descriptors.SelectorDescriptors( A, B ). An empty
		 * list gives the prefix followed by "( " and " )" with nothing between them.
		 */
		@Override public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Descriptors.SelectorDescriptors");
			out.append("( ");
			{
				// first suppresses the separator before the first element only, so no leading or
				// trailing comma appears.
				boolean first = true;
				for (SelectorDescriptor _tmp : values) {
					if (first)
						first = false;
					else
						out.append(", ");
					_tmp.toJavaCode(out);
				}
				
			}
			out.append(" )");
			return out;
		}
		
		/**
		 * Same layout as toJavaCode, but without the Descriptors. prefix and using each element's
		 * toString(Appendable).
		 */
		@Override public Appendable toString(Appendable out) throws IOException {
			out.append("SelectorDescriptors");
			out.append("( ");
			{
				boolean first = true;
				for (SelectorDescriptor _tmp : values) {
					if (first)
						first = false;
					else
						out.append(", ");
					_tmp.toString(out);
				}
				
			}
			out.append(" )");
			return out;
		}
		
		@Override public final String sortName() { return "SelectorDescriptors"; }
		
	}

}
