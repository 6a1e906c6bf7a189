/*
 * Represents a wildcard as a term with no components. All of its indexed access methods fail with
 * an IllegalArgumentException, since size() is zero. In a case distinction over Type or TypeOpt it
 * chooses CaseWildcardOne. toJavaCode writes a Java expression that rebuilds it, and toString
 * writes a readable form.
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
public interface WildcardOne extends  Type , LanrabexTuple {

  @SuppressWarnings("javadoc") Object get(final int i); 
  @SuppressWarnings("javadoc") int size();  
  @SuppressWarnings("javadoc") WildcardOne replace(final int i, final Object t); 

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
   * The constructor has package access, so only code in jcs.ast.gen, such as replace below, can
   * create instances.
   */
  public static class Impl extends LanrabexTupleImpl implements WildcardOne {

    Impl() {    }

    @SuppressWarnings("fallthrough")
    @Override 
    public Object get(final int i) {
      // Negative indices are first shifted by size() to count from the end. With zero components
      // the shift does nothing, so any negative index stays negative.
      int _i = i;
      if (_i < 0)
        _i += size();
      // A switch with only a default branch, since there are no components to return. For example,
      // get(-1) fails as negative, while get(3) fails with "too large parameter 3, sort has only 0
      // components".
      switch (_i) {
      default:
        if (_i < 0)
          throw new IllegalArgumentException(
              "get on sort WildcardOne invoked with negative parameter " + i);
        throw new IllegalArgumentException(
            "get on sort WildcardOne invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
    }

    @Override 
    public int size() {
      // The tuple is empty, and this count drives every bounds check in get and replace.
      final int i = 0;
      return i;
    }


    @SuppressWarnings("fallthrough")
    @Override 
    public WildcardOne replace(final int i, final Object t) {
      // No negative wrapping happens here, unlike in get. Given size() of zero, every i fails one
      // of these two checks, so the instance creation below is not reached.
      if (i < 0) {
        throw new IllegalArgumentException(
            "replace on sort WildcardOne invoked with negative parameter " + i);
      } else if (i >= size()) {
        throw new IllegalArgumentException(
            "replace on sort WildcardOne invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
      return JCS.<WildcardOne> unique(new WildcardOne.Impl());
            
    }
            
    /**
     * Lets the caller's switch run its WildcardOne case through the term's own choice, instead of
     * the caller testing the class.
     */
    public <CT, E extends Throwable> CT Switch(final Type.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardOne(this);
    }
         
    public <CT, E extends Throwable> CT Switch(final TypeOpt.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardOne(this);
    }
                    
    @Override
    public Appendable toJavaCode(final Appendable a) throws IOException {
      // Writes "JCS.WildcardOne(  )": the opening "( " and closing " )" leave two spaces, since
      // there are no arguments.
      a.append("JCS.WildcardOne");
      a.append("( ");
      a.append(" )");
      return a;
    }
                
    @Override 
    public Appendable toString(final Appendable a) throws IOException {
      // Readable form: "WildcardOne(  )".
      a.append("WildcardOne");
      a.append("( ");
      a.append(" )");
      return a;
    }
 
    @Override public final String sortName() {
      // The same name appears in this class's exception messages and printed output.
      return "WildcardOne";
    }
  }
  
  
  @SuppressWarnings("javadoc")
  interface VisitorType<E extends Throwable> {
    void visitWildcardOne(final WildcardOne pt) throws E;  
  }
}
