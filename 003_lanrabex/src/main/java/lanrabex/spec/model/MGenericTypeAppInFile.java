/*
 * Ties an MGenericTypeApp term to its place inside an MFile tree, with position, term and index
 * held by LanrabexTuplePosImpl. Child positions for the base type (index 0) and the argument list
 * (index 1) are created on first use from the term's components and cached, and type(), types()
 * and get() share these caches. To replace a component, a new term is built with the term-level
 * replace methods and handed to the superclass replace, whose result is cast back to this
 * interface. Navigation methods narrow superclass results to the model's position types, and the
 * Visitor mirrors the term-level visitor for positioned sorts.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Positioned counterpart of MGenericTypeApp, typed as a tuple-in-file over that term sort.
 */
public interface MGenericTypeAppInFile extends MTypeInFile, Model.TupleInFile<MGenericTypeApp>
{
    /**
     * All six termM... accessors return the same wrapped term, one per variant view the node can
     * be seen under.
     */
    public MGenericTypeApp termMType();
    public MGenericTypeApp termMAnyType();
    public MGenericTypeApp termMTypeOrWildcard();
    public MGenericTypeApp termMParamtype();
    public MGenericTypeApp termMReturnType();
    public MGenericTypeApp termMParamtypeDecl();
    public MGenericTypeApp term();
    /**
     * Returns a positioned child wrapping the term's base type, not the bare term component.
     */
    public MNonGenericTypeInFile type();
    /**
     * Takes a bare term, not a positioned one, and returns a positioned node for the rebuilt
     * tuple.
     */
    public MGenericTypeAppInFile replaceType(MNonGenericType type);
    public MTypeOrWildcardsInFile types();
    public MGenericTypeAppInFile replaceTypes(MTypeOrWildcards types);
    /**
     * Same index rules as on the term: 0 and 1, with negative indices counting from the end.
     */
    public Model.SortInFile get(int index);
    public int size();
    public MGenericTypeAppInFile replace(MGenericTypeApp term);
    /**
     * Navigation results are typed as positioned sorts of this model so callers can keep walking
     * the tree.
     */
    public Model.NodeInFile<?> parent();
    public Model.SortInFile lsib();
    public Model.SortInFile rsib();
    public Model.SortInFile preOrder();
    public Model.SortInFile postOrder();
    public Model.SortInFile postOrderStart();
    /**
     * path is a list of child indices followed downward from this node.
     */
    public Model.SortInFile follow(List<Integer> path);
    
    /**
     * One overload per positioned variant sort, matching the term-level Switch overloads.
     */
    public <CT, E extends Throwable> CT Switch(MTypeInFile.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> svisitor) throws E;

    /**
     * One visit method per positioned sort listed, parallel to the term-level VisitorType.
     */
    public static interface VisitorType<E extends Throwable>
    {
        public void visitMNonGenericTypeInFile(MNonGenericTypeInFile mnongenerictypeinfile) throws E;
        public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile mtypeorwildcardsinfile) throws E;
        public void visitMJavaTypeInFile(MJavaTypeInFile mjavatypeinfile) throws E;
        public void visitMLanrabexTypeInFile(MLanrabexTypeInFile mlanrabextypeinfile) throws E;
        public void visitMInnerTypeInFile(MInnerTypeInFile minnertypeinfile) throws E;
        public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile mtypeorwildcardinfile) throws E;
        public void visitStringInFile(StringInFile stringinfile) throws E;
        public void visitStringsInFile(StringsInFile stringsinfile) throws E;
        public void visitSortDescriptorInFile(SortDescriptorInFile sortdescriptorinfile) throws E;
        public void visitMTypeInFile(MTypeInFile mtypeinfile) throws E;
        public void visitMWildcardInFile(MWildcardInFile mwildcardinfile) throws E;
        public void visitMWildcardLBInFile(MWildcardLBInFile mwildcardlbinfile) throws E;
        public void visitMWildcardUBInFile(MWildcardUBInFile mwildcardubinfile) throws E;
        public void visitMGenericTypeAppInFile(MGenericTypeAppInFile generictypeappinfile) throws E;
        public void visitTermSortDescriptorInFile(TermSortDescriptorInFile termsortdescriptorinfile) throws E;
        public void visitPosSortDescriptorInFile(PosSortDescriptorInFile possortdescriptorinfile) throws E;
        public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile tupletermsortdescriptorinfile) throws E;
        public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile listtermsortdescriptorinfile) throws E;
        public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile varianttermsortdescriptorinfile) throws E;
        public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile externtermsortdescriptorinfile) throws E;
        public void visitIntegerInFile(IntegerInFile integerinfile) throws E;
        public void visitBooleanInFile(BooleanInFile booleaninfile) throws E;
        public void visitPosStructDescriptorInFile(PosStructDescriptorInFile posstructdescriptorinfile) throws E;
    }
    /**
     * Makes the variant-level visit methods final dispatchers, so a subclass only implements visit
     * methods for concrete positioned sorts.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * MNonGenericTypeInFile, MTypeInFile and MTypeOrWildcardInFile all go through the single
         * MTypeOrWildcardInFile switch, which picks the case from the runtime class.
         */
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        
        public final void visitMTypeInFile(MTypeInFile _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        
        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        
        /**
         * Positioned descriptors, including TermSortDescriptorInFile, dispatch through one shared
         * SortDescriptorInFile switch.
         */
        public final void visitSortDescriptorInFile(SortDescriptorInFile _s) throws E
        {
            _s.Switch(variantVisit$SortDescriptorInFile);
        }
        
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile _s) throws E
        {
            _s.Switch(variantVisit$SortDescriptorInFile);
        }
        
        /**
         * Each case calls the matching concrete visit method and returns null, which the
         * dispatchers above discard.
         */
        private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>()
        {
            final public Object CaseMWildcardInFile(MWildcardInFile _s) throws E
            {
                visitMWildcardInFile(_s);
                return null;
            }
            
            final public Object CaseMWildcardLBInFile(MWildcardLBInFile _s) throws E
            {
                visitMWildcardLBInFile(_s);
                return null;
            }
            
            final public Object CaseMWildcardUBInFile(MWildcardUBInFile _s) throws E
            {
                visitMWildcardUBInFile(_s);
                return null;
            }
            
            final public Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile _s) throws E
            {
                visitMGenericTypeAppInFile(_s);
                return null;
            }
            
            final public Object CaseMJavaTypeInFile(MJavaTypeInFile _s) throws E
            {
                visitMJavaTypeInFile(_s);
                return null;
            }
            
            final public Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile _s) throws E
            {
                visitMLanrabexTypeInFile(_s);
                return null;
            }
            
            final public Object CaseMInnerTypeInFile(MInnerTypeInFile _s) throws E
            {
                visitMInnerTypeInFile(_s);
                return null;
            }
        };
        
        /**
         * Routes the five concrete positioned descriptor kinds to their own visit methods.
         */
        private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>()
        {
            final public Object CasePosSortDescriptorInFile(PosSortDescriptorInFile _s) throws E
            {
                visitPosSortDescriptorInFile(_s);
                return null;
            }
            
            final public Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile _s) throws E
            {
                visitTupleTermSortDescriptorInFile(_s);
                return null;
            }
            
            final public Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile _s) throws E
            {
                visitListTermSortDescriptorInFile(_s);
                return null;
            }
            
            final public Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile _s) throws E
            {
                visitVariantTermSortDescriptorInFile(_s);
                return null;
            }
            
            final public Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile _s) throws E
            {
                visitExternTermSortDescriptorInFile(_s);
                return null;
            }
        };
    }
    /**
     * Root position type is MFileInFile and the wrapped term type is MGenericTypeApp; the term is
     * reached as _term or term(), both from the superclass.
     */
    public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MGenericTypeApp> implements MGenericTypeAppInFile
    {
        /**
         * Each variant view delegates to term(), so all of them give the same object.
         */
        public MGenericTypeApp termMType()
        {
            return term();
        }
        
        public MGenericTypeApp termMAnyType()
        {
            return term();
        }
        
        public MGenericTypeApp termMTypeOrWildcard()
        {
            return term();
        }
        
        public MGenericTypeApp termMParamtype()
        {
            return term();
        }
        
        public MGenericTypeApp termMReturnType()
        {
            return term();
        }
        
        public MGenericTypeApp termMParamtypeDecl()
        {
            return term();
        }
        
        /**
         * Built on first call with this node as parent and index 0, then cached, so later calls,
         * and get(0), return the same object.
         */
        public MNonGenericTypeInFile type()
        {
            if(_type == null)
            {
                _type = Model.MNonGenericTypeInFile(this, _term.type(), 0);
            }
            
            return _type;
        }
        
        /**
         * Cache shared by type() and get(0); null until either of them is first called.
         */
        private MNonGenericTypeInFile _type = null;
        
        /**
         * The term-level replaceType checks the sort and builds the new tuple; replace then gives
         * it a position. This node's cached children are not changed.
         */
        public MGenericTypeAppInFile replaceType(MNonGenericType type)
        {
            return replace(_term.replaceType(type));
        }
        
        /**
         * Built on first call with this node as parent and index 1, then cached, and shared with
         * get(1).
         */
        public MTypeOrWildcardsInFile types()
        {
            if(_types == null)
            {
                _types = Model.MTypeOrWildcardsInFile(this, _term.types(), 1);
            }
            
            return _types;
        }
        
        /**
         * Cache shared by types() and get(1); null until either of them is first called.
         */
        private MTypeOrWildcardsInFile _types = null;
        
        /**
         * Same two steps as replaceType, for the argument-list slot.
         */
        public MGenericTypeAppInFile replaceTypes(MTypeOrWildcards types)
        {
            return replace(_term.replaceTypes(types));
        }
        
        /**
         * pos is the parent position and index is this node's slot in that parent; both are handed
         * to the superclass unchanged.
         */
        Impl(LanrabexNodePos<MFileInFile, ?> pos, MGenericTypeApp term, int index)
        {
            super(pos, term, index);
        }
        
        /**
         * Example: get(-1) adds 2 to give 1 and returns the cached argument-list child; get(-3)
         * becomes -1 and throws the negative-parameter error, and get(2) throws the too-large
         * error.
         */
        public Model.SortInFile get(int index)
        {
            // negative indices count from the end
            int i = index;
            if(i < 0)
            {
                i += 2;
            }
            
            switch(i)
            {
                // Fills the same cache as type(), so the child object is the same whichever way it
                // is first reached.
                case 0:
                {
                    if(_type == null)
                    {
                        _type = Model.MNonGenericTypeInFile(this, _term.type(), 0);
                    }
                    
                    return _type;
                }
                case 1:
                {
                    if(_types == null)
                    {
                        _types = Model.MTypeOrWildcardsInFile(this, _term.types(), 1);
                    }
                    
                    return _types;
                }
                default:
                {
                    if(i < 0)
                    {
                        throw new IllegalArgumentException("get on sort MGenericTypeAppInFile invoked with negative parameter " + index);
                    }
                    else
                    {
                        throw new IllegalArgumentException("get on sort MGenericTypeAppInFile invoked with too large parameter " + index + ", sort has only 2 components");
                    }
                }
            }
        }
        
        public int size()
        {
            return 2;
        }
        
        /**
         * The superclass does the repositioning; the cast only narrows its result to this
         * interface.
         */
        public MGenericTypeAppInFile replace(MGenericTypeApp term)
        {
            return (MGenericTypeAppInFile)super.replace(term);
        }
        
        /**
         * Called with the sort meant to sit at the root position; an MFile gives a fresh
         * MFileInFile root, and any other sort throws IllegalArgumentException.
         */
        protected MFileInFile freshRootPosition(LanrabexSort sort)
        {
            if(sort instanceof MFile)
            {
                return Model.MFileInFile((MFile)sort);
            }
            else
            {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
        }
        
        /**
         * Each navigation method below casts the superclass result to the model's own position
         * types.
         */
        public Model.NodeInFile<?> parent()
        {
            return (Model.NodeInFile<?>)super.parent();
        }
        
        public Model.SortInFile lsib()
        {
            return (Model.SortInFile)super.lsib();
        }
        
        public Model.SortInFile rsib()
        {
            return (Model.SortInFile)super.rsib();
        }
        
        public Model.SortInFile preOrder()
        {
            return (Model.SortInFile)super.preOrder();
        }
        
        public Model.SortInFile postOrder()
        {
            return (Model.SortInFile)super.postOrder();
        }
        
        public Model.SortInFile postOrderStart()
        {
            return (Model.SortInFile)super.postOrderStart();
        }
        
        public Model.SortInFile follow(List<Integer> path)
        {
            return (Model.SortInFile)super.follow(path);
        }
        
        public final String sortName()
        {
            return "MGenericTypeAppInFile";
        }
        
        public <CT, E extends Throwable> CT Switch(MTypeInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeAppInFile(this);
        }
        
        /**
         * Writes Java code that rebuilds the root from its term and then walks down by index; for
         * example, a path of 2 then 0 gives "Model.MFileInFile( ... ).get(2).get(0)".
         */
        public Appendable toJavaCode(Appendable a) throws IOException
        {
            a.append("Model.MFileInFile");
            a.append("( ");
            (root().term()).toJavaCode(a);
            a.append(" )");
            
            for(int elem : path())
            {
                a.append(".get(" + elem + ")");
            }
            
            return a;
        }
        
        public Appendable toString(Appendable a) throws IOException
        {
            term().toString(a);
            a.append("@MFile");
            
            for(int elem : path())
            {
                a.append("." + elem);
            }
            
            return a;
        }
    }
}
