/*
 * Generated position class of the Lanrabex specification language: position of the ProductionList
 * of a Specification.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of a ProductionList inside a Specification tree. Edits return a position for the edited
 * list, and navigation is typed to the neighbouring sorts.
 */
public interface ProductionListPos extends Lanrabex.ListPos<ProductionList,ProductionPos,Production> {
    public ProductionList term();

    public ProductionListPos add(Production n);
    public ProductionListPos addAll(LanrabexList<? extends Production> l);
    public ProductionListPos remove(Production n);
    public ProductionListPos removeAll(LanrabexList<? extends Production> l);
    public ProductionListPos appBack(Production n);
    public ProductionListPos appFront(Production n);
    public ProductionListPos conc(LanrabexList<? extends Production> l);
    public ProductionListPos reverse();
    public ProductionListPos toSet();
    public ProductionListPos setAdd(Production n);
    public ProductionListPos setRemove(Production n);
    public ProductionListPos setUnion(LanrabexList<? extends Production> l);
    public ProductionListPos setWithout(LanrabexList<? extends Production> l);
    public ProductionListPos setIntersection(LanrabexList<? extends Production> l);
    /**
     * Gives one ProductionPos per element, as a plain list of positions.
     */
    public LanrabexList<ProductionPos> toList();

    public ProductionListPos replace(ProductionList n);

    /**
     * Inside a Specification this list lies between the IncludeList on its left and the
     * FileNameList on its right, so lsib and rsib are typed to those positions.
     */
    SpecificationPos parent();
    IncludeListPos lsib();
    FileNameListPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of ProductionPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<ProductionPos> implements LanrabexList<ProductionPos> {
        /**
         * Java requires the super call first, so null positions are rejected only after the base
         * constructor has received the array.
         */
        ListImpl(ProductionPos... elems) { super(elems); 
            for (ProductionPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Override of the factory. It checks for nulls, assigns values through the private
         * constructor, and returns the result of Lanrabex.unique. When distinct is true, it also
         * stores that returned instance in its own set field.
         */
        @Override protected LanrabexList<ProductionPos> createInstance(ProductionPos[] a,boolean distinct) { 
            for (ProductionPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            if (distinct) res.set=res;
            return res;
        }

        @Override protected ProductionPos[] createArray(int size) {
            return new ProductionPos[size];
        }

        /**
         * Prints LanrabexList( a, b ) using each position's toString; the empty flag keeps the
         * comma off the first element.
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (ProductionPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * Always throws UnsupportedOperationException: no Java expression is written for an
         * anonymous list of positions.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * This list is not a sort of the language, so its name is the fixed marker <anonymous>.
         */
        public final String sortName() { return "<anonymous>"; }
    }

    /**
     * Position implementation for the list. _term holds the ProductionList, and values holds
     * element positions; a null slot means that position has not been made yet.
     */
    class Impl extends LanrabexListPosImpl<SpecificationPos,ProductionList,ProductionPos,Production> implements ProductionListPos {
        /**
         * Builds the position of element i, with this list position as its parent and i as its
         * index.
         */
        @Override protected ProductionPos getElementInstance(int i) {
            return Lanrabex.ProductionPos(this,_term.get(i),i);
        }

        @Override protected ProductionPos[] createArray(int size) {
            return new ProductionPos[size];
        }

        Impl(LanrabexNodePos<SpecificationPos,?> p,ProductionList _l,int i) {
            super(p,_l,i);
        }

        /**
         * Each edit computes a new ProductionList from _term with the matching term operation and
         * passes it to replace. The caller therefore receives the position that replace returns,
         * not this one.
         */
        public ProductionListPos add(Production n) { return replace(_term.add(n)); }
        public ProductionListPos addAll(LanrabexList<? extends Production> l) { return replace(_term.addAll(l)); }
        public ProductionListPos remove(Production n) { return replace(_term.remove(n)); }
        public ProductionListPos removeAll(LanrabexList<? extends Production> l) { return replace(_term.removeAll(l)); }
        public ProductionListPos appBack(Production n) { return replace(_term.appBack(n)); }
        public ProductionListPos appFront(Production n) { return replace(_term.appFront(n)); }
        public ProductionListPos conc(LanrabexList<? extends Production> l) { return replace(_term.conc(l)); }
        public ProductionListPos reverse() { return replace(_term.reverse()); }
        public ProductionListPos toSet() { return replace(_term.toSet()); }
        public ProductionListPos setAdd(Production n) { return replace(_term.setAdd(n)); }
        public ProductionListPos setRemove(Production n) { return replace(_term.setRemove(n)); }
        public ProductionListPos setUnion(LanrabexList<? extends Production> l) { return replace(_term.setUnion(l)); }
        public ProductionListPos setWithout(LanrabexList<? extends Production> l) { return replace(_term.setWithout(l)); }
        public ProductionListPos setIntersection(LanrabexList<? extends Production> l) { return replace(_term.setIntersection(l)); }

        public LanrabexList<ProductionPos> toList() { 
            // Fills each still-null slot with its element position before wrapping, so the null
            // check in ListImpl passes and a second toList call creates no new positions.
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new ProductionListPos.ListImpl(values); 
        }

        /**
         * Narrows the base result to ProductionListPos; the edit methods above rely on this typed
         * return.
         */
        @Override public ProductionListPos replace(ProductionList _l) {
            return (ProductionListPos)super.replace(_l);
        }

        /**
         * Receives a new root term. Anything that is not a Specification is rejected with
         * IllegalArgumentException; otherwise a fresh SpecificationPos is built for it.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public SpecificationPos parent() { return (SpecificationPos)super.parent(); }
        @Override
        public IncludeListPos lsib() { return (IncludeListPos)super.lsib(); }
        @Override
        public FileNameListPos rsib() { return (FileNameListPos)super.rsib(); }

        /**
         * A traversal step can land on a position of any sort, so these results are typed only as
         * Lanrabex.SortPos.
         */
        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Writes a Java expression that reaches this position: the root term inside
         * Lanrabex.SpecificationPos( ... ), then one .get(i) for each path index. If path() yields
         * 3, the text ends with ).get(3).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+"SpecificationPos");
            buf.append("( ");
            root().term().toJavaCode(buf);
            buf.append(" )");
            for(int i : this.path()) {
                buf.append(".get("+i+")");
            }
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            this.term().toString(buf);
            buf.append("@Specification");
            for(int i : this.path()) {
                buf.append("."+i);
            }
            return buf;
        }

        @Override
        public final String sortName() { return "ProductionListPos"; }

    }

    /**
     * One visit method for each position sort reachable from this list, sixteen in all.
     */
    interface VisitorType<E extends Throwable> {
        void visitProductionPos(ProductionPos arg) throws E;
        void visitTupleProdPos(TupleProdPos arg) throws E;
        void visitVariantProdPos(VariantProdPos arg) throws E;
        void visitListProdPos(ListProdPos arg) throws E;
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitTupleParamListPos(TupleParamListPos arg) throws E;
        void visitVariantParamListPos(VariantParamListPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitTupleParamPos(TupleParamPos arg) throws E;
        void visitVariantParamPos(VariantParamPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitProductionListPos(ProductionListPos arg) throws E;
    }

    /**
     * Mirrors ProductionList.Visitor for positions. SelectorOptPos, ProductionPos and
     * VariantParamPos are dispatched to their concrete case, and the other thirteen methods are
     * left to subclasses.
     */
    public static abstract class Visitor<E extends Throwable> implements ProductionListPos.VisitorType<E> {
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
        private final ProductionPos.Switch<Object, E> variantVisit$ProductionPos = new ProductionPos.Switch<Object, E>() {
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg); return null; }
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg); return null; }
            public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg); return null; }
        };
        public final void visitProductionPos(ProductionPos arg) throws E { arg.Switch(variantVisit$ProductionPos); }
        /**
         * This switch has four cases. A TupleProdPos arriving here goes straight to
         * visitTupleProdPos, not through visitProductionPos.
         */
        private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
            public final Object CaseSortIdPos(SortIdPos arg) throws E { visitSortIdPos(arg); return null; }
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg); return null; }
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg); return null; }
            public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg); return null; }
        };
        public final void visitVariantParamPos(VariantParamPos arg) throws E { arg.Switch(variantVisit$VariantParamPos); }
    }

}
