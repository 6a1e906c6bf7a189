/*
 * Represents a position inside an MFile tree whose term is an MAttribute, a four-part tuple of
 * modifiers, type, name and initial code fragment. Impl wraps the term and builds child positions
 * lazily through the Model factory methods. Each replace call becomes a term-level replacement
 * handed to the base tuple position class. The navigation overrides cast the base class's results
 * so callers get the sort-specific position types. The nested Visitor gives final visit methods
 * for abstract sorts that route each node through a Switch to the visit method of its concrete
 * variant, so a subclass writes only the concrete cases.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/** An immutable node position on a term of the sort MAttributeInFile. */
public interface MAttributeInFile extends Model.TupleInFile<MAttribute> {

    /** Returns the wrapped term. */
    MAttribute term();

    /** Returns the 0th component of the product. */
    MModifiersInFile modifiers();
    /** Replaces the 0th component of the product. */
    MAttributeInFile replaceModifiers(MModifiers modifiers);

    /** Returns the 1th component of the product. */
    MAnyTypeInFile type();
    /** Replaces the 1th component of the product. */
    MAttributeInFile replaceType(MAnyType type);

    /** Returns the 2th component of the product. */
    StringInFile name();
    /** Replaces the 2th component of the product. */
    MAttributeInFile replaceName(String name);

    /** Returns the 3th component of the product. */
    MCodeFragmentInFile initial();
    /** Replaces the 3th component of the product. */
    MAttributeInFile replaceInitial(MCodeFragment initial);

    /** Returns the ith component of the product.
     * @param i the index of the component
     * @return the ith component of this product
     */
    Model.SortInFile get(int i);

    /** Returns the number of components of the product. */
    int size();

    /** Returns an identical product with the product's term replaced with the given value. */
    MAttributeInFile replace(MAttribute t);

    /**
     * Narrows the parent to MAttributesInFile, because an attribute position sits inside an
     * attribute list position.
     */
    @Override
    MAttributesInFile parent();

    /**
     * Siblings are neighbours in the same attribute list, so they share this sort.
     */
    @Override
    MAttributeInFile lsib();

    @Override
    MAttributeInFile rsib();

    /**
     * A traversal step can land on a node of any sort, so only the common Model.SortInFile type is
     * promised.
     */
    @Override
    Model.SortInFile preOrder();

    @Override
    Model.SortInFile postOrder();

    @Override
    Model.SortInFile postOrderStart();

    /**
     * The path holds one child index per level below the start; the result has whatever sort the
     * end position has.
     */
    @Override
    Model.SortInFile follow(List<Integer> path);

    /** The visitor interface for the sort MAttributeInFile. */
    interface VisitorType<E extends Throwable> {

        /** Visites a {@linkplain MModifiersInFile}. */
        void visitMModifiersInFile(MModifiersInFile t) throws E;
        /** Visites a {@linkplain MAnyTypeInFile}. */
        void visitMAnyTypeInFile(MAnyTypeInFile t) throws E;
        /** Visites a {@linkplain StringInFile}. */
        void visitStringInFile(StringInFile t) throws E;
        /** Visites a {@linkplain MCodeFragmentInFile}. */
        void visitMCodeFragmentInFile(MCodeFragmentInFile t) throws E;
        /** Visites a {@linkplain MTypeInFile}. */
        void visitMTypeInFile(MTypeInFile t) throws E;
        /** Visites a {@linkplain MArrayTypeInFile}. */
        void visitMArrayTypeInFile(MArrayTypeInFile t) throws E;
        /** Visites a {@linkplain MNonGenericTypeInFile}. */
        void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E;
        /** Visites a {@linkplain MGenericTypeAppInFile}. */
        void visitMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E;
        /** Visites a {@linkplain MJavaTypeInFile}. */
        void visitMJavaTypeInFile(MJavaTypeInFile t) throws E;
        /** Visites a {@linkplain MLanrabexTypeInFile}. */
        void visitMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E;
        /** Visites a {@linkplain MInnerTypeInFile}. */
        void visitMInnerTypeInFile(MInnerTypeInFile t) throws E;
        /** Visites a {@linkplain MModifierInFile}. */
        void visitMModifierInFile(MModifierInFile t) throws E;
        /** Visites a {@linkplain MTypesInFile}. */
        void visitMTypesInFile(MTypesInFile t) throws E;
        /** Visites a {@linkplain MTypeOrWildcardsInFile}. */
        void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile t) throws E;
        /** Visites a {@linkplain StringsInFile}. */
        void visitStringsInFile(StringsInFile t) throws E;
        /** Visites a {@linkplain SortDescriptorInFile}. */
        void visitSortDescriptorInFile(SortDescriptorInFile t) throws E;
        /** Visites a {@linkplain PROTECTEDInFile}. */
        void visitPROTECTEDInFile(PROTECTEDInFile t) throws E;
        /** Visites a {@linkplain PRIVATEInFile}. */
        void visitPRIVATEInFile(PRIVATEInFile t) throws E;
        /** Visites a {@linkplain PUBLICInFile}. */
        void visitPUBLICInFile(PUBLICInFile t) throws E;
        /** Visites a {@linkplain STATICInFile}. */
        void visitSTATICInFile(STATICInFile t) throws E;
        /** Visites a {@linkplain ABSTRACTInFile}. */
        void visitABSTRACTInFile(ABSTRACTInFile t) throws E;
        /** Visites a {@linkplain FINALInFile}. */
        void visitFINALInFile(FINALInFile t) throws E;
        /** Visites a {@linkplain TermSortDescriptorInFile}. */
        void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain PosSortDescriptorInFile}. */
        void visitPosSortDescriptorInFile(PosSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain TupleTermSortDescriptorInFile}. */
        void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain ListTermSortDescriptorInFile}. */
        void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain VariantTermSortDescriptorInFile}. */
        void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain ExternTermSortDescriptorInFile}. */
        void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E;
        /** Visites a {@linkplain MTypeOrWildcardInFile}. */
        void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E;
        /** Visites a {@linkplain IntegerInFile}. */
        void visitIntegerInFile(IntegerInFile t) throws E;
        /** Visites a {@linkplain BooleanInFile}. */
        void visitBooleanInFile(BooleanInFile t) throws E;
        /** Visites a {@linkplain PosStructDescriptorInFile}. */
        void visitPosStructDescriptorInFile(PosStructDescriptorInFile t) throws E;
        /** Visites a {@linkplain MWildcardInFile}. */
        void visitMWildcardInFile(MWildcardInFile t) throws E;
        /** Visites a {@linkplain MWildcardLBInFile}. */
        void visitMWildcardLBInFile(MWildcardLBInFile t) throws E;
        /** Visites a {@linkplain MWildcardUBInFile}. */
        void visitMWildcardUBInFile(MWildcardUBInFile t) throws E;
        /** Visites a {@linkplain MAttributeInFile}. */
        void visitMAttributeInFile(MAttributeInFile t) throws E;
    }

    /** An abstract visitor that dispatches abstract sorts to the visit methods of their variants. */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Dispatches on the concrete variant of t, so a subclass only ever gets the variant's
         * visit call, never the abstract sort.
         */
        public final void visitMAnyTypeInFile(MAnyTypeInFile t) throws E {
            t.Switch(variantVisit$MAnyTypeInFile);
        }
        /**
         * Set by a field initializer during construction, before any visit can run; the anonymous
         * class captures this visitor, so each case reaches the subclass override. Each case
         * returns null only because Switch must yield a value, and the result is discarded.
         */
        private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile =
            new MAnyTypeInFile.Switch<Object, E>() {
                public final Object CaseMArrayTypeInFile(MArrayTypeInFile variant) throws E { visitMArrayTypeInFile(variant); return null; }
                public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile variant) throws E { visitMGenericTypeAppInFile(variant); return null; }
                public final Object CaseMJavaTypeInFile(MJavaTypeInFile variant) throws E { visitMJavaTypeInFile(variant); return null; }
                public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile variant) throws E { visitMLanrabexTypeInFile(variant); return null; }
                public final Object CaseMInnerTypeInFile(MInnerTypeInFile variant) throws E { visitMInnerTypeInFile(variant); return null; }
            };

        /**
         * Reuses the MAnyTypeInFile switch object, so an MTypeInFile goes to the same variant
         * visit methods as an MAnyTypeInFile.
         */
        public final void visitMTypeInFile(MTypeInFile t) throws E {
            t.Switch(variantVisit$MAnyTypeInFile);
        }
        /**
         * Shares the MAnyTypeInFile switch in the same way as visitMTypeInFile.
         */
        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E {
            t.Switch(variantVisit$MAnyTypeInFile);
        }

        /**
         * Each of the six modifier variants maps to its own visit method.
         */
        public final void visitMModifierInFile(MModifierInFile t) throws E {
            t.Switch(variantVisit$MModifierInFile);
        }
        private final MModifierInFile.Switch<Object, E> variantVisit$MModifierInFile =
            new MModifierInFile.Switch<Object, E>() {
                public final Object CasePROTECTEDInFile(PROTECTEDInFile variant) throws E { visitPROTECTEDInFile(variant); return null; }
                public final Object CasePRIVATEInFile(PRIVATEInFile variant) throws E { visitPRIVATEInFile(variant); return null; }
                public final Object CasePUBLICInFile(PUBLICInFile variant) throws E { visitPUBLICInFile(variant); return null; }
                public final Object CaseSTATICInFile(STATICInFile variant) throws E { visitSTATICInFile(variant); return null; }
                public final Object CaseABSTRACTInFile(ABSTRACTInFile variant) throws E { visitABSTRACTInFile(variant); return null; }
                public final Object CaseFINALInFile(FINALInFile variant) throws E { visitFINALInFile(variant); return null; }
            };

        /**
         * Routes a sort descriptor to one of five concrete descriptor visits.
         */
        public final void visitSortDescriptorInFile(SortDescriptorInFile t) throws E {
            t.Switch(variantVisit$SortDescriptorInFile);
        }
        private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile =
            new SortDescriptorInFile.Switch<Object, E>() {
                public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile variant) throws E { visitPosSortDescriptorInFile(variant); return null; }
                public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile variant) throws E { visitTupleTermSortDescriptorInFile(variant); return null; }
                public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile variant) throws E { visitListTermSortDescriptorInFile(variant); return null; }
                public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile variant) throws E { visitVariantTermSortDescriptorInFile(variant); return null; }
                public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile variant) throws E { visitExternTermSortDescriptorInFile(variant); return null; }
            };

        /**
         * TermSortDescriptorInFile goes through the same switch object as SortDescriptorInFile.
         */
        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E {
            t.Switch(variantVisit$SortDescriptorInFile);
        }

        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E {
            t.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        /**
         * Covers the three wildcard forms and four type forms; there is no MArrayTypeInFile case
         * in this switch.
         */
        private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile =
            new MTypeOrWildcardInFile.Switch<Object, E>() {
                public final Object CaseMWildcardInFile(MWildcardInFile variant) throws E { visitMWildcardInFile(variant); return null; }
                public final Object CaseMWildcardLBInFile(MWildcardLBInFile variant) throws E { visitMWildcardLBInFile(variant); return null; }
                public final Object CaseMWildcardUBInFile(MWildcardUBInFile variant) throws E { visitMWildcardUBInFile(variant); return null; }
                public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile variant) throws E { visitMGenericTypeAppInFile(variant); return null; }
                public final Object CaseMJavaTypeInFile(MJavaTypeInFile variant) throws E { visitMJavaTypeInFile(variant); return null; }
                public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile variant) throws E { visitMLanrabexTypeInFile(variant); return null; }
                public final Object CaseMInnerTypeInFile(MInnerTypeInFile variant) throws E { visitMInnerTypeInFile(variant); return null; }
            };
    }

    /** The implementation of a node position of the sort MAttributeInFile. */
    class Impl extends LanrabexTuplePosImpl<MFileInFile, MAttribute> implements MAttributeInFile {

        /** Returns the 0th component of the product. */
        @Override
        public MModifiersInFile modifiers() {
            // Built on first call with this position as parent and 0 as its index in the tuple;
            // later calls return the same cached object.
            if (_modifiers == null) _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
            return _modifiers;
        }
        /**
         * Null until modifiers() first runs.
         */
        private MModifiersInFile _modifiers = null;
        /** Replaces the 0th component of the product. */
        @Override
        public MAttributeInFile replaceModifiers(MModifiers modifiers) {
            // Builds the changed term with the term's own replaceModifiers, then goes through
            // replace(MAttribute) to get the matching position; this object's cached children are
            // not touched.
            return replace(_term.replaceModifiers(modifiers));
        }

        /** Returns the 1th component of the product. */
        @Override
        public MAnyTypeInFile type() {
            // Same lazy scheme as modifiers(), with child index 1.
            if (_type == null) _type = Model.MAnyTypeInFile(this, _term.type(), 1);
            return _type;
        }
        private MAnyTypeInFile _type = null;
        /** Replaces the 1th component of the product. */
        @Override
        public MAttributeInFile replaceType(MAnyType type) {
            // Same route as replaceModifiers: change the term, then rebuild the position through
            // replace.
            return replace(_term.replaceType(type));
        }

        /** Returns the 2th component of the product. */
        @Override
        public StringInFile name() {
            // Same lazy scheme, with child index 2.
            if (_name == null) _name = Model.StringInFile(this, _term.name(), 2);
            return _name;
        }
        private StringInFile _name = null;
        /** Replaces the 2th component of the product. */
        @Override
        public MAttributeInFile replaceName(String name) {
            // Same route as replaceModifiers, for the name component.
            return replace(_term.replaceName(name));
        }

        /** Returns the 3th component of the product. */
        @Override
        public MCodeFragmentInFile initial() {
            // Same lazy scheme, with child index 3.
            if (_initial == null) _initial = Model.MCodeFragmentInFile(this, _term.initial(), 3);
            return _initial;
        }
        private MCodeFragmentInFile _initial = null;
        /** Replaces the 3th component of the product. */
        @Override
        public MAttributeInFile replaceInitial(MCodeFragment initial) {
            // Same route as replaceModifiers, for the initial component.
            return replace(_term.replaceInitial(initial));
        }

        /** Constructs a new pos node for a tuple product.
         *
         * @param parent   the parent of this child node
         * @param term     the term associated with this node
         * @param index    the index of this tuple component in the parent term
         */
        /* package */ Impl(LanrabexNodePos<MFileInFile, ?> parent,
                           MAttribute term, int index) {
            // The index must be the component slot this term fills in the parent's term, matching
            // how accessors such as modifiers() pass 0 to 3.
            super(parent, term, index);
        }

        /** Returns the ith component of the product; negative indices count from the end. */
        @Override
        public Model.SortInFile get(int i) {
            // Works on a copy so the error messages can still report the caller's original i.
            int index = i;
            // Negative indices are shifted by the size 4: i = -1 gives 3 (initial), i = -4 gives 0
            // (modifiers).
            if (index < 0) index += 4;
            // Each case goes through the lazy accessor, so get shares its cache with the named
            // methods.
            switch (index) {
                case 0: return modifiers();
                case 1: return type();
                case 2: return name();
                case 3: return initial();
                // Any index outside 0 to 3 falls through to the exceptions below.
                default: break;
            }
            // After the shift an index is still negative only when i is below -4; for example i =
            // -5 becomes -1.
            if (index < 0) throw new IllegalArgumentException(
                        "get on sort MAttributeInFile invoked with negative parameter "+i);
            // The only case left is an index of 4 or more, such as i = 4 or i = 9.
            throw new IllegalArgumentException(
                        "get on sort MAttributeInFile invoked with too large parameter "+i
                        +", sort has only 4 components"); }

        /** Returns the number of components of the product. */
        @Override
        public int size() {
            // Fixed at 4, matching the four cases handled by get.
            return 4;
        }

        /** Returns an identical product with the product's term replaced with the given value. */
        @Override
        public MAttributeInFile replace(MAttribute t) {
            // The base replace returns a general position; the cast narrows it to this sort.
            return (MAttributeInFile)super.replace(t);
        }

        /**
         * Builds a fresh root position for a whole tree from a bare term.
         */
        @Override
        protected MFileInFile freshRootPosition(LanrabexSort root) {
            // Position trees of this kind are rooted in MFile, so any other root sort is rejected
            // here.
            if (!(root instanceof MFile)) throw new IllegalArgumentException(
                        "given term to replace root position has not the correct sort MFile");
            // The cast cannot fail, because the instanceof check above has already passed.
            return Model.MFileInFile((MFile)root);
        }

        @Override
        public MAttributesInFile parent() {
            // The cast throws ClassCastException if the base parent is not an MAttributesInFile.
            return (MAttributesInFile)super.parent();
        }

        @Override
        public MAttributeInFile lsib() {
            // The base sibling is cast to this sort; lsib and rsib share this pattern.
            return (MAttributeInFile)super.lsib();
        }

        @Override
        public MAttributeInFile rsib() {
            return (MAttributeInFile)super.rsib();
        }

        /**
         * preOrder, postOrder, postOrderStart and follow all cast the base result only to the
         * common Model.SortInFile type.
         */
        @Override
        public Model.SortInFile preOrder() {
            return (Model.SortInFile)super.preOrder();
        }

        @Override
        public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        @Override
        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        @Override
        public Model.SortInFile follow(List<Integer> path) {
            return (Model.SortInFile)super.follow(path);
        }

        /**
         * Writes a Java expression that rebuilds this position: the root MFile term wrapped in
         * Model.MFileInFile, followed by one get call per path step.
         */
        @Override
        public Appendable toJavaCode(Appendable out) throws IOException {
            // The root comes first, because the get calls walk down from the root.
            out.append("Model.MFileInFile");
            out.append("( ");
            // Uses the root's term, not this node's, since the position is reached from the root.
            root().term().toJavaCode(out);
            out.append(" )");
            // For a path [2, 0] this appends .get(2).get(0), in the order path() yields the
            // indices.
            for (int i: path()) out.append(".get("+i+")");
            return out;
        }

        /**
         * Writes this node's term, then the root sort and the path that locates it.
         */
        @Override
        public Appendable toString(Appendable out) throws IOException {
            // Only this node's term is printed, not the whole tree.
            term().toString(out);
            out.append("@MFile");
            // For a path [2, 0] the text ends with @MFile.2.0.
            for (int i: path()) out.append("."+i);
            return out;
        }

        /**
         * Fixed sort name for this position type; being final, subclasses cannot change it.
         */
        @Override
        public final String sortName() { return "MAttributeInFile"; }
    }
}
