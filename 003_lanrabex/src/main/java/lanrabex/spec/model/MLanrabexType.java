/*
 * Immutable one-component term that wraps a SortDescriptor. It has seven Switch overloads, one
 * fewer than MJavaType, because it is not an MTypeDef. The Impl rejects a null descriptor and
 * answers edits with a fresh instance passed through Model.unique. Its Visitor base class routes
 * descriptor visits through a SortDescriptor switch, so subclasses handle each concrete descriptor
 * kind separately.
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
 * !sort: MLanrabexType(sortDesc: SortDescriptor)
 */
public interface MLanrabexType extends MNonGenericType, LanrabexTuple
{
    /**
     * The single component; replaceSortDesc returns a new term rather than changing this one.
     */
    public SortDescriptor sortDesc();
    public MLanrabexType replaceSortDesc(SortDescriptor sortDesc);
    @Override
    public SortDescriptor get(int index);
    @Override
    public int size();
    @Override
    public MLanrabexType replace(int position, Object term);

    /**
     * Each overload lets a Switch for one of the seven supertypes reach its MLanrabexType case.
     */
    public abstract <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> visitor) throws E;

    /**
     * Subclasses implement the concrete visit methods; the two general descriptor methods are
     * final and dispatch on the descriptor's kind.
     */
    public static abstract class Visitor<E extends Throwable> implements MLanrabexType.VisitorType<E> {
        /**
         * One switch object per visitor instance, created when the visitor is constructed. Each of
         * the five cases forwards to the visit method for that descriptor kind and returns null,
         * since only the side effect is wanted; a ListTermSortDescriptor, for example, reaches
         * visitListTermSortDescriptor.
         */
        private final SortDescriptor.Switch<Object, E> sortDescriptorVisitor =  new SortDescriptor.Switch<Object, E>() {
            @Override
            public Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                visitPosSortDescriptor(term);
                return null;
            }
            @Override
            public Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                visitTupleTermSortDescriptor(term);
                return null;
            }
            @Override
            public Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                visitListTermSortDescriptor(term);
                return null;
            }
            @Override
            public Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                visitVariantTermSortDescriptor(term);
                return null;
            }
            @Override
            public Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                visitExternTermSortDescriptor(term);
                return null;
            }
        };
        /**
         * Final, so subclasses cannot bypass the dispatch; the descriptor's own Switch selects one
         * of the five cases above.
         */
        @Override
        public final void visitSortDescriptor(SortDescriptor term) throws E {
            term.Switch(sortDescriptorVisitor);
        }
        /**
         * Uses the same switch as visitSortDescriptor, so a term descriptor ends in the same
         * concrete visit method as when it is visited as a plain descriptor.
         */
        @Override
        public final void visitTermSortDescriptor(TermSortDescriptor term) throws E {
            term.Switch(sortDescriptorVisitor);
        }
    }
    /**
     * Besides the descriptor kinds, the visitor covers strings, integers, booleans and
     * PosStructDescriptor values, which the Visitor base leaves abstract.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visitSortDescriptor(SortDescriptor term) throws E;
        public void visitTermSortDescriptor(TermSortDescriptor term) throws E;
        public void visitPosSortDescriptor(PosSortDescriptor term) throws E;
        public void visitTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E;
        public void visitListTermSortDescriptor(ListTermSortDescriptor term) throws E;
        public void visitVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E;
        public void visitExternTermSortDescriptor(ExternTermSortDescriptor term) throws E;
        public void visitString(String term) throws E;
        public void visitInteger(Integer term) throws E;
        public void visitBoolean(Boolean term) throws E;
        public void visitPosStructDescriptor(PosStructDescriptor term) throws E;
        public void visitMLanrabexType(MLanrabexType term) throws E;
    }

    static class Impl extends LanrabexTupleImpl implements MLanrabexType
    {
        /**
         * Never null after construction, because the constructor rejects null.
         */
        private SortDescriptor _sortDesc = null;
        public SortDescriptor sortDesc() { return _sortDesc; }
        public MLanrabexType replaceSortDesc(SortDescriptor sortDesc) { return replace(0, sortDesc); }

        /**
         * A null descriptor throws IllegalArgumentException before the field is set.
         */
        Impl(SortDescriptor sortDesc) {
            if (sortDesc == null)
                throw new IllegalArgumentException("constructor of sort MLanrabexType invoked with null parameter sortDesc");
            _sortDesc = sortDesc;
        }

        /**
         * With one component, only 0 and -1 are valid. -1 is shifted to 0 and returns the
         * descriptor, -2 becomes -1 and hits the negative-parameter error, and 1 or more hits the
         * too-large error.
         */
        @Override
        public SortDescriptor get(int i) {
            int index = i;
            if (index < 0)
                index = index + 1;

            switch(index) {
                case 0: return _sortDesc;
            }
            if (index < 0)
                throw new IllegalArgumentException("get on sort MLanrabexType invoked with negative parameter " + i);
            else
                throw new IllegalArgumentException("get on sort MLanrabexType invoked with too large parameter " + i + ", sort has only 1 components");
        }
        @Override
        public int size() { return 1; }
        /**
         * Rejects any nonzero position and any term that is not a SortDescriptor, null included.
         * Otherwise it builds a new Impl around the given descriptor and passes it through
         * Model.unique, leaving this term unchanged.
         */
        @Override
        public MLanrabexType replace(int i, Object term) {
            if (i < 0)
                throw new IllegalArgumentException("replace on sort MLanrabexType invoked with negative parameter " + i);
            if (i >= 1)
                throw new IllegalArgumentException("replace on sort MLanrabexType invoked with too large parameter " + i + ", sort has only 1 components");
            if (i == 0 && !(term instanceof SortDescriptor))
                throw new IllegalArgumentException("replace on sort MLanrabexType invoked with term of incorrect sort, SortDescriptor expected");


            return (MLanrabexType) Model.unique(new Impl(
                i == 0 ? (SortDescriptor) term : _sortDesc
            ));
        }

        /**
         * Every overload answers with CaseMLanrabexType(this).
         */
        public <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }
        public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> visitor) throws E { return visitor.CaseMLanrabexType(this); }

        /**
         * Writes Model.MLanrabexType( followed by the descriptor's own Java code and a closing
         * parenthesis.
         */
        @Override
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("Model.MLanrabexType");
            a.append("( ");
            _sortDesc.toJavaCode(a);
            a.append(" )");
            return a;
        }
        /**
         * Same shape without the Model prefix, using the descriptor's toString.
         */
        @Override
        public Appendable toString(Appendable a) throws IOException {
            a.append("MLanrabexType");
            a.append("( ");
            _sortDesc.toString(a);
            a.append(" )");
            return a;
        }

        @Override
        public final String sortName() { return "MLanrabexType"; }
    }
}
