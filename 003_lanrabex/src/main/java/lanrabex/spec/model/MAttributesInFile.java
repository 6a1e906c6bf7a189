/*
 * Gives a position inside an MFile-rooted tree a typed view of its MAttributes list, and lets a
 * visitor walk such positions. Each list operation in Impl applies the matching persistent
 * operation to the held term _term and hands the new term to replace, so callers get a fresh
 * position while the old position and term stay untouched. toList builds element positions lazily,
 * caches them in the inherited values array, and wraps them in an anonymous ListImpl that rejects
 * null elements and passes each new list through Model.unique. Visitor routes the general sort
 * visits through one Switch object per sort family to the constructor visits declared in
 * VisitorType, which a concrete subclass supplies.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Extensions of the model class MAttributes for rooted paths
 */
public interface MAttributesInFile extends Model.ListInFile<MAttributes, MAttributeInFile, MAttribute> {
    /**
     * Create a term with the elements of this position
     *
     * @return Term with elements of this position
     */
    MAttributes term();

    /**
     * Add a value to this list.
     * As this is a persistent operation, the old list is not modified.
     *
     * @param x Element to add
     * @return New list (containing x afterwards)
     */
    MAttributesInFile add(MAttribute x);

    /**
     * Add all elements of the given list to this list. As this is a persistent operation, the old lists are not modified.
     *
     * @param others List of elements to add
     * @return New list (containing the old list and others)
     */
    MAttributesInFile addAll(LanrabexList<? extends MAttribute> others);

    /**
     * Remove elements from the list, the resulting list is returned.
     * As this is a persistent operation, the old list is not modified.
     *
     * @param x Element to remove
     * @return New list
     */
    MAttributesInFile remove(MAttribute x);

    /**
     * Remove elements from the list, the resulting list is returned.
     * As this is a persistent operation, the old list is not modified.
     *
     * @param others List of elements to remove
     * @return New list
     */
    MAttributesInFile removeAll(LanrabexList<? extends MAttribute> others);

    /**
     * Append the given element to this list (conc [x] lst).
     * As this is a persistent operation, the old list is not modified.
     * This operation does not check whether the new element is already in the list.
     *
     * @param x Element to append
     * @return New list (containing l and afterwards x)
     */
    MAttributesInFile appBack(MAttribute x);

    /**
     * Prepend the given element to this list (conc l [x]).
     * As this is a persistent operation, the old list is not modified.
     * This operation does not check whether the new element is already in the list.
     *
     * @param x Element to prepend
     * @return New list (containing x and afterwards l)
     */
    MAttributesInFile appFront(MAttribute x);

    /**
     * Append the given list to this list (conc l lst).
     * As this is a persistent operation, the old lists are not modified.
     * This operation does not check whether one of the elements is already in the list.
     *
     * @param others List to be appended
     * @return New list (containing l and afterwards the elements of others)
     */
    MAttributesInFile conc(LanrabexList<? extends MAttribute> others);

    /**
     * Reverse this list
     *
     * @return New list (containing all elements in reverse order)
     */
    MAttributesInFile reverse();

    /**
     * Remove duplicates from list.
     * The result is a set implemented as a list.
     *
     * @return List without duplicates (Set implemented as a list)
     */
    MAttributesInFile toSet();

    /**
     * Add an element to a set (that is, add element if it is not already there)
     *
     * @param x Element to add
     * @return Set implemented as List (with x)
     */
    MAttributesInFile setAdd(MAttribute x);

    /**
     * Remove element from set (remember that this is a persistent operation
     * and thus returns the new set without modifying the old
     *
     * @param x Element to remove
     * @return New list (containing all old elements from l where x is removed)
     */
    MAttributesInFile setRemove(MAttribute x);

    /**
     * Unify two sets. (That is, append elements from others that are not already in the first list)
     *
     * @param others List to be appended
     * @return New list (containing all elements from l and afterwards all elements from others which are not already in)
     */
    MAttributesInFile setUnion(LanrabexList<? extends MAttribute> others);

    /**
     * Remove all elements onf others from l
     *
     * @param others List to remove
     * @return New list (containing all elements from l which are not in others)
     */
    MAttributesInFile setWithout(LanrabexList<? extends MAttribute> others);

    /**
     * Intersect two sets. (That is, remove all elements from l that are not also in others)
     *
     * @param others List to intersect
     * @return New list (containing all elements from l which are also in others)
     */
    MAttributesInFile setIntersection(LanrabexList<? extends MAttribute> others);

    /**
     * Create a list containing the positions of the elements of this position.
     *
     * @return New list of the element positions
     */
    LanrabexList<MAttributeInFile> toList();

    /**
     * Replace the term at this position by another term
     *
     * @param y New term that takes the place of the former term at the given position
     * @return Position holding the replaced term
     */
    MAttributesInFile replace(MAttributes y);


    /**
     * Create a new position pointing to the parent of the current position.
     *
     * @return New position pointing to the parent of the current position
     */
    MClassInFile parent();

    /**
     * Create a new position pointing to the left sibling of the current position.
     * <p>
     * If the last element of the current path is k, then the sibling will be (a position pointing to) the k-1st
     * term in the surrounding term.
     *
     * @return New position pointing to the left sibling of the current position
     */
    MTypesInFile lsib();

    /**
     * Create a new position pointing to the right sibling of the current position.
     * <p>
     * If the last element of the current path is k, then the sibling will be (a position pointing to) the k+1st
     * term in the surrounding term.
     *
     * @return New position pointing to the right sibling of the current position
     */
    MMethodsInFile rsib();

    /**
     * Create a new position by traversing the current position by one position in pre-order
     *
     * @return New position which is the pre-order traversal of the current position by one position
     */
    Model.SortInFile preOrder();

    /**
     * Create a new position by traversing the current position by one position in post-order
     *
     * @return New position which is the post-order traversal of the current position by one position
     */
    Model.SortInFile postOrder();

    /**
     * Create a new position by continuing traversing the current position by one position in post-order
     *
     * @return New position which is the post-order traversal of the current position by one position,
     * <p>
     * assuming the current position has been visited once in a post-order traversal
     */
    Model.SortInFile postOrderStart();

    /**
     * Create a new position by following the given path.
     *
     * @param pos Path to follow
     * @return New position reached by following pos
     */
    Model.SortInFile follow(List<Integer> pos);


    /**
     * Anonymous list of MAttributeInFile positions
     */
    class ListImpl extends LanrabexListImpl<MAttributeInFile> implements LanrabexList<MAttributeInFile> {
        /**
         * Builds a list of element positions from the given array; super(values) runs first, as
         * Java requires, and the loop then rejects the whole list with IllegalArgumentException if
         * any slot is null, so no ListImpl built here ever holds a null element.
         */
        ListImpl(MAttributeInFile... values) {
            super(values);
            for (MAttributeInFile element : values)
                if ( element == null )
                    throw new IllegalArgumentException("constructor of lanrabex list for position sort MAttributeInFile invoked with null element");
        }

        /**
         * Bare instance with no values yet; within this class only createInstance calls it, and it
         * sets values right after construction.
         */
        private ListImpl() {
        }

        /**
         * Factory the generic superclass uses for derived lists; it runs the same null check as
         * the public constructor, so lists made by list operations keep the no-null rule too.
         */
        @Override protected LanrabexList<MAttributeInFile> createInstance(MAttributeInFile[] values, boolean isSet) {
            for (MAttributeInFile element : values)
                if ( element == null )
                    throw new IllegalArgumentException("constructor of lanrabex list for position sort MAttributeInFile invoked with null element");
            // The array is stored on a bare instance before Model.unique is called, so unique
            // receives the list with its final contents.
            ListImpl v = new ListImpl();
            v.values = values;
            // Model.unique may hand back an instance other than v, so the result is cast and used
            // from here on, and v itself may be discarded.
            ListImpl unique = (ListImpl) Model.unique(v);
            // When the caller says the contents are duplicate-free, the inherited set field is
            // pointed at the list itself; the mark goes on the instance that Model.unique
            // returned, not on v.
            if ( isSet ) {
                unique.set = unique;
            }
            return unique;
        }

        /**
         * Java cannot create an array of a generic type parameter, so the superclass asks here for
         * a correctly typed MAttributeInFile array of the requested length.
         */
        @Override protected MAttributeInFile[] createArray(int length) {
            return new MAttributeInFile[length];
        }


        /**
         * Creates a human readable string representation of the sort.
         */
        @Override public Appendable toString(Appendable out) throws IOException {
            // Writes the elements between a fixed prefix and suffix; for two elements a and b the
            // output is "LanrabexList( " + a + ", " + b + " )", and for an empty list it is
            // "LanrabexList(  )" with two spaces.
            out.append("LanrabexList( ");
            // The flag keeps the separator out before the first element, so ", " appears only
            // between neighbours and never leads or trails.
            boolean first = true;
            for (MAttributeInFile element : values) {
                if ( first ) {
                    first = false;
                } else {
                    out.append(", ");
                }
                // Each element writes itself into the same Appendable; no null check is needed
                // because both construction paths reject null elements.
                element.toString(out);
            }
            out.append(" )");
            return out;
        }

        /**
         * Creates a java code term representation of the sort.
         */
        @Override public Appendable toJavaCode(Appendable out) throws IOException {
            // An anonymous list of positions has no Java expression that rebuilds it, so this
            // always throws UnsupportedOperationException instead of writing anything.
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * The list belongs to no named sort, so the name is the fixed text "<anonymous>" for every
         * instance.
         */
        public final String sortName() {
            return "<anonymous>";
        }
    }


    /**
     * Visitor for the visitable type MAttributesInFile containing the visits for constructor patterns in it.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * The visitor for constructors to be used by the specific visitor.
         */
        private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
            /**
             * Visit method for construcor MArrayTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMArrayTypeInFile(MArrayTypeInFile x) throws E {
                // The Visitor is abstract and leaves visitMArrayTypeInFile to a subclass through
                // VisitorType, so this case only forwards to it.
                visitMArrayTypeInFile(x);
                // The Switch must yield an Object, but the visit methods return nothing; null is
                // the fixed answer, and the general visit methods that use this switch discard it.
                return null;
            }

            /**
             * Visit method for construcor MGenericTypeAppInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile x) throws E {
                // MGenericTypeAppInFile has a case here and in the MTypeOrWildcardInFile switch;
                // both forward to the same method, so a subclass sees one call whichever general
                // visit reached it.
                visitMGenericTypeAppInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MJavaTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile x) throws E {
                // MJavaTypeInFile is also handled in the MTypeOrWildcardInFile switch with the
                // same target, so any change to how it is visited must be made in both places.
                visitMJavaTypeInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MLanrabexTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E {
                // Like MJavaTypeInFile, MLanrabexTypeInFile is shared with the MTypeOrWildcardInFile
                // switch and forwards to the same visit method there.
                visitMLanrabexTypeInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MInnerTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile x) throws E {
                // Last of the five MAnyTypeInFile cases; this one switch object also serves
                // visitMNonGenericTypeInFile and visitMTypeInFile, so all three general visits end
                // in these five methods.
                visitMInnerTypeInFile(x);
                return null;
            }
        };
        /**
         * The visitor for constructors to be used by the specific visitor.
         */
        private final MModifierInFile.Switch<Object, E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object, E>() {
            /**
             * Visit method for construcor PROTECTEDInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CasePROTECTEDInFile(PROTECTEDInFile x) throws E {
                // Each of the six modifier constructors forwards to its own method in VisitorType;
                // none of them is handled inside the Visitor itself.
                visitPROTECTEDInFile(x);
                return null;
            }

            /**
             * Visit method for construcor PRIVATEInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CasePRIVATEInFile(PRIVATEInFile x) throws E {
                // Forwards PRIVATEInFile to its own visit method; the null result is ignored by
                // visitMModifierInFile.
                visitPRIVATEInFile(x);
                return null;
            }

            /**
             * Visit method for construcor PUBLICInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CasePUBLICInFile(PUBLICInFile x) throws E {
                // Forwards PUBLICInFile to its own visit method; as with the other cases, the work
                // is done in the subclass.
                visitPUBLICInFile(x);
                return null;
            }

            /**
             * Visit method for construcor STATICInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseSTATICInFile(STATICInFile x) throws E {
                // Forwards STATICInFile to the visit method the subclass supplies.
                visitSTATICInFile(x);
                return null;
            }

            /**
             * Visit method for construcor ABSTRACTInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseABSTRACTInFile(ABSTRACTInFile x) throws E {
                // Forwards ABSTRACTInFile to the visit method the subclass supplies.
                visitABSTRACTInFile(x);
                return null;
            }

            /**
             * Visit method for construcor FINALInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseFINALInFile(FINALInFile x) throws E {
                // Last modifier case; visitMModifierInFile is the only general visit that uses
                // this switch.
                visitFINALInFile(x);
                return null;
            }
        };
        /**
         * The visitor for constructors to be used by the specific visitor.
         */
        private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
            /**
             * Visit method for construcor MWildcardInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMWildcardInFile(MWildcardInFile x) throws E {
                // The three wildcard constructors occur only in this switch, so only
                // visitMTypeOrWildcardInFile can reach visitMWildcardInFile and its two bounded
                // forms.
                visitMWildcardInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MWildcardLBInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMWildcardLBInFile(MWildcardLBInFile x) throws E {
                // Forwards the lower-bounded wildcard form to its own visit method.
                visitMWildcardLBInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MWildcardUBInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMWildcardUBInFile(MWildcardUBInFile x) throws E {
                // Forwards the upper-bounded wildcard form to its own visit method.
                visitMWildcardUBInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MGenericTypeAppInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile x) throws E {
                // Same target as the MAnyTypeInFile case for this constructor, so the result does
                // not depend on which general visit was used.
                visitMGenericTypeAppInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MJavaTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile x) throws E {
                // Same target as the MAnyTypeInFile case for MJavaTypeInFile.
                visitMJavaTypeInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MLanrabexTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E {
                // Same target as the MAnyTypeInFile case for MLanrabexTypeInFile.
                visitMLanrabexTypeInFile(x);
                return null;
            }

            /**
             * Visit method for construcor MInnerTypeInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile x) throws E {
                // Same target as the MAnyTypeInFile case for MInnerTypeInFile; this switch has
                // seven cases, three wildcard and four type constructors.
                visitMInnerTypeInFile(x);
                return null;
            }
        };
        /**
         * The visitor for constructors to be used by the specific visitor.
         */
        private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
            /**
             * Visit method for construcor PosSortDescriptorInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile x) throws E {
                // This switch serves both visitSortDescriptorInFile and
                // visitTermSortDescriptorInFile, so a term sort descriptor passes through these
                // same five cases, PosSortDescriptorInFile included.
                visitPosSortDescriptorInFile(x);
                return null;
            }

            /**
             * Visit method for construcor TupleTermSortDescriptorInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile x) throws E {
                // Forwards tuple term sort descriptors to their own visit method.
                visitTupleTermSortDescriptorInFile(x);
                return null;
            }

            /**
             * Visit method for construcor ListTermSortDescriptorInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile x) throws E {
                // Forwards list term sort descriptors to their own visit method.
                visitListTermSortDescriptorInFile(x);
                return null;
            }

            /**
             * Visit method for construcor VariantTermSortDescriptorInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile x) throws E {
                // Forwards variant term sort descriptors to their own visit method.
                visitVariantTermSortDescriptorInFile(x);
                return null;
            }

            /**
             * Visit method for construcor ExternTermSortDescriptorInFile.
             *
             * @param x The object to visit.
             * @return The result of visiting x.
             */
            public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile x) throws E {
                // Last sort descriptor case; like the others, it returns null and leaves all work
                // to the subclass method.
                visitExternTermSortDescriptorInFile(x);
                return null;
            }
        };

      /*
       * The general visits for constructors of sort MAnyTypeInFile.
       */

        public final void visitMAnyTypeInFile(MAnyTypeInFile x) throws E { x.Switch(variantVisit$MAnyTypeInFile); }

      /*
       * The general visits for constructors of sort MModifierInFile.
       */

        public final void visitMModifierInFile(MModifierInFile x) throws E { x.Switch(variantVisit$MModifierInFile); }

      /*
       * The general visits for constructors of sort MNonGenericTypeInFile.
       */

        public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile x) throws E { x.Switch(variantVisit$MAnyTypeInFile); }

      /*
       * The general visits for constructors of sort MTypeInFile.
       */

        public final void visitMTypeInFile(MTypeInFile x) throws E { x.Switch(variantVisit$MAnyTypeInFile); }

      /*
       * The general visits for constructors of sort MTypeOrWildcardInFile.
       */

        public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile x) throws E { x.Switch(variantVisit$MTypeOrWildcardInFile); }

      /*
       * The general visits for constructors of sort SortDescriptorInFile.
       */

        public final void visitSortDescriptorInFile(SortDescriptorInFile x) throws E { x.Switch(variantVisit$SortDescriptorInFile); }

      /*
       * The general visits for constructors of sort TermSortDescriptorInFile.
       */

        public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile x) throws E { x.Switch(variantVisit$SortDescriptorInFile); }
    }


    /**
     * Concrete Implementations of MAttributesInFile
     */

    class Impl extends LanrabexListPosImpl<MFileInFile, MAttributes, MAttributeInFile, MAttribute> implements MAttributesInFile {

        /**
         * The parent position, the list term held here and this list's index within the parent are
         * all handed to the superclass, which keeps them for navigation and path building.
         */
        Impl(LanrabexNodePos<MFileInFile, ?> parent, MAttributes t, int index) {
            super(parent, t, index);
        }

        /**
         * Makes the position of the element at index, with this list as its parent and the element
         * term taken from _term; toList calls it only for slots not yet filled.
         */
        @Override protected MAttributeInFile getElementInstance(int index) {
            return Model.MAttributeInFile(this, _term.get(index), index);
        }

        /**
         * Typed array allocation for the superclass, for the same reason as in ListImpl: generic
         * element arrays cannot be created directly.
         */
        @Override protected MAttributeInFile[] createArray(int l) {
            return new MAttributeInFile[l];
        }


        /**
         * Every operation below follows one pattern: the persistent operation on _term yields a
         * new MAttributes, and replace puts it in this list's place and returns a position for it,
         * while this position keeps its old term.
         */
        public MAttributesInFile add(MAttribute x) {
            return replace(_term.add(x));
        }

        /**
         * Adds every element of others through the term's addAll, then repositions on the result.
         */
        public MAttributesInFile addAll(LanrabexList<? extends MAttribute> others) {
            return replace(_term.addAll(others));
        }

        /**
         * Removal works on the term, and the result becomes the new list at this place.
         */
        public MAttributesInFile remove(MAttribute x) {
            return replace(_term.remove(x));
        }

        /**
         * Removes the elements of others from the term and repositions on the result.
         */
        public MAttributesInFile removeAll(LanrabexList<? extends MAttribute> others) {
            return replace(_term.removeAll(others));
        }

        /**
         * Per the interface contract, appending b to [a] gives a position on [a, b]; no duplicate
         * check is made, so appending a gives [a, a].
         */
        public MAttributesInFile appBack(MAttribute x) {
            return replace(_term.appBack(x));
        }

        /**
         * Per the interface contract, prepending b to [a] gives a position on [b, a], again with
         * no duplicate check.
         */
        public MAttributesInFile appFront(MAttribute x) {
            return replace(_term.appFront(x));
        }

        /**
         * Concatenation keeps the order: [a] with others [b, c] gives a position on [a, b, c].
         */
        public MAttributesInFile conc(LanrabexList<? extends MAttribute> others) {
            return replace(_term.conc(others));
        }

        /**
         * Reversing [a, b, c] gives a position on [c, b, a]; the positions of the old elements are
         * not reused, as they belong to the old term.
         */
        public MAttributesInFile reverse() {
            return replace(_term.reverse());
        }

        /**
         * Duplicates are removed from the term; per the interface contract, [a, b, a] becomes a
         * list without the repeated a.
         */
        public MAttributesInFile toSet() {
            return replace(_term.toSet());
        }

        /**
         * Per the contract, adding a to the set [a, b] leaves its contents as they were, while
         * adding c appends it.
         */
        public MAttributesInFile setAdd(MAttribute x) {
            return replace(_term.setAdd(x));
        }

        /**
         * Removes x from the term viewed as a set and repositions on the result.
         */
        public MAttributesInFile setRemove(MAttribute x) {
            return replace(_term.setRemove(x));
        }

        /**
         * Per the contract, [a, b] united with [b, c] gives [a, b, c]: only elements not already
         * present are appended.
         */
        public MAttributesInFile setUnion(LanrabexList<? extends MAttribute> others) {
            return replace(_term.setUnion(others));
        }

        /**
         * Per the contract, [a, b, c] without [b] gives [a, c].
         */
        public MAttributesInFile setWithout(LanrabexList<? extends MAttribute> others) {
            return replace(_term.setWithout(others));
        }

        /**
         * Per the contract, [a, b, c] intersected with [b, c, d] gives [b, c], keeping the order
         * of this list.
         */
        public MAttributesInFile setIntersection(LanrabexList<? extends MAttribute> others) {
            return replace(_term.setIntersection(others));
        }

        /**
         * Element positions are created on first request and stored in values, so a later call
         * reuses them instead of building new ones.
         */
        public LanrabexList<MAttributeInFile> toList() {
            // Every slot below size() is filled before the wrap, which is needed because ListImpl
            // throws IllegalArgumentException on any null element.
            for (int i = 0; i < size(); i++)
                if (values[i] == null)
                    values[i] = getElementInstance(i);
            // Wraps the filled array in the interface-level anonymous list, so callers get a
            // LanrabexList of element positions and not a term.
            return new MAttributesInFile.ListImpl(values);
        }

        /**
         * Narrows the superclass result to this type, so the list operations above and callers get
         * an MAttributesInFile back.
         */
        @Override public MAttributesInFile replace(MAttributes t) {
            return (MAttributesInFile) super.replace(t);
        }


        /**
         * Turns a root term into a root position; only an MFile is accepted, and any other sort
         * raises IllegalArgumentException instead of building a wrongly typed root.
         */
        @Override protected MFileInFile freshRootPosition(LanrabexSort root) {
            if (root instanceof MFile)
                return Model.MFileInFile((MFile) root);
            throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
        }

        /**
         * The parent of an attribute list is read as an MClassInFile, so the list is taken to be a
         * component of a class term.
         */
        @Override public MClassInFile parent() {
            return (MClassInFile)super.parent();
        }

        /**
         * The left neighbour is read as the types list of the surrounding class term.
         */
        @Override public MTypesInFile lsib() {
            return (MTypesInFile)super.lsib();
        }

        /**
         * The right neighbour is read as the methods list of the surrounding class term.
         */
        @Override public MMethodsInFile rsib() {
            return (MMethodsInFile)super.rsib();
        }

        /**
         * The next node in pre-order may be of any sort in the tree, so only the general position
         * type is returned.
         */
        @Override public Model.SortInFile preOrder() {
            return (Model.SortInFile)super.preOrder();
        }

        /**
         * As with preOrder, the target sort is not known, so the general position type is
         * returned.
         */
        @Override public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        /**
         * Continues a post-order walk from a node already visited once; the result may be of any
         * sort.
         */
        @Override public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        /**
         * Where a path ends cannot be known from this type, so the result is the general position
         * type.
         */
        @Override public Model.SortInFile follow(List<Integer> path) {
            return (Model.SortInFile)super.follow(path);
        }


        /**
         * Creates a java code term representation of the position.
         */
        @Override public Appendable toJavaCode(Appendable out) throws IOException {
            // Writes a Java expression that rebuilds this position from the root: the root term's
            // code wrapped in Model.MFileInFile, then one get call for each path step.
            out.append("Model.MFileInFile");
            out.append("( ");
            // The whole root term is written, not just this list, because the expression must
            // rebuild the full tree before it can descend to this list.
            root().term().toJavaCode(out);
            out.append(" )");
            // Each path index becomes a get call; a path of [0, 2] ends the expression with
            // ".get(0).get(2)".
            for (int elem : path()) {
                out.append(".get(" + elem + ")");
            }
            return out;
        }

        /**
         * Creates a human readable string representation of the position.
         */
        @Override public Appendable toString(Appendable out) throws IOException {
            // Unlike toJavaCode, this writes only this position's own term, then "@MFile" and the
            // path, so [0, 2] gives the term text followed by "@MFile.0.2".
            term().toString(out);
            out.append("@MFile");
            for (int elem : path()) {
                out.append("." + elem);
            }
            return out;
        }

        /**
         * Fixed sort name of the position type, the same for every instance.
         */
        public final String sortName() {
            return "MAttributesInFile";
        }

        /**
         * Anonymous list of MAttributeInFile positions
         */
        static class ListImpl extends LanrabexListImpl<MAttributeInFile> implements LanrabexList<MAttributeInFile> {
            /**
             * Nested copy of the interface-level list of element positions, with the same no-null
             * rule enforced after super(values).
             */
            ListImpl(MAttributeInFile... values) {
                super(values);
                for (MAttributeInFile element : values)
                    if ( element == null )
                        throw new IllegalArgumentException("constructor of lanrabex list for position sort MAttributeInFile invoked with null element");
            }

            /**
             * Bare instance whose values are set right after construction by createInstance.
             */
            private ListImpl() {
            }

            /**
             * Same steps as the outer factory: null check, bare instance, values assigned, pass
             * through Model.unique, then the optional set mark; the instances it builds are of
             * this nested class.
             */
            @Override protected LanrabexList<MAttributeInFile> createInstance(MAttributeInFile[] values, boolean isSet) {
                for (MAttributeInFile element : values)
                    if ( element == null )
                        throw new IllegalArgumentException("constructor of lanrabex list for position sort MAttributeInFile invoked with null element");
                MAttributesInFile.Impl.ListImpl v = new MAttributesInFile.Impl.ListImpl();
                v.values = values;
                // The cast relies on Model.unique giving back an instance of this nested class for
                // v.
                MAttributesInFile.Impl.ListImpl unique = (MAttributesInFile.Impl.ListImpl) Model.unique(v);
                // The set mark goes on the instance that Model.unique returned, which may be
                // shared with other holders of an equal list.
                if ( isSet ) {
                    unique.set = unique;
                }
                return unique;
            }

            /**
             * Typed array allocation for the generic superclass of this nested list.
             */
            @Override protected MAttributeInFile[] createArray(int length) {
                return new MAttributeInFile[length];
            }


            /**
             * Creates a human readable string representation of the sort.
             */
            @Override public Appendable toString(Appendable out) throws IOException {
                // Same output form as the outer list: "LanrabexList( ", the elements joined by ", ",
                // then " )".
                out.append("LanrabexList( ");
                boolean first = true;
                for (MAttributeInFile element : values) {
                    if ( first ) {
                        first = false;
                    } else {
                        out.append(", ");
                    }
                    // Elements cannot be null here, as both ways of creating this list check for
                    // it.
                    element.toString(out);
                }
                out.append(" )");
                return out;
            }

            /**
             * Creates a java code term representation of the sort.
             */
            @Override public Appendable toJavaCode(Appendable out) throws IOException {
                // No Java expression can rebuild a list of positions, so this always throws
                // UnsupportedOperationException.
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
            }

            /**
             * This nested list is not bound to a named sort either, so it reports the same
             * "<anonymous>" name.
             */
            public final String sortName() {
                return "<anonymous>";
            }
        }
    }


    /**
     * Declares one visit method for each sort and constructor a visitor of this position may meet;
     * Visitor gives final bodies to seven of them, the general sort visits, and a concrete
     * subclass must supply the rest, including the constructor visits those seven reach.
     */
    interface VisitorType<E extends Throwable> {

        /**
         * Visit method for sort MAttributeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMAttributeInFile(MAttributeInFile x) throws E;

        /**
         * Visit method for sort MModifiersInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMModifiersInFile(MModifiersInFile x) throws E;

        /**
         * Visit method for sort MAnyTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMAnyTypeInFile(MAnyTypeInFile x) throws E;

        /**
         * Visit method for sort StringInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitStringInFile(StringInFile x) throws E;

        /**
         * Visit method for sort MCodeFragmentInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMCodeFragmentInFile(MCodeFragmentInFile x) throws E;

        /**
         * Visit method for sort MTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMTypeInFile(MTypeInFile x) throws E;

        /**
         * Visit method for sort MArrayTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMArrayTypeInFile(MArrayTypeInFile x) throws E;

        /**
         * Visit method for sort MNonGenericTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMNonGenericTypeInFile(MNonGenericTypeInFile x) throws E;

        /**
         * Visit method for sort MGenericTypeAppInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMGenericTypeAppInFile(MGenericTypeAppInFile x) throws E;

        /**
         * Visit method for sort MJavaTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMJavaTypeInFile(MJavaTypeInFile x) throws E;

        /**
         * Visit method for sort MLanrabexTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E;

        /**
         * Visit method for sort MInnerTypeInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMInnerTypeInFile(MInnerTypeInFile x) throws E;

        /**
         * Visit method for sort MModifierInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMModifierInFile(MModifierInFile x) throws E;

        /**
         * Visit method for sort MTypesInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMTypesInFile(MTypesInFile x) throws E;

        /**
         * Visit method for sort MTypeOrWildcardsInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile x) throws E;

        /**
         * Visit method for sort StringsInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitStringsInFile(StringsInFile x) throws E;

        /**
         * Visit method for sort SortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitSortDescriptorInFile(SortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor PROTECTEDInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitPROTECTEDInFile(PROTECTEDInFile x) throws E;

        /**
         * Visit method for construcor PRIVATEInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitPRIVATEInFile(PRIVATEInFile x) throws E;

        /**
         * Visit method for construcor PUBLICInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitPUBLICInFile(PUBLICInFile x) throws E;

        /**
         * Visit method for construcor STATICInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitSTATICInFile(STATICInFile x) throws E;

        /**
         * Visit method for construcor ABSTRACTInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitABSTRACTInFile(ABSTRACTInFile x) throws E;

        /**
         * Visit method for construcor FINALInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitFINALInFile(FINALInFile x) throws E;

        /**
         * Visit method for sort TermSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitTermSortDescriptorInFile(TermSortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor PosSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitPosSortDescriptorInFile(PosSortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor TupleTermSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor ListTermSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor VariantTermSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile x) throws E;

        /**
         * Visit method for construcor ExternTermSortDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile x) throws E;

        /**
         * Visit method for sort MTypeOrWildcardInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile x) throws E;

        /**
         * Visit method for sort IntegerInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitIntegerInFile(IntegerInFile x) throws E;

        /**
         * Visit method for sort BooleanInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitBooleanInFile(BooleanInFile x) throws E;

        /**
         * Visit method for sort PosStructDescriptorInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitPosStructDescriptorInFile(PosStructDescriptorInFile x) throws E;

        /**
         * Visit method for construcor MWildcardInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMWildcardInFile(MWildcardInFile x) throws E;

        /**
         * Visit method for construcor MWildcardLBInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMWildcardLBInFile(MWildcardLBInFile x) throws E;

        /**
         * Visit method for construcor MWildcardUBInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMWildcardUBInFile(MWildcardUBInFile x) throws E;

        /**
         * Visit method for sort MAttributesInFile.
         *
         * @param x The object to visit.
         * @throws E Any Throwable
         */
        void visitMAttributesInFile(MAttributesInFile x) throws E;
    }
}
