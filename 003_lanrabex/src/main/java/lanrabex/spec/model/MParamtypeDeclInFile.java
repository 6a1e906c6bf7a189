/*
 * Declares the in-file view of a parameter-type declaration sort and the machinery for dispatching
 * over it: a Switch with one Case method per concrete variant, and a Visitor that turns those
 * cases into visit calls. A caller hands a Switch to the node's Switch method; the node picks the
 * Case matching its own variant and returns that Case's CT value, or lets its E propagate. The
 * Visitor keeps one private switch per family of sorts, and each Case only forwards to the
 * matching concrete visit method and returns null. Its final abstract-sort methods dispatch
 * through those switches, so a subclass implements only the concrete visits.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MParamtypeDeclInFile extends Model.SortInFile
{
    /**
     * Term typed as the general LanrabexSort; MParamtypeInFile redeclares it next to its narrower
     * accessors.
     */
    public abstract LanrabexSort term();

    /**
     * MParamtypeInFile overrides this covariantly to return MParamtype, so callers holding the
     * subtype get the narrower type without a cast.
     */
    public abstract MParamtypeDecl termMParamtypeDecl();

    /**
     * Double-dispatch entry: the node calls the one Case of cases that matches its variant and
     * returns that result. CT is chosen by the caller, and E lets a Case throw a checked exception
     * straight through this call.
     */
    public abstract <CT,E extends Throwable> CT Switch(Switch<CT,E> cases) throws E;

    /**
     * Has one callback per sort, abstract ones such as MAnyTypeInFile and concrete ones alike; it
     * does not extend MParamtypeInFile.VisitorType and has two more entries than it,
     * visitMParamtypeDeclInFile and visitMFinalInFile.
     */
    public interface VisitorType<E extends Throwable>
    {
        /**
         * Visitor implements this one as final by switching on the variant, as it does with the
         * other abstract-sort entries; concrete entries such as visitMVarargInFile stay abstract
         * there.
         */
        public void visitMParamtypeInFile(MParamtypeInFile f) throws E;

        public void visitMVarargInFile(MVarargInFile f) throws E;

        public void visitMAnyTypeInFile(MAnyTypeInFile f) throws E;

        public void visitMTypeInFile(MTypeInFile f) throws E;

        public void visitMArrayTypeInFile(MArrayTypeInFile f) throws E;

        public void visitMNonGenericTypeInFile(MNonGenericTypeInFile f) throws E;

        public void visitMGenericTypeAppInFile(MGenericTypeAppInFile f) throws E;

        public void visitMJavaTypeInFile(MJavaTypeInFile f) throws E;

        public void visitMLanrabexTypeInFile(MLanrabexTypeInFile f) throws E;

        public void visitMInnerTypeInFile(MInnerTypeInFile f) throws E;

        /**
         * Visitor has no switch for MTypeOrWildcards, String, Strings, Integer, Boolean or
         * PosStructDescriptor nodes, so a subclass implements these entries directly.
         */
        public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile f) throws E;

        public void visitStringInFile(StringInFile f) throws E;

        public void visitStringsInFile(StringsInFile f) throws E;

        /**
         * Visitor routes both this entry and the term-descriptor entry through one
         * sortDescriptorSwitch, whose five cases are the concrete descriptors that follow.
         */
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

        public void visitMParamtypeDeclInFile(MParamtypeDeclInFile f) throws E;

        /**
         * MFinalInFile is the case that Switch adds over MParamtypeInFile.Switch, which is why
         * MParamtypeInFile.VisitorType lacks this entry.
         */
        public void visitMFinalInFile(MFinalInFile f) throws E;
    }

    /**
     * Gets CaseMVarargInFile and the any-type cases through MParamtypeInFile.Switch and adds
     * CaseMFinalInFile; because it is a subtype, an instance is also accepted wherever an
     * MParamtypeInFile.Switch or MAnyTypeInFile.Switch is expected.
     */
    public interface Switch<CT,E extends Throwable>
        extends MParamtypeInFile.Switch<CT,E>
    {
        public abstract CT CaseMFinalInFile(MFinalInFile pCase) throws E;
    }


    /**
     * Adapts the Switch protocol to visit callbacks: the final abstract-sort methods only find the
     * concrete variant and call its visit method. Each instance builds its own switch objects, and
     * their Cases call back into that same instance, so overrides in a subclass are reached.
     */
    public abstract class Visitor<E extends Throwable>
        implements VisitorType<E>
    {
        /**
         * The five any-type cases (array, generic application, Java, Lanrabex, inner type), used by
         * visitMNonGenericTypeInFile and visitMTypeInFile. Each returns null because the visit
         * methods are void and callers discard the Switch result.
         */
        private final MAnyTypeInFile.Switch<Object,E> anyTypeSwitch
            = new MAnyTypeInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile pCase)
                throws E
            {
                // The anonymous class reaches the enclosing Visitor, so this runs the subclass's
                // visitMArrayTypeInFile with the same node.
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
         * The widest switch here: the any-type cases plus vararg and final. Its type extends
         * MAnyTypeInFile.Switch through MParamtypeInFile.Switch, which lets visitMAnyTypeInFile
         * pass it as well.
         */
        private final MParamtypeDeclInFile.Switch<Object,E> paramtypeDeclSwitch
            = new MParamtypeDeclInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMFinalInFile(MFinalInFile pCase)
                throws E
            {
                // A final-modifier node is reported as a whole; nothing is unwrapped here, so
                // visiting its contents is up to visitMFinalInFile.
                visitMFinalInFile(pCase);
                return null;
            }

            @Override
			public final Object CaseMVarargInFile(MVarargInFile pCase)
                throws E
            {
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
         * Matches the cases of MParamtypeInFile.Switch (any-type plus vararg, no final case); used
         * by visitMParamtypeInFile.
         */
        private final MParamtypeInFile.Switch<Object,E> paramtypeSwitch
            = new MParamtypeInFile.Switch<Object,E>()
        {
            @Override
			public final Object CaseMVarargInFile(MVarargInFile pCase)
                throws E
            {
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
         * Covers the plain, LB and UB wildcards and the generic, Java, Lanrabex and inner types, with
         * no array case; the type cases forward to the same methods as the other switches.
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
         * Positional, tuple, list, variant and extern descriptor cases, shared by
         * visitSortDescriptorInFile and visitTermSortDescriptorInFile.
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
         * Final so a subclass cannot skip dispatch; the node picks its Case, for example an
         * MJavaTypeInFile ends in visitMJavaTypeInFile(pSort).
         */
        @Override
		public final void visitMAnyTypeInFile(MAnyTypeInFile pSort)
            throws E
        {
            pSort.Switch(paramtypeDeclSwitch);
        }

        /**
         * The Case's null result is dropped; only the forwarded visit call matters.
         */
        @Override
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile pSort)
            throws E
        {
            pSort.Switch(anyTypeSwitch);
        }

        /**
         * Entry for the declaration sort: a vararg node reaches visitMVarargInFile, a final node
         * visitMFinalInFile, and the any-type variants reach their own methods.
         */
        @Override
		public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile pSort)
            throws E
        {
            pSort.Switch(paramtypeDeclSwitch);
        }

        /**
         * For example, an MVarargInFile ends in visitMVarargInFile and an MArrayTypeInFile in
         * visitMArrayTypeInFile.
         */
        @Override
		public final void visitMParamtypeInFile(MParamtypeInFile pSort)
            throws E
        {
            pSort.Switch(paramtypeSwitch);
        }

        /**
         * Routed the same way as visitMNonGenericTypeInFile, through the any-type cases.
         */
        @Override
		public final void visitMTypeInFile(MTypeInFile pSort)
            throws E
        {
            pSort.Switch(anyTypeSwitch);
        }

        /**
         * For example, an MWildcardUBInFile ends in visitMWildcardUBInFile and an MLanrabexTypeInFile
         * in visitMLanrabexTypeInFile.
         */
        @Override
		public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile pSort)
            throws E
        {
            pSort.Switch(typeOrWildcardSwitch);
        }

        /**
         * Both descriptor entries share one switch, so a descriptor reached through either lands
         * in the same concrete method.
         */
        @Override
		public final void visitSortDescriptorInFile(SortDescriptorInFile pSort)
            throws E
        {
            pSort.Switch(sortDescriptorSwitch);
        }

        /**
         * For example, a ListTermSortDescriptorInFile ends in visitListTermSortDescriptorInFile.
         */
        @Override
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile pSort)
            throws E
        {
            pSort.Switch(sortDescriptorSwitch);
        }
    }
}
