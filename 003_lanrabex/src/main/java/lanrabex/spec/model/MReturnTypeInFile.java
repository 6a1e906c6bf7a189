/*
 * Mirrors MReturnType with the InFile suffix on every sort: the same Switch shape with an extra
 * MNone case, the same double-dispatch Visitor and the same VisitorType list. Values also expose
 * their term, both typed as MReturnType and as a plain LanrabexSort. A final visit for an abstract
 * InFile sort calls the value's Switch with one of four switch fields, and the matching Case
 * forwards to a leaf visit. Those fields are built once per Visitor instance and shared by all its
 * calls, so subclasses write only the leaf visits.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MReturnTypeInFile extends Model.SortInFile {

	/**
	 * Gives the term typed as MReturnType, for callers that then want to dispatch on the plain
	 * sort with MReturnType.Switch or MReturnType.Visitor.
	 */
	MReturnType termMReturnType();
	
	/**
	 * Gives a term typed only as LanrabexSort, for code that does not track which sort it holds.
	 */
	LanrabexSort term();
	
	<CT, E extends Throwable> CT Switch(Switch<CT, E> variant) throws E;


	
	/**
	 * Every dispatching visit is final, so all behaviour comes from the leaf visits declared in
	 * VisitorType. Instantiation needs all of them to be implemented.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * The return-type switch is accepted here because its Switch type extends
		 * MAnyTypeInFile.Switch. Only the five cases shared with MAnyTypeInFile.Switch apply to an
		 * MAnyTypeInFile value.
		 */
		@Override
		public final void visitMAnyTypeInFile(MAnyTypeInFile file) throws E {
			file.Switch(variantVisit$MReturnTypeInFile);
		}

		/**
		 * Five cases forward to array, generic application, Java, Lanrabex and inner leaf visits.
		 * Each Case returns null since the visits are void. For example, visitMTypeInFile on an
		 * MArrayTypeInFile runs CaseMArrayTypeInFile and then visitMArrayTypeInFile.
		 */
		private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
			
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile file) throws E {
				Visitor.this.visitMArrayTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile file) throws E {
				Visitor.this.visitMGenericTypeAppInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile file) throws E {
				Visitor.this.visitMJavaTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile file) throws E {
				Visitor.this.visitMLanrabexTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile file) throws E {
				Visitor.this.visitMInnerTypeInFile(file);
				return null;
			}
		};
			
		/**
		 * Non-generic values share the five-case switch with visitMTypeInFile.
		 */
		@Override
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile file) throws E {
			file.Switch(variantVisit$MAnyTypeInFile);
		}

		@Override
		public final void visitMReturnTypeInFile(MReturnTypeInFile file) throws E {
			file.Switch(variantVisit$MReturnTypeInFile);
		}

		/**
		 * Adds CaseMNoneInFile to the five MAnyTypeInFile cases. For example,
		 * visitMReturnTypeInFile on an MNoneInFile runs CaseMNoneInFile and then visitMNoneInFile.
		 */
		private final Switch<Object,E> variantVisit$MReturnTypeInFile = new Switch<Object,E>() {
			
			@Override
			public final Object CaseMNoneInFile(MNoneInFile file) throws E {
				Visitor.this.visitMNoneInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile file) throws E {
				Visitor.this.visitMArrayTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile file) throws E {
				Visitor.this.visitMGenericTypeAppInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile file) throws E {
				Visitor.this.visitMJavaTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile file) throws E {
				Visitor.this.visitMLanrabexTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile file) throws E {
				Visitor.this.visitMInnerTypeInFile(file);
				return null;
			}
		};
			
		@Override
		public final void visitMTypeInFile(MTypeInFile file) throws E {
			file.Switch(variantVisit$MAnyTypeInFile);
		}

		@Override
		public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile file) throws E {
			file.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		/**
		 * Seven cases: three wildcard forms plus the generic application, Java, Lanrabex and inner
		 * types, with no array case. For example, an MWildcardLBInFile given to
		 * visitMTypeOrWildcardInFile ends in visitMWildcardLBInFile.
		 */
		private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
			
			@Override
			public final Object CaseMWildcardInFile(MWildcardInFile file) throws E {
				Visitor.this.visitMWildcardInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile file) throws E {
				Visitor.this.visitMWildcardLBInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile file) throws E {
				Visitor.this.visitMWildcardUBInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile file) throws E {
				Visitor.this.visitMGenericTypeAppInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile file) throws E {
				Visitor.this.visitMJavaTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile file) throws E {
				Visitor.this.visitMLanrabexTypeInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile file) throws E {
				Visitor.this.visitMInnerTypeInFile(file);
				return null;
			}
		};

		/**
		 * Plain and term descriptors both use one switch, so a TermSortDescriptorInFile reaches
		 * the same five leaf visits as any SortDescriptorInFile.
		 */
		@Override
		public final void visitSortDescriptorInFile(SortDescriptorInFile file) throws E {
			file.Switch(variantVisit$SortDescriptorInFile);
		}

		@Override
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile file) throws E {
			file.Switch(variantVisit$SortDescriptorInFile);
		}

		/**
		 * Each descriptor case forwards to its own leaf visit. PosStructDescriptorInFile is absent
		 * and is visited only by a direct call.
		 */
		private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
			
			@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile file) throws E {
				Visitor.this.visitPosSortDescriptorInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile file) throws E {
				Visitor.this.visitTupleTermSortDescriptorInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile file) throws E {
				Visitor.this.visitListTermSortDescriptorInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile file) throws E {
				Visitor.this.visitVariantTermSortDescriptorInFile(file);
				return null;
			}
			
			@Override
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile file) throws E {
				Visitor.this.visitExternTermSortDescriptorInFile(file);
				return null;
			}
		};
	}
	
	/**
	 * The seven abstract-sort visits are fixed by Visitor. The rest are leaf visits a subclass
	 * implements. The visits for StringInFile, IntegerInFile, BooleanInFile,
	 * PosStructDescriptorInFile, MTypeOrWildcardsInFile and StringsInFile are reached by no
	 * switch.
	 */
	public static interface VisitorType<E extends Throwable> {
	
		void visitMAnyTypeInFile(MAnyTypeInFile file) throws E;

		void visitMNonGenericTypeInFile(MNonGenericTypeInFile file) throws E;

		void visitMReturnTypeInFile(MReturnTypeInFile file) throws E;

		void visitMTypeInFile(MTypeInFile file) throws E;

		void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile file) throws E;

		void visitSortDescriptorInFile(SortDescriptorInFile file) throws E;

		void visitTermSortDescriptorInFile(TermSortDescriptorInFile file) throws E;
		
		void visitMNoneInFile(MNoneInFile file) throws E;

		void visitMArrayTypeInFile(MArrayTypeInFile file) throws E;

		void visitMGenericTypeAppInFile(MGenericTypeAppInFile file) throws E;

		void visitMJavaTypeInFile(MJavaTypeInFile file) throws E;

		void visitMLanrabexTypeInFile(MLanrabexTypeInFile file) throws E;

		void visitMInnerTypeInFile(MInnerTypeInFile file) throws E;
		
		void visitMWildcardInFile(MWildcardInFile file) throws E;

		void visitMWildcardLBInFile(MWildcardLBInFile file) throws E;

		void visitMWildcardUBInFile(MWildcardUBInFile file) throws E;
		
		void visitStringInFile(StringInFile file) throws E;

		void visitPosStructDescriptorInFile(PosStructDescriptorInFile file) throws E;

		void visitIntegerInFile(IntegerInFile file) throws E;

		void visitBooleanInFile(BooleanInFile file) throws E;
		
		void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile file) throws E;
		
		void visitStringsInFile(StringsInFile file) throws E;
		
		void visitPosSortDescriptorInFile(PosSortDescriptorInFile file) throws E;
		
		void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile file) throws E;
		
		void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile file) throws E;
		
		void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile file) throws E;
		
		void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile file) throws E;
	}
	
	/**
	 * An implementation must handle MNoneInFile alongside every MAnyTypeInFile case.
	 */
	interface Switch<CT, E extends Throwable> extends MAnyTypeInFile.Switch<CT, E> {

		CT CaseMNoneInFile(MNoneInFile file) throws E;
	}
}
