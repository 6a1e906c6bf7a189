/*
 * Binds a PUBLIC modifier term to its location in an MFile tree so callers can step to parent,
 * siblings, traversal neighbours or a position picked by path. Impl gives position, term and index
 * to its superclass and narrows each inherited navigation result with a cast. Switch and the
 * visitor types let callers handle this modifier position separately.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface PUBLICInFile extends MModifierInFile, Model.TupleInFile<PUBLIC> {
  PUBLIC termMModifier();
  PUBLIC term();
  LanrabexSortPos<MFileInFile> get(int i);
  int size();
  PUBLICInFile replace(PUBLIC v);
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
    public void visitPUBLICInFile (PUBLICInFile node) throws E;
  }
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,PUBLIC> implements PUBLICInFile {
    public PUBLIC termMModifier() {
      return term();
    }
    /**
     * Position, PUBLIC term and index are handed unchanged to the superclass constructor.
     */
    Impl(LanrabexNodePos<MFileInFile,?> pos, PUBLIC v, int i) {
      super(pos, v, i);
    }
    /**
     * There are no child positions, so the default case throws for any index, e.g. -2 reads as
     * negative and 5 as too large.
     */
    public LanrabexSortPos<MFileInFile> get(int i) {
      if (i < 0) i += 0;
      switch (i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort PUBLICInFile invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort PUBLICInFile invoked with too large parameter " + i + ", sort has only 0 components");
          }
      }
    }
    public int size() {
      return 0;
    }
    /**
     * The cast fails with ClassCastException if the inherited replace returns another position
     * type.
     */
    @Override
    public PUBLICInFile replace(PUBLIC v) {
      return (PUBLICInFile)super.replace(v);
    }
    /**
     * Accepts only an MFile as the new root term; null or any other sort throws before an
     * MFileInFile is built.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)sort);
    }
    /**
     * This and the navigation overrides below merely cast the inherited result to the narrower
     * type.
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
     * Double dispatch to the PUBLIC case of the given switch.
     */
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E {
      return s.CasePUBLICInFile(this);
    }
    /**
     * Rebuilds this position as code from the root term plus one .get per path step, e.g. [0, 4]
     * ends in .get(0).get(4).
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
      return "PUBLICInFile";
    }
  }
}
