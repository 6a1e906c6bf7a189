/*
 * Represents a wildcard with an upper bound as an immutable one-child tuple whose only component
 * is a non-null MType. The interface declares the accessors, the replace operations and the Switch
 * entry point, and the nested Impl stores the bound and serves them. Index-based access through
 * get and replace and the named accessors bound and replaceBound both reach the same single field.
 * Visitor turns Switch dispatch into calls of visit methods, so a subclass only writes handlers
 * for the concrete sorts. Copies made by replace are passed through Model.unique instead of being
 * returned straight from the constructor.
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
 * A tuple sort with exactly one component, so valid indices for get and replace are 0, or -1 for
 * get.
 */
public interface MWildcardUB extends MTypeOrWildcard, LanrabexTuple {
  //##################################################################
  //#### getters
  //##################################################################

  /** Returns the wrapped component: bound. */
  public MType bound();

  /** Returns a copy this this MWildcardUB and replaced the wrapped component bound with the given one. */
  public MWildcardUB replaceBound(MType bound);


  //##################################################################
  //#### Switch method
  //##################################################################

  /**
   * Applies the given MTypeOrWildcard.Switch to this MWildcardUB.
   *
   * @param s  the Switch to apply
   *
   * @return   result
   */
  public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT,E> s) throws E;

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
    /**
     * Adapter that turns each Case callback into the matching visit call and returns null, since
     * visitors produce no result; every concrete sort of MTypeOrWildcard has a case here.
     */
    private final MTypeOrWildcard.Switch<Object,E> mTypeOrWildcardVisit =
      new MTypeOrWildcard.Switch<Object,E>() {
        public final Object CaseMWildcard(MWildcard s) throws E {
          visitMWildcard(s);
          return null;
        }
        public final Object CaseMWildcardLB(MWildcardLB s) throws E {
          visitMWildcardLB(s);
          return null;
        }
        public final Object CaseMWildcardUB(MWildcardUB s) throws E {
          visitMWildcardUB(s);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp s) throws E {
          visitMGenericTypeApp(s);
          return null;
        }
        public final Object CaseMJavaType(MJavaType s) throws E {
          visitMJavaType(s);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType s) throws E {
          visitMLanrabexType(s);
          return null;
        }
        public final Object CaseMInnerType(MInnerType s) throws E {
          visitMInnerType(s);
          return null;
        }
      };
    /**
     * Same adapter pattern for the SortDescriptor family, routing each of the five concrete
     * descriptor kinds to its visit method.
     */
    private final SortDescriptor.Switch<Object,E> sortDescriptorVisit =
      new SortDescriptor.Switch<Object,E>() {
        public final Object CasePosSortDescriptor(PosSortDescriptor s) throws E {
          visitPosSortDescriptor(s);
          return null;
        }
        public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor s) throws E {
          visitTupleTermSortDescriptor(s);
          return null;
        }
        public final Object CaseListTermSortDescriptor(ListTermSortDescriptor s) throws E {
          visitListTermSortDescriptor(s);
          return null;
        }
        public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor s) throws E {
          visitVariantTermSortDescriptor(s);
          return null;
        }
        public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor s) throws E {
          visitExternTermSortDescriptor(s);
          return null;
        }
      };
    /**
     * The abstract sorts are final and only re-dispatch through Switch, so a term given as
     * MNonGenericType reaches the handler of its concrete sort, for example visitMJavaType;
     * subclasses implement those concrete handlers instead.
     */
    public final void visitMNonGenericType(MNonGenericType s) throws E {
        s.Switch(mTypeOrWildcardVisit);
    }
    public final void visitMType(MType s) throws E {
        s.Switch(mTypeOrWildcardVisit);
    }
    public final void visitMTypeOrWildcard(MTypeOrWildcard s) throws E {
        s.Switch(mTypeOrWildcardVisit);
    }
    /**
     * Dispatches on the concrete descriptor kind; visitTermSortDescriptor below uses the same
     * adapter, because every term descriptor is also a SortDescriptor case.
     */
    public final void visitSortDescriptor(SortDescriptor s) throws E {
        s.Switch(sortDescriptorVisit);
    }
    public final void visitTermSortDescriptor(TermSortDescriptor s) throws E {
        s.Switch(sortDescriptorVisit);
    }
  }

  /**
   * An interface listing all visitable sorts and non-terminals a visitor for
   * this sort should provide handlers for.
   * Classes implementing this interface can be used as visit parameter for the
   * accept methods. For instance, a term t of sort T can be visited with a
   * visitor v by calling v.visitT(t).
   */
  public static interface VisitorType<E extends Throwable> {
    // inherited non-terminals
    public void visitMType(MType s) throws E;
    public void visitMNonGenericType(MNonGenericType s) throws E;
    public void visitMGenericTypeApp(MGenericTypeApp s) throws E;
    public void visitMJavaType(MJavaType s) throws E;
    public void visitMLanrabexType(MLanrabexType s) throws E;
    public void visitMInnerType(MInnerType s) throws E;
    public void visitMTypeOrWildcards(MTypeOrWildcards s) throws E;
    /**
     * Handlers such as visitString, visitStrings and visitMTypeOrWildcards are not implemented by
     * Visitor, so a concrete subclass must supply them.
     */
    public void visitString(String s) throws E;
    public void visitStrings(Strings s) throws E;
    public void visitSortDescriptor(SortDescriptor s) throws E;
    public void visitTermSortDescriptor(TermSortDescriptor s) throws E;
    public void visitPosSortDescriptor(PosSortDescriptor s) throws E;
    public void visitTupleTermSortDescriptor(TupleTermSortDescriptor s) throws E;
    public void visitListTermSortDescriptor(ListTermSortDescriptor s) throws E;
    public void visitVariantTermSortDescriptor(VariantTermSortDescriptor s) throws E;
    public void visitExternTermSortDescriptor(ExternTermSortDescriptor s) throws E;
    public void visitMTypeOrWildcard(MTypeOrWildcard s) throws E;
    // inherited terminals
    public void visitInteger(Integer t) throws E;
    public void visitBoolean(Boolean t) throws E;
    public void visitPosStructDescriptor(PosStructDescriptor t) throws E;
  // directly defined non-terminals
    public void visitMWildcard(MWildcard s) throws E;
    public void visitMWildcardLB(MWildcardLB s) throws E;
    public void visitMWildcardUB(MWildcardUB s) throws E;
  }

  //##################################################################
  //#### members of LanrabexTuple
  //##################################################################

  /**
   * Returns the arg'th child of the wrapped tuple (or a more specialized class object).
   */
  public MType get(int arg);

  /**
   * Returns the number of children the wrapped tuple has (is 1).
   */
  public int size();

  /**
   * Returns this MWildcardUB if the parameter o equals the existing child
   * at index.
   * Otherwise a copy of this MWildcardUB is returned which has the same
   * children as this MWildcardUB except for the arg'th child which in the
   * copy is o.
   */
  public MWildcardUB replace(int arg, Object o);


  //##################################################################
  //#### implementation
  //##################################################################

  static class Impl extends LanrabexTupleImpl implements MWildcardUB {
    //#### methods inherited from the super interfaces

    public MType get(int arg) {
      int index = arg;
      // Negative indices count from the end: adding the size 1 maps -1 to 0, the bound, while -2
      // becomes -1 and still fails.
      if(index < 0) index += 1; // fix negative args
      switch(index) {
        case 0: return _bound;
        default:
          // The message reports the caller's original arg, not the shifted index, so get(-2) says
          // "-2".
          if(index < 0)
            throw new IllegalArgumentException("get on sort MWildcardUB invoked with negative parameter " + arg);
          else
            throw new IllegalArgumentException("get on sort MWildcardUB invoked with too large parameter " + arg + ", sort has only 1 components");
      }
    }
    public int size() {
      return 1;
    }

    public MWildcardUB replace(int arg, Object o) {
      // Unlike get, replace accepts no negative indices; only 0 passes both checks.
      if(arg < 0) {
        throw new IllegalArgumentException("replace on sort MWildcardUB invoked with negative parameter " + arg);
      } else if(arg >= 1) {
        throw new IllegalArgumentException("replace on sort MWildcardUB invoked with too large parameter " + arg + ", sort has only 1 components");
      }
      // A null o fails this instanceof test, so replacing with null is reported as an incorrect
      // sort rather than a null parameter.
      if(arg == 0 && !(o instanceof MType))
        throw new IllegalArgumentException("replace on sort MWildcardUB invoked with term of incorrect sort, MType expected");
      // Because only arg 0 can reach this line, the conditional always takes o; the new tuple goes
      // through Model.unique instead of being returned directly.
      return Model.unique(new Impl(
        arg == 0 ? (MType)o : _bound
      ));
    }

    /**
     * Double dispatch: the switch learns the concrete sort by which Case method is called.
     */
    public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT,E> s)
        throws E {
      return s.CaseMWildcardUB(this);
    }

    /**
     * Writes a constructor expression and lets the bound write its own Java code inside it, so a
     * nested bound yields nested Model calls.
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.MWildcardUB");
      app.append("( ");
      _bound.toJavaCode(app);
      app.append(" )");
      return app;
    }

    /**
     * Same shape as toJavaCode but uses the sort name and the bound's toString form.
     */
    public Appendable toString(Appendable app) throws IOException {
      app.append("MWildcardUB");
      app.append("( ");
      _bound.toString(app);
      app.append(" )");
      return app;
    }

    public final String sortName() {
      return "MWildcardUB";
    }

    /**
     * Assigned only in the constructor in this code, so the tuple keeps the same bound for its
     * lifetime.
     */
    private MType _bound = null;

    /**
     * Rejecting null here guarantees that bound, toJavaCode and toString can dereference _bound
     * without a check.
     */
    Impl(MType bound) {
      if(bound == null) {throw new IllegalArgumentException("constructor of sort MWildcardUB invoked with null parameter bound");}
      _bound = bound;
    }

    public MType bound() {
      return _bound;
    }

    /**
     * Delegates to replace(0, ...), so the same sort check applies and a null bound is rejected as
     * an incorrect sort.
     */
    public MWildcardUB replaceBound(MType bound) {
      return replace(0, bound);
    }
  }
}
