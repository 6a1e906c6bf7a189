/*
 * Defines MFinalInFile, a position-aware view of an MFinal term inside a tree rooted at an MFile,
 * with the same visitor scheme as MFinal but over the InFile sorts. Impl hands the term, its
 * parent position and its child number to LanrabexTuplePosImpl. It builds the position of the type
 * child lazily and caches it, so type() and get(0) return the same object. Edits go through the
 * term: replaceType changes the MFinal and passes it to replace. freshRootPosition wraps an MFile
 * root term as an MFileInFile. The navigation methods forward to the superclass and narrow the
 * result types with casts.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Model.TupleInFile is parameterized with MFinal, so term() yields the underlying MFinal while the
 * accessors hand out InFile positions.
 */
public interface MFinalInFile
    extends MParamtypeDeclInFile, Model.TupleInFile<MFinal> {


    /**
     * Returns the same MFinal as term(), under the accessor name that MParamtypeDeclInFile uses.
     */
    public MFinal termMParamtypeDecl ();

    public MFinal term ();
    
    
    /**
     * Impl builds this position on first access and then reuses it.
     */
    public MParamtypeInFile type ( );
    

    /**
     * Takes a plain MParamtype term, not a position, and yields a position of the rebuilt MFinal.
     */
    public MFinalInFile replaceType ( MParamtype x );
    

    public MParamtypeInFile get ( int _i );


    public int size ();                                    


    public MFinalInFile replace ( MFinal x );                 
    
    
    /**
     * The parent is typed as MParameterInFile and the right sibling as StringInFile; Impl enforces
     * both with casts.
     */
    public MParameterInFile parent ();
    
    
    public Model.SortInFile lsib ();
    
    
    public StringInFile rsib ();
        
    
    public Model.SortInFile preOrder ();
    
    
    public Model.SortInFile postOrder ();
    
    
    public Model.SortInFile postOrderStart ();
    
    
    public Model.SortInFile follow ( List<Integer> path );


    public <CT, E extends Throwable> CT Switch ( Switch<CT, E> s )
        throws E;
    
    
    /**
     * Routes the same way as MFinal.Visitor, but over position sorts. Its final methods for the
     * abstract InFile sorts dispatch through a switch to the concrete InFile visit methods that a
     * subclass implements.
     */
    public static abstract class Visitor<E extends Throwable>
	implements VisitorType<E> {
	
	
	public final void visitMAnyTypeInFile ( MAnyTypeInFile x ) throws E {
	    x.Switch(anyTypeInFileSwitch);
	}

	
	/**
	 * Goes through anyTypeInFileSwitch, like visitMAnyTypeInFile and visitMTypeInFile.
	 */
	public final void visitMNonGenericTypeInFile ( 
	    MNonGenericTypeInFile x ) throws E {
	    
	    x.Switch(anyTypeInFileSwitch);
	}
	
	
	/**
	 * Only paramtypeInFileSwitch has a case for MVarargInFile.
	 */
	public final void visitMParamtypeInFile ( MParamtypeInFile x ) 
	    throws E {
	    
	    x.Switch(paramtypeInFileSwitch);
	}


	public final void visitMTypeInFile ( MTypeInFile x ) throws E {
	    x.Switch(anyTypeInFileSwitch);
	}
	

	/**
	 * Wildcard positions reach their visit methods only through this method.
	 */
	public final void visitMTypeOrWildcardInFile ( 
	    MTypeOrWildcardInFile x ) throws E {
	    
	    x.Switch(typeOrWildcardInFileSwitch);
	}


	/**
	 * SortDescriptorInFile and TermSortDescriptorInFile both share sortDescriptorInFileSwitch.
	 */
	public final void visitSortDescriptorInFile ( 
	    SortDescriptorInFile x ) throws E {
	    
	    x.Switch(sortDescriptorInFileSwitch);
	}

	
	public final void visitTermSortDescriptorInFile ( 
	    TermSortDescriptorInFile x ) throws E {
	    
	    x.Switch(sortDescriptorInFileSwitch);
	}
	
	
	/**
	 * Created once per visitor. Each case calls the outer visit method through
	 * MFinalInFile.Visitor.this and returns null, which the visit methods here discard.
	 */
	private final MAnyTypeInFile.Switch<Object, E> anyTypeInFileSwitch =
	    new MAnyTypeInFile.Switch<Object, E>() {
	    
	    	public final Object CaseMArrayTypeInFile ( 
		    MArrayTypeInFile x ) throws E {
		
		MFinalInFile.Visitor.this.visitMArrayTypeInFile(x);
		return null;
	    }
	    

	    public final Object CaseMGenericTypeAppInFile ( 
		MGenericTypeAppInFile x ) throws E {
		
		MFinalInFile.Visitor.this.visitMGenericTypeAppInFile(x);
		return null;
	    }
	    

	    public final Object CaseMJavaTypeInFile ( MJavaTypeInFile x ) 
		throws E {
		
		MFinalInFile.Visitor.this.visitMJavaTypeInFile(x);
		return null;
	    }
	    

	    public final Object CaseMLanrabexTypeInFile ( MLanrabexTypeInFile x ) 
		throws E {
		
		MFinalInFile.Visitor.this.visitMLanrabexTypeInFile(x);
		return null;
	    }
	    

	    public final Object CaseMInnerTypeInFile ( MInnerTypeInFile x ) 
		throws E {
		
		MFinalInFile.Visitor.this.visitMInnerTypeInFile(x);
		return null;
	    }
	};


	/**
	 * Forwards the same way as anyTypeInFileSwitch and adds the MVarargInFile case.
	 */
	private final MParamtypeInFile.Switch<Object, E> paramtypeInFileSwitch =
	    new MParamtypeInFile.Switch<Object, E>() {

	    	public final Object CaseMVarargInFile ( MVarargInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMVarargInFile(x);
		    return null;
		}


	    	public final Object CaseMArrayTypeInFile ( MArrayTypeInFile x ) 
		    throws E {

		    MFinalInFile.Visitor.this.visitMArrayTypeInFile(x);
		    return null;
		}

		
	    	public final Object CaseMGenericTypeAppInFile ( 
		    MGenericTypeAppInFile x ) throws E {

		    MFinalInFile.Visitor.this.visitMGenericTypeAppInFile(x);
		    return null;
		}

	    	
		public final Object CaseMJavaTypeInFile ( MJavaTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMJavaTypeInFile(x);
		    return null;
		}

		
		public final Object CaseMLanrabexTypeInFile ( MLanrabexTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMLanrabexTypeInFile(x);
		    return null;
		}

		
		public final Object CaseMInnerTypeInFile ( MInnerTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMInnerTypeInFile(x);
		    return null;
		}
	    };
	    

	/**
	 * Covers the wildcard forms and the non-array type cases; it has no case for array types.
	 */
	private final MTypeOrWildcardInFile.Switch<Object, E> 
	    typeOrWildcardInFileSwitch =
	    new MTypeOrWildcardInFile.Switch<Object, E>() {

	    	public final Object CaseMWildcardInFile ( 
		    MWildcardInFile x ) throws E {

		    MFinalInFile.Visitor.this.visitMWildcardInFile(x);
		    return null;
		}


	    	public final Object CaseMWildcardLBInFile ( 
		    MWildcardLBInFile x ) throws E {

		    MFinalInFile.Visitor.this.visitMWildcardLBInFile(x);
		    return null;
		}


	    	public final Object CaseMWildcardUBInFile ( 
		    MWildcardUBInFile x ) throws E {

		    MFinalInFile.Visitor.this.visitMWildcardUBInFile(x);
		    return null;
		}


	    	public final Object CaseMGenericTypeAppInFile ( 
		    MGenericTypeAppInFile x ) throws E {

		    MFinalInFile.Visitor.this.visitMGenericTypeAppInFile(x);
		    return null;
		}

	    	
		public final Object CaseMJavaTypeInFile ( MJavaTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMJavaTypeInFile(x);
		    return null;
		}

		
		public final Object CaseMLanrabexTypeInFile ( MLanrabexTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMLanrabexTypeInFile(x);
		    return null;
		}

		
		public final Object CaseMInnerTypeInFile ( MInnerTypeInFile x ) 
		    throws E {
		    
		    MFinalInFile.Visitor.this.visitMInnerTypeInFile(x);
		    return null;
		}
	    };


	/**
	 * Covers PosSortDescriptorInFile and the four InFile term sort descriptor kinds.
	 */
	private final SortDescriptorInFile.Switch<Object, E> 
	    sortDescriptorInFileSwitch =
	    new SortDescriptorInFile.Switch<Object, E>() {
	    
		public final Object CasePosSortDescriptorInFile ( 
		    PosSortDescriptorInFile x ) throws E {
		    
		    MFinalInFile.Visitor.this.visitPosSortDescriptorInFile(x);
		    return null;
		}


	        public final Object CaseTupleTermSortDescriptorInFile ( 
		    TupleTermSortDescriptorInFile x ) throws E {

		    MFinalInFile.Visitor.this
			.visitTupleTermSortDescriptorInFile(x);
		    return null;
		}


	        public final Object CaseListTermSortDescriptorInFile ( 
		    ListTermSortDescriptorInFile x ) throws E {

		    MFinalInFile.Visitor.this.
			visitListTermSortDescriptorInFile(x);
		    return null;
		}


	        public final Object CaseVariantTermSortDescriptorInFile ( 
		    VariantTermSortDescriptorInFile x ) throws E {

		    MFinalInFile.Visitor.this
			.visitVariantTermSortDescriptorInFile(x);
		    return null;
		}


	        public final Object CaseExternTermSortDescriptorInFile ( 
		    ExternTermSortDescriptorInFile x ) throws E {

		    MFinalInFile.Visitor.this
			.visitExternTermSortDescriptorInFile(x);
		    return null;
		}
	    };    
    }
    
    
    
    /**
     * Declares one visit method per InFile sort; Visitor implements seven of them as final
     * dispatchers, and a concrete visitor must supply the rest.
     */
    public static interface VisitorType <E extends Throwable> {
	
	
	public void visitMParamtypeInFile ( MParamtypeInFile x ) throws E; 


	public void visitMVarargInFile ( MVarargInFile x ) throws E;


	public void visitMAnyTypeInFile ( MAnyTypeInFile x ) throws E;


	public void visitMTypeInFile ( MTypeInFile x ) throws E;


	public void visitMArrayTypeInFile ( MArrayTypeInFile x ) throws E;


	public void visitMNonGenericTypeInFile ( MNonGenericTypeInFile x ) 
	    throws E;


	public void visitMGenericTypeAppInFile ( MGenericTypeAppInFile x ) 
	    throws E;


	public void visitMJavaTypeInFile ( MJavaTypeInFile x ) throws E;


	public void visitMLanrabexTypeInFile ( MLanrabexTypeInFile x ) throws E;


	public void visitMInnerTypeInFile ( MInnerTypeInFile x ) throws E;


	public void visitMTypeOrWildcardsInFile ( MTypeOrWildcardsInFile x ) 
	    throws E;


	public void visitStringInFile ( StringInFile x ) throws E;


	public void visitStringsInFile ( StringsInFile x ) throws E;


	public void visitSortDescriptorInFile ( SortDescriptorInFile x ) 
	    throws E;


	public void visitTermSortDescriptorInFile ( 
	    TermSortDescriptorInFile x ) throws E;


	public void visitPosSortDescriptorInFile ( 
	    PosSortDescriptorInFile x ) throws E;


	public void visitTupleTermSortDescriptorInFile ( 
	    TupleTermSortDescriptorInFile x ) throws E;


	public void visitListTermSortDescriptorInFile ( 
	    ListTermSortDescriptorInFile x ) throws E;


	public void visitVariantTermSortDescriptorInFile ( 
	    VariantTermSortDescriptorInFile x ) throws E;


	public void visitExternTermSortDescriptorInFile ( 
	    ExternTermSortDescriptorInFile x ) throws E;


	public void visitMTypeOrWildcardInFile ( MTypeOrWildcardInFile x ) 
	    throws E;


	public void visitIntegerInFile ( IntegerInFile x ) throws E;


	public void visitBooleanInFile ( BooleanInFile x ) throws E;


	public void visitPosStructDescriptorInFile (
	    PosStructDescriptorInFile x ) throws E;


	public void visitMWildcardInFile ( MWildcardInFile x ) throws E;


	public void visitMWildcardLBInFile ( MWildcardLBInFile x ) throws E;


	public void visitMWildcardUBInFile ( MWildcardUBInFile x ) throws E;


	public void visitMFinalInFile ( MFinalInFile x ) throws E;
    }



    //////////////////////////////////////////////////////////////////////////
    //Class implementing the term constructor

    public static class Impl 
        extends LanrabexTuplePosImpl<MFileInFile, MFinal>
        implements MFinalInFile {


	/**
	 * Null until type() or get(0) first asks for the child position; after that both methods reuse
	 * it.
	 */
	private MParamtypeInFile _type = null;
	

	public MFinal termMParamtypeDecl () {
	    return this.term();
	}
	

	/**
	 * Builds the child position with this as parent, the term's type as its term and 0 as its
	 * child number, then caches it.
	 */
	public MParamtypeInFile type ( ) {
	    
	    if ( this._type == null )
		this._type = Model.MParamtypeInFile(this, 
						    this._term.type(),
						    0);
	    return this._type;
	}
	

	/**
	 * Changes the underlying term with MFinal.replaceType and returns the MFinalInFile that
	 * replace yields for the new term.
	 */
	public MFinalInFile replaceType ( MParamtype x ) {
	    return this.replace(this._term.replaceType(x));
	}
	

	/**
	 * Package-private. parent and childNumber locate the term, and the superclass keeps the term,
	 * which this class reads back as _term.
	 */
	Impl ( LanrabexNodePos<MFileInFile, ?> parent,
	       MFinal term,
	       int childNumber ) {
	    
	    super(parent, term, childNumber);
	}
	

	public MParamtypeInFile get ( int _i ) {

	    // Shifts a negative index by the size 1: -1 maps to the type child, while -2 becomes -1
	    // and is reported as negative with its original value.
	    int index = _i;

	    // negative indices count from the end
	    if ( index < 0 )
		index += 1;

	    switch (index) {

		// Shares the cache with type(), so both return the same position object once it is built.
		case 0: if ( this._type == null )
			    this._type = 
				Model.MParamtypeInFile(this, 
						       this._term.type(),
						       0);
			return this._type;

		default: if ( index < 0 )
		    throw new IllegalArgumentException("get on sort " +
						       "MFinalInFile " +
						       "invoked with " +
						       "negative parameter " +
						       _i);
		else
		    throw new IllegalArgumentException("get on sort " +
						       "MFinalInFile " +
						       "invoked with too " +
						       "large parameter " +
						       _i +
						       ", sort has only 1" +
						       " components");
	    }
	}


	public int size() {
	    return 1;
	}
	

        /**
         * Narrows the superclass result to MFinalInFile; the cast fails with ClassCastException if
         * the superclass yields another sort.
         */
        public MFinalInFile replace ( MFinal x ) {
	    return (MFinalInFile)super.replace(x);
	}                                                   


        /**
         * Wraps a replacement root term as a root position. Only an MFile is accepted, because
         * these positions are rooted at MFileInFile; any other value, null included, throws
         * IllegalArgumentException.
         */
        protected MFileInFile freshRootPosition ( LanrabexSort r ) {

	    if ( ! (r instanceof MFile) )
		throw new IllegalArgumentException("given term to replace " +
						   "root position has not the " +
						   "correct sort MFile");

	    return Model.MFileInFile((MFile)r);
	}                                                          


        /**
         * These overrides only call the superclass and cast, giving the parent as MParameterInFile
         * and the right sibling as StringInFile; any other sort there ends in ClassCastException.
         */
        public MParameterInFile parent () {
	    return (MParameterInFile)super.parent();
	}
	

        public Model.SortInFile lsib () {
	    return (Model.SortInFile)super.lsib();
	}
	

        public StringInFile rsib () {
	    return (StringInFile)super.rsib();
	}
	

        /**
         * Traversal can land on any sort in the file, so the result uses the general
         * Model.SortInFile type.
         */
        public Model.SortInFile preOrder () {
	    return (Model.SortInFile)super.preOrder();
	}
	

        public Model.SortInFile postOrder () {
	    return (Model.SortInFile)super.postOrder();
	}
	

        public Model.SortInFile postOrderStart () {
	    return (Model.SortInFile)super.postOrderStart();
	}
	

        /**
         * The superclass walks the given list of child numbers, and the result is cast to the
         * general position type.
         */
        public Model.SortInFile follow ( List<Integer> path) {
	    return (Model.SortInFile)super.follow(path);
	}
	

	public <CT, E extends Throwable> CT Switch ( Switch<CT, E> s ) 
	    throws E {

	    // Calls the MFinalInFile case of s with this position.
	    return s.CaseMFinalInFile(this);
	}


	/**
	 * Emits Java code that rebuilds the root position from the root term and then descends with
	 * one get per path entry. For a path of [2, 0] it yields Model.MFileInFile( <root code>
	 * ).get(2).get(0).
	 */
	public Appendable toJavaCode ( 
	    Appendable buf ) throws IOException {
	    
	    buf.append("Model.MFileInFile");
	    buf.append("( ");
	    
	    this.root().term().toJavaCode(buf);
	    
	    buf.append(" )");
	    
	    for ( int _i : this.path() )
		buf.append(".get(" + _i + ")");
	    
	    return buf;
	}

	
	public Appendable toString ( Appendable buf ) throws IOException {
	    
	    this.term().toString(buf);
	    buf.append("@MFile");
	    
	    for (int _i : this.path())
		buf.append("." + _i);
	    
	    return buf;
	}
	
	
	public final String sortName () {
	    return "MFinalInFile";
	}
    }
}
