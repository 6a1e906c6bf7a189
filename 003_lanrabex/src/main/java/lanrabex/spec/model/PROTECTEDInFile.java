/*
 * Holds a PROTECTED modifier term together with its position in an MFile tree and offers
 * navigation to parent, siblings, pre- and post-order neighbours and path targets. Impl passes
 * position, term and index to its superclass, then narrows every inherited navigation result with
 * a cast. Switch and the visitor types let code act on this modifier position.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface PROTECTEDInFile extends MModifierInFile, Model.TupleInFile<PROTECTED> {
  PROTECTED termMModifier();
  PROTECTED term();
  LanrabexSortPos<MFileInFile> get(int i);
  int size();
  PROTECTEDInFile replace(PROTECTED v);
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
    public void visitPROTECTEDInFile (PROTECTEDInFile node) throws E;
  }
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,PROTECTED> implements PROTECTEDInFile {
    public PROTECTED termMModifier() {
      return term();
    }
    /**
     * Stores the enclosing position, the PROTECTED term and its index by passing all three to the
     * superclass.
     */
    Impl(LanrabexNodePos<MFileInFile,?> pos, PROTECTED v, int i) {
      super(pos, v, i);
    }
    /**
     * No child positions exist, so the lone default case throws for every index; negative values
     * and values from 0 upward get different messages.
     */
    public LanrabexSortPos<MFileInFile> get(int i) {
      if (i < 0) i += 0;
      switch (i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort PROTECTEDInFile invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort PROTECTEDInFile invoked with too large parameter " + i + ", sort has only 0 components");
          }
      }
    }
    public int size() {
      return 0;
    }
    /**
     * The cast would raise ClassCastException if the inherited replace returned something other
     * than a PROTECTEDInFile.
     */
    @Override
    public PROTECTEDInFile replace(PROTECTED v) {
      return (PROTECTEDInFile)super.replace(v);
    }
    /**
     * Rejects a null or non-MFile term before building a new MFileInFile as the root.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)sort);
    }
    /**
     * Like the other navigation overrides, only narrows the inherited result by cast.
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
     * Double dispatch: selects the PROTECTED case of the supplied switch.
     */
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E {
      return s.CasePROTECTEDInFile(this);
    }
    /**
     * Emits code that rebuilds this position: the root term's code, then one .get call per path
     * index, e.g. [1, 3] yields .get(1).get(3).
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
      return "PROTECTEDInFile";
    }
  }
}
