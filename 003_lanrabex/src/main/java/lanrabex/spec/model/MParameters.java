/*
 * Defines the MParameters list sort: an immutable-style list of MParameter terms, a visitor over
 * the sorts it names, and an implementation on top of LanrabexListImpl. The interface redeclares the
 * inherited list and set operations so that they return MParameters instead of LanrabexList. Impl
 * meets this by delegating each one to the superclass and casting the result. The cast relies on
 * the superclass building its results through createInstance, which rejects null elements and
 * passes each new list through Model.unique. The abstract Visitor fixes the visit methods of
 * variant sorts so that each one switches to the visit method of the concrete case.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * A list of terms of sort MParameter.
 */
public interface MParameters extends LanrabexList<MParameter> {

	/**
	 * Each operation is redeclared with the narrowed return type, so callers keep working with
	 * MParameters without casting.
	 */
	MParameters add(MParameter parameter);

	MParameters addAll(LanrabexList<? extends MParameter> list);

	MParameters remove(MParameter parameter);

	MParameters removeAll(LanrabexList<? extends MParameter> list);

	MParameters appBack(MParameter parameter);

	MParameters appFront(MParameter parameter);

	MParameters conc(LanrabexList<? extends MParameter> list);

	MParameters front();

	MParameters back();

	MParameters reverse();

	MParameters sublist(int from, int to);

	MParameters replace(int index, Object value);

	MParameters toSet();

	MParameters setAdd(MParameter parameter);

	MParameters setRemove(MParameter parameter);

	MParameters setUnion(LanrabexList<? extends MParameter> list);

	MParameters setIntersection(LanrabexList<? extends MParameter> list);

	MParameters setWithout(LanrabexList<? extends MParameter> list);

	/**
	 * Has one visit method per sort it lists, including descriptor sorts and the boxed String,
	 * Integer and Boolean values; visitMParameters receives the whole list.
	 */
	public interface VisitorType<E extends Throwable> {

		void visitMParameter(MParameter term) throws E;

		void visitMParamtypeDecl(MParamtypeDecl term) throws E;

		void visitString(String term) throws E;

		void visitMParamtype(MParamtype term) throws E;

		void visitMFinal(MFinal term) throws E;

		void visitMVararg(MVararg term) throws E;

		void visitMAnyType(MAnyType term) throws E;

		void visitMType(MType term) throws E;

		void visitMArrayType(MArrayType term) throws E;

		void visitMNonGenericType(MNonGenericType term) throws E;

		void visitMGenericTypeApp(MGenericTypeApp term) throws E;

		void visitMJavaType(MJavaType term) throws E;

		void visitMLanrabexType(MLanrabexType term) throws E;

		void visitMInnerType(MInnerType term) throws E;

		void visitMTypeOrWildcards(MTypeOrWildcards term) throws E;

		void visitStrings(Strings term) throws E;

		void visitSortDescriptor(SortDescriptor term) throws E;

		void visitTermSortDescriptor(TermSortDescriptor term) throws E;

		void visitPosSortDescriptor(PosSortDescriptor term) throws E;

		void visitTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E;

		void visitListTermSortDescriptor(ListTermSortDescriptor term) throws E;

		void visitVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E;

		void visitExternTermSortDescriptor(ExternTermSortDescriptor term) throws E;

		void visitMTypeOrWildcard(MTypeOrWildcard term) throws E;

		void visitInteger(Integer term) throws E;

		void visitBoolean(Boolean term) throws E;

		void visitPosStructDescriptor(PosStructDescriptor term) throws E;

		void visitMWildcard(MWildcard term) throws E;

		void visitMWildcardLB(MWildcardLB term) throws E;

		void visitMWildcardUB(MWildcardUB term) throws E;

		void visitMParameters(MParameters term) throws E;

	}

	/**
	 * Visitor that dispatches variant sorts to the visit methods of their
	 * concrete cases.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * These dispatchers are final, so a subclass cannot replace the routing and only
		 * implements the concrete visit methods. An MType goes through the MAnyType switch and
		 * lands in one of its five cases: MLanrabexType, MJavaType, MGenericTypeApp, MInnerType or
		 * MArrayType.
		 */
		public final void visitMType(MType obj) throws E {
			obj.Switch(variantVisitMAnyType);
		}

		/**
		 * A TermSortDescriptor uses the same switch as SortDescriptor, so it ends in one of the
		 * five descriptor case methods.
		 */
		public final void visitTermSortDescriptor(TermSortDescriptor obj) throws E {
			obj.Switch(variantVisitSortDescriptor);
		}

		public final void visitMTypeOrWildcard(MTypeOrWildcard obj) throws E {
			obj.Switch(variantVisitMTypeOrWildcard);
		}

		/**
		 * Compared with the MAnyType switch, this switch adds MVararg.
		 */
		public final void visitMParamtype(MParamtype obj) throws E {
			obj.Switch(variantVisitMParamtype);
		}

		public final void visitSortDescriptor(SortDescriptor obj) throws E {
			obj.Switch(variantVisitSortDescriptor);
		}

		/**
		 * Compared with the MAnyType switch, this switch adds both MFinal and MVararg.
		 */
		public final void visitMParamtypeDecl(MParamtypeDecl obj) throws E {
			obj.Switch(variantVisitMParamtypeDecl);
		}

		public final void visitMAnyType(MAnyType obj) throws E {
			obj.Switch(variantVisitMAnyType);
		}

		/**
		 * Each Switch is created once per visitor instance and reused for every dispatch. Every
		 * case ignores the Object return type and returns null, because the visit methods return
		 * nothing.
		 */
		private final MAnyType.Switch<Object, E> variantVisitMAnyType = new MAnyType.Switch<Object, E>() {

			public final Object CaseMLanrabexType(MLanrabexType term) throws E {
				visitMLanrabexType(term);
				return null;
			}

			public final Object CaseMJavaType(MJavaType term) throws E {
				visitMJavaType(term);
				return null;
			}

			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
				visitMGenericTypeApp(term);
				return null;
			}

			public final Object CaseMInnerType(MInnerType term) throws E {
				visitMInnerType(term);
				return null;
			}

			public final Object CaseMArrayType(MArrayType term) throws E {
				visitMArrayType(term);
				return null;
			}
		};

		private final MParamtype.Switch<Object, E> variantVisitMParamtype = new MParamtype.Switch<Object, E>() {

			public final Object CaseMLanrabexType(MLanrabexType term) throws E {
				visitMLanrabexType(term);
				return null;
			}

			public final Object CaseMJavaType(MJavaType term) throws E {
				visitMJavaType(term);
				return null;
			}

			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
				visitMGenericTypeApp(term);
				return null;
			}

			public final Object CaseMVararg(MVararg term) throws E {
				visitMVararg(term);
				return null;
			}

			public final Object CaseMInnerType(MInnerType term) throws E {
				visitMInnerType(term);
				return null;
			}

			public final Object CaseMArrayType(MArrayType term) throws E {
				visitMArrayType(term);
				return null;
			}
		};

		private final MParamtypeDecl.Switch<Object, E> variantVisitMParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {

			public final Object CaseMLanrabexType(MLanrabexType term) throws E {
				visitMLanrabexType(term);
				return null;
			}

			public final Object CaseMJavaType(MJavaType term) throws E {
				visitMJavaType(term);
				return null;
			}

			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
				visitMGenericTypeApp(term);
				return null;
			}

			public final Object CaseMFinal(MFinal term) throws E {
				visitMFinal(term);
				return null;
			}

			public final Object CaseMVararg(MVararg term) throws E {
				visitMVararg(term);
				return null;
			}

			public final Object CaseMInnerType(MInnerType term) throws E {
				visitMInnerType(term);
				return null;
			}

			public final Object CaseMArrayType(MArrayType term) throws E {
				visitMArrayType(term);
				return null;
			}
		};

		/**
		 * Sends each of the five descriptor kinds to its own visit method; both
		 * visitSortDescriptor and visitTermSortDescriptor use it.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisitSortDescriptor = new SortDescriptor.Switch<Object, E>() {

			public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
				visitPosSortDescriptor(term);
				return null;
			}

			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
				visitTupleTermSortDescriptor(term);
				return null;
			}

			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
				visitListTermSortDescriptor(term);
				return null;
			}

			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
				visitVariantTermSortDescriptor(term);
				return null;
			}

			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
				visitExternTermSortDescriptor(term);
				return null;
			}
		};

		/**
		 * Besides MLanrabexType, MJavaType, MGenericTypeApp and MInnerType, this switch handles the
		 * three wildcard forms; unlike the MAnyType switch it has no MArrayType case.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisitMTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {

			public final Object CaseMLanrabexType(MLanrabexType term) throws E {
				visitMLanrabexType(term);
				return null;
			}

			public final Object CaseMJavaType(MJavaType term) throws E {
				visitMJavaType(term);
				return null;
			}

			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
				visitMGenericTypeApp(term);
				return null;
			}

			public final Object CaseMWildcard(MWildcard term) throws E {
				visitMWildcard(term);
				return null;
			}

			public final Object CaseMWildcardLB(MWildcardLB term) throws E {
				visitMWildcardLB(term);
				return null;
			}

			public final Object CaseMWildcardUB(MWildcardUB term) throws E {
				visitMWildcardUB(term);
				return null;
			}

			public final Object CaseMInnerType(MInnerType term) throws E {
				visitMInnerType(term);
				return null;
			}
		};

		/**
		 * An MNonGenericType is dispatched through the MAnyType switch, like MType and MAnyType.
		 */
		public final void visitMNonGenericType(MNonGenericType obj) throws E {
			obj.Switch(variantVisitMAnyType);
		}

	}

	public static class Impl extends LanrabexListImpl<MParameter> implements MParameters {

		/**
		 * The superclass receives the elements before the null check runs. A single null anywhere
		 * in the array still makes construction throw IllegalArgumentException.
		 */
		Impl(final MParameter... elements) {
			super(elements);
			for (final MParameter element : elements) {
				if (element == null)
					throw new IllegalArgumentException("constructor of sort MParameters invoked with null element");
			}
		}

		/**
		 * Used only by createInstance, which fills values itself instead of going through the
		 * checking constructor.
		 */
		private Impl() {
		}

		@Override
		protected MParameters createInstance(final MParameter[] values, final boolean isSet) {
			for (final MParameter element : values) {
				if (element == null)
					throw new IllegalArgumentException("constructor of sort MParameters invoked with null element");
			}
			Impl result = new Impl();
			result.values = values;
			result = (Impl) Model.unique(result);
			if (isSet)
				result.set = result;
			return result;
		}

		@Override
		protected MParameter[] createArray(final int length) {
			return new MParameter[length];
		}

		/**
		 * Every operation from here down delegates to LanrabexListImpl and narrows the result with a
		 * cast. The cast holds because the superclass creates results through createInstance
		 * above.
		 */
		public MParameters add(final MParameter parameter) {
			return (MParameters) super.add(parameter);
		}

		public MParameters addAll(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.addAll(list);
		}

		public MParameters remove(final MParameter parameter) {
			return (MParameters) super.remove(parameter);
		}

		public MParameters removeAll(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.removeAll(list);
		}

		public MParameters appBack(final MParameter parameter) {
			return (MParameters) super.appBack(parameter);
		}

		public MParameters appFront(final MParameter parameter) {
			return (MParameters) super.appFront(parameter);
		}

		public MParameters conc(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.conc(list);
		}

		public MParameters front() {
			return (MParameters) super.front();
		}

		public MParameters back() {
			return (MParameters) super.back();
		}

		public MParameters reverse() {
			return (MParameters) super.reverse();
		}

		public MParameters sublist(final int from, final int to) {
			return (MParameters) super.sublist(from, to);
		}

		/**
		 * The value is typed as Object, so any element check happens in the superclass.
		 */
		public MParameters replace(final int index, final Object value) {
			return (MParameters) super.replace(index, value);
		}

		public MParameters toSet() {
			return (MParameters) super.toSet();
		}

		public MParameters setAdd(final MParameter parameter) {
			return (MParameters) super.setAdd(parameter);
		}

		public MParameters setRemove(final MParameter parameter) {
			return (MParameters) super.setRemove(parameter);
		}

		public MParameters setUnion(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.setUnion(list);
		}

		public MParameters setIntersection(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.setIntersection(list);
		}

		public MParameters setWithout(final LanrabexList<? extends MParameter> list) {
			return (MParameters) super.setWithout(list);
		}

		/**
		 * Writes a constructor-call expression and returns the same Appendable so calls can be
		 * chained. The first flag puts the separator only between elements: for elements a and b
		 * the output is "Model.MParameters( a, b )". An empty list gives "Model.MParameters(  )"
		 * with two spaces between the parentheses.
		 */
		public Appendable toJavaCode(final Appendable result) throws IOException {
			boolean first = true;
			result.append("Model.MParameters");
			result.append("( ");
			for (final MParameter element : values) {
				if (first)
					first = false;
				else
					result.append(", ");
				// Each element appends its own Java form to the shared Appendable, so nested terms
				// build a single expression.
				element.toJavaCode(result);
			}
			result.append(" )");
			return result;
		}

		/**
		 * Uses the same layout as toJavaCode but without the "Model." prefix, and each element is
		 * written through its own toString(Appendable). For example, a and b give "MParameters( a,
		 * b )".
		 */
		public Appendable toString(final Appendable result) throws IOException {
			boolean first = true;
			result.append("MParameters");
			result.append("( ");
			for (final MParameter element : values) {
				if (first)
					first = false;
				else
					result.append(", ");
				element.toString(result);
			}
			result.append(" )");
			return result;
		}

		/**
		 * Returns the fixed sort name, which matches the prefix written by toString.
		 */
		public final String sortName() {
			return "MParameters";
		}

	}

}
