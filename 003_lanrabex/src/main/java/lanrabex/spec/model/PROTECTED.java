/*
 * Defines PROTECTED as an MModifier tuple with no components, so it carries nothing beyond its
 * sort. Impl rejects every index in get and replace, reports size 0, prints itself as PROTECTED( )
 * and sends an MModifier switch to its PROTECTED case.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PROTECTED extends MModifier, LanrabexTuple {
  Object get(int i);
  int size();
  PROTECTED replace(int i, Object t);
  <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s) throws E;
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }
  public interface VisitorType<E extends Throwable> {
    public void visitPROTECTED (PROTECTED node) throws E;
  }
  public static class Impl extends LanrabexTupleImpl implements PROTECTED {
    /**
     * Package-private, so only code in this package can create instances.
     */
    Impl() {
    }
    /**
     * With no components the switch has only a default, so every index throws and only the wording
     * depends on the sign.
     */
    public Object get(int i) {
      if (i < 0) i += 0;
      switch (i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort PROTECTED invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort PROTECTED invoked with too large parameter " + i + ", sort has only 0 components");
          }
      }
    }
    public int size() {
      return 0;
    }
    /**
     * The two conditions together cover every int, so any call ends in IllegalArgumentException.
     */
    public PROTECTED replace(int i, Object t) {
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort PROTECTED invoked with negative parameter " + i);
      } else
      if (i >= 0) {
        throw new IllegalArgumentException("replace on sort PROTECTED invoked with too large parameter " + i + ", sort has only 0 components");
      }
      return (PROTECTED)Model.unique(new PROTECTED.Impl());
    }
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s) throws E {
      return s.CasePROTECTED(this);
    }
    /**
     * Writes Model.PROTECTED with an empty argument list, since there is no component to print.
     */
    @Override
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model").append(".PROTECTED");
      app.append("( ");
      app.append(" )");
      return app;
    }
    @Override
    public Appendable toString(Appendable app) throws IOException {
      app.append("PROTECTED");
      app.append("( ");
      app.append(" )");
      return app;
    }
    public final String sortName() {
      return "PROTECTED";
    }
  }
}
