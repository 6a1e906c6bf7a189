/*
 * Defines a position view of a Parameter term inside a BoxSpecification tree. The Impl wraps a
 * Parameter and its place under a parent, and it creates positions for its two components only
 * when first needed: a type at index 0 and an optional identifier at index 1. The replace methods
 * build a Parameter with one component changed and hand it to replace, which returns the resulting
 * ParameterNd. The nested Visitor sends visits of the two variant child sorts to the concrete
 * visit methods through their Switch types. toJavaCode and toString print the position as the root
 * term followed by its child-index path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface ParameterNd extends JCS.TupleNd<Parameter>
{
	  public Parameter term();
	  public TypeNd type();
	  public ParameterNd replaceType(Type type);
	  public 	IdentifierOptNd ident();
	  public ParameterNd replaceIdent(IdentifierOpt ident);
	  public JCS.SortNd get( int index );
	  public int size();
	  public ParameterNd replace(  Parameter term  );
	  public ParameterListNd parent();
	  public ParameterNd lsib();
	  public ParameterNd rsib();
	  public JCS.SortNd preOrder();
	  public JCS.SortNd preOrderSkip();
	  public JCS.SortNd postOrder();
	  public JCS.SortNd postOrderStart();
	  public JCS.SortNd follow(  List<Integer> path  );
	  /**
	   * Implements only the two variant visits. Each one forwards to the concrete visit method
	   * chosen by the node's Switch, so a subclass must supply the remaining VisitorType methods,
	   * which are the concrete cases.
	   */
	  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	    public final void visitIdentifierOptNd( IdentifierOptNd _nd )throws E {
	      _nd.Switch( variantVisit$IdentifierOptNd );
	    }
	    /**
	     * Created once per visitor instance and reused on every visitIdentifierOptNd call; each
	     * case returns null because only the side effect of the visit matters.
	     */
	    private final IdentifierOptNd.Switch<Object,E> variantVisit$IdentifierOptNd =
	      new IdentifierOptNd.Switch<Object,E>() {
	        public final Object CaseIdentifierNd( IdentifierNd _nd ) throws E {
	          visitIdentifierNd( _nd );
	          return null;
	        }
	        public final Object CaseIdentifierNoneNd( IdentifierNoneNd _nd ) throws E {
	          visitIdentifierNoneNd( _nd );
	          return null;
	        }
	      };
	    public final void visitTypeNd( TypeNd _nd )throws E {
	      _nd.Switch( variantVisit$TypeNd );
	    }
	    /**
	     * Same dispatch for the six Type variants. IdentifierNd and IdentifierListNd here reach
	     * the same visit methods used elsewhere in the visitor.
	     */
	    private final TypeNd.Switch<Object,E> variantVisit$TypeNd =
	      new TypeNd.Switch<Object,E>() {
	        public final Object CaseWildcardOneNd( WildcardOneNd _nd ) throws E {
	          visitWildcardOneNd( _nd );
	          return null;
	        }
	        public final Object CaseWildcardAnyNd( WildcardAnyNd _nd ) throws E {
	          visitWildcardAnyNd( _nd );
	          return null;
	        }
	        public final Object CaseIdentifierNd( IdentifierNd _nd ) throws E {
	          visitIdentifierNd( _nd );
	          return null;
	        }
	        public final Object CaseIdentifierListNd( IdentifierListNd _nd ) throws E {
	          visitIdentifierListNd( _nd );
	          return null;
	        }
	        public final Object CaseIntersectionTypeNd( IntersectionTypeNd _nd ) throws E {
	          visitIntersectionTypeNd( _nd );
	          return null;
	        }
	        public final Object CaseBasicTypeNd( BasicTypeNd _nd ) throws E {
	          visitBasicTypeNd( _nd );
	          return null;
	        }
	      };
	  }
	  public static interface VisitorType<E extends Throwable> {
	    public void visitIdentifierOptNd( IdentifierOptNd _nd ) throws E;
	    public void visitTypeNd( TypeNd _nd ) throws E;
	    public void visitWildcardOneNd( WildcardOneNd _nd ) throws E;
	    public void visitWildcardAnyNd( WildcardAnyNd _nd ) throws E;
	    public void visitIdentifierNd( IdentifierNd _nd ) throws E;
	    public void visitIdentifierListNd( IdentifierListNd _nd ) throws E;
	    public void visitIntersectionTypeNd( IntersectionTypeNd _nd ) throws E;
	    public void visitBasicTypeNd( BasicTypeNd _nd ) throws E;
	    public void visitIdentifierNoneNd( IdentifierNoneNd _nd ) throws E;
	    public void visitStringNd( StringNd _nd ) throws E;
	    public void visitParameterNd( ParameterNd _nd ) throws E;
	  }
	  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Parameter> implements ParameterNd
	  {
	    /**
	     * Cached child position for component 0. It is filled on first access by either type() or
	     * get(0), so both calls return the same object.
	     */
	    private TypeNd _type = null;
	    public TypeNd type(){
	      if( _type==null ){
	        _type = JCS.TypeNd( this, _term.type() , 0 );
	      }
	      return _type;
	    }
	    /**
	     * Passes the term returned by the Parameter's replaceType to replace, and returns whatever
	     * ParameterNd replace yields.
	     */
	    public ParameterNd replaceType(  Type type  ){
	      return replace( _term.replaceType(type) );
	    }
	    /**
	     * Same caching for component 1, shared by ident() and get(1).
	     */
	    private 	IdentifierOptNd _ident = null;
	    public 	IdentifierOptNd ident(){
	      if( _ident==null ){
	        _ident = JCS.IdentifierOptNd( this, _term.ident() , 1 );
	      }
	      return _ident;
	    }
	    public ParameterNd replaceIdent(  IdentifierOpt ident  ){
	      return replace( _term.replaceIdent(ident) );
	    }
	    Impl(  LanrabexNodePos<BoxSpecificationNd,?> parentPos , Parameter term , int currentObjectPos  ){
	      super( (LanrabexSortPos) parentPos, term, currentObjectPos );
	    }
	    /**
	     * Negative indexes count from the end, so -1 maps to 1 (the identifier) and -2 maps to 0
	     * (the type). Any other value throws, such as -3 (mapped to -1) or 2, and the message
	     * quotes the caller's original n rather than the mapped index.
	     */
	    public JCS.SortNd get( int n ){
	      int index = n;
	      if( index<0 ){
	        index = index + 2;
	      }
	      switch(index){
	        case 0: {
	          if( _type==null ){
	            _type = JCS.TypeNd( this, _term.type() , 0 );
	          }
	          return _type;
	        }
	        case 1: {
	          if( _ident==null ){
	            _ident = JCS.IdentifierOptNd( this, _term.ident() , 1 );
	          }
	          return _ident;
	        }
	        default:
	        if( index<0 ){
	          throw new IllegalArgumentException( "get on sort ParameterNd invoked with negative parameter " + n );
	        } else {
	          throw new IllegalArgumentException( "get on sort ParameterNd invoked with too large parameter " + n + ", sort has only 2 components" );
	        }
	      }
	    }
	    public int size(){
	      return 2;
	    }
	    public ParameterNd replace(  Parameter term  ){
	      return (ParameterNd) super.replace(term);
	    }
	    /**
	     * Wraps a root term as a BoxSpecificationNd. A root that is not a BoxSpecification is
	     * rejected with IllegalArgumentException.
	     */
	    protected BoxSpecificationNd freshRootPosition( LanrabexSort root ){
	      if( !( root instanceof BoxSpecification) ){
	        throw new IllegalArgumentException( "given term to replace root position has not the correct sort BoxSpecification" );
	      }
	      return JCS.BoxSpecificationNd( (BoxSpecification) root );
	    }
	    public ParameterListNd parent(){
	      return (ParameterListNd) super.parent();
	    }
	    public ParameterNd lsib(){
	      return (ParameterNd) super.lsib();
	    }
	    public ParameterNd rsib(){
	      return (ParameterNd) super.rsib();
	    }
	    public JCS.SortNd preOrder(){
	      return (JCS.SortNd) super.preOrder();
	    }
	    public JCS.SortNd preOrderSkip(){
	      return (JCS.SortNd) super.preOrderSkip();
	    }
	    public JCS.SortNd postOrder(){
	      return (JCS.SortNd) super.postOrder();
	    }
	    public JCS.SortNd postOrderStart(){
	      return (JCS.SortNd) super.postOrderStart();
	    }
	    public JCS.SortNd follow(  List<Integer> path  ){
	      return (JCS.SortNd) super.follow(path);
	    }
	    /**
	     * Generates a Java constructor which reconstructs the unique and shared object
	     * which this class implements.
	     */
	    public Appendable toJavaCode(Appendable out) throws IOException {
	      out.append("JCS.BoxSpecificationNd");
	      out.append("( ");
	      (root()).term().toJavaCode(out);
	      out.append(" )");
	      // Each path entry becomes a get call. For example, path [2, 0] prints as
	      // JCS.BoxSpecificationNd( root ).get(2).get(0), an expression that walks from the root
	      // down to this position.
	      for( int n : path() ){
	        out.append(".get(" + n + ")");
	      }
	      return out;
	    }
	    /**
	     * Generates a human-readable representation of this object.
	     */
	    public Appendable toString(Appendable out) throws IOException {
	      (term()).toString(out);
	      out.append("@BoxSpecification");
	      // The path follows the marker, separated by dots. For example, path [2, 0] gives the
	      // Parameter's text followed by @BoxSpecification.2.0.
	      for( int n : path() ){
	        out.append("." + n);
	      }
	      return out;
	    }
	    public final String sortName(){
	      return "ParameterNd";
	    }
	  }
	}
