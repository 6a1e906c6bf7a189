/*
 * Models the absent case of an optional identifier as a tuple sort with no components, so it holds
 * no data and serves only as a marker within IdentifierOpt. Size is zero, every indexed get and
 * every replace is rejected, and printing yields a fixed empty-constructor form. Switch over
 * IdentifierOpt routes it to the CaseIdentifierNone branch.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

@SuppressWarnings("all")
public interface IdentifierNone extends IdentifierOpt,LanrabexTuple {
  
  Object get(int i);
  int size();

  IdentifierNone replace(int _i, Object _e);

  public <CT,E extends Throwable> CT Switch(Switch<CT,E> _switch) throws E;
  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitIdentifierNone(IdentifierNone _sort) throws E;
  }

  static public class Impl extends LanrabexTupleImpl
                           implements IdentifierNone {

    Impl() {
      super();
    }
    
    /**
     * With zero components no index is valid: a negative index fails with the negative message,
     * and zero or above fails with the too-large one.
     */
    public Object get(int _i) {
      if (_i < 0) { _i += 0; }
      switch (_i) {
        default: {
          if (_i < 0) { throw new IllegalArgumentException("get on sort IdentifierNone invoked with negative parameter " + _i); }
          else { throw new IllegalArgumentException("get on sort IdentifierNone invoked with too large parameter " + _i + ", sort has only 0 components"); }
        }
      }
    }
    
    public int size() { return 0; }

    /**
     * Together the two checks cover every int value, so this method always throws
     * IllegalArgumentException.
     */
    public IdentifierNone replace(int _i, Object _e) {
      if (_i < 0) { throw new IllegalArgumentException("replace on sort IdentifierNone invoked with negative parameter " + _i); }
      if (_i >= 0) { throw new IllegalArgumentException("replace on sort IdentifierNone invoked with too large parameter " + _i + ", sort has only 0 components"); }
      return (IdentifierNone)JCS.unique(new IdentifierNone.Impl());
    }
    
    
    public <CT,E extends Throwable> CT Switch(IdentifierOpt.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNone(this);
    }

    /**
     * Produces JCS.IdentifierNone(  ), with two spaces between the parentheses, because the
     * opening and closing pieces each carry one space.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("JCS.IdentifierNone");
      out.append("( ");
      out.append(" )");
      return out;
    }

    public Appendable toString(Appendable out) throws IOException {
      out.append("IdentifierNone");
      out.append("( ");
      out.append(" )");
      return out;
    }

    public final String sortName() { return "IdentifierNone"; }
  }

}
