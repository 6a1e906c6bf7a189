/*
 * Models a generic type application as an immutable two-component tuple: a non-generic base type
 * and a list of type arguments or wildcards. Impl rejects null components and exposes them by name
 * or by index 0 and 1, where negative indices count from the end. Replacing a component builds a
 * new Impl with the other component kept and passes it through Model.unique; the receiver is left
 * as it was. The nested Visitor sends its variant-level visit methods through two Switch objects
 * to the matching concrete visit method, and toJavaCode and toString write the tuple in nested
 * textual form.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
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
 * Term interface that is an MType and a LanrabexTuple, so it can be handled by index and size as well
 * as through its named components.
 */
public interface MGenericTypeApp extends MType, LanrabexTuple
{
    public MNonGenericType type();
    public MGenericTypeApp replaceType(MNonGenericType type);
    public MTypeOrWildcards types();
    public MGenericTypeApp replaceTypes(MTypeOrWildcards types);
    /**
     * Index 0 is the base type and index 1 is the argument list; size() is fixed at 2.
     */
    public LanrabexSort get(int index);
    public int size();
    /**
     * Index must be 0 or 1, and newSort must match the sort of that slot; the result is a new
     * tuple, not a change to this one.
     */
    public MGenericTypeApp replace(int index, Object newSort);
    
    
    /**
     * One overload per variant sort this term belongs to, so a caller holding it under any of
     * these six views can dispatch on its concrete case.
     */
    public <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> svisitor) throws E;
    public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> svisitor) throws E;

    /**
     * One visit method per sort listed, covering both variant sorts and concrete leaf sorts such
     * as String, Integer and Boolean.
     */
    public static interface VisitorType<E extends Throwable>
    {
        public void visitMNonGenericType(MNonGenericType mnongenerictype) throws E;
        public void visitMTypeOrWildcards(MTypeOrWildcards mtypeorwildcards) throws E;
        public void visitMJavaType(MJavaType mjavatype) throws E;
        public void visitMLanrabexType(MLanrabexType mlanrabextype) throws E;
        public void visitMInnerType(MInnerType minnertype) throws E;
        public void visitMTypeOrWildcard(MTypeOrWildcard mtypeorwildcard) throws E;
        public void visitString(String string) throws E;
        public void visitStrings(Strings strings) throws E;
        public void visitSortDescriptor(SortDescriptor sortdescriptor) throws E;
        public void visitMType(MType mtype) throws E;
        public void visitMWildcard(MWildcard mwildcard) throws E;
        public void visitMWildcardLB(MWildcardLB mwildcardlb) throws E;
        public void visitMWildcardUB(MWildcardUB mwildcardub) throws E;
        public void visitMGenericTypeApp(MGenericTypeApp generictypeapp) throws E;
        public void visitTermSortDescriptor(TermSortDescriptor termsortdescriptor) throws E;
        public void visitPosSortDescriptor(PosSortDescriptor possortdescriptor) throws E;
        public void visitTupleTermSortDescriptor(TupleTermSortDescriptor tupletermsortdescriptor) throws E;
        public void visitListTermSortDescriptor(ListTermSortDescriptor listtermsortdescriptor) throws E;
        public void visitVariantTermSortDescriptor(VariantTermSortDescriptor varianttermsortdescriptor) throws E;
        public void visitExternTermSortDescriptor(ExternTermSortDescriptor externtermsortdescriptor) throws E;
        public void visitInteger(Integer integer) throws E;
        public void visitBoolean(Boolean _boolean) throws E;
        public void visitPosStructDescriptor(PosStructDescriptor posstructdescriptor) throws E;
    }
    /**
     * Fixes the visit methods for variant sorts as final dispatchers, so a subclass only supplies
     * the visit methods for concrete sorts and each node lands in the method for its runtime case.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * The same MTypeOrWildcard switch also serves MNonGenericType and MType, since each of
         * these has a Switch overload taking it; which case method runs depends on the runtime
         * class of _s.
         */
        public final void visitMNonGenericType(MNonGenericType _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcard);
        }
        
        public final void visitMType(MType _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcard);
        }
        
        public final void visitMTypeOrWildcard(MTypeOrWildcard _s) throws E
        {
            _s.Switch(variantVisit$MTypeOrWildcard);
        }
        
        /**
         * TermSortDescriptor values are routed through the same SortDescriptor switch, so they
         * reach the visit method of their concrete descriptor kind.
         */
        public final void visitSortDescriptor(SortDescriptor _s) throws E
        {
            _s.Switch(variantVisit$SortDescriptor);
        }
        
        public final void visitTermSortDescriptor(TermSortDescriptor _s) throws E
        {
            _s.Switch(variantVisit$SortDescriptor);
        }
        
        /**
         * Each case forwards to the concrete visit method and returns null, because the Switch
         * result is discarded by the callers above.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>()
        {
            final public Object CaseMWildcard(MWildcard _s) throws E
            {
                visitMWildcard(_s);
                return null;
            }
            
            final public Object CaseMWildcardLB(MWildcardLB _s) throws E
            {
                visitMWildcardLB(_s);
                return null;
            }
            
            final public Object CaseMWildcardUB(MWildcardUB _s) throws E
            {
                visitMWildcardUB(_s);
                return null;
            }
            
            final public Object CaseMGenericTypeApp(MGenericTypeApp _s) throws E
            {
                visitMGenericTypeApp(_s);
                return null;
            }
            
            final public Object CaseMJavaType(MJavaType _s) throws E
            {
                visitMJavaType(_s);
                return null;
            }
            
            final public Object CaseMLanrabexType(MLanrabexType _s) throws E
            {
                visitMLanrabexType(_s);
                return null;
            }
            
            final public Object CaseMInnerType(MInnerType _s) throws E
            {
                visitMInnerType(_s);
                return null;
            }
        };
        
        /**
         * Covers the five concrete SortDescriptor kinds handled here; a PosSortDescriptor goes to
         * visitPosSortDescriptor like any other case.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>()
        {
            final public Object CasePosSortDescriptor(PosSortDescriptor _s) throws E
            {
                visitPosSortDescriptor(_s);
                return null;
            }
            
            final public Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor _s) throws E
            {
                visitTupleTermSortDescriptor(_s);
                return null;
            }
            
            final public Object CaseListTermSortDescriptor(ListTermSortDescriptor _s) throws E
            {
                visitListTermSortDescriptor(_s);
                return null;
            }
            
            final public Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor _s) throws E
            {
                visitVariantTermSortDescriptor(_s);
                return null;
            }
            
            final public Object CaseExternTermSortDescriptor(ExternTermSortDescriptor _s) throws E
            {
                visitExternTermSortDescriptor(_s);
                return null;
            }
        };
    }
    /**
     * Concrete term holding both components in private fields set once by the constructor.
     */
    public static class Impl extends LanrabexTupleImpl implements MGenericTypeApp
    {
        public MNonGenericType type()
        {
            return _type;
        }
        
        /**
         * Never null after construction, because the constructor rejects a null type.
         */
        private MNonGenericType _type = null;
        
        /**
         * Goes through replace(0, ...), so the same sort check and uniqueness step apply as for
         * index-based replacement.
         */
        public MGenericTypeApp replaceType(MNonGenericType type)
        {
            return replace(0, type);
        }
        
        public MTypeOrWildcards types()
        {
            return _types;
        }
        
        /**
         * Never null after construction, for the same reason as _type.
         */
        private MTypeOrWildcards _types = null;
        
        public MGenericTypeApp replaceTypes(MTypeOrWildcards types)
        {
            return replace(1, types);
        }
        
        /**
         * Package-private, so callers outside the package cannot call it and build terms by other
         * means. A null argument throws IllegalArgumentException before any field is set.
         */
        Impl(MNonGenericType type, MTypeOrWildcards types)
        {
            if(type == null)
            {
                throw new IllegalArgumentException("constructor of sort MGenericTypeApp invoked with null parameter type");
            }
            if(types == null)
            {
                throw new IllegalArgumentException("constructor of sort MGenericTypeApp invoked with null parameter types");
            }
            _type = type;
            _types = types;
        }
        
        /**
         * Example: get(-1) adds 2 to give 1 and returns _types, get(-2) returns _type, get(-3)
         * becomes -1 and throws the negative-parameter error, and get(2) throws the too-large
         * error; messages show the index as passed.
         */
        public LanrabexSort get(int index)
        {
            // negative indices count from the end
            int i = index;
            if(i < 0)
            {
                i += 2;
            }
            
            switch(i)
            {
                case 0:
                    return _type;
                case 1:
                    return _types;
                default:
                {
                    if(i < 0)
                    {
                        throw new IllegalArgumentException("get on sort MGenericTypeApp invoked with negative parameter " + index);
                    }
                    else
                    {
                        throw new IllegalArgumentException("get on sort MGenericTypeApp invoked with too large parameter " + index + ", sort has only 2 components");
                    }
                }
            }
        }
        
        public int size()
        {
            return 2;
        }
        
        /**
         * Unlike get, negative indices are rejected here rather than counted from the end. A null
         * newSort fails the instanceof test and is reported as a term of incorrect sort.
         */
        public MGenericTypeApp replace(int index, Object newSort)
        {
            if(index < 0)
            {
                throw new IllegalArgumentException("replace on sort MGenericTypeApp invoked with negative parameter " + index);
            }
            if(index >= 2)
            {
                throw new IllegalArgumentException("replace on sort MGenericTypeApp invoked with too large parameter " + index + ", sort has only 2 components");
            }
            if(index == 0 && !(newSort instanceof MNonGenericType))
            {
                throw new IllegalArgumentException("replace on sort MGenericTypeApp invoked with term of incorrect sort, MNonGenericType expected");
            }
            if(index == 1 && !(newSort instanceof MTypeOrWildcards))
            {
                throw new IllegalArgumentException("replace on sort MGenericTypeApp invoked with term of incorrect sort, MTypeOrWildcards expected");
            }
            
            // Example: replace(1, x) builds new Impl(_type, x), keeping the base type and swapping
            // only the argument list.
            return Model.<MGenericTypeApp>unique(new Impl((index == 0 ? (MNonGenericType)newSort : _type), (index == 1 ? (MTypeOrWildcards)newSort : _types)));
        }
        
        public final String sortName()
        {
            return "MGenericTypeApp";
        }
        
        /**
         * Each overload calls the CaseMGenericTypeApp method of the given switch with this, and
         * returns its result unchanged.
         */
        public <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> svisitor) throws E
        {
            return svisitor.CaseMGenericTypeApp(this);
        }
        
        /**
         * Writes "Model.MGenericTypeApp( ", the Java code of the base type, ", ", the Java code of
         * the argument list and " )", then returns the same Appendable so calls can be chained.
         */
        public Appendable toJavaCode(Appendable a) throws IOException
        {
            a.append("Model.MGenericTypeApp");
            a.append("( ");
            (_type).toJavaCode(a);
            a.append(", ");
            (_types).toJavaCode(a);
            a.append(" )");
            
            return a;
        }
        
        /**
         * Same layout as toJavaCode but with the plain sort name and each child's toString form;
         * an IOException from the Appendable propagates.
         */
        public Appendable toString(Appendable a) throws IOException
        {
            a.append("MGenericTypeApp");
            a.append("( ");
            (_type).toString(a);
            a.append(", ");
            (_types).toString(a);
            a.append(" )");
            
            return a;
        }
    }
}
