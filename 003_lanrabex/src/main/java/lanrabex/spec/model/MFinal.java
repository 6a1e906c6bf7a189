/*
 * Defines the one-component tuple sort MFinal, whose only child is an MParamtype, together with a
 * visitor base and an immutable implementation. Impl stores the child and serves it through type()
 * and get. replace builds a changed copy, and that copy passes through Model.unique before it is
 * returned; replaceType is replace at index 0. Switch does double dispatch by calling the
 * CaseMFinal method of a switch the caller supplies. The nested Visitor turns visits of abstract
 * sorts into calls of the concrete visit methods that a subclass supplies through VisitorType.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Besides being an MParamtypeDecl it is a LanrabexTuple, so callers can reach the single child by
 * position through get, size and replace as well as by name.
 */
public interface MFinal extends MParamtypeDecl, LanrabexTuple {

    public MParamtype type();
    

    public MFinal replaceType ( MParamtype x );
    

    /**
     * Accepts 0 or -1 for the single child; every other index throws, see Impl.get.
     */
    public MParamtype get ( int index );


    public int size ();


    /**
     * Returns a new term instead of changing this one; x must be an MParamtype.
     */
    public MFinal replace ( int index, Object x );

    
    /**
     * The implementation calls back the MFinal case of s and returns its result, so the result
     * type CT and the exception type E both come from the switch.
     */
    public <CT, E extends Throwable> CT Switch ( Switch<CT, E> s )
        throws E;


    /**
     * Subclasses implement only the concrete visit methods; the final methods here route each
     * abstract sort to the concrete method that matches the runtime sort of the argument, so a
     * visitor needs no instanceof chains of its own.
     */
    public static abstract class Visitor<E extends Throwable> 
        implements VisitorType<E> {


	/**
	 * Dispatches through anyTypeSwitch, whose cases forward to visitMArrayType,
	 * visitMGenericTypeApp, visitMJavaType, visitMLanrabexType or visitMInnerType.
	 */
	public final void visitMAnyType ( MAnyType x ) throws E {
	    x.Switch(anyTypeSwitch);
	}

	
	/**
	 * Reuses anyTypeSwitch, so it reaches the same concrete visit methods as visitMAnyType.
	 */
	public final void visitMNonGenericType ( MNonGenericType x ) 
	    throws E {
	    
	    x.Switch(anyTypeSwitch);
	}
	
	
	/**
	 * Uses paramtypeSwitch, the only one of these switches with a case for MVararg.
	 */
	public final void visitMParamtype ( MParamtype x ) throws E {
	    x.Switch(paramtypeSwitch);
	}


	public final void visitMType ( MType x ) throws E {
	    x.Switch(anyTypeSwitch);
	}
	

	/**
	 * Wildcard values reach visitMWildcard, visitMWildcardLB and visitMWildcardUB only through
	 * this method.
	 */
	public final void visitMTypeOrWildcard ( MTypeOrWildcard x ) 
	    throws E {
	    
	    x.Switch(typeOrWildcardSwitch);
	}


	/**
	 * SortDescriptor and TermSortDescriptor both go through sortDescriptorSwitch, which covers
	 * PosSortDescriptor and the four term sort descriptor kinds.
	 */
	public final void visitSortDescriptor ( SortDescriptor x ) throws E {
	    x.Switch(sortDescriptorSwitch);
	}

	
	public final void visitTermSortDescriptor ( TermSortDescriptor x ) 
	    throws E {
	    
	    x.Switch(sortDescriptorSwitch);
	}
	
	
	/**
	 * There is one switch object per visitor instance, bound to it through Visitor.this. Each case
	 * forwards to the outer visit method and returns null, because the visit methods return
	 * nothing and discard the value of Switch.
	 */
	private final MAnyType.Switch<Object, E> anyTypeSwitch =
	    new MAnyType.Switch<Object, E>() {
	    
	    	public final Object CaseMArrayType ( MArrayType x ) 
		    throws E {
		
		MFinal.Visitor.this.visitMArrayType(x);
		return null;
	    }
	    

	    public final Object CaseMGenericTypeApp ( MGenericTypeApp x ) 
		throws E {
		
		MFinal.Visitor.this.visitMGenericTypeApp(x);
		return null;
	    }
	    

	    public final Object CaseMJavaType ( MJavaType x ) throws E {
		MFinal.Visitor.this.visitMJavaType(x);
		return null;
	    }
	    

	    public final Object CaseMLanrabexType ( MLanrabexType x ) throws E {
		MFinal.Visitor.this.visitMLanrabexType(x);
		return null;
	    }
	    

	    public final Object CaseMInnerType ( MInnerType x ) throws E {
		MFinal.Visitor.this.visitMInnerType(x);
		return null;
	    }
	};


	/**
	 * Forwards the same way as anyTypeSwitch and adds the MVararg case.
	 */
	private final MParamtype.Switch<Object, E> paramtypeSwitch =
	    new MParamtype.Switch<Object, E>() {

	    	public final Object CaseMVararg ( MVararg x ) throws E {
		    MFinal.Visitor.this.visitMVararg(x);
		    return null;
		}


	    	public final Object CaseMArrayType ( MArrayType x ) 
		    throws E {

		    MFinal.Visitor.this.visitMArrayType(x);
		    return null;
		}

		
	    	public final Object CaseMGenericTypeApp ( MGenericTypeApp x ) 
		    throws E {

		    MFinal.Visitor.this.visitMGenericTypeApp(x);
		    return null;
		}

	    	
		public final Object CaseMJavaType ( MJavaType x ) throws E {
		    MFinal.Visitor.this.visitMJavaType(x);
		    return null;
		}

		
		public final Object CaseMLanrabexType ( MLanrabexType x ) throws E {
		    MFinal.Visitor.this.visitMLanrabexType(x);
		    return null;
		}

		
		public final Object CaseMInnerType ( MInnerType x ) throws E {
		    MFinal.Visitor.this.visitMInnerType(x);
		    return null;
		}
	    };
	    

	/**
	 * Covers the three wildcard forms and the non-array type cases; it has no case for array
	 * types.
	 */
	private final MTypeOrWildcard.Switch<Object, E> typeOrWildcardSwitch =
	    new MTypeOrWildcard.Switch<Object, E>() {

	    	public final Object CaseMWildcard ( MWildcard x ) 
		    throws E {

		    MFinal.Visitor.this.visitMWildcard(x);
		    return null;
		}


	    	public final Object CaseMWildcardLB ( MWildcardLB x ) 
		    throws E {

		    MFinal.Visitor.this.visitMWildcardLB(x);
		    return null;
		}


	    	public final Object CaseMWildcardUB ( MWildcardUB x ) 
		    throws E {

		    MFinal.Visitor.this.visitMWildcardUB(x);
		    return null;
		}


	    	public final Object CaseMGenericTypeApp ( MGenericTypeApp x ) 
		    throws E {

		    MFinal.Visitor.this.visitMGenericTypeApp(x);
		    return null;
		}

	    	
		public final Object CaseMJavaType ( MJavaType x ) throws E {
		    MFinal.Visitor.this.visitMJavaType(x);
		    return null;
		}

		
		public final Object CaseMLanrabexType ( MLanrabexType x ) throws E {
		    MFinal.Visitor.this.visitMLanrabexType(x);
		    return null;
		}

		
		public final Object CaseMInnerType ( MInnerType x ) throws E {
		    MFinal.Visitor.this.visitMInnerType(x);
		    return null;
		}
	    };


	private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch =
	    new SortDescriptor.Switch<Object, E>() {
	    
		public final Object CasePosSortDescriptor ( PosSortDescriptor x ) 
		    throws E {
		    
		    MFinal.Visitor.this.visitPosSortDescriptor(x);
		    return null;
		}


	        public final Object CaseTupleTermSortDescriptor ( 
		    TupleTermSortDescriptor x ) throws E {

		    MFinal.Visitor.this.visitTupleTermSortDescriptor(x);
		    return null;
		}


	        public final Object CaseListTermSortDescriptor ( 
		    ListTermSortDescriptor x ) throws E {

		    MFinal.Visitor.this.visitListTermSortDescriptor(x);
		    return null;
		}


	        public final Object CaseVariantTermSortDescriptor ( 
		    VariantTermSortDescriptor x ) throws E {

		    MFinal.Visitor.this.visitVariantTermSortDescriptor(x);
		    return null;
		}


	        public final Object CaseExternTermSortDescriptor ( 
		    ExternTermSortDescriptor x ) throws E {

		    MFinal.Visitor.this.visitExternTermSortDescriptor(x);
		    return null;
		}
	    };
    }



    /**
     * Declares a visit method for each sort, including the plain Java values String, Integer and
     * Boolean. Visitor implements seven of them as final dispatchers, and a concrete visitor must
     * supply the rest.
     */
    public static interface VisitorType<E extends Throwable> {


	public void visitMParamtype ( MParamtype x ) throws E;


	public void visitMVararg ( MVararg x ) throws E;


	public void visitMAnyType ( MAnyType x ) throws E;


	public void visitMType ( MType x ) throws E;


	public void visitMArrayType ( MArrayType x ) throws E;


	public void visitMNonGenericType ( MNonGenericType x ) throws E;


	public void visitMGenericTypeApp ( MGenericTypeApp x ) throws E;


	public void visitMJavaType ( MJavaType x ) throws E;


	public void visitMLanrabexType ( MLanrabexType x ) throws E;


	public void visitMInnerType ( MInnerType x ) throws E;


	public void visitMTypeOrWildcards ( MTypeOrWildcards x ) throws E;


	public void visitString ( String x ) throws E;


	public void visitStrings ( Strings x ) throws E;


	public void visitSortDescriptor ( SortDescriptor x ) throws E;


	public void visitTermSortDescriptor ( TermSortDescriptor x ) throws E;


	public void visitPosSortDescriptor ( PosSortDescriptor x )
	    throws E;


	public void visitTupleTermSortDescriptor ( TupleTermSortDescriptor x ) 
	    throws E;


	public void visitListTermSortDescriptor ( ListTermSortDescriptor x ) 
	    throws E;


	public void visitVariantTermSortDescriptor ( 
	    VariantTermSortDescriptor x ) throws E;


	public void visitExternTermSortDescriptor ( 
	    ExternTermSortDescriptor x ) throws E;


	public void visitMTypeOrWildcard ( MTypeOrWildcard x ) throws E;


	public void visitInteger ( Integer x ) throws E;


	public void visitBoolean ( Boolean x ) throws E;


	public void visitPosStructDescriptor ( PosStructDescriptor x ) throws E;


	public void visitMWildcard ( MWildcard x ) throws E;


	public void visitMWildcardLB ( MWildcardLB x ) throws E;


	public void visitMWildcardUB ( MWildcardUB x ) throws E;


	public void visitMFinal ( MFinal x ) throws E;
    }



    //////////////////////////////////////////////////////////////////////////
    //Class implementing the term constructor

    public static class Impl 
        extends LanrabexTupleImpl
        implements MFinal {


	/**
	 * Never null once an Impl exists, because the constructor rejects null, and Impl has no
	 * setter.
	 */
	private MParamtype _type = null;
	

	public MParamtype type () {
	    return this._type;
	}
	

	/**
	 * Delegates to replace(0, x), so the same sort check and the Model.unique step apply.
	 */
	public MFinal replaceType ( MParamtype x ) {
	    return this.replace(0, x);
	}


	/**
	 * Package-private, so only code in lanrabex.spec.model can call it; a null type throws
	 * IllegalArgumentException instead of producing a term with a missing child.
	 */
	Impl ( MParamtype type ) {

	    if ( type == null )
		throw new IllegalArgumentException("constructor of sort " +
						   "MFinal invoked with " +
						   "null parameter type");

	    this._type = type;
	}


	public MParamtype get ( int _i ) {

	    // Shifts a negative index by the size 1. So -1 becomes 0 and returns the type, while -2
	    // becomes -1 and falls into the negative-index error, which still reports the original -2.
	    int index = _i;

	    // negative indices count from the end
	    if ( index < 0 )
		index += 1;

	    switch (index) {

		case 0: return this._type;

		// Every index other than 0 after the shift ends here: 1 or more is reported as too large,
		// and anything still negative is reported as negative.
		default: if ( index < 0 )
		    throw new IllegalArgumentException("get on sort MFinal " +
						       "invoked with " +
						       "negative parameter " +
						       _i);
		else
		    throw new IllegalArgumentException("get on sort MFinal " +
						       "invoked with too " +
						       "large parameter " +
						       _i +
						       ", sort has only 1" +
						       " components");
	    }
	}


	public int size () {
	    return 1;
	}


	/**
	 * The index checks come before the sort check; a null x fails instanceof and is rejected as a
	 * term of incorrect sort.
	 */
	public MFinal replace ( int _i, Object x ) {

	    if ( _i < 0 )
		throw new IllegalArgumentException("replace on sort MFinal " +
						   "invoked with negative " +
						   "parameter " +
						   _i);

	    if ( _i >= 1 )
		throw new IllegalArgumentException("replace on sort MFinal " +
						   "invoked with too large " +
						   "parameter " +
						   _i +
						   ", sort has only 1" +
						   " components");

	    if ( _i == 0 && ! ( x instanceof MParamtype ))
		throw new IllegalArgumentException("replace on sort MFinal " +
						   "invoked with term of " +
						   "incorrect sort, " +
						   "MParamtype expected");

	    // Builds a fresh Impl holding x and returns whatever Model.unique yields for it, cast to
	    // MFinal; this term itself is left unchanged.
	    return (MFinal)Model.unique(new Impl(_i == 0 ? (MParamtype)x : 
							   this._type));
	}                                                           
                                        

	public <CT, E extends Throwable> CT Switch ( Switch<CT, E> s ) 
	    throws E {

	    return s.CaseMFinal(this);
	}


	/**
	 * Writes Java source that rebuilds this term through the Model factory, as Model.MFinal( <type
	 * code> ), with the child's own toJavaCode filling the middle; buf is returned for chaining.
	 */
	public Appendable toJavaCode ( 
	    Appendable buf ) throws IOException {
	    
	    buf.append("Model.MFinal");
	    buf.append("( ");
	    
	    this._type.toJavaCode(buf);
	    
	    buf.append(" )");
	    
	    return buf;
	}

	
	/**
	 * Has the same shape as toJavaCode without the Model prefix, giving MFinal( <type> ); any
	 * IOException from buf propagates.
	 */
	public Appendable toString ( Appendable buf ) throws IOException {
	    
	    buf.append("MFinal");
	    buf.append("( ");
	    
	    this._type.toString(buf);
	    
	    buf.append(" )");
	    
	    return buf;
	}
	
	
	public final String sortName () {
	    return "MFinal";
	}
    }
}
