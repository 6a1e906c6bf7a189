/*
 * Gives a method term (MMethod) a location inside a tree rooted at an MFile, so code can read its
 * seven parts as located nodes and produce changed copies in place. Impl pairs the term with its
 * parent position and its index in that parent, and creates child positions on first access,
 * caching them in per-field slots. Named accessors and get(int) share those slots, so both return
 * the same child object. The replace methods build a changed MMethod term and pass it to replace,
 * and freshRootPosition wraps the rebuilt root. Visitor sends abstract sorts to concrete visit
 * methods through Switch objects.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of one MMethod tuple inside an MFile-rooted tree. Its accessors return child positions,
 * not bare terms, so each child still knows its parent and index.
 */
public interface MMethodInFile extends Model.TupleInFile<MMethod> {

	/**
	 * The children occupy fixed slots in this order: modifiers 0, generics 1, returnType 2, name
	 * 3, parameter 4, exceptions 5, body 6. get(int) and the paths used by follow, toJavaCode and
	 * toString all use these indices.
	 */
	public MModifiersInFile modifiers();
	/**
	 * Each replace method takes a plain term, not a position. It returns a new MMethodInFile that
	 * holds the changed method, and the receiver is left as it was.
	 */
	public MMethodInFile replaceModifiers(MModifiers c);
	public MTypeVariablesInFile generics();
	public MMethodInFile replaceGenerics(MTypeVariables c);
	public MReturnTypeInFile returnType();
	public MMethodInFile replaceReturnType(MReturnType c);
	public StringInFile name();
	public MMethodInFile replaceName(String c);
	public MParametersInFile parameter();
	public MMethodInFile replaceParameter(MParameters c);
	public MTypesInFile exceptions();
	public MMethodInFile replaceExceptions(MTypes c);
	public MCodeInFile body();
	public MMethodInFile replaceBody(MCode c);
	/**
	 * Accepts indices from -7 to 6; a negative index counts back from the last slot.
	 */
	public Model.SortInFile get(int i);
	public int size();
	@Override
	public MMethodInFile replace(MMethod term);
	public MMethod term();
	/**
	 * A method position always sits inside an MMethods list, which is why the parent, lsib and
	 * rsib return types are narrowed.
	 */
	public MMethodsInFile parent();
	public MMethodInFile lsib();
	public MMethodInFile rsib();
	public Model.SortInFile preOrder();
	public Model.SortInFile postOrder();
	public Model.SortInFile postOrderStart();
	/**
	 * Walks child indices from this position, one index per level.
	 */
	public Model.SortInFile follow(List<Integer> path);

	/**
	 * Abstract sorts are handled here once: each final visit method for a variant sort calls
	 * term.Switch, and the matching case forwards to the visit method of the concrete sort.
	 * Subclasses implement only the concrete visit methods and cannot override this dispatch.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * The switch objects are built once for each visitor instance and reused on every
		 * dispatch. Each case returns null because visiting yields no value; only the side effect
		 * of the concrete visit counts.
		 */
		private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E { visitMArrayTypeInFile(term); return null; }
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E { visitMGenericTypeAppInFile(term); return null; }
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E { visitMJavaTypeInFile(term); return null; }
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E { visitMLanrabexTypeInFile(term); return null; }
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E { visitMInnerTypeInFile(term); return null; }
		};
		private final MModifierInFile.Switch<Object,E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object,E>() {
			@Override
			public final Object CasePROTECTEDInFile(PROTECTEDInFile term) throws E { visitPROTECTEDInFile(term); return null; }
			@Override
			public final Object CasePRIVATEInFile(PRIVATEInFile term) throws E { visitPRIVATEInFile(term); return null; }
			@Override
			public final Object CasePUBLICInFile(PUBLICInFile term) throws E { visitPUBLICInFile(term); return null; }
			@Override
			public final Object CaseSTATICInFile(STATICInFile term) throws E { visitSTATICInFile(term); return null; }
			@Override
			public final Object CaseABSTRACTInFile(ABSTRACTInFile term) throws E { visitABSTRACTInFile(term); return null; }
			@Override
			public final Object CaseFINALInFile(FINALInFile term) throws E { visitFINALInFile(term); return null; }
		};
		private final MParamtypeDeclInFile.Switch<Object,E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object,E>() {
			@Override
			public final Object CaseMFinalInFile(MFinalInFile term) throws E { visitMFinalInFile(term); return null; }
			@Override
			public final Object CaseMVarargInFile(MVarargInFile term) throws E { visitMVarargInFile(term); return null; }
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E { visitMArrayTypeInFile(term); return null; }
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E { visitMGenericTypeAppInFile(term); return null; }
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E { visitMJavaTypeInFile(term); return null; }
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E { visitMLanrabexTypeInFile(term); return null; }
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E { visitMInnerTypeInFile(term); return null; }
		};
		/**
		 * A return type may be MNone as well as any of the five type forms, so this switch has one
		 * more case than the plain type switch.
		 */
		private final MReturnTypeInFile.Switch<Object,E> variantVisit$MReturnTypeInFile = new MReturnTypeInFile.Switch<Object,E>() {
			@Override
			public final Object CaseMNoneInFile(MNoneInFile term) throws E { visitMNoneInFile(term); return null; }
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E { visitMArrayTypeInFile(term); return null; }
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E { visitMGenericTypeAppInFile(term); return null; }
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E { visitMJavaTypeInFile(term); return null; }
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E { visitMLanrabexTypeInFile(term); return null; }
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E { visitMInnerTypeInFile(term); return null; }
		};
		/**
		 * Covers the three wildcard forms plus the four type forms. There is no array case here.
		 */
		private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
			@Override
			public final Object CaseMWildcardInFile(MWildcardInFile term) throws E { visitMWildcardInFile(term); return null; }
			@Override
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E { visitMWildcardLBInFile(term); return null; }
			@Override
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E { visitMWildcardUBInFile(term); return null; }
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E { visitMGenericTypeAppInFile(term); return null; }
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E { visitMJavaTypeInFile(term); return null; }
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E { visitMLanrabexTypeInFile(term); return null; }
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E { visitMInnerTypeInFile(term); return null; }
		};
		/**
		 * The five descriptor kinds are one position kind and four term kinds.
		 */
		private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
			@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E { visitPosSortDescriptorInFile(term); return null; }
			@Override
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E { visitTupleTermSortDescriptorInFile(term); return null; }
			@Override
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E { visitListTermSortDescriptorInFile(term); return null; }
			@Override
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E { visitVariantTermSortDescriptorInFile(term); return null; }
			@Override
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E { visitExternTermSortDescriptorInFile(term); return null; }
		};

		@Override
		public final void visitMAnyTypeInFile(MAnyTypeInFile term) throws E { term.Switch(variantVisit$MParamtypeDeclInFile); }
		@Override
		public final void visitMModifierInFile(MModifierInFile term) throws E { term.Switch(variantVisit$MModifierInFile); }
		/**
		 * Non-generic types and plain MType values use the same five-case type switch.
		 */
		@Override
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E { term.Switch(variantVisit$MAnyTypeInFile); }
		@Override
		public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile term) throws E { term.Switch(variantVisit$MParamtypeDeclInFile); }
		@Override
		public final void visitMParamtypeInFile(MParamtypeInFile term) throws E { term.Switch(variantVisit$MParamtypeDeclInFile); }
		@Override
		public final void visitMReturnTypeInFile(MReturnTypeInFile term) throws E { term.Switch(variantVisit$MReturnTypeInFile); }
		@Override
		public final void visitMTypeInFile(MTypeInFile term) throws E { term.Switch(variantVisit$MAnyTypeInFile); }
		@Override
		public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E { term.Switch(variantVisit$MTypeOrWildcardInFile); }
		@Override
		public final void visitSortDescriptorInFile(SortDescriptorInFile term) throws E { term.Switch(variantVisit$SortDescriptorInFile); }
		@Override
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E { term.Switch(variantVisit$SortDescriptorInFile); }

	}

	/**
	 * Lists the visit methods a visitor must provide. Visitor implements only the methods for
	 * variant sorts, so a concrete subclass must supply every other one, including
	 * visitMMethodInFile.
	 */
	public interface VisitorType<E extends Throwable> {

		public void visitMModifiersInFile(MModifiersInFile term) throws E;
		public void visitMTypeVariablesInFile(MTypeVariablesInFile term) throws E;
		public void visitMReturnTypeInFile(MReturnTypeInFile term) throws E;
		public void visitStringInFile(StringInFile term) throws E;
		public void visitMParametersInFile(MParametersInFile term) throws E;
		public void visitMTypesInFile(MTypesInFile term) throws E;
		public void visitMCodeInFile(MCodeInFile term) throws E;
		public void visitMNoneInFile(MNoneInFile term) throws E;
		public void visitMAnyTypeInFile(MAnyTypeInFile term) throws E;
		public void visitMTypeInFile(MTypeInFile term) throws E;
		public void visitMArrayTypeInFile(MArrayTypeInFile term) throws E;
		public void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
		public void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
		public void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
		public void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
		public void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
		public void visitMModifierInFile(MModifierInFile term) throws E;
		public void visitMTypeVariableInFile(MTypeVariableInFile term) throws E;
		public void visitMParameterInFile(MParameterInFile term) throws E;
		public void visitStringsInFile(StringsInFile term) throws E;
		public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term) throws E;
		public void visitSortDescriptorInFile(SortDescriptorInFile term) throws E;
		public void visitPROTECTEDInFile(PROTECTEDInFile term) throws E;
		public void visitPRIVATEInFile(PRIVATEInFile term) throws E;
		public void visitPUBLICInFile(PUBLICInFile term) throws E;
		public void visitSTATICInFile(STATICInFile term) throws E;
		public void visitABSTRACTInFile(ABSTRACTInFile term) throws E;
		public void visitFINALInFile(FINALInFile term) throws E;
		public void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E;
		public void visitPosSortDescriptorInFile(PosSortDescriptorInFile term) throws E;
		public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
		public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
		public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
		public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;
		public void visitMParamtypeDeclInFile(MParamtypeDeclInFile term) throws E;
		public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;
		public void visitIntegerInFile(IntegerInFile term) throws E;
		public void visitBooleanInFile(BooleanInFile term) throws E;
		public void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;
		public void visitMParamtypeInFile(MParamtypeInFile term) throws E;
		public void visitMFinalInFile(MFinalInFile term) throws E;
		public void visitMVarargInFile(MVarargInFile term) throws E;
		public void visitMWildcardInFile(MWildcardInFile term) throws E;
		public void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
		public void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
		public void visitMMethodInFile(MMethodInFile term) throws E;

	}

	/**
	 * Concrete position for a method, rooted at an MFileInFile. The wrapped term is in _term, and
	 * parent, index and path handling come from LanrabexTuplePosImpl.
	 */
	public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MMethod> implements MMethodInFile {

		/**
		 * Each child slot stays null until that child is first requested. After that the same
		 * child position object is returned for the life of this position.
		 */
		private MModifiersInFile _modifiers = null;
		private MTypeVariablesInFile _generics = null;
		private MReturnTypeInFile _returnType = null;
		private StringInFile _name = null;
		private MParametersInFile _parameter = null;
		private MTypesInFile _exceptions = null;
		private MCodeInFile _body = null;

		@Override
		public MModifiersInFile modifiers() {
			// Created on first call with index 0, so the child reports slot 0 as its place in this
			// method. A second call returns the cached object.
			if (this._modifiers == null) {
				this._modifiers = Model.MModifiersInFile(this,this._term.modifiers(),0);
			}
			return this._modifiers;
		}

		@Override
		public MMethodInFile replaceModifiers(MModifiers c) {
			// Builds a copy of the method with new modifiers through the term's replaceModifiers,
			// then hands it to replace to get a position that holds the changed method.
			return this.replace(this._term.replaceModifiers(c));
		}

		@Override
		public MTypeVariablesInFile generics() {
			if (this._generics == null) {
				// Slot 1 matches case 1 in get, so generics() and get(1) share one cached object.
				this._generics = Model.MTypeVariablesInFile(this,this._term.generics(),1);
			}
			return this._generics;
		}

		@Override
		public MMethodInFile replaceGenerics(MTypeVariables c) {
			return this.replace(this._term.replaceGenerics(c));
		}

		@Override
		public MReturnTypeInFile returnType() {
			if (this._returnType == null) {
				// Slot 2 holds the return type, which may be MNone or a type.
				this._returnType = Model.MReturnTypeInFile(this,this._term.returnType(),2);
			}
			return this._returnType;
		}

		@Override
		public MMethodInFile replaceReturnType(MReturnType c) {
			return this.replace(this._term.replaceReturnType(c));
		}

		@Override
		public StringInFile name() {
			if (this._name == null) {
				// The name is a plain String, so it is wrapped as a StringInFile at slot 3.
				this._name = Model.StringInFile(this,this._term.name(),3);
			}
			return this._name;
		}

		@Override
		public MMethodInFile replaceName(String c) {
			return this.replace(this._term.replaceName(c));
		}

		@Override
		public MParametersInFile parameter() {
			if (this._parameter == null) {
				// Slot 4; the same object is returned by get(4) and get(-3).
				this._parameter = Model.MParametersInFile(this,this._term.parameter(),4);
			}
			return this._parameter;
		}

		@Override
		public MMethodInFile replaceParameter(MParameters c) {
			return this.replace(this._term.replaceParameter(c));
		}

		@Override
		public MTypesInFile exceptions() {
			if (this._exceptions == null) {
				// Slot 5 holds the thrown types.
				this._exceptions = Model.MTypesInFile(this,this._term.exceptions(),5);
			}
			return this._exceptions;
		}

		@Override
		public MMethodInFile replaceExceptions(MTypes c) {
			return this.replace(this._term.replaceExceptions(c));
		}

		@Override
		public MCodeInFile body() {
			if (this._body == null) {
				// Slot 6 is the last slot, so get(-1) also reaches the body.
				this._body = Model.MCodeInFile(this,this._term.body(),6);
			}
			return this._body;
		}

		@Override
		public MMethodInFile replaceBody(MCode c) {
			return this.replace(this._term.replaceBody(c));
		}

		/**
		 * Package-private, so only code in lanrabex.spec.model can build a method position directly.
		 */
		Impl(LanrabexNodePos<MFileInFile,?> parent, MMethod term, int posInParent) {
			super(parent,term,posInParent);
		}

		@Override
		public Model.SortInFile get(int i) {
			// negative indices count from the end
			int pos = i;
			if (pos < 0) {
				// Adding the size 7 maps negatives onto slots: -1 becomes 6 (body) and -7 becomes
				// 0 (modifiers). -8 becomes -1 and falls to the default case.
				pos += 7;
			}
			switch (pos) {
				// Every case fills the same cache field as its named accessor, so mixing get(i)
				// and accessor calls never creates two positions for one child.
				case 0:
					if (this._modifiers == null) {
						this._modifiers = Model.MModifiersInFile(this,this._term.modifiers(),0);
					}
					return this._modifiers;
				case 1:
					if (this._generics == null) {
						this._generics = Model.MTypeVariablesInFile(this,this._term.generics(),1);
					}
					return this._generics;
				case 2:
					if (this._returnType == null) {
						this._returnType = Model.MReturnTypeInFile(this,this._term.returnType(),2);
					}
					return this._returnType;
				case 3:
					if (this._name == null) {
						this._name = Model.StringInFile(this,this._term.name(),3);
					}
					return this._name;
				case 4:
					if (this._parameter == null) {
						this._parameter = Model.MParametersInFile(this,this._term.parameter(),4);
					}
					return this._parameter;
				case 5:
					if (this._exceptions == null) {
						this._exceptions = Model.MTypesInFile(this,this._term.exceptions(),5);
					}
					return this._exceptions;
				case 6:
					if (this._body == null) {
						this._body = Model.MCodeInFile(this,this._term.body(),6);
					}
					return this._body;
				default:
					// pos is checked after the offset, so get(-8) reports a negative parameter and
					// get(7) reports one that is too large. Both messages show the index the
					// caller passed.
					if (pos < 0) throw new IllegalArgumentException("get on sort MMethodInFile invoked with negative parameter " + i);
					else throw new IllegalArgumentException("get on sort MMethodInFile invoked with too large parameter " + i + ", sort has only 7 components");
			}
		}

		@Override
		public int size() {
			// Must stay equal to the number of cases in get and to the 7 in its offset and
			// message.
			return 7;
		}

		@Override
		public MMethodInFile replace(MMethod term) {
			// Narrows the base result to MMethodInFile; the cast succeeds only if the base returns
			// a method position.
			return (MMethodInFile)super.replace(term);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort rootSort) {
			// Receives the root term for a new tree and wraps it as a fresh MFileInFile root. Any
			// other sort is rejected because this position type is only defined under an MFile
			// root.
			if (rootSort instanceof MFile) {
				return Model.MFileInFile((MFile)rootSort);
			} else {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
		}

		@Override
		public MMethodsInFile parent() {
			// Casts the base parent, which for a method is the enclosing MMethods list position.
			return (MMethodsInFile)super.parent();
		}

		@Override
		public MMethodInFile lsib() {
			// Left and right siblings are neighbouring entries in the same methods list, so they
			// are method positions too.
			return (MMethodInFile)super.lsib();
		}

		@Override
		public MMethodInFile rsib() {
			return (MMethodInFile)super.rsib();
		}

		@Override
		public Model.SortInFile preOrder() {
			// The traversal steps may land on any sort in the tree, so they are cast only to the
			// common SortInFile type.
			return (Model.SortInFile)super.preOrder();
		}

		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile)super.postOrder();
		}

		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile)super.postOrderStart();
		}

		@Override
		public Model.SortInFile follow(List<Integer> path) {
			// The path holds child indices from this position, e.g. [6] would reach the body
			// through get(6).
			return (Model.SortInFile)super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable w) throws IOException {
			// Writes a Java expression that rebuilds this position: the root MFile term wrapped by
			// Model.MFileInFile, then one get call per index on the path from the root. For a path
			// of 2, 0, 3 the output ends with ".get(2).get(0).get(3)".
			w.append("Model." + "MFileInFile");
			w.append("( ");
			// The whole root term is written, not just this method, because the position is only
			// meaningful relative to its root.
			this.root().term().toJavaCode(w);
			w.append(" )");
			for (int i : this.path()) {
				w.append(".get(" + i + ")");
			}
			return w;
		}

		@Override
		public Appendable toString(Appendable w) throws IOException {
			// Prints the method term, then "@MFile", then the path from the root as dot-separated
			// indices. A method at path 2, 0 prints its term followed by "@MFile.2.0".
			this.term().toString(w);
			w.append("@" + "MFile");
			for (int i : this.path()) {
				w.append("." + i);
			}
			return w;
		}

		@Override
		public final String sortName() {
			// Returns the name of this position sort, not of the wrapped MMethod term.
			return "MMethodInFile";
		}

	}

}
