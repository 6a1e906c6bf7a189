/*
 * Defines an immutable two-component tuple sort that pairs an outer non-generic type with the
 * simple name of a class nested in it, plus the machinery to dispatch on it and visit it. Impl
 * stores both components and rejects nulls at construction. Every replace builds a fresh Impl and
 * returns what Model.unique gives back for it. The Switch overloads let a caller that holds the
 * term as any of its seven supertypes reach the MInnerType case, and Visitor reuses those Switch
 * calls to send variant sorts to the matching visit method.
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
 * A parameterless Lanrabex or Java (inner) class with respect to a possible outer class.
 */
public interface MInnerType
extends MNonGenericType, LanrabexTuple {
  /**
   * Component 0 of the tuple; Impl never returns null here because its constructor rejects a null
   * outer type.
   */
  MNonGenericType outerClass();
  MInnerType replaceOuterClass(final MNonGenericType term);
  
  /**
   * Component 1, the bare nested class name as a String; Impl never returns null here either.
   */
  String innerClass();
  MInnerType replaceInnerClass(final String term);
  
  /**
   * Positional access to the two components, with negative indices counted from the end; see
   * Impl.get for the exact index rules.
   */
  Object get(int idx);
  int size();
  MInnerType replace(int idx, final Object term);
  /**
   * One overload per variant sort that includes this tuple; each implementation calls
   * CaseMInnerType with this term, so dispatch works whichever static supertype the caller holds.
   */
  public <CT,E extends Throwable> CT Switch(final MNonGenericType.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MType.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MAnyType.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MTypeOrWildcard.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MParamtype.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MReturnType.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MParamtypeDecl.Switch<CT,E> sw)
  throws E;

  /**
   * Partial visitor: only the variant-sort visits are implemented, each by dispatching through
   * Switch to a more specific visit method, while the remaining VisitorType methods stay abstract
   * for subclasses.
   */
  public static abstract class Visitor<E extends Throwable>
  implements VisitorType<E> {
    
    public final void visitMNonGenericType(final MNonGenericType term)
    throws E {
      // Double dispatch: the term picks the Case method for its own concrete sort, and that method
      // calls the matching visit method; the Object result is always null and is discarded.
      term.Switch(variantVisit$MNonGenericType);
    }
    /**
     * Built once per visitor instance and shared by every visitMNonGenericType call; each case
     * returns null only to satisfy the Switch result type.
     */
    private final MNonGenericType.Switch<Object, E> variantVisit$MNonGenericType =
    new MNonGenericType.Switch<Object, E>() {
      public final Object CaseMJavaType(final MJavaType term)
      throws E {
        visitMJavaType(term); return null;
      }
      public final Object CaseMLanrabexType(final MLanrabexType term)
      throws E {
        visitMLanrabexType(term); return null;
      }
      public final Object CaseMInnerType(final MInnerType term)
      throws E {
        visitMInnerType(term); return null;
      }
    };
    
    
    public final void visitSortDescriptor(final SortDescriptor term)
    throws E {
      term.Switch(variantVisit$SortDescriptor);
    }
    /**
     * Shares the SortDescriptor switch with visitSortDescriptor, so the case reached depends only
     * on the term's concrete sort, not on which of the two entry points was called.
     */
    public final void visitTermSortDescriptor(final TermSortDescriptor term)
    throws E {
      term.Switch(variantVisit$SortDescriptor);
    }
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
    new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(final PosSortDescriptor term)
      throws E {
        visitPosSortDescriptor(term); return null;
      }
      public final Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor term)
      throws E {
        visitTupleTermSortDescriptor(term); return null;
      }
      public final Object CaseListTermSortDescriptor(final ListTermSortDescriptor term)
      throws E {
        visitListTermSortDescriptor(term); return null;
      }
      public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor term)
      throws E {
        visitVariantTermSortDescriptor(term); return null;
      }
      public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor term)
      throws E {
        visitExternTermSortDescriptor(term); return null;
      }
    };
    
  }
  
  /**
   * Full set of callbacks a visitor over this sort family must provide, covering the component
   * sorts (String, Strings, Integer, Boolean) and the descriptor sorts alongside the type sorts.
   */
  public static interface VisitorType<E extends Throwable> {
    void visitMNonGenericType(final MNonGenericType term)
    throws E;
    void visitString(final String term)
    throws E;
    void visitMJavaType(final MJavaType term)
    throws E;
    void visitMLanrabexType(final MLanrabexType term)
    throws E;
    void visitMInnerType(final MInnerType term)
    throws E;
    
    void visitStrings(final Strings term)
    throws E;
    void visitSortDescriptor(final SortDescriptor term)
    throws E;
    void visitTermSortDescriptor(final TermSortDescriptor term)
    throws E;
    void visitPosSortDescriptor(final PosSortDescriptor term)
    throws E;
    void visitTupleTermSortDescriptor(final TupleTermSortDescriptor term)
    throws E;
    void visitListTermSortDescriptor(final ListTermSortDescriptor term)
    throws E;
    void visitVariantTermSortDescriptor(final VariantTermSortDescriptor term)
    throws E;
    void visitExternTermSortDescriptor(final ExternTermSortDescriptor term)
    throws E;
    void visitInteger(final Integer term)
    throws E;
    void visitBoolean(final Boolean term)
    throws E;
    void visitPosStructDescriptor(final PosStructDescriptor term)
    throws E;
  }
  
  /**
   * The constructor is package-private, so code outside lanrabex.spec.model cannot create instances
   * with it directly.
   */
  public static class Impl
  extends LanrabexTupleImpl
  implements MInnerType {
    /**
     * Assigned once in the constructor and never reassigned afterwards; the null initializer is
     * overwritten before the constructor returns.
     */
    private MNonGenericType _outerClass = null;
    public MNonGenericType outerClass() { return _outerClass; }
    public MInnerType replaceOuterClass(final MNonGenericType term) {
      return replace(0, term);
    }
    private String _innerClass = null;
    public String innerClass() { return _innerClass; }
    public MInnerType replaceInnerClass(final String term) {
      return replace(1, term);
    }
    /**
     * Each argument is checked before it is stored, so a null outer type fails before the inner
     * name is examined; the message names the parameter that was null.
     */
    Impl(final MNonGenericType outerClass, final String innerClass) {
      super();
      if (outerClass == null) {
        throw new IllegalArgumentException
        ( "constructor of sort " + sortName()
        + " invoked with null parameter "
        + "outerClass"
        );
      }
      _outerClass = outerClass;
      if (innerClass == null) {
        throw new IllegalArgumentException
        ( "constructor of sort " + sortName()
        + " invoked with null parameter "
        + "innerClass"
        );
      }
      _innerClass = innerClass;
    }
    /**
     * Accepts indices -2 to 1: a negative index is shifted by size(), so -1 maps to 1 (the inner
     * name) and -2 maps to 0 (the outer type).
     */
    public Object get(int idx) {
      int pos = idx;
      if (pos < 0) pos = pos + size();
      switch (pos) {
        case 0: return _outerClass;
        case 1: return _innerClass;
        default:
          // Reached only when the shifted index is still outside 0..1; for idx -3, pos is -1 and
          // the negative message is thrown, and for idx 2 the too-large one is thrown, both
          // quoting the caller's original idx.
          if (pos < 0)
            throw new IllegalArgumentException(
              "get on sort " + sortName() +
              " invoked with negative parameter " + idx
            );
          else
          throw new IllegalArgumentException(
            "get on sort " + sortName() +
            " invoked with too large parameter " + idx +
            ", sort has only " + size() + " components"
          );
      }
    }
    public int size() { return 2; }
    public MInnerType replace(int idx, final Object term) {
      // Unlike get, replace does not wrap negative indices, so -1 is rejected here rather than
      // meaning the last component.
      if (idx < 0)
         throw new IllegalArgumentException(
           "replace on sort " + sortName()
           + " invoked with negative parameter " + idx
         );
      if (idx >= 2)
         throw new IllegalArgumentException(
           "replace on sort " + sortName()
           + " invoked with too large parameter " + idx
           + ", sort has only " + size() + " components"
         );
      // The type checks use instanceof, which is false for null, so a null term is rejected with
      // the incorrect-sort message before it can reach the constructor's null check.
      if (idx == 0 && !(term instanceof MNonGenericType))
        throw new IllegalArgumentException(
          "replace on sort " + sortName() +
          " invoked with term of incorrect sort, " +
          "MNonGenericType" + " expected"
        );
      if (idx == 1 && !(term instanceof String))
        throw new IllegalArgumentException(
          "replace on sort " + sortName() +
          " invoked with term of incorrect sort, " +
          "String" + " expected"
        );
      // Copies the untouched component from this instance and substitutes the new one; replace(1,
      // "Entry") on (T, "Map") yields (T, "Entry"), while this instance stays unchanged.
      return (MInnerType) Model.unique(
        new MInnerType.Impl(
        ( idx == 0 ? (MNonGenericType)term : _outerClass )
        , ( idx == 1 ? (String)term : _innerClass )
        )
      );
    }
    public <CT,E extends Throwable> CT Switch(final MNonGenericType.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MType.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MAnyType.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MTypeOrWildcard.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MParamtype.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MReturnType.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    public <CT,E extends Throwable> CT Switch(final MParamtypeDecl.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerType(this); }
    /**
     * Emits a constructor expression in which the outer type writes its own Java code recursively
     * and the inner name is escaped and wrapped in double quotes, e.g. Model.MInnerType( <outer
     * code>, "Entry" ).
     */
    public Appendable toJavaCode(final Appendable target)
    throws IOException {
      final Appendable t = target;
      t.append("Model.MInnerType").append("( ");
      _outerClass.toJavaCode(t);
      return t.append(", ")
      .append("\""+ escapeJava(_innerClass)+ "\"")
      .append(" )");
    }
    /**
     * Same layout as toJavaCode but with the bare sort name as prefix and the outer type's
     * toString form, giving MInnerType( <outer text>, "Entry" ).
     */
    public Appendable toString(final Appendable target)
    throws IOException {
      final Appendable t = target;
      t.append("MInnerType").append("( ");
      _outerClass.toString(t);
      return t.append(", ")
      .append("\""+ _innerClass.toString()+ "\"")
      .append(" )");
    }
    /**
     * Used in every exception message this class builds, including those thrown from the
     * constructor.
     */
    public final String sortName() { return "MInnerType"; }
  }
  
}
