/*
 * Defines the BoxSpecification term of a generated syntax tree built on the lanrabex tuple classes: a
 * tuple of exactly three components, namely the package identifier list, the import list and the
 * box declaration. Impl stores the components in private fields that only its constructor sets,
 * and each replace call returns a new term rather than changing the receiver. The nested Visitor
 * class turns a visit on one of five sorts that have several variants into a call to the visit
 * method for the concrete variant, using each sort's Switch object. Both render methods walk the
 * three children in index order.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Components are indexed in declaration order: 0 is identPackage, 1 is imports and 2 is box. Both
 * get and replace use these indices.
 */
public interface BoxSpecification extends LanrabexTuple {
  public IdentifierList identPackage();

  /**
   * In Impl this delegates to replace(0, x), so it gets the same checks and returns a new term.
   */
  public BoxSpecification replaceIdentPackage(IdentifierList identPackage);

  public ImportDeclarationList imports();

  public BoxSpecification replaceImports(ImportDeclarationList imports);

  public BoxDeclaration box();

  public BoxSpecification replaceBox(BoxDeclaration box);

  /**
   * In Impl a negative index counts back from the end, so get(-1) returns the same component as
   * get(2).
   */
  public abstract LanrabexTerm get(int x);

  public abstract int size();

  /**
   * The component is typed as Object, so Impl checks its sort at run time. Unlike get, replace
   * rejects negative indices.
   */
  public abstract BoxSpecification replace(int x, Object o);

  /**
   * Implements only the five dispatch methods for Expression, IdentifierOpt, Statement, Type and
   * TypeOpt. Because the class is abstract, a concrete subclass must supply every other method of
   * VisitorType, including each visitX that the switches below call.
   */
  public abstract class Visitor<E extends Throwable> implements
      VisitorType<E> {
    /**
     * Each case forwards to the matching visit method and returns null. Results are passed only
     * through the visitor's side effects, so the Object result type is never used.
     */
    private final Expression.Switch<Object,E> expressionSwitch =
                  new Expression.Switch<Object,E>() {
      public final Object CaseOrExpression(OrExpression X)
          throws E {
        visitOrExpression(X);
        return null;
      }
      public final Object CaseAndExpression(AndExpression X)
          throws E {
        visitAndExpression(X);
        return null;
      }
      public final Object CaseEqExpression(EqExpression X)
          throws E {
        visitEqExpression(X);
        return null;
      }
      public final Object CaseNotExpression(NotExpression X)
          throws E {
        visitNotExpression(X);
        return null;
      }
      public final Object CaseLiteral(Literal X)
          throws E {
        visitLiteral(X);
        return null;
      }
      public final Object CaseIdentifier(Identifier X)
          throws E {
        visitIdentifier(X);
        return null;
      }
      public final Object CaseBoolValue(BoolValue X)
          throws E {
        visitBoolValue(X);
        return null;
      }
      public final Object CaseIntValue(IntValue X)
          throws E {
        visitIntValue(X);
        return null;
      }

    };
    /**
     * The Expression variant calls back the Case method for its own kind. For example, an
     * AndExpression reaches CaseAndExpression, which then calls visitAndExpression.
     */
    public final void visitExpression(Expression e)
        throws E {
      e.Switch(expressionSwitch);
    }

    /**
     * Identifier is also a case of the Expression, Type and TypeOpt switches, so visitIdentifier
     * can be reached from all four dispatch paths.
     */
    private final IdentifierOpt.Switch<Object,E> identifierOptSwitch =
                  new IdentifierOpt.Switch<Object,E>() {
      public final Object CaseIdentifier(Identifier X)
          throws E {
        visitIdentifier(X);
        return null;
      }
      public final Object CaseIdentifierNone(IdentifierNone X)
          throws E {
        visitIdentifierNone(X);
        return null;
      }

    };
    public final void visitIdentifierOpt(IdentifierOpt e)
        throws E {
      e.Switch(identifierOptSwitch);
    }

    /**
     * Block is one of the Statement variants here, and it is also a visit method of its own in
     * VisitorType.
     */
    private final Statement.Switch<Object,E> statementSwitch =
                  new Statement.Switch<Object,E>() {
      public final Object CaseOr(Or X)
          throws E {
        visitOr(X);
        return null;
      }
      public final Object CaseLoop(Loop X)
          throws E {
        visitLoop(X);
        return null;
      }
      public final Object CaseBlock(Block X)
          throws E {
        visitBlock(X);
        return null;
      }
      public final Object CaseAssume(Assume X)
          throws E {
        visitAssume(X);
        return null;
      }
      public final Object CaseAssert(Assert X)
          throws E {
        visitAssert(X);
        return null;
      }
      public final Object CaseCall(Call X)
          throws E {
        visitCall(X);
        return null;
      }
      public final Object CaseEmptyStatement(EmptyStatement X)
          throws E {
        visitEmptyStatement(X);
        return null;
      }
      public final Object CaseBreak(Break X)
          throws E {
        visitBreak(X);
        return null;
      }

    };
    public final void visitStatement(Statement e)
        throws E {
      e.Switch(statementSwitch);
    }

    /**
     * IdentifierList is one of the Type variants, so visitIdentifierList can be reached both
     * directly and through visitType.
     */
    private final Type.Switch<Object,E> typeSwitch =
                  new Type.Switch<Object,E>() {
      public final Object CaseWildcardOne(WildcardOne X)
          throws E {
        visitWildcardOne(X);
        return null;
      }
      public final Object CaseWildcardAny(WildcardAny X)
          throws E {
        visitWildcardAny(X);
        return null;
      }
      public final Object CaseIdentifier(Identifier X)
          throws E {
        visitIdentifier(X);
        return null;
      }
      public final Object CaseIdentifierList(IdentifierList X)
          throws E {
        visitIdentifierList(X);
        return null;
      }
      public final Object CaseIntersectionType(IntersectionType X)
          throws E {
        visitIntersectionType(X);
        return null;
      }
      public final Object CaseBasicType(BasicType X)
          throws E {
        visitBasicType(X);
        return null;
      }

    };
    public final void visitType(Type e)
        throws E {
      e.Switch(typeSwitch);
    }

    /**
     * Covers the same variants as the Type switch plus TypeNone. A variant added to Type must be
     * added to both switches.
     */
    private final TypeOpt.Switch<Object,E> typeOptSwitch =
                  new TypeOpt.Switch<Object,E>() {
      public final Object CaseTypeNone(TypeNone X)
          throws E {
        visitTypeNone(X);
        return null;
      }
      public final Object CaseWildcardOne(WildcardOne X)
          throws E {
        visitWildcardOne(X);
        return null;
      }
      public final Object CaseWildcardAny(WildcardAny X)
          throws E {
        visitWildcardAny(X);
        return null;
      }
      public final Object CaseIdentifier(Identifier X)
          throws E {
        visitIdentifier(X);
        return null;
      }
      public final Object CaseIdentifierList(IdentifierList X)
          throws E {
        visitIdentifierList(X);
        return null;
      }
      public final Object CaseIntersectionType(IntersectionType X)
          throws E {
        visitIntersectionType(X);
        return null;
      }
      public final Object CaseBasicType(BasicType X)
          throws E {
        visitBasicType(X);
        return null;
      }

    };
    public final void visitTypeOpt(TypeOpt e)
        throws E {
      e.Switch(typeOptSwitch);
    }

  }

  /**
   * Declares one visit method for each sort, including the String, Boolean and Integer values held
   * in leaf terms.
   */
  public interface VisitorType<E extends Throwable> {
    public void visitIdentifierList(IdentifierList s)
        throws E;

    public void visitImportDeclarationList(ImportDeclarationList s)
        throws E;

    public void visitBoxDeclaration(BoxDeclaration s)
        throws E;

    public void visitIdentifier(Identifier s)
        throws E;

    public void visitImportDeclaration(ImportDeclaration s)
        throws E;

    public void visitTypeOpt(TypeOpt s)
        throws E;

    public void visitStateDeclarationList(StateDeclarationList s)
        throws E;

    public void visitMatchDeclarationList(MatchDeclarationList s)
        throws E;

    public void visitType(Type s)
        throws E;

    public void visitTypeNone(TypeNone s)
        throws E;

    public void visitWildcardOne(WildcardOne s)
        throws E;

    public void visitWildcardAny(WildcardAny s)
        throws E;

    public void visitIntersectionType(IntersectionType s)
        throws E;

    public void visitBasicType(BasicType s)
        throws E;

    public void visitString(String s)
        throws E;

    public void visitStateDeclaration(StateDeclaration s)
        throws E;

    public void visitMatchDeclaration(MatchDeclaration s)
        throws E;

    public void visitTypeList(TypeList s)
        throws E;

    public void visitMethodDeclarationList(MethodDeclarationList s)
        throws E;

    public void visitMethodDeclaration(MethodDeclaration s)
        throws E;

    public void visitParameterList(ParameterList s)
        throws E;

    public void visitBlock(Block s)
        throws E;

    public void visitParameter(Parameter s)
        throws E;

    public void visitStatement(Statement s)
        throws E;

    public void visitOr(Or s)
        throws E;

    public void visitLoop(Loop s)
        throws E;

    public void visitAssume(Assume s)
        throws E;

    public void visitAssert(Assert s)
        throws E;

    public void visitCall(Call s)
        throws E;

    public void visitEmptyStatement(EmptyStatement s)
        throws E;

    public void visitBreak(Break s)
        throws E;

    public void visitIdentifierOpt(IdentifierOpt s)
        throws E;

    public void visitExpression(Expression s)
        throws E;

    public void visitIdentifierNone(IdentifierNone s)
        throws E;

    public void visitOrExpression(OrExpression s)
        throws E;

    public void visitAndExpression(AndExpression s)
        throws E;

    public void visitEqExpression(EqExpression s)
        throws E;

    public void visitNotExpression(NotExpression s)
        throws E;

    public void visitLiteral(Literal s)
        throws E;

    public void visitBoolValue(BoolValue s)
        throws E;

    public void visitIntValue(IntValue s)
        throws E;

    public void visitBoolean(Boolean s)
        throws E;

    public void visitInteger(Integer s)
        throws E;

    public void visitBoxSpecification(BoxSpecification s)
        throws E;

  }

  /**
   * Concrete tuple for the sort. The constructor has package access, so instances are made inside
   * jcs.ast.gen, and replace passes new ones through JCS.unique.
   */
  public static class Impl extends LanrabexTupleImpl
      implements BoxSpecification {
    /**
     * The null initialisers never remain in place, because the constructor assigns all three
     * fields after rejecting null arguments.
     */
    private IdentifierList _identPackage = null;
    public IdentifierList identPackage() { return _identPackage; }
    public BoxSpecification replaceIdentPackage(IdentifierList x) { return replace(0, x); }
    private ImportDeclarationList _imports = null;
    public ImportDeclarationList imports() { return _imports; }
    public BoxSpecification replaceImports(ImportDeclarationList x) { return replace(1, x); }
    private BoxDeclaration _box = null;
    public BoxDeclaration box() { return _box; }
    public BoxSpecification replaceBox(BoxDeclaration x) { return replace(2, x); }
    /**
     * Each null argument is rejected separately, so the exception message names the first missing
     * component in the order identPackage, imports, box.
     */
    Impl(IdentifierList _identPackage, ImportDeclarationList _imports, BoxDeclaration _box) {
      if (_identPackage == null) throw new IllegalArgumentException("constructor of sort BoxSpecification invoked with null parameter identPackage");
      if (_imports == null) throw new IllegalArgumentException("constructor of sort BoxSpecification invoked with null parameter imports");
      if (_box == null) throw new IllegalArgumentException("constructor of sort BoxSpecification invoked with null parameter box");
      this._identPackage = _identPackage;
      this._imports = _imports;
      this._box = _box;
    }
    /**
     * Traced examples: get(-1) gives index 2 and returns _box, get(-3) gives index 0, get(-4)
     * gives -1 and fails as negative, and get(3) fails as too large.
     */
    public LanrabexTerm get(int i) {
      // negative indices count from the end
      int index = i;
      if (index < 0) index += 3;
      switch(index) {
        case 0: return _identPackage;
        case 1: return _imports;
        case 2: return _box;
        // The message reports the caller's original i, not the adjusted index.
        default: throw new IllegalArgumentException(index < 0 ? "get on sort BoxSpecification invoked with negative parameter "+i : "get on sort BoxSpecification invoked with too large parameter "+i+", sort has only 3 components");
      }
    }
    public int size() {
      return 3;
    }
    /**
     * The bounds checks run before the sort checks. A null x fails its instanceof test, so it is
     * reported as a term of incorrect sort and never reaches the constructor.
     */
    public BoxSpecification replace(int i, Object x) {
      if (i < 0) throw new IllegalArgumentException("replace on sort BoxSpecification invoked with negative parameter "+i);
      if (i >= 3) throw new IllegalArgumentException("replace on sort BoxSpecification invoked with too large parameter "+i+", sort has only 3 components");
      if (i == 0 && !(x instanceof IdentifierList)) throw new IllegalArgumentException("replace on sort BoxSpecification invoked with term of incorrect sort, IdentifierList expected");
      if (i == 1 && !(x instanceof ImportDeclarationList)) throw new IllegalArgumentException("replace on sort BoxSpecification invoked with term of incorrect sort, ImportDeclarationList expected");
      if (i == 2 && !(x instanceof BoxDeclaration)) throw new IllegalArgumentException("replace on sort BoxSpecification invoked with term of incorrect sort, BoxDeclaration expected");
      // Builds a new Impl in which only position i takes x and the other two fields are copied
      // from this term. It then returns whatever JCS.unique gives back for it, cast to
      // BoxSpecification.
      return (BoxSpecification)JCS.unique(new Impl(
          (i == 0 ? (IdentifierList)x : _identPackage),
          (i == 1 ? (ImportDeclarationList)x : _imports),
          (i == 2 ? (BoxDeclaration)x : _box)
          )
        );
    }
    /**
     * Writes a construction expression of the form JCS.BoxSpecification( a, b, c ), where each
     * child writes its own text directly into s. An IOException from s stops the output part way.
     */
    public Appendable toJavaCode(Appendable s) throws IOException {
      s.append("JCS.BoxSpecification");
      s.append("( ");
      _identPackage.toJavaCode(s); s.append(", ");
      _imports.toJavaCode(s); s.append(", ");
      _box.toJavaCode(s);
      s.append(" )");
      return s;
    }
    /**
     * Uses the same layout as toJavaCode but without the JCS. prefix, and each child is rendered
     * with its own toString(Appendable).
     */
    public Appendable toString(Appendable s) throws IOException {
      s.append("BoxSpecification");
      s.append("( ");
      _identPackage.toString(s); s.append(", ");
      _imports.toString(s); s.append(", ");
      _box.toString(s);
      s.append(" )");
      return s;
    }
    /**
     * Returns the same sort name that the exception messages in this class use.
     */
    public final String sortName() {
      return "BoxSpecification";
    }
  }

}
