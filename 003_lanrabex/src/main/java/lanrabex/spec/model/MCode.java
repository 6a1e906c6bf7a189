/*
 * Defines the MCode term, a fixed pair of a Strings component (lines) and an MTypes component
 * (needed), together with a visitor for its sort. Impl stores both components, rejects null at
 * construction and produces changed copies through replace. replaceLines and replaceNeeded
 * delegate to replace by index, and replace passes each new Impl through Model.unique before
 * returning it. get and size expose the pair by position, and toJavaCode and toString render it by
 * letting each component write itself. The abstract Visitor sends visits of variant sorts through
 * Switch objects down to the method for the concrete case.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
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
 * A Term for sort MCode.
 */
public interface MCode extends LanrabexTuple
{
    /** Visitation over Terms of sort MCode */
    public static interface VisitorType<EXC extends Throwable>
    {
        /**
         * Declares one visit method per sort reachable from MCode, ending with MCode itself;
         * implementers supply the concrete-case methods, while Visitor below fixes the five
         * variant-sort methods.
         */
        void visitStrings(Strings t) throws EXC;
        void visitMTypes(MTypes t) throws EXC;
        void visitString(String t) throws EXC;
        void visitMType(MType t) throws EXC;
        void visitMNonGenericType(MNonGenericType t) throws EXC;
        void visitMGenericTypeApp(MGenericTypeApp t) throws EXC;
        void visitMJavaType(MJavaType t) throws EXC;
        void visitMLanrabexType(MLanrabexType t) throws EXC;
        void visitMInnerType(MInnerType t) throws EXC;
        void visitMTypeOrWildcards(MTypeOrWildcards t) throws EXC;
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
        void visitMCode(MCode t) throws EXC;
    }

    /** Visitation over Terms of sort MCode */
    public static abstract class Visitor<EXC extends Throwable> implements VisitorType<EXC>
    {
        /**
         * Dispatch table for the MTypeOrWildcard variant: each Case method hands the concrete term
         * to the matching visit method and returns null, because the visit methods return nothing
         * but Switch requires a result. visitMNonGenericType, visitMType and visitMTypeOrWildcard
         * all use this table.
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
         * Same pattern for the SortDescriptor variant, covering five concrete descriptor kinds;
         * used by visitSortDescriptor and visitTermSortDescriptor.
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
         * Final, so a subclass cannot intercept the variant itself: the term is switched on and
         * the visit continues in the method for its concrete case, such as visitMJavaType.
         */
        public final void visitMNonGenericType(MNonGenericType t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        /**
         * An MType is dispatched through the same table, so only the method for its concrete case
         * runs.
         */
        public final void visitMType(MType t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        public final void visitMTypeOrWildcard(MTypeOrWildcard t) throws EXC
        {
            t.Switch(variantVisit$MTypeOrWildcard);
        }
        public final void visitSortDescriptor(SortDescriptor t) throws EXC
        {
            t.Switch(variantVisit$SortDescriptor);
        }
        /**
         * A TermSortDescriptor reuses the SortDescriptor table; its concrete case decides which
         * visit method runs.
         */
        public final void visitTermSortDescriptor(TermSortDescriptor t) throws EXC
        {
            t.Switch(variantVisit$SortDescriptor);
        }
    }

    /**
     * Positional access to the two components; Impl returns lines at 0 and needed at 1.
     */
    public LanrabexList get(int n);
    public int size();
    public MCode replace(int n, java.lang.Object content);
    public Strings lines();

    public MCode replaceLines(Strings newLines);
    public MTypes needed();

    public MCode replaceNeeded(MTypes newNeeded);

    /**
     * No shown method reassigns the fields after construction; changes go through replace, which
     * builds another Impl instead of altering this one.
     */
    public static class Impl extends LanrabexTupleImpl implements MCode
    {
        private Strings _lines = null;
        private MTypes _needed = null;
        public Strings lines() {
            return _lines;
        }

        /**
         * Index 0 is the lines slot. A null newLines fails the instanceof check in replace and
         * raises IllegalArgumentException.
         */
        public MCode replaceLines(Strings newLines) {
            return replace(0, newLines);
        }
        public MTypes needed() {
            return _needed;
        }

        /**
         * Index 1 is the needed slot. As with replaceLines, a null argument is rejected by the
         * type check in replace.
         */
        public MCode replaceNeeded(MTypes newNeeded) {
            return replace(1, newNeeded);
        }

    

        /**
         * Package-private, so terms are built from inside lanrabex.spec.model. Both components are
         * mandatory, and a null in either one throws before any field is set.
         */
        Impl(Strings lines, MTypes needed)
        {
            if (lines == null) {
                throw new IllegalArgumentException("constructor of sort " + "MCode" + " invoked with null parameter lines");
            }
            if (needed == null) {
                throw new IllegalArgumentException("constructor of sort " + "MCode" + " invoked with null parameter needed");
            }
    
            _lines = lines;
            _needed = needed;
    
        }
    
        /**
         * Accepts indices -2 to 1: a negative n is shifted by the component count 2, so -1 maps to
         * needed and -2 to lines. Anything still outside 0..1 after the shift throws. For example,
         * n = -3 becomes -1 and reports a negative parameter, while n = 2 reports a too large one;
         * the message quotes the caller's original n.
         */
        public LanrabexList get(int n)
        {
            // negative indices count from the end
            int index = n;
            if (index < 0) {
                index = index + 2;
            }
            switch (index) {
                case 0: return _lines;
                case 1: return _needed;
                default:
                    if (index < 0) {
                        throw new IllegalArgumentException("get on sort " + "MCode" + " invoked with negative parameter " + n);
                    } else {
                        throw new IllegalArgumentException("get on sort " + "MCode" + " invoked with too large parameter " + n + ", sort has only 2 components");
                    }
            }
        }
        /**
         * Fixed at 2, matching the two slots handled by get and replace.
         */
        public int size()
        {
            return 2;
        }
        /**
         * Unlike get, this accepts only 0 and 1, with no negative-index shift. The runtime type of
         * content must match the slot, Strings for 0 and MTypes for 1, so null also fails. The new
         * Impl takes the other component from this term, and callers receive whatever Model.unique
         * returns.
         */
        public MCode replace(int n, java.lang.Object content)
        {
            if (n < 0) {
                throw new IllegalArgumentException("replace on sort " + "MCode" + " invoked with negative parameter " + n);
            }
            if (n >= 2) {
                throw new IllegalArgumentException("replace on sort " + "MCode" + " invoked with too large parameter " + n + ", sort has only 2 components");
            }
    
            if (n == 0 && !(content instanceof Strings)) {
                throw new IllegalArgumentException("replace on sort "
                         + "MCode" + " invoked with term of incorrect sort, "
                         + "Strings" + " expected");
            }
    
            if (n == 1 && !(content instanceof MTypes)) {
                throw new IllegalArgumentException("replace on sort "
                         + "MCode" + " invoked with term of incorrect sort, "
                         + "MTypes" + " expected");
            }
            // Example: replace(1, m) builds Impl(_lines, m), keeping lines and swapping needed.
            return (MCode) Model.unique(new Impl(n == 0 ? (Strings) content : _lines, n == 1 ? (MTypes) content : _needed));
        }
    
        /**
         * Writes a constructor-call expression: Model.MCode( , then the Java code for lines, a
         * comma, the Java code for needed, and a closing parenthesis. Each component renders
         * itself into the same Appendable, which is returned for chaining.
         */
        public Appendable toJavaCode(Appendable out) throws IOException
        {
            out.append("Model.MCode");
            out.append("( ");
            _lines.toJavaCode(out); // Strings
            out.append(", ");
            _needed.toJavaCode(out); // MTypes
            out.append(" )");
            return out;
        }
        /**
         * Same layout as toJavaCode, but prefixed only by the sort name and using the
         * toString(Appendable) of each component.
         */
        public Appendable toString(Appendable out) throws IOException
        {
            out.append("MCode");
            out.append("( ");
            _lines.toString(out); // Strings
            out.append(", ");
            _needed.toString(out); // MTypes
            out.append(" )");
            return out;
        }
        /**
         * Final, and equal to the sort name used in every error message of this class.
         */
        public final String sortName() {
            return "MCode";
        }
    }
}
