/*
 * Defines an immutable tuple term with one required component, an MType bound, as one alternative
 * of MTypeOrWildcard. Impl stores the bound and exposes it through bound() and get(0), and it
 * never changes the bound afterwards. replace and replaceBound validate their input and build a
 * new instance, which is then passed through Model.unique. The nested Visitor turns the returning
 * Switch dispatch of MTypeOrWildcard and SortDescriptor into calls of the per-sort visit methods
 * listed in VisitorType, and it leaves most of those methods to a subclass. toJavaCode and
 * toString print the term and, recursively, its bound.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Also a LanrabexTuple, so generic code can read the bound by index through get and size as well as
 * by name.
 */
@SuppressWarnings("all")
public interface MWildcardLB extends MTypeOrWildcard, LanrabexTuple {
  /**
   * The first and only argument.
   * 
   * @return the value of this term's first argument
   */
  MType bound();
  /**
   * Returns a new term of this sort with some argument subterms replaced.
   * 
   * @param bound_new  the new first and only argument
   * @return the replaced term
   * @throws IllegalArgumentException if the parameter is not of the required Java type
   */
  MWildcardLB replaceBound(final MType bound_new);
  /**
   * Gets the i-th component of this sort in the program.
   * 
   * @param i  the 0-based number of the component
   * @return  the component itself, 
   *          where all positions are set correctly (may be <code>null</code> for nullable components)
   * @throws  IllegalArgumentException  if this sort has less than <code>i+1</code> components
   */
  MType get(final int i);
  /**
   * Gets the number of components of this sort (0 .. n-1).
   * 
   * @return  the number of components
   */
  int size();
  /**
   * Returns a new term of the same sort as this term,
   * but with i-th subterm replaced by newObj.
   * 
   * @param i  0-based index of the subterm to replace
   * @param newObj  the new term replacing the current subterm
   * @return  a copy of this term of the same sort, but with the i-th subterm replaced by newObj
   * @throws  java.lang.IllegalArgumentException  if {@code i} is too large or {@code newObj} has a different sort in Java 
   *                                              than the old subterm
   */
  
  MWildcardLB replace(final int i, final Object newObj);
  /**
   * Call the visitor's method specific to this sort. 
   * 
   * @param visitor  the visitor providing the implementation of the visit method
   * @return the value computed by the visitor's method
   */
  <CT,E extends Throwable> CT Switch(final MTypeOrWildcard.Switch<CT,E> visitor) throws E;
  /**
   * Routes abstract sort entry points to the concrete per-sort methods; a subclass implements the
   * VisitorType methods that are not made final here.
   */
  public static abstract class Visitor<E extends Throwable> implements MWildcardLB.VisitorType<E> {
    /**
     * Adapter from the returning Switch protocol to void visit methods. Each case calls the
     * matching visit method on the enclosing visitor and returns null, and the dispatchers below
     * discard that null. The adapter is created once per visitor instance, together with the
     * field.
     */
    private final MTypeOrWildcard.Switch<java.lang.Object,E> typeOrWildcardSwitch = new MTypeOrWildcard.Switch<java.lang.Object,E>() {
      public final java.lang.Object CaseMWildcard(final MWildcard obj) throws E {
        Visitor.this.visitMWildcard(obj);
        return null;
      }
      public final java.lang.Object CaseMWildcardLB(final MWildcardLB obj) throws E {
        Visitor.this.visitMWildcardLB(obj);
        return null;
      }
      public final java.lang.Object CaseMWildcardUB(final MWildcardUB obj) throws E {
        Visitor.this.visitMWildcardUB(obj);
        return null;
      }
      public final java.lang.Object CaseMGenericTypeApp(final MGenericTypeApp obj) throws E {
        Visitor.this.visitMGenericTypeApp(obj);
        return null;
      }
      public final java.lang.Object CaseMJavaType(final MJavaType obj) throws E {
        Visitor.this.visitMJavaType(obj);
        return null;
      }
      public final java.lang.Object CaseMLanrabexType(final MLanrabexType obj) throws E {
        Visitor.this.visitMLanrabexType(obj);
        return null;
      }
      public final java.lang.Object CaseMInnerType(final MInnerType obj) throws E {
        Visitor.this.visitMInnerType(obj);
        return null;
      }
    };
    /**
     * Dispatches on the concrete sort: an MJavaType argument, for example, ends in visitMJavaType
     * and not in a method for an abstract sort.
     */
    public final void visitMTypeOrWildcard(final MTypeOrWildcard obj) throws E {
      obj.Switch(typeOrWildcardSwitch);
    }
    /**
     * Same kind of adapter, covering the five concrete SortDescriptor sorts.
     */
    private final SortDescriptor.Switch<java.lang.Object,E> sortDescriptorSwitch = new SortDescriptor.Switch<java.lang.Object,E>() {
      public final java.lang.Object CasePosSortDescriptor(final PosSortDescriptor obj) throws E {
        Visitor.this.visitPosSortDescriptor(obj);
        return null;
      }
      public final java.lang.Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor obj) throws E {
        Visitor.this.visitTupleTermSortDescriptor(obj);
        return null;
      }
      public final java.lang.Object CaseListTermSortDescriptor(final ListTermSortDescriptor obj) throws E {
        Visitor.this.visitListTermSortDescriptor(obj);
        return null;
      }
      public final java.lang.Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor obj) throws E {
        Visitor.this.visitVariantTermSortDescriptor(obj);
        return null;
      }
      public final java.lang.Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor obj) throws E {
        Visitor.this.visitExternTermSortDescriptor(obj);
        return null;
      }
    };
    public final void visitSortDescriptor(final SortDescriptor obj) throws E {
      obj.Switch(sortDescriptorSwitch);
    }
    /**
     * A TermSortDescriptor goes through the same switch, so it also reaches the case for its
     * concrete descriptor sort.
     */
    public final void visitTermSortDescriptor(final TermSortDescriptor obj) throws E {
      obj.Switch(sortDescriptorSwitch);
    }
    
    /**
     * MType and MNonGenericType values reuse typeOrWildcardSwitch, so these abstract sorts are
     * resolved to their concrete case the same way as any type-or-wildcard value.
     */
    public final void visitMType(final MType obj) throws E {
      obj.Switch(typeOrWildcardSwitch);
    }
    public final void visitMNonGenericType(final MNonGenericType obj) throws E {
      obj.Switch(typeOrWildcardSwitch);
    }
  }
  /**
   * Lists one visit method for each sort reachable here, abstract or concrete. Visitor makes five
   * of them final dispatchers and leaves the rest to subclasses.
   */
  static interface VisitorType<E extends Throwable> {
    /**
     * Visit method handling instances of sort MType.
     */
    void visitMType(final MType obj) throws E;
    /**
     * Visit method handling instances of sort MNonGenericType.
     */
    void visitMNonGenericType(final MNonGenericType obj) throws E;
    /**
     * Visit method handling instances of sort MGenericTypeApp.
     */
    void visitMGenericTypeApp(final MGenericTypeApp obj) throws E;
    /**
     * Visit method handling instances of sort MJavaType.
     */
    void visitMJavaType(final MJavaType obj) throws E;
    /**
     * Visit method handling instances of sort MLanrabexType.
     */
    void visitMLanrabexType(final MLanrabexType obj) throws E;
    /**
     * Visit method handling instances of sort MInnerType.
     */
    void visitMInnerType(final MInnerType obj) throws E;
    /**
     * Visit method handling instances of sort MTypeOrWildcards.
     */
    void visitMTypeOrWildcards(final MTypeOrWildcards obj) throws E;
    /**
     * Visit method handling instances of sort String.
     */
    void visitString(final String obj) throws E;
    /**
     * Visit method handling instances of sort Strings.
     */
    void visitStrings(final Strings obj) throws E;
    /**
     * Visit method handling instances of sort SortDescriptor.
     */
    void visitSortDescriptor(final SortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort TermSortDescriptor.
     */
    void visitTermSortDescriptor(final TermSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort PosSortDescriptor.
     */
    void visitPosSortDescriptor(final PosSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort TupleTermSortDescriptor.
     */
    void visitTupleTermSortDescriptor(final TupleTermSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort ListTermSortDescriptor.
     */
    void visitListTermSortDescriptor(final ListTermSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort VariantTermSortDescriptor.
     */
    void visitVariantTermSortDescriptor(final VariantTermSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort ExternTermSortDescriptor.
     */
    void visitExternTermSortDescriptor(final ExternTermSortDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort MTypeOrWildcard.
     */
    void visitMTypeOrWildcard(final MTypeOrWildcard obj) throws E;
    /**
     * Visit method handling instances of sort int.
     */
    void visitInteger(final Integer obj) throws E;
    /**
     * Visit method handling instances of sort boolean.
     */
    void visitBoolean(final Boolean obj) throws E;
    /**
     * Visit method handling instances of sort PosStructDescriptor.
     */
    void visitPosStructDescriptor(final PosStructDescriptor obj) throws E;
    /**
     * Visit method handling instances of sort MWildcard.
     */
    void visitMWildcard(final MWildcard obj) throws E;
    /**
     * Visit method handling instances of sort MWildcardLB.
     */
    void visitMWildcardLB(final MWildcardLB obj) throws E;
    /**
     * Visit method handling instances of sort MWildcardUB.
     */
    void visitMWildcardUB(final MWildcardUB obj) throws E;
  }
  /**
   * The implementation class for objects of this sort.
   */
  public static class Impl extends LanrabexTupleImpl implements MWildcardLB {
    /**
     * The first and only argument.
     */
    private MType _bound = null;
    /**
     * Never null once the object is constructed, because the constructor rejects null and no other
     * code in this class assigns the field.
     */
    public MType bound() {
      return _bound;
    }
    /**
     * Delegates to replace with index 0, so the same type check applies; a new term is returned
     * and this one stays unchanged.
     */
    public MWildcardLB replaceBound(final MType bound_new) {
      return replace(0, bound_new);
    }
    
    /**
     * The constructor.
     */
    Impl(final MType bound) {
      super();
      // Rejecting null here lets get, toJavaCode and toString use _bound without null checks.
      if (bound == null) throw new java.lang.IllegalArgumentException("constructor of sort MWildcardLB invoked with null parameter bound");
      _bound = bound;
      
      
    }
    
    /**
     * Gets the i-th component of this sort in the program.
     * 
     * @param ii  the 0-based number of the component
     * @return  the component itself, 
     *          where all positions are set correctly (may be <code>null</code> for nullable components)
     * @throws  IllegalArgumentException  if this sort has less than <code>i+1</code> components
     */
    public MType get(final int ii) {
      // translate negative numbers into greater ones
      final int i = (ii >= 0) ? ii : ii + 1;
      // Negative indices count from the end. With one component, -1 becomes 0 and returns the
      // bound, while -2 becomes -1 and is rejected as negative; the message quotes the caller's
      // -2.
      final MType result;
        switch (i) {
          case 0:
            result = _bound;
            break;
          default:
            if (i < 0) throw new java.lang.IllegalArgumentException("get on sort MWildcardLB invoked with negative parameter " + ii);
            // Any adjusted index of 1 or more lands here; get(1), for example, reports a too-large
            // parameter of 1.
            throw new java.lang.IllegalArgumentException("get on sort MWildcardLB invoked with too large parameter " + ii + ", sort has only 1 components");
        }
        return result;
    }
    
    /**
     * Gets the number of components of this sort (0 .. n-1).
     * 
     * @return  the number of components
     */
    public int size() {
      // Must agree with get and replace, which both accept only index 0.
      return 1;
    }
    
    /**
     * Returns a new term of the same sort as this term,
     * but with i-th subterm replaced by newObj.
     * 
     * @param i  0-based index of the subterm to replace
     * @param newObj  the new term replacing the current subterm
     * @return  a copy of this term of the same sort, but with the i-th subterm replaced by newObj
     * @throws  java.lang.IllegalArgumentException  if {@code i} is too large or {@code newObj} has a different sort in Java 
     *                                              than the old subterm
     */
    
    public MWildcardLB replace(final int i, final Object newObj) {
      // Unlike get, replace does not translate negative indices, so replace(-1, x) is rejected.
      if (i < 0) throw new java.lang.IllegalArgumentException("replace on sort MWildcardLB invoked with negative parameter " + i);
      if (i >= 1) throw new java.lang.IllegalArgumentException("replace on sort MWildcardLB invoked with too large parameter " + i + ", sort has only 1 components");
      
      // instanceof is false for null, so a null replacement is rejected here with the sort
      // message, before the constructor's own null check is reached.
      if (i == 0 && !(newObj instanceof MType)) throw new java.lang.IllegalArgumentException("replace on sort MWildcardLB invoked with term of incorrect sort, MType expected");
      
      // The term is immutable, so replacing means building a new Impl. The checks above leave i
      // equal to 0, so the conditional always takes newObj. The new instance goes through
      // Model.unique, and the value returned is the result of that call, so callers should keep
      // the returned term.
      return (MWildcardLB) Model.unique(new MWildcardLB.Impl(
        (i == 0) ? (MType) newObj : _bound
      ));
    }
    
    
    public <CT, E extends Throwable> CT Switch(final MTypeOrWildcard.Switch<CT, E> visitor) throws E {
      // Double dispatch to the MWildcardLB case of the given switch; the visitor's result, or any
      // exception of type E, passes to the caller.
      return visitor.CaseMWildcardLB(this);
    }
    
    /**
     * Creates a Java data structure term as String as Java source code for this term
     * 
     * @param app  the Appendable to append the data structure to
     * @return  the Appendable (for chaining)
     * @throws IOException from the Appendable
     */
    public Appendable toJavaCode(final Appendable app) throws IOException {
      // Emits a factory call that nests the bound's own Java code, as in Model.MWildcardLB( <code
      // of the bound> ), so the output can rebuild the term.
      app.append("Model.MWildcardLB");
        app.append("( ");
      _bound.toJavaCode(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Creates a String representation of a term as appended to the given appendable.
     * 
     * @param app  the Appendable to append the data structure to
     * @return  the Appendable (for chaining)
     * @throws IOException from the Appendable
     */
    public Appendable toString(final Appendable app) throws IOException {
        // Same shape as toJavaCode, but it prints the sort name only and uses the bound's string
        // form.
        app.append("MWildcardLB");
        app.append("( ");
          _bound.toString(app);
        app.append(" )");
        return app;
    }
    
    /**
     * The name of this term's sort as String (for internal purposes only).
     */
    public final java.lang.String sortName() {
      // Names the plain term sort, as distinct from the positioned MWildcardLBInFile.
      return "MWildcardLB";
    }
    
  }
}
