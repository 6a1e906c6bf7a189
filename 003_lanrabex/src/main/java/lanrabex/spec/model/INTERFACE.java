/*
 * Models the INTERFACE class kind as an immutable term with no components, along with its Switch
 * dispatch, visitor types and renderings as Java source and as text. With nothing stored, size is
 * zero and both get and replace turn down every position with an IllegalArgumentException;
 * dispatch goes to the INTERFACE case of an MClassType switch.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Immutable ATerm representing the {@code INTERFACE}-constructor of the
 * {@code MClassType} module.
 * 
 * <pre>
 * Constructor signature:
 *   INTERFACE:MClassType()
 * </pre>
 */
public interface INTERFACE extends MClassType, LanrabexTuple {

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
  INTERFACE replace(int pos, Object comp);

  /**
   * Returns the uniform implementation of the Switch function.
   * 
   * <pre>
   * A call to s.Switch(t) returns
   *   Switch(t) =
   *     CaseINTERFACE(t')   if t' is a INTERFACE
   *     ... (other cases of Switch function)
   * </pre>
   */
  <CT, E extends Throwable> CT Switch(MClassType.Switch<CT, E> s) throws E;

  /**
   * Visitor pattern class visiting only the subtypes of
   * {@code lanrabex.spec.model.INTERFACE}.
   * 
   * @see lanrabex.spec.model.INTERFACE.VisitorType
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * Visitor pattern interface for visiting of all subtypes of
   * {@code lanrabex.spec.model.INTERFACE}.
   * 
   * @see lanrabex.spec.model.INTERFACE.Visitor
   */
  static interface VisitorType<E extends Throwable> {

    /**
     * Visit instance of {@code lanrabex.spec.model.INTERFACE}.
     */
    void visitINTERFACE(INTERFACE term) throws E;

  }

  /**
   * Implementation of a {@code INTERFACE}.
   * 
   * @see INTERFACE
   */
  static class Impl extends LanrabexTupleImpl implements INTERFACE {

    /* visible (for package) constructor */
    Impl() {
    }

    /* get components */

    @Override
    public Object get(int pos) {
      if (pos < 0) {
        pos = pos + 0;
      }
      // Only the default branch exists, so any position throws; a negative value and a too large
      // one get different messages.
      switch (pos) {
      default:
        if (pos < 0) {
          throw new IllegalArgumentException(
              "get on sort INTERFACE invoked with negative parameter " + pos);
        } else {
          throw new IllegalArgumentException(
              "get on sort INTERFACE invoked with too large parameter " + pos
                  + ", sort has only 0 components");
        }
      }
    }

    /* size */

    @Override
    public int size() {
      // No components, so the valid range for get is empty.
      return 0;
    }

    /* replace components */

    @Override
    public INTERFACE replace(int pos, Object comp) {
      // Each int is either negative or non-negative, so every call ends in one of these two
      // exceptions.
      if (pos < 0) {
        throw new IllegalArgumentException(
            "replace on sort INTERFACE invoked with negative parameter " + pos);
      } else if (pos >= 0) {
        throw new IllegalArgumentException(
            "replace on sort INTERFACE invoked with too large parameter " + pos
                + ", sort has only 0 components");
      } else {
        return (INTERFACE) Model.unique(new Impl());
      }
    }

    /* the switch */

    @Override
    public <CT, E extends Throwable> CT Switch(MClassType.Switch<CT, E> s) throws E {
      // Double dispatch to the handler's INTERFACE case, which picks the result of type CT.
      return s.CaseINTERFACE(this);
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Writes "Model.INTERFACE(  )", a call with no arguments that recreates this term.
      sb.append("Model.INTERFACE");
      sb.append("( ");
      sb.append(" )");
      return sb;
    }

    /* output as string representation */

    @Override
    public Appendable toString(Appendable sb) throws IOException {
      // Text form is the constructor name with empty parentheses, "INTERFACE(  )".
      sb.append("INTERFACE");
      sb.append("( ");
      sb.append(" )");
      return sb;
    }

    /* the sort name (same as the name of the interface) */

    public final String sortName() {
      // Fixed literal equal to the interface name.
      return "INTERFACE";
    }

  }

}
