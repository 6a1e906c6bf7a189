/*
 * Defines a five-component tuple sort holding a name string, three SortSpecPos components called
 * def, arg and dest, and a Boolean isList flag, with fields set only by the constructor. The
 * nested Impl checks every component for null when built, serves components through named
 * accessors and through get by position, and implements each replaceX method through replace,
 * which validates position and type and builds a fresh tuple passed through Isabelle.unique. The
 * abstract Visitor routes the variant sorts SelectorOptPos, SortSpecPos, VariantParamPos and
 * ProductionPos through Switch objects to the visit method of the concrete case.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.EmptyPos;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.ListProdPos;
import lanrabex.spec.ProductionPos;
import lanrabex.spec.SelectorOptPos;
import lanrabex.spec.SelectorPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.SortSpecPos;
import lanrabex.spec.StringPos;
import lanrabex.spec.TupleParamListPos;
import lanrabex.spec.TupleParamPos;
import lanrabex.spec.TupleProdPos;
import lanrabex.spec.VariantParamListPos;
import lanrabex.spec.VariantParamPos;
import lanrabex.spec.VariantProdPos;

@SuppressWarnings("all")
public interface IsabelleSelector extends LanrabexTuple {
  /**
   * Implements only the dispatching visit methods, each final; subclasses supply the leaf visit
   * methods of VisitorType, which the Switch cases call.
   */
  abstract public static class Visitor<E extends Throwable> implements VisitorType<E>{
    /**
     * Created once per visitor and reused for every dispatch; each case forwards to the visit
     * method of the concrete class and returns null because the visit methods return nothing.
     */
    private final SelectorOptPos.Switch<java.lang.Object, E> variantVisit$SelectorOptPos =
      new SelectorOptPos.Switch<java.lang.Object, E>() {
        public final java.lang.Object CaseSelectorPos(SelectorPos t) throws E{
          visitSelectorPos(t);
          return null;
        }
        public final java.lang.Object CaseEmptyPos(EmptyPos t) throws E{
          visitEmptyPos(t);
          return null;
        }
      };
    public final void visitSelectorOptPos(SelectorOptPos t) throws E{
      // Lets the term choose the case, so a SelectorPos reaches visitSelectorPos and an EmptyPos
      // reaches visitEmptyPos.
      t.Switch(variantVisit$SelectorOptPos);
    }
    /**
     * Covers the four SortSpecPos cases: ExternalPos, TupleProdPos, VariantProdPos and
     * ListProdPos.
     */
    private final SortSpecPos.Switch<java.lang.Object, E> variantVisit$SortSpecPos =
      new SortSpecPos.Switch<java.lang.Object, E>() {
        public final java.lang.Object CaseExternalPos(ExternalPos t) throws E{
          visitExternalPos(t);
          return null;
        }
        public final java.lang.Object CaseTupleProdPos(TupleProdPos t) throws E{
          visitTupleProdPos(t);
          return null;
        }
        public final java.lang.Object CaseVariantProdPos(VariantProdPos t) throws E{
          visitVariantProdPos(t);
          return null;
        }
        public final java.lang.Object CaseListProdPos(ListProdPos t) throws E{
          visitListProdPos(t);
          return null;
        }
      };
    public final void visitSortSpecPos(SortSpecPos t) throws E{
      t.Switch(variantVisit$SortSpecPos);
    }
    /**
     * Same pattern for VariantParamPos, whose cases are SortIdPos plus the three production kinds.
     */
    private final VariantParamPos.Switch<java.lang.Object, E> variantVisit$VariantParamPos =
      new VariantParamPos.Switch<java.lang.Object, E>() {
        public final java.lang.Object CaseSortIdPos(SortIdPos t) throws E{
          visitSortIdPos(t);
          return null;
        }
        public final java.lang.Object CaseTupleProdPos(TupleProdPos t) throws E{
          visitTupleProdPos(t);
          return null;
        }
        public final java.lang.Object CaseVariantProdPos(VariantProdPos t) throws E{
          visitVariantProdPos(t);
          return null;
        }
        public final java.lang.Object CaseListProdPos(ListProdPos t) throws E{
          visitListProdPos(t);
          return null;
        }
      };
    public final void visitVariantParamPos(VariantParamPos t) throws E{
      t.Switch(variantVisit$VariantParamPos);
    }
    public final void visitProductionPos(ProductionPos t) throws E{
      // Reuses the VariantParamPos switch object to dispatch a ProductionPos instead of holding a
      // switch of its own.
      t.Switch(variantVisit$VariantParamPos);
    }
  }
  /**
   * Lists a visit method for the tuple itself, for each position sort reachable from it, and for
   * the raw String and Boolean components.
   */
  public interface VisitorType<E extends Throwable> {
    void visitString(String s) throws E;
    void visitSortSpecPos(SortSpecPos sortSpecPos) throws E;
    void visitBoolean(Boolean b) throws E;
    void visitProductionPos(ProductionPos productionPos) throws E;
    void visitExternalPos(ExternalPos externalPos) throws E;
    void visitTupleProdPos(TupleProdPos tupleProdPos) throws E;
    void visitVariantProdPos(VariantProdPos variantProdPos) throws E;
    void visitListProdPos(ListProdPos listProdPos) throws E;
    void visitSortIdPos(SortIdPos sortIdPos) throws E;
    void visitTupleParamListPos(TupleParamListPos tupleParamListPos) throws E;
    void visitVariantParamListPos(VariantParamListPos variantParamListPos) throws E;
    void visitStringPos(StringPos stringPos) throws E;
    void visitBooleanPos(BooleanPos booleanPos) throws E;
    void visitIntegerPos(IntegerPos integerPos) throws E;
    void visitTupleParamPos(TupleParamPos tupleParamPos) throws E;
    void visitVariantParamPos(VariantParamPos variantParamPos) throws E;
    void visitSelectorOptPos(SelectorOptPos selectorOptPos) throws E;
    void visitSelectorPos(SelectorPos selectorPos) throws E;
    void visitEmptyPos(EmptyPos emptyPos) throws E;
    void visitIsabelleSelector(IsabelleSelector isabelleSelector) throws E;
  }
  
  /**
   * Each replaceX method returns a new tuple with that one component changed; the receiver keeps
   * its values.
   */
  public java.lang.String name();
  public IsabelleSelector replaceName(java.lang.String value);
  public SortSpecPos def();
  public IsabelleSelector replaceDef(SortSpecPos value);
  public SortSpecPos arg();
  public IsabelleSelector replaceArg(SortSpecPos value);
  public SortSpecPos dest();
  public IsabelleSelector replaceDest(SortSpecPos value);
  public Boolean isList();
  public IsabelleSelector replaceIsList(Boolean value);
  public Object get(int n);
  public int size();
  public IsabelleSelector replace(int n, Object value);

  static class Impl extends LanrabexTupleImpl implements IsabelleSelector {
    /**
     * Assigned only in the constructor, which rejects null for each, so after construction none of
     * these is null.
     */
    private java.lang.String _name = null;
    private SortSpecPos _def = null;
    private SortSpecPos _arg = null;
    private SortSpecPos _dest = null;
    private Boolean _isList = null;
  
    public java.lang.String name() {
      return _name;
    }
    public IsabelleSelector replaceName(java.lang.String value) {
      return replace(0, value);
    }
    public SortSpecPos def() {
      return _def;
    }
    public IsabelleSelector replaceDef(SortSpecPos value) {
      return replace(1, value);
    }
    public SortSpecPos arg() {
      return _arg;
    }
    public IsabelleSelector replaceArg(SortSpecPos value) {
      return replace(2, value);
    }
    public SortSpecPos dest() {
      return _dest;
    }
    public IsabelleSelector replaceDest(SortSpecPos value) {
      return replace(3, value);
    }
    public Boolean isList() {
      return _isList;
    }
    public IsabelleSelector replaceIsList(Boolean value) {
      return replace(4, value);
    }
  
    Impl(final java.lang.String name, final SortSpecPos def, final SortSpecPos arg, final SortSpecPos dest, final Boolean isList) {
      super();
      // The checks run in parameter order, so when several arguments are null the message names
      // the first, e.g. name before def.
      if (name == null) {
        throw new IllegalArgumentException("constructor of sort IsabelleSelector invoked with null parameter name");
      }
      _name = name;
      if (def == null) {
        throw new IllegalArgumentException("constructor of sort IsabelleSelector invoked with null parameter def");
      }
      _def = def;
      if (arg == null) {
        throw new IllegalArgumentException("constructor of sort IsabelleSelector invoked with null parameter arg");
      }
      _arg = arg;
      if (dest == null) {
        throw new IllegalArgumentException("constructor of sort IsabelleSelector invoked with null parameter dest");
      }
      _dest = dest;
      if (isList == null) {
        throw new IllegalArgumentException("constructor of sort IsabelleSelector invoked with null parameter isList");
      }
      _isList = isList;
    }
  
    public Object get(int n) {
      // negative positions count from the end
      int index = n;
      // Negative n is shifted by the component count 5: get(-1) becomes index 4 and returns
      // _isList, get(-5) returns _name, while get(-6) becomes -1 and falls to the default branch.
      if (index < 0) {
        index += 5;
      }
      switch (index) {
        case 0: return _name;
        case 1: return _def;
        case 2: return _arg;
        case 3: return _dest;
        case 4: return _isList;
        default: {
          // Only indices still negative after the shift, that is n below -5, report a negative
          // parameter; n of 5 or more reports too large.
          if (index < 0) {
            throw new IllegalArgumentException("get on sort IsabelleSelector invoked with negative parameter " + n);
          } else {
            throw new IllegalArgumentException("get on sort IsabelleSelector invoked with too large parameter " + n + ", sort has only 5 components");
          }
        }
      }
    }
  
    public int size() {
      // Fixed at 5, matching the positions accepted by get and replace.
      return 5;
    }
  
    public IsabelleSelector replace(int n, Object value) {
      // Unlike get, replace does not count negative positions from the end and rejects them
      // outright.
      if (n < 0) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with negative parameter " + n);
      }
      if (n >= 5) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with too large parameter " + n + ", sort has only 5 components");
      }
      // Each check ties a position to its required type; since instanceof is false for null, a
      // null value is rejected here too, with the type message.
      if (n == 0 && !(value instanceof java.lang.String)) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with term of incorrect sort, String expected");
      }
      if (n == 1 && !(value instanceof SortSpecPos)) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected");
      }
      if (n == 2 && !(value instanceof SortSpecPos)) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected");
      }
      if (n == 3 && !(value instanceof SortSpecPos)) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected");
      }
      if (n == 4 && !(value instanceof Boolean)) {
        throw new IllegalArgumentException("replace on sort IsabelleSelector invoked with term of incorrect sort, Boolean expected");
      }
      // Builds a new tuple taking value at position n and the receiver's own fields elsewhere,
      // e.g. replace(4, true) copies name, def, arg and dest and sets isList; the constructor
      // checks nulls again, and the result is whatever Isabelle.unique returns, cast back to
      // IsabelleSelector.
      return (IsabelleSelector)Isabelle.unique(new IsabelleSelector.Impl((n == 0)?((java.lang.String)value):(_name), (n == 1)?((SortSpecPos)value):(_def), (n == 2)?((SortSpecPos)value):(_arg), (n == 3)?((SortSpecPos)value):(_dest), (n == 4)?((Boolean)value):(_isList)));
    }
  
    /**
     * Emits a Java expression that rebuilds the tuple in component order, e.g.
     * Isabelle.IsabelleSelector( "n", d, a, t, false ), delegating each SortSpecPos to its own
     * toJavaCode.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("Isabelle.IsabelleSelector");
      out.append("( ");
      // The name is written between double quotes so the generated code reads it as a string
      // literal.
      out.append("\"").append(escapeJava(_name)).append("\"");
      out.append(", ");
      _def.toJavaCode(out);
      out.append(", ");
      _arg.toJavaCode(out);
      out.append(", ");
      _dest.toJavaCode(out);
      out.append(", ");
      // The Boolean prints as true or false, which Java also accepts as a literal.
      out.append(_isList.toString());
      out.append(" )");
      return out;
    }
  
    public Appendable toString(Appendable out) throws IOException {
      // Same layout as toJavaCode, headed by sortName and using each component's toString form.
      out.append(sortName());
      out.append("( ");
      out.append("\"").append(_name.toString()).append("\"");
      out.append(", ");
      _def.toString(out);
      out.append(", ");
      _arg.toString(out);
      out.append(", ");
      _dest.toString(out);
      out.append(", ");
      out.append(_isList.toString());
      out.append(" )");
      return out;
    }
  
    public final String sortName() {
      return "IsabelleSelector";
    }
  }

}
