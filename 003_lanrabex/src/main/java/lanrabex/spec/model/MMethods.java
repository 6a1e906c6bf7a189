/*
 * Holds a list of MMethod values, offers list and set operations typed to return MMethods, renders
 * the list as text or Java source, and provides a visitor base. Impl inherits all list behaviour
 * from LanrabexListImpl and only casts results back to MMethods. Every list it builds passes a null
 * check in its constructor or createInstance, and createInstance then interns the result through
 * Model.unique. The Visitor class routes a visit of an abstract sort through a prebuilt Switch
 * object to the visit method of the concrete case it finds. Subclasses implement the remaining
 * VisitorType methods for concrete sorts.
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
 * Redeclares the inherited list operations with MMethods as the return type, so chained calls keep
 * the narrow type without casts at the call site.
 */
public interface MMethods extends LanrabexList<MMethod> {
	MMethods add(MMethod e);
	MMethods addAll(LanrabexList<? extends MMethod> xs);
	MMethods remove(MMethod e);
	MMethods removeAll(LanrabexList<? extends MMethod> xs);

	MMethods appBack(MMethod e1);
	MMethods appFront(MMethod e1);
	MMethods conc(LanrabexList<? extends MMethod> ys);
	MMethods front();
	MMethods back();
	MMethods reverse();
	MMethods sublist(int start, int end);

	MMethods replace(int index, Object newElement);

	/**
	 * Set-style operations; toSet and the set* methods return MMethods too, and their element
	 * semantics come from the LanrabexListImpl base.
	 */
	MMethods toSet();
	MMethods setAdd(MMethod e);
	MMethods setRemove(MMethod e);
	MMethods setUnion(LanrabexList<? extends MMethod> ys);
	MMethods setIntersection(LanrabexList<? extends MMethod> ys);
	MMethods setWithout(LanrabexList<? extends MMethod> ys);

	/**
	 * Base visitor that makes the visit methods for abstract sorts final. Each one dispatches on
	 * the runtime variant, so a subclass only supplies the concrete visit methods declared in
	 * VisitorType.
	 */
	public abstract static class Visitor<E extends Throwable> implements MMethods.VisitorType<E> {
		/**
		 * Each Switch field is built once per visitor instance and reused by every dispatch. Its
		 * cases call the matching visit method and return null, because only the visit's side
		 * effect matters.
		 */
		private final MAnyType.Switch<Object,E> variantVisit$MAnyType = new MAnyType.Switch<Object,E>() {
			public final Object CaseMArrayType(MArrayType o) throws E {
				visitMArrayType(o);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp o) throws E {
				visitMGenericTypeApp(o);
				return null;
			}
			public final Object CaseMJavaType(MJavaType o) throws E {
				visitMJavaType(o);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType o) throws E {
				visitMLanrabexType(o);
				return null;
			}
			public final Object CaseMInnerType(MInnerType o) throws E {
				visitMInnerType(o);
				return null;
			}
		};
		private final MModifier.Switch<Object,E> variantVisit$MModifier = new MModifier.Switch<Object,E>() {
			public final Object CasePROTECTED(PROTECTED o) throws E {
				visitPROTECTED(o);
				return null;
			}
			public final Object CasePRIVATE(PRIVATE o) throws E {
				visitPRIVATE(o);
				return null;
			}
			public final Object CasePUBLIC(PUBLIC o) throws E {
				visitPUBLIC(o);
				return null;
			}
			public final Object CaseSTATIC(STATIC o) throws E {
				visitSTATIC(o);
				return null;
			}
			public final Object CaseABSTRACT(ABSTRACT o) throws E {
				visitABSTRACT(o);
				return null;
			}
			public final Object CaseFINAL(FINAL o) throws E {
				visitFINAL(o);
				return null;
			}
		};
		/**
		 * Covers every MAnyType case plus MFinal and MVararg, which is why several abstract type
		 * visits can share this switch.
		 */
		private final MParamtypeDecl.Switch<Object,E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object,E>() {
			public final Object CaseMFinal(MFinal o) throws E {
				visitMFinal(o);
				return null;
			}
			public final Object CaseMVararg(MVararg o) throws E {
				visitMVararg(o);
				return null;
			}
			public final Object CaseMArrayType(MArrayType o) throws E {
				visitMArrayType(o);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp o) throws E {
				visitMGenericTypeApp(o);
				return null;
			}
			public final Object CaseMJavaType(MJavaType o) throws E {
				visitMJavaType(o);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType o) throws E {
				visitMLanrabexType(o);
				return null;
			}
			public final Object CaseMInnerType(MInnerType o) throws E {
				visitMInnerType(o);
				return null;
			}
		};
		/**
		 * Like the MAnyType switch but with an extra MNone case for a missing return type.
		 */
		private final MReturnType.Switch<Object,E> variantVisit$MReturnType = new MReturnType.Switch<Object,E>() {
			public final Object CaseMNone(MNone o) throws E {
				visitMNone(o);
				return null;
			}
			public final Object CaseMArrayType(MArrayType o) throws E {
				visitMArrayType(o);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp o) throws E {
				visitMGenericTypeApp(o);
				return null;
			}
			public final Object CaseMJavaType(MJavaType o) throws E {
				visitMJavaType(o);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType o) throws E {
				visitMLanrabexType(o);
				return null;
			}
			public final Object CaseMInnerType(MInnerType o) throws E {
				visitMInnerType(o);
				return null;
			}
		};
		/**
		 * Wildcard forms plus the type cases; unlike the other type switches it has no MArrayType
		 * case.
		 */
		private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
			public final Object CaseMWildcard(MWildcard o) throws E {
				visitMWildcard(o);
				return null;
			}
			public final Object CaseMWildcardLB(MWildcardLB o) throws E {
				visitMWildcardLB(o);
				return null;
			}
			public final Object CaseMWildcardUB(MWildcardUB o) throws E {
				visitMWildcardUB(o);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp o) throws E {
				visitMGenericTypeApp(o);
				return null;
			}
			public final Object CaseMJavaType(MJavaType o) throws E {
				visitMJavaType(o);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType o) throws E {
				visitMLanrabexType(o);
				return null;
			}
			public final Object CaseMInnerType(MInnerType o) throws E {
				visitMInnerType(o);
				return null;
			}
		};
		/**
		 * Forwards each descriptor variant to its visit method, so both SortDescriptor and
		 * TermSortDescriptor visits can use this one switch.
		 */
		private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor o) throws E {
				visitPosSortDescriptor(o);
				return null;
			}
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor o) throws E {
				visitTupleTermSortDescriptor(o);
				return null;
			}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor o) throws E {
				visitListTermSortDescriptor(o);
				return null;
			}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor o) throws E {
				visitVariantTermSortDescriptor(o);
				return null;
			}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor o) throws E {
				visitExternTermSortDescriptor(o);
				return null;
			}
		};
		/**
		 * Uses the MParamtypeDecl switch, whose cases include all five MAnyType cases, so any
		 * MAnyType variant reaches its concrete visit method.
		 */
		public final void visitMAnyType(MAnyType o) throws E {
			o.Switch(variantVisit$MParamtypeDecl);
		}

		public final void visitMModifier(MModifier o) throws E {
			o.Switch(variantVisit$MModifier);
		}

		/**
		 * MNonGenericType values are dispatched with the MAnyType switch, so their variants must
		 * lie among its five cases.
		 */
		public final void visitMNonGenericType(MNonGenericType o) throws E {
			o.Switch(variantVisit$MAnyType);
		}

		public final void visitMParamtype(MParamtype o) throws E {
			o.Switch(variantVisit$MParamtypeDecl);
		}

		public final void visitMParamtypeDecl(MParamtypeDecl o) throws E {
			o.Switch(variantVisit$MParamtypeDecl);
		}

		public final void visitMReturnType(MReturnType o) throws E {
			o.Switch(variantVisit$MReturnType);
		}

		public final void visitMType(MType o) throws E {
			o.Switch(variantVisit$MAnyType);
		}

		public final void visitMTypeOrWildcard(MTypeOrWildcard o) throws E {
			o.Switch(variantVisit$MTypeOrWildcard);
		}

		public final void visitSortDescriptor(SortDescriptor o) throws E {
			o.Switch(variantVisit$SortDescriptor);
		}

		/**
		 * A TermSortDescriptor goes through the full SortDescriptor switch; the concrete term
		 * descriptor types each have their own case there.
		 */
		public final void visitTermSortDescriptor(TermSortDescriptor o) throws E {
			o.Switch(variantVisit$SortDescriptor);
		}
	}

	/**
	 * Concrete list: elements live in the inherited values array, and every public operation
	 * delegates to LanrabexListImpl.
	 */
	public static class Impl extends LanrabexListImpl<MMethod> implements MMethods {
		/**
		 * The super call stores the array first, then the loop rejects any null element with
		 * IllegalArgumentException. For example, Impl(m1, null) throws, while Impl() with no
		 * arguments is accepted as an empty list.
		 */
		Impl(MMethod... values) {
			super(values);
			for (MMethod e : values)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
		}
		/**
		 * Empty shell used only by createInstance, which fills values itself before interning.
		 */
		private Impl() {
		}

		/**
		 * Builds an MMethods from a raw array: rejects null elements, interns the instance, and
		 * records when the array is known to be duplicate-free.
		 */
		protected MMethods createInstance(MMethod[] values, boolean distinct) {
			for (MMethod e : values)
				if (e == null)
					throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
			MMethods.Impl result = new MMethods.Impl();
			// The array is stored without copying, so the caller must not change it afterwards,
			// especially since the instance may become shared.
			result.values = values;
			// share one canonical instance per value
			result = (MMethods.Impl) Model.unique(result);
			// Model.unique may return an existing shared instance, so marking it as its own set
			// changes an object that other holders also see.
			if (distinct)
				result.set = result;
			return result;
		}
		/**
		 * Lets the generic base class allocate correctly typed MMethod arrays.
		 */
		protected MMethod[] createArray(int length) {
			return new MMethod[length];
		}

		/**
		 * This override and the ones below only narrow the return type by casting the base result;
		 * the list logic is entirely in LanrabexListImpl.
		 */
		@Override public MMethods add(MMethod e) {
			return (MMethods) super.add(e);
		}

		@Override public MMethods addAll(LanrabexList<? extends MMethod> xs) {
			return (MMethods) super.addAll(xs);
		}

		@Override public MMethods remove(MMethod e) {
			return (MMethods) super.remove(e);
		}

		@Override public MMethods removeAll(LanrabexList<? extends MMethod> xs) {
			return (MMethods) super.removeAll(xs);
		}

		@Override public MMethods appBack(MMethod e1) {
			return (MMethods) super.appBack(e1);
		}

		@Override public MMethods appFront(MMethod e1) {
			return (MMethods) super.appFront(e1);
		}

		@Override public MMethods conc(LanrabexList<? extends MMethod> ys) {
			return (MMethods) super.conc(ys);
		}

		@Override public MMethods front() {
			return (MMethods) super.front();
		}

		@Override public MMethods back() {
			return (MMethods) super.back();
		}

		@Override public MMethods reverse() {
			return (MMethods) super.reverse();
		}

		@Override public MMethods sublist(int start, int end) {
			return (MMethods) super.sublist(start, end);
		}

		/**
		 * Takes newElement as Object, following the base replace signature; the result is cast
		 * like the other operations.
		 */
		@Override public MMethods replace(int index, Object newElement) {
			return (MMethods) super.replace(index, newElement);
		}

		@Override public MMethods toSet() {
			return (MMethods) super.toSet();
		}

		@Override public MMethods setAdd(MMethod e) {
			return (MMethods) super.setAdd(e);
		}

		@Override public MMethods setRemove(MMethod e) {
			return (MMethods) super.setRemove(e);
		}

		@Override public MMethods setUnion(LanrabexList<? extends MMethod> ys) {
			return (MMethods) super.setUnion(ys);
		}

		@Override public MMethods setIntersection(LanrabexList<? extends MMethod> ys) {
			return (MMethods) super.setIntersection(ys);
		}

		@Override public MMethods setWithout(LanrabexList<? extends MMethod> ys) {
			return (MMethods) super.setWithout(ys);
		}


		/**
		 * Writes a Java expression that rebuilds the list: two elements a and b give
		 * "Model.MMethods( a, b )", and an empty list gives "Model.MMethods(  )" with two spaces.
		 * Each element writes itself through its own toJavaCode.
		 */
		public Appendable toJavaCode(Appendable w) throws IOException {
			// The flag puts ", " only between elements, never before the first one.
			boolean first = true;
			w.append("Model.MMethods");
			w.append("( ");
			for (MMethod e : values) {
				if (first) {
					first = false;
				} else {
					w.append(", ");
				}
				e.toJavaCode(w);
			}
			w.append(" )");
			return w;
		}
		/**
		 * Same layout as toJavaCode but headed "MMethods" without the Model prefix, and each
		 * element uses its Appendable-based toString.
		 */
		public Appendable toString(Appendable w) throws IOException {
			boolean first = true;
			w.append("MMethods");
			w.append("( ");
			for (MMethod e : values) {
				if (first) {
					first = false;
				} else {
					w.append(", ");
				}
				e.toString(w);
			}
			w.append(" )");
			return w;
		}
		/**
		 * Returns the fixed sort name used for this list type.
		 */
		public final String sortName() {
			return "MMethods";
		}
	}
	/**
	 * Declares one visit method for each sort a visitor can meet below MMethods, including
	 * abstract sorts, their concrete variants, and the built-in String, Integer and Boolean
	 * values.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visitMMethods(MMethods o) throws E;
		void visitMMethod(MMethod o) throws E;
		void visitMModifiers(MModifiers o) throws E;
		void visitMTypeVariables(MTypeVariables o) throws E;
		void visitMReturnType(MReturnType o) throws E;
		void visitString(String s) throws E;
		void visitMParameters(MParameters o) throws E;
		void visitMTypes(MTypes o) throws E;
		void visitMCode(MCode o) throws E;
		void visitMNone(MNone o) throws E;
		void visitMAnyType(MAnyType o) throws E;
		void visitMType(MType o) throws E;
		void visitMArrayType(MArrayType o) throws E;
		void visitMNonGenericType(MNonGenericType o) throws E;
		void visitMGenericTypeApp(MGenericTypeApp o) throws E;
		void visitMJavaType(MJavaType o) throws E;
		void visitMLanrabexType(MLanrabexType o) throws E;
		void visitMInnerType(MInnerType o) throws E;
		void visitMModifier(MModifier o) throws E;
		void visitMTypeVariable(MTypeVariable o) throws E;
		void visitMParameter(MParameter o) throws E;
		void visitStrings(Strings o) throws E;
		void visitMTypeOrWildcards(MTypeOrWildcards o) throws E;
		void visitSortDescriptor(SortDescriptor o) throws E;
		void visitPROTECTED(PROTECTED o) throws E;
		void visitPRIVATE(PRIVATE o) throws E;
		void visitPUBLIC(PUBLIC o) throws E;
		void visitSTATIC(STATIC o) throws E;
		void visitABSTRACT(ABSTRACT o) throws E;
		void visitFINAL(FINAL o) throws E;
		void visitTermSortDescriptor(TermSortDescriptor o) throws E;
		void visitPosSortDescriptor(PosSortDescriptor o) throws E;
		void visitTupleTermSortDescriptor(TupleTermSortDescriptor o) throws E;
		void visitListTermSortDescriptor(ListTermSortDescriptor o) throws E;
		void visitVariantTermSortDescriptor(VariantTermSortDescriptor o) throws E;
		void visitExternTermSortDescriptor(ExternTermSortDescriptor o) throws E;
		void visitMParamtypeDecl(MParamtypeDecl o) throws E;
		void visitMTypeOrWildcard(MTypeOrWildcard o) throws E;
		void visitInteger(Integer o) throws E;
		void visitBoolean(Boolean o) throws E;
		void visitPosStructDescriptor(PosStructDescriptor o) throws E;
		void visitMParamtype(MParamtype o) throws E;
		void visitMFinal(MFinal o) throws E;
		void visitMVararg(MVararg o) throws E;
		void visitMWildcard(MWildcard o) throws E;
		void visitMWildcardLB(MWildcardLB o) throws E;
		void visitMWildcardUB(MWildcardUB o) throws E;
	}
}
