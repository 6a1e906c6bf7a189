/*
 * Gives a String leaf, in a tree rooted at a BoxSpecificationNd, its navigation and printing. Each
 * navigation method narrows the inherited result to the JCS sort types by a cast. The print
 * methods describe the leaf by its root term plus the index path from the root.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface StringNd extends JCS.LeafNd<String> {
  // Sortmethods

  String       term();

  JCS.TupleNd<?>   parent();

  JCS.SortNd       lsib();

  JCS.SortNd       rsib();

  JCS.SortNd       preOrder();

  JCS.SortNd       preOrderSkip();

  JCS.SortNd       postOrder();

  JCS.SortNd       postOrderStart();

  JCS.SortNd       follow( List<Integer> path );

  class Impl
      extends LanrabexLeafPosImpl<BoxSpecificationNd, String>
      implements StringNd {
    // Konstruktoren

    Impl( final LanrabexNodePos<BoxSpecificationNd, ?> pos, final String value,
        final int addr ) {
      // The position is passed on as a raw LanrabexSortPos, which drops its type arguments for the
      // super constructor.
      super( (LanrabexSortPos)pos, value, addr );
    }

    // Hilfsmethoden

    @Override
    protected BoxSpecificationNd freshRootPosition( final LanrabexSort par ) {
      // Only a BoxSpecification can become a new root; any other term gets
      // IllegalArgumentException instead of a root of the wrong sort.
      if (!(par instanceof BoxSpecification))
        throw new IllegalArgumentException( "given term to replace root position has not the correct sort BoxSpecification" );
      return JCS.BoxSpecificationNd( (BoxSpecification)par );
    }

    @Override
    public JCS.TupleNd<?> parent() {
      return (JCS.TupleNd<?>)super.parent();
    }

    @Override
    public JCS.SortNd lsib() {
      return (JCS.SortNd)super.lsib();
    }

    @Override
    public JCS.SortNd rsib() {
      return (JCS.SortNd)super.rsib();
    }

    @Override
    public JCS.SortNd preOrder() {
      return (JCS.SortNd)super.preOrder();
    }

    @Override
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd)super.preOrderSkip();
    }

    @Override
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd)super.postOrderStart();
    }

    @Override
    public JCS.SortNd postOrder() {
      return (JCS.SortNd)super.postOrder();
    }

    @Override
    public JCS.SortNd follow( final List<Integer> path ) {
      return (JCS.SortNd)super.follow( path );
    }

    // Printing & Export

    @Override
    public Appendable toJavaCode( final Appendable buf) throws IOException {
      // Writes an expression that rebuilds this position: for path [0, 2] the output is
      // JCS.BoxSpecificationNd( <root term> ).get(0).get(2).
      buf.append( "JCS.BoxSpecificationNd" );
      buf.append( "( " );
      root().term().toJavaCode( buf);
      buf.append( " )" );
      for (final int p : path())
        buf.append( ".get(" + p + ")" );
      return buf;
    }

    @Override
    public Appendable toString( final Appendable buf) throws IOException {
      // The value is wrapped in double quotes as it stands, so value x at path [1] gives
      // "x"@BoxSpecification.1.
      buf.append( "\"" ).append( term().toString() ).append( "\"" );
      buf.append( "@" + "BoxSpecification" );
      for (final int p : path())
        buf.append( "." + p );
      return buf;
    }

    // Getters

    @Override
    public final String sortName() {
      return "StringNd";
    }

  }
}
