/*
 * Declares the MNonGenericType sort, whose values are exactly one of three variants: MJavaType,
 * MLanrabexType or MInnerType. A caller handles these variants by passing a Switch to Switch(), and
 * the value calls the one case method that matches its variant. The abstract Visitor builds on
 * this. It holds one anonymous Switch for MNonGenericType and one for SortDescriptor, and its
 * final dispatch methods hand each argument to the matching switch. That switch then calls the
 * visitX method for the argument's variant, which a concrete subclass must supply. VisitorType
 * lists every method such a subclass must implement or inherit.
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

/**
 * Interface for sort MNonGenericType.
 */
public interface MNonGenericType extends MType, LanrabexSort {

	/**
	 * Type switch for sort MNonGenericType. Parameter CT is the return type of
	 * the switch methods.
	 */
	public interface Switch<CT, E extends Throwable> {
		/**
		 * Each implementation of Switch() calls exactly one of these three methods and returns its
		 * result, so a Switch must handle every variant.
		 */
		public CT CaseMJavaType(MJavaType type) throws E;

		public CT CaseMLanrabexType(MLanrabexType type) throws E;

		public CT CaseMInnerType(MInnerType type) throws E;
	}

	/**
	 * Do a type switch on MNonGenericType.
	 */
	public <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> sw) throws E;

	/**
	 * Standard visitor for sort MNonGenericType.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		// visitMNonGenericType

		private final MNonGenericType.Switch<Object, E> variantVisit$MNonGenericType = new MNonGenericType.Switch<Object, E>() {
			/** Delegate case MJavaType to method visitMJavaType. */
			@Override
			public final Object CaseMJavaType(MJavaType m_javaType) throws E {
				// The result is discarded by visitMNonGenericType, so each case returns null after
				// forwarding to the subclass's visit method.
				visitMJavaType(m_javaType);
				return null;
			}

			/** Delegate case MLanrabexType to method visitMLanrabexType. */
			@Override
			public final Object CaseMLanrabexType(MLanrabexType m_lanrabexType) throws E {
				visitMLanrabexType(m_lanrabexType);
				return null;
			}

			/** Delegate case MInnerType to method visitMInnerType. */
			@Override
			public final Object CaseMInnerType(MInnerType m_innerType) throws E {
				visitMInnerType(m_innerType);
				return null;
			}
		};

		/** Delegate visitMNonGenericType to switch variantVisit$MNonGenericType. */
		public final void visitMNonGenericType(MNonGenericType x) throws E {
			// This is double dispatch: x picks the case from its own runtime variant, so no
			// instanceof chain is needed here, and a null x throws NullPointerException.
			x.Switch(variantVisit$MNonGenericType);
		}

		// visitSortDescriptor

		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
			/** Delegate case PosSortDescriptor to method visitPosSortDescriptor. */
			@Override
			public final Object CasePosSortDescriptor(PosSortDescriptor m_posSortDescriptor) throws E {
				// The descriptor switch follows the same pattern, with five cases each forwarding
				// to a visit method the subclass implements.
				visitPosSortDescriptor(m_posSortDescriptor);
				return null;
			}

			/** Delegate case TupleTermSortDescriptor to method visitTupleTermSortDescriptor. */
			@Override
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor m_tupleTermSortDescriptor) throws E {
				visitTupleTermSortDescriptor(m_tupleTermSortDescriptor);
				return null;
			}

			/** Delegate case ListTermSortDescriptor to method visitListTermSortDescriptor. */
			@Override
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor m_listTermSortDescriptor) throws E {
				visitListTermSortDescriptor(m_listTermSortDescriptor);
				return null;
			}

			/** Delegate case VariantTermSortDescriptor to method visitVariantTermSortDescriptor. */
			@Override
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor m_variantTermSortDescriptor) throws E {
				visitVariantTermSortDescriptor(m_variantTermSortDescriptor);
				return null;
			}

			/** Delegate case ExternTermSortDescriptor to method visitExternTermSortDescriptor. */
			@Override
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor m_externTermSortDescriptor) throws E {
				visitExternTermSortDescriptor(m_externTermSortDescriptor);
				return null;
			}
		};

		/** Delegate visitSortDescriptor to switch variantVisit$SortDescriptor. */
		public final void visitSortDescriptor(SortDescriptor x) throws E {
			// A descriptor of any of the five kinds reaches its specific visit method through this
			// single call.
			x.Switch(variantVisit$SortDescriptor);
		}

		// visitTermSortDescriptor

		/** Delegate visitTermSortDescriptor to switch variantVisit$SortDescriptor. */
		public final void visitTermSortDescriptor(TermSortDescriptor x) throws E {
			// The shared SortDescriptor switch object is reused, so a term descriptor lands in the
			// same case method whether it is visited through this method or through
			// visitSortDescriptor.
			x.Switch(variantVisit$SortDescriptor);
		}
	}

	/**
	 * Visitor interface for sort MNonGenericType.
	 */
	public interface VisitorType<E extends Throwable> {
		/**
		 * Visitor makes only visitMNonGenericType, visitSortDescriptor and visitTermSortDescriptor
		 * final, so a concrete subclass must implement the other thirteen methods, including leaf
		 * visits such as this one.
		 */
		public void visitString(String userSort) throws E;

		public void visitStrings(Strings primitiveSort) throws E;

		public void visitSortDescriptor(SortDescriptor descriptor) throws E;

		public void visitMNonGenericType(MNonGenericType type) throws E;

		public void visitTermSortDescriptor(TermSortDescriptor descriptor) throws E;

		public void visitPosSortDescriptor(PosSortDescriptor descriptor) throws E;

		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor descriptor) throws E;

		public void visitListTermSortDescriptor(ListTermSortDescriptor descriptor) throws E;

		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor descriptor) throws E;

		public void visitExternTermSortDescriptor(ExternTermSortDescriptor descriptor) throws E;

		/**
		 * These three are the targets of the MNonGenericType switch cases in Visitor; overriding
		 * them is how a subclass reacts to each variant.
		 */
		public void visitMJavaType(MJavaType type) throws E;

		public void visitMLanrabexType(MLanrabexType type) throws E;

		public void visitMInnerType(MInnerType type) throws E;

		public void visitInteger(Integer primitiveSort) throws E;

		public void visitBoolean(Boolean primitiveSort) throws E;

		public void visitPosStructDescriptor(PosStructDescriptor descriptor) throws E;
	}
}
