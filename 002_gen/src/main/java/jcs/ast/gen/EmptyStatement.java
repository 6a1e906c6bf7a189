/*
 * Defines a term with no components that belongs to the Statement sort. Its implementation reports
 * arity zero and rejects every index in get and replace. Switch sends it to the CaseEmptyStatement
 * branch of a Statement.Switch. It prints itself either as a Java factory call or as a readable
 * name with empty parentheses. The visitor interface has one callback, and the abstract Visitor
 * adds nothing to it.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

// lanrabex.interface.tupleSort
public interface EmptyStatement extends Statement, LanrabexTuple {

  // lanrabex.method.abstract.getComponent
  public Object get(int i);

  // lanrabex.method.abstract.getArity
  @Override
  public int size();

  // lanrabex.method.abstract.replaceComponent
  public EmptyStatement replace(int i, Object t);

  // lanrabex.method.abstract.switch
  @Override
  public <CT, E extends Throwable> CT Switch(Statement.Switch<CT, E> th) throws E;

  // lanrabex.interface.visitor
  public interface VisitorType<E extends Throwable> {
    public abstract void visitEmptyStatement(EmptyStatement t) throws E;
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static class Impl extends LanrabexTupleImpl implements EmptyStatement {
    // lanrabex.method.concrete.constructor
    Impl() {
    }
  
    // lanrabex.method.concrete.getComponent
    @Override
    public Object get(int index) {
      // A negative index is shifted by the arity, which is zero here, so it stays negative and
      // lands in the error branch; for example, get(-1) keeps -1 and reports a negative parameter.
      if (index < 0) {
        index += size();
      }
  
      switch (index) {
        // With no components there is no case label, so every index ends in one of the two
        // exceptions.
        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort EmptyStatement invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException("get on sort EmptyStatement invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
          }
      }
    }
  
    // lanrabex.method.concrete.getArity
    @Override
    public int size() {
      return 0;
    }
  
    // lanrabex.method.concrete.replaceComponent
    @Override
    public EmptyStatement replace(int index, Object o) {
      // Unlike get, replace does not shift a negative index first; with size zero, every index
      // fails one of these two checks.
      if (index<0) {
        throw new IllegalArgumentException("replace on sort EmptyStatement invoked with negative parameter " + index);
      }
  
      if (index >= size()) {
        throw new IllegalArgumentException("replace on sort EmptyStatement invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
      }
  
      return (EmptyStatement) JCS.unique(new EmptyStatement.Impl());
    }
  
    // lanrabex.method.concrete.switch
    @Override
    public <CT, E extends Throwable> CT Switch(Statement.Switch<CT, E> th) throws E {
      return th.CaseEmptyStatement(this);
    }
  
    // lanrabex.method.concrete.toJavaCode
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // The pieces give 'JCS.EmptyStatement(  )', with two spaces because the opening and closing
      // parts each carry one.
      out.append("JCS.EmptyStatement");
      out.append("( ");
      out.append(" )");
  
      return out;
    }
  
    // lanrabex.method.concrete.toString
    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Same layout as toJavaCode without the JCS prefix, giving 'EmptyStatement(  )'.
      out.append("EmptyStatement");
      out.append("( ");
      out.append(" )");
  
      return out;
    }
  
    // lanrabex.method.concrete.sortName
    @Override
    public final String sortName() {
      return "EmptyStatement";
    }
  }
}
