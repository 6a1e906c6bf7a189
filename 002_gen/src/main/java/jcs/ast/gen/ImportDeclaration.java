/*
 * Represents an import declaration as a tuple sort with no components, so an instance holds no
 * data. Size is zero, indexed get and replace reject every index, and both printers emit an
 * empty-constructor form. Instances appear as the elements of ImportDeclarationList.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

@SuppressWarnings("all")
public interface ImportDeclaration extends LanrabexTuple {
  
  Object get(int i);
  int size();

  ImportDeclaration replace(int _i, Object _e);

  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitImportDeclaration(ImportDeclaration _sort) throws E;
  }

  static public class Impl extends LanrabexTupleImpl
                           implements ImportDeclaration {

    Impl() {
      super();
    }
    
    /**
     * With zero components every index throws, and the sign of the index decides which message is
     * used.
     */
    public Object get(int _i) {
      if (_i < 0) { _i += 0; }
      switch (_i) {
        default: {
          if (_i < 0) { throw new IllegalArgumentException("get on sort ImportDeclaration invoked with negative parameter " + _i); }
          else { throw new IllegalArgumentException("get on sort ImportDeclaration invoked with too large parameter " + _i + ", sort has only 0 components"); }
        }
      }
    }
    
    public int size() { return 0; }

    /**
     * The two checks below cover all int values, so this method always throws
     * IllegalArgumentException.
     */
    public ImportDeclaration replace(int _i, Object _e) {
      if (_i < 0) { throw new IllegalArgumentException("replace on sort ImportDeclaration invoked with negative parameter " + _i); }
      if (_i >= 0) { throw new IllegalArgumentException("replace on sort ImportDeclaration invoked with too large parameter " + _i + ", sort has only 0 components"); }
      return (ImportDeclaration)JCS.unique(new ImportDeclaration.Impl());
    }
    
    
    /**
     * Writes JCS.ImportDeclaration(  ), which ImportDeclarationList.toJavaCode embeds once for
     * each element.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("JCS.ImportDeclaration");
      out.append("( ");
      out.append(" )");
      return out;
    }

    public Appendable toString(Appendable out) throws IOException {
      out.append("ImportDeclaration");
      out.append("( ");
      out.append(" )");
      return out;
    }

    public final String sortName() { return "ImportDeclaration"; }
  }

}
