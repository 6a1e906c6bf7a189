/*
 * Defines a list sort holding MatchDeclaration values, its implementation, and a visitor over the
 * tree sorts. Each list operation is declared again with MatchDeclarationList as its return type.
 * Impl carries these out by calling LanrabexListImpl and casting the result, so chained calls keep
 * the specific type. New instances built by createInstance reject null elements and pass through
 * JCS.unique before they are returned. The abstract Visitor turns visitExpression,
 * visitIdentifierOpt, visitStatement and visitType into the visit method for the concrete variant,
 * through one stored Switch object per sort, and leaves every other VisitorType method to
 * subclasses.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Each override below narrows the LanrabexList return type to MatchDeclarationList, so results of
 * add, conc, sublist and the set operations can be chained without casts at the call site; the
 * casts in Impl depend on the inherited operations returning a MatchDeclarationList instance,
 * otherwise they throw ClassCastException.
 */
public interface MatchDeclarationList extends LanrabexList<MatchDeclaration> {
	/*@ pure */ @Override MatchDeclarationList add(/*@ non_null */ MatchDeclaration v);
	/*@ pure */ @Override MatchDeclarationList addAll(/*@ nullable */ LanrabexList<? extends MatchDeclaration> list);
	/*@ pure */ @Override MatchDeclarationList remove(/*@ non_null */ MatchDeclaration element);
	/*@ pure */ @Override MatchDeclarationList removeAll(/*@ nullable */ LanrabexList<? extends MatchDeclaration> list);

	/*@ pure */ @Override MatchDeclarationList appBack(/*@ non_null */ MatchDeclaration v);
	/*@ pure */ @Override MatchDeclarationList appFront(/*@ non_null */ MatchDeclaration v);
	/*@ pure */ @Override MatchDeclarationList conc(/*@ nullable */ LanrabexList<? extends MatchDeclaration> l);
	/*@ pure */ @Override MatchDeclarationList front();
	/*@ pure */ @Override MatchDeclarationList back();
	/*@ pure */ @Override MatchDeclarationList reverse();
	/*@ pure */ @Override MatchDeclarationList sublist(int fromIndex, int toIndex);

	// Additional revised methods used to obtain a more specific subclass:
	/*@ pure */ MatchDeclarationList   replace(int index, /*@ nullable */ Object v);

	/*@ pure */ MatchDeclarationList   toSet();
	/*@ pure */ @Override MatchDeclarationList setAdd(/*@ non_null */ MatchDeclaration v);
	/*@ pure */ @Override MatchDeclarationList setRemove(/*@ non_null */ MatchDeclaration v);
	/*@ pure */ @Override MatchDeclarationList setUnion(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s);
	/*@ pure */ @Override MatchDeclarationList setIntersection(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s);
	/*@ pure */ @Override MatchDeclarationList setWithout(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s);


	// ----------------------------------------------------------------------------------------------------------------------
	// Implementation class
	// ----------------------------------------------------------------------------------------------------------------------

	class Impl extends LanrabexListImpl<MatchDeclaration> implements MatchDeclarationList {
		/**
		 * An empty argument list passes the check and yields an empty list; a single null anywhere
		 * in the arguments makes construction fail.
		 */
		Impl(MatchDeclaration ... elements) {
			// Java requires the super call first, so the superclass receives the array before the
			// null scan; the scan then throws, so no object holding a null element is ever
			// returned from this constructor.
			super(elements);
			// The scan stops at the first null, and the exception message names the sort so the
			// failing list type can be identified.
			for (MatchDeclaration t : elements) {
				if (t == null) {
					throw new IllegalArgumentException("constructor of sort MatchDeclarationList invoked with null element");
				}
			}
		}

		/*@ pure */ @Override protected MatchDeclarationList createInstance(MatchDeclaration[] values, boolean isSet) {
			// Applies the same null rule as the varargs constructor to the raw array given here,
			// before any instance is built, so a rejected array leaves no partial object behind.
			for (MatchDeclaration t : values) {
				if (t == null) {
					throw new IllegalArgumentException("constructor of sort MatchDeclarationList invoked with null element");
				}
			}
			// Built with the private no-argument constructor, so the array is assigned directly
			// below instead of being scanned a second time by the varargs constructor.
			Impl res = new Impl();
			// The array is stored as given, not copied here, so whoever passes it must not change
			// it afterwards or the list changes with it.
			res.values = values;
			// The object kept is whatever JCS.unique returns for the new instance, which may be a
			// different object from the one just built; the set marking below therefore acts on
			// that returned object.
			res = JCS.unique(res);
			// When isSet is true, the instance records itself in its own set field, and this
			// happens only after the uniqueness step.
			if (isSet) {
				res.set = res;
			}
			return res;
		}

		/*@ pure */ @Override protected MatchDeclaration[] createArray(int size) {
			// The new array has every slot null, so every slot must be filled before the array
			// reaches createInstance, which rejects nulls.
			return new MatchDeclaration[size];
		}

		/**
		 * Leaves values unassigned; createInstance fills them in right after construction.
		 */
		private Impl() {
			super();
		}

		/*@ pure */ @Override public MatchDeclarationList add(MatchDeclaration v) { return (MatchDeclarationList)super.add(v); }
		/*@ pure */ @Override public MatchDeclarationList addAll(/*@ nullable */ LanrabexList<? extends MatchDeclaration> list) { return (MatchDeclarationList)super.addAll(list); }
		/*@ pure */ @Override public MatchDeclarationList remove(MatchDeclaration element) { return (MatchDeclarationList)super.remove(element); }
		/*@ pure */ @Override public MatchDeclarationList removeAll(/*@ nullable */ LanrabexList<? extends MatchDeclaration> list) { return (MatchDeclarationList)super.removeAll(list); }

		/*@ pure */ @Override public MatchDeclarationList appBack(MatchDeclaration v) { return (MatchDeclarationList) super.appBack(v); }
		/*@ pure */ @Override public MatchDeclarationList appFront(MatchDeclaration v) { return (MatchDeclarationList) super.appFront(v); }
		/*@ pure */ @Override public MatchDeclarationList conc(/*@ nullable */ LanrabexList<? extends MatchDeclaration> l) { return (MatchDeclarationList) super.conc(l); }
		/*@ pure */ @Override public MatchDeclarationList front() { return (MatchDeclarationList) super.front(); }
		/*@ pure */ @Override public MatchDeclarationList back() { return (MatchDeclarationList) super.back(); }
		/*@ pure */ @Override public MatchDeclarationList reverse() { return (MatchDeclarationList) super.reverse(); }
		/*@ pure */ @Override public MatchDeclarationList sublist(int fromIndex, int toIndex) { return (MatchDeclarationList) super.sublist(fromIndex, toIndex); }

		// Additional revised methods used to obtain a more specific subclass:
		/*@ pure */ @Override public MatchDeclarationList replace(int index, /*@ nullable */ Object v) { return (MatchDeclarationList) super.replace(index, v); }

		/*@ pure */ @Override public MatchDeclarationList toSet() { return (MatchDeclarationList)super.toSet(); }
		/*@ pure */ @Override public MatchDeclarationList setAdd(/*@ non_null */ MatchDeclaration v) { return (MatchDeclarationList)super.setAdd(v); }
		/*@ pure */ @Override public MatchDeclarationList setRemove(/*@ non_null */ MatchDeclaration v) { return (MatchDeclarationList)super.setRemove(v); }
		/*@ pure */ @Override public MatchDeclarationList setUnion(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s) { return (MatchDeclarationList) super.setUnion(s); }
		/*@ pure */ @Override public MatchDeclarationList setIntersection(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s) { return (MatchDeclarationList) super.setIntersection(s); }
		/*@ pure */ @Override public MatchDeclarationList setWithout(/*@ nullable */ LanrabexList<? extends MatchDeclaration> s) { return (MatchDeclarationList) super.setWithout(s); }

		/*@ pure */ public Appendable toJavaCode(Appendable a) throws IOException {
			// The flag is true only before the first element, so the separator is written between
			// elements and never before the first.
			boolean b = true;
			// Two elements x and y give JCS.MatchDeclarationList( <x>, <y> ), where each part is
			// the element's own toJavaCode output; an empty list gives JCS.MatchDeclarationList(
			// ) with two spaces.
			a.append("JCS.MatchDeclarationList");
			a.append("( ");
			for (MatchDeclaration t : values) {
				if (b) {
					b = false;
				} else {
					a.append(", ");
				}
				// Each element appends its code to the same Appendable, so the output is built in
				// one pass; an IOException from an element stops the loop and propagates with the
				// output left half written.
				t.toJavaCode(a);
			}
			a.append(" )");
			// Returns the same Appendable it was given, so calls can be chained.
			return a;
		}

		/*@ pure */ @Override public Appendable toString(Appendable a) throws IOException {
			// Same layout as toJavaCode, but without the JCS prefix and using each element's
			// toString(Appendable), so one element x prints MatchDeclarationList( <x> ).
			boolean b = true;
			a.append("MatchDeclarationList");
			a.append("( ");
			for (MatchDeclaration t : values) {
				if (b) {
					b = false;
				} else {
					a.append(", ");
				}
				// Elements write their text straight into the shared Appendable; nothing is
				// collected into an intermediate string.
				t.toString(a);
			}
			// Together with the opening "( ", this prints MatchDeclarationList(  ) for an empty
			// list.
			a.append(" )");
			return a;
		}

		/*@ pure */ @Override public final String sortName() { return "MatchDeclarationList"; }
	}

	//---------------------------------------------------------------------------------------
	//                              Visitor dispatching variant sorts to their visit methods
	//---------------------------------------------------------------------------------------

	abstract class Visitor<E extends Throwable> implements VisitorType<E>  {
		/**
		 * Each Switch field is created once per Visitor instance and reused for every dispatch;
		 * each case calls the matching visit method and returns null, because the dispatching
		 * visit methods discard the Switch result.
		 */
		private final Expression.Switch<Object,E>               variantVisit$Expression = new Expression.Switch<Object,E>() {
			/*@ pure */ @Override public final Object CaseOrExpression(OrExpression e) throws E { visitOrExpression(e); return null; }
			/*@ pure */ @Override public final Object CaseAndExpression(AndExpression e) throws E { visitAndExpression(e); return null; }
			/*@ pure */ @Override public final Object CaseEqExpression(EqExpression e) throws E { visitEqExpression(e); return null; }
			/*@ pure */ @Override public final Object CaseNotExpression(NotExpression e) throws E { visitNotExpression(e); return null; }
			/*@ pure */ @Override public final Object CaseLiteral(Literal e) throws E { visitLiteral(e); return null; }
			/*@ pure */ @Override public final Object CaseIdentifier(Identifier e) throws E { visitIdentifier(e); return null; }
			/*@ pure */ @Override public final Object CaseBoolValue(BoolValue e) throws E { visitBoolValue(e); return null; }
			/*@ pure */ @Override public final Object CaseIntValue(IntValue e) throws E { visitIntValue(e); return null; }
		};
		/**
		 * Only two cases, a present Identifier or IdentifierNone. Identifier is also a variant of
		 * Expression and of Type, and all three routes reach the same visitIdentifier, so a
		 * subclass that overrides it sees identifiers from every one of these sorts.
		 */
		private final IdentifierOpt.Switch<Object,E>            variantVisit$IdentifierOpt = new IdentifierOpt.Switch<Object,E>() {
			/*@ pure */ @Override public final Object CaseIdentifier(Identifier e) throws E { visitIdentifier(e); return null; }
			/*@ pure */ @Override public final Object CaseIdentifierNone(IdentifierNone e) throws E { visitIdentifierNone(e); return null; }
		};
		/**
		 * Block is a Statement variant, so visitStatement on a Block reaches visitBlock through
		 * this Switch, the same method VisitorType also declares for direct calls.
		 */
		private final Statement.Switch<Object,E>                variantVisit$Statement = new Statement.Switch<Object,E>() {
			/*@ pure */ @Override public final Object CaseOr(Or e) throws E { visitOr(e); return null; }
			/*@ pure */ @Override public final Object CaseLoop(Loop e) throws E { visitLoop(e); return null; }
			/*@ pure */ @Override public final Object CaseBlock(Block e) throws E { visitBlock(e); return null; }
			/*@ pure */ @Override public final Object CaseAssume(Assume e) throws E { visitAssume(e); return null; }
			/*@ pure */ @Override public final Object CaseAssert(Assert e) throws E { visitAssert(e); return null; }
			/*@ pure */ @Override public final Object CaseCall(Call e) throws E { visitCall(e); return null; }
			/*@ pure */ @Override public final Object CaseEmptyStatement(EmptyStatement e) throws E { visitEmptyStatement(e); return null; }
			/*@ pure */ @Override public final Object CaseBreak(Break e) throws E { visitBreak(e); return null; }
		};
		/**
		 * IdentifierList and IntersectionType are Type variants here, so visitType on either calls
		 * visitIdentifierList or visitIntersectionType respectively, and a subclass must implement
		 * both.
		 */
		private final Type.Switch<Object,E>                     variantVisit$Type = new Type.Switch<Object,E>() {
			/*@ pure */ @Override public final Object CaseWildcardOne(WildcardOne e) throws E { visitWildcardOne(e); return null; }
			/*@ pure */ @Override public final Object CaseWildcardAny(WildcardAny e) throws E { visitWildcardAny(e); return null; }
			/*@ pure */ @Override public final Object CaseIdentifier(Identifier e) throws E { visitIdentifier(e); return null; }
			/*@ pure */ @Override public final Object CaseIdentifierList(IdentifierList e) throws E { visitIdentifierList(e); return null; }
			/*@ pure */ @Override public final Object CaseIntersectionType(IntersectionType e) throws E { visitIntersectionType(e); return null; }
			/*@ pure */ @Override public final Object CaseBasicType(BasicType e) throws E { visitBasicType(e); return null; }
		};

		/*@ pure */ @Override public final void visitExpression(Expression e) throws E { e.Switch(variantVisit$Expression); }
		/*@ pure */ @Override public final void visitIdentifierOpt(IdentifierOpt e) throws E { e.Switch(variantVisit$IdentifierOpt); }
		/*@ pure */ @Override public final void visitStatement(Statement e) throws E { e.Switch(variantVisit$Statement); }
		/*@ pure */ @Override public final void visitType(Type e) throws E { e.Switch(variantVisit$Type); }
	}

	//---------------------------------------------------------------------------------------
	//                              Visitor interface
	//---------------------------------------------------------------------------------------

	interface VisitorType<E extends Throwable> {
		/*@ pure */ void visitMatchDeclaration(/*@ non_null */ MatchDeclaration t) throws E;
		/*@ pure */ void visitTypeList(/*@ non_null */ TypeList t) throws E;
		/*@ pure */ void visitMethodDeclarationList(/*@ non_null */ MethodDeclarationList t) throws E;
		/*@ pure */ void visitType(/*@ non_null */ Type t) throws E;
		/*@ pure */ void visitMethodDeclaration(/*@ non_null */ MethodDeclaration t) throws E;
		/*@ pure */ void visitWildcardOne(/*@ non_null */ WildcardOne t) throws E;
		/*@ pure */ void visitWildcardAny(/*@ non_null */ WildcardAny t) throws E;
		/*@ pure */ void visitIdentifier(/*@ non_null */ Identifier t) throws E;
		/*@ pure */ void visitIdentifierList(/*@ non_null */ IdentifierList t) throws E;
		/*@ pure */ void visitIntersectionType(/*@ non_null */ IntersectionType t) throws E;
		/*@ pure */ void visitBasicType(/*@ non_null */ BasicType t) throws E;
		/*@ pure */ void visitParameterList(/*@ non_null */ ParameterList t) throws E;
		/*@ pure */ void visitBlock(/*@ non_null */ Block t) throws E;
		/*@ pure */ void visitString(/*@ non_null */ String t) throws E;
		/*@ pure */ void visitParameter(/*@ non_null */ Parameter t) throws E;
		/*@ pure */ void visitStatement(/*@ non_null */ Statement t) throws E;
		/*@ pure */ void visitOr(/*@ non_null */ Or t) throws E;
		/*@ pure */ void visitLoop(/*@ non_null */ Loop t) throws E;
		/*@ pure */ void visitAssume(/*@ non_null */ Assume t) throws E;
		/*@ pure */ void visitAssert(/*@ non_null */ Assert t) throws E;
		/*@ pure */ void visitCall(/*@ non_null */ Call t) throws E;
		/*@ pure */ void visitEmptyStatement(/*@ non_null */ EmptyStatement t) throws E;
		/*@ pure */ void visitBreak(/*@ non_null */ Break t) throws E;
		/*@ pure */ void visitIdentifierOpt(/*@ non_null */ IdentifierOpt t) throws E;
		/*@ pure */ void visitExpression(/*@ non_null */ Expression t) throws E;
		/*@ pure */ void visitIdentifierNone(/*@ non_null */ IdentifierNone t) throws E;
		/*@ pure */ void visitOrExpression(/*@ non_null */ OrExpression t) throws E;
		/*@ pure */ void visitAndExpression(/*@ non_null */ AndExpression t) throws E;
		/*@ pure */ void visitEqExpression(/*@ non_null */ EqExpression t) throws E;
		/*@ pure */ void visitNotExpression(/*@ non_null */ NotExpression t) throws E;
		/*@ pure */ void visitLiteral(/*@ non_null */ Literal t) throws E;
		/*@ pure */ void visitBoolValue(/*@ non_null */ BoolValue t) throws E;
		/*@ pure */ void visitIntValue(/*@ non_null */ IntValue t) throws E;
		/*@ pure */ void visitBoolean(/*@ non_null */ java.lang.Boolean t) throws E;
		/*@ pure */ void visitInteger(/*@ non_null */ java.lang.Integer t) throws E;
		/*@ pure */ void visitMatchDeclarationList(/*@ non_null */ MatchDeclarationList t) throws E;
	}
}
