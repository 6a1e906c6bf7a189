/*
 * Gives typed access to a list of match declarations found at a given path inside a tree rooted at
 * a box specification. The interface narrows the generic list-position operations to this sort.
 * Its Impl applies each list operation to the underlying term and hands the result to replace, so
 * an edit returns the position of the edited list. Element positions are built on demand and
 * cached in an array, which toList fills before wrapping it in a list of positions that refuses
 * null entries. The Visitor and VisitorType pair sends variant sorts such as expressions,
 * statements and types to per-case visit methods through Switch objects.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

/**
 * The type parameters fix the list term, element position and element term sorts, so the inherited
 * list-position operations return these concrete types.
 */
public interface MatchDeclarationListNd extends JCS.ListNd<MatchDeclarationList,MatchDeclarationNd,MatchDeclaration> {
  public MatchDeclarationList term();
  /**
   * Every edit from here through setIntersection takes element terms, not element positions, and
   * returns a position of this sort for the edited list.
   */
  public MatchDeclarationListNd add(MatchDeclaration element);
  public MatchDeclarationListNd addAll(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd remove(MatchDeclaration element);
  public MatchDeclarationListNd removeAll(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd appBack(MatchDeclaration element);
  public MatchDeclarationListNd appFront(MatchDeclaration element);
  public MatchDeclarationListNd conc(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd reverse();
  public MatchDeclarationListNd toSet();
  public MatchDeclarationListNd setAdd(MatchDeclaration element);
  public MatchDeclarationListNd setRemove(MatchDeclaration element);
  public MatchDeclarationListNd setUnion(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd setWithout(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd setIntersection(LanrabexList<? extends MatchDeclaration> list);
  public MatchDeclarationListNd replace(MatchDeclarationList term);
  /**
   * Returns element positions, each with this list as parent, rather than the element terms.
   */
  public LanrabexList<MatchDeclarationNd> toList();
  /**
   * Navigation narrows the generic results: the parent is typed as a box declaration position and
   * the left sibling as a state declaration list position, while the right sibling and the
   * traversal steps give only the general position sort.
   */
  public BoxDeclarationNd parent();
  public StateDeclarationListNd lsib();
  public JCS.SortNd rsib();
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  /**
   * Resolves a list of child indexes to a position, typed only as the general position sort.
   */
  public JCS.SortNd follow(List<Integer> _path);
  /**
   * A list of element positions that refuses null entries, used where a result holds positions
   * rather than terms.
   */
  static class ListImpl extends LanrabexListImpl<MatchDeclarationNd> implements LanrabexList<MatchDeclarationNd> {
    ListImpl(MatchDeclarationNd ... nds) {
      super(nds);
      for (MatchDeclarationNd node : nds) {
        // The check runs after the superclass has taken the array, so a null anywhere makes
        // construction fail with IllegalArgumentException instead of leaving a list with a gap.
        if (node == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MatchDeclarationNd invoked with null element");
      }
    }
    /**
     * Within this class only createInstance calls it, and that method sets the values array right
     * afterwards.
     */
    private ListImpl() { super(); }
    /**
     * Builds a list from the given array after the same null check as the public constructor.
     */
    protected LanrabexList<MatchDeclarationNd> createInstance(MatchDeclarationNd[] values, boolean mutable) {
      for (MatchDeclarationNd node : values) {
        if (node == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MatchDeclarationNd invoked with null element");
      }
      ListImpl result = new ListImpl();
      // The array is stored as given; no copy is made here.
      result.values = values;
      // The instance returned by JCS.unique is the one used from here on, including for the
      // mutable case below.
      result = (ListImpl) JCS.unique(result);
      // For a mutable request the inherited set field is pointed at the result itself; otherwise
      // this method leaves it alone.
      if (mutable) result.set = result;
      return result;
    }
    protected MatchDeclarationNd[] createArray(int length) { return new MatchDeclarationNd[length]; }
    /**
     * Writes the elements between "LanrabexList( " and " )", each through its own toString; the first
     * flag puts a comma only between elements, so elements a and b give "LanrabexList( a, b )" and an
     * empty list gives "LanrabexList(  )".
     */
    public Appendable toString(Appendable out) throws IOException {
      boolean first = true;
      out.append("LanrabexList( ");
      for (MatchDeclarationNd t : this.values) {
        if (first) first = false; else out.append(", ");
        t.toString(out);
      }
      out.append(" )");
      return out;
    }
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Always throws: a list of positions has no Java expression form here.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    /**
     * Fixed name, since this list is not a named sort.
     */
    public final String sortName() { return "<anonymous>"; }
  }
  /**
   * Base for visitors: the variant visit methods below are final and dispatch on the node's actual
   * case through a Switch held in a field, so subclasses supply the remaining case methods from
   * VisitorType.
   */
  static abstract class Visitor <Ex extends Throwable> implements VisitorType<Ex> {
    /**
     * Each Switch case returns null because only the call's effect matters; an exception of type
     * Ex thrown by a case method passes straight through.
     */
    public final void visitExpressionNd(ExpressionNd _arg) throws Ex { _arg.Switch(this.variantVisit$ExpressionNd); }
    private final ExpressionNd.Switch<Object,Ex> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object,Ex>() {
      public final Object CaseOrExpressionNd(OrExpressionNd _arg) throws Ex { visitOrExpressionNd(_arg); return null; }
      public final Object CaseAndExpressionNd(AndExpressionNd _arg) throws Ex { visitAndExpressionNd(_arg); return null; }
      public final Object CaseEqExpressionNd(EqExpressionNd _arg) throws Ex { visitEqExpressionNd(_arg); return null; }
      public final Object CaseNotExpressionNd(NotExpressionNd _arg) throws Ex { visitNotExpressionNd(_arg); return null; }
      public final Object CaseLiteralNd(LiteralNd _arg) throws Ex { visitLiteralNd(_arg); return null; }
      public final Object CaseIdentifierNd(IdentifierNd _arg) throws Ex { visitIdentifierNd(_arg); return null; }
      public final Object CaseBoolValueNd(BoolValueNd _arg) throws Ex { visitBoolValueNd(_arg); return null; }
      public final Object CaseIntValueNd(IntValueNd _arg) throws Ex { visitIntValueNd(_arg); return null; }
    };
    /**
     * IdentifierNd is reached from this switch, the expression switch and the type switch alike,
     * so one visitIdentifierNd override serves all three contexts.
     */
    public final void visitIdentifierOptNd(IdentifierOptNd _arg) throws Ex { _arg.Switch(this.variantVisit$IdentifierOptNd); }
    private final IdentifierOptNd.Switch<Object,Ex> variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object,Ex>() {
      public final Object CaseIdentifierNd(IdentifierNd _arg) throws Ex { visitIdentifierNd(_arg); return null; }
      public final Object CaseIdentifierNoneNd(IdentifierNoneNd _arg) throws Ex { visitIdentifierNoneNd(_arg); return null; }
    };
    /**
     * Each statement case, blocks included, goes to its own visit method; nothing here descends
     * into children.
     */
    public final void visitStatementNd(StatementNd _arg) throws Ex { _arg.Switch(this.variantVisit$StatementNd); }
    private final StatementNd.Switch<Object,Ex> variantVisit$StatementNd = new StatementNd.Switch<Object,Ex>() {
      public final Object CaseOrNd(OrNd _arg) throws Ex { visitOrNd(_arg); return null; }
      public final Object CaseLoopNd(LoopNd _arg) throws Ex { visitLoopNd(_arg); return null; }
      public final Object CaseBlockNd(BlockNd _arg) throws Ex { visitBlockNd(_arg); return null; }
      public final Object CaseAssumeNd(AssumeNd _arg) throws Ex { visitAssumeNd(_arg); return null; }
      public final Object CaseAssertNd(AssertNd _arg) throws Ex { visitAssertNd(_arg); return null; }
      public final Object CaseCallNd(CallNd _arg) throws Ex { visitCallNd(_arg); return null; }
      public final Object CaseEmptyStatementNd(EmptyStatementNd _arg) throws Ex { visitEmptyStatementNd(_arg); return null; }
      public final Object CaseBreakNd(BreakNd _arg) throws Ex { visitBreakNd(_arg); return null; }
    };
    /**
     * An identifier list or an intersection arriving as a type still goes to its own visit method.
     */
    public final void visitTypeNd(TypeNd _arg) throws Ex { _arg.Switch(this.variantVisit$TypeNd); }
    private final TypeNd.Switch<Object,Ex> variantVisit$TypeNd = new TypeNd.Switch<Object,Ex>() {
      public final Object CaseWildcardOneNd(WildcardOneNd _arg) throws Ex { visitWildcardOneNd(_arg); return null; }
      public final Object CaseWildcardAnyNd(WildcardAnyNd _arg) throws Ex { visitWildcardAnyNd(_arg); return null; }
      public final Object CaseIdentifierNd(IdentifierNd _arg) throws Ex { visitIdentifierNd(_arg); return null; }
      public final Object CaseIdentifierListNd(IdentifierListNd _arg) throws Ex { visitIdentifierListNd(_arg); return null; }
      public final Object CaseIntersectionTypeNd(IntersectionTypeNd _arg) throws Ex { visitIntersectionTypeNd(_arg); return null; }
      public final Object CaseBasicTypeNd(BasicTypeNd _arg) throws Ex { visitBasicTypeNd(_arg); return null; }
    };
  }
  /**
   * One visit method per node sort that this visitor can reach, each allowed to throw Ex.
   */
  static interface VisitorType <Ex extends Throwable> {
    public void visitMatchDeclarationNd(MatchDeclarationNd _arg) throws Ex;
    public void visitTypeListNd(TypeListNd _arg) throws Ex;
    public void visitMethodDeclarationListNd(MethodDeclarationListNd _arg) throws Ex;
    public void visitTypeNd(TypeNd _arg) throws Ex;
    public void visitMethodDeclarationNd(MethodDeclarationNd _arg) throws Ex;
    public void visitWildcardOneNd(WildcardOneNd _arg) throws Ex;
    public void visitWildcardAnyNd(WildcardAnyNd _arg) throws Ex;
    public void visitIdentifierNd(IdentifierNd _arg) throws Ex;
    public void visitIdentifierListNd(IdentifierListNd _arg) throws Ex;
    public void visitIntersectionTypeNd(IntersectionTypeNd _arg) throws Ex;
    public void visitBasicTypeNd(BasicTypeNd _arg) throws Ex;
    public void visitParameterListNd(ParameterListNd _arg) throws Ex;
    public void visitBlockNd(BlockNd _arg) throws Ex;
    public void visitStringNd(StringNd _arg) throws Ex;
    public void visitParameterNd(ParameterNd _arg) throws Ex;
    public void visitStatementNd(StatementNd _arg) throws Ex;
    public void visitOrNd(OrNd _arg) throws Ex;
    public void visitLoopNd(LoopNd _arg) throws Ex;
    public void visitAssumeNd(AssumeNd _arg) throws Ex;
    public void visitAssertNd(AssertNd _arg) throws Ex;
    public void visitCallNd(CallNd _arg) throws Ex;
    public void visitEmptyStatementNd(EmptyStatementNd _arg) throws Ex;
    public void visitBreakNd(BreakNd _arg) throws Ex;
    public void visitIdentifierOptNd(IdentifierOptNd _arg) throws Ex;
    public void visitExpressionNd(ExpressionNd _arg) throws Ex;
    public void visitIdentifierNoneNd(IdentifierNoneNd _arg) throws Ex;
    public void visitOrExpressionNd(OrExpressionNd _arg) throws Ex;
    public void visitAndExpressionNd(AndExpressionNd _arg) throws Ex;
    public void visitEqExpressionNd(EqExpressionNd _arg) throws Ex;
    public void visitNotExpressionNd(NotExpressionNd _arg) throws Ex;
    public void visitLiteralNd(LiteralNd _arg) throws Ex;
    public void visitBoolValueNd(BoolValueNd _arg) throws Ex;
    public void visitIntValueNd(IntValueNd _arg) throws Ex;
    public void visitBooleanNd(BooleanNd _arg) throws Ex;
    public void visitIntegerNd(IntegerNd _arg) throws Ex;
    public void visitMatchDeclarationListNd(MatchDeclarationListNd _arg) throws Ex;
  }
  /**
   * Position of a match declaration list within a tree rooted at a box specification; the
   * inherited _term holds the list term, and the values array caches element positions.
   */
  public static class Impl extends LanrabexListPosImpl<BoxSpecificationNd,MatchDeclarationList,MatchDeclarationNd,MatchDeclaration> implements MatchDeclarationListNd {
    /**
     * The parent is cast to the raw position type the superclass constructor expects; pos is this
     * list's index within its parent.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, MatchDeclarationList node, int pos) { super((LanrabexSortPos) parent, node, pos); }
    /**
     * Builds the position for element i from the i-th term, with this list as parent and i as its
     * index.
     */
    protected MatchDeclarationNd getElementInstance(int index) { return JCS.MatchDeclarationNd(this, _term.get(index), index); }
    protected MatchDeclarationNd[] createArray(int _length) { return new MatchDeclarationNd[_length]; }
    /**
     * Each edit applies the operation to the current term and passes the new term to replace,
     * which installs it at this position and returns the matching position; add(d) on a
     * two-element list yields the position of whatever list the term's add returns.
     */
    public MatchDeclarationListNd add(MatchDeclaration element) { return this.replace(_term.add(element)); }
    public MatchDeclarationListNd addAll(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.addAll(list)); }
    public MatchDeclarationListNd remove(MatchDeclaration element) { return this.replace(_term.remove(element)); }
    public MatchDeclarationListNd removeAll(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.removeAll(list)); }
    public MatchDeclarationListNd appBack(MatchDeclaration element) { return this.replace(_term.appBack(element)); }
    public MatchDeclarationListNd appFront(MatchDeclaration element) { return this.replace(_term.appFront(element)); }
    public MatchDeclarationListNd conc(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.conc(list)); }
    public MatchDeclarationListNd reverse() { return this.replace(_term.reverse()); }
    public MatchDeclarationListNd toSet() { return this.replace(_term.toSet()); }
    public MatchDeclarationListNd setAdd(MatchDeclaration element) { return this.replace(_term.setAdd(element)); }
    public MatchDeclarationListNd setRemove(MatchDeclaration element) { return this.replace(_term.setRemove(element)); }
    public MatchDeclarationListNd setUnion(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.setUnion(list)); }
    public MatchDeclarationListNd setWithout(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.setWithout(list)); }
    public MatchDeclarationListNd setIntersection(LanrabexList<? extends MatchDeclaration> list) { return this.replace(_term.setIntersection(list)); }
    /**
     * Creates positions only for cache slots that are still null, so earlier ones are reused: if
     * only element 1 of three was visited, slots 0 and 2 are created here. The fill must come
     * first because ListImpl rejects null entries.
     */
    public LanrabexList<MatchDeclarationNd> toList() {
      for (int i = 0; i < this.size(); i++) {
        if (values[i] == null) values[i] = getElementInstance(i);
      }
      return new MatchDeclarationListNd.ListImpl(values);
    }
    /**
     * Only narrows the return type of the inherited replace.
     */
    public MatchDeclarationListNd replace(MatchDeclarationList node) { return (MatchDeclarationListNd) super.replace(node); }
    /**
     * Called with a term that is to become a new root: anything other than a BoxSpecification
     * raises IllegalArgumentException, otherwise a fresh root position is built for it.
     */
    protected BoxSpecificationNd freshRootPosition(LanrabexSort sort) { if (!(sort instanceof BoxSpecification)) { throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification"); } else { return JCS.BoxSpecificationNd((BoxSpecification)sort); } }
    public BoxDeclarationNd parent() { return (BoxDeclarationNd) super.parent(); }
    public StateDeclarationListNd lsib() { return (StateDeclarationListNd) super.lsib(); }
    public JCS.SortNd rsib() { return (JCS.SortNd) super.rsib(); }
    public JCS.SortNd preOrder() { return (JCS.SortNd) super.preOrder(); }
    public JCS.SortNd preOrderSkip() { return (JCS.SortNd) super.preOrderSkip(); }
    public JCS.SortNd postOrder() { return (JCS.SortNd) super.postOrder(); }
    public JCS.SortNd postOrderStart() { return (JCS.SortNd) super.postOrderStart(); }
    public JCS.SortNd follow(List<Integer> path) { return (JCS.SortNd) super.follow(path); }
    @SuppressWarnings({"StringConcatenationInLoop"})
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("JCS.BoxSpecificationNd");
      out.append("( ");
      // The root's term is written, not this list's term, because the path calls that follow lead
      // back down to this list.
      this.root().term().toJavaCode(out);
      out.append(" )");
      // Each index becomes one get call, in path order.
      for (int i : path()) {
        out.append(".get(" + i + ")");
      }
      return out;
    }
    public Appendable toString(Appendable out) throws IOException {
      this.term().toString(out);
      out.append("@BoxSpecification");
      for (int i : path()) {
        out.append(".").append(String.valueOf(i));
      }
      return out;
    }
    /**
     * Name reported for this position sort.
     */
    public final String sortName() { return "MatchDeclarationListNd"; }
  /**
   * A separate null-rejecting list of element positions nested in Impl, with the same behaviour as
   * the interface's ListImpl: nulls are refused, instances go through JCS.unique, toString lists
   * the elements and toJavaCode always throws.
   */
  static class ListImpl extends LanrabexListImpl<MatchDeclarationNd> implements LanrabexList<MatchDeclarationNd> {
    ListImpl(MatchDeclarationNd ... nds) {
      super(nds);
      for (MatchDeclarationNd node : nds) {
        if (node == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MatchDeclarationNd invoked with null element");
      }
    }
    @SuppressWarnings({"CloneDoesntCallSuperClone", "MethodDoesntCallSuperMethod"})
    private ListImpl() { super(); }
    protected LanrabexList<MatchDeclarationNd> createInstance(MatchDeclarationNd[] values, boolean mutable) {
      for (MatchDeclarationNd node : values) {
        if (node == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MatchDeclarationNd invoked with null element");
      }
      ListImpl result = new ListImpl();
      result.values = values;
      // As above, the interned instance replaces the freshly built one before the mutable flag is
      // applied.
      result = (ListImpl) JCS.unique(result);
      if (mutable) result.set = result;
      return result;
    }
    protected MatchDeclarationNd[] createArray(int length) { return new MatchDeclarationNd[length]; }
    public Appendable toString(Appendable out) throws IOException {
      boolean first = true;
      out.append("LanrabexList( ");
      for (MatchDeclarationNd t : this.values) {
        if (first) first = false; else out.append(", ");
        t.toString(out);
      }
      out.append(" )");
      return out;
    }
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Always throws, as in the interface's ListImpl.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    public final String sortName() { return "<anonymous>"; }
  }
  }
}
