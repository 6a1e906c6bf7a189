/*
 * Models the FINAL modifier as an immutable term with no components, together with its Switch
 * dispatch, visitor types and renderings as Java source and as text. Because there are no
 * components, get and replace reject every position and size is zero; the only work left is
 * dispatching to the FINAL case and printing the constructor name with empty parentheses.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Immutable ATerm representing the {@code FINAL}-constructor of the
 * {@code MModifier} module.
 * 
 * <pre>
 * Constructor signature:
 *   FINAL:MModifier()
 * </pre>
 */
public interface FINAL extends MModifier, LanrabexTuple {

  /**
   * Return component at given position. Components are counted from {@code 0}
   * to {@code size()-1}. Negative components from {@code -size()} to {@code -1}.
   */
  Object get(int pos);

  /**
   * Return number of components.
   */
  int size();

  /**
   * Return a fully equivalent term except that the component at the given
   * position is replaced by the given term.
   * 
   * Components are counted from {@code 0} to {@code size()-1}.
   */
  FINAL replace(int pos, Object comp);

  /**
   * Returns the uniform implementation of the Switch function.
   * 
   * <pre>
   * A call to s.Switch(t) returns
   *   Switch(t) =
   *     CaseFINAL(t')   if t' is a FINAL
   *     ... (other cases of Switch function)
   * </pre>
   */
  <CT, E extends Throwable> CT Switch(MModifier.Switch<CT, E> s) throws E;

  /**
   * Visitor pattern class visiting only the subtypes of
   * {@code lanrabex.spec.model.FINAL}.
   * 
   * @see lanrabex.spec.model.FINAL.VisitorType
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * Visitor pattern interface for visiting of all subtypes of
   * {@code lanrabex.spec.model.FINAL}.
   * 
   * @see lanrabex.spec.model.FINAL.Visitor
   */
  static interface VisitorType<E extends Throwable> {

    /**
     * Visit instance of {@code lanrabex.spec.model.FINAL}.
     */
    void visitFINAL(FINAL term) throws E;

  }

  /**
   * Implementation of a {@code FINAL}.
   * 
   * @see FINAL
   */
  static class Impl extends LanrabexTupleImpl implements FINAL {

    /* visible (for package) constructor */
    Impl() {
    }

    /* get components */

    @Override
    public Object get(int pos) {
      if (pos < 0) {
        pos = pos + 0;
      }
      // The switch has only a default branch, so every position ends in an exception; the message
      // only tells a negative value apart from a too large one.
      switch (pos) {
      default:
        if (pos < 0) {
          throw new IllegalArgumentException(
              "get on sort FINAL invoked with negative parameter " + pos);
        } else {
          throw new IllegalArgumentException(
              "get on sort FINAL invoked with too large parameter " + pos
                  + ", sort has only 0 components");
        }
      }
    }

    /* size */

    @Override
    public int size() {
      // FINAL carries no data, so the count is zero and the valid range for get is empty.
      return 0;
    }

    /* replace components */

    @Override
    public FINAL replace(int pos, Object comp) {
      // Any int is either negative or not, so each call throws, naming the position and noting
      // there are zero components.
      if (pos < 0) {
        throw new IllegalArgumentException(
            "replace on sort FINAL invoked with negative parameter " + pos);
      } else if (pos >= 0) {
        throw new IllegalArgumentException(
            "replace on sort FINAL invoked with too large parameter " + pos
                + ", sort has only 0 components");
      } else {
        return (FINAL) Model.unique(new Impl());
      }
    }

    /* the switch */

    @Override
    public <CT, E extends Throwable> CT Switch(MModifier.Switch<CT, E> s) throws E {
      // Hands this term to the handler's FINAL case; the handler decides the result type CT and
      // the exception type E.
      return s.CaseFINAL(this);
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Produces "Model.FINAL(  )", a call with no arguments that recreates this term in Java
      // source.
      sb.append("Model.FINAL");
      sb.append("( ");
      sb.append(" )");
      return sb;
    }

    /* output as string representation */

    @Override
    public Appendable toString(Appendable sb) throws IOException {
      // Text form uses the bare constructor name with the same empty parentheses, "FINAL(  )".
      sb.append("FINAL");
      sb.append("( ");
      sb.append(" )");
      return sb;
    }

    /* the sort name (same as the name of the interface) */

    public final String sortName() {
      // Returned as a fixed literal, so it always equals the interface name.
      return "FINAL";
    }

  }

}
