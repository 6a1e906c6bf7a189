/*
 * Models the `?` wildcard as a term tuple with no components. Because its size is zero, get and
 * replace turn down every index with an IllegalArgumentException. It takes part in case
 * distinctions over both Type and TypeOpt by calling their CaseWildcardAny method. It can print
 * itself as a Java expression or in readable form.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
  *
 * = Wildcard Types
 *     
` WildcardType ::= '?' [WildcardBounds]
 
 *
*/
public interface WildcardAny extends  Type , LanrabexTuple {

  @SuppressWarnings("javadoc") Object get(final int i); 
  @SuppressWarnings("javadoc") int size();  
  @SuppressWarnings("javadoc") WildcardAny replace(final int i, final Object t); 

  /**
   * Performs a Switch-Case distinction on this sort matching the corresponding
   * term
   */
  <CT, E extends Throwable> CT Switch(final Type.Switch<CT,E> swArg)throws E;

  /**
   * Performs a Switch-Case distinction on this sort matching the corresponding
   * term
   */
  <CT, E extends Throwable> CT Switch(final TypeOpt.Switch<CT,E> swArg)throws E;

  /**
   * A visitor class that leaves the visit methods to subclasses.
   * 
   * @param <E>
   *          the type of an exception that can be thrown during the traversal
   */
  @SuppressWarnings("javadoc")
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * The constructor is package-private, so instances can only be created inside jcs.ast.gen, for
   * example by replace below.
   */
  public static class Impl extends LanrabexTupleImpl implements WildcardAny {

    Impl() {    }

    @SuppressWarnings("fallthrough")
    @Override 
    public Object get(final int i) {
      // A negative index counts back from the end, as -1 means last. With size() at zero nothing
      // is shifted into range: -1 stays -1 and gets the negative-parameter error.
      int _i = i;
      if (_i < 0)
        _i += size();
      // The only branch is default because the tuple has no components, so every index ends in an
      // exception. For example, get(0) leaves _i at 0, which is not negative, and fails with "too
      // large parameter 0, sort has only 0 components".
      switch (_i) {
      default:
        if (_i < 0)
          throw new IllegalArgumentException(
              "get on sort WildcardAny invoked with negative parameter " + i);
        throw new IllegalArgumentException(
            "get on sort WildcardAny invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
    }

    @Override 
    public int size() {
      // Zero components, which is what makes every index in get and replace out of range.
      final int i = 0;
      return i;
    }


    @SuppressWarnings("fallthrough")
    @Override 
    public WildcardAny replace(final int i, final Object t) {
      // Unlike get, replace does not wrap negative indices. With size() at zero, these two checks
      // together reject every i before the new instance below is built.
      if (i < 0) {
        throw new IllegalArgumentException(
            "replace on sort WildcardAny invoked with negative parameter " + i);
      } else if (i >= size()) {
        throw new IllegalArgumentException(
            "replace on sort WildcardAny invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
      return JCS.<WildcardAny> unique(new WildcardAny.Impl());
            
    }
            
    /**
     * Double dispatch: the term picks its own case, so the caller's switch runs CaseWildcardAny
     * without any instanceof tests.
     */
    public <CT, E extends Throwable> CT Switch(final Type.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardAny(this);
    }
         
    public <CT, E extends Throwable> CT Switch(final TypeOpt.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardAny(this);
    }
                    
    @Override
    public Appendable toJavaCode(final Appendable a) throws IOException {
      // Writes a constructor call that rebuilds this term. Because the parts are appended with
      // their spaces, the output is "JCS.WildcardAny(  )" with two spaces between the parentheses.
      a.append("JCS.WildcardAny");
      a.append("( ");
      a.append(" )");
      return a;
    }
                
    @Override 
    public Appendable toString(final Appendable a) throws IOException {
      // Readable form with the same empty argument list, giving "WildcardAny(  )".
      a.append("WildcardAny");
      a.append("( ");
      a.append(" )");
      return a;
    }
 
    /**
     * The sort name matches the text used in the error messages and the printed forms above.
     */
    @Override public final String sortName() {
      return "WildcardAny";
    }
  }
  
  
  @SuppressWarnings("javadoc")
  interface VisitorType<E extends Throwable> {
    void visitWildcardAny(final WildcardAny pt) throws E;  
  }
}
