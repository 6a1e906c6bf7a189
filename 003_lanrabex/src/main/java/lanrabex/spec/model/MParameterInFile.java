/*
 * Represents one MParameter term at its place inside an MFile tree, pairing the term with the path
 * that leads to it. Impl builds the position objects for the two children, decl at index 0 and
 * name at index 1, only when they are first asked for, and then reuses them. The replace methods
 * build a changed term and pass it to the inherited replace, so edits come back as a position of
 * this sort. Visitor sends each variant sort node through a Switch object to the visit method for
 * its concrete case. Navigation, printing and root handling delegate to LanrabexTuplePosImpl and
 * narrow the result by a cast.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position view of an MParameter. term() gives the wrapped term, decl() and name() give child
 * positions, and each replace method returns a position over the changed term.
 */
public interface MParameterInFile extends Model.TupleInFile<MParameter> {

    public MParameter term();

    public MParamtypeDeclInFile decl();

    public MParameterInFile replaceDecl(MParamtypeDecl decl);

    public StringInFile name();

    public MParameterInFile replaceName(String name);

    /**
     * In Impl, any index from -2 to 1 is accepted. A negative index counts back from the end.
     */
    public Model.SortInFile get(int idx);

    public int size();

    public MParameterInFile replace(MParameter term);

    public MParametersInFile parent();

    public MParameterInFile lsib();

    public MParameterInFile rsib();

    public Model.SortInFile preOrder();

    public Model.SortInFile postOrder();

    public Model.SortInFile postOrderStart();

    public Model.SortInFile follow(List<Integer> idxPath);

  /**
   * Fixes dispatch for the variant sorts and leaves each concrete visit method to subclasses. The
   * visit methods here are final, so a variant node always reaches the visit method of its
   * concrete case.
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Forwards each of the five concrete MAnyType cases to its visit method. It returns null
     * because only the visit call matters.
     */
    private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile node) throws E {
        visitMArrayTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile node) throws E {
        visitMGenericTypeAppInFile(node);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile node) throws E {
        visitMJavaTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile node) throws E {
        visitMLanrabexTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile node) throws E {
        visitMInnerTypeInFile(node);
        return null;
      }
    };
    @Override
    public final void visitMAnyTypeInFile(MAnyTypeInFile node) throws E {
      node.Switch(variantVisit$MAnyTypeInFile);
    }
    /**
     * Uses the same switch as visitMAnyTypeInFile, so each concrete case still lands on its own
     * visit method.
     */
    @Override
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile node) throws E {
      node.Switch(variantVisit$MAnyTypeInFile);
    }
    /**
     * Covers the MFinal and MVararg cases together with the five type cases, so a parameter
     * declaration of any form reaches a concrete visit.
     */
    private final MParamtypeDeclInFile.Switch<Object,E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object,E>() {
      @Override
      public final Object CaseMFinalInFile(MFinalInFile node) throws E {
        visitMFinalInFile(node);
        return null;
      }
      @Override
      public final Object CaseMVarargInFile(MVarargInFile node) throws E {
        visitMVarargInFile(node);
        return null;
      }
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile node) throws E {
        visitMArrayTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile node) throws E {
        visitMGenericTypeAppInFile(node);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile node) throws E {
        visitMJavaTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile node) throws E {
        visitMLanrabexTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile node) throws E {
        visitMInnerTypeInFile(node);
        return null;
      }
    };
    @Override
    public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile node) throws E {
      node.Switch(variantVisit$MParamtypeDeclInFile);
    }
    /**
     * MParamtypeInFile nodes go through the declaration switch, so they get the same seven cases.
     */
    @Override
    public final void visitMParamtypeInFile(MParamtypeInFile node) throws E {
      node.Switch(variantVisit$MParamtypeDeclInFile);
    }
    /**
     * MTypeInFile nodes go through the any-type switch, so they get the same five cases.
     */
    @Override
    public final void visitMTypeInFile(MTypeInFile node) throws E {
      node.Switch(variantVisit$MAnyTypeInFile);
    }
    /**
     * Covers the three wildcard forms and the generic, Java, Lanrabex and inner type cases. It has no
     * array case.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
      @Override
      public final Object CaseMWildcardInFile(MWildcardInFile node) throws E {
        visitMWildcardInFile(node);
        return null;
      }
      @Override
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile node) throws E {
        visitMWildcardLBInFile(node);
        return null;
      }
      @Override
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile node) throws E {
        visitMWildcardUBInFile(node);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile node) throws E {
        visitMGenericTypeAppInFile(node);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile node) throws E {
        visitMJavaTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile node) throws E {
        visitMLanrabexTypeInFile(node);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile node) throws E {
        visitMInnerTypeInFile(node);
        return null;
      }
    };
    @Override
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile node) throws E {
      node.Switch(variantVisit$MTypeOrWildcardInFile);
    }
    /**
     * Sends each of the five descriptor forms to its visit method.
     */
    private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
      @Override
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile node) throws E {
        visitPosSortDescriptorInFile(node);
        return null;
      }
      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile node) throws E {
        visitTupleTermSortDescriptorInFile(node);
        return null;
      }
      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile node) throws E {
        visitListTermSortDescriptorInFile(node);
        return null;
      }
      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile node) throws E {
        visitVariantTermSortDescriptorInFile(node);
        return null;
      }
      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile node) throws E {
        visitExternTermSortDescriptorInFile(node);
        return null;
      }
    };
    @Override
    public final void visitSortDescriptorInFile(SortDescriptorInFile node) throws E {
      node.Switch(variantVisit$SortDescriptorInFile);
    }
    /**
     * Term descriptors go through the same switch as all sort descriptors.
     */
    @Override
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile node) throws E {
      node.Switch(variantVisit$SortDescriptorInFile);
    }
  }

  /**
   * Declares one visit method for each sort listed here, including the parameter position itself.
   * Visitor implements the variant ones and leaves the concrete ones abstract.
   */
  public static interface VisitorType<E extends Throwable> {

    public void visitMParamtypeDeclInFile(MParamtypeDeclInFile node) throws E;

    public void visitStringInFile(StringInFile node) throws E;

    public void visitMParamtypeInFile(MParamtypeInFile node) throws E;

    public void visitMFinalInFile(MFinalInFile node) throws E;

    public void visitMVarargInFile(MVarargInFile node) throws E;

    public void visitMAnyTypeInFile(MAnyTypeInFile node) throws E;

    public void visitMTypeInFile(MTypeInFile node) throws E;

    public void visitMArrayTypeInFile(MArrayTypeInFile node) throws E;

    public void visitMNonGenericTypeInFile(MNonGenericTypeInFile node) throws E;

    public void visitMGenericTypeAppInFile(MGenericTypeAppInFile node) throws E;

    public void visitMJavaTypeInFile(MJavaTypeInFile node) throws E;

    public void visitMLanrabexTypeInFile(MLanrabexTypeInFile node) throws E;

    public void visitMInnerTypeInFile(MInnerTypeInFile node) throws E;

    public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile node) throws E;

    public void visitStringsInFile(StringsInFile node) throws E;

    public void visitSortDescriptorInFile(SortDescriptorInFile node) throws E;

    public void visitTermSortDescriptorInFile(TermSortDescriptorInFile node) throws E;

    public void visitPosSortDescriptorInFile(PosSortDescriptorInFile node) throws E;

    public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile node) throws E;

    public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile node) throws E;

    public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile node) throws E;

    public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile node) throws E;

    public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile node) throws E;

    public void visitIntegerInFile(IntegerInFile node) throws E;

    public void visitBooleanInFile(BooleanInFile node) throws E;

    public void visitPosStructDescriptorInFile(PosStructDescriptorInFile node) throws E;

    public void visitMWildcardInFile(MWildcardInFile node) throws E;

    public void visitMWildcardLBInFile(MWildcardLBInFile node) throws E;

    public void visitMWildcardUBInFile(MWildcardUBInFile node) throws E;

    public void visitMParameterInFile(MParameterInFile node) throws E;

  }

    /**
     * Concrete position of an MParameter whose root is an MFileInFile.
     */
    static public class Impl extends LanrabexTuplePosImpl<MFileInFile,MParameter> implements MParameterInFile {

        /**
         * Stays null until decl() or get(0) first needs it. After that, both calls return this
         * same object.
         */
        private MParamtypeDeclInFile _decl = null;

        public MParamtypeDeclInFile decl() {

            if (_decl == null) {
                // Index 0 ties the child position to the decl slot, which is also where get(0)
                // looks.
                _decl = Model.MParamtypeDeclInFile(this,_term.decl(),0);
            }
            return _decl;
        }

        /**
         * Builds an MParameter with the new decl and hands it to replace, so the result is a
         * position over the changed term, typed as this sort.
         */
        public MParameterInFile replaceDecl(MParamtypeDecl decl) {

            return replace(_term.replaceDecl(decl));
        }

        /**
         * Cached child position for the name, filled on first access in the same way as _decl.
         */
        private StringInFile _name = null;

        public StringInFile name() {

            if (_name == null) {
                _name = Model.StringInFile(this,_term.name(),1);
            }
            return _name;
        }

        /**
         * Works the same way as replaceDecl, but for the name component.
         */
        public MParameterInFile replaceName(String name) {

            return replace(_term.replaceName(name));
        }

        /**
         * parIdx is this node's index within its parent. The constructor is package-private, so
         * positions are built through Model factory methods.
         */
        Impl(LanrabexNodePos<MFileInFile,?> parent, MParameter term, int parIdx) {
            super(parent,term,parIdx);
        }

        public Model.SortInFile get(int idx) {
            // idx is kept unchanged so that error messages report the index the caller passed.
            int index = idx;
            // Maps a negative index onto its slot from the end: -1 becomes 1 (name) and -2 becomes
            // 0 (decl). -3 becomes -1 and falls to the default case.
            if (index < 0) index += 2;
            switch (index) {
                case 0:
                    // Shares the cache with decl(), so get(0) and decl() return the same object.
                    if (_decl == null) {
                        _decl = Model.MParamtypeDeclInFile(this,_term.decl(),0);
                    }
                    return _decl;
                case 1:
                    if (_name == null) {
                        _name = Model.StringInFile(this,_term.name(),1);
                    }
                    return _name;
                default:
                    // For example, -3 stays negative after the shift and gets the "negative"
                    // message, while 2 gets the "too large" message. Both messages show the
                    // original idx.
                    if (index < 0) throw new IllegalArgumentException("get on sort MParameterInFile invoked with negative parameter " + idx );
                    throw new IllegalArgumentException("get on sort MParameterInFile invoked with too large parameter " + idx + ", sort has only 2 components");
            }
        }

        /**
         * Always 2, which matches the two slots that get accepts.
         */
        public int size() {
            return 2;
        }

        public MParameterInFile replace(MParameter term) {
            return (MParameterInFile)super.replace(term);
        }

        /**
         * Makes a new root position from a term. Only an MFile is accepted, and any other sort
         * throws IllegalArgumentException.
         */
        protected MFileInFile freshRootPosition(LanrabexSort root) {
            if (root instanceof MFile) {
                return Model.MFileInFile((MFile)root);
            }
            else {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
        }

        /**
         * This cast and the ones below only narrow the inherited results to this model's sorts.
         * The parent of a parameter position is expected to be an MParametersInFile.
         */
        public MParametersInFile parent() {
            return (MParametersInFile)super.parent();
        }

        public MParameterInFile lsib() {
            return (MParameterInFile)super.lsib();
        }

        public MParameterInFile rsib() {
            return (MParameterInFile)super.rsib();
        }

        public Model.SortInFile preOrder() {
            return (Model.SortInFile)super.preOrder();
        }

        public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        public Model.SortInFile follow(List<Integer> idxPath) {
            return (Model.SortInFile)super.follow(idxPath);
        }

        /**
         * Writes a Java expression that rebuilds this position: the root factory call around the
         * root term's code, then one get call per path step. For example, the path [3, 0] gives
         * "Model.MFileInFile( ... ).get(3).get(0)".
         */
        public Appendable toJavaCode(Appendable app) throws IOException {
            app.append("Model.MFileInFile");
            app.append("( ");
            root().term().toJavaCode(app);
            app.append(" )");
            for (int idx: path()) {
            app.append(".get(" + idx + ")");
            }
            return app;
        }

        public Appendable toString(Appendable app) throws IOException {
            term().toString(app);
            app.append("@MFile");
            for (int idx: path()) {
            app.append("." + idx);
            }
            return app;
        }

        /**
         * Fixed name of this position sort. get uses the same name in its error messages.
         */
        public final String sortName() {
            return "MParameterInFile";
        }
      }
    }
