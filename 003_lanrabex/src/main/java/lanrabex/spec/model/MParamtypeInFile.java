/*
 * Declares the in-file view of a parameter type, a narrower form of MParamtypeDeclInFile, with its
 * own Switch and Visitor. Its Switch adds CaseMVarargInFile to the any-type cases and is itself
 * extended by MParamtypeDeclInFile.Switch, so the switches form a chain: any-type, then
 * parameter-type, then declaration with the final case. The Visitor follows the declaration
 * visitor's pattern: private switch fields forward each Case to a concrete visit method, and final
 * abstract-sort methods dispatch through them, leaving only concrete visits to subclasses.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MParamtypeInFile extends MParamtypeDeclInFile, Model.SortInFile
{
    /**
     * Covariant override of the inherited accessor, narrowing MParamtypeDecl to MParamtype for
     * callers holding this interface.
     */
    public abstract MParamtype termMParamtypeDecl();

    /**
     * Redeclared with the same LanrabexSort return type as in MParamtypeDeclInFile.
     */
    public abstract LanrabexSort term();

    /**
     * Gives the term as MParamtype under its own name, next to the narrowed termMParamtypeDecl.
     */
    public abstract MParamtype termMParamtype();

    /**
     * Overload, not override: Switch here names MParamtypeInFile.Switch, so a node of this sort
     * accepts both it and the inherited MParamtypeDeclInFile.Switch. Given a declaration switch,
     * Java chooses that inherited overload because its parameter type is more specific.
     */
    public abstract <CT,E extends Throwable> CT Switch(Switch<CT,E> cases) throws E;

    /**
     * Smaller than MParamtypeDeclInFile.VisitorType: it has no visitMParamtypeDeclInFile or
     * visitMFinalInFile and does not extend that interface.
     */
    public interface VisitorType<E extends Throwable>
    {
    	public void visitMAnyTypeInFile(MAnyTypeInFile f) throws E;

    	public void visitMTypeInFile(MTypeInFile f) throws E;

    	public void visitMArrayTypeInFile(MArrayTypeInFile f) throws E;

    	public void visitMNonGenericTypeInFile(MNonGenericTypeInFile f) throws E;

    	public void visitMGenericTypeAppInFile(MGenericTypeAppInFile f) throws E;

    	public void visitMJavaTypeInFile(MJavaTypeInFile f) throws E;

    	public void visitMLanrabexTypeInFile(MLanrabexTypeInFile f) throws E;

    	public void visitMInnerTypeInFile(MInnerTypeInFile f) throws E;

    	public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile f) throws E;

    	public void visitStringInFile(StringInFile f) throws E;

    	public void visitStringsInFile(StringsInFile f) throws E;

    	public void visitSortDescriptorInFile(SortDescriptorInFile f) throws E;

    	public void visitTermSortDescriptorInFile(TermSortDescriptorInFile f) throws E;

    	public void visitPosSortDescriptorInFile(PosSortDescriptorInFile f) throws E;

    	public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile f) throws E;

    	public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile f) throws E;

    	public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile f) throws E;

    	public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile f) throws E;

    	public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile f) throws E;

    	public void visitIntegerInFile(IntegerInFile f) throws E;

    	public void visitBooleanInFile(BooleanInFile f) throws E;

    	public void visitPosStructDescriptorInFile(PosStructDescriptorInFile f) throws E;

    	public void visitMWildcardInFile(MWildcardInFile f) throws E;

    	public void visitMWildcardLBInFile(MWildcardLBInFile f) throws E;

    	public void visitMWildcardUBInFile(MWildcardUBInFile f) throws E;

    	/**
    	 * Made final in Visitor, where it dispatches by variant; the vararg entry below is left
    	 * for the subclass.
    	 */
    	public void visitMParamtypeInFile(MParamtypeInFile f) throws E;

    	public void visitMVarargInFile(MVarargInFile f) throws E;
    }

    /**
     * MParamtypeDeclInFile.Switch extends this with the final case, so Visitor there can pass its
     * declaration switch wherever this type is expected.
     */
    public interface Switch<CT,E extends Throwable>
    	extends MAnyTypeInFile.Switch<CT,E>
    {
        public abstract CT CaseMVarargInFile(MVarargInFile pCase) throws E;
    }


    /**
     * Each instance owns four switch fields whose Cases call back into it; subclasses supply the
     * concrete visits such as visitMArrayTypeInFile and visitMVarargInFile.
     */
    public abstract class Visitor<E extends Throwable>
        implements VisitorType<E>
    {
        /**
         * Any-type cases only, used by visitMNonGenericTypeInFile and visitMTypeInFile; returning
         * null fits because CT is Object and callers ignore it.
         */
        private final MAnyTypeInFile.Switch<Object,E> anyTypeSwitch
            = new MAnyTypeInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile pCase)
                throws E
            {
                visitMArrayTypeInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile pCase)
                throws E
            {
                visitMGenericTypeAppInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile pCase)
                throws E
            {
                visitMJavaTypeInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile pCase)
                throws E
            {
                visitMLanrabexTypeInFile(pCase);
                return null;
            }
            
            @Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile pCase)
	            throws E
	        {
	            visitMInnerTypeInFile(pCase);
	            return null;
	        }
        };

        /**
         * Adds the vararg case to the anyTypeSwitch cases; used by visitMAnyTypeInFile and
         * visitMParamtypeInFile.
         */
        private final MParamtypeInFile.Switch<Object,E> paramtypeSwitch
            = new MParamtypeInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMVarargInFile(MVarargInFile pCase)
                throws E
            {
                // A vararg node is reported as a whole; going into its element type is left to
                // visitMVarargInFile.
                visitMVarargInFile(pCase);
                return null;
            }
        	
            @Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile pCase)
                throws E
            {
                visitMArrayTypeInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile pCase)
                throws E
            {
                visitMGenericTypeAppInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile pCase)
                throws E
            {
                visitMJavaTypeInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile pCase)
                throws E
            {
                visitMLanrabexTypeInFile(pCase);
                return null;
            }
            
            @Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile pCase)
	            throws E
	        {
	            visitMInnerTypeInFile(pCase);
	            return null;
	        }
        };

        /**
         * The wildcard family; its type cases forward to the same methods as the other switches,
         * so a type seen as a type-or-wildcard is visited the same way.
         */
        private final MTypeOrWildcardInFile.Switch<Object,E> typeOrWildcardSwitch
            = new MTypeOrWildcardInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMWildcardInFile(MWildcardInFile pCase)
                throws E
            {
                visitMWildcardInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile pCase)
                throws E
            {
                visitMWildcardLBInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile pCase)
                throws E
            {
                visitMWildcardUBInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile pCase)
                throws E
            {
                visitMGenericTypeAppInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile pCase)
                throws E
            {
                visitMJavaTypeInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile pCase)
                throws E
            {
                visitMLanrabexTypeInFile(pCase);
                return null;
            }
            
            @Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile pCase)
	            throws E
	        {
	            visitMInnerTypeInFile(pCase);
	            return null;
	        }
        };

        /**
         * Has no case for the term-descriptor sort itself, only the concrete descriptors, so both
         * descriptor entry points below can share it.
         */
        private final SortDescriptorInFile.Switch<Object,E> sortDescriptorSwitch
            = new SortDescriptorInFile.Switch<Object,E>()
        {
        	@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile pCase)
                throws E
            {
                visitPosSortDescriptorInFile(pCase);
                return null;
            }
        	
        	@Override
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pCase)
                throws E
            {
                visitTupleTermSortDescriptorInFile(pCase);
                return null;
            }
        	
        	@Override
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile pCase)
                throws E
            {
                visitListTermSortDescriptorInFile(pCase);
                return null;
            }
        	
        	@Override
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pCase)
                throws E
            {
                visitVariantTermSortDescriptorInFile(pCase);
                return null;
            }
        	
        	@Override
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pCase)
                throws E
            {
                visitExternTermSortDescriptorInFile(pCase);
                return null;
            }
        };

        /**
         * paramtypeSwitch is accepted because it extends MAnyTypeInFile.Switch; for example an
         * MLanrabexTypeInFile ends in visitMLanrabexTypeInFile(pSort).
         */
        @Override
		public final void visitMAnyTypeInFile(MAnyTypeInFile pSort)
            throws E
        {
            pSort.Switch(paramtypeSwitch);
        }

        /**
         * Non-generic and general type nodes share anyTypeSwitch and end in the same concrete
         * methods.
         */
        @Override
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile pSort)
            throws E
        {
            pSort.Switch(anyTypeSwitch);
        }

        /**
         * For example, an MVarargInFile is routed to visitMVarargInFile and an MArrayTypeInFile to
         * visitMArrayTypeInFile.
         */
        @Override
		public final void visitMParamtypeInFile(MParamtypeInFile pSort)
            throws E
        {
            pSort.Switch(paramtypeSwitch);
        }

        @Override
		public final void visitMTypeInFile(MTypeInFile pSort)
            throws E
        {
            pSort.Switch(anyTypeSwitch);
        }

        /**
         * The node decides between a wildcard case and a type case; for example an
         * MWildcardLBInFile ends in visitMWildcardLBInFile.
         */
        @Override
		public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile pSort)
            throws E
        {
            pSort.Switch(typeOrWildcardSwitch);
        }

        /**
         * For example, a VariantTermSortDescriptorInFile ends in
         * visitVariantTermSortDescriptorInFile.
         */
        @Override
		public final void visitSortDescriptorInFile(SortDescriptorInFile pSort)
            throws E
        {
            pSort.Switch(sortDescriptorSwitch);
        }

        /**
         * Same switch as visitSortDescriptorInFile, so a term descriptor is handled by the same
         * concrete method whichever entry point reached it.
         */
        @Override
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile pSort)
            throws E
        {
            pSort.Switch(sortDescriptorSwitch);
        }
    }
}
