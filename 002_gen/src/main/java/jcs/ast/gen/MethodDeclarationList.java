/*
 * Defines a list sort of method declarations built on LanrabexListImpl, with every list operation
 * redeclared to return MethodDeclarationList instead of the generic base type. A nested abstract
 * Visitor implements VisitorType and dispatches the variant sorts Expression, IdentifierOpt,
 * Statement and Type to their case-specific visit methods, one Switch object per sort. Subclasses
 * must supply all other visit methods. The package-private Impl class rejects null elements and
 * builds each new list through createInstance, which passes it through JCS.unique. Impl also
 * prints a list either as Java constructor code or as readable text.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface MethodDeclarationList extends LanrabexList<MethodDeclaration> {
	/**
	 * Each method here narrows the return type of the LanrabexList operation so that chained calls
	 * keep the MethodDeclarationList type without casts at the call site.
	 */
	public MethodDeclarationList add(MethodDeclaration arg);

	public MethodDeclarationList addAll(LanrabexList<? extends MethodDeclaration> arg);

	public MethodDeclarationList remove(MethodDeclaration arg);

	public MethodDeclarationList removeAll(LanrabexList<? extends MethodDeclaration> arg);

	public MethodDeclarationList appBack(MethodDeclaration arg);

	public MethodDeclarationList appFront(MethodDeclaration arg);

	public MethodDeclarationList conc(LanrabexList<? extends MethodDeclaration> arg);

	public MethodDeclarationList front();

	public MethodDeclarationList back();

	public MethodDeclarationList reverse();

	public MethodDeclarationList sublist(int start, int length);

	/**
	 * The value is typed as Object, so this declaration does not check the element type of val.
	 */
	public MethodDeclarationList replace(int pos, Object val);

	public MethodDeclarationList toSet();

	public MethodDeclarationList setAdd(MethodDeclaration arg);

	public MethodDeclarationList setRemove(MethodDeclaration arg);

	public MethodDeclarationList setUnion(LanrabexList<? extends MethodDeclaration> arg);

	public MethodDeclarationList setIntersection(LanrabexList<? extends MethodDeclaration> arg);

	public MethodDeclarationList setWithout(LanrabexList<? extends MethodDeclaration> arg);

	/**
	 * Only the four sort-level visit methods are implemented here, and each is final, so routing
	 * from a sort to its concrete case cannot be overridden. Every other VisitorType method is
	 * left to subclasses.
	 */
	abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Each Switch instance is created once per visitor and reused on every dispatch. The case
		 * methods return null only because Switch needs a result; the visit methods themselves are
		 * void.
		 */
		private final Expression.Switch<Object, E> variantVisit$Expression = new Expression.Switch<Object, E>() {
			public final Object CaseOrExpression(OrExpression n) throws E {
				visitOrExpression(n);
				return null;
			}

			public final Object CaseAndExpression(AndExpression n) throws E {
				visitAndExpression(n);
				return null;
			}

			public final Object CaseEqExpression(EqExpression n) throws E {
				visitEqExpression(n);
				return null;
			}

			public final Object CaseNotExpression(NotExpression n) throws E {
				visitNotExpression(n);
				return null;
			}

			public final Object CaseLiteral(Literal n) throws E {
				visitLiteral(n);
				return null;
			}

			public final Object CaseIdentifier(Identifier n) throws E {
				visitIdentifier(n);
				return null;
			}

			public final Object CaseBoolValue(BoolValue n) throws E {
				visitBoolValue(n);
				return null;
			}

			public final Object CaseIntValue(IntValue n) throws E {
				visitIntValue(n);
				return null;
			}
		};

		/**
		 * Identifier is a case of IdentifierOpt, Expression and Type alike. All three switches
		 * route it to the same visitIdentifier.
		 */
		private final IdentifierOpt.Switch<Object, E> variantVisit$IdentifierOpt = new IdentifierOpt.Switch<Object, E>() {
			public final Object CaseIdentifier(Identifier n) throws E {
				visitIdentifier(n);
				return null;
			}

			public final Object CaseIdentifierNone(IdentifierNone n) throws E {
				visitIdentifierNone(n);
				return null;
			}
		};

		/**
		 * Blocks reached through a Statement go to visitBlock, the same method VisitorType also
		 * declares for direct use.
		 */
		private final Statement.Switch<Object, E> variantVisit$Statement = new Statement.Switch<Object, E>() {
			public final Object CaseOr(Or n) throws E {
				visitOr(n);
				return null;
			}

			public final Object CaseLoop(Loop n) throws E {
				visitLoop(n);
				return null;
			}

			public final Object CaseBlock(Block n) throws E {
				visitBlock(n);
				return null;
			}

			public final Object CaseAssume(Assume n) throws E {
				visitAssume(n);
				return null;
			}

			public final Object CaseAssert(Assert n) throws E {
				visitAssert(n);
				return null;
			}

			public final Object CaseCall(Call n) throws E {
				visitCall(n);
				return null;
			}

			public final Object CaseEmptyStatement(EmptyStatement n) throws E {
				visitEmptyStatement(n);
				return null;
			}

			public final Object CaseBreak(Break n) throws E {
				visitBreak(n);
				return null;
			}
		};

		private final Type.Switch<Object, E> variantVisit$Type = new Type.Switch<Object, E>() {
			public final Object CaseWildcardOne(WildcardOne n) throws E {
				visitWildcardOne(n);
				return null;
			}

			public final Object CaseWildcardAny(WildcardAny n) throws E {
				visitWildcardAny(n);
				return null;
			}

			public final Object CaseIdentifier(Identifier n) throws E {
				visitIdentifier(n);
				return null;
			}

			public final Object CaseIdentifierList(IdentifierList n) throws E {
				visitIdentifierList(n);
				return null;
			}

			public final Object CaseIntersectionType(IntersectionType n) throws E {
				visitIntersectionType(n);
				return null;
			}

			public final Object CaseBasicType(BasicType n) throws E {
				visitBasicType(n);
				return null;
			}
		};

		/**
		 * For example, passing a Literal here calls Literal's Switch with this object, which ends
		 * in visitLiteral(n).
		 */
		@Override
		public final void visitExpression(Expression arg) throws E {
			arg.Switch(variantVisit$Expression);
		}

		@Override
		public final void visitIdentifierOpt(IdentifierOpt arg) throws E {
			arg.Switch(variantVisit$IdentifierOpt);
		}

		@Override
		public final void visitStatement(Statement arg) throws E {
			arg.Switch(variantVisit$Statement);
		}

		@Override
		public final void visitType(Type arg) throws E {
			arg.Switch(variantVisit$Type);
		}
	}

	/**
	 * Declares one visit method per sort reachable from a method declaration list, including the
	 * boxed value sorts String, Boolean and Integer.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visitMethodDeclaration(MethodDeclaration n) throws E;

		public void visitType(Type n) throws E;

		public void visitIdentifier(Identifier n) throws E;

		public void visitParameterList(ParameterList n) throws E;

		public void visitBlock(Block n) throws E;

		public void visitWildcardOne(WildcardOne n) throws E;

		public void visitWildcardAny(WildcardAny n) throws E;

		public void visitIdentifierList(IdentifierList n) throws E;

		public void visitIntersectionType(IntersectionType n) throws E;

		public void visitBasicType(BasicType n) throws E;

		public void visitString(String n) throws E;

		public void visitParameter(Parameter n) throws E;

		public void visitStatement(Statement n) throws E;

		public void visitOr(Or n) throws E;

		public void visitLoop(Loop n) throws E;

		public void visitAssume(Assume n) throws E;

		public void visitAssert(Assert n) throws E;

		public void visitCall(Call n) throws E;

		public void visitEmptyStatement(EmptyStatement n) throws E;

		public void visitBreak(Break n) throws E;

		public void visitIdentifierOpt(IdentifierOpt n) throws E;

		public void visitExpression(Expression n) throws E;

		public void visitIdentifierNone(IdentifierNone n) throws E;

		public void visitOrExpression(OrExpression n) throws E;

		public void visitAndExpression(AndExpression n) throws E;

		public void visitEqExpression(EqExpression n) throws E;

		public void visitNotExpression(NotExpression n) throws E;

		public void visitLiteral(Literal n) throws E;

		public void visitBoolValue(BoolValue n) throws E;

		public void visitIntValue(IntValue n) throws E;

		public void visitBoolean(Boolean n) throws E;

		public void visitInteger(Integer n) throws E;

		public void visitMethodDeclarationList(MethodDeclarationList n) throws E;
	}

	static class Impl extends LanrabexListImpl<MethodDeclaration> implements MethodDeclarationList {

		/**
		 * The null check runs after super(vals), so a null element still makes construction fail
		 * with IllegalArgumentException before the object can be used.
		 */
		Impl(MethodDeclaration... vals) {
			super(vals);

			for (MethodDeclaration v : vals) {
				if (v == null) {
					throw new IllegalArgumentException(
							"constructor of sort MethodDeclarationList invoked with null element");
				}
			}
		}

		/**
		 * Used only by createInstance, which fills the values field itself instead of passing
		 * through the checking constructor.
		 */
		private Impl() {
		}

		/**
		 * Repeats the null check of the public constructor. The array is stored as given, the
		 * instance is passed through JCS.unique, and when set is true the resulting object records
		 * itself in its set field.
		 */
		protected MethodDeclarationList createInstance(MethodDeclaration[] array, boolean set) {

			for (MethodDeclaration v : array) {
				if (v == null) {
					throw new IllegalArgumentException(
							"constructor of sort MethodDeclarationList invoked with null element");
				}
			}

			MethodDeclarationList.Impl instance = new MethodDeclarationList.Impl();
			instance.values = array;

			// The object returned by JCS.unique replaces the freshly built one. That returned
			// object is the one that receives the set field and is handed back, and the cast
			// assumes it is an Impl.
			instance = (MethodDeclarationList.Impl) JCS.unique(instance);

			if (set) {
				instance.set = instance;
			}

			return instance;
		}

		@Override
		protected MethodDeclaration[] createArray(int size) {
			MethodDeclaration[] tmp = new MethodDeclaration[size];
			return tmp;
		}

		@Override
		public MethodDeclarationList add(MethodDeclaration arg) {
			// The base-class result is cast back to this sort. The same pattern repeats in every
			// override below.
			return (MethodDeclarationList) super.add(arg);
		}

		@Override
		public MethodDeclarationList addAll(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.addAll(arg);
		}

		@Override
		public MethodDeclarationList remove(MethodDeclaration arg) {
			return (MethodDeclarationList) super.remove(arg);
		}

		@Override
		public MethodDeclarationList removeAll(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.removeAll(arg);
		}

		@Override
		public MethodDeclarationList appBack(MethodDeclaration arg) {
			return (MethodDeclarationList) super.appBack(arg);
		}

		@Override
		public MethodDeclarationList appFront(MethodDeclaration arg) {
			return (MethodDeclarationList) super.appFront(arg);
		}

		@Override
		public MethodDeclarationList conc(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.conc(arg);
		}

		@Override
		public MethodDeclarationList front() {
			return (MethodDeclarationList) super.front();
		}

		@Override
		public MethodDeclarationList back() {
			return (MethodDeclarationList) super.back();
		}

		@Override
		public MethodDeclarationList reverse() {
			return (MethodDeclarationList) super.reverse();
		}

		@Override
		public MethodDeclarationList sublist(int start, int length) {
			return (MethodDeclarationList) super.sublist(start, length);
		}

		@Override
		public MethodDeclarationList replace(int pos, Object val) {
			// The position and value are passed through unchanged, so any range or type checks are
			// those of LanrabexListImpl.
			return (MethodDeclarationList) super.replace(pos, val);
		}

		@Override
		public MethodDeclarationList toSet() {
			// As with the other set operations below, the work is done by the base class, and the
			// result is cast to this sort.
			return (MethodDeclarationList) super.toSet();
		}

		@Override
		public MethodDeclarationList setAdd(MethodDeclaration arg) {
			return (MethodDeclarationList) super.setAdd(arg);
		}

		@Override
		public MethodDeclarationList setRemove(MethodDeclaration arg) {
			return (MethodDeclarationList) super.setRemove(arg);
		}

		@Override
		public MethodDeclarationList setUnion(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.setUnion(arg);
		}

		@Override
		public MethodDeclarationList setIntersection(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.setIntersection(arg);
		}

		@Override
		public MethodDeclarationList setWithout(LanrabexList<? extends MethodDeclaration> arg) {
			return (MethodDeclarationList) super.setWithout(arg);
		}

		/**
		 * Each element writes its own Java code into the same Appendable. For elements a and b the
		 * output is "JCS.MethodDeclarationList( a, b )", and an empty list yields
		 * "JCS.MethodDeclarationList(  )".
		 */
		public Appendable toJavaCode(Appendable a) throws IOException {

			a.append("JCS.MethodDeclarationList");

			a.append("( ");
			// The flag puts a ", " separator before every element except the first. For a single
			// element, no separator is written.
			boolean first = true;
			for (int i = 0; i < values.length; i++) {
				if (first) {
					first = false;
				} else {
					a.append(", ");
				}
				values[i].toJavaCode(a);
			}
			a.append(" )");

			return a;
		}

		/**
		 * Uses the same layout as toJavaCode but omits the JCS prefix and calls each element's
		 * toString instead of toJavaCode.
		 */
		public Appendable toString(Appendable a) throws IOException {

			a.append("MethodDeclarationList");

			a.append("( ");
			boolean first = true;
			for (int i = 0; i < values.length; i++) {
				if (first) {
					first = false;
				} else {
					a.append(", ");
				}
				values[i].toString(a);
			}
			a.append(" )");

			return a;
		}

		/**
		 * Returns a fixed name that matches the prefix written by toString.
		 */
		public final String sortName() {
			return "MethodDeclarationList";
		}
	}
}
