/*
 * Defines an immutable list of StateDeclaration values. Every list operation is delegated to
 * LanrabexListImpl, and its result is cast back to StateDeclarationList. createInstance and
 * createArray supply the concrete instances and typed arrays for this sort. Both the public
 * constructor and createInstance refuse null elements, and instances built by createInstance pass
 * through JCS.unique. toJavaCode and toString print the elements comma-separated inside a named
 * wrapper.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface StateDeclarationList extends LanrabexList<StateDeclaration>
{
	  public StateDeclarationList add(  StateDeclaration elem  );
	  public StateDeclarationList addAll(  LanrabexList<? extends StateDeclaration> t  );
	  public StateDeclarationList remove(  StateDeclaration elem  );
	  public StateDeclarationList removeAll(  LanrabexList<? extends StateDeclaration> t  );
	  public StateDeclarationList appBack(  StateDeclaration elem  );
	  public StateDeclarationList appFront(  StateDeclaration elem  );
	  public StateDeclarationList conc(  LanrabexList<? extends StateDeclaration> t  );
	  public StateDeclarationList front();
	  public StateDeclarationList back();
	  public StateDeclarationList reverse();
	  public StateDeclarationList sublist(  int from , int to  );
	  public StateDeclarationList replace(  int n , Object term  );
	  public StateDeclarationList toSet();
	  public StateDeclarationList setAdd(  StateDeclaration elem  );
	  public StateDeclarationList setRemove(  StateDeclaration elem  );
	  public StateDeclarationList setUnion(  LanrabexList<? extends StateDeclaration> that  );
	  public StateDeclarationList setIntersection(  LanrabexList<? extends StateDeclaration> that  );
	  public StateDeclarationList setWithout(  LanrabexList<? extends StateDeclaration> that  );
	  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	  public static interface VisitorType<E extends Throwable> {
	    public void visitStateDeclaration( StateDeclaration _nd ) throws E;
	    public void visitIdentifier( Identifier _nd ) throws E;
	    public void visitIdentifierList( IdentifierList _nd ) throws E;
	    public void visitString( String term ) throws E;
	    public void visitStateDeclarationList( StateDeclarationList _nd ) throws E;
	  }
	  public static class Impl extends LanrabexListImpl<StateDeclaration> implements StateDeclarationList
	  {
	    /**
	     * The null check can only run after super(values), because Java requires the superclass
	     * call to come first. A null element therefore fails after the base constructor has
	     * already run.
	     */
	    Impl(  StateDeclaration... values  ){
	      super(values);
	      for( StateDeclaration elem : values ){
	        if( elem==null ) throw new IllegalArgumentException( "constructor of sort StateDeclarationList invoked with null element" );
	      }
	    }
	    /**
	     * Skips both super(values) and the null check. Within this class only createInstance uses
	     * it, and createInstance checks the elements and assigns values itself.
	     */
	    private Impl(){ }
	    /**
	     * Checks the elements, stores the array into a fresh instance, and then replaces that
	     * instance with whatever JCS.unique returns. When set is true, the set field is pointed at
	     * the instance itself; this happens after uniquing, so it lands on the returned object.
	     */
	    protected StateDeclarationList createInstance( StateDeclaration[] values , boolean set ){
	      for( StateDeclaration elem : values ){
	        if( elem==null ) throw new IllegalArgumentException( "constructor of sort StateDeclarationList invoked with null element" );
	      }
	      StateDeclarationList.Impl term = new StateDeclarationList.Impl();
	      term.values = values;
	      term = (StateDeclarationList.Impl) JCS.unique( term );
	      if( set ){
	        term.set = term;
	      }
	      return term;
	    }
	    /**
	     * Supplies a StateDeclaration[] of the requested size, since generic code cannot create an
	     * array of its element type by itself.
	     */
	    protected StateDeclaration[] createArray( int size ){
	      return new StateDeclaration[size];
	    }
	    /**
	     * Each override from here down to setWithout only narrows the superclass result to
	     * StateDeclarationList with a cast.
	     */
	    public StateDeclarationList add(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.add(elem);
	    }
	    public StateDeclarationList addAll(  LanrabexList<? extends StateDeclaration> t  ){
	      return (StateDeclarationList) super.addAll(t);
	    }
	    public StateDeclarationList remove(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.remove(elem);
	    }
	    public StateDeclarationList removeAll(  LanrabexList<? extends StateDeclaration> t  ){
	      return (StateDeclarationList) super.removeAll(t);
	    }
	    public StateDeclarationList appBack(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.appBack(elem);
	    }
	    public StateDeclarationList appFront(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.appFront(elem);
	    }
	    public StateDeclarationList conc(  LanrabexList<? extends StateDeclaration> t  ){
	      return (StateDeclarationList) super.conc(t);
	    }
	    public StateDeclarationList front(){
	      return (StateDeclarationList) super.front();
	    }
	    public StateDeclarationList back(){
	      return (StateDeclarationList) super.back();
	    }
	    public StateDeclarationList reverse(){
	      return (StateDeclarationList) super.reverse();
	    }
	    public StateDeclarationList sublist(  int from , int to  ){
	      return (StateDeclarationList) super.sublist(from,to);
	    }
	    public StateDeclarationList replace(  int n , Object term  ){
	      return (StateDeclarationList) super.replace(n,term);
	    }
	    public StateDeclarationList toSet(){
	      return (StateDeclarationList) super.toSet();
	    }
	    public StateDeclarationList setAdd(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.setAdd(elem);
	    }
	    public StateDeclarationList setRemove(  StateDeclaration elem  ){
	      return (StateDeclarationList) super.setRemove(elem);
	    }
	    public StateDeclarationList setUnion(  LanrabexList<? extends StateDeclaration> that  ){
	      return (StateDeclarationList) super.setUnion(that);
	    }
	    public StateDeclarationList setIntersection(  LanrabexList<? extends StateDeclaration> that  ){
	      return (StateDeclarationList) super.setIntersection(that);
	    }
	    public StateDeclarationList setWithout(  LanrabexList<? extends StateDeclaration> that  ){
	      return (StateDeclarationList) super.setWithout(that);
	    }
	    /**
	     * Generates a Java constructor which reconstructs the unique and shared object
	     * which this class implements.
	     */
	    public Appendable toJavaCode(Appendable out) throws IOException {
	      // running is true only before the first element, so separators go between elements. Two
	      // elements print as JCS.StateDeclarationList( a, b ), and an empty list prints the
	      // parentheses with only the two spaces inside.
	      boolean running = true;
	      out.append("JCS.StateDeclarationList");
	      out.append("( ");
	      for( StateDeclaration elem : values ){
	        if( running ){
	          running = false;
	        } else {
	          out.append(", ");
	        }
	        elem.toJavaCode(out);
	      }
	      out.append(" )");
	      return out;
	    }
	    /**
	     * Generates a human-readable representation of this object.
	     */
	    public Appendable toString(Appendable out) throws IOException {
	      // Uses the same separator logic as toJavaCode, but with the plain sort name and each
	      // element's readable form.
	      boolean running = true;
	      out.append("StateDeclarationList");
	      out.append("( ");
	      for( StateDeclaration elem : values ){
	        if( running ){
	          running = false;
	        } else {
	          out.append(", ");
	        }
	        elem.toString(out);
	      }
	      out.append(" )");
	      return out;
	    }
	    /**
	     * Returns the fixed sort name; it is final so subclasses cannot report a different sort.
	     */
	    public final String sortName(){
	      return "StateDeclarationList";
	    }
	  }
	}
