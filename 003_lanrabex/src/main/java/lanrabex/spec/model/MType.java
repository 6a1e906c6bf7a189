/*
 * Defines the MType sort, which by its Switch is either a generic type application or one of the
 * non-generic variants, and which is at once an MAnyType and an MTypeOrWildcard. Its Visitor sends
 * MNonGenericType, MType and MTypeOrWildcard values through one shared seven-case switch.
 * Descriptors go through a second switch, and each case forwards to the leaf visit for the
 * concrete sort. Both switches are built once per Visitor instance. Unlike MReturnType's visitor,
 * it declares no MAnyType, MReturnType, MNone or array visits.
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

public interface MType extends MAnyType, MTypeOrWildcard, LanrabexSort {

	<CT, E extends Throwable> CT Switch(Switch<CT, E> variant) throws E;


	
	/**
	 * The three type visits and two descriptor visits are final, so a subclass implements only the
	 * leaf visits of VisitorType.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		@Override
		public final void visitMNonGenericType(MNonGenericType file) throws E {
			file.Switch(variantVisit$MTypeOrWildcard);
		}

		@Override
		public final void visitMType(MType file) throws E {
			file.Switch(variantVisit$MTypeOrWildcard);
		}

		@Override
		public final void visitMTypeOrWildcard(MTypeOrWildcard file) throws E {
			file.Switch(variantVisit$MTypeOrWildcard);
		}

		/**
		 * Covers three wildcard forms plus the generic application, Java, Lanrabex and inner types.
		 * For example, visitMType on an MLanrabexType runs CaseMLanrabexType and then visitMLanrabexType.
		 * Each Case returns null because the visits are void.
		 */
		private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
			
			@Override
			public final Object CaseMWildcard(MWildcard file) throws E {
				Visitor.this.visitMWildcard(file);
				return null;
			}
			
			@Override
			public final Object CaseMWildcardLB(MWildcardLB file) throws E {
				Visitor.this.visitMWildcardLB(file);
				return null;
			}
			
			@Override
			public final Object CaseMWildcardUB(MWildcardUB file) throws E {
				Visitor.this.visitMWildcardUB(file);
				return null;
			}
			
			@Override
			public final Object CaseMGenericTypeApp(MGenericTypeApp file) throws E {
				Visitor.this.visitMGenericTypeApp(file);
				return null;
			}
			
			@Override
			public final Object CaseMJavaType(MJavaType file) throws E {
				Visitor.this.visitMJavaType(file);
				return null;
			}
			
			@Override
			public final Object CaseMLanrabexType(MLanrabexType file) throws E {
				Visitor.this.visitMLanrabexType(file);
				return null;
			}
			
			@Override
			public final Object CaseMInnerType(MInnerType file) throws E {
				Visitor.this.visitMInnerType(file);
				return null;
			}
		};

		/**
		 * A TermSortDescriptor reaches the same five leaf visits as any SortDescriptor, since both
		 * use one switch.
		 */
		@Override
		public final void visitSortDescriptor(SortDescriptor file) throws E {
			file.Switch(variantVisit$SortDescriptor);
		}

		@Override
		public final void visitTermSortDescriptor(TermSortDescriptor file) throws E {
			file.Switch(variantVisit$SortDescriptor);
		}

		private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
			
			@Override
			public final Object CasePosSortDescriptor(PosSortDescriptor file) throws E {
				Visitor.this.visitPosSortDescriptor(file);
				return null;
			}
			
			@Override
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor file) throws E {
				Visitor.this.visitTupleTermSortDescriptor(file);
				return null;
			}
			
			@Override
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor file) throws E {
				Visitor.this.visitListTermSortDescriptor(file);
				return null;
			}
			
			@Override
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor file) throws E {
				Visitor.this.visitVariantTermSortDescriptor(file);
				return null;
			}
			
			@Override
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor file) throws E {
				Visitor.this.visitExternTermSortDescriptor(file);
				return null;
			}
		};
	}
	
	/**
	 * The five dispatching visits are fixed by Visitor. The visits for String, Integer, Boolean,
	 * PosStructDescriptor, MTypeOrWildcards and Strings are reached by no switch and are called
	 * directly.
	 */
	public static interface VisitorType<E extends Throwable> {
	
		void visitMNonGenericType(MNonGenericType file) throws E;

		void visitMType(MType file) throws E;

		void visitMTypeOrWildcard(MTypeOrWildcard file) throws E;

		void visitSortDescriptor(SortDescriptor file) throws E;

		void visitTermSortDescriptor(TermSortDescriptor file) throws E;
		
		void visitMWildcard(MWildcard file) throws E;

		void visitMWildcardLB(MWildcardLB file) throws E;

		void visitMWildcardUB(MWildcardUB file) throws E;

		void visitMGenericTypeApp(MGenericTypeApp file) throws E;

		void visitMJavaType(MJavaType file) throws E;

		void visitMLanrabexType(MLanrabexType file) throws E;

		void visitMInnerType(MInnerType file) throws E;
		
		void visitString(String file) throws E;

		void visitPosStructDescriptor(PosStructDescriptor file) throws E;

		void visitInteger(Integer file) throws E;

		void visitBoolean(Boolean file) throws E;
		
		void visitMTypeOrWildcards(MTypeOrWildcards file) throws E;
		
		void visitStrings(Strings file) throws E;
		
		void visitPosSortDescriptor(PosSortDescriptor file) throws E;
		
		void visitTupleTermSortDescriptor(TupleTermSortDescriptor file) throws E;
		
		void visitListTermSortDescriptor(ListTermSortDescriptor file) throws E;
		
		void visitVariantTermSortDescriptor(VariantTermSortDescriptor file) throws E;
		
		void visitExternTermSortDescriptor(ExternTermSortDescriptor file) throws E;
	}
	
	/**
	 * Adds CaseMGenericTypeApp to the non-generic cases, so an implementation covers generic
	 * applications as well as every non-generic variant.
	 */
	interface Switch<CT, E extends Throwable> extends MNonGenericType.Switch<CT, E> {

		CT CaseMGenericTypeApp(MGenericTypeApp file) throws E;
	}
}
