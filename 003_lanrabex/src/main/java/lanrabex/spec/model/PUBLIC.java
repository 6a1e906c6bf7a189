/*
 * Defines PUBLIC as an MModifier tuple without components, so it holds no data beyond its sort.
 * Impl rejects every index in get and replace, reports size 0, prints itself as PUBLIC( ) and
 * routes an MModifier switch to its PUBLIC case.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PUBLIC extends MModifier, LanrabexTuple {
  Object get(int i);
  int size();
  PUBLIC replace(int i, Object t);
  <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s) throws E;
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }
  public interface VisitorType<E extends Throwable> {
    public void visitPUBLIC (PUBLIC node) throws E;
  }
  public static class Impl extends LanrabexTupleImpl implements PUBLIC {
    /**
     * Package-private, so instances are only made inside this package.
     */
    Impl() {
    }
    /**
     * The switch has only a default, so every index throws, with a message chosen by its sign.
     */
    public Object get(int i) {
      if (i < 0) i += 0;
      switch (i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort PUBLIC invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort PUBLIC invoked with too large parameter " + i + ", sort has only 0 components");
          }
      }
    }
    public int size() {
      return 0;
    }
    /**
     * Negative and non-negative indices are both rejected, so every call throws
     * IllegalArgumentException.
     */
    public PUBLIC replace(int i, Object t) {
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort PUBLIC invoked with negative parameter " + i);
      } else
      if (i >= 0) {
        throw new IllegalArgumentException("replace on sort PUBLIC invoked with too large parameter " + i + ", sort has only 0 components");
      }
      return (PUBLIC)Model.unique(new PUBLIC.Impl());
    }
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s) throws E {
      return s.CasePUBLIC(this);
    }
    /**
     * Writes Model.PUBLIC with empty parentheses, as there are no components.
     */
    @Override
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model").append(".PUBLIC");
      app.append("( ");
      app.append(" )");
      return app;
    }
    @Override
    public Appendable toString(Appendable app) throws IOException {
      app.append("PUBLIC");
      app.append("( ");
      app.append(" )");
      return app;
    }
    public final String sortName() {
      return "PUBLIC";
    }
  }
}
