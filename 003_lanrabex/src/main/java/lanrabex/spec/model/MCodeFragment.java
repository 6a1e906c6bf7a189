/*
 * Defines the MCodeFragment term, a fixed pair of a String part and an MTypes needed component,
 * plus a visitor for its sort. Impl takes both values at construction and refuses null for either.
 * It hands out modified versions only through replace, which replacePart and replaceNeeded call
 * with index 0 or 1, and each new Impl is passed to Model.unique before it is returned. get and
 * size give positional access. toJavaCode and toString write the pair out, placing part between
 * quotes and letting needed render itself. The abstract Visitor resolves variant sorts to their
 * concrete case through two Switch objects.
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
 * A Term for sort MCodeFragment.
 * 
 * A part of code for a method or field body. The needed part represents types that are needed by the code.
 */
public interface MCodeFragment extends LanrabexTuple
{
    /**
     * The text of this fragment as given at construction; index 0 in get and replace.
     */
    public String part();

    public MCodeFragment replacePart(String newPart);
    /**
     * Types the fragment's text relies on; index 1 in get and replace.
     */
    public MTypes needed();

    public MCodeFragment replaceNeeded(MTypes newNeeded);

    /**
     * Declared with Object as the result so that both the String in slot 0 and the MTypes in slot
     * 1 fit.
     */
    public java.lang.Object get(int n);
    public int size();
    public MCodeFragment replace(int n, java.lang.Object content);

    /** Visitation over Terms of sort MCodeFragment */
    public static interface VisitorType<EXC extends Throwable>
    {
        /**
         * Lists a visit method for every sort reachable from MCodeFragment, ending with the
         * fragment itself. The concrete-case methods are left to implementers, and Visitor
         * supplies the variant ones.
         */
        void visitString(String t) throws EXC;
        void visitMTypes(MTypes t) throws EXC;
        void visitMType(MType t) throws EXC;
        void visitMNonGenericType(MNonGenericType t) throws EXC;
        void visitMGenericTypeApp(MGenericTypeApp t) throws EXC;
        void visitMJavaType(MJavaType t) throws EXC;
        void visitMLanrabexType(MLanrabexType t) throws EXC;
        void visitMInnerType(MInnerType t) throws EXC;
        void visitMTypeOrWildcards(MTypeOrWildcards t) throws EXC;
        void visitStrings(Strings t) throws EXC;
        void visitSortDescriptor(SortDescriptor t) throws EXC;
        void visitTermSortDescriptor(TermSortDescriptor t) throws EXC;
        void visitPosSortDescriptor(PosSortDescriptor t) throws EXC;
        void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws EXC;
        void visitListTermSortDescriptor(ListTermSortDescriptor t) throws EXC;
        void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws EXC;
        void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws EXC;
        void visitMTypeOrWildcard(MTypeOrWildcard t) throws EXC;
        void visitInteger(Integer t) throws EXC;
        void visitBoolean(Boolean t) throws EXC;
        void visitPosStructDescriptor(PosStructDescriptor t) throws EXC;
        void visitMWildcard(MWildcard t) throws EXC;
        void visitMWildcardLB(MWildcardLB t) throws EXC;
        void visitMWildcardUB(MWildcardUB t) throws EXC;
        void visitMCodeFragment(MCodeFragment t) throws EXC;
    }

    /** Visitation over Terms of sort MCodeFragment */
    public static abstract class Visitor<EXC extends Throwable> implements VisitorType<EXC>
    {
        /**
         * Forwards each concrete MTypeOrWildcard case, the three wildcard kinds and the four type
         * kinds, to its visit method; null is returned only to satisfy the Switch result type.
         */
        private final MTypeOrWildcard.Switch<Object, EXC> variantVisit$MTypeOrWildcard =
                new MTypeOrWildcard.Switch<Object, EXC>()
                {
                    public final java.lang.Object CaseMWildcard(
                            MWildcard t) throws EXC
                    {
                        visitMWildcard(t);
                        return null;
                    }
                    public final java.lang.Object CaseMWildcardLB(
                            MWildcardLB t) throws EXC
                    {
                        visitMWildcardLB(t);
                        return null;
                    }
                    public final java.lang.Object CaseMWildcardUB(
                            MWildcardUB t) throws EXC
                    {
                        visitMWildcardUB(t);
                        return null;
                    }
                    public final java.lang.Object CaseMGenericTypeApp(
                            MGenericTypeApp t) throws EXC
                    {
                        visitMGenericTypeApp(t);
                        return null;
                    }
                    public final java.lang.Object CaseMJavaType(
                            MJavaType t) throws EXC
                    {
                        visitMJavaType(t);
                        return null;
                    }
                    public final java.lang.Object CaseMLanrabexType(
                            MLanrabexType t) throws EXC
                    {
                        visitMLanrabexType(t);
                        return null;
                    }
                    public final java.lang.Object CaseMInnerType(
                            MInnerType t) throws EXC
                    {
                        visitMInnerType(t);
                        return null;
                    }
                };
        /**
         * Forwards each concrete SortDescriptor case to its visit method in the same way;
         * visitSortDescriptor and visitTermSortDescriptor both use this table.
         */
        private final SortDescriptor.Switch<Object, EXC> variantVisit$SortDescriptor =
                new SortDescriptor.Switch<Object, EXC>()
                {
                    public final java.lang.Object CasePosSortDescriptor(
                            PosSortDescriptor t) throws EXC
                    {
                        visitPosSortDescriptor(t);
                        return null;
                    }
                    public final java.lang.Object CaseTupleTermSortDescriptor(
                            TupleTermSortDescriptor t) throws EXC
                    {
                        visitTupleTermSortDescriptor(t);
                        return null;
                    }
                    public final java.lang.Object CaseListTermSortDescriptor(
                            ListTermSortDescriptor t) throws EXC
                    {
                        visitListTermSortDescriptor(t);
                        return null;
                    }
                    public final java.lang.Object CaseVariantTermSortDescriptor(
                            VariantTermSortDescriptor t) throws EXC
                    {
                        visitVariantTermSortDescriptor(t);
                        return null;
                    }
                    public final java.lang.Object CaseExternTermSortDescriptor(
                            ExternTermSortDescriptor t) throws EXC
                    {
                        visitExternTermSortDescriptor(t);
                        return null;
                    }
                };
        /**
         * Declared final: a visit of an MNonGenericType does not stop at this level but continues
         * in the visit method of its concrete case, so subclasses handle only those cases.
         */
        public final void visitMNonGenericType(MNonGenericType t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        public final void visitMType(MType t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        /**
         * Same dispatch for the most general type-or-wildcard sort; a wildcard ends in one of the
         * three wildcard visit methods.
         */
        public final void visitMTypeOrWildcard(MTypeOrWildcard t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        public final void visitSortDescriptor(SortDescriptor t) throws EXC
        {
            t.Switch(variantVisit$SortDescriptor);
        }
        /**
         * A TermSortDescriptor is resolved through the SortDescriptor table, like its supertype
         * sort.
         */
        public final void visitTermSortDescriptor(TermSortDescriptor t) throws EXC
        {
            t.Switch(variantVisit$SortDescriptor);
        }
    }

    /**
     * Holds the part text and its needed types. After the constructor, no shown method reassigns
     * either field, and each replace returns another Impl.
     */
    public static class Impl extends LanrabexTupleImpl implements MCodeFragment
    {
        private String _part = null;
        private MTypes _needed = null;
        public String part() {
            return _part;
        }

        public MCodeFragment replacePart(String newPart) {
            // A null newPart fails the String type check in replace and throws
            // IllegalArgumentException.
            return replace(0, newPart);
        }
        public MTypes needed() {
            return _needed;
        }

        public MCodeFragment replaceNeeded(MTypes newNeeded) {
            // Index 1 is the needed slot; a null or non-MTypes argument is refused by replace.
            return replace(1, newNeeded);
        }

    

        /**
         * Both arguments are required. An empty part string passes, because only null is refused.
         * Package-private, so construction happens from inside lanrabex.spec.model.
         */
        Impl(String part, MTypes needed)
        {
            if (part == null) {
                throw new IllegalArgumentException("constructor of sort " + "MCodeFragment" + " invoked with null parameter part");
            }
            if (needed == null) {
                throw new IllegalArgumentException("constructor of sort " + "MCodeFragment" + " invoked with null parameter needed");
            }
    
            _part = part;
            _needed = needed;
    
        }
    
        /**
         * Also allows n = -1 and -2 by adding 2, so get(-1) returns needed and get(-2) returns
         * part. For n = 5 the index stays 5 and the too-large message is thrown. For n = -4 the
         * index becomes -2 and the negative message is thrown; both messages name the original n.
         */
        public java.lang.Object get(int n)
        {
            // negative indices count from the end
            int index = n;
            if (index < 0) {
                index = index + 2;
            }
            switch (index) {
                case 0: return _part;
                case 1: return _needed;
                default:
                    if (index < 0) {
                        throw new IllegalArgumentException("get on sort " + "MCodeFragment" + " invoked with negative parameter " + n);
                    } else {
                        throw new IllegalArgumentException("get on sort " + "MCodeFragment" + " invoked with too large parameter " + n + ", sort has only 2 components");
                    }
            }
        }
        public int size()
        {
            return 2;
        }
        /**
         * Requires exactly 0 or 1, with no negative indices. The content must be a String for slot
         * 0 or MTypes for slot 1, so null is refused too. Example: replace(0, s) builds Impl(s,
         * _needed), keeping the needed types of this term, and returns what Model.unique gives
         * back.
         */
        public MCodeFragment replace(int n, java.lang.Object content)
        {
            if (n < 0) {
                throw new IllegalArgumentException("replace on sort " + "MCodeFragment" + " invoked with negative parameter " + n);
            }
            if (n >= 2) {
                throw new IllegalArgumentException("replace on sort " + "MCodeFragment" + " invoked with too large parameter " + n + ", sort has only 2 components");
            }
    
            if (n == 0 && !(content instanceof String)) {
                throw new IllegalArgumentException("replace on sort "
                         + "MCodeFragment" + " invoked with term of incorrect sort, "
                         + "String" + " expected");
            }
    
            if (n == 1 && !(content instanceof MTypes)) {
                throw new IllegalArgumentException("replace on sort "
                         + "MCodeFragment" + " invoked with term of incorrect sort, "
                         + "MTypes" + " expected");
            }
            return (MCodeFragment) Model.unique(new Impl(n == 0 ? (String) content : _part, n == 1 ? (MTypes) content : _needed));
        }
    
        public Appendable toJavaCode(Appendable out) throws IOException
        {
            out.append("Model.MCodeFragment");
            out.append("( ");
            // The characters of part, escaped for a Java string literal, are written between two
            // double-quote characters.
            out.append("\"").append(escapeJava(_part)).append("\""); // String
            out.append(", ");
            // needed writes its own Java code into the same Appendable.
            _needed.toJavaCode(out); // MTypes
            out.append(" )");
            return out;
        }
        /**
         * Mirrors toJavaCode with MCodeFragment as the prefix and the toString rendering of
         * needed, so a part abc appears between double quotes in the output.
         */
        public Appendable toString(Appendable out) throws IOException
        {
            out.append("MCodeFragment");
            out.append("( ");
            out.append("\"").append(_part.toString()).append("\""); // String
            out.append(", ");
            _needed.toString(out); // MTypes
            out.append(" )");
            return out;
        }
        /**
         * Final; the same name that this class's error messages use.
         */
        public final String sortName() {
            return "MCodeFragment";
        }
    }
}
