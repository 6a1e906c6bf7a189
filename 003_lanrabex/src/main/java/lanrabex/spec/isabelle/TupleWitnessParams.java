/*
 * Defines TupleWitnessParams, the list sort whose elements are Witness values, on top of
 * LanrabexListImpl. The interface overrides each list operation that returns a list so that it
 * returns TupleWitnessParams. Impl implements each of them by calling the inherited operation and
 * casting the result. New lists are built through createInstance: it rejects null elements, stores
 * the array, passes the list through Isabelle.unique, and can record the result as its own set.
 * Visitor routes generic SortDescriptor, TermSortDescriptor and Witness visits to the concrete
 * methods, as the tuple sorts here do.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * List operations return new lists instead of changing the receiver, and each one is typed to stay
 * within this sort.
 */
public interface TupleWitnessParams extends LanrabexList<Witness> {
	@Override
	public abstract TupleWitnessParams add(Witness e);

	@Override
	public abstract TupleWitnessParams addAll(LanrabexList<? extends Witness> l2); 

	@Override
	public abstract TupleWitnessParams remove(Witness e);

	@Override
	public abstract TupleWitnessParams removeAll(LanrabexList<? extends Witness> l2); 

	@Override
	public abstract TupleWitnessParams appBack(Witness e);

	@Override
	public abstract TupleWitnessParams appFront(Witness e);

	@Override
	public abstract TupleWitnessParams conc(LanrabexList<? extends Witness> l2); 

	@Override
	public abstract TupleWitnessParams front(); 

	@Override
	public abstract TupleWitnessParams back(); 

	@Override
	public abstract TupleWitnessParams reverse(); 

	@Override
	public abstract TupleWitnessParams sublist(int start, int stop); 

	/**
	 * Replaces the element at index i. The rules for i and for the element's type come from the
	 * inherited list implementation.
	 */
	@Override
	public abstract TupleWitnessParams replace(int i, Object new_element);

	@Override
	public abstract TupleWitnessParams toSet(); 

	@Override
	public abstract TupleWitnessParams setAdd(Witness e);

	@Override
	public abstract TupleWitnessParams setRemove(Witness e);

	@Override
	public abstract TupleWitnessParams setUnion(LanrabexList<? extends Witness> l2); 

	@Override
	public abstract TupleWitnessParams setIntersection(LanrabexList<? extends Witness> l2); 

	@Override
	public abstract TupleWitnessParams setWithout(LanrabexList<? extends Witness> l2); 


	// Visitor
	
	public static interface VisitorType<E extends Throwable> {
		/**
		 * Has one method for each type that can be reached from a witness list: the list itself,
		 * the witness kinds, the descriptor kinds and the plain value types.
		 */
		public void visitWitness(Witness t) throws E;
		public void visitTupleWitness(TupleWitness t) throws E;
		public void visitListWitness(ListWitness t) throws E;
		public void visitEmptyListWitness(EmptyListWitness t) throws E;
		public void visitExternWitness(ExternWitness t) throws E;
		public void visitSortDescriptor(SortDescriptor t) throws E;
		public void visitTupleWitnessParams(TupleWitnessParams t) throws E; 
		public void visitTermSortDescriptor(TermSortDescriptor t) throws E;
		public void visitPosSortDescriptor(PosSortDescriptor t) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;
		public void visitString(String t) throws E;
		public void visitInteger(Integer t) throws E;
		public void visitBoolean(Boolean t) throws E;
		public void visitPosStructDescriptor(PosStructDescriptor t) throws E;
	}

	/**
	 * Only the three generic visits are implemented, and they are final. Subclasses implement
	 * every concrete visit method, including visitTupleWitnessParams.
	 */
	public static abstract class Visitor<E extends Throwable> implements TupleWitnessParams.VisitorType<E> {
		private final SortDescriptor.Switch<Object, E> sd_visitor = new SortDescriptor.Switch<Object, E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { Visitor.this.visitPosSortDescriptor(t); return null; }
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { Visitor.this.visitTupleTermSortDescriptor(t); return null; }
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { Visitor.this.visitListTermSortDescriptor(t); return null; }
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { Visitor.this.visitVariantTermSortDescriptor(t); return null; }
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { Visitor.this.visitExternTermSortDescriptor(t); return null; }
		};
		/**
		 * Each case forwards to the concrete visit method and returns null, because the Switch
		 * interface needs a value.
		 */
		private final Witness.Switch<Object, E> w_visitor = new Witness.Switch<Object, E>() {
			public final Object CaseTupleWitness(TupleWitness t) throws E { Visitor.this.visitTupleWitness(t); return null; }
			public final Object CaseListWitness(ListWitness t) throws E { Visitor.this.visitListWitness(t); return null; }
			public final Object CaseEmptyListWitness(EmptyListWitness t) throws E { Visitor.this.visitEmptyListWitness(t); return null; }
			public final Object CaseExternWitness(ExternWitness t) throws E { Visitor.this.visitExternWitness(t); return null; }
		};
		
		public final void visitSortDescriptor(SortDescriptor t) throws E {
			t.Switch(sd_visitor);
		}
		
		public final void visitTermSortDescriptor(TermSortDescriptor t) throws E {
			t.Switch(sd_visitor);
		}
		
		/**
		 * Sends a witness of unknown kind to the visit method for its real kind.
		 */
		public final void visitWitness(Witness t) throws E {
			t.Switch(w_visitor);
		}
	}
	

	// Impl
	
	class Impl extends LanrabexListImpl<Witness> implements TupleWitnessParams {
		@Override
		protected TupleWitnessParams createInstance(Witness[] new_values, boolean make_set) {
			// Checks every element before anything is built, so a null anywhere in new_values
			// fails with no list created.
			for (Witness new_value: new_values) if (new_value == null) throw new IllegalArgumentException("constructor of sort TupleWitnessParams invoked with null element");
			// Uses the private no-argument constructor. That constructor skips the varargs path,
			// so values can be assigned directly on the next line.
			Impl new_list = new Impl();
			new_list.values = new_values;
			// Works on whatever Isabelle.unique returns, which may be a different object from
			// new_list.
			Impl new_list_unique = (Impl) Isabelle.unique(new_list);
			// When make_set is true, the inherited set field of the returned list is pointed at
			// that list itself.
			if (make_set) new_list_unique.set = new_list_unique;
			return new_list_unique;
		}

		@Override
		protected Witness[] createArray(int length) {	
			// Lets the inherited code create arrays typed as Witness[] instead of Object[].
			return new Witness[length];
		}		
			
		
		// TupleWitnessParams operations

		@Override
		public TupleWitnessParams add(Witness e) { return (TupleWitnessParams) super.add(e); }	

		/**
		 * Each operation below delegates to the inherited one and narrows the result type. The
		 * cast only holds if the inherited operation returns a TupleWitnessParams, as
		 * createInstance does.
		 */
		@Override
		public TupleWitnessParams addAll(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.addAll(l2); }

		@Override
		public TupleWitnessParams remove(Witness e) { return (TupleWitnessParams) super.remove(e); }	

		@Override
		public TupleWitnessParams removeAll(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.removeAll(l2); }		
				
		@Override
		public TupleWitnessParams appBack(Witness e) { return (TupleWitnessParams) super.appBack(e); }	

		@Override
		public TupleWitnessParams appFront(Witness e) { return (TupleWitnessParams) super.appFront(e); }	

		@Override
		public TupleWitnessParams conc(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.conc(l2); }

		@Override
		public TupleWitnessParams front() { return (TupleWitnessParams) super.front(); }			

		@Override
		public TupleWitnessParams back() { return (TupleWitnessParams) super.back(); }			

		@Override
		public TupleWitnessParams reverse() { return (TupleWitnessParams) super.reverse(); }			

		@Override
		public TupleWitnessParams sublist(int start, int stop) { return (TupleWitnessParams) super.sublist(start, stop); }

		@Override
		public TupleWitnessParams replace(int i, Object new_element) { return (TupleWitnessParams) super.replace(i, new_element); }


		@Override
		public TupleWitnessParams toSet() { return (TupleWitnessParams) super.toSet(); }

		@Override
		public TupleWitnessParams setAdd(Witness e) { return (TupleWitnessParams) super.setAdd(e); }	

		@Override
		public TupleWitnessParams setRemove(Witness e) { return (TupleWitnessParams) super.setRemove(e); }	

		@Override
		public TupleWitnessParams setUnion(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.setUnion(l2); }

		@Override
		public TupleWitnessParams setIntersection(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.setIntersection(l2); }

		@Override
		public TupleWitnessParams setWithout(LanrabexList<? extends Witness> l2) { return (TupleWitnessParams) super.setWithout(l2); }
		
		
		// Impl constructor
		Impl(Witness... elements) {
			// Java requires the super call first, so the elements are stored before they are
			// checked for null.
			super(elements);
			// Makes this public path refuse null elements just as createInstance does.
			for (Witness element: elements) if (element == null) throw new IllegalArgumentException("constructor of sort TupleWitnessParams invoked with null element");
		}
	
		/**
		 * Leaves values unset. It is meant only for createInstance, which fills values right
		 * after.
		 */
		private Impl() { }
		
		
		// toJavaCode()
		
		@Override
		public Appendable toJavaCode(Appendable sb) throws IOException {
			// The flag places ", " between elements and never before the first one. Two elements a
			// and b give "Isabelle.TupleWitnessParams( a, b )". An empty list gives the prefix
			// followed by "(  )".
			boolean is_first = true;
			sb.append("Isabelle.TupleWitnessParams");
			sb.append("( ");
			for (Witness current: values) {
				if (is_first) is_first = false;
				else sb.append(", ");
				// Each element writes its own Java code into the same Appendable.
				current.toJavaCode(sb);
			}
			sb.append(" )");
			return sb;
		}
		
		// toString()
		
		@Override
		public Appendable toString(Appendable sb) throws IOException {
			// Same separator logic as toJavaCode, but with the plain sort name and each element's
			// toString form.
			boolean is_first = true;
			sb.append("TupleWitnessParams");
			sb.append("( ");
			for (Witness current: values) {
				if (is_first) is_first = false;
				else sb.append(", ");
				current.toString(sb);
			}
			sb.append(" )");
			return sb;
		}
		
		public final String sortName() { return "TupleWitnessParams"; }
	}
}
