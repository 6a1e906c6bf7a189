/*
 * Pairs an MVararg term with its place in a tree rooted at an MFile, giving navigation to parent,
 * siblings and child and replacement in context. Impl gets the parent, the term and the index from
 * LanrabexTuplePosImpl. It builds the single child position on first use through type() or get(0) and
 * caches it, so both return the same object. Replacement goes through the superclass.
 * freshRootPosition turns a replacement root term into a new MFileInFile and rejects any other
 * sort. Visitor resolves positioned variant sorts the same way MVararg.Visitor does for bare
 * terms.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * As a Model.TupleInFile<MVararg>, term() yields the bare MVararg this position wraps.
 */
public interface MVarargInFile extends MParamtypeInFile, Model.TupleInFile<MVararg> {

  /**
   * termMParamtype and termMParamtypeDecl return the same term as term(), typed for the two parent
   * sorts.
   */
  MVararg termMParamtype();

  MVararg termMParamtypeDecl();

  MVararg term();

  /**
   * Returns the child as a positioned term rather than the bare MAnyType, so a caller can keep
   * navigating from it.
   */
  MAnyTypeInFile type();  
  /**
   * Takes a bare MAnyType: the change is made on the MVararg first and then placed back through
   * replace.
   */
  MVarargInFile replaceType(MAnyType _type);

  /**
   * Same index rules as MVararg.get, including -1 as an alias for 0, but the result is a
   * positioned child.
   */
  MAnyTypeInFile get(int i);

  int size();

  /**
   * Takes the whole new bare term and returns an MVarargInFile, narrowed from the superclass
   * result.
   */
  MVarargInFile replace(MVararg o);

  /**
   * These navigation methods narrow the superclass results to the model's positioned types.
   */
  Model.TupleInFile<?> parent();
  Model.SortInFile lsib();
  StringInFile rsib();

  Model.SortInFile preOrder();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(List<Integer> path);

  <CT,E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT,E> visitor) throws E;
  <CT,E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT,E> visitor)
                                    throws E;

  /**
   * Mirrors MVararg.VisitorType with one visit method per positioned sort, each taking the InFile
   * wrapper instead of the bare term.
   */
  interface VisitorType<E extends Throwable> {
    void visitMAnyTypeInFile(MAnyTypeInFile term) throws E;
    void visitMTypeInFile(MTypeInFile term) throws E;
    void visitMArrayTypeInFile(MArrayTypeInFile term) throws E;
    void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
    void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
    void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
    void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
    void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
    void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term)
                                                             throws E;

    void visitStringInFile(StringInFile term) throws E;
    void visitStringsInFile(StringsInFile term) throws E;
    void visitSortDescriptorInFile(SortDescriptorInFile term)
                                                            throws E;
    void visitTermSortDescriptorInFile(TermSortDescriptorInFile term)
                                                                    throws E;
    void visitPosSortDescriptorInFile(PosSortDescriptorInFile term)
                                                                  throws E;
    void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
    void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
    void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
    void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;

    void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term)
                                                              throws E;

    void visitIntegerInFile(IntegerInFile term) throws E;
    void visitBooleanInFile(BooleanInFile term) throws E;

    void visitPosStructDescriptorInFile(PosStructDescriptorInFile term)
                                                                      throws E;
    void visitMWildcardInFile(MWildcardInFile term) throws E;
    void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
    void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;

    void visitMVarargInFile(MVarargInFile term) throws E;
  }

  /**
   * Implements only the six positioned variant-sort entries, each final, by dispatching through
   * three prebuilt switches; the concrete InFile visit methods stay abstract. visitMAnyTypeInFile
   * on an MJavaTypeInFile ends in visitMJavaTypeInFile.
   */
  @SuppressWarnings({"unchecked","rawtypes"})
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    // Routes each of the five concrete MAnyTypeInFile cases to its visit method; the null result
    // is discarded.
    private final MAnyTypeInFile.Switch<Object,E>
                                  variantVisit$MAnyTypeInFile =
                                        new MAnyTypeInFile.Switch<Object,E>() {
                                          public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E {
                                                        visitMArrayTypeInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {
                                                        visitMGenericTypeAppInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
                                                        visitMJavaTypeInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {
                                                        visitMLanrabexTypeInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {
                                                        visitMInnerTypeInFile(term);
                                                        return null;
                                                      }
                                        };

    // Routes the seven MTypeOrWildcardInFile cases, three wildcard kinds and four type kinds, to
    // their visit methods.
    private final MTypeOrWildcardInFile.Switch<Object,E>
                                  variantVisit$MTypeOrWildcardInFile =
                                        new MTypeOrWildcardInFile.Switch<Object,E>() {
                                          public final Object CaseMWildcardInFile(MWildcardInFile term) throws E {
                                                        visitMWildcardInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E {
                                                        visitMWildcardLBInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E {
                                                        visitMWildcardUBInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {
                                                        visitMGenericTypeAppInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
                                                        visitMJavaTypeInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {
                                                        visitMLanrabexTypeInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {
                                                        visitMInnerTypeInFile(term);
                                                        return null;
                                                      }
                                        };

    // Routes the five concrete SortDescriptorInFile cases to their visit methods.
    private final SortDescriptorInFile.Switch<Object,E>
                                  variantVisit$SortDescriptorInFile =
                                        new SortDescriptorInFile.Switch<Object,E>() {
                                          public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {
                                                        visitPosSortDescriptorInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E {
                                                        visitTupleTermSortDescriptorInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E {
                                                        visitListTermSortDescriptorInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E {
                                                        visitVariantTermSortDescriptorInFile(term);
                                                        return null;
                                                      }
                                          public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E {
                                                        visitExternTermSortDescriptorInFile(term);
                                                        return null;
                                                      }
                                        };

    public final void visitMAnyTypeInFile(MAnyTypeInFile term) throws E {
      term.Switch(variantVisit$MAnyTypeInFile);
    }

    // MNonGenericTypeInFile and MTypeInFile reuse the MAnyTypeInFile switch, so they reach the
    // same concrete visit methods.
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E {
      term.Switch(variantVisit$MAnyTypeInFile);
    }

    public final void visitMTypeInFile(MTypeInFile term) throws E {
      term.Switch(variantVisit$MAnyTypeInFile);
    }

    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E {
      term.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    public final void visitSortDescriptorInFile(SortDescriptorInFile term) throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }

    // TermSortDescriptorInFile shares the SortDescriptorInFile switch.
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }
  }

  /**
   * The parent link, the wrapped term _term and the index live in LanrabexTuplePosImpl; this class
   * adds only the cached child position and the narrowing overrides.
   */
  class Impl extends LanrabexTuplePosImpl<MFileInFile,MVararg> implements MVarargInFile {
    /**
     * Null until the child is first requested; after that it holds the position built for index 0
     * with this object as parent.
     */
    private MAnyTypeInFile _type;

    /**
     * Both parent-sort views return the same wrapped term.
     */
    public MVararg termMParamtype() {
      return term();
    }

    public MVararg termMParamtypeDecl() {
      return term();
    }

    public MAnyTypeInFile type() {
      // Lazy: the first call builds Model.MAnyTypeInFile(this, _term.type(), 0) and stores it, and
      // later calls return the stored object, so repeated navigation yields one instance.
      if (_type == null) {
        _type = Model.MAnyTypeInFile(this, _term.type(), 0);
      }
      return _type;
    }

    @Override
    public MVarargInFile replaceType(MAnyType _type) {
      // Two steps: _term.replaceType builds a new bare MVararg, then replace places that term at
      // this position.
      return replace(_term.replaceType(_type));
    }

    /**
     * Package-private; the parent, the term and the index _i are handed to the superclass as they
     * are.
     */
    Impl(LanrabexNodePos<MFileInFile,?> _parent, MVararg _term, int _i) {
      super(_parent, _term, _i);
    }

    public MAnyTypeInFile get(int i) {
      int n = i;
      // Same shift as MVararg.get: -1 becomes 0, and -2 becomes -1, which throws.
      if (n < 0) n += 1;
      switch (n) {
        case 0:
          // Shares the cache with type(), so get(0) and type() return one object whichever is
          // called first.
          if (_type == null) {
            _type = Model.MAnyTypeInFile(this, _term.type(), 0);
          }
          return _type;
        default: 
          if (n < 0) {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with too large parameter " + i +
                  ", sort has only 1 components");
          }
      }
    }

    public int size() {
      return 1;
    }

    /**
     * Delegates to the superclass and narrows the result, which is why the cast to MVarargInFile
     * appears.
     */
    public MVarargInFile replace(MVararg o) {
      return (MVarargInFile) super.replace(o);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      // A root here must be an MFile, so it is wrapped with Model.MFileInFile; any other sort
      // throws, and so does null, since null instanceof MFile is false.
      if (term instanceof MFile) {
        return Model.MFileInFile((MFile) term);
      } else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
    }

    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile<?>) super.parent();
    }

    public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }

    /**
     * Narrowed to StringInFile, as the interface declares.
     */
    public StringInFile rsib() {
      return (StringInFile) super.rsib();
    }

    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

    /**
     * Double dispatch to CaseMVarargInFile with this object typed as MVarargInFile.
     */
    public <CT,E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT,E> visitor) throws E {
      return visitor.CaseMVarargInFile(this);
    }

    @Override
    public <CT,E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT,E> visitor) throws E {
      return visitor.CaseMVarargInFile(this);
    }

    /**
     * Writes an expression that rebuilds this position: the root term's code inside
     * Model.MFileInFile( ... ), then one .get(i) per index in path(). For a path of 2 then 0, the
     * output ends in ).get(2).get(0).
     */
    public Appendable toJavaCode(Appendable writer) throws IOException {
      writer.append("Model.MFileInFile");
      writer.append("( ");
      root().term().toJavaCode(writer);
      writer.append(" )");
      // The root term is printed whole, so the output grows with the entire tree, not just this
      // subterm.
      for (int i : path()) {
        writer.append(".get(" + i + ")");
      }
      return writer;
    }

    public Appendable toString(Appendable writer) throws IOException {
      term().toString(writer);
      writer.append("@MFile");
      for (int i : path()) {
        writer.append("." + i);
      }
      return writer;
    }

    public final String sortName() {
      return "MVarargInFile";
    }
  }
}
