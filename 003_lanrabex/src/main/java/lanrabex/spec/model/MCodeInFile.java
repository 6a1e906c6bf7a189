/*
 * Represents an MCode term at a fixed place inside an MFile tree. Its two list components, lines
 * (Strings) at index 0 and needed (MTypes) at index 1, are each exposed as a child position. Impl
 * creates those child positions on first use and keeps them. Each replaceX call builds a new term
 * and passes it to replace. Impl renders the position either as Java code that rebuilds it from
 * the root or as the term plus its path. Visitor sends the abstract type-or-wildcard and
 * sort-descriptor visits through Switch objects to the visit methods for their concrete cases.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MCodeInFile extends Model.TupleInFile<MCode>
{
  public MCode term();
  public StringsInFile lines();
  public MCodeInFile replaceLines(final Strings lines);
  public MTypesInFile needed();
  public MCodeInFile replaceNeeded(final MTypes needed);
  /**
   * Both components are lists, so the return type is narrowed to ListInFile. Impl also accepts -1
   * and -2, counting from the end.
   */
  public Model.ListInFile<?, ?, ?> get(int i);
  public int size();
  public MCodeInFile replace(MCode newTerm);
  public MMethodInFile parent();
  public MTypesInFile lsib();
  public Model.SortInFile rsib();
  public Model.SortInFile preOrder();
  public Model.SortInFile postOrder();
  public Model.SortInFile postOrderStart();
  public Model.SortInFile follow(List<Integer> path);

  /**
   * Only the concrete-sort visit methods are left for subclasses. The five final methods here
   * unpack the abstract sorts through a Switch, and being final they cannot be overridden.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
  {
    @Override
    public final void visitMNonGenericTypeInFile(final MNonGenericTypeInFile term) throws E
    {
      term.Switch(mTypeOrWildcardSwitch);
    }

    @Override
    public final void visitMTypeInFile(final MTypeInFile term) throws E
    {
      term.Switch(mTypeOrWildcardSwitch);
    }

    @Override
    public final void visitMTypeOrWildcardInFile(final MTypeOrWildcardInFile term) throws E
    {
      term.Switch(mTypeOrWildcardSwitch);
    }

    @Override
    public final void visitSortDescriptorInFile(final SortDescriptorInFile term) throws E
    {
      term.Switch(sortDescriptorSwitch);
    }

    @Override
    public final void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term) throws E
    {
      term.Switch(sortDescriptorSwitch);
    }

    /**
     * Built once per Visitor instance. Each case calls the enclosing visitor's matching method and
     * returns null, since the Switch result is not used.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> mTypeOrWildcardSwitch =
      new MTypeOrWildcardInFile.Switch<Object, E>()
      {
        @Override
        public final Object CaseMWildcardInFile(final MWildcardInFile term) throws E
        {
          Visitor.this.visitMWildcardInFile(term);
          return null;
        }

        @Override
        public final Object CaseMWildcardLBInFile(final MWildcardLBInFile term) throws E
        {
          Visitor.this.visitMWildcardLBInFile(term);
          return null;
        }

        @Override
        public final Object CaseMWildcardUBInFile(final MWildcardUBInFile term) throws E
        {
          Visitor.this.visitMWildcardUBInFile(term);
          return null;
        }

        @Override
        public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E
        {
          Visitor.this.visitMGenericTypeAppInFile(term);
          return null;
        }

        @Override
        public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E
        {
          Visitor.this.visitMJavaTypeInFile(term);
          return null;
        }

        @Override
        public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E
        {
          Visitor.this.visitMLanrabexTypeInFile(term);
          return null;
        }

        @Override
        public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term) throws E
        {
          Visitor.this.visitMInnerTypeInFile(term);
          return null;
        }
      };

    /**
     * Same pattern as mTypeOrWildcardSwitch, covering the five concrete sort-descriptor cases.
     */
    private final SortDescriptorInFile.Switch<Object, E> sortDescriptorSwitch =
      new SortDescriptorInFile.Switch<Object, E>()
      {
        @Override
        public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E
        {
          Visitor.this.visitPosSortDescriptorInFile(term);
          return null;
        }

        @Override
        public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E
        {
          Visitor.this.visitTupleTermSortDescriptorInFile(term);
          return null;
        }

        @Override
        public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E
        {
          Visitor.this.visitListTermSortDescriptorInFile(term);
          return null;
        }

        @Override
        public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E
        {
          Visitor.this.visitVariantTermSortDescriptorInFile(term);
          return null;
        }

        @Override
        public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E
        {
          Visitor.this.visitExternTermSortDescriptorInFile(term);
          return null;
        }
      };
  }


  /**
   * Has one visit method per sort name. Visitor implements five of them and leaves the others
   * abstract.
   */
  public static interface VisitorType<E extends Throwable>
  {
    public void visitMNonGenericTypeInFile(final MNonGenericTypeInFile term) throws E;
    public void visitMTypeInFile(final MTypeInFile term) throws E;
    public void visitMTypeOrWildcardInFile(final MTypeOrWildcardInFile term) throws E;
    public void visitMWildcardInFile(final MWildcardInFile term) throws E;
    public void visitMWildcardLBInFile(final MWildcardLBInFile term) throws E;
    public void visitMWildcardUBInFile(final MWildcardUBInFile term) throws E;
    public void visitMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E;
    public void visitMJavaTypeInFile(final MJavaTypeInFile term) throws E;
    public void visitMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E;
    public void visitMInnerTypeInFile(final MInnerTypeInFile term) throws E;
    public void visitMCodeInFile(final MCodeInFile term) throws E;
    public void visitIntegerInFile(final IntegerInFile term) throws E;
    public void visitBooleanInFile(final BooleanInFile term) throws E;
    public void visitStringInFile(final StringInFile term) throws E;
    public void visitPosStructDescriptorInFile(final PosStructDescriptorInFile term) throws E;
    public void visitMTypesInFile(final MTypesInFile term) throws E;
    public void visitMTypeOrWildcardsInFile(final MTypeOrWildcardsInFile term) throws E;
    public void visitStringsInFile(final StringsInFile term) throws E;
    public void visitSortDescriptorInFile(final SortDescriptorInFile term) throws E;
    public void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term) throws E;
    public void visitPosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E;
    public void visitTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E;
    public void visitListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E;
    public void visitVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E;
    public void visitExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E;
  }


  /**
   * The inherited _term holds the wrapped MCode, which is read here to build child positions and
   * replaced terms.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MCode>
    implements MCodeInFile
  {

    @Override
    public final String sortName()
    {
      return "MCodeInFile";
    }


    @Override
    public StringsInFile lines()
    {
      // Created on first access with child index 0 and stored in _lines. get(0) writes the same
      // field, so both return one shared object.
      if( _lines == null )
      {
        _lines = Model.StringsInFile(this, _term.lines(), 0);
      }

      return _lines;
    }
    
    
    @Override
    public MCodeInFile replaceLines(final Strings lines)
    {
      // The term's replaceLines produces a copy with the new lines, which replace then turns into
      // a position. The private caches of this position are not changed.
      return replace(_term.replaceLines(lines));
    }
    
    
    /**
     * Cache for lines(); it stays null until first requested.
     */
    private StringsInFile _lines = null;
  
    @Override
    public MTypesInFile needed()
    {
      if( _needed == null )
      {
        // Child index 1 matches the slot that get(1) serves.
        _needed = Model.MTypesInFile(this, _term.needed(), 1);
      }

      return _needed;
    }
    
    
    @Override
    public MCodeInFile replaceNeeded(final MTypes needed)
    {
      return replace(_term.replaceNeeded(needed));
    }
    
    
    /**
     * Cache for needed(), shared with get(1).
     */
    private MTypesInFile _needed = null;
  

    @Override
    public int size()
    {
      // Always two components, lines and needed.
      return 2;
    }


    @Override
    public Model.ListInFile<?, ?, ?> get(int i)
    {
      int index = i;
      // negative indices count from the end
      if( index < 0 ) index += 2;

      // For example, -2 becomes 0 (lines) and -1 becomes 1 (needed). -5 becomes -3 and ends in
      // default.
      switch(index)
      {
        case 0:
          // Same lazy fill as lines(), keeping a single cached object for index 0.
          if( _lines == null ) _lines = Model.StringsInFile(this, _term.lines(), 0);
          return _lines;
        
        case 1:
          if( _needed == null ) _needed = Model.MTypesInFile(this, _term.needed(), 1);
          return _needed;
        
        default:
          // Reports the original i. get(-5) is reported as negative -5, while get(3) is reported
          // as too large for two components.
          if( index < 0 ) throw new IllegalArgumentException("get on sort MCodeInFile invoked with negative parameter " + i);
          throw new IllegalArgumentException("get on sort MCodeInFile invoked with too large parameter " + i + ", sort has only 2 components");
      }
    }
  
  
    @Override
    public MCodeInFile replace(MCode newTerm)
    {
      // Casts the general position returned by super.replace. If it were not an MCodeInFile, this
      // would throw ClassCastException.
      return (MCodeInFile)super.replace(newTerm);
    }
  

    /**
     * Package-private. parent and index locate this node, matching how lines() passes itself and 0
     * to its own child.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, MCode term, int index)
    {
      super(parent, term, index);
    }
  
  
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term)
    {
      // Rejects any term that is not an MFile, so the cast below cannot fail.
      if( !(term instanceof MFile) )
      {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)term);
    }
  
  
    @Override
    public MMethodInFile parent()
    {
      // Narrowed to MMethodInFile; a parent of another sort makes this cast throw
      // ClassCastException.
      return (MMethodInFile)super.parent();
    }
  
  
    @Override
    public MTypesInFile lsib()
    {
      // The left sibling is narrowed to MTypesInFile, while the right sibling and the traversal
      // results stay general SortInFile.
      return (MTypesInFile)super.lsib();
    }
  
  
    @Override
    public Model.SortInFile rsib()
    {
      return (Model.SortInFile)super.rsib();
    }
  
  
    @Override
    public Model.SortInFile preOrder()
    {
      return (Model.SortInFile)super.preOrder();
    }
  
  
    @Override
    public Model.SortInFile postOrder()
    {
      return (Model.SortInFile)super.postOrder();
    }
  
  
    @Override
    public Model.SortInFile postOrderStart()
    {
      return (Model.SortInFile)super.postOrderStart();
    }
  
  
    @Override
    public Model.SortInFile follow(List<Integer> path)
    {
      return (Model.SortInFile)super.follow(path);
    }
  
  
    @Override
    public Appendable toJavaCode(Appendable dest) throws IOException
    {
      // For path [0, 4, 1] the output is Model.MFileInFile( <root term code>
      // ).get(0).get(4).get(1), an expression that reaches this node again.
      dest.append("Model.MFileInFile");
  
      dest.append("( ");
      root().term().toJavaCode(dest);
      dest.append(" )");
  
      for(final int i : path())
      {
        dest.append(".get(" + i + ")");
      }
  
      return dest;
    }
  
  
    @Override
    public Appendable toString(final Appendable dest) throws IOException
    {
      // For path [1, 3] this prints the term followed by @MFile.1.3. With an empty path, nothing
      // follows @MFile.
      term().toString(dest);
      dest.append("@MFile");
      for(final int i : path())
      {
        dest.append("." + i);
      }
      return dest;
    }
  }
}
