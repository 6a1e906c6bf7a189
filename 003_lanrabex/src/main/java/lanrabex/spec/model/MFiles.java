/*
 * Defines MFiles, a list sort whose elements are MFile values, together with a visitor over the
 * model's sorts. Impl implements the list operations declared on the interface by delegating to
 * LanrabexListImpl and casting each result back to MFiles, so chained calls keep the specific type.
 * Lists produced through createInstance are checked for null elements and then passed through
 * Model.unique, and the instance that call returns is the one used. Visitor turns a visit on an
 * abstract sort into a visit on one of its concrete cases by handing a prebuilt Switch object to
 * the node's Switch method.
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

public interface MFiles extends LanrabexList<MFile> {
// Abstract visitor interface
interface VisitorType<E extends Throwable> {

	/**
	 * Declares a visit method for each sort the visitor handles, including the plain Java values
	 * String, Integer and Boolean and the descriptor types from lanrabex.spec.descriptors. E lets an
	 * implementation declare one checked exception type that every visit may throw, or
	 * RuntimeException to throw none.
	 */
	void visitMFile(MFile variant) throws E;

	void visitString(String variant) throws E;

	void visitMClasses(MClasses variant) throws E;

	void visitMClass(MClass variant) throws E;

	void visitMModifiers(MModifiers variant) throws E;

	void visitMClassType(MClassType variant) throws E;

	void visitMTypeDef(MTypeDef variant) throws E;

	void visitMTypes(MTypes variant) throws E;

	void visitMAttributes(MAttributes variant) throws E;

	void visitMMethods(MMethods variant) throws E;

	void visitINTERFACE(INTERFACE variant) throws E;

	void visitCLASS(CLASS variant) throws E;

	void visitMJavaType(MJavaType variant) throws E;

	void visitMGenericTypeDef(MGenericTypeDef variant) throws E;

	void visitMModifier(MModifier variant) throws E;

	void visitMType(MType variant) throws E;

	void visitMAttribute(MAttribute variant) throws E;

	void visitMMethod(MMethod variant) throws E;

	void visitStrings(Strings variant) throws E;

	void visitMTypeVariables(MTypeVariables variant) throws E;

	void visitPROTECTED(PROTECTED variant) throws E;

	void visitPRIVATE(PRIVATE variant) throws E;

	void visitPUBLIC(PUBLIC variant) throws E;

	void visitSTATIC(STATIC variant) throws E;

	void visitABSTRACT(ABSTRACT variant) throws E;

	void visitFINAL(FINAL variant) throws E;

	void visitMNonGenericType(MNonGenericType variant) throws E;

	void visitMGenericTypeApp(MGenericTypeApp variant) throws E;

	void visitMLanrabexType(MLanrabexType variant) throws E;

	void visitMInnerType(MInnerType variant) throws E;

	void visitMAnyType(MAnyType variant) throws E;

	void visitMCodeFragment(MCodeFragment variant) throws E;

	void visitMReturnType(MReturnType variant) throws E;

	void visitMParameters(MParameters variant) throws E;

	void visitMCode(MCode variant) throws E;

	void visitMTypeVariable(MTypeVariable variant) throws E;

	void visitMTypeOrWildcards(MTypeOrWildcards variant) throws E;

	void visitSortDescriptor(SortDescriptor variant) throws E;

	void visitMArrayType(MArrayType variant) throws E;

	void visitMNone(MNone variant) throws E;

	void visitTermSortDescriptor(TermSortDescriptor variant) throws E;

	void visitPosSortDescriptor(PosSortDescriptor variant) throws E;

	void visitTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E;

	void visitListTermSortDescriptor(ListTermSortDescriptor variant) throws E;

	void visitVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E;

	void visitExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E;

	void visitMParameter(MParameter variant) throws E;

	void visitMTypeOrWildcard(MTypeOrWildcard variant) throws E;

	void visitInteger(Integer variant) throws E;

	void visitBoolean(Boolean variant) throws E;

	void visitPosStructDescriptor(PosStructDescriptor variant) throws E;

	void visitMWildcard(MWildcard variant) throws E;

	void visitMWildcardLB(MWildcardLB variant) throws E;

	void visitMWildcardUB(MWildcardUB variant) throws E;

	void visitMParamtypeDecl(MParamtypeDecl variant) throws E;

	void visitMParamtype(MParamtype variant) throws E;

	void visitMFinal(MFinal variant) throws E;

	void visitMVararg(MVararg variant) throws E;

	/**
	 * The list sort itself is visited as a single node; nothing in this visitor walks its
	 * elements.
	 */
	void visitMFiles(MFiles variant) throws E;

}

// Abstract visitor implementation
abstract class Visitor<E extends Throwable> implements VisitorType<E> {

	/**
	 * Visitor implements only the visit methods for abstract sorts and makes them final. Each one
	 * forwards the node to its Switch method with a matching case object, so the call lands on a
	 * concrete visit method; for example, visitMClassType on a CLASS node ends in visitCLASS. The
	 * concrete visit methods are left to subclasses, which is why the class stays abstract.
	 */
	public final void visitMClassType(MClassType variant) throws E {
		variant.Switch(this.variantVisit$MClassType);
	}

	public final void visitMTypeDef(MTypeDef variant) throws E {
		variant.Switch(this.variantVisit$MTypeDef);
	}

	public final void visitMModifier(MModifier variant) throws E {
		variant.Switch(this.variantVisit$MModifier);
	}

	/**
	 * MNonGenericType and MAnyType are both dispatched with the MReturnType switch, so they reach
	 * the same six cases: MNone, MArrayType, MGenericTypeApp, MJavaType, MLanrabexType and
	 * MInnerType.
	 */
	public final void visitMNonGenericType(MNonGenericType variant) throws E {
		variant.Switch(this.variantVisit$MReturnType);
	}

	public final void visitMAnyType(MAnyType variant) throws E {
		variant.Switch(this.variantVisit$MReturnType);
	}

	public final void visitMReturnType(MReturnType variant) throws E {
		variant.Switch(this.variantVisit$MReturnType);
	}

	public final void visitMTypeOrWildcard(MTypeOrWildcard variant) throws E {
		variant.Switch(this.variantVisit$MTypeOrWildcard);
	}

	public final void visitSortDescriptor(SortDescriptor variant) throws E {
		variant.Switch(this.variantVisit$SortDescriptor);
	}

	/**
	 * TermSortDescriptor reuses the SortDescriptor switch, whose cases also include
	 * PosSortDescriptor besides the four term descriptors.
	 */
	public final void visitTermSortDescriptor(TermSortDescriptor variant) throws E {
		variant.Switch(this.variantVisit$SortDescriptor);
	}

	public final void visitMParamtypeDecl(MParamtypeDecl variant) throws E {
		variant.Switch(this.variantVisit$MParamtypeDecl);
	}

	public final void visitMParamtype(MParamtype variant) throws E {
		variant.Switch(this.variantVisit$MParamtype);
	}

	/**
	 * MType is dispatched through the MTypeOrWildcard switch, whose cases also cover the three
	 * wildcard forms.
	 */
	public final void visitMType(MType variant) throws E {
		variant.Switch(this.variantVisit$MTypeOrWildcard);
	}

	/**
	 * The switch objects are final instance fields created once with each Visitor, so dispatch
	 * allocates nothing per call. As anonymous inner classes they call the visit methods of the
	 * enclosing visitor. Each case returns null because the visit methods are void and Object only
	 * fills the Switch result type.
	 */
	private final MClassType.Switch<Object,E> variantVisit$MClassType = new MClassType.Switch<Object,E>() {
		public final Object CaseINTERFACE(INTERFACE variant) throws E {
			visitINTERFACE(variant); 
			return null;
		}

		public final Object CaseCLASS(CLASS variant) throws E {
			visitCLASS(variant); 
			return null;
		}

	};

	private final MTypeDef.Switch<Object,E> variantVisit$MTypeDef = new MTypeDef.Switch<Object,E>() {
		public final Object CaseMJavaType(MJavaType variant) throws E {
			visitMJavaType(variant); 
			return null;
		}

		public final Object CaseMGenericTypeDef(MGenericTypeDef variant) throws E {
			visitMGenericTypeDef(variant); 
			return null;
		}

	};

	private final MModifier.Switch<Object,E> variantVisit$MModifier = new MModifier.Switch<Object,E>() {
		public final Object CasePROTECTED(PROTECTED variant) throws E {
			visitPROTECTED(variant); 
			return null;
		}

		public final Object CasePRIVATE(PRIVATE variant) throws E {
			visitPRIVATE(variant); 
			return null;
		}

		public final Object CasePUBLIC(PUBLIC variant) throws E {
			visitPUBLIC(variant); 
			return null;
		}

		public final Object CaseSTATIC(STATIC variant) throws E {
			visitSTATIC(variant); 
			return null;
		}

		public final Object CaseABSTRACT(ABSTRACT variant) throws E {
			visitABSTRACT(variant); 
			return null;
		}

		public final Object CaseFINAL(FINAL variant) throws E {
			visitFINAL(variant); 
			return null;
		}

	};

	private final MReturnType.Switch<Object,E> variantVisit$MReturnType = new MReturnType.Switch<Object,E>() {
		public final Object CaseMNone(MNone variant) throws E {
			visitMNone(variant); 
			return null;
		}

		public final Object CaseMArrayType(MArrayType variant) throws E {
			visitMArrayType(variant); 
			return null;
		}

		public final Object CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
			visitMGenericTypeApp(variant); 
			return null;
		}

		// MJavaType appears in the MTypeDef, MReturnType, MTypeOrWildcard, MParamtypeDecl and
		// MParamtype switches, so one visitMJavaType receives nodes reached through any of those
		// sorts.
		public final Object CaseMJavaType(MJavaType variant) throws E {
			visitMJavaType(variant); 
			return null;
		}

		public final Object CaseMLanrabexType(MLanrabexType variant) throws E {
			visitMLanrabexType(variant); 
			return null;
		}

		public final Object CaseMInnerType(MInnerType variant) throws E {
			visitMInnerType(variant); 
			return null;
		}

	};

	private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
		public final Object CaseMWildcard(MWildcard variant) throws E {
			visitMWildcard(variant); 
			return null;
		}

		public final Object CaseMWildcardLB(MWildcardLB variant) throws E {
			visitMWildcardLB(variant); 
			return null;
		}

		public final Object CaseMWildcardUB(MWildcardUB variant) throws E {
			visitMWildcardUB(variant); 
			return null;
		}

		public final Object CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
			visitMGenericTypeApp(variant); 
			return null;
		}

		public final Object CaseMJavaType(MJavaType variant) throws E {
			visitMJavaType(variant); 
			return null;
		}

		public final Object CaseMLanrabexType(MLanrabexType variant) throws E {
			visitMLanrabexType(variant); 
			return null;
		}

		public final Object CaseMInnerType(MInnerType variant) throws E {
			visitMInnerType(variant); 
			return null;
		}

	};

	private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
		public final Object CasePosSortDescriptor(PosSortDescriptor variant) throws E {
			visitPosSortDescriptor(variant); 
			return null;
		}

		public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
			visitTupleTermSortDescriptor(variant); 
			return null;
		}

		public final Object CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
			visitListTermSortDescriptor(variant); 
			return null;
		}

		public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
			visitVariantTermSortDescriptor(variant); 
			return null;
		}

		public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
			visitExternTermSortDescriptor(variant); 
			return null;
		}

	};

	private final MParamtypeDecl.Switch<Object,E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object,E>() {
		public final Object CaseMFinal(MFinal variant) throws E {
			visitMFinal(variant); 
			return null;
		}

		public final Object CaseMVararg(MVararg variant) throws E {
			visitMVararg(variant); 
			return null;
		}

		public final Object CaseMArrayType(MArrayType variant) throws E {
			visitMArrayType(variant); 
			return null;
		}

		public final Object CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
			visitMGenericTypeApp(variant); 
			return null;
		}

		public final Object CaseMJavaType(MJavaType variant) throws E {
			visitMJavaType(variant); 
			return null;
		}

		public final Object CaseMLanrabexType(MLanrabexType variant) throws E {
			visitMLanrabexType(variant); 
			return null;
		}

		public final Object CaseMInnerType(MInnerType variant) throws E {
			visitMInnerType(variant); 
			return null;
		}

	};

	/**
	 * Same cases as the MParamtypeDecl switch above, minus MFinal.
	 */
	private final MParamtype.Switch<Object,E> variantVisit$MParamtype = new MParamtype.Switch<Object,E>() {
		public final Object CaseMVararg(MVararg variant) throws E {
			visitMVararg(variant); 
			return null;
		}

		public final Object CaseMArrayType(MArrayType variant) throws E {
			visitMArrayType(variant); 
			return null;
		}

		public final Object CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
			visitMGenericTypeApp(variant); 
			return null;
		}

		public final Object CaseMJavaType(MJavaType variant) throws E {
			visitMJavaType(variant); 
			return null;
		}

		public final Object CaseMLanrabexType(MLanrabexType variant) throws E {
			visitMLanrabexType(variant); 
			return null;
		}

		public final Object CaseMInnerType(MInnerType variant) throws E {
			visitMInnerType(variant); 
			return null;
		}

	};

}

	/**
	 * These redeclare the LanrabexList operations with MFiles as the result type, so callers can
	 * chain them without casts.
	 */
	MFiles add(MFile x);

	MFiles addAll(LanrabexList<? extends MFile> list);

	MFiles remove(MFile x);

	MFiles removeAll(LanrabexList<? extends MFile> list);

	MFiles appBack(MFile x);

	MFiles appFront(MFile x);

	MFiles conc(LanrabexList<? extends MFile> list);

	MFiles front();

	MFiles back();

	MFiles reverse();

	MFiles sublist(int from, int len);

	/**
	 * The new element is typed Object, matching the base signature, so the compiler does not
	 * restrict x to MFile here.
	 */
	MFiles replace(int index, Object x);

	MFiles toSet();

	MFiles setAdd(MFile x);

	MFiles setRemove(MFile x);

	MFiles setUnion(LanrabexList<? extends MFile> list);

	MFiles setIntersection(LanrabexList<? extends MFile> list);

	MFiles setWithout(LanrabexList<? extends MFile> list);

// Sort implementation class
class Impl extends LanrabexListImpl<MFile> implements MFiles {
	/**
	 * super(es) must run first in Java, so the base constructor receives the array before any null
	 * check runs. A null element, as in Impl(a, null), then ends in IllegalArgumentException
	 * naming the sort MFiles. With no arguments the list is empty and the loop checks nothing.
	 */
	Impl(MFile... es) {
		super(es);
		for (MFile e : es)
			if (e == null) throw new IllegalArgumentException("constructor of sort " + this.sortName() + " invoked with null element");
	}

	/**
	 * Builds a bare instance without values; only createInstance uses it, and it fills values
	 * before returning the instance.
	 */
	private Impl() {
	}

	@Override
	protected MFiles createInstance(MFile[] elements, boolean isSet) {
		for (MFile e : elements)
			if (e == null) throw new IllegalArgumentException("constructor of sort " + this.sortName() + " invoked with null element");
		MFiles.Impl q = new MFiles.Impl();
		q.values = elements;
		// Everything after this line works on the instance Model.unique returns, which need not be
		// the q built above, so the set mark is applied to the object that is actually returned.
		q = (MFiles.Impl)Model.unique(q);
		if (isSet) q.set = q;
		return q;
	}

	@Override
	protected MFile[] createArray(int size) {
		// Gives the generic base a correctly typed MFile array, since Java cannot create an array
		// of a type parameter.
		return new MFile[size];
	}

	@Override
	public MFiles add(MFile x) {
		// Every override below narrows the base result to MFiles with a cast; the cast holds as
		// long as the base builds its results through createInstance.
		return (MFiles)super.add(x);
	}

	@Override
	public MFiles addAll(LanrabexList<? extends MFile> list) {
		return (MFiles)super.addAll(list);
	}

	@Override
	public MFiles remove(MFile x) {
		return (MFiles)super.remove(x);
	}

	@Override
	public MFiles removeAll(LanrabexList<? extends MFile> list) {
		return (MFiles)super.removeAll(list);
	}

	@Override
	public MFiles appBack(MFile x) {
		return (MFiles)super.appBack(x);
	}

	@Override
	public MFiles appFront(MFile x) {
		return (MFiles)super.appFront(x);
	}

	@Override
	public MFiles conc(LanrabexList<? extends MFile> list) {
		return (MFiles)super.conc(list);
	}

	@Override
	public MFiles front() {
		return (MFiles)super.front();
	}

	@Override
	public MFiles back() {
		return (MFiles)super.back();
	}

	@Override
	public MFiles reverse() {
		return (MFiles)super.reverse();
	}

	@Override
	public MFiles sublist(int from, int len) {
		return (MFiles)super.sublist(from, len);
	}

	@Override
	public MFiles replace(int index, Object x) {
		return (MFiles)super.replace(index, x);
	}

	@Override
	public MFiles toSet() {
		return (MFiles)super.toSet();
	}

	@Override
	public MFiles setAdd(MFile x) {
		return (MFiles)super.setAdd(x);
	}

	@Override
	public MFiles setRemove(MFile x) {
		return (MFiles)super.setRemove(x);
	}

	@Override
	public MFiles setUnion(LanrabexList<? extends MFile> list) {
		return (MFiles)super.setUnion(list);
	}

	@Override
	public MFiles setIntersection(LanrabexList<? extends MFile> list) {
		return (MFiles)super.setIntersection(list);
	}

	@Override
	public MFiles setWithout(LanrabexList<? extends MFile> list) {
		return (MFiles)super.setWithout(list);
	}

	/**
	 * Writes Java source that rebuilds this list. Each element is rendered by its own toJavaCode,
	 * and the result is returned for chaining. For two elements a and b the output is
	 * Model.MFiles( <a>, <b> ); an empty list gives Model.MFiles followed by an opening
	 * parenthesis, two spaces and a closing parenthesis. IOException from the Appendable passes
	 * straight through.
	 */
	public Appendable toJavaCode(Appendable buf) throws IOException {
		boolean first = true;
		buf.append("Model.MFiles");
		buf.append("( ");
		for (MFile e : this.values) {
			// The first flag puts ", " only between elements, never before the first.
			if (first) first = false; else buf.append(", ");
			e.toJavaCode(buf);
		}
		buf.append(" )");
		return buf;
	}

	/**
	 * Same layout as toJavaCode, but with the bare sort name as prefix and each element rendered
	 * by its toString(Appendable). For elements a and b this gives MFiles( <a>, <b> ).
	 */
	public Appendable toString(Appendable buf) throws IOException {
		boolean first = true;
		buf.append("MFiles");
		buf.append("( ");
		for (MFile e : this.values) {
			if (first) first = false; else buf.append(", ");
			e.toString(buf);
		}
		buf.append(" )");
		return buf;
	}

	/**
	 * Also used in the null-element error messages from the constructor and createInstance.
	 */
	private final static String sortName = "MFiles";

	public final String sortName() {
		return sortName;
	}

}
}
