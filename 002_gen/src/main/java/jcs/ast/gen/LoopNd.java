/*
 * Represents a position inside a term where the node has sort Loop, which has exactly one child, a
 * Statement at index 0. Impl holds the Loop term and a child position that is built lazily.
 * Navigation (parent, siblings, traversal, follow) comes from LanrabexTuplePosImpl and is narrowed
 * here to sort-specific return types. Edits never change a position: replaceStatement builds a new
 * Loop term, and replace turns it into a new position. The nested Visitor routes variant-typed
 * visits through Switch objects to the concrete per-sort visit methods that a subclass supplies.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Sort Loop at a node position in term with additional sort-specific
 * operations.
 */
public interface LoopNd extends StatementNd, JCS.TupleNd<Loop> {

/**
 * Returns the term at this position as a Loop.
 */
Loop termStatement();

/**
 * Returns the term at this position.
 */
Loop term();

/**
 * Returns the position of the component statement. The position is
 * created on first access and reused afterwards.
 */
StatementNd statement();

/**
 * Replaces the component in position 0 by the term given as parameter.
 * It corresponds to the method replaceStatement() of this sort. It will
 * return a new LoopNd position for this sort.
 */
LoopNd replaceStatement(Statement statement);


/**
 * Retrieve a child component of this LoopNd position. Expects the
 * desired index of this component (negative indices count from the end)
 * and returns its position as StatementNd.
 */
StatementNd get(int position);

/**
 * Return the number of child components of this LoopNd position.
 * Can be used to iterate over the child components.
 */
int size();

/**
 * Replaces this term according to the method replace() of this sort. Returns a
 * new LanrabexNodePos of sort LoopNd that represents the position in the new
 * term
  */
LoopNd replace(Loop  replacement);

/**
 * Returns the parent position of this LoopNd position.
 */
StatementNd parent();

/**
 * Returns the position at the left sibling of this LoopNd position.
 */
StatementNd lsib();

/**
 * Returns the position at the right sibling of this LoopNd position.
 */
StatementNd rsib();

/**
 * Returns the successor of this node in the pre-order traversal of the
 * term.
 */
JCS.SortNd preOrder();

/**
 * Returns the successor of this node in the pre-order traversal of the
 * term, skipping the sub tree of this node.
 */
JCS.SortNd preOrderSkip();

/**
 * Returns the successor of this node in the post-order traversal of the
 * term.
 */
JCS.SortNd postOrder();

/**
 * Returns the start position of a post-order traversal from this node.
 */
JCS.SortNd postOrderStart();

/**
 * Follows the given path from this node and returns the position that
 * is reached at the end of this navigation.
 */
JCS.SortNd follow(List<Integer> path);


<CT,E extends Throwable> CT Switch(StatementNd.Switch<CT,E> visitor) throws E;

/**
 * Leaves every concrete visitXxxNd method abstract and implements only the four variant entry
 * points. Each entry point hands the node to its own Switch, so the node's Switch method calls
 * back the matching concrete visit method.
 */
abstract class Visitor<E extends Throwable> implements LoopNd.VisitorType<E> {

/**
 * Each Case method forwards to the concrete visit method and returns null, because the visit
 * methods are void and visitExpressionNd ignores the Switch result.
 */
private final ExpressionNd.Switch<Object,E> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object,E>(){
  public final Object CaseOrExpressionNd(OrExpressionNd x) throws E {
    visitOrExpressionNd(x); return null;

  }
  public final Object CaseAndExpressionNd(AndExpressionNd x) throws E {
    visitAndExpressionNd(x); return null;

  }
  public final Object CaseEqExpressionNd(EqExpressionNd x) throws E {
    visitEqExpressionNd(x); return null;

  }
  public final Object CaseNotExpressionNd(NotExpressionNd x) throws E {
    visitNotExpressionNd(x); return null;

  }
  public final Object CaseLiteralNd(LiteralNd x) throws E {
    visitLiteralNd(x); return null;

  }
  public final Object CaseIdentifierNd(IdentifierNd x) throws E {
    visitIdentifierNd(x); return null;

  }
  public final Object CaseBoolValueNd(BoolValueNd x) throws E {
    visitBoolValueNd(x); return null;

  }
  public final Object CaseIntValueNd(IntValueNd x) throws E {
    visitIntValueNd(x); return null;

  }
};

/**
 * An IdentifierNd reached through this variant ends in the same visitIdentifierNd as one reached
 * through the expression or type switch, so subclasses cannot tell these routes apart.
 */
private final IdentifierOptNd.Switch<Object,E> variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object,E>(){
  public final Object CaseIdentifierNd(IdentifierNd x) throws E {
    visitIdentifierNd(x); return null;

  }
  public final Object CaseIdentifierNoneNd(IdentifierNoneNd x) throws E {
    visitIdentifierNoneNd(x); return null;

  }
};

/**
 * Includes CaseLoopNd, so visitStatementNd on a LoopNd ends in visitLoopNd through the Switch
 * method near the end of Impl.
 */
private final StatementNd.Switch<Object,E> variantVisit$StatementNd = new StatementNd.Switch<Object,E>(){
  public final Object CaseOrNd(OrNd x) throws E {
    visitOrNd(x); return null;

  }
  public final Object CaseLoopNd(LoopNd x) throws E {
    visitLoopNd(x); return null;

  }
  public final Object CaseBlockNd(BlockNd x) throws E {
    visitBlockNd(x); return null;

  }
  public final Object CaseAssumeNd(AssumeNd x) throws E {
    visitAssumeNd(x); return null;

  }
  public final Object CaseAssertNd(AssertNd x) throws E {
    visitAssertNd(x); return null;

  }
  public final Object CaseCallNd(CallNd x) throws E {
    visitCallNd(x); return null;

  }
  public final Object CaseEmptyStatementNd(EmptyStatementNd x) throws E {
    visitEmptyStatementNd(x); return null;

  }
  public final Object CaseBreakNd(BreakNd x) throws E {
    visitBreakNd(x); return null;

  }
};

/**
 * Each of the six Type variants maps to the visit method of the same name.
 */
private final TypeNd.Switch<Object,E> variantVisit$TypeNd = new TypeNd.Switch<Object,E>(){
  public final Object CaseWildcardOneNd(WildcardOneNd x) throws E {
    visitWildcardOneNd(x); return null;

  }
  public final Object CaseWildcardAnyNd(WildcardAnyNd x) throws E {
    visitWildcardAnyNd(x); return null;

  }
  public final Object CaseIdentifierNd(IdentifierNd x) throws E {
    visitIdentifierNd(x); return null;

  }
  public final Object CaseIdentifierListNd(IdentifierListNd x) throws E {
    visitIdentifierListNd(x); return null;

  }
  public final Object CaseIntersectionTypeNd(IntersectionTypeNd x) throws E {
    visitIntersectionTypeNd(x); return null;

  }
  public final Object CaseBasicTypeNd(BasicTypeNd x) throws E {
    visitBasicTypeNd(x); return null;

  }
};

/**
 * Final, so subclasses cannot change the dispatch; they receive variant nodes only through the
 * concrete visit methods.
 */
public final void visitExpressionNd(ExpressionNd x) throws E   {
  x.Switch(variantVisit$ExpressionNd);

}


public final void visitIdentifierOptNd(IdentifierOptNd x) throws E   {
  x.Switch(variantVisit$IdentifierOptNd);

}


public final void visitStatementNd(StatementNd x) throws E   {
  x.Switch(variantVisit$StatementNd);

}


public final void visitTypeNd(TypeNd x) throws E   {
  x.Switch(variantVisit$TypeNd);

}


}

/**
 * Declares one visit method per sort, both variant and concrete; Visitor above implements only the
 * variant ones.
 */
public interface VisitorType<E extends Throwable> {




public void visitStatementNd(StatementNd x) throws E;
public void visitOrNd(OrNd x) throws E;
public void visitLoopNd(LoopNd x) throws E;
public void visitBlockNd(BlockNd x) throws E;
public void visitAssumeNd(AssumeNd x) throws E;
public void visitAssertNd(AssertNd x) throws E;
public void visitCallNd(CallNd x) throws E;
public void visitEmptyStatementNd(EmptyStatementNd x) throws E;
public void visitBreakNd(BreakNd x) throws E;
public void visitExpressionNd(ExpressionNd x) throws E;
public void visitTypeNd(TypeNd x) throws E;
public void visitIdentifierOptNd(IdentifierOptNd x) throws E;
public void visitIdentifierNd(IdentifierNd x) throws E;
public void visitParameterListNd(ParameterListNd x) throws E;
public void visitOrExpressionNd(OrExpressionNd x) throws E;
public void visitAndExpressionNd(AndExpressionNd x) throws E;
public void visitEqExpressionNd(EqExpressionNd x) throws E;
public void visitNotExpressionNd(NotExpressionNd x) throws E;
public void visitLiteralNd(LiteralNd x) throws E;
public void visitBoolValueNd(BoolValueNd x) throws E;
public void visitIntValueNd(IntValueNd x) throws E;
public void visitWildcardOneNd(WildcardOneNd x) throws E;
public void visitWildcardAnyNd(WildcardAnyNd x) throws E;
public void visitIdentifierListNd(IdentifierListNd x) throws E;
public void visitIntersectionTypeNd(IntersectionTypeNd x) throws E;
public void visitBasicTypeNd(BasicTypeNd x) throws E;
public void visitIdentifierNoneNd(IdentifierNoneNd x) throws E;
public void visitStringNd(StringNd x) throws E;
public void visitParameterNd(ParameterNd x) throws E;
public void visitBooleanNd(BooleanNd x) throws E;
public void visitIntegerNd(IntegerNd x) throws E;

}

/**
 * Implementation of sort LoopNd. Here the methods defined in the
 * interface LoopNd are implemented, the other methods are implemented in
 * the superclass LanrabexTuplePosImpl.
 */
class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Loop> implements LoopNd {

/**
 * The position of the component at index 0 (statement).
 * This variable is initialized lazily by statement() and get().
 */
private StatementNd _statement = null;

/**
 * Returns the position of the component statement. The position is
 * created on first access and reused afterwards.
 */
public StatementNd statement() {
  // Index 0 is passed so the new child position records where it sits under this parent. Once
  // created, the same object is returned on every later call, so repeated navigation yields
  // identical positions.
  if (_statement==null) _statement=JCS.StatementNd(this,_term.statement(),0);
  return _statement;
}

/**
 * Returns the term at this position as a Loop.
 */
public Loop termStatement() {
  return term();
}

/**
 * Replaces the component in position 0 by the term given as parameter.
 * It corresponds to the method replaceStatement() of this sort. It will
 * return a new LoopNd position for this sort.
 */
public LoopNd replaceStatement(Statement statement) {
  // Works in two steps: the Loop term builds a new term with the new statement, then replace turns
  // that term into a position in a new tree. This position and its cached _statement stay attached
  // to the old tree.
  return replace(_term.replaceStatement(statement));
}


/**
 * Package-private; p, t and i are passed on to LanrabexTuplePosImpl, with p cast to the raw
 * LanrabexSortPos type.
 */
Impl(LanrabexNodePos<BoxSpecificationNd,?> p,Loop t,int i) {
  super((LanrabexSortPos)p,t,i);
}

/**
 * Retrieve a child component of this LoopNd position. Expects the
 * desired index of this component (negative indices count from the end)
 * and returns its position as StatementNd.
 */
@Override
public StatementNd get(int i) {
  // With one component, a negative index is shifted by 1. For example, get(-1) becomes index 0 and
  // returns the statement, get(-2) becomes -1 and hits the negative-parameter error, and get(1)
  // reports too large.
  int max=1;
  int index=i;
  if (index < 0) index = index + max;
  switch(index) {
  // Uses the same lazy initialisation as statement(), so get(0) and statement() share one cached
  // child; a change to one must be copied to the other.
  case 0: if (_statement==null) _statement=JCS.StatementNd(this,_term.statement(),0);
          return _statement;
  default: if (index<0) throw new IllegalArgumentException("get on sort LoopNd invoked with negative parameter "+i);
           else throw new IllegalArgumentException("get on sort LoopNd invoked with too large parameter "+i+", sort has only "+max+" components");
  }
}

/**
 * Return the number of child components of this LoopNd position.
 * Can be used to iterate over the child components.
 */
public int size() {
  // Fixed at 1, matching max in get, so a loop from 0 to size()-1 visits only the statement.
  return 1;
}

/**
 * ({@inheritDoc})
 */
@Override
public LoopNd replace(Loop term) {
  // Narrows the superclass result; the Loop parameter type keeps callers from putting a term of
  // another sort at this position.
  return (LoopNd)super.replace(term);
}

/**
 * ({@inheritDoc})
 */
@Override
protected BoxSpecificationNd freshRootPosition(LanrabexSort term) {
  // Builds the root position for a replacement, whose root sort must be BoxSpecification; any
  // other term is refused with an IllegalArgumentException.
  if (!(term instanceof BoxSpecification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
  return JCS.BoxSpecificationNd((BoxSpecification)term);
}

/**
 * Returns the parent position of this LoopNd position.
 */
@Override
public StatementNd parent() {
  // This override and the two sibling overrides only cast the LanrabexTuplePosImpl result, so a Loop
  // position reports its parent and siblings as StatementNd.
  return (StatementNd)super.parent();
}

/**
 * Returns the position at the left sibling of this LoopNd position.
 */
@Override
public StatementNd lsib() {
  return (StatementNd)super.lsib();
}

/**
 * Returns the position at the right sibling of this LoopNd position.
 */
@Override
public StatementNd rsib() {
  return (StatementNd)super.rsib();
}

/**
 * ({@inheritDoc})
 */
@Override
public JCS.SortNd preOrder(){
  // Traversal may land on positions of any sort, hence the general JCS.SortNd rather than
  // StatementNd.
  return (JCS.SortNd)super.preOrder();
}

/**
 * ({@inheritDoc})
 */
@Override
public JCS.SortNd preOrderSkip(){
  return (JCS.SortNd)super.preOrderSkip();
}

/**
 * ({@inheritDoc})
 */
@Override
public JCS.SortNd postOrder(){
  return (JCS.SortNd)super.postOrder();
}

/**
 * ({@inheritDoc})
 */
@Override
public JCS.SortNd postOrderStart(){
  return (JCS.SortNd)super.postOrderStart();
}

/**
 * ({@inheritDoc})
 */
@Override
public JCS.SortNd follow(List<Integer> path) {
  // path is a list of child indices applied from this node; the superclass does the walking.
  return (JCS.SortNd)super.follow(path);
}


/**
 * Second half of double dispatch: a StatementNd switch arrives here, and a Loop position selects
 * CaseLoopNd, returning its result and letting E propagate.
 */
public <CT,E extends Throwable> CT Switch(StatementNd.Switch<CT,E> visitor) throws E   {
  return visitor.CaseLoopNd(this);

}

/**
 * Writes Java code that rebuilds this position: the root term followed
 * by the path of get() calls leading to this position.
 */
public Appendable toJavaCode(Appendable appendable) throws IOException {
  // Starts from the root term, not from this Loop, so the generated expression rebuilds the whole
  // BoxSpecification and then navigates down.
  appendable.append("JCS.BoxSpecificationNd");
  appendable.append("( ");
  root().term().toJavaCode(appendable);
  appendable.append(" )");
  // Each path index becomes one get
  // call, so a path of 2 then 0 adds ".get(2).get(0)" after the closing parenthesis.
  for (int index : path()) {
    appendable.append(".get("+index+")");
  }
  return appendable;
}

/**
 * Writes the term at this position followed by its path from the root.
 */
public Appendable toString(Appendable appendable) throws IOException {
  term().toString(appendable);
  // Unlike toJavaCode, this prints only the Loop term, then the root sort name, then the path with
  // dots; a path of 2 then 0 ends in "@BoxSpecification.2.0".
  appendable.append("@BoxSpecification");
  for (int index : path()) {
    appendable.append("."+index);
  }
  return appendable;
}

/**
 * Final, so every LoopNd.Impl reports the same sort name.
 */
public final String sortName() {
  return "LoopNd";
}

}

}
