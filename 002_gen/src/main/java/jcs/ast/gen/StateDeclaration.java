/*
 * Defines an immutable two-component tuple holding an Identifier and an IdentifierList. Its
 * replace operations build a new tuple through JCS.unique instead of changing this one, and it can
 * print itself as Java construction code or as readable text.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface StateDeclaration extends LanrabexTuple
{
	  public Identifier ident();
	  public StateDeclaration replaceIdent(  Identifier ident  );
	  public IdentifierList idents();
	  public StateDeclaration replaceIdents(  IdentifierList idents  );
	  public Type get( int index );
	  public int size();
	  public StateDeclaration replace(  int n , Object term  );
	  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	  public static interface VisitorType<E extends Throwable> {
	    public void visitIdentifier( Identifier _nd ) throws E;
	    public void visitIdentifierList( IdentifierList _nd ) throws E;
	    public void visitString( String term ) throws E;
	    public void visitStateDeclaration( StateDeclaration _nd ) throws E;
	  }
	  public static class Impl extends LanrabexTupleImpl implements StateDeclaration
	  {
	    /**
	     * Set once by the constructor and never reassigned, so the accessors return the stored
	     * component directly.
	     */
	    private Identifier _ident = null;
	    public Identifier ident(){
	      return _ident;
	    }
	    public StateDeclaration replaceIdent(  Identifier ident  ){
	      return replace( 0 , ident );
	    }
	    private IdentifierList _idents = null;
	    public IdentifierList idents(){
	      return _idents;
	    }
	    public StateDeclaration replaceIdents(  IdentifierList idents  ){
	      return replace( 1 , idents );
	    }
	    /**
	     * Both components are required. A null argument throws IllegalArgumentException before
	     * either field is set.
	     */
	    Impl(  Identifier ident , IdentifierList idents  ){
	      if( ident==null ) throw new IllegalArgumentException( "constructor of sort StateDeclaration invoked with null parameter ident" );
	      if( idents==null ) throw new IllegalArgumentException( "constructor of sort StateDeclaration invoked with null parameter idents" );
	      _ident = ident;
	      _idents = idents;
	    }
	    /**
	     * Negative indexes count from the end, so -1 returns the IdentifierList and -2 returns the
	     * Identifier. Indexes such as -3 or 2 throw. Both components are returned as Type, so
	     * Identifier and IdentifierList must be subtypes of it.
	     */
	    public Type get( int n ){
	      int index = n;
	      if( index<0 ){
	        index = index + 2;
	      }
	      switch(index){
	        case 0: {
	          return _ident;
	        }
	        case 1: {
	          return _idents;
	        }
	        default:
	        if( index<0 ){
	          throw new IllegalArgumentException( "get on sort StateDeclaration invoked with negative parameter " + n );
	        } else {
	          throw new IllegalArgumentException( "get on sort StateDeclaration invoked with too large parameter " + n + ", sort has only 2 components" );
	        }
	      }
	    }
	    public int size(){
	      return 2;
	    }
	    /**
	     * Unlike get, this rejects negative indexes. The term must match the slot's sort; for
	     * example, replace(1, x) needs x to be an IdentifierList. The new tuple keeps the other
	     * component and passes through JCS.unique, and that call's result is returned in place of
	     * the new object.
	     */
	    public StateDeclaration replace(  int n , Object term  ){
	      if( n<0 ){
	        throw new IllegalArgumentException( "replace on sort StateDeclaration invoked with negative parameter " + n );
	      } else if( 2<=n ){
	        throw new IllegalArgumentException( "replace on sort StateDeclaration invoked with too large parameter " + n + ", sort has only 2 components" );
	      } else if( n==0 && !(term instanceof Identifier) ){
	        throw new IllegalArgumentException( "replace on sort StateDeclaration invoked with term of incorrect sort, Identifier expected" );
	      } else if( n==1 && !(term instanceof IdentifierList) ){
	        throw new IllegalArgumentException( "replace on sort StateDeclaration invoked with term of incorrect sort, IdentifierList expected" );
	      }
	      return (StateDeclaration) JCS.unique( new StateDeclaration.Impl( (n==0) ? (Identifier) term : _ident , (n==1) ? (IdentifierList) term : _idents ) );
	    }
	    /**
	     * Generates a Java constructor which reconstructs the unique and shared object
	     * which this class implements.
	     */
	    public Appendable toJavaCode(Appendable out) throws IOException {
	      // Prints a call of the form JCS.StateDeclaration( identCode, identsCode ), delegating
	      // each component to its own toJavaCode.
	      out.append("JCS.StateDeclaration");
	      out.append("( ");
	      _ident.toJavaCode(out);
	      out.append(", ");
	      _idents.toJavaCode(out);
	      out.append(" )");
	      return out;
	    }
	    /**
	     * Generates a human-readable representation of this object.
	     */
	    public Appendable toString(Appendable out) throws IOException {
	      out.append("StateDeclaration");
	      out.append("( ");
	      _ident.toString(out);
	      out.append(", ");
	      _idents.toString(out);
	      out.append(" )");
	      return out;
	    }
	    public final String sortName(){
	      return "StateDeclaration";
	    }
	  }
	}
