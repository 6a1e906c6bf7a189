/*
 * Defines a modifier sort with no components, so its tuple is always empty and carries meaning
 * only through its sort. Every index is out of range: get and replace throw
 * IllegalArgumentException for all arguments, and size returns 0. Switch tells an MModifier switch
 * which concrete modifier this is, and the Visitor adds no dispatch, so subclasses implement
 * visitPRIVATE themselves.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PRIVATE extends MModifier, LanrabexTuple {

  //##################################################################
  //#### Switch method
  //##################################################################

  /**
   * Applies the given MModifier.Switch to this PRIVATE.
   *
   * @param s  the Switch to apply
   *
   * @return   result
   */
  public <CT, E extends Throwable> CT Switch(MModifier.Switch<CT,E> s) throws E;

  /**
   * An abstract Switch class which may be used to apply different actions to
   * sort terms by using the visitor pattern but without being forced to override
   * all Case*-methods.
   * This is a helper class with the purpose to let overriding subclasses
   * handle those Case*-methods which are non abstract in their superclasses.
   * To do this the actions performed in the Case*-methods are encapsulated in
   * the method visit within the helper class and all the Case*-methods are
   * implemented as calls of this method.
   * The actual action which is applied to a term is then performed by the
   * overriding visit method.
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * An interface listing all visitable sorts and non-terminals a visitor for
   * this sort should provide handlers for.
   * Classes implementing this interface can be used as visit parameter for the
   * accept methods. For instance, a term t of sort T can be visited with a
   * visitor v by calling v.visitT(t).
   */
  public static interface VisitorType<E extends Throwable> {
  // directly defined non-terminals
    public void visitPRIVATE(PRIVATE s) throws E;
  }

  //##################################################################
  //#### members of LanrabexTuple
  //##################################################################

  /**
   * Returns the arg'th child of the wrapped tuple (or a more specialized class object).
   */
  public Object get(int arg);

  /**
   * Returns the number of children the wrapped tuple has (is 0).
   */
  public int size();

  /**
   * PRIVATE has no children, so every index is out of range and an
   * IllegalArgumentException is thrown.
   */
  public PRIVATE replace(int arg, Object o);


  //##################################################################
  //#### implementation
  //##################################################################

  static class Impl extends LanrabexTupleImpl implements PRIVATE {
    //#### methods inherited from the super interfaces

    public Object get(int arg) {
      // Adding the size 0 leaves arg unchanged, so negative arguments get the negative message and
      // all others the too-large message.
      if(arg < 0) arg += 0; // fix negative args
      switch(arg) {
        default:
          if(arg < 0)
            throw new IllegalArgumentException("get on sort PRIVATE invoked with negative parameter " + arg);
          else
            throw new IllegalArgumentException("get on sort PRIVATE invoked with too large parameter " + arg + ", sort has only 0 components");
      }
    }
    /**
     * Zero children, so loops over 0 until size do nothing for this sort.
     */
    public int size() {
      return 0;
    }

    public PRIVATE replace(int arg, Object o) {
      // Every int is either negative or at least 0, so one of the two exceptions is thrown for any
      // arg.
      if(arg < 0) {
        throw new IllegalArgumentException("replace on sort PRIVATE invoked with negative parameter " + arg);
      } else if(arg >= 0) {
        throw new IllegalArgumentException("replace on sort PRIVATE invoked with too large parameter " + arg + ", sort has only 0 components");
      }
      return Model.unique(new Impl(
      ));
    }

    /**
     * Calls CasePRIVATE so a modifier switch can tell this modifier apart from the other MModifier
     * cases.
     */
    public <CT, E extends Throwable> CT Switch(MModifier.Switch<CT,E> s)
        throws E {
      return s.CasePRIVATE(this);
    }

    /**
     * With no components, the code written is the constructor name with empty parentheses,
     * "Model.PRIVATE(  )".
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.PRIVATE");
      app.append("( ");
      app.append(" )");
      return app;
    }

    public Appendable toString(Appendable app) throws IOException {
      app.append("PRIVATE");
      app.append("( ");
      app.append(" )");
      return app;
    }

    public final String sortName() {
      return "PRIVATE";
    }


    /**
     * Takes no arguments, since the sort has no components to check or store.
     */
    Impl(
    ) {
    }

  }
}
