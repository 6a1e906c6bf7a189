/*
 * Models a method declaration as a seven-part tuple (modifiers, type variables, return type, name,
 * parameters, thrown types, body) and supplies a visitor over the related model sorts. Impl keeps
 * the parts in private fields that only its constructor assigns, and the constructor rejects null.
 * get reads the parts by position, and negative positions count from the end. Every replaceX call
 * goes through replace, which checks the new value's sort, builds a fresh Impl and passes it to
 * Model.unique. toJavaCode and toString print the tuple by recursing into each part's own printer.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

// node MMethod ::= modifiers : MModifiers generics : MTypeVariables returnType : MReturnType name : String parameter : MParameters exceptions : MTypes body : MCode 

public interface MMethod extends LanrabexTuple {
	
	public MModifiers modifiers();
	
	/**
	 * Each replaceX leaves the receiver as it is and returns another MMethod; in Impl each one
	 * calls replace with the same position that get uses for that part.
	 */
	public MMethod replaceModifiers(MModifiers t);
	
	public MTypeVariables generics();
	
	public MMethod replaceGenerics(MTypeVariables t);
	
	public MReturnType returnType();
	
	public MMethod replaceReturnType(MReturnType t);
	
	public String name();
	
	public MMethod replaceName(String t);
	
	public MParameters parameter();
	
	public MMethod replaceParameter(MParameters t);
	
	public MTypes exceptions();
	
	public MMethod replaceExceptions(MTypes t);
	
	public MCode body();
	
	public MMethod replaceBody(MCode t);

	/**
	 * Position i follows the order in the node line above, 0 for modifiers through 6 for body;
	 * Impl also accepts -1 to -7, counted from the end.
	 */
	public Object get(int i);

	public int size();
	
	/**
	 * Unlike get, Impl accepts only 0 to 6 here and throws for negative positions.
	 */
	public MMethod replace(int i, Object value);
	
	/**
	 * Implements only the visit methods for variant sorts, as final methods that forward to the
	 * concrete case; subclasses must supply every other method of VisitorType, including
	 * visitMMethod.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		
		/**
		 * obj.Switch picks the Case method that matches obj's concrete variant, and that Case
		 * calls the specific visit method, so overriding visitMGenericTypeApp is enough to catch a
		 * generic type reached as any of these abstract sorts.
		 */
		public final void visitMAnyType(MAnyType obj) throws E {obj.Switch(variantVisit$MParamtypeDecl);}
		public final void visitMModifier(MModifier obj) throws E {obj.Switch(variantVisit$MModifier);}
		public final void visitMNonGenericType(MNonGenericType obj) throws E {obj.Switch(variantVisit$MAnyType);}
		public final void visitMParamtype(MParamtype obj) throws E {obj.Switch(variantVisit$MParamtypeDecl);}
		public final void visitMParamtypeDecl(MParamtypeDecl obj) throws E {obj.Switch(variantVisit$MParamtypeDecl);}
		public final void visitMReturnType(MReturnType obj) throws E {obj.Switch(variantVisit$MReturnType);}
		public final void visitMType(MType obj) throws E {obj.Switch(variantVisit$MAnyType);}
		public final void visitMTypeOrWildcard(MTypeOrWildcard obj) throws E {obj.Switch(variantVisit$MTypeOrWildcard);}
		public final void visitSortDescriptor(SortDescriptor obj) throws E {obj.Switch(variantVisit$SortDescriptor);}
		public final void visitTermSortDescriptor(TermSortDescriptor obj) throws E {obj.Switch(variantVisit$SortDescriptor);}

		/**
		 * Each switch field is built once per visitor instance and reused for every dispatch; each
		 * Case returns null because the visit methods are void and the Switch result is thrown
		 * away.
		 */
		private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
			public final Object CaseMGenericTypeApp(MGenericTypeApp _param) throws E {
				visitMGenericTypeApp(_param);
				return null;
			}
			public final Object CaseMInnerType(MInnerType _param) throws E {
				visitMInnerType(_param);
				return null;
			}
			public final Object CaseMJavaType(MJavaType _param) throws E {
				visitMJavaType(_param);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType _param) throws E {
				visitMLanrabexType(_param);
				return null;
			}
			public final Object CaseMArrayType(MArrayType _param) throws E {
				visitMArrayType(_param);
				return null;
			}
		};
	
		/**
		 * Maps each of the six modifier variants to its visit method, e.g. a STATIC object reached
		 * through visitMModifier ends in visitSTATIC.
		 */
		private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>() {
			public final Object CasePROTECTED(PROTECTED _param) throws E {
				visitPROTECTED(_param);
				return null;
			}
			public final Object CasePRIVATE(PRIVATE _param) throws E {
				visitPRIVATE(_param);
				return null;
			}
			public final Object CasePUBLIC(PUBLIC _param) throws E {
				visitPUBLIC(_param);
				return null;
			}
			public final Object CaseSTATIC(STATIC _param) throws E {
				visitSTATIC(_param);
				return null;
			}
			public final Object CaseABSTRACT(ABSTRACT _param) throws E {
				visitABSTRACT(_param);
				return null;
			}
			public final Object CaseFINAL(FINAL _param) throws E {
				visitFINAL(_param);
				return null;
			}
		};
	
		/**
		 * Covers the five type cases plus MFinal and MVararg, the two extra variants a parameter
		 * type declaration can take.
		 */
		private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {
			public final Object CaseMGenericTypeApp(MGenericTypeApp _param) throws E {
				visitMGenericTypeApp(_param);
				return null;
			}
			public final Object CaseMInnerType(MInnerType _param) throws E {
				visitMInnerType(_param);
				return null;
			}
			public final Object CaseMJavaType(MJavaType _param) throws E {
				visitMJavaType(_param);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType _param) throws E {
				visitMLanrabexType(_param);
				return null;
			}
			public final Object CaseMArrayType(MArrayType _param) throws E {
				visitMArrayType(_param);
				return null;
			}
			public final Object CaseMFinal(MFinal _param) throws E {
				visitMFinal(_param);
				return null;
			}
			public final Object CaseMVararg(MVararg _param) throws E {
				visitMVararg(_param);
				return null;
			}
		};
	
		/**
		 * A return type can also be MNone, which gets its own visitMNone call alongside the five
		 * type cases.
		 */
		private final MReturnType.Switch<Object, E> variantVisit$MReturnType = new MReturnType.Switch<Object, E>() {
			public final Object CaseMGenericTypeApp(MGenericTypeApp _param) throws E {
				visitMGenericTypeApp(_param);
				return null;
			}
			public final Object CaseMInnerType(MInnerType _param) throws E {
				visitMInnerType(_param);
				return null;
			}
			public final Object CaseMJavaType(MJavaType _param) throws E {
				visitMJavaType(_param);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType _param) throws E {
				visitMLanrabexType(_param);
				return null;
			}
			public final Object CaseMArrayType(MArrayType _param) throws E {
				visitMArrayType(_param);
				return null;
			}
			public final Object CaseMNone(MNone _param) throws E {
				visitMNone(_param);
				return null;
			}
		};
	
		/**
		 * Covers the four non-array type cases and the three wildcard variants; this switch has no
		 * array case.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
			public final Object CaseMGenericTypeApp(MGenericTypeApp _param) throws E {
				visitMGenericTypeApp(_param);
				return null;
			}
			public final Object CaseMInnerType(MInnerType _param) throws E {
				visitMInnerType(_param);
				return null;
			}
			public final Object CaseMJavaType(MJavaType _param) throws E {
				visitMJavaType(_param);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType _param) throws E {
				visitMLanrabexType(_param);
				return null;
			}
			public final Object CaseMWildcard(MWildcard _param) throws E {
				visitMWildcard(_param);
				return null;
			}
			public final Object CaseMWildcardLB(MWildcardLB _param) throws E {
				visitMWildcardLB(_param);
				return null;
			}
			public final Object CaseMWildcardUB(MWildcardUB _param) throws E {
				visitMWildcardUB(_param);
				return null;
			}
		};
	
		/**
		 * Descriptor dispatch: visitSortDescriptor and visitTermSortDescriptor both arrive here,
		 * so a term descriptor ends in its tuple, list, variant or extern visit method.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor _param) throws E {
				visitTupleTermSortDescriptor(_param);
				return null;
			}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor _param) throws E {
				visitListTermSortDescriptor(_param);
				return null;
			}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor _param) throws E {
				visitVariantTermSortDescriptor(_param);
				return null;
			}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor _param) throws E {
				visitExternTermSortDescriptor(_param);
				return null;
			}
			public final Object CasePosSortDescriptor(PosSortDescriptor _param) throws E {
				visitPosSortDescriptor(_param);
				return null;
			}
		};
	
	}

	/**
	 * One visit method for each sort a visitor over MMethod may meet, from the seven component
	 * sorts down to modifier, wildcard, descriptor and boxed leaf values, with visitMMethod for
	 * the node itself.
	 */
	public interface VisitorType<E extends Throwable> {
	
		public void visitMModifiers(MModifiers obj) throws E;
		
		public void visitMTypeVariables(MTypeVariables obj) throws E;
		
		public void visitMReturnType(MReturnType obj) throws E;
		
		public void visitString(String obj) throws E;
		
		public void visitMParameters(MParameters obj) throws E;
		
		public void visitMTypes(MTypes obj) throws E;
		
		public void visitMCode(MCode obj) throws E;
		
		public void visitMNone(MNone obj) throws E;
		
		public void visitMAnyType(MAnyType obj) throws E;
		
		public void visitMType(MType obj) throws E;
		
		public void visitMArrayType(MArrayType obj) throws E;
		
		public void visitMNonGenericType(MNonGenericType obj) throws E;
		
		public void visitMGenericTypeApp(MGenericTypeApp obj) throws E;
		
		public void visitMJavaType(MJavaType obj) throws E;
		
		public void visitMLanrabexType(MLanrabexType obj) throws E;
		
		public void visitMInnerType(MInnerType obj) throws E;
		
		public void visitMModifier(MModifier obj) throws E;
		
		public void visitMTypeVariable(MTypeVariable obj) throws E;
		
		public void visitMParameter(MParameter obj) throws E;
		
		public void visitStrings(Strings obj) throws E;
		
		public void visitMTypeOrWildcards(MTypeOrWildcards obj) throws E;
		
		public void visitSortDescriptor(SortDescriptor obj) throws E;
		
		public void visitPROTECTED(PROTECTED obj) throws E;
		
		public void visitPRIVATE(PRIVATE obj) throws E;
		
		public void visitPUBLIC(PUBLIC obj) throws E;
		
		public void visitSTATIC(STATIC obj) throws E;
		
		public void visitABSTRACT(ABSTRACT obj) throws E;
		
		public void visitFINAL(FINAL obj) throws E;
		
		public void visitTermSortDescriptor(TermSortDescriptor obj) throws E;
		
		public void visitPosSortDescriptor(PosSortDescriptor obj) throws E;
		
		public void visitTupleTermSortDescriptor(TupleTermSortDescriptor obj) throws E;
		
		public void visitListTermSortDescriptor(ListTermSortDescriptor obj) throws E;
		
		public void visitVariantTermSortDescriptor(VariantTermSortDescriptor obj) throws E;
		
		public void visitExternTermSortDescriptor(ExternTermSortDescriptor obj) throws E;
		
		public void visitMParamtypeDecl(MParamtypeDecl obj) throws E;
		
		public void visitMTypeOrWildcard(MTypeOrWildcard obj) throws E;
		
		public void visitInteger(Integer obj) throws E;
		
		public void visitBoolean(Boolean obj) throws E;
		
		public void visitPosStructDescriptor(PosStructDescriptor obj) throws E;
		
		public void visitMParamtype(MParamtype obj) throws E;
		
		public void visitMFinal(MFinal obj) throws E;
		
		public void visitMVararg(MVararg obj) throws E;
		
		public void visitMWildcard(MWildcard obj) throws E;
		
		public void visitMWildcardLB(MWildcardLB obj) throws E;
		
		public void visitMWildcardUB(MWildcardUB obj) throws E;
		
		public void visitMMethod(MMethod obj) throws E;

	}
	
	/**
	 * Package-private, so outside code gets instances through replace rather than this
	 * constructor; after construction no field is null, so get and the printers never see null.
	 */
	class Impl extends LanrabexTupleImpl implements MMethod {

		/**
		 * The null initialisers are always overwritten: the constructor either assigns all seven
		 * fields or throws before assigning any.
		 */
		private MModifiers _modifiers = null;
	
		public MModifiers modifiers() {return _modifiers;}
	
		public MMethod replaceModifiers(MModifiers t) {return replace(0, t);}
	
		private MTypeVariables _generics = null;
	
		public MTypeVariables generics() {return _generics;}
	
		public MMethod replaceGenerics(MTypeVariables t) {return replace(1, t);}
	
		private MReturnType _returnType = null;
	
		public MReturnType returnType() {return _returnType;}
	
		public MMethod replaceReturnType(MReturnType t) {return replace(2, t);}
	
		private String _name = null;
	
		public String name() {return _name;}
	
		public MMethod replaceName(String t) {return replace(3, t);}
	
		private MParameters _parameter = null;
	
		public MParameters parameter() {return _parameter;}
	
		public MMethod replaceParameter(MParameters t) {return replace(4, t);}
	
		private MTypes _exceptions = null;
	
		public MTypes exceptions() {return _exceptions;}
	
		public MMethod replaceExceptions(MTypes t) {return replace(5, t);}
	
		private MCode _body = null;
	
		public MCode body() {return _body;}
	
		public MMethod replaceBody(MCode t) {return replace(6, t);}
	
		/**
		 * The null checks run in component order, so with several null arguments the exception
		 * names the first one, e.g. a null generics and a null body report generics.
		 */
		Impl(MModifiers modifiers, MTypeVariables generics, MReturnType returnType, String name, MParameters parameter, MTypes exceptions, MCode body) {
	
			super();
	
			if(modifiers == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter modifiers");
	
			if(generics == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter generics");
	
			if(returnType == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter returnType");
	
			if(name == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter name");
	
			if(parameter == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter parameter");
	
			if(exceptions == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter exceptions");
	
			if(body == null) throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter body");
	
			this._modifiers = modifiers;
	
			this._generics = generics;
	
			this._returnType = returnType;
	
			this._name = name;
	
			this._parameter = parameter;
	
			this._exceptions = exceptions;
	
			this._body = body;
	
		}

		/**
		 * Resolves a position to one of the seven fields; a negative i is shifted by 7 first, so
		 * get(-1) returns _body and get(-7) returns _modifiers.
		 */
		public Object get(int i) {

			// negative indices count from the end
			int index = i;
			// Only one shift is applied, so -8 becomes -1 and falls through to the negative-index
			// error.
			if(index < 0) {
				index += 7;
			}

			switch(index) {

				case 0:
					return _modifiers;

				case 1:
					return _generics;

				case 2:
					return _returnType;

				case 3:
					return _name;

				case 4:
					return _parameter;

				case 5:
					return _exceptions;

				case 6:
					return _body;

				default:
					// Messages quote the caller's original i, not the shifted index: get(-9)
					// reports -9 and get(7) reports too large.
					if(index < 0) throw new IllegalArgumentException("get on sort MMethod invoked with negative parameter " + i);
					throw new IllegalArgumentException("get on sort MMethod invoked with too large parameter " + i + ", sort has only 7 components");

			}

		}
		
		/**
		 * Fixed at 7, matching the seven cases in get and the bounds in replace.
		 */
		public int size() {return 7;}
		
		/**
		 * Builds a copy with the part at position i swapped for value and the other six taken from
		 * this tuple. For example, replace(3, "run") copies modifiers, generics, return type,
		 * parameters, exceptions and body and only changes the name.
		 */
		public MMethod replace(int i, Object value) {

			// Bounds are checked before the sort checks, so replace(9, null) reports too large and
			// not a wrong sort.
			if(i < 0) throw new IllegalArgumentException("replace on sort MMethod invoked with negative parameter " + i);
			if(i >= 7) throw new IllegalArgumentException("replace on sort MMethod invoked with too large parameter " + i + ", sort has only 7 components");

			// instanceof is false for null, so a null value fails here with the wrong-sort message
			// and never reaches the constructor's null checks.
			if(i == 0 && !(value instanceof MModifiers)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MModifiers expected");

			if(i == 1 && !(value instanceof MTypeVariables)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MTypeVariables expected");

			if(i == 2 && !(value instanceof MReturnType)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MReturnType expected");

			if(i == 3 && !(value instanceof String)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, String expected");

			if(i == 4 && !(value instanceof MParameters)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MParameters expected");

			if(i == 5 && !(value instanceof MTypes)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MTypes expected");

			if(i == 6 && !(value instanceof MCode)) throw new IllegalArgumentException("replace on sort MMethod invoked with term of incorrect sort, MCode expected");
			
			// The receiver is not changed; the caller gets back whatever Model.unique returns for
			// the new Impl, cast to MMethod.
			return (MMethod) Model.unique(new MMethod.Impl(
					i == 0 ? (MModifiers)value : _modifiers,
					i == 1 ? (MTypeVariables)value : _generics,
					i == 2 ? (MReturnType)value : _returnType,
					i == 3 ? (String)value : _name,
					i == 4 ? (MParameters)value : _parameter,
					i == 5 ? (MTypes)value : _exceptions,
					i == 6 ? (MCode)value : _body));

		}

		/**
		 * Writes a Java expression text of the form Model.MMethod( ... ) with each part rendered
		 * by its own toJavaCode, in component order, and returns the same buffer so calls can be
		 * chained.
		 */
		@Override
		public Appendable toJavaCode(Appendable buffer) throws IOException {

			buffer.append("Model.MMethod");
			buffer.append("( ");

			_modifiers.toJavaCode(buffer);
			buffer.append(", ");
			_generics.toJavaCode(buffer);
			buffer.append(", ");
			_returnType.toJavaCode(buffer);
			buffer.append(", ");
			// The name is a plain String with no toJavaCode, so it is written between double
			// quotes, escaped.
			buffer.append("\"").append(escapeJava(_name)).append("\"");
			buffer.append(", ");
			_parameter.toJavaCode(buffer);
			buffer.append(", ");
			_exceptions.toJavaCode(buffer);
			buffer.append(", ");
			_body.toJavaCode(buffer);

			buffer.append(" )");
			return buffer;

		}

		/**
		 * Same layout as toJavaCode but without the Model. prefix, and it uses each part's
		 * toString(Appendable); any IOException from the buffer propagates unchanged.
		 */
		@Override
		public Appendable toString(Appendable buffer) throws IOException {

			buffer.append("MMethod");
			buffer.append("( ");

			_modifiers.toString(buffer);
			buffer.append(", ");
			_generics.toString(buffer);
			buffer.append(", ");
			_returnType.toString(buffer);
			buffer.append(", ");
			buffer.append("\"").append(_name.toString()).append("\"");
			buffer.append(", ");
			_parameter.toString(buffer);
			buffer.append(", ");
			_exceptions.toString(buffer);
			buffer.append(", ");
			_body.toString(buffer);

			buffer.append(" )");
			return buffer;

		}

		/**
		 * Final so that subclasses cannot change the sort name used to identify this tuple.
		 */
		public final String sortName() {return "MMethod";}

	}
	
}
