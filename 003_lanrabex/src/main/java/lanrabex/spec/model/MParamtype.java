/*
 * Defines the parameter-type sort of the model: a case-analysis interface, an abstract visitor
 * that turns case analysis into calls of per-kind visit methods, and the visitor interface that
 * lists every visit method. A subclass of Visitor implements the visit methods for concrete kinds,
 * and callers hand a node to one of the final visit methods for abstract kinds. That method calls
 * the node's Switch with a prebuilt switch object, and the Case method chosen there forwards the
 * node to the matching concrete visit method. The switch objects are created once per visitor
 * instance and hold no fields of their own, only the link to that instance. Because MParamtype
 * extends MParamtypeDecl, every parameter type can also be handled as a parameter declaration.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface MParamtype extends MParamtypeDecl, LanrabexSort {
	// Specialized switch for parameter types
	public interface Switch<CT, E extends Throwable> extends MAnyType.Switch<CT, E> {
		// Additional things a paramtype can be
		CT CaseMVararg(MVararg decl) throws E;
	}
	// Specialized visitor for parameter types
	public abstract static class Visitor<E extends Throwable> implements MParamtype.VisitorType<E> {
		// Switch for any type
		private final MAnyType.Switch<Object, E> anyTypeVisit = new MAnyType.Switch<Object, E>() {
			public final Object CaseMArrayType(MArrayType obj) throws E {
				Visitor.this.visitMArrayType(obj);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp obj) throws E {
				Visitor.this.visitMGenericTypeApp(obj);
				return null;
			}
			public final Object CaseMJavaType(MJavaType obj) throws E {
				Visitor.this.visitMJavaType(obj);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType obj) throws E {
				Visitor.this.visitMLanrabexType(obj);
				return null;
			}
			public final Object CaseMInnerType(MInnerType obj) throws E {
				Visitor.this.visitMInnerType(obj);
				return null;
			}
		};
		// Switch for parameter type
		private final MParamtype.Switch<Object, E> paramtypeVisit = new MParamtype.Switch<Object, E>() {
			public final Object CaseMVararg(MVararg obj) throws E {
				Visitor.this.visitMVararg(obj);
				return null;
			}
			public final Object CaseMArrayType(MArrayType obj) throws E {
				Visitor.this.visitMArrayType(obj);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp obj) throws E {
				Visitor.this.visitMGenericTypeApp(obj);
				return null;
			}
			public final Object CaseMJavaType(MJavaType obj) throws E {
				Visitor.this.visitMJavaType(obj);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType obj) throws E {
				Visitor.this.visitMLanrabexType(obj);
				return null;
			}
			public final Object CaseMInnerType(MInnerType obj) throws E {
				Visitor.this.visitMInnerType(obj);
				return null;
			}
		};
		// Switch for type or wildcard
		private final MTypeOrWildcard.Switch<Object, E> typeOrWildcardVisit = new MTypeOrWildcard.Switch<Object, E>() {
			public final Object CaseMWildcard(MWildcard obj) throws E {
				Visitor.this.visitMWildcard(obj);
				return null;
			}
			public final Object CaseMWildcardLB(MWildcardLB obj) throws E {
				Visitor.this.visitMWildcardLB(obj);
				return null;
			}
			public final Object CaseMWildcardUB(MWildcardUB obj) throws E {
				Visitor.this.visitMWildcardUB(obj);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp obj) throws E {
				Visitor.this.visitMGenericTypeApp(obj);
				return null;
			}
			public final Object CaseMJavaType(MJavaType obj) throws E {
				Visitor.this.visitMJavaType(obj);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType obj) throws E {
				Visitor.this.visitMLanrabexType(obj);
				return null;
			}
			public final Object CaseMInnerType(MInnerType obj) throws E {
				Visitor.this.visitMInnerType(obj);
				return null;
			}
		};
		// Switch for sort descriptor
		private final SortDescriptor.Switch<Object, E> sortDescriptorVisit = new SortDescriptor.Switch<Object, E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor obj) throws E {
				Visitor.this.visitPosSortDescriptor(obj);
				return null;
			}
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor obj) throws E {
				Visitor.this.visitTupleTermSortDescriptor(obj);
				return null;
			}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor obj) throws E {
				Visitor.this.visitListTermSortDescriptor(obj);
				return null;
			}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor obj) throws E {
				Visitor.this.visitVariantTermSortDescriptor(obj);
				return null;
			}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor obj) throws E {
				Visitor.this.visitExternTermSortDescriptor(obj);
				return null;
			}
		};
		/**
		 * Uses paramtypeVisit rather than anyTypeVisit; for every any-type case both switches call
		 * the same visit method, so the outcome does not change.
		 */
		@Override public final void visitMAnyType(MAnyType obj) throws E {
			obj.Switch(this.paramtypeVisit);
		}
		@Override public final void visitMNonGenericType(MNonGenericType obj) throws E {
			obj.Switch(this.anyTypeVisit);
		}
		/**
		 * Example: a node whose Switch selects CaseMVararg ends in visitMVararg, and one that
		 * selects CaseMInnerType ends in visitMInnerType.
		 */
		@Override public final void visitMParamtype(MParamtype obj) throws E {
			obj.Switch(this.paramtypeVisit);
		}
		@Override public final void visitMType(MType obj) throws E {
			obj.Switch(this.anyTypeVisit);
		}
		@Override public final void visitMTypeOrWildcard(MTypeOrWildcard obj) throws E {
			obj.Switch(this.typeOrWildcardVisit);
		}
		@Override public final void visitSortDescriptor(SortDescriptor obj) throws E {
			obj.Switch(this.sortDescriptorVisit);
		}
		/**
		 * A term sort descriptor ends in the visit method of its concrete descriptor kind and
		 * never in visitSortDescriptor, because the shared switch only calls the concrete methods.
		 */
		@Override public final void visitTermSortDescriptor(TermSortDescriptor obj) throws E {
			obj.Switch(this.sortDescriptorVisit);
		}
	}
	// The corresponding visitor interface
	public interface VisitorType<E extends Throwable> {
		void visitMVararg(MVararg obj) throws E;
		void visitMParamtype(MParamtype obj) throws E;
		void visitMAnyType(MAnyType obj) throws E;
		void visitMNonGenericType(MNonGenericType obj) throws E;
		void visitMTypeOrWildcards(MTypeOrWildcards obj) throws E;
		void visitString(String obj) throws E;
		void visitStrings(Strings obj) throws E;
		void visitSortDescriptor(SortDescriptor obj) throws E;
		void visitMType(MType obj) throws E;
		void visitMArrayType(MArrayType obj) throws E;
		void visitMGenericTypeApp(MGenericTypeApp obj) throws E;
		void visitMJavaType(MJavaType obj) throws E;
		void visitMLanrabexType(MLanrabexType obj) throws E;
		void visitMInnerType(MInnerType obj) throws E;
		void visitTermSortDescriptor(TermSortDescriptor obj) throws E;
		void visitPosSortDescriptor(PosSortDescriptor obj) throws E;
		void visitTupleTermSortDescriptor(TupleTermSortDescriptor obj) throws E;
		void visitListTermSortDescriptor(ListTermSortDescriptor obj) throws E;
		void visitVariantTermSortDescriptor(VariantTermSortDescriptor obj) throws E;
		void visitExternTermSortDescriptor(ExternTermSortDescriptor obj) throws E;
		void visitMTypeOrWildcard(MTypeOrWildcard obj) throws E;
		void visitInteger(Integer obj) throws E;
		void visitBoolean(Boolean obj) throws E;
		void visitPosStructDescriptor(PosStructDescriptor obj) throws E;
		void visitMWildcard(MWildcard obj) throws E;
		void visitMWildcardLB(MWildcardLB obj) throws E;
		void visitMWildcardUB(MWildcardUB obj) throws E;
	}
	// Accept method for the switch interface
	public abstract <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> aSwitch) throws E;
}
