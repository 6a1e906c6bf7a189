/*
 * Implements the term sort MatchDeclaration, an immutable pair of a TypeList at index 0 and a
 * MethodDeclarationList at index 1. Impl stores both components, rejects null at construction, and
 * exposes them by name or by index through get. Changes go through replace(int, Object), which
 * checks index and sort, builds a new Impl with one component swapped and passes it through
 * JCS.unique; replaceTypes and replaceMethods only fix the index. toJavaCode and toString print
 * the two components in order, and the nested Visitor dispatches variant sorts to the per-sort
 * methods of VisitorType.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * This interface represents the sort MatchDeclaration in this grammar.
 */
public interface MatchDeclaration extends LanrabexTuple {

/**
 * Returns the component types.
 */
TypeList types();

/**
 * Replaces the component in position 0 by the term given as parameter.
 * It corresponds to the method replaceTypes() of this sort. It returns
 * the resulting MatchDeclaration term.
 */
MatchDeclaration replaceTypes(TypeList types);

/**
 * Returns the component methods.
 */
MethodDeclarationList methods();

/**
 * Replaces the component in position 1 by the term given as parameter.
 * It corresponds to the method replaceMethods() of this sort. It returns
 * the resulting MatchDeclaration term.
 */
MatchDeclaration replaceMethods(MethodDeclarationList methods);


/**
 * Retrieve a child component of this MatchDeclaration term. Expects the
 * desired index of this component (negative indices count from the end)
 * and returns it as LanrabexList.
 */
LanrabexList get(int position);

/**
 * Return the number of child components of this MatchDeclaration term.
 * Can be used to iterate over the child components.
 */
int size();

/**
 * Replaces the child component of this MatchDeclaration term at index position
 * by the given term, which must have the sort of that component.
 * It returns the resulting MatchDeclaration term.
 */
MatchDeclaration replace(int position,Object term);

/**
 * Works like the position visitor but over terms: each variant visit method is final and switches
 * on the term to call the concrete visitXxx method that a subclass writes.
 */
abstract class Visitor<E extends Throwable> implements VisitorType<E> {

/**
 * Case methods return null because the visits are void, and visitExpression discards the returned
 * Object.
 */
private final Expression.Switch<Object,E> variantVisit$Expression = new Expression.Switch<Object,E>(){
  public final Object CaseOrExpression(OrExpression x) throws E {
    visitOrExpression(x); return null;

  }
  public final Object CaseAndExpression(AndExpression x) throws E {
    visitAndExpression(x); return null;

  }
  public final Object CaseEqExpression(EqExpression x) throws E {
    visitEqExpression(x); return null;

  }
  public final Object CaseNotExpression(NotExpression x) throws E {
    visitNotExpression(x); return null;

  }
  public final Object CaseLiteral(Literal x) throws E {
    visitLiteral(x); return null;

  }
  public final Object CaseIdentifier(Identifier x) throws E {
    visitIdentifier(x); return null;

  }
  public final Object CaseBoolValue(BoolValue x) throws E {
    visitBoolValue(x); return null;

  }
  public final Object CaseIntValue(IntValue x) throws E {
    visitIntValue(x); return null;

  }
};

/**
 * Identifier appears here as well as in the Expression and Type switches; all three lead to the
 * single visitIdentifier.
 */
private final IdentifierOpt.Switch<Object,E> variantVisit$IdentifierOpt = new IdentifierOpt.Switch<Object,E>(){
  public final Object CaseIdentifier(Identifier x) throws E {
    visitIdentifier(x); return null;

  }
  public final Object CaseIdentifierNone(IdentifierNone x) throws E {
    visitIdentifierNone(x); return null;

  }
};

/**
 * Each of the eight Statement variants listed here has its own abstract visit method in
 * VisitorType.
 */
private final Statement.Switch<Object,E> variantVisit$Statement = new Statement.Switch<Object,E>(){
  public final Object CaseOr(Or x) throws E {
    visitOr(x); return null;

  }
  public final Object CaseLoop(Loop x) throws E {
    visitLoop(x); return null;

  }
  public final Object CaseBlock(Block x) throws E {
    visitBlock(x); return null;

  }
  public final Object CaseAssume(Assume x) throws E {
    visitAssume(x); return null;

  }
  public final Object CaseAssert(Assert x) throws E {
    visitAssert(x); return null;

  }
  public final Object CaseCall(Call x) throws E {
    visitCall(x); return null;

  }
  public final Object CaseEmptyStatement(EmptyStatement x) throws E {
    visitEmptyStatement(x); return null;

  }
  public final Object CaseBreak(Break x) throws E {
    visitBreak(x); return null;

  }
};

/**
 * Each of the six Type variants maps to the visit method of the same name.
 */
private final Type.Switch<Object,E> variantVisit$Type = new Type.Switch<Object,E>(){
  public final Object CaseWildcardOne(WildcardOne x) throws E {
    visitWildcardOne(x); return null;

  }
  public final Object CaseWildcardAny(WildcardAny x) throws E {
    visitWildcardAny(x); return null;

  }
  public final Object CaseIdentifier(Identifier x) throws E {
    visitIdentifier(x); return null;

  }
  public final Object CaseIdentifierList(IdentifierList x) throws E {
    visitIdentifierList(x); return null;

  }
  public final Object CaseIntersectionType(IntersectionType x) throws E {
    visitIntersectionType(x); return null;

  }
  public final Object CaseBasicType(BasicType x) throws E {
    visitBasicType(x); return null;

  }
};

/**
 * Final, so the dispatch cannot be bypassed; an Expression term selects its own Case method and so
 * reaches, for example, visitOrExpression.
 */
public final void visitExpression(Expression x) throws E   {
  x.Switch(variantVisit$Expression);

}


public final void visitIdentifierOpt(IdentifierOpt x) throws E   {
  x.Switch(variantVisit$IdentifierOpt);

}


public final void visitStatement(Statement x) throws E   {
  x.Switch(variantVisit$Statement);

}


public final void visitType(Type x) throws E   {
  x.Switch(variantVisit$Type);

}


}

/**
 * Declares one method per sort, including visitMatchDeclaration for this sort itself; Visitor
 * implements only the four variant ones.
 */
public interface VisitorType<E extends Throwable> {




public void visitTypeList(TypeList x) throws E;
public void visitMethodDeclarationList(MethodDeclarationList x) throws E;
public void visitType(Type x) throws E;
public void visitMethodDeclaration(MethodDeclaration x) throws E;
public void visitWildcardOne(WildcardOne x) throws E;
public void visitWildcardAny(WildcardAny x) throws E;
public void visitIdentifier(Identifier x) throws E;
public void visitIdentifierList(IdentifierList x) throws E;
public void visitIntersectionType(IntersectionType x) throws E;
public void visitBasicType(BasicType x) throws E;
public void visitParameterList(ParameterList x) throws E;
public void visitBlock(Block x) throws E;
public void visitString(String x) throws E;
public void visitParameter(Parameter x) throws E;
public void visitStatement(Statement x) throws E;
public void visitOr(Or x) throws E;
public void visitLoop(Loop x) throws E;
public void visitAssume(Assume x) throws E;
public void visitAssert(Assert x) throws E;
public void visitCall(Call x) throws E;
public void visitEmptyStatement(EmptyStatement x) throws E;
public void visitBreak(Break x) throws E;
public void visitIdentifierOpt(IdentifierOpt x) throws E;
public void visitExpression(Expression x) throws E;
public void visitIdentifierNone(IdentifierNone x) throws E;
public void visitOrExpression(OrExpression x) throws E;
public void visitAndExpression(AndExpression x) throws E;
public void visitEqExpression(EqExpression x) throws E;
public void visitNotExpression(NotExpression x) throws E;
public void visitLiteral(Literal x) throws E;
public void visitBoolValue(BoolValue x) throws E;
public void visitIntValue(IntValue x) throws E;
public void visitBoolean(Boolean x) throws E;
public void visitInteger(Integer x) throws E;
public void visitMatchDeclaration(MatchDeclaration x) throws E;

}

/**
 * Implementation of sort MatchDeclaration. Here the methods defined in the
 * interface MatchDeclaration are implemented, the other methods are implemented
 * in the superclass LanrabexTupleImpl.
 */
class Impl extends LanrabexTupleImpl implements MatchDeclaration {

/**
 * The component at position 0 of this term (see types).
 */
private TypeList _types = null;

/**
 * The component at position 1 of this term (see methods).
 */
private MethodDeclarationList _methods = null;

/**
 * Constructor of sort MatchDeclaration.
 *
 * @param types must not be null
 * @param methods must not be null
 */
Impl(TypeList types,MethodDeclarationList methods) {
  // Both checks run before any field is set, so a built Impl never holds null components, and get,
  // toJavaCode and toString use them without null checks.
  if (types==null) throw new IllegalArgumentException("constructor of sort MatchDeclaration invoked with null parameter types");
  if (methods==null) throw new IllegalArgumentException("constructor of sort MatchDeclaration invoked with null parameter methods");
  _types=types;
  _methods=methods;
}

/**
 * Returns the component types.
 */
@Override
public TypeList types() {
  // Returns the stored component itself, the same object that get(0) returns.
  return _types;
}

/**
 * Replaces the component in position 0 by the term given as parameter.
 * It corresponds to the method replaceTypes() of this sort. It returns
 * the resulting MatchDeclaration term.
 */
@Override
public MatchDeclaration replaceTypes(TypeList types) {
  // Delegates to the general replace, so the sort check and the JCS.unique step are shared with
  // index-based replacement.
  return replace(0,types);
}

/**
 * Returns the component methods.
 */
@Override
public MethodDeclarationList methods() {
  return _methods;
}

/**
 * Replaces the component in position 1 by the term given as parameter.
 * It corresponds to the method replaceMethods() of this sort. It returns
 * the resulting MatchDeclaration term.
 */
@Override
public MatchDeclaration replaceMethods(MethodDeclarationList methods) {
  // Index 1 is the methods slot; types carries over unchanged into the new term.
  return replace(1,methods);
}

/**
 * Retrieve a child component of this MatchDeclaration term. Expects the
 * desired index of this component (negative indices count from the end)
 * and returns it as LanrabexList.
 */
@Override
public LanrabexList get(int i) {
  // A negative index is shifted by the two components. For example, get(-1) returns _methods,
  // get(-2) returns _types, get(-3) becomes -1 and raises the negative-parameter error, and get(2)
  // raises the too-large error.
  int max=2;
  int index=i;
  if (index < 0) index = index + max;
  switch(index) {
  case 0: return _types;
  case 1: return _methods;
  default: if (index<0) throw new IllegalArgumentException("get on sort MatchDeclaration invoked with negative parameter "+i);
           else throw new IllegalArgumentException("get on sort MatchDeclaration invoked with too large parameter "+i+", sort has only "+max+" components");
  }
}

/**
 * Return the number of child components of this MatchDeclaration term.
 * Can be used to iterate over the child components.
 */
@Override
public int size() {
  // Matches max in get and replace.
  return 2;
}

/**
 * Replaces the child component of this MatchDeclaration term at index position
 * by the given term, which must have the sort of that component.
 * It returns the resulting MatchDeclaration term.
 */
@Override
public MatchDeclaration replace(int position,Object term){
  // Unlike get, replace accepts no negative index, so replace(-1, x) is rejected rather than
  // mapped to 1.
  int max = 2;
  if (position < 0) throw new IllegalArgumentException("replace on sort MatchDeclaration invoked with negative parameter "+position);
  if (position >= max) throw new IllegalArgumentException("replace on sort MatchDeclaration invoked with too large parameter "+position+", sort has only "+max+" components");
  // A null term fails instanceof and is reported as a sort error, which upholds the constructor's
  // non-null rule.
  if (position == 0 && !(term instanceof TypeList)) throw new IllegalArgumentException("replace on sort MatchDeclaration invoked with term of incorrect sort, TypeList expected");
  if (position == 1 && !(term instanceof MethodDeclarationList)) throw new IllegalArgumentException("replace on sort MatchDeclaration invoked with term of incorrect sort, MethodDeclarationList expected");
  // The new Impl takes the given term in the chosen slot and the current field in the other, so
  // replace(1, m) builds Impl(_types, m); this term itself is never modified.
  return (MatchDeclaration)JCS.unique(new Impl(
    ((position==0)?(TypeList)term:_types),
    ((position==1)?(MethodDeclarationList)term:_methods)));
}

/**
 * Writes Java code that rebuilds this term.
 */
public Appendable toJavaCode(Appendable appendable) throws IOException {
  // Emits the form "JCS.MatchDeclaration( types, methods )", with each component writing its own
  // code in its place.
  appendable.append("JCS.MatchDeclaration");
  appendable.append("( ");
  _types.toJavaCode(appendable);
  appendable.append(", ");
  _methods.toJavaCode(appendable);
  appendable.append(" )");
  return appendable;
}

/**
 * Writes a textual representation of this term.
 */
public Appendable toString(Appendable appendable) throws IOException {
  // Uses the same layout as toJavaCode but with the bare sort name and the components' own
  // toString output.
  appendable.append("MatchDeclaration");
  appendable.append("( ");
  _types.toString(appendable);
  appendable.append(", ");
  _methods.toString(appendable);
  appendable.append(" )");
  return appendable;
}

/**
 * Final, and matches the sort name used in the error messages and in toString.
 */
public final String sortName() {
  return "MatchDeclaration";
}

}

}
