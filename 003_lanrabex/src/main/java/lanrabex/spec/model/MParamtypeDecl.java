/*
 * Defines the parameter-declaration sort, which adds an MFinal case on top of the parameter-type
 * cases, together with its own switch, abstract visitor and visitor interface. These mirror
 * MParamtype: the abstract visitor builds four forwarding switches per instance. Its final visit
 * methods for abstract kinds give a node one of those switches, and the selected Case method calls
 * the concrete visit method that a subclass implements. MParamtypeDecl.Switch extends
 * MParamtype.Switch while MParamtype extends MParamtypeDecl. As a result, a declaration switch can
 * be passed to a parameter type, and it handles every parameter-type case plus CaseMFinal.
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

public interface MParamtypeDecl extends LanrabexSort {
	// Specialized switch for parameter declarations
	public interface Switch<CT, E extends Throwable> extends MParamtype.Switch<CT, E> {
		// The only additional thing a paramtype declaration can be
		CT CaseMFinal(MFinal decl) throws E;
	}
	// Specialized visitor for parameter declarations
	public abstract static class Visitor<E extends Throwable> implements MParamtypeDecl.VisitorType<E> {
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
		// Switch for parameter type declarations
		private final MParamtypeDecl.Switch<Object, E> paramtypeDeclVisit = new MParamtypeDecl.Switch<Object, E>() {
			// Reached only through this switch, so visitMFinal is called only when a node is
			// dispatched via visitMAnyType, visitMParamtype or visitMParamtypeDecl.
			public final Object CaseMFinal(MFinal obj) throws E {
				Visitor.this.visitMFinal(obj);
				return null;
			}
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
		 * Uses paramtypeDeclVisit, which is also an MAnyType.Switch, so every any-type case
		 * reaches the same visit method that anyTypeVisit would call.
		 */
		@Override public final void visitMAnyType(MAnyType obj) throws E {
			obj.Switch(this.paramtypeDeclVisit);
		}
		@Override public final void visitMNonGenericType(MNonGenericType obj) throws E {
			obj.Switch(this.anyTypeVisit);
		}
		/**
		 * With an MParamtype argument, Java overload resolution picks the inherited
		 * Switch(MParamtypeDecl.Switch) over Switch(MParamtype.Switch), because its parameter type
		 * is more specific and both accept this switch.
		 */
		@Override public final void visitMParamtype(MParamtype obj) throws E {
			obj.Switch(this.paramtypeDeclVisit);
		}
		/**
		 * Example: a node whose Switch selects CaseMFinal ends in visitMFinal, and one that
		 * selects CaseMLanrabexType ends in visitMLanrabexType.
		 */
		@Override public final void visitMParamtypeDecl(MParamtypeDecl obj) throws E {
			obj.Switch(this.paramtypeDeclVisit);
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
		 * Dispatches like visitSortDescriptor, so a term sort descriptor never comes back to this
		 * method or to visitSortDescriptor.
		 */
		@Override public final void visitTermSortDescriptor(TermSortDescriptor obj) throws E {
			obj.Switch(this.sortDescriptorVisit);
		}
	}
	// The corresponding visitor interface
	public interface VisitorType<E extends Throwable> {
		void visitMParamtype(MParamtype obj) throws E;
		void visitMAnyType(MAnyType obj) throws E;
		void visitMNonGenericType(MNonGenericType obj) throws E;
		void visitMTypeOrWildcards(MTypeOrWildcards obj) throws E;
		void visitString(String obj) throws E;
		void visitStrings(Strings obj) throws E;
		void visitSortDescriptor(SortDescriptor obj) throws E;
		void visitMVararg(MVararg obj) throws E;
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
		void visitMParamtypeDecl(MParamtypeDecl obj) throws E;
		void visitMFinal(MFinal obj) throws E;
	}
	// Accept method for the switch interface
	public abstract <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> aSwitch) throws E;
}
