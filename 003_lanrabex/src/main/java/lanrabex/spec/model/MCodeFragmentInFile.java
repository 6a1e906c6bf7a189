/*
 * Represents an MCodeFragment term at a fixed place inside an MFile tree. Its two components, a
 * string part at index 0 and an MTypes list at index 1, are each exposed as a child position of
 * their own. Impl builds those child positions lazily and caches them. Each replaceX call becomes
 * a new term that is handed to replace, and Impl can print itself either as Java code that
 * rebuilds the position from the root or as the term followed by its path. Visitor sends visits of
 * the type-or-wildcard and sort-descriptor families through Switch objects to the visit methods
 * for their concrete cases.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MCodeFragmentInFile extends Model.TupleInFile<MCodeFragment>
{
  public MCodeFragment term();
  public StringInFile part();
  public MCodeFragmentInFile replacePart(final String part);
  public MTypesInFile needed();
  public MCodeFragmentInFile replaceNeeded(final MTypes needed);
  /**
   * Index 0 is part and index 1 is needed; Impl also accepts -1 and -2, counting from the end.
   */
  public Model.TermInFile<?> get(int i);
  public int size();
  public MCodeFragmentInFile replace(MCodeFragment newTerm);
  public MAttributeInFile parent();
  public StringInFile lsib();
  public Model.SortInFile rsib();
  public Model.SortInFile preOrder();
  public Model.SortInFile postOrder();
  public Model.SortInFile postOrderStart();
  public Model.SortInFile follow(List<Integer> path);

  /**
   * Subclasses implement only the visit methods for concrete sorts. The five final methods here
   * resolve the abstract sorts through a Switch and pass them on, and being final they cannot be
   * overridden.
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
     * Made once per Visitor instance when it is constructed. Each case calls the matching visit
     * method on the enclosing visitor and returns null, because the Switch result is thrown away
     * by the callers above.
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
     * Works like mTypeOrWildcardSwitch, for the five concrete sort-descriptor cases.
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
   * Has one visit method per sort name. Visitor implements five of them itself and leaves the rest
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
    public void visitMCodeFragmentInFile(final MCodeFragmentInFile term) throws E;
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
   * The wrapped term is held in _term, inherited from LanrabexTuplePosImpl, and read here to build
   * child positions and replaced terms.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MCodeFragment>
    implements MCodeFragmentInFile
  {

    @Override
    public final String sortName()
    {
      return "MCodeFragmentInFile";
    }


    @Override
    public StringInFile part()
    {
      // Built on first access with child index 0 and kept in _part. get(0) fills the same field,
      // so both calls return one shared object.
      if( _part == null )
      {
        _part = Model.StringInFile(this, _term.part(), 0);
      }

      return _part;
    }
    
    
    @Override
    public MCodeFragmentInFile replacePart(final String part)
    {
      // Uses the term's replacePart to make a copy with the new part, then passes it to replace.
      // The private caches _part and _needed of this position are left as they were.
      return replace(_term.replacePart(part));
    }
    
    
    /**
     * Cache for part(); it stays null until first asked for.
     */
    private StringInFile _part = null;
  
    @Override
    public MTypesInFile needed()
    {
      if( _needed == null )
      {
        // Child index 1 matches the slot that get(1) reports.
        _needed = Model.MTypesInFile(this, _term.needed(), 1);
      }

      return _needed;
    }
    
    
    @Override
    public MCodeFragmentInFile replaceNeeded(final MTypes needed)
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
      // Fixed at two components, part and needed.
      return 2;
    }


    @Override
    public Model.TermInFile<?> get(int i)
    {
      int index = i;
      // negative indices count from the end
      if( index < 0 ) index += 2;

      // For example, -1 becomes 1 (needed) and -2 becomes 0 (part). -3 becomes -1 and falls
      // through to default.
      switch(index)
      {
        case 0:
          // Same lazy fill as part(), so get(0) and part() hand out one cached object.
          if( _part == null ) _part = Model.StringInFile(this, _term.part(), 0);
          return _part;
        
        case 1:
          if( _needed == null ) _needed = Model.MTypesInFile(this, _term.needed(), 1);
          return _needed;
        
        default:
          // The message shows the caller's i, not the shifted index. get(-3) is reported as
          // negative -3, while get(2) is reported as too large.
          if( index < 0 ) throw new IllegalArgumentException("get on sort MCodeFragmentInFile invoked with negative parameter " + i);
          throw new IllegalArgumentException("get on sort MCodeFragmentInFile invoked with too large parameter " + i + ", sort has only 2 components");
      }
    }
  
  
    @Override
    public MCodeFragmentInFile replace(MCodeFragment newTerm)
    {
      // super.replace returns a general position type, so the result is cast. If it were not an
      // MCodeFragmentInFile, this would throw ClassCastException.
      return (MCodeFragmentInFile)super.replace(newTerm);
    }
  

    /**
     * Package-private. parent and index place this node, in the same way that part() passes itself
     * and 0 when it builds its child.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, MCodeFragment term, int index)
    {
      super(parent, term, index);
    }
  
  
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term)
    {
      // Only an MFile can become the new root. Any other sort is rejected here, before the cast to
      // MFile would fail.
      if( !(term instanceof MFile) )
      {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)term);
    }
  
  
    @Override
    public MAttributeInFile parent()
    {
      // Narrowed to MAttributeInFile; a parent of another sort makes this cast throw
      // ClassCastException.
      return (MAttributeInFile)super.parent();
    }
  
  
    @Override
    public StringInFile lsib()
    {
      // The left sibling is narrowed to StringInFile, while the right sibling and the traversal
      // results below stay general SortInFile.
      return (StringInFile)super.lsib();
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
      // Emits an expression that rebuilds the root and walks down from it. For path [3, 1] the
      // output is Model.MFileInFile( <root term code> ).get(3).get(1).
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
      // For path [2, 0] this prints the term, then @MFile.2.0. An empty path prints only the term
      // followed by @MFile.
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
