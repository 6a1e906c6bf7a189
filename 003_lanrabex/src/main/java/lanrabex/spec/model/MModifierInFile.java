/*
 * Declares a modifier node as a position inside an MFile tree, with a dispatch protocol over six
 * modifier kinds: PROTECTED, PRIVATE, PUBLIC, STATIC, ABSTRACT and FINAL. A caller hands the node
 * a Switch, which has one Case method per kind and is generic in its result type CT and exception
 * type E. Visitor builds on that protocol. It holds one fixed Switch whose cases forward to the
 * visitor's own per-kind visit methods. Subclasses supply those methods, and visitMModifierInFile
 * stays final.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MModifierInFile extends Model.SortInFile {
	
	public LanrabexSort term(); // modifier
	public MModifier termMModifier();
	
	public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> Switch) throws E;
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * This is built once for each Visitor instance. Every case calls the enclosing visitor's
		 * matching visit method and returns null, because visit methods produce no value.
		 */
		private final Switch<Object, E> modifierInFileVisit = 
				new Switch<Object, E>() {
					public final Object CasePROTECTEDInFile(PROTECTEDInFile _node) throws E {
						Visitor.this.visitPROTECTEDInFile(_node);
						return null; } 
					public final Object CasePRIVATEInFile(PRIVATEInFile _node) throws E {
						Visitor.this.visitPRIVATEInFile(_node);
						return null; } 
					public final Object CasePUBLICInFile(PUBLICInFile _node) throws E {
						Visitor.this.visitPUBLICInFile(_node);
						return null; } 
					public final Object CaseSTATICInFile(STATICInFile _node) throws E {
						Visitor.this.visitSTATICInFile(_node);
						return null; } 
					public final Object CaseABSTRACTInFile(ABSTRACTInFile _node) throws E {
						Visitor.this.visitABSTRACTInFile(_node);
						return null; } 
					public final Object CaseFINALInFile(FINALInFile _node) throws E {
						Visitor.this.visitFINALInFile(_node);
						return null; } 
				};
		/**
		 * Being final, subclasses cannot replace the dispatch step. They customise behaviour only
		 * by implementing the per-kind visit methods.
		 */
		public final void visitMModifierInFile(MModifierInFile _node) throws E { 
			_node.Switch(modifierInFileVisit); }
	}
	public static interface VisitorType<E extends Throwable> {
		public void visitMModifierInFile(MModifierInFile _node) throws E;
		public void visitPROTECTEDInFile(PROTECTEDInFile _node) throws E;
		public void visitPRIVATEInFile(PRIVATEInFile _node) throws E;
		public void visitPUBLICInFile(PUBLICInFile _node) throws E;
		public void visitSTATICInFile(STATICInFile _node) throws E;
		public void visitABSTRACTInFile(ABSTRACTInFile _node) throws E;
		public void visitFINALInFile(FINALInFile _node) throws E;
	}
	public static interface Switch<CT, E extends Throwable> {
		public CT CasePROTECTEDInFile(PROTECTEDInFile _node) throws E;
		public CT CasePRIVATEInFile(PRIVATEInFile _node) throws E;
		public CT CasePUBLICInFile(PUBLICInFile _node) throws E;
		public CT CaseSTATICInFile(STATICInFile _node) throws E;
		public CT CaseABSTRACTInFile(ABSTRACTInFile _node) throws E; 
		public CT CaseFINALInFile(FINALInFile _node) throws E; 
	}
}
