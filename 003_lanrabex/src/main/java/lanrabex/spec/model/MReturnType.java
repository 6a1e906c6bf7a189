/*
 * Defines the return-type sort, which by its Switch is either MNone or one of the five MAnyType
 * variants, and a double-dispatch visitor over it and related sorts. A caller passes a value to
 * one of Visitor's final visit methods for an abstract sort. That method calls the value's Switch
 * with a prebuilt switch object, and the matching Case method forwards to the leaf visit method
 * that a subclass supplies. The switch objects are private final fields, built once per Visitor
 * instance and shared by every visit call on it.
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

public interface MReturnType extends LanrabexSort {

	<CT, E extends Throwable> CT Switch(Switch<CT, E> variant) throws E;


	
	/**
	 * The abstract-sort visits are final, so a subclass can change dispatch only by writing the
	 * leaf visits. The class stays abstract until all of those exist.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * The return-type switch fits here because its Switch type extends MAnyType.Switch. Only
		 * the five cases shared with MAnyType.Switch apply to an MAnyType value.
		 */
		@Override
		public final void visitMAnyType(MAnyType file) throws E {
			file.Switch(variantVisit$MReturnType);
		}

		/**
		 * Five cases: array, generic application, Java, Lanrabex and inner types. Each returns null
		 * because the leaf visits are void while Switch must yield a CT, here Object, which every
		 * caller discards.
		 */
		private final MAnyType.Switch<Object,E> variantVisit$MAnyType = new MAnyType.Switch<Object,E>() {
			
			@Override
			public final Object CaseMArrayType(MArrayType file) throws E {
				Visitor.this.visitMArrayType(file);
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
		 * Shares the five-case MAnyType switch with visitMType.
		 */
		@Override
		public final void visitMNonGenericType(MNonGenericType file) throws E {
			file.Switch(variantVisit$MAnyType);
		}

		@Override
		public final void visitMReturnType(MReturnType file) throws E {
			file.Switch(variantVisit$MReturnType);
		}

		/**
		 * These are the MAnyType cases plus CaseMNone. For example, visitMReturnType on an MNone
		 * runs CaseMNone and then visitMNone, while an MJavaType runs CaseMJavaType and then
		 * visitMJavaType.
		 */
		private final Switch<Object,E> variantVisit$MReturnType = new Switch<Object,E>() {
			
			@Override
			public final Object CaseMNone(MNone file) throws E {
				Visitor.this.visitMNone(file);
				return null;
			}
			
			@Override
			public final Object CaseMArrayType(MArrayType file) throws E {
				Visitor.this.visitMArrayType(file);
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
			
		@Override
		public final void visitMType(MType file) throws E {
			file.Switch(variantVisit$MAnyType);
		}

		@Override
		public final void visitMTypeOrWildcard(MTypeOrWildcard file) throws E {
			file.Switch(variantVisit$MTypeOrWildcard);
		}
		
		/**
		 * Covers the three wildcard forms plus the generic application, Java, Lanrabex and inner
		 * types. It has no array case, unlike the two type switches above.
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
		 * SortDescriptor and TermSortDescriptor values both go through one descriptor switch, so a
		 * term descriptor reaches the same five leaf visits as any other descriptor.
		 */
		@Override
		public final void visitSortDescriptor(SortDescriptor file) throws E {
			file.Switch(variantVisit$SortDescriptor);
		}

		@Override
		public final void visitTermSortDescriptor(TermSortDescriptor file) throws E {
			file.Switch(variantVisit$SortDescriptor);
		}

		/**
		 * PosStructDescriptor has no case here. It is reached only by calling
		 * visitPosStructDescriptor directly.
		 */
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
	 * The seven abstract-sort visits are made final by Visitor. The rest are leaf visits that a
	 * subclass must write. The visits for String, Integer, Boolean, PosStructDescriptor,
	 * MTypeOrWildcards and Strings are reached by no switch, so callers invoke them directly.
	 */
	public static interface VisitorType<E extends Throwable> {
	
		void visitMAnyType(MAnyType file) throws E;

		void visitMNonGenericType(MNonGenericType file) throws E;

		void visitMReturnType(MReturnType file) throws E;

		void visitMType(MType file) throws E;

		void visitMTypeOrWildcard(MTypeOrWildcard file) throws E;

		void visitSortDescriptor(SortDescriptor file) throws E;

		void visitTermSortDescriptor(TermSortDescriptor file) throws E;
		
		void visitMNone(MNone file) throws E;

		void visitMArrayType(MArrayType file) throws E;

		void visitMGenericTypeApp(MGenericTypeApp file) throws E;

		void visitMJavaType(MJavaType file) throws E;

		void visitMLanrabexType(MLanrabexType file) throws E;

		void visitMInnerType(MInnerType file) throws E;
		
		void visitMWildcard(MWildcard file) throws E;

		void visitMWildcardLB(MWildcardLB file) throws E;

		void visitMWildcardUB(MWildcardUB file) throws E;
		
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
	 * An implementation must handle MNone as well as every MAnyType case, because this adds
	 * CaseMNone to the inherited ones.
	 */
	interface Switch<CT, E extends Throwable> extends MAnyType.Switch<CT, E> {

		CT CaseMNone(MNone file) throws E;
	}
}
