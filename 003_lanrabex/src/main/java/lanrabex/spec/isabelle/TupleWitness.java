/*
 * Defines TupleWitness, a Witness variant that is a tuple of two components: a SortDescriptor and
 * a TupleWitnessParams list. Impl rejects nulls and sets both components only in its constructor.
 * replace and the two replace helpers build a new Impl and return what Isabelle.unique gives for
 * it. Switch routes a Witness.Switch to CaseTupleWitness. Visitor dispatches generic
 * SortDescriptor, TermSortDescriptor and Witness visits to the concrete visit methods.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface TupleWitness extends Witness, LanrabexTuple {
	public abstract SortDescriptor witnessSort();
	public abstract TupleWitness replaceWitnessSort(SortDescriptor new_witnessSort);

	public abstract TupleWitnessParams params();
	public abstract TupleWitness replaceParams(TupleWitnessParams new_params);

	/**
	 * Returns LanrabexSort because the two components have different types. Index 0 is witnessSort
	 * and index 1 is params.
	 */
	public abstract LanrabexSort get(int i);
	public abstract int size();
	/**
	 * Returns a new tuple and leaves the receiver unchanged. i must be 0 (a SortDescriptor) or 1
	 * (a TupleWitnessParams).
	 */
	public abstract TupleWitness replace(int i, Object new_element);

	
	// SwitchCase

	public abstract <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> s) throws E;

	
	// Visitor
	
	public static interface VisitorType<E extends Throwable> {
		public void visitSortDescriptor(SortDescriptor t) throws E;
		public void visitTupleWitnessParams(TupleWitnessParams t) throws E;
		public void visitTermSortDescriptor(TermSortDescriptor t) throws E;
		public void visitPosSortDescriptor(PosSortDescriptor t) throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;
		public void visitWitness(Witness t) throws E;
		public void visitString(String t) throws E;
		public void visitInteger(Integer t) throws E;
		public void visitBoolean(Boolean t) throws E;
		public void visitPosStructDescriptor(PosStructDescriptor t) throws E;
		public void visitTupleWitness(TupleWitness t) throws E; 
		public void visitListWitness(ListWitness t) throws E;
		public void visitEmptyListWitness(EmptyListWitness t) throws E;
		public void visitExternWitness(ExternWitness t) throws E;
	}

	/**
	 * Subclasses supply the concrete visit methods. The three generic visits are final and only
	 * route to them.
	 */
	public static abstract class Visitor<E extends Throwable> implements TupleWitness.VisitorType<E> {
		private final SortDescriptor.Switch<Object, E> sd_visitor = new SortDescriptor.Switch<Object, E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { Visitor.this.visitPosSortDescriptor(t); return null; }
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { Visitor.this.visitTupleTermSortDescriptor(t); return null; }
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { Visitor.this.visitListTermSortDescriptor(t); return null; }
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { Visitor.this.visitVariantTermSortDescriptor(t); return null; }
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { Visitor.this.visitExternTermSortDescriptor(t); return null; }
		};
		/**
		 * Covers the four Witness kinds that Witness.Switch names. Each case visits and then
		 * returns null, because Switch needs a return value.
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
		 * For example, an ExternWitness passed here ends in visitExternWitness.
		 */
		public final void visitWitness(Witness t) throws E {
			t.Switch(w_visitor);
		}
	}

	
	// Impl
	
	class Impl extends LanrabexTupleImpl implements TupleWitness {
		public SortDescriptor witnessSort() { return _witnessSort; }
		/**
		 * Both replace helpers go through replace, so they share its index check, type check and
		 * unique step.
		 */
		public TupleWitness replaceWitnessSort(SortDescriptor new_witnessSort) { return replace(0, new_witnessSort); }
		private SortDescriptor _witnessSort = null;

		public TupleWitnessParams params() { return _params; }
		public TupleWitness replaceParams(TupleWitnessParams new_params) { return replace(1, new_params); }
		private TupleWitnessParams _params = null;
		
		@Override
		public LanrabexSort get(int i) {
			int j = i;
			// Counts negative indices from the end. get(-1) becomes 1 and gives params, get(-2)
			// becomes 0 and gives witnessSort, and get(-3) becomes -1 and throws.
			if (j < 0) j += 2;
			switch(j) {
			case 0: return _witnessSort;
			case 1: return _params;
			default: 
				// Reached when the shifted j is below 0 or above 1. The message reports the
				// original i.
				if (j < 0) throw new IllegalArgumentException("get on sort TupleWitness invoked with negative parameter " + i);
				else throw new IllegalArgumentException("get on sort TupleWitness invoked with too large parameter " + i + ", sort has only 2 components");
			}
		}

		@Override
		public int size() { return 2; }
		
		@Override
		public TupleWitness replace(int i, Object new_element) {
			// Negative indices are rejected outright here, unlike in get.
			if (i < 0) throw new IllegalArgumentException("replace on sort TupleWitness invoked with negative parameter " + i);
			if (i >= 2) throw new IllegalArgumentException("replace on sort TupleWitness invoked with too large parameter " + i + ", sort has only 2 components");
			// Each index has its own expected type. instanceof also turns away null, so a
			// replacement can never be null.
			if ((i == 0) && (!(new_element instanceof SortDescriptor))) throw new IllegalArgumentException("replace on sort TupleWitness invoked with term of incorrect sort, SortDescriptor expected");
			if ((i == 1) && (!(new_element instanceof TupleWitnessParams))) throw new IllegalArgumentException("replace on sort TupleWitness invoked with term of incorrect sort, TupleWitnessParams expected");
			// Copies the unchanged component from this tuple. For example, replace(1, p) builds
			// Impl(_witnessSort, p). The result is what Isabelle.unique returns, cast to
			// TupleWitness.
			return (TupleWitness) Isabelle.unique(new Impl(((i == 0) ? (SortDescriptor) new_element : _witnessSort), ((i == 1) ? (TupleWitnessParams) new_element : _params)));
		}

		
		// Impl constructor
		Impl(SortDescriptor witnessSort, TupleWitnessParams params) {
			// Both components are checked before either is stored, so a failed call never leaves a
			// half-set object.
			if (witnessSort == null) throw new IllegalArgumentException("constructor of sort TupleWitness invoked with null parameter witnessSort");
			if (params == null) throw new IllegalArgumentException("constructor of sort TupleWitness invoked with null parameter params");
			_witnessSort = witnessSort;
			_params = params;
		}

		
		// SwitchCase
		
		@Override
		public <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> s) throws E {
			// Selects the tuple-witness branch of the given handler.
			return s.CaseTupleWitness(this);
		}		
		

		// toJavaCode
		
		@Override
		public Appendable toJavaCode(Appendable sb) throws IOException  {
			// The output has the form "Isabelle.TupleWitness( sort, params )", where each part is
			// written by that component's own toJavaCode.
			sb.append("Isabelle.TupleWitness");
			sb.append("( ");
			_witnessSort.toJavaCode(sb);
			sb.append(", ");
			_params.toJavaCode(sb);
			sb.append(" )");
			return sb;
		}
		
		// toString
		
		@Override
		public Appendable toString(Appendable sb) throws IOException {
			// Same layout as toJavaCode, without the "Isabelle." prefix, and each component uses
			// its toString form.
			sb.append("TupleWitness");
			sb.append("( ");
			_witnessSort.toString(sb);
			sb.append(", ");
			_params.toString(sb);
			sb.append(" )");
			return sb;
		}
		
		public final String sortName() { return "TupleWitness"; }
	}
}
