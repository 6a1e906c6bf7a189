/*
 * Pairs a PRIVATE modifier term with its place inside an MFile tree, so callers can reach its
 * parent, siblings, traversal neighbours or a node chosen by path. Impl hands the enclosing
 * position, the term and the index to its superclass and narrows each inherited navigation result
 * by cast. Switch and the visitor types let callers branch on this kind of modifier position.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface PRIVATEInFile extends MModifierInFile, Model.TupleInFile<PRIVATE> {
  PRIVATE termMModifier();
  PRIVATE term();
  LanrabexSortPos<MFileInFile> get(int i);
  int size();
  PRIVATEInFile replace(PRIVATE v);
  MModifiersInFile parent();
  MModifierInFile lsib();
  MModifierInFile rsib();
  Model.SortInFile preOrder();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(List<Integer> path);
  <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E;
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }
  public interface VisitorType<E extends Throwable> {
    public void visitPRIVATEInFile (PRIVATEInFile node) throws E;
  }
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,PRIVATE> implements PRIVATEInFile {
    public PRIVATE termMModifier() {
      return term();
    }
    /**
     * The enclosing position, the PRIVATE term held here and this node's index go straight to the
     * superclass constructor.
     */
    Impl(LanrabexNodePos<MFileInFile,?> pos, PRIVATE v, int i) {
      super(pos, v, i);
    }
    /**
     * The sort has no child positions, so the switch holds only a default and every index throws;
     * the sign picks the message, e.g. -1 is reported as negative and 0 as too large.
     */
    public LanrabexSortPos<MFileInFile> get(int i) {
      if (i < 0) i += 0;
      switch (i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort PRIVATEInFile invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort PRIVATEInFile invoked with too large parameter " + i + ", sort has only 0 components");
          }
      }
    }
    public int size() {
      return 0;
    }
    /**
     * The cast narrows the inherited result and would fail with ClassCastException if that result
     * were not a PRIVATEInFile.
     */
    @Override
    public PRIVATEInFile replace(PRIVATE v) {
      return (PRIVATEInFile)super.replace(v);
    }
    /**
     * Anything other than an MFile, null included, fails the instanceof test and is rejected
     * before a new MFileInFile is built from it.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)sort);
    }
    /**
     * This override and the navigation overrides below only cast the inherited result to the
     * narrower position type.
     */
    @Override
    public MModifiersInFile parent() {
      return (MModifiersInFile)super.parent();
    }
    @Override
    public MModifierInFile lsib() {
      return (MModifierInFile)super.lsib();
    }
    @Override
    public MModifierInFile rsib() {
      return (MModifierInFile)super.rsib();
    }
    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }
    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }
    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }
    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }
    /**
     * Double dispatch: runs the PRIVATE case of the given switch and returns its value.
     */
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E {
      return s.CasePRIVATEInFile(this);
    }
    /**
     * Writes an expression that rebuilds this position from the root term and the path, e.g. path
     * [2, 0] ends in .get(2).get(0).
     */
    @Override
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model").append(".MFileInFile");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      for (int i : path()) {
        app.append(".get(" + i + ")");
      }
      return app;
    }
    @Override
    public Appendable toString(Appendable app) throws IOException {
      term().toString(app);
      app.append("@MFile");
      for (int i : path()) {
        app.append("." + i);
      }
      return app;
    }
    public final String sortName() {
      return "PRIVATEInFile";
    }
  }
}
