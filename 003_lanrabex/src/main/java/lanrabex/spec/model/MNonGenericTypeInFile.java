/*
 * Declares the position counterpart of MNonGenericType, a pointer to an MNonGenericType term at a
 * location inside a larger tree. Its three variants (MJavaTypeInFile, MLanrabexTypeInFile,
 * MInnerTypeInFile) are selected through Switch(), just as for the plain sort. The abstract
 * Visitor keeps one anonymous switch for this sort and one for SortDescriptorInFile. Its final
 * dispatch methods pass positions to those switches, and the switches call the subclass's
 * per-variant visit methods. The termX accessors each return the pointed-to term as an
 * MNonGenericType, one accessor for each supersort level this sort can be viewed at, plus term(),
 * which returns it as a LanrabexSort.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Interface for sort MNonGenericTypeInFile.
 */
public interface MNonGenericTypeInFile extends MTypeInFile, Model.SortInFile {

	/**
	 * Type switch for sort MNonGenericTypeInFile. Parameter CT is the return
	 * type of the switch methods.
	 */
	public interface Switch<CT, E extends Throwable> {
		/**
		 * Case methods receive position objects, not bare terms, so a handler can still navigate
		 * from the node it is given.
		 */
		public CT CaseMJavaTypeInFile(MJavaTypeInFile file) throws E;

		public CT CaseMLanrabexTypeInFile(MLanrabexTypeInFile file) throws E;

		public CT CaseMInnerTypeInFile(MInnerTypeInFile file) throws E;
	}

	/**
	 * Do a type switch on MNonGenericTypeInFile.
	 */
	public <CT, E extends Throwable> CT Switch(MNonGenericTypeInFile.Switch<CT, E> sw) throws E;

	/**
	 * Standard visitor for sort MNonGenericTypeInFile.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		// visitMNonGenericTypeInFile

		private final MNonGenericTypeInFile.Switch<Object, E> variantVisit$MNonGenericTypeInFile = new MNonGenericTypeInFile.Switch<Object, E>() {
			/** Delegate case MJavaTypeInFile to method visitMJavaTypeInFile. */
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile m_javaTypeInFile) throws E {
				// The visit call is made for its side effects; the null return is discarded by
				// visitMNonGenericTypeInFile.
				visitMJavaTypeInFile(m_javaTypeInFile);
				return null;
			}

			/** Delegate case MLanrabexTypeInFile to method visitMLanrabexTypeInFile. */
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile m_lanrabexTypeInFile) throws E {
				visitMLanrabexTypeInFile(m_lanrabexTypeInFile);
				return null;
			}

			/** Delegate case MInnerTypeInFile to method visitMInnerTypeInFile. */
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile m_innerTypeInFile) throws E {
				visitMInnerTypeInFile(m_innerTypeInFile);
				return null;
			}
		};

		/**
		 * Delegate visitMNonGenericTypeInFile to switch
		 * variantVisit$MNonGenericTypeInFile.
		 */
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile x) throws E {
			// The position's own Switch() chooses which of the three cases runs, so dispatch
			// depends on the variant of the position, not on the declared type of x.
			x.Switch(variantVisit$MNonGenericTypeInFile);
		}

		// visitSortDescriptorInFile

		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
			/** Delegate case PosSortDescriptorInFile to method visitPosSortDescriptorInFile. */
			@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile m_posSortDescriptorInFile) throws E {
				// The same double-dispatch scheme is applied to descriptor positions, with five
				// cases each forwarding to a subclass visit method.
				visitPosSortDescriptorInFile(m_posSortDescriptorInFile);
				return null;
			}

			/** Delegate case TupleTermSortDescriptorInFile to method visitTupleTermSortDescriptorInFile. */
			@Override
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile m_tupleTermSortDescriptorInFile) throws E {
				visitTupleTermSortDescriptorInFile(m_tupleTermSortDescriptorInFile);
				return null;
			}

			/** Delegate case ListTermSortDescriptorInFile to method visitListTermSortDescriptorInFile. */
			@Override
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile m_listTermSortDescriptorInFile) throws E {
				visitListTermSortDescriptorInFile(m_listTermSortDescriptorInFile);
				return null;
			}

			/** Delegate case VariantTermSortDescriptorInFile to method visitVariantTermSortDescriptorInFile. */
			@Override
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile m_variantTermSortDescriptorInFile)
					throws E {
				// The call is forwarded unchanged; the only work here is choosing the target
				// method by variant.
				visitVariantTermSortDescriptorInFile(m_variantTermSortDescriptorInFile);
				return null;
			}

			/** Delegate case ExternTermSortDescriptorInFile to method visitExternTermSortDescriptorInFile. */
			@Override
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile m_externTermSortDescriptorInFile) throws E {
				visitExternTermSortDescriptorInFile(m_externTermSortDescriptorInFile);
				return null;
			}
		};

		/**
		 * Delegate visitSortDescriptorInFile to switch
		 * variantVisit$SortDescriptorInFile.
		 */
		public final void visitSortDescriptorInFile(SortDescriptorInFile x) throws E {
			// Any of the five descriptor position kinds reaches its specific visit method through
			// this one call.
			x.Switch(variantVisit$SortDescriptorInFile);
		}

		// visitTermSortDescriptorInFile

		/**
		 * Delegate visitTermSortDescriptorInFile to switch
		 * variantVisit$SortDescriptorInFile.
		 */
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile x) throws E {
			// The SortDescriptorInFile switch is reused, so a term descriptor position reaches the
			// same case methods as through visitSortDescriptorInFile.
			x.Switch(variantVisit$SortDescriptorInFile);
		}
	}

	/**
	 * Visitor interface for sort MNonGenericTypeInFile.
	 */
	public interface VisitorType<E extends Throwable> {
		/**
		 * Leaf visits such as this one have no default in Visitor; a concrete subclass must
		 * provide them.
		 */
		public void visitStringInFile(StringInFile file) throws E;

		public void visitStringsInFile(StringsInFile file) throws E;

		/**
		 * Visitor supplies final implementations for this method and for the
		 * TermSortDescriptorInFile and MNonGenericTypeInFile dispatchers; the other sixteen
		 * methods are left to subclasses.
		 */
		public void visitSortDescriptorInFile(SortDescriptorInFile file) throws E;

		public void visitTermSortDescriptorInFile(TermSortDescriptorInFile file)
				throws E;

		public void visitPosSortDescriptorInFile(PosSortDescriptorInFile file)
				throws E;

		public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile file) throws E;

		public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile file) throws E;

		public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile file) throws E;

		public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile file) throws E;

		public void visitIntegerInFile(IntegerInFile file) throws E;

		public void visitBooleanInFile(BooleanInFile file) throws E;

		public void visitPosStructDescriptorInFile(PosStructDescriptorInFile file) throws E;

		/**
		 * Visitor implements this method by dispatching to one of the three per-variant methods
		 * that follow.
		 */
		public void visitMNonGenericTypeInFile(MNonGenericTypeInFile x) throws E;

		public void visitMJavaTypeInFile(MJavaTypeInFile x) throws E;

		public void visitMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E;

		public void visitMInnerTypeInFile(MInnerTypeInFile x) throws E;
	}

	/**
	 * Auxiliary levels. See LANRABEX Library for details.
	 */

	/**
	 * Auxiliary level MType. See LANRABEX Library for details.
	 */
	public MNonGenericType termMType();

	/**
	 * Auxiliary level MAnyType. See LANRABEX Library for details.
	 */
	public MNonGenericType termMAnyType();

	/**
	 * Auxiliary level MTypeOrWildcard. See LANRABEX Library for details.
	 */
	public MNonGenericType termMTypeOrWildcard();

	/**
	 * Auxiliary level MParamType. See LANRABEX Library for details.
	 */
	public MNonGenericType termMParamtype();

	/**
	 * Auxiliary level MReturnType. See LANRABEX Library for details.
	 */
	public MNonGenericType termMReturnType();

	/**
	 * Auxiliary level MParamTypeDecl. See LANRABEX Library for details.
	 */
	public MNonGenericType termMParamtypeDecl();

	/**
	 * Auxiliary level LanrabexSort. See LANRABEX Library for details.
	 */
	public LanrabexSort term();

	/**
	 * Auxiliary level MNonGenericType. See LANRABEX Library for details.
	 */
	public MNonGenericType termMNonGenericType();
}
