/*
 * Implements Or as a Statement that is also an immutable list of Statements, so Or lists can
 * appear wherever a statement can, including inside another Or. List and set operations are
 * inherited from LanrabexListImpl; the overrides here only narrow results to Or, and new instances
 * are produced through createInstance, which rejects null elements and interns the result with
 * JCS.unique. The nested Visitor turns the generic visitStatement, visitExpression, visitType and
 * visitIdentifierOpt calls into calls on the specific visit method for each concrete sort by
 * dispatching through each sort's Switch. Printing writes either a JCS.Or(...) call or a readable
 * Or(...) form.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Every list operation is redeclared with return type Or, so results can be chained without casts.
 */
public interface Or
extends Statement, LanrabexList<Statement>
{
  @Override
  public Or add(Statement e);
  
  @Override
  public Or addAll(LanrabexList<? extends Statement> l);
  
  @Override
  public Or remove(Statement e);
  
  @Override
  public Or removeAll(LanrabexList<?extends Statement> l);
  
  
  @Override
  public Or appBack(Statement e);
  
  @Override
  public Or appFront(Statement e);
  
  @Override
  public Or conc(LanrabexList<? extends Statement> l);
  
  @Override
  public Or front();
  
  @Override
  public Or back();
  
  @Override
  public Or reverse();
  
  @Override
  public Or sublist(int fst, int lst);


  /**
   * Takes an Object, so the element's sort is not checked by the compiler.
   */
  @Override
  public Or replace(int n, Object newValue);


  @Override
  public Or toSet();
  
  @Override
  public Or setAdd(Statement e);
  
  @Override
  public Or setRemove(Statement e);
  
  @Override
  public Or setUnion(LanrabexList<? extends Statement> l);
  
  @Override
  public Or setIntersection(LanrabexList<? extends Statement> l);
  
  @Override
  public Or setWithout(LanrabexList<? extends Statement> l);
  
  
  @Override
  public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> visitor)
  throws E;
  
  
  /**
   * Covers every sort reachable from a Statement, including expression, type and identifier sorts,
   * so one visitor can walk a whole statement tree.
   */
  public static interface VisitorType<E extends Throwable>
  {

    public void visitStatement(Statement n) throws E;

    public void visitOr(Or n) throws E;
    public void visitLoop(Loop n) throws E;
    public void visitBlock(Block n) throws E;
    public void visitAssume(Assume n) throws E;
    public void visitAssert(Assert n) throws E;
    public void visitCall(Call n) throws E;
    public void visitEmptyStatement(EmptyStatement n) throws E;
    public void visitBreak(Break n) throws E;
    public void visitExpression(Expression n) throws E;
    public void visitType(Type n) throws E;
    public void visitIdentifierOpt(IdentifierOpt n) throws E;
    public void visitIdentifier(Identifier n) throws E;
    public void visitParameterList(ParameterList n) throws E;
    public void visitOrExpression(OrExpression n) throws E;
    public void visitAndExpression(AndExpression n) throws E;
    public void visitEqExpression(EqExpression n) throws E;
    public void visitNotExpression(NotExpression n) throws E;
    public void visitLiteral(Literal n) throws E;
    public void visitBoolValue(BoolValue n) throws E;
    public void visitIntValue(IntValue n) throws E;
    public void visitWildcardOne(WildcardOne n) throws E;
    public void visitWildcardAny(WildcardAny n) throws E;
    public void visitIdentifierList(IdentifierList n) throws E;
    public void visitIntersectionType(IntersectionType n) throws E;
    public void visitBasicType(BasicType n) throws E;
    public void visitIdentifierNone(IdentifierNone n) throws E;
    public void visitString(String n) throws E;
    public void visitParameter(Parameter n) throws E;
    public void visitBoolean(Boolean n) throws E;
    public void visitInteger(Integer n) throws E;
  }
  
  /**
   * Four private Switch adapters back the final visitStatement, visitExpression,
   * visitIdentifierOpt and visitType; subclasses implement only the concrete visit methods.
   */
  public static abstract class Visitor<E extends Throwable>
  implements VisitorType<E>
  {
    /**
     * Each case calls the matching visit method and returns null, since the visit methods are
     * void.
     */
    private final Expression.Switch<Object,E> variantVisit$Expression =
  new Expression.Switch<Object,E>() {
    @Override
    public final Object CaseOrExpression(OrExpression n) throws E {
      visitOrExpression(n);
      return null;
    }
    @Override
    public final Object CaseAndExpression(AndExpression n) throws E {
      visitAndExpression(n);
      return null;
    }
    @Override
    public final Object CaseEqExpression(EqExpression n) throws E {
      visitEqExpression(n);
      return null;
    }
    @Override
    public final Object CaseNotExpression(NotExpression n) throws E {
      visitNotExpression(n);
      return null;
    }
    @Override
    public final Object CaseLiteral(Literal n) throws E {
      visitLiteral(n);
      return null;
    }
    @Override
    public final Object CaseIdentifier(Identifier n) throws E {
      visitIdentifier(n);
      return null;
    }
    @Override
    public final Object CaseBoolValue(BoolValue n) throws E {
      visitBoolValue(n);
      return null;
    }
    @Override
    public final Object CaseIntValue(IntValue n) throws E {
      visitIntValue(n);
      return null;
    }
  };
    
    @Override
  public final void visitExpression(Expression n) throws E {
      n.Switch(variantVisit$Expression);
    }

    /**
     * Identifier is also a case of the Expression and Type switches, so an Identifier reaches
     * visitIdentifier whichever generic entry point it is passed to.
     */
    private final IdentifierOpt.Switch<Object,E> variantVisit$IdentifierOpt =
  new IdentifierOpt.Switch<Object,E>() {
    @Override
    public final Object CaseIdentifier(Identifier n) throws E {
      visitIdentifier(n);
      return null;
    }
    @Override
    public final Object CaseIdentifierNone(IdentifierNone n) throws E {
      visitIdentifierNone(n);
      return null;
    }
  };
    
    @Override
  public final void visitIdentifierOpt(IdentifierOpt n) throws E {
      n.Switch(variantVisit$IdentifierOpt);
    }

    /**
     * Eight statement cases; an Or met here is handed to visitOr, which decides whether to descend
     * into its elements.
     */
    private final Statement.Switch<Object,E> variantVisit$Statement =
  new Statement.Switch<Object,E>() {
    @Override
    public final Object CaseOr(Or n) throws E {
      visitOr(n);
      return null;
    }
    @Override
    public final Object CaseLoop(Loop n) throws E {
      visitLoop(n);
      return null;
    }
    @Override
    public final Object CaseBlock(Block n) throws E {
      visitBlock(n);
      return null;
    }
    @Override
    public final Object CaseAssume(Assume n) throws E {
      visitAssume(n);
      return null;
    }
    @Override
    public final Object CaseAssert(Assert n) throws E {
      visitAssert(n);
      return null;
    }
    @Override
    public final Object CaseCall(Call n) throws E {
      visitCall(n);
      return null;
    }
    @Override
    public final Object CaseEmptyStatement(EmptyStatement n) throws E {
      visitEmptyStatement(n);
      return null;
    }
    @Override
    public final Object CaseBreak(Break n) throws E {
      visitBreak(n);
      return null;
    }
  };
    
    @Override
  public final void visitStatement(Statement n) throws E {
      n.Switch(variantVisit$Statement);
    }

    /**
     * Six type cases, including Identifier and IdentifierList.
     */
    private final Type.Switch<Object,E> variantVisit$Type =
  new Type.Switch<Object,E>() {
    @Override
    public final Object CaseWildcardOne(WildcardOne n) throws E {
      visitWildcardOne(n);
      return null;
    }
    @Override
    public final Object CaseWildcardAny(WildcardAny n) throws E {
      visitWildcardAny(n);
      return null;
    }
    @Override
    public final Object CaseIdentifier(Identifier n) throws E {
      visitIdentifier(n);
      return null;
    }
    @Override
    public final Object CaseIdentifierList(IdentifierList n) throws E {
      visitIdentifierList(n);
      return null;
    }
    @Override
    public final Object CaseIntersectionType(IntersectionType n) throws E {
      visitIntersectionType(n);
      return null;
    }
    @Override
    public final Object CaseBasicType(BasicType n) throws E {
      visitBasicType(n);
      return null;
    }
  };
    
    @Override
  public final void visitType(Type n) throws E {
      n.Switch(variantVisit$Type);
    }
  }
  
  public class Impl 
  extends LanrabexListImpl<Statement>
  implements Or
  {
    
  /**
   * The null check comes after super(values) because a Java constructor must call super first; an
   * array holding any null element is rejected.
   */
  Impl(Statement... values)
  {
    super(values);
    for(Statement v : values) {
      if(v==null) {
        throw new IllegalArgumentException("constructor of sort Or invoked with null element");
      }
    }
  }
      
    /**
     * Creates an empty list that createInstance fills by assigning values directly.
     */
    private Impl()
  {
    super();
  }

    /**
     * Creates the Or for a given element array, checking elements for null the same way the public
     * constructor does.
     */
    @Override
  protected Or createInstance(Statement[] values, boolean set) {
      for(Statement v : values) {
        if(v==null) {
          throw new IllegalArgumentException("constructor of sort Or invoked with null element");
        }
      }
      Impl list = new Or.Impl();
      // The array is stored without copying, so the caller must not change it afterwards.
      list.values = values;
      // JCS.unique may return an existing equal instance instead of list, so the set marker below is
      // applied to whichever instance is returned.
      list = (Impl) JCS.unique(list);
    // When set is true, the returned instance's set field is pointed at the instance itself.
    if(set)
        list.set = list;
    return list;
  }

    /**
     * Lets the superclass allocate arrays typed as Statement.
     */
    @Override
  protected Statement[] createArray(int n) {
      return new Statement[n];
    }

    @Override
  public Or add(Statement e) {
      return (Or) super.add(e);
    }
    
    @Override
  public Or addAll(LanrabexList<? extends Statement> l) {
      return (Or) super.addAll(l);
    }
    
    @Override
  public Or remove(Statement e) {
      return (Or) super.remove(e);
    }
    
    @Override
  public Or removeAll(LanrabexList<? extends Statement> l) {
      return (Or) super.removeAll(l);
    }
    
    @Override
  public Or appBack(Statement e) {
      return (Or) super.appBack(e);
    }
    
    @Override
  public Or appFront(Statement e) {
      return (Or) super.appFront(e);
    }
    
    @Override
  public Or conc(LanrabexList<? extends Statement> l) {
      return (Or) super.conc(l);
    }

    @Override
  public Or front() {
      return (Or) super.front();
    }

    @Override
  public Or back() {
      return (Or) super.back();
    }

    @Override
  public Or reverse() {
      return (Or) super.reverse();
    }

    @Override
  public Or sublist(int fst, int lst) {
      return (Or) super.sublist(fst, lst);
    }


    @Override
  public Or replace(int n, Object newValue) {
      return (Or) super.replace(n, newValue);
    }


    @Override
  public Or toSet() {
      return (Or) super.toSet();
    }

    @Override
  public Or setAdd(Statement e) {
      return (Or) super.setAdd(e);
    }

    @Override
  public Or setRemove(Statement e) {
      return (Or) super.setRemove(e);
    }
    
    @Override
  public Or setUnion(LanrabexList<? extends Statement> l) {
      return (Or) super.setUnion(l);
    }
  
    @Override
  public Or setIntersection(LanrabexList<? extends Statement> l) {
      return (Or) super.setIntersection(l);
    }
    
    @Override
  public Or setWithout(LanrabexList<? extends Statement> l) {
      return (Or) super.setWithout(l);
    }
    
    
    /**
     * Dispatches to the Or case, so an Or list is handled as one statement and not element by
     * element.
     */
    @Override
  public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> visitor)
    throws E
    {
      return visitor.CaseOr(this);
    }
  
    @Override
  public Appendable toJavaCode(Appendable app) throws IOException {
     // The first flag puts ", " only between elements; an empty list prints as "JCS.Or(  )".
     boolean first = true;
      app.append("JCS.Or");
      app.append("( ");
      for(Statement n : values) {
        if(first) { first = false; } else { app.append(", "); }
        n.toJavaCode(app);
      }
      app.append(" )");
     return app;
    }

    /**
     * Same layout as toJavaCode, but without the JCS prefix and using each element's toString.
     */
    @Override
  public Appendable toString(Appendable app) throws IOException {
     boolean first = true;
      app.append("Or");
      app.append("( ");
      for(Statement n : values) {
        if(first) { first = false; } else { app.append(", "); }
        n.toString(app);
      }
      app.append(" )");
     return app;
    }
    
    @Override
  public final String sortName() { return "Or"; }
  }
  
}
