/*
 * A position on a String leaf within a tree whose root position is an MFileInFile; Impl inherits
 * its navigation from LanrabexLeafPosImpl, narrows the static result types by casting, and renders
 * itself either as Java code that rebuilds the position from the root term or as a short text
 * form.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position on a term of sort String.
 */
public interface StringInFile extends Model.LeafInFile<String> {
  public abstract String term(); // the term also can be found in the node the position points to
  	
  // Navigation
  public abstract Model.NodeInFile<?> parent();
  public abstract Model.SortInFile lsib();
  public abstract Model.TermInFile<?> rsib();
  public abstract Model.SortInFile preOrder();
  public abstract Model.SortInFile postOrder();
  public abstract Model.SortInFile postOrderStart();
  public abstract Model.SortInFile follow(List<Integer> path);
  
  /**
   * Its constructor takes the parent node position, the String term and the child index of this
   * leaf within that parent.
   */
  static class Impl extends LanrabexLeafPosImpl<MFileInFile, String> implements StringInFile {
    Impl(LanrabexNodePos<MFileInFile,?> parent, String term, int childnum) { super(parent, term, childnum); }

    @Override
	protected MFileInFile freshRootPosition(final LanrabexSort term) {
      // A replacement root must be an MFile; otherwise the call fails here before any cast is
      // attempted.
      if (!(term instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)term);
    }

    /**
     * Each override below only narrows the static type of the inherited result; a result of
     * another sort would raise ClassCastException.
     */
    @Override
    public Model.NodeInFile<?> parent() { return (Model.NodeInFile<?>)super.parent(); }
    @Override
    public Model.SortInFile lsib() { return (Model.SortInFile)super.lsib(); }
    @Override
    public Model.TermInFile<?> rsib() { return (Model.TermInFile<?>)super.rsib(); }
    @Override
    public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }
    @Override
    public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }
    @Override
    public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }
    @Override
    public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile)super.follow(path); }
    
    // Other 

    @Override
    public Appendable toJavaCode(final Appendable pos) throws IOException {
      pos.append("Model.MFileInFile");
      pos.append("( ");
      root().term().toJavaCode(pos);
      pos.append(" )");
      // Each index of the path from the root becomes one get call; for a path of 2 then 0 the
      // output ends in .get(2).get(0).
      for (final int i : path()) { pos.append(".get(" + i + ")"); }
      return pos;
    }

    @Override
    public final String sortName() { return "StringInFile"; }

    @Override
	public Appendable toString(final Appendable pos) throws IOException {
      // For term abc at path 1 then 3 this writes "abc"@MFile.1.3; the term is wrapped in quotes
      // exactly as it stands.
      pos.append("\"").append(term().toString()).append("\"");
      pos.append("@MFile");
      for (final int i : path()) { pos.append("." + i); }
      return pos;
    }

  }
}
