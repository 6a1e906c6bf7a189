/*
 * Defines the Witness sort, whose values each report a SortDescriptor through witnessSort, and two
 * ways to process them without instanceof checks. Switch dispatches a Witness to exactly one of
 * four cases by calling the value's own Switch method. The abstract Visitor implements the three
 * generic visit methods, for SortDescriptor, TermSortDescriptor and Witness, by passing the value
 * to a private Switch that calls back the matching specific visit method. Subclasses supply the
 * specific methods. The two private Switch instances are fields built once per Visitor, and both
 * call that Visitor's own visit methods.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface Witness extends LanrabexSort{
	
	/**
	 * DO NOT IMPLEMENT / EXTEND
	 *
	 * canonical use for Java code generation
	 */
	public SortDescriptor witnessSort();
	

	/**
	 * This interface should be under most circumstances <i>NOT</i> implemented by extension
	 * 
	 * @param <CT> return type of the visitor
	 */
	public static interface Switch<CT,E extends Throwable> {
		/**
		 * Calling a Witness value's Switch method selects one of these cases. E lets a case throw
		 * a checked exception chosen by the caller, and that exception propagates out of Switch.
		 */
		public CT CaseTupleWitness(TupleWitness s)throws E;
		public CT CaseListWitness(ListWitness s)throws E;
		public CT CaseEmptyListWitness(EmptyListWitness s)throws E;
		public CT CaseExternWitness(ExternWitness s)throws E;
	}

	/**
	 * Allows to visit the sort Witness with a dispatch. Avoids instanceof checks. According to Big Calulus Design Pattern
	 *
	 * @param e the Switch containing all cases
	 *
	 * @return returns the value v the the accepted case returns
	 */
	public <CT,E extends Throwable> CT Switch(Switch<CT,E> e)throws E;

	/**
	* Implementing this interface allows to visit a sort by Visitor Design Pattern according to Big Calculus.
	*/
	public static interface VisitorType <E extends Throwable>{
		/**
		 * There is one method per sort reachable from Witness, including the boxed String, Integer
		 * and Boolean leaves. Visitor below implements only the three dispatching ones, so a
		 * subclass must supply all the rest.
		 */
		public void visitSortDescriptor(SortDescriptor s)throws E;
		public void visitTupleWitnessParams(TupleWitnessParams s)throws E;
		public void visitWitness(Witness s)throws E;
		public void visitTermSortDescriptor(TermSortDescriptor s)throws E;
		public void visitPosSortDescriptor(PosSortDescriptor s)throws E;
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor s)throws E;
		public void visitListTermSortDescriptor(ListTermSortDescriptor s)throws E;
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor s)throws E;
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor s)throws E;
		public void visitTupleWitness(TupleWitness s)throws E;
		public void visitListWitness(ListWitness s)throws E;
		public void visitEmptyListWitness(EmptyListWitness s)throws E;
		public void visitExternWitness(ExternWitness s)throws E;
		public void visitString(String s)throws E;
		public void visitInteger(Integer s)throws E;
		public void visitBoolean(Boolean s)throws E;
		public void visitPosStructDescriptor(PosStructDescriptor s)throws E;
	}

	/**
	* Visitor implementation according to big calculus design pattern
	*/
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Adapter from the SortDescriptor cases to the specific visit methods. Each case returns
		 * null because the visits are void and the Object result is discarded.
		 */
		private final SortDescriptor.Switch<Object,E> sortDescriptorVisit = 
			new SortDescriptor.Switch<Object,E>(){
				public final Object CasePosSortDescriptor(PosSortDescriptor _posSortDescriptor)throws E{
					visitPosSortDescriptor(_posSortDescriptor);
					return null;
				}
				public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor _tupleTermSortDescriptor)throws E{
					visitTupleTermSortDescriptor(_tupleTermSortDescriptor);
					return null;
				}
				public final Object CaseListTermSortDescriptor(ListTermSortDescriptor _listTermSortDescriptor)throws E{
					visitListTermSortDescriptor(_listTermSortDescriptor);
					return null;
				}
				public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor _variantTermSortDescriptor)throws E{
					visitVariantTermSortDescriptor(_variantTermSortDescriptor);
					return null;
				}
				public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor _externTermSortDescriptor)throws E{
					visitExternTermSortDescriptor(_externTermSortDescriptor);
					return null;
				}
			};

		public final void  visitSortDescriptor(SortDescriptor s)throws E{
			s.Switch(this.sortDescriptorVisit);
		}

		/**
		 * Uses the same adapter as visitSortDescriptor, so a TermSortDescriptor is routed to the
		 * visit method for its concrete kind rather than to a general term handler.
		 */
		public final void  visitTermSortDescriptor(TermSortDescriptor s)throws E{
			s.Switch(this.sortDescriptorVisit);
		}

		/**
		 * Same pattern for the four Witness cases. The field is initialised when the Visitor is
		 * constructed, before any visit call can use it.
		 */
		private final Switch<Object,E> witnessVisit = 
			new Switch<Object,E>(){
				public final Object CaseTupleWitness(TupleWitness _tupleWitness)throws E{
					visitTupleWitness(_tupleWitness);
					return null;
				}
				public final Object CaseListWitness(ListWitness _listWitness)throws E{
					visitListWitness(_listWitness);
					return null;
				}
				public final Object CaseEmptyListWitness(EmptyListWitness _emptyListWitness)throws E{
					visitEmptyListWitness(_emptyListWitness);
					return null;
				}
				public final Object CaseExternWitness(ExternWitness _externWitness)throws E{
					visitExternWitness(_externWitness);
					return null;
				}
			};

		public final void  visitWitness(Witness s)throws E{
			s.Switch(this.witnessVisit);
		}
	}
}
