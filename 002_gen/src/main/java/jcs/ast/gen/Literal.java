/*
 * Defines the term sort for a literal expression: a tuple holding exactly one String. Literal.Impl
 * takes that string in its constructor, rejects null there, and never changes it; replaceChild0
 * and replace build a new Impl and pass it through JCS.unique instead of mutating. Switch routes
 * an instance to the CaseLiteral branch of an Expression.Switch. The two printers render it as
 * constructor code or as readable text.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface Literal extends Expression, LanrabexTuple {
  
  // Components
  
  public String child0();
  
  // Replacement of components
  
  public Literal replaceChild0(String newChild);
  
  
  // Raw Component Access (negative indices count from the end)
  
  public String get(int i);
  
  // LanrabexTuple Interface
  
  public int size();
  public Literal replace(int i, Object t);
  
  // Override Expression Switch
  
  public abstract <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> _expression_variantlist) throws E;
  
  
  public interface VisitorType<E extends Throwable> {
    void visitString(String node) throws E;
    void visitLiteral(Literal node) throws E;
  }
  
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {}
  
  
  class Impl extends LanrabexTupleImpl implements Literal {
    
    /**
     * Only the constructor assigns this, after its null check, so a constructed Impl always holds
     * a non-null string.
     */
    private String _child0 = null;
    
    public final String sortName() { return _sortName; }
    private static final String _sortName = "Literal";
    
    // Components Access
    
    public String child0() { return _child0; }
    
    // Components Replacement
    
    public Literal replaceChild0(String newChild) { 
      return replace(0, newChild);
    }
    
    
    
    // Encapsulated Constructor
    
    Impl(String child0) {
      if (child0 == null) {
        throw new IllegalArgumentException("constructor of sort Literal invoked with null parameter child0");
      }
      this._child0 = child0;
    }
    
    
    // Raw Component Access (negative indices count from the end)
    
    @SuppressWarnings("hiding")
    public String get(int i) {
      int index = i;
      // Maps -1 to 0 so negative indices count from the end of the single component; e.g. get(-1)
      // returns _child0, while get(-2) becomes -1 and falls through to the negative-parameter
      // exception.
      if (index < 0) index = index + 1;
      switch (index) {
        case 0: return _child0;
      }
      // Reached for every index except 0 after the shift; get(1) reports too large, get(-2)
      // reports negative.
      if (index < 0) {
        throw new IllegalArgumentException("get on sort Literal invoked with negative parameter " + i);
      } else {
        throw new IllegalArgumentException("get on sort Literal invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    
    // LanrabexTuple Interface
    
    public int size() {
      return 1;
    }
    
    public @SuppressWarnings("unchecked") Literal replace(int i, Object t) { 
      // Unlike get, replace accepts no negative index; 0 is the only valid one.
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort Literal invoked with negative parameter " + i);
      }
      if (i < 1) {
        if (i == 0) {
          // The component is typed String, so a non-String value, null included, is rejected
          // before any term is built.
          if (!(t instanceof String)) {
            throw new IllegalArgumentException("replace on sort Literal invoked with term of incorrect sort, String expected");
          }
          // Builds a fresh Literal from t and returns what JCS.unique yields for it; this term
          // keeps its old string.
          return (Literal) JCS.unique(new Literal.Impl((String) (i == 0 ? t : _child0)));
        }
      }
      throw new IllegalArgumentException("replace on sort Literal invoked with too large parameter " + i + ", sort has only 1 components");
    }
    
    // Other Functionality
    
    @SuppressWarnings("hiding")
    public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> _expression_variantlist) throws E {
      return _expression_variantlist.CaseLiteral(this);
    }
    
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("JCS.Literal");
      _a.append("( ");
      // Wraps the string in double quotes, so a literal holding abc prints as JCS.Literal( "abc"
      // ).
      _a.append("\"").append(escapeJava(_child0)).append("\"");
      _a.append(" )");
      return _a;
    }
    
    public Appendable toString(Appendable _a) throws IOException {
      _a.append("Literal");
      _a.append("( ");
      _a.append("\"").append(_child0.toString()).append("\"");
      _a.append(" )");
      return _a;
    }
    
  }
  
}
