/*
 * Models a generic type definition as a two-component term: a Java type name (component 0) and the
 * type variables to be substituted (component 1). Impl rejects null components in its constructor
 * and has no setters, so changes go through replace. replace builds a new Impl with one component
 * swapped and returns the result of Model.unique. get also accepts negative indices counted from
 * the end. Visitor implements the visit methods for abstract sorts by switching to the concrete
 * ones. Subclasses supply the concrete visit methods.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTerm;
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
 * Both components are always non-null because the only constructor rejects null.
 */
public interface MGenericTypeDef extends MTypeDef, LanrabexTuple {
  /** Returns the name of this classifier type (component 0 of MGenericTypeDef). */
  public MJavaType type();
  
  /** Replaces the name of this classifier type (component 0 of MGenericTypeDef). */
  public MGenericTypeDef replaceType(MJavaType type);
  
  /**
   * Returns the variables for which type arguments have to be substituted. (component 1 of MGenericTypeDef). 
   */
  public MTypeVariables typeVars();
  
  /**
   * Replaces the variables for which type arguments have to be substituted. (component 1 of MGenericTypeDef). 
   */
  public MGenericTypeDef replaceTypeVars(MTypeVariables typeVars);
  
  /**
   * Index 0 is the type and 1 the type variables; Impl also maps -1 to 1 and -2 to 0.
   */
  public LanrabexTerm get(int i);
  
  public int size();
  
  /**
   * Returns a new tuple rather than changing this one; unlike get, negative indices are rejected
   * here.
   */
  public MGenericTypeDef replace(int i, Object term);
  
  /**
   * Impl always calls CaseMGenericTypeDef, so a switch over MTypeDef learns which variant it
   * holds.
   */
  public <CT,E extends Throwable> CT Switch(MTypeDef.Switch<CT,E> sw) throws E;

  /**
   * A visitor for {@link MGenericTypeDef} providing default implementations. 
   * 
   * @param <E>
   *        The type of {@link Throwable}s that may be thrown by the visitor methods.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Maps each concrete type-or-wildcard variant to its own visit method. Each case returns null
     * because the visit methods are void.
     */
    private final MTypeOrWildcard.Switch<Object, E> typeOrWildcardSwitch = new MTypeOrWildcard.Switch<Object, E>() {

      @Override public final Void CaseMWildcard (MWildcard _t) throws E {
        visitMWildcard(_t);
        return null;
      }
      @Override public final Void CaseMWildcardLB (MWildcardLB _t) throws E {
        visitMWildcardLB(_t);
        return null;
      }
      @Override public final Void CaseMWildcardUB (MWildcardUB _t) throws E {
        visitMWildcardUB(_t);
        return null;
      }
      @Override public final Void CaseMGenericTypeApp (MGenericTypeApp _t) throws E {
        visitMGenericTypeApp(_t);
        return null;
      }
      @Override public final Void CaseMJavaType (MJavaType _t) throws E {
        visitMJavaType(_t);
        return null;
      }
      @Override public final Void CaseMLanrabexType (MLanrabexType _t) throws E {
        visitMLanrabexType(_t);
        return null;
      }
      @Override public final Void CaseMInnerType (MInnerType _t) throws E {
        visitMInnerType(_t);
        return null;
      }
    };
    
    /**
     * Does the same for the five concrete sort descriptor variants, so the abstract descriptor
     * visits below reach exactly one concrete method.
     */
    private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch = new SortDescriptor.Switch<Object, E>() {

      @Override public final Void CasePosSortDescriptor (PosSortDescriptor _t) throws E {
        visitPosSortDescriptor(_t);
        return null;
      }
      @Override public final Void CaseTupleTermSortDescriptor (TupleTermSortDescriptor _t) throws E {
        visitTupleTermSortDescriptor(_t);
        return null;
      }
      @Override public final Void CaseListTermSortDescriptor (ListTermSortDescriptor _t) throws E {
        visitListTermSortDescriptor(_t);
        return null;
      }
      @Override public final Void CaseVariantTermSortDescriptor (VariantTermSortDescriptor _t) throws E {
        visitVariantTermSortDescriptor(_t);
        return null;
      }
      @Override public final Void CaseExternTermSortDescriptor (ExternTermSortDescriptor _t) throws E {
        visitExternTermSortDescriptor(_t);
        return null;
      }
    };
    
    /**
     * Final, so a subclass cannot intercept an abstract sort here. An MJavaType passed in lands in
     * visitMJavaType through the switch.
     */
    @Override public final void visitMNonGenericType (MNonGenericType _t) throws E {
      _t.Switch(typeOrWildcardSwitch);
    }
    
    @Override public final void visitMType (MType _t) throws E {
      _t.Switch(typeOrWildcardSwitch);
    }
    
    @Override public final void visitMTypeOrWildcard (MTypeOrWildcard _t) throws E {
      _t.Switch(typeOrWildcardSwitch);
    }
    
    /**
     * visitSortDescriptor and visitTermSortDescriptor share one switch, so a
     * TupleTermSortDescriptor reaches visitTupleTermSortDescriptor from either.
     */
    @Override public final void visitSortDescriptor (SortDescriptor _t) throws E {
      _t.Switch(sortDescriptorSwitch);
    }
    
    @Override public final void visitTermSortDescriptor (TermSortDescriptor _t) throws E {
      _t.Switch(sortDescriptorSwitch);
    }
  }
  /** An interface for the parameter of the exception transparent visitor on MGenericTypeDef. */
  public static interface VisitorType<E extends Throwable> {

    /**
     * Lists one visit method per sort. Visitor implements only the five abstract ones, and a
     * concrete subclass must implement the rest.
     */
    public void visitMJavaType (MJavaType _t) throws E;
    public void visitMTypeVariables (MTypeVariables _t) throws E;
    public void visitString (String _t) throws E;
    public void visitStrings (Strings _t) throws E;
    public void visitMTypeVariable (MTypeVariable _t) throws E;
    public void visitMTypes (MTypes _t) throws E;
    public void visitMType (MType _t) throws E;
    public void visitMNonGenericType (MNonGenericType _t) throws E;
    public void visitMGenericTypeApp (MGenericTypeApp _t) throws E;
    public void visitMLanrabexType (MLanrabexType _t) throws E;
    public void visitMInnerType (MInnerType _t) throws E;
    public void visitMTypeOrWildcards (MTypeOrWildcards _t) throws E;
    public void visitSortDescriptor (SortDescriptor _t) throws E;
    public void visitTermSortDescriptor (TermSortDescriptor _t) throws E;
    public void visitPosSortDescriptor (PosSortDescriptor _t) throws E;
    public void visitTupleTermSortDescriptor (TupleTermSortDescriptor _t) throws E;
    public void visitListTermSortDescriptor (ListTermSortDescriptor _t) throws E;
    public void visitVariantTermSortDescriptor (VariantTermSortDescriptor _t) throws E;
    public void visitExternTermSortDescriptor (ExternTermSortDescriptor _t) throws E;
    public void visitMTypeOrWildcard (MTypeOrWildcard _t) throws E;
    public void visitInteger (Integer _t) throws E;
    public void visitBoolean (Boolean _t) throws E;
    public void visitPosStructDescriptor (PosStructDescriptor _t) throws E;
    public void visitMWildcard (MWildcard _t) throws E;
    public void visitMWildcardLB (MWildcardLB _t) throws E;
    public void visitMWildcardUB (MWildcardUB _t) throws E;
    /**
     * The root sort's own entry, alongside its component sorts.
     */
    public void visitMGenericTypeDef (MGenericTypeDef _t) throws E;
  }

  /** Implementation of {@link MGenericTypeDef} by a class tuple. */
  public static class Impl extends LanrabexTupleImpl implements MGenericTypeDef {
    /**
     * Set only by the constructor and never null afterwards.
     */
    private MJavaType _type = null;
    private MTypeVariables _typeVars = null;
    public MJavaType type() {
      return _type;
    }
    /**
     * Delegates to replace(0, ...), so the same sort check and Model.unique step apply.
     */
    public MGenericTypeDef replaceType(MJavaType newType) {
      return replace(0, newType);
    }
    public MTypeVariables typeVars() {
      return _typeVars;
    }
    public MGenericTypeDef replaceTypeVars(MTypeVariables newTypeVars) {
      return replace(1, newTypeVars);
    }
    /**
     * Package-private, so code outside the package cannot create an Impl directly.
     */
    Impl(MJavaType type, MTypeVariables typeVars  ) {
      if (type == null)
        throw new IllegalArgumentException("constructor of sort MGenericTypeDef invoked with null parameter type");
      if (typeVars == null)
        throw new IllegalArgumentException("constructor of sort MGenericTypeDef invoked with null parameter typeVars");
      _type = type;
      _typeVars  = typeVars;
    }
    public LanrabexTerm get(int _n) {
      // Negative indices count from the end: -1 becomes 1 and -2 becomes 0.
      int _p = _n;
      if (_p < 0) _p += 2;
      // Any other value falls through to the error below.
      switch (_p) {
        case 0:
          return _type;
        case 1:
          return _typeVars;
      }
      // _p is still negative only when _n was below -2. For example, -3 becomes -1 and is reported
      // as negative, while 2 is reported as too large.
      if (_p < 0) 
        throw new IllegalArgumentException("get on sort MGenericTypeDef invoked with negative parameter " + _n);
      else
        throw new IllegalArgumentException("get on sort MGenericTypeDef invoked with too large parameter " + _n + ", sort has only 2 components");
    }
    public int size() {
      return 2;
    }
    public MGenericTypeDef replace(int _n, Object _t) {
      
      // These checks run before any construction, so a bad call builds no partial tuple.
      if (_n < 0) 
        throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with negative parameter " + _n);
      if (_n >= 2 ) 
        throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with too large parameter " + _n + ", sort has only 2 components");
      // instanceof is false for null, so this check also rejects a null replacement.
      if (_n == 0 && !(_t instanceof MJavaType)) 
        throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with term of incorrect sort, MJavaType expected");
      if (_n == 1 && !(_t instanceof MTypeVariables)) 
        throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with term of incorrect sort, MTypeVariables expected");
      
      // The untouched component is copied from this tuple. For example, replace(1, v) yields an
      // Impl of (_type, v), and its result is returned after passing through Model.unique.
      return (MGenericTypeDef) Model
        .unique(new Impl(
            _n == 0 ? (MJavaType)_t :_type, 
            _n == 1 ? (MTypeVariables)_t : _typeVars));
    }
    public <CT,E extends Throwable> CT Switch(MTypeDef.Switch<CT,E> sw) throws E {
      return sw.CaseMGenericTypeDef(this);
    }
    /**
     * Writes text shaped like a call, "Model.MGenericTypeDef( <type>, <typeVars> )", with each
     * component rendering itself in place.
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.MGenericTypeDef");
      app.append("( ");
      _type.toJavaCode(app);
      app.append(", ");
      _typeVars.toJavaCode(app);
      app.append(" )");
      return app;
    }
    /**
     * Same layout as toJavaCode but without the "Model." prefix, and each component uses its
     * toString form.
     */
    public Appendable toString(Appendable app) throws IOException {
      app.append("MGenericTypeDef");
      app.append("( ");
      _type.toString(app);
      app.append(", ");
      _typeVars.toString(app);
      app.append(" )");
      return app;
    }
    /**
     * Reports the sort as a plain string, independent of the Java class name.
     */
    @Override
    public final String sortName() {
      return "MGenericTypeDef";
    }
  }
}
