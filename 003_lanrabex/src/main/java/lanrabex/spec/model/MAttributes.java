/*
 * Defines the MAttributes sort: a list of MAttribute terms whose list and set operations return
 * MAttributes rather than the generic LanrabexList. Impl extends LanrabexListImpl, narrows each
 * inherited result by a cast, and overrides the createArray and createInstance hooks.
 * createInstance rejects null elements and routes every new instance through Model.unique. The
 * nested Visitor turns a visit on a variant sort into a visit on its concrete case by handing the
 * element a Switch object, and leaves the other visit methods for a subclass to supply. Impl can
 * also write itself out as Java construction code or as a readable string.
 */
package lanrabex.spec.model;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * The Lanrabex sort MAttributes
 * that represents a list of zero or more lanrabex.spec.model.MAttribute terms.
 */
public interface MAttributes extends lanrabex.common.LanrabexList<lanrabex.spec.model.MAttribute> {

    /**
     * Each operation from here to setWithout redeclares a LanrabexList method with MAttributes as its
     * return type, so callers can chain calls without casting; Impl meets each one by casting the
     * superclass result.
     */
    public MAttributes add(lanrabex.spec.model.MAttribute newElem);

    public MAttributes addAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> newElems);

    public MAttributes remove(lanrabex.spec.model.MAttribute remElem);

    public MAttributes removeAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> remElems);

    public MAttributes appBack(lanrabex.spec.model.MAttribute appElem);

    public MAttributes appFront(lanrabex.spec.model.MAttribute appElem);

    public MAttributes conc(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> l2);

    public MAttributes front();

    public MAttributes back();

    public MAttributes reverse();

    public MAttributes sublist(final int begin, final int end);

    public MAttributes replace(final int beginIndex, final Object newList);

    public MAttributes toSet();

    public MAttributes setAdd(MAttribute newElem);

    public MAttributes setRemove(MAttribute remElem);

    public MAttributes setUnion(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2);

    public MAttributes setIntersection(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2);

    public MAttributes setWithout(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2);


    /* ========== Visitor ========== */

    public static interface VisitorType<E extends Throwable> {

        /**
         * One callback per sort, each declared to throw the type parameter E, so an implementor
         * can pick its own checked exception (or a RuntimeException) and have it propagate out of
         * the visit without wrapping.
         */
        void visitMAttribute(MAttribute element) throws E;
        void visitMModifiers(MModifiers element) throws E;
        void visitMAnyType(MAnyType element) throws E;
        void visitString(String element) throws E;
        void visitMCodeFragment(MCodeFragment element) throws E;
        void visitMType(MType element) throws E;
        void visitMArrayType(MArrayType element) throws E;
        void visitMNonGenericType(MNonGenericType element) throws E;
        void visitMGenericTypeApp(MGenericTypeApp element) throws E;
        void visitMJavaType(MJavaType element) throws E;
        void visitMLanrabexType(MLanrabexType element) throws E;
        void visitMInnerType(MInnerType element) throws E;
        void visitMModifier(MModifier element) throws E;
        void visitMTypes(MTypes element) throws E;
        void visitMTypeOrWildcards(MTypeOrWildcards element) throws E;
        void visitStrings(Strings element) throws E;
        void visitSortDescriptor(SortDescriptor element) throws E;
        void visitPROTECTED(PROTECTED element) throws E;
        void visitPRIVATE(PRIVATE element) throws E;
        void visitPUBLIC(PUBLIC element) throws E;
        void visitSTATIC(STATIC element) throws E;
        void visitABSTRACT(ABSTRACT element) throws E;
        void visitFINAL(FINAL element) throws E;
        void visitTermSortDescriptor(TermSortDescriptor element) throws E;
        void visitPosSortDescriptor(PosSortDescriptor element) throws E;
        void visitTupleTermSortDescriptor(TupleTermSortDescriptor element) throws E;
        void visitListTermSortDescriptor(ListTermSortDescriptor element) throws E;
        void visitVariantTermSortDescriptor(VariantTermSortDescriptor element) throws E;
        void visitExternTermSortDescriptor(ExternTermSortDescriptor element) throws E;
        void visitMTypeOrWildcard(MTypeOrWildcard element) throws E;
        void visitInteger(Integer element) throws E;
        void visitBoolean(Boolean element) throws E;
        void visitPosStructDescriptor(PosStructDescriptor element) throws E;
        void visitMWildcard(MWildcard element) throws E;
        void visitMWildcardLB(MWildcardLB element) throws E;
        void visitMWildcardUB(MWildcardUB element) throws E;
        void visitMAttributes(MAttributes element) throws E;
    }

    /**
     * Base visitor that implements the visit methods of the variant sorts itself and declares them
     * final: each hands the element one of the Switch objects below, and the element calls back
     * the case matching its concrete type, which forwards to the specific visit method. A subclass
     * implements only the remaining visit methods of VisitorType.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Built once per visitor instance and reused for every MAnyType, MNonGenericType and MType
         * visit, so dispatching allocates nothing; it has five cases: array, generic application,
         * Java, Lanrabex and inner type.
         */
        private final MAnyType.Switch<Object, E> variantVisit$MAnyType =
            new MAnyType.Switch<Object, E>() {
                @Override
                public final Object CaseMArrayType(final MArrayType term) throws E {
                    Visitor.this.visitMArrayType(term);
                    // The Switch result type is Object, but a visit produces nothing, so every
                    // case returns null and the caller drops it.
                    return null;
                }
                @Override
                public final Object CaseMGenericTypeApp(final MGenericTypeApp term) throws E {
                    Visitor.this.visitMGenericTypeApp(term);
                    return null;
                }
                @Override
                public final Object CaseMJavaType(final MJavaType term) throws E {
                    Visitor.this.visitMJavaType(term);
                    return null;
                }
                @Override
                public final Object CaseMLanrabexType(final MLanrabexType term) throws E {
                    Visitor.this.visitMLanrabexType(term);
                    return null;
                }
                @Override
                public final Object CaseMInnerType(final MInnerType term) throws E {
                    Visitor.this.visitMInnerType(term);
                    return null;
                }
            };
        /**
         * Final so a subclass cannot skip the dispatch; a subclass handles an MAnyType by
         * overriding the case methods such as visitMJavaType instead.
         */
        public final void visitMAnyType(final MAnyType element) throws E {
            element.Switch(variantVisit$MAnyType);
        }
        /**
         * Maps the six modifier cases (PROTECTED, PRIVATE, PUBLIC, STATIC, ABSTRACT, FINAL) onto
         * their own visit methods; visitMModifier is the only user.
         */
        private final MModifier.Switch<Object, E> variantVisit$MModifier =
            new MModifier.Switch<Object, E>() {
                @Override
                public final Object CasePROTECTED(final PROTECTED term) throws E {
                    Visitor.this.visitPROTECTED(term);
                    return null;
                }
                @Override
                public final Object CasePRIVATE(final PRIVATE term) throws E {
                    Visitor.this.visitPRIVATE(term);
                    return null;
                }
                @Override
                public final Object CasePUBLIC(final PUBLIC term) throws E {
                    Visitor.this.visitPUBLIC(term);
                    return null;
                }
                @Override
                public final Object CaseSTATIC(final STATIC term) throws E {
                    Visitor.this.visitSTATIC(term);
                    return null;
                }
                @Override
                public final Object CaseABSTRACT(final ABSTRACT term) throws E {
                    Visitor.this.visitABSTRACT(term);
                    return null;
                }
                @Override
                public final Object CaseFINAL(final FINAL term) throws E {
                    Visitor.this.visitFINAL(term);
                    return null;
                }
            };
        public final void visitMModifier(final MModifier element) throws E {
            element.Switch(variantVisit$MModifier);
        }
        /**
         * Passes the same MAnyType switch as visitMAnyType, so an MNonGenericType reaches exactly
         * the case methods an MAnyType of the same concrete type would.
         */
        public final void visitMNonGenericType(final MNonGenericType element) throws E {
            element.Switch(variantVisit$MAnyType);
        }
        /**
         * Like visitMNonGenericType, an MType is dispatched through the shared MAnyType switch.
         */
        public final void visitMType(final MType element) throws E {
            element.Switch(variantVisit$MAnyType);
        }
        /**
         * Covers the three wildcard forms plus four type cases, each forwarding to the same visit
         * method used by the MAnyType switch, so a type seen as a type argument and as a plain
         * type lands in one place.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard =
            new MTypeOrWildcard.Switch<Object, E>() {
                @Override
                public final Object CaseMWildcard(final MWildcard term) throws E {
                    Visitor.this.visitMWildcard(term);
                    return null;
                }
                @Override
                public final Object CaseMWildcardLB(final MWildcardLB term) throws E {
                    Visitor.this.visitMWildcardLB(term);
                    return null;
                }
                @Override
                public final Object CaseMWildcardUB(final MWildcardUB term) throws E {
                    Visitor.this.visitMWildcardUB(term);
                    return null;
                }
                @Override
                public final Object CaseMGenericTypeApp(final MGenericTypeApp term) throws E {
                    Visitor.this.visitMGenericTypeApp(term);
                    return null;
                }
                @Override
                public final Object CaseMJavaType(final MJavaType term) throws E {
                    Visitor.this.visitMJavaType(term);
                    return null;
                }
                @Override
                public final Object CaseMLanrabexType(final MLanrabexType term) throws E {
                    Visitor.this.visitMLanrabexType(term);
                    return null;
                }
                @Override
                public final Object CaseMInnerType(final MInnerType term) throws E {
                    Visitor.this.visitMInnerType(term);
                    return null;
                }
            };
        public final void visitMTypeOrWildcard(final MTypeOrWildcard element) throws E {
            element.Switch(variantVisit$MTypeOrWildcard);
        }
        /**
         * Maps the five descriptor kinds onto their visit methods; both visitSortDescriptor and
         * visitTermSortDescriptor use this one instance.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
            new SortDescriptor.Switch<Object, E>() {
                @Override
                public final Object CasePosSortDescriptor(final PosSortDescriptor term) throws E {
                    Visitor.this.visitPosSortDescriptor(term);
                    return null;
                }
                @Override
                public final Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor term) throws E {
                    Visitor.this.visitTupleTermSortDescriptor(term);
                    return null;
                }
                @Override
                public final Object CaseListTermSortDescriptor(final ListTermSortDescriptor term) throws E {
                    Visitor.this.visitListTermSortDescriptor(term);
                    return null;
                }
                @Override
                public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor term) throws E {
                    Visitor.this.visitVariantTermSortDescriptor(term);
                    return null;
                }
                @Override
                public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor term) throws E {
                    Visitor.this.visitExternTermSortDescriptor(term);
                    return null;
                }
            };
        public final void visitSortDescriptor(final SortDescriptor element) throws E {
            element.Switch(variantVisit$SortDescriptor);
        }
        /**
         * A TermSortDescriptor is dispatched with the full SortDescriptor switch, so each of its
         * concrete cases ends in the same visit method as when it is seen as a SortDescriptor.
         */
        public final void visitTermSortDescriptor(final TermSortDescriptor element) throws E {
            element.Switch(variantVisit$SortDescriptor);
        }
    }


    /**
     * Concrete list; the elements live in the inherited values array, and every operation here
     * delegates to LanrabexListImpl and narrows the result.
     */
    public static class Impl extends lanrabex.common.LanrabexListImpl<lanrabex.spec.model.MAttribute> implements MAttributes {

        /**
         * Package-private, so code outside lanrabex.spec.model cannot call it directly. The
         * superclass constructor must run first in Java, so the null check follows it; one null
         * element anywhere makes the whole construction fail with IllegalArgumentException.
         */
        Impl(final lanrabex.spec.model.MAttribute... values) {
            super(values);
            for (final lanrabex.spec.model.MAttribute element: values) {
                if (element == null) {
                    throw new IllegalArgumentException("constructor of sort MAttributes "
                        + "invoked with null element");
                }
            }
        }

        /**
         * Used only by createInstance, which fills values itself after checking them, so no check
         * is repeated here.
         */
        private Impl() { }

        /**
         * Builds a list from an already filled array. Null elements are rejected as in the public
         * constructor, even when isSet is true.
         */
        @Override
        protected MAttributes createInstance(
                final lanrabex.spec.model.MAttribute[] values, final boolean isSet) {
            for (final lanrabex.spec.model.MAttribute element: values) {
                if (element == null) {
                    throw new IllegalArgumentException("constructor of sort MAttributes "
                        + "invoked with null element");
                }
            }
            // The fresh instance gets the given array by reference rather than as a copy.
            final MAttributes.Impl result = new MAttributes.Impl();
            result.values = values;
            // The instance handed back is whatever Model.unique returns, which need not be the
            // object built on the line above; the cast assumes Model.unique returns an
            // MAttributes.Impl for an MAttributes.Impl argument.
            final MAttributes.Impl uniqueResult = (MAttributes.Impl)Model.unique(result);
            // When the caller says the array is already a set, the returned instance stores itself
            // in its set field. It is the instance that came back from Model.unique that is
            // marked, not the discarded fresh one.
            if (isSet) {
                uniqueResult.set = uniqueResult;
            }
            return uniqueResult;
        }

        /**
         * Gives the superclass arrays with the runtime element type MAttribute, so arrays built
         * for new instances match the type of values.
         */
        @Override
        protected lanrabex.spec.model.MAttribute[] createArray(final int length) {
            return new lanrabex.spec.model.MAttribute[length];
        }

        @Override
        public MAttributes add(final lanrabex.spec.model.MAttribute newElem) {
            // The cast only narrows the static type; it throws ClassCastException if the
            // superclass hands back a list that is not an MAttributes. Every override below
            // follows the same pattern.
            return (MAttributes)super.add(newElem);
        }

        @Override
        public MAttributes addAll(final lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> newElems) {
            return (MAttributes)super.addAll(newElems);
        }

        @Override
        public MAttributes remove(final lanrabex.spec.model.MAttribute remElem) {
            return (MAttributes)super.remove(remElem);
        }

        @Override
        public MAttributes removeAll(final lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> remElems) {
            return (MAttributes)super.removeAll(remElems);
        }

        @Override
        public MAttributes appBack(final lanrabex.spec.model.MAttribute appElem) {
            return (MAttributes)super.appBack(appElem);
        }

        @Override
        public MAttributes appFront(final lanrabex.spec.model.MAttribute appElem) {
            return (MAttributes)super.appFront(appElem);
        }

        @Override
        public MAttributes conc(final lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> l2) {
            return (MAttributes)super.conc(l2);
        }

        @Override
        public MAttributes front() {
            return (MAttributes)super.front();
        }

        @Override
        public MAttributes back() {
            return (MAttributes)super.back();
        }

        @Override
        public MAttributes reverse() {
            return (MAttributes)super.reverse();
        }

        @Override
        public MAttributes sublist(final int begin, final int end) {
            return (MAttributes)super.sublist(begin, end);
        }

        @Override
        public MAttributes replace(final int beginIndex, final Object newList) {
            // newList is typed Object, so what it may hold is decided by the superclass replace,
            // not here.
            return (MAttributes)super.replace(beginIndex, newList);
        }

        @Override
        public MAttributes toSet() {
            // Like the other overrides, the result is the superclass result cast to MAttributes;
            // the set operations that follow work the same way.
            return (MAttributes)super.toSet();
        }

        @Override
        public MAttributes setAdd(MAttribute newElem) {
            return (MAttributes)super.setAdd(newElem);
        }

        @Override
        public MAttributes setRemove(MAttribute remElem) {
            return (MAttributes)super.setRemove(remElem);
        }

        @Override
        public MAttributes setUnion(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2) {
            return (MAttributes)super.setUnion(s2);
        }

        @Override
        public MAttributes setIntersection(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2) {
            return (MAttributes)super.setIntersection(s2);
        }

        @Override
        public MAttributes setWithout(lanrabex.common.LanrabexList<? extends lanrabex.spec.model.MAttribute> s2) {
            return (MAttributes)super.setWithout(s2);
        }

        /* ========== Java code generation ========= */

        public java.lang.Appendable toJavaCode(Appendable result) throws java.io.IOException {
            // The flag puts a separator before every element except the first. Two elements give
            // "Model.MAttributes( " then the first element's code, ", ", the second element's code
            // and " )"; an empty list gives "Model.MAttributes(  )" with two spaces.
            boolean first = true;
            result.append("Model.MAttributes");
            result.append("( ");
            for (final lanrabex.spec.model.MAttribute element: values) {
                if (first) {
                    first = false;
                } else {
                    result.append(", ");
                }
                // Each element writes its own Java code into the same Appendable, so nested terms
                // appear inline; an IOException from the Appendable stops the output part-way and
                // propagates.
                element.toJavaCode(result);
            }
            result.append(" )");
            // Returns the Appendable it was given, so calls can be chained.
            return result;
        }

        /* ========== String conversion ========== */

        public java.lang.Appendable toString(Appendable result) throws java.io.IOException {
            // Same layout as toJavaCode, but the prefix has no "Model." and elements are written
            // with their toString(Appendable); for two elements the output is "MAttributes( " then
            // the two elements separated by ", " and then " )".
            boolean first = true;
            result.append("MAttributes");
            result.append("( ");
            for (final lanrabex.spec.model.MAttribute element: values) {
                if (first) {
                    first = false;
                } else {
                    result.append(", ");
                }
                element.toString(result);
            }
            result.append(" )");
            return result;
        }

        /**
         * Returns the constant sort name "MAttributes", which is the same text toString writes
         * before the opening parenthesis.
         */
        public final String sortName() {
            return "MAttributes";
        }
    }
}
