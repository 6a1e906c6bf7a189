/*
 * Defines a position view of an MTypeVariables list inside an MFile tree: each instance pairs the
 * list term with its place under a parent position, so navigation and printing can report where it
 * sits. Every list or set operation in Impl computes a new term from _term and hands it to
 * replace, which returns the position for that term at the same place. When a rebuilt root is
 * needed, freshRootPosition turns the new MFile term into a root position. Element positions are
 * made on demand by getElementInstance, and toList gathers them into a ListImpl that refuses null
 * entries. Visitor routes the abstract variant sorts to the visit method of their concrete case
 * through two Switch objects.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Narrows the return types inherited from Model.ListInFile, so that every edit yields an
 * MTypeVariablesInFile and navigation yields the sorts that can sit around this list.
 */
public interface MTypeVariablesInFile
  extends Model.ListInFile<MTypeVariables, MTypeVariableInFile, MTypeVariable> {
  @Override
  MTypeVariables term();

  @Override
  MTypeVariablesInFile add(MTypeVariable elem);

  @Override
  MTypeVariablesInFile addAll(LanrabexList<? extends MTypeVariable> elems);

  @Override
  MTypeVariablesInFile remove(MTypeVariable elem);

  @Override
  MTypeVariablesInFile removeAll(LanrabexList<? extends MTypeVariable> elems);

  @Override
  MTypeVariablesInFile appBack(MTypeVariable elem);

  @Override
  MTypeVariablesInFile appFront(MTypeVariable elem);

  @Override
  MTypeVariablesInFile conc(LanrabexList<? extends MTypeVariable> list);

  @Override
  MTypeVariablesInFile reverse();

  @Override
  MTypeVariablesInFile toSet();

  @Override
  MTypeVariablesInFile setAdd(MTypeVariable elem);

  @Override
  MTypeVariablesInFile setRemove(MTypeVariable elem);

  @Override
  MTypeVariablesInFile setUnion(LanrabexList<? extends MTypeVariable> set);

  @Override
  MTypeVariablesInFile setWithout(LanrabexList<? extends MTypeVariable> set);

  @Override
  MTypeVariablesInFile setIntersection(LanrabexList<? extends MTypeVariable> set);

  @Override
  LanrabexList<MTypeVariableInFile> toList();

  @Override
  MTypeVariablesInFile replace(MTypeVariables list);

  /**
   * The parent is a tuple position, because this list is held as a component of a tuple.
   */
  @Override
  Model.TupleInFile<?> parent();

  @Override
  Model.NodeInFile<?> lsib();

  /**
   * The right sibling is typed as MReturnTypeInFile, and Impl.rsib casts to it, so a right sibling
   * of another sort would fail there with ClassCastException.
   */
  @Override
  MReturnTypeInFile rsib();

  @Override
  Model.SortInFile preOrder();

  @Override
  Model.SortInFile postOrder();

  @Override
  Model.SortInFile postOrderStart();

  @Override
  Model.SortInFile follow(List<Integer> path);

  /**
   * A plain list of element positions. It is not itself a position, so it has no real sort name
   * and cannot be written out as Java code.
   */
  static class ListImpl extends LanrabexListImpl<MTypeVariableInFile> implements LanrabexList<MTypeVariableInFile> {
    ListImpl(MTypeVariableInFile... values) {
      super(values);
      // Nulls are checked after super has taken the array, so the constructor throws
      // IllegalArgumentException and no list with a null slot is handed back.
      for (MTypeVariableInFile v : values) {
        if (v == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
        }
      }
    }

    /**
     * Used by createInstance, which fills values itself instead of going through the checking
     * constructor.
     */
    private ListImpl(){}

    @Override
    protected LanrabexList<MTypeVariableInFile> createInstance(MTypeVariableInFile[] values, boolean unique) {
      // Derived lists skip the public constructor, so the null check is repeated here before the
      // array is stored.
      for (MTypeVariableInFile v : values) {
        if (v == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
        }
      }
      ListImpl res = new ListImpl();
      res.values = values;
      // res is replaced by whatever instance Model.unique returns, so the set marking below
      // applies to that returned instance.
      res = (ListImpl) Model.unique(res);
      // When the caller passes unique as true, set points at the list itself, so the list serves
      // as its own set form.
      if (unique) {
        res.set = res;
      }
      return res;
    }

    @Override
    protected MTypeVariableInFile[] createArray(int length) {
      return new MTypeVariableInFile[length];
    }

    @Override
    public Appendable toString(Appendable stream) throws IOException {
      // Separators go before every element except the first. Elements a and b print as LanrabexList(
      // a, b ), and an empty list prints as LanrabexList(  ) with two spaces.
      boolean first = true;
      stream.append("LanrabexList( ");
      for (MTypeVariableInFile e : values) {
        if (first) {
          first = false;
        } else {
          stream.append(", ");
        }
        e.toString(stream);
      }
      return stream.append(" )");
    }

    /**
     * A list of positions has no Java expression that rebuilds it, so this always throws.
     */
    @Override
    public Appendable toJavaCode(Appendable stream) throws IOException {
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    @Override
    public final String sortName() {
      return "<anonymous>";
    }
  }

  /**
   * The concrete position class; LanrabexListPosImpl holds the parent position, the term and the
   * index, and MFileInFile is the root position sort.
   */
  static class Impl
  extends LanrabexListPosImpl<MFileInFile, MTypeVariables, MTypeVariableInFile, MTypeVariable>
  implements MTypeVariablesInFile {
    /**
     * pos is the parent position, term is the list at this place, and index is its slot within the
     * parent.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> pos, MTypeVariables term, int index) {
      super(pos, term, index);
    }

    @Override
    protected MTypeVariableInFile getElementInstance(int i) {
      // Wraps element i of the term in a position whose parent is this list and whose index is i.
      return Model.MTypeVariableInFile(this, _term.get(i), i);
    }

    @Override
    protected MTypeVariableInFile[] createArray(int length) {
      return new MTypeVariableInFile[length];
    }

    @Override
    public MTypeVariablesInFile add(MTypeVariable elem) {
      // Each edit builds a new MTypeVariables from _term and passes it to replace, which returns
      // the position that list takes at this same place; every edit method below follows the same
      // pattern.
      return replace(_term.add(elem));
    }

    @Override
    public MTypeVariablesInFile addAll(LanrabexList<? extends MTypeVariable> elems) {
      return replace(_term.addAll(elems));
    }

    @Override
    public MTypeVariablesInFile remove(MTypeVariable elem) {
      return replace(_term.remove(elem));
    }

    @Override
    public MTypeVariablesInFile removeAll(LanrabexList<? extends MTypeVariable> elems) {
      return replace(_term.removeAll(elems));
    }

    @Override
    public MTypeVariablesInFile appBack(MTypeVariable elem) {
      return replace(_term.appBack(elem));
    }

    @Override
    public MTypeVariablesInFile appFront(MTypeVariable elem) {
      return replace(_term.appFront(elem));
    }

    @Override
    public MTypeVariablesInFile conc(LanrabexList<? extends MTypeVariable> list) {
      return replace(_term.conc(list));
    }

    @Override
    public MTypeVariablesInFile reverse() {
      return replace(_term.reverse());
    }

    @Override
    public MTypeVariablesInFile toSet() {
      return replace(_term.toSet());
    }

    @Override
    public MTypeVariablesInFile setAdd(MTypeVariable elem) {
      return replace(_term.setAdd(elem));
    }

    @Override
    public MTypeVariablesInFile setRemove(MTypeVariable elem) {
      return replace(_term.setRemove(elem));
    }

    @Override
    public MTypeVariablesInFile setUnion(LanrabexList<? extends MTypeVariable> set) {
      return replace(_term.setUnion(set));
    }

    @Override
    public MTypeVariablesInFile setWithout(LanrabexList<? extends MTypeVariable> set) {
      return replace(_term.setWithout(set));
    }

    @Override
    public MTypeVariablesInFile setIntersection(LanrabexList<? extends MTypeVariable> set) {
      return replace(_term.setIntersection(set));
    }

    @Override
    public LanrabexList<MTypeVariableInFile> toList() {
      // Fills only the empty slots of values, so element positions built earlier are kept. For
      // three elements with slot 1 already set, only slots 0 and 2 are created.
      for (int i = 0; i < size(); i++) {
        if (values[i] == null) {
          values[i] = getElementInstance(i);
        }
      }
      // Builds the outer MTypeVariablesInFile.ListImpl, whose constructor would reject a null
      // slot; the loop above leaves none.
      return new MTypeVariablesInFile.ListImpl(values);
    }

    @Override
    public MTypeVariablesInFile replace(MTypeVariables term) {
      // The base replace returns a general position, and the cast narrows it to this sort.
      return (MTypeVariablesInFile) super.replace(term);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      // Only an MFile may become the new root; any other sort throws IllegalArgumentException
      // instead of producing a root of the wrong sort.
      if (! (term instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) term);
    }

    /**
     * These navigation overrides only cast the base results to the sorts declared in the
     * interface; a result of another sort fails with ClassCastException.
     */
    @Override
    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile<?>) super.parent();
    }

    @Override
    public Model.NodeInFile<?> lsib() {
      return (Model.NodeInFile<?>) super.lsib();
    }

    @Override
    public MReturnTypeInFile rsib() {
      return (MReturnTypeInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

    @Override
    public Appendable toJavaCode(Appendable stream) throws IOException {
      // Emits an expression that rebuilds the root and then walks the path. For path [2, 0] the
      // output is Model.MFileInFile( <root code> ).get(2).get(0).
      stream.append("Model.MFileInFile");
      stream.append("( ");
      root().term().toJavaCode(stream);
      stream.append(" )");
      for (int pathElem : path()) {
        stream.append(".get(" + pathElem + ")");
      }
      return stream;
    }

    @Override
    public Appendable toString(Appendable stream) throws IOException {
      // Prints the term followed by its place; path [2, 0] gives <term>@MFile.2.0.
      term().toString(stream);
      stream.append("@MFile");
      for (int pathElem : path()) {
        stream.append("." + pathElem);
      }
      return stream;
    }

    @Override
    public final String sortName() {
      // Unlike the anonymous lists, this is a position sort and reports its own name.
      return "MTypeVariablesInFile";
    }

    /**
     * The same element-position list as the outer ListImpl, nested inside Impl; toList builds the
     * outer one.
     */
    static class ListImpl extends LanrabexListImpl<MTypeVariableInFile> implements LanrabexList<MTypeVariableInFile> {
      ListImpl(MTypeVariableInFile... values) {
        super(values);
        for (MTypeVariableInFile v : values) {
          if (v == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
      }

      private ListImpl(){}

      @Override
      protected LanrabexList<MTypeVariableInFile> createInstance(MTypeVariableInFile[] values, boolean unique) {
        // The null check is repeated because derived lists bypass the checking constructor.
        for (MTypeVariableInFile v : values) {
          if (v == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
        ListImpl res = new ListImpl();
        res.values = values;
        // Later steps, including the set marking, act on the instance that Model.unique returns.
        res = (ListImpl) Model.unique(res);
        if (unique) {
          res.set = res;
        }
        return res;
      }

      @Override
      protected MTypeVariableInFile[] createArray(int length) {
        return new MTypeVariableInFile[length];
      }

      @Override
      public Appendable toString(Appendable stream) throws IOException {
        // Same layout as the outer list: for elements a and b the output is LanrabexList( a, b ).
        boolean first = true;
        stream.append("LanrabexList( ");
        for (MTypeVariableInFile e : values) {
          if (first) {
            first = false;
          } else {
            stream.append(", ");
          }
          e.toString(stream);
        }
        return stream.append(" )");
      }

      @Override
      public Appendable toJavaCode(Appendable stream) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      @Override
      public final String sortName() {
        return "<anonymous>";
      }
    }
  }

  /**
   * Declares one visit method per position sort the visitor can meet. Each may throw E, so an
   * implementation can pass a checked exception of its choice out to the caller.
   */
  public interface VisitorType<E extends Throwable> {
    void visitMTypeVariableInFile(MTypeVariableInFile _object) throws E;

    void visitStringInFile(StringInFile _object) throws E;

    void visitMTypesInFile(MTypesInFile _object) throws E;

    void visitMTypeInFile(MTypeInFile _object) throws E;

    void visitMNonGenericTypeInFile(MNonGenericTypeInFile _object) throws E;

    void visitMGenericTypeAppInFile(MGenericTypeAppInFile _object) throws E;

    void visitMJavaTypeInFile(MJavaTypeInFile _object) throws E;

    void visitMLanrabexTypeInFile(MLanrabexTypeInFile _object) throws E;

    void visitMInnerTypeInFile(MInnerTypeInFile _object) throws E;

    void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile _object) throws E;

    void visitStringsInFile(StringsInFile _object) throws E;

    void visitSortDescriptorInFile(SortDescriptorInFile _object) throws E;

    void visitTermSortDescriptorInFile(TermSortDescriptorInFile _object) throws E;

    void visitPosSortDescriptorInFile(PosSortDescriptorInFile _object) throws E;

    void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile _object) throws E;

    void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile _object) throws E;

    void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile _object) throws E;

    void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile _object) throws E;

    void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile _object) throws E;

    void visitIntegerInFile(IntegerInFile _object) throws E;

    void visitBooleanInFile(BooleanInFile _object) throws E;

    void visitPosStructDescriptorInFile(PosStructDescriptorInFile _object) throws E;

    void visitMWildcardInFile(MWildcardInFile _object) throws E;

    void visitMWildcardLBInFile(MWildcardLBInFile _object) throws E;

    void visitMWildcardUBInFile(MWildcardUBInFile _object) throws E;

    void visitMTypeVariablesInFile(MTypeVariablesInFile _object) throws E;
  }

  /**
   * Subclasses implement only the visit methods of concrete sorts. The visit methods for abstract
   * variant sorts are final here and forward to the concrete one through a Switch.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Maps each concrete case of MTypeOrWildcardInFile to its visit method. The Object result is
     * null in every case and exists only to fit the Switch signature.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMWildcardInFile(
          final MWildcardInFile _object) throws E {
        visitMWildcardInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMWildcardLBInFile(
          final MWildcardLBInFile _object) throws E {
        visitMWildcardLBInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMWildcardUBInFile(
          final MWildcardUBInFile _object) throws E {
        visitMWildcardUBInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMGenericTypeAppInFile(
          final MGenericTypeAppInFile _object) throws E {
        visitMGenericTypeAppInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMJavaTypeInFile(
          final MJavaTypeInFile _object) throws E {
        visitMJavaTypeInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMLanrabexTypeInFile(
          final MLanrabexTypeInFile _object) throws E {
        visitMLanrabexTypeInFile(_object);
        return null;

      }

      @Override
      public final Object CaseMInnerTypeInFile(
          final MInnerTypeInFile _object) throws E {
        visitMInnerTypeInFile(_object);
        return null;

      }

    };

    /**
     * Maps each of the five concrete SortDescriptorInFile cases to its visit method, returning
     * null just as the switch above does.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      @Override
      public final Object CasePosSortDescriptorInFile(
          final PosSortDescriptorInFile _object) throws E {
        visitPosSortDescriptorInFile(_object);
        return null;

      }

      @Override
      public final Object CaseTupleTermSortDescriptorInFile(
          final TupleTermSortDescriptorInFile _object) throws E {
        visitTupleTermSortDescriptorInFile(_object);
        return null;

      }

      @Override
      public final Object CaseListTermSortDescriptorInFile(
          final ListTermSortDescriptorInFile _object) throws E {
        visitListTermSortDescriptorInFile(_object);
        return null;

      }

      @Override
      public final Object CaseVariantTermSortDescriptorInFile(
          final VariantTermSortDescriptorInFile _object) throws E {
        visitVariantTermSortDescriptorInFile(_object);
        return null;

      }

      @Override
      public final Object CaseExternTermSortDescriptorInFile(
          final ExternTermSortDescriptorInFile _object) throws E {
        visitExternTermSortDescriptorInFile(_object);
        return null;

      }

    };

    @Override
    public final void visitMNonGenericTypeInFile(
        final MNonGenericTypeInFile _object) throws E {
      // Uses the same switch as visitMTypeOrWildcardInFile, so the object reaches the visit method
      // of its concrete case, such as visitMJavaTypeInFile.
      _object.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    @Override
    public final void visitMTypeInFile(final MTypeInFile _object) throws E {
      // An MTypeInFile is routed like the other sorts in this family, to the visit method of its
      // concrete case.
      _object.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    @Override
    public final void visitMTypeOrWildcardInFile(
        final MTypeOrWildcardInFile _object) throws E {
      _object.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    @Override
    public final void visitSortDescriptorInFile(
        final SortDescriptorInFile _object) throws E {
      // A SortDescriptorInFile reaches the visit method of its concrete descriptor case;
      // visitTermSortDescriptorInFile below shares the same switch.
      _object.Switch(variantVisit$SortDescriptorInFile);
    }

    @Override
    public final void visitTermSortDescriptorInFile(
        final TermSortDescriptorInFile _object) throws E {
      _object.Switch(variantVisit$SortDescriptorInFile);
    }

  }
}
