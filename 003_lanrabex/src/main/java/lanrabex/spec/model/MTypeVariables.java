/*
 * Defines the MTypeVariables list sort, whose elements are MTypeVariable values. Its Visitor turns
 * visits to abstract sorts into visits to their concrete variants through two prebuilt Switch
 * objects. Impl extends LanrabexListImpl. Its createInstance rejects null elements, interns each new
 * list through Model.unique and can mark the result as a set. The list operations are redeclared
 * so they return MTypeVariables, and each Impl override only casts the inherited result.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/** Sort "Model.MTypeVariables". */
public interface MTypeVariables extends LanrabexList<MTypeVariable> {
    /** Abstract visitor class for the sort "Model.MTypeVariables". */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Built once per visitor as a final field and shared by visitMNonGenericType, visitMType
         * and visitMTypeOrWildcard. Each case forwards the concrete value to its visit method. It
         * returns null because the Switch needs a result and a visit has none.
         */
        private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
            @Override
            public final Object CaseMWildcard(MWildcard e) throws E{
                visitMWildcard(e);
                return null;
            }
            
            @Override
            public final Object CaseMWildcardLB(MWildcardLB e) throws E{
                visitMWildcardLB(e);
                return null;
            }
            
            @Override
            public final Object CaseMWildcardUB(MWildcardUB e) throws E{
                visitMWildcardUB(e);
                return null;
            }
            
            @Override
            public final Object CaseMGenericTypeApp(MGenericTypeApp e) throws E{
                visitMGenericTypeApp(e);
                return null;
            }
            
            @Override
            public final Object CaseMJavaType(MJavaType e) throws E{
                visitMJavaType(e);
                return null;
            }
            
            @Override
            public final Object CaseMLanrabexType(MLanrabexType e) throws E{
                visitMLanrabexType(e);
                return null;
            }
            
            @Override
            public final Object CaseMInnerType(MInnerType e) throws E{
                visitMInnerType(e);
                return null;
            }
        };
        
        /**
         * The same dispatch for SortDescriptor, covering its five concrete descriptor kinds. It is
         * shared by visitSortDescriptor and visitTermSortDescriptor, so both reach the same visit
         * methods.
         */
        private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
            @Override
            public final Object CasePosSortDescriptor(PosSortDescriptor e) throws E{
                visitPosSortDescriptor(e);
                return null;
            }
            
            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor e) throws E{
                visitTupleTermSortDescriptor(e);
                return null;
            }
            
            @Override
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor e) throws E{
                visitListTermSortDescriptor(e);
                return null;
            }
            
            @Override
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor e) throws E{
                visitVariantTermSortDescriptor(e);
                return null;
            }
            
            @Override
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor e) throws E{
                visitExternTermSortDescriptor(e);
                return null;
            }
        };
        
        /**
         * This method is final, so a subclass handles only the concrete cases. e.Switch selects
         * the case for e's runtime class; for example, an MJavaType value visited here ends in
         * visitMJavaType. The wider MTypeOrWildcard switch is accepted here, so this method and
         * the next two share one dispatch table.
         */
        @Override
        public final void visitMNonGenericType(MNonGenericType e) throws E{
            e.Switch(variantVisit$MTypeOrWildcard);
        }
        
        @Override
        public final void visitMType(MType e) throws E{
            e.Switch(variantVisit$MTypeOrWildcard);
        }
        
        @Override
        public final void visitMTypeOrWildcard(MTypeOrWildcard e) throws E{
            e.Switch(variantVisit$MTypeOrWildcard);
        }
        
        /**
         * This method is final and sends each descriptor to the visit method for its concrete
         * class, such as visitListTermSortDescriptor for a ListTermSortDescriptor.
         */
        @Override
        public final void visitSortDescriptor(SortDescriptor e) throws E{
            e.Switch(variantVisit$SortDescriptor);
        }
        
        /**
         * This reuses the full SortDescriptor switch rather than a separate one, so a
         * TermSortDescriptor goes through the same case methods as visitSortDescriptor.
         */
        @Override
        public final void visitTermSortDescriptor(TermSortDescriptor e) throws E{
            e.Switch(variantVisit$SortDescriptor);
        }
        
    }
    
    /** Visitor interface for the sort "Model.MTypeVariables". */
    interface VisitorType<E extends Throwable> {
        /** Visitor method for the sort "Model.MTypeVariable". */
        void visitMTypeVariable(MTypeVariable symbol) throws E;
        
        /** Visitor method for String values. */
        void visitString(String string) throws E;
        
        /** Visitor method for the sort "Model.MTypes". */
        void visitMTypes(MTypes types) throws E;
        
        /** Visitor method for the sort "Model.MType". */
        void visitMType(MType type) throws E;
        
        /** Visitor method for the sort "Model.MNonGenericType". */
        void visitMNonGenericType(MNonGenericType type) throws E;
        
        /** Visitor method for the sort "Model.MGenericTypeApp". */
        void visitMGenericTypeApp(MGenericTypeApp app) throws E;
        
        /** Visitor method for the sort "Model.MJavaType". */
        void visitMJavaType(MJavaType type) throws E;
        
        /** Visitor method for the sort "Model.MLanrabexType". */
        void visitMLanrabexType(MLanrabexType type) throws E;
        
        /** Visitor method for the sort "Model.MInnerType". */
        void visitMInnerType(MInnerType type) throws E;
        
        /** Visitor method for the sort "Model.MTypeOrWildcards". */
        void visitMTypeOrWildcards(MTypeOrWildcards wildcards) throws E;
        
        /** Visitor method for the sort "Strings". */
        void visitStrings(Strings strings) throws E;
        
        /** Visitor method for the sort "SortDescriptor". */
        void visitSortDescriptor(SortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "TermSortDescriptor". */
        void visitTermSortDescriptor(TermSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "PosSortDescriptor". */
        void visitPosSortDescriptor(PosSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "TupleTermSortDescriptor". */
        void visitTupleTermSortDescriptor(TupleTermSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "ListTermSortDescriptor". */
        void visitListTermSortDescriptor(ListTermSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "VariantTermSortDescriptor". */
        void visitVariantTermSortDescriptor(VariantTermSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "ExternTermSortDescriptor". */
        void visitExternTermSortDescriptor(ExternTermSortDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "Model.MTypeOrWildcard". */
        void visitMTypeOrWildcard(MTypeOrWildcard wildcard) throws E;
        
        /** Visitor method for Integer values. */
        void visitInteger(Integer integer) throws E;
        
        /** Visitor method for Boolean values. */
        void visitBoolean(Boolean bool) throws E;
        
        /** Visitor method for the sort "PosStructDescriptor". */
        void visitPosStructDescriptor(PosStructDescriptor descriptor) throws E;
        
        /** Visitor method for the sort "Model.MWildcard". */
        void visitMWildcard(MWildcard wildcard) throws E;
        
        /** Visitor method for the sort "Model.MWildcardLB". */
        void visitMWildcardLB(MWildcardLB wildcard) throws E;
        
        /** Visitor method for the sort "Model.MWildcardUB". */
        void visitMWildcardUB(MWildcardUB wildcard) throws E;
        
        /** Visitor method for the sort "Model.MTypeVariables". */
        void visitMTypeVariables(MTypeVariables list) throws E;
    }
    
    /**
     * These redeclarations narrow the return type of the inherited list operations to
     * MTypeVariables. This lets callers chain calls, for example list.add(v).reverse(), without
     * casting.
     */
    @Override
    public MTypeVariables add(MTypeVariable value);
    
    @Override
    public MTypeVariables addAll(LanrabexList<? extends MTypeVariable> values);
    
    @Override
    public MTypeVariables remove(MTypeVariable value);
    
    @Override
    public MTypeVariables removeAll(LanrabexList<? extends MTypeVariable> values);
    
    @Override
    public MTypeVariables appBack(MTypeVariable value);
    
    @Override
    public MTypeVariables appFront(MTypeVariable value);
    
    @Override
    public MTypeVariables conc(LanrabexList<? extends MTypeVariable> other);
    
    @Override
    public MTypeVariables front();
    
    @Override
    public MTypeVariables back();
    
    @Override
    public MTypeVariables reverse();
    
    @Override
    public MTypeVariables sublist(int from, int to);
    
    @Override
    public MTypeVariables replace(int index, Object value);
    
    @Override
    public MTypeVariables toSet();
    
    @Override
    public MTypeVariables setAdd(MTypeVariable value);
    
    @Override
    public MTypeVariables setRemove(MTypeVariable value);
    
    @Override
    public MTypeVariables setUnion(LanrabexList<? extends MTypeVariable> other);
    
    @Override
    public MTypeVariables setIntersection(LanrabexList<? extends MTypeVariable> other);
    
    @Override
    public MTypeVariables setWithout(LanrabexList<? extends MTypeVariable> other);
    
    
    /**
     * The concrete list. Elements are held in the inherited values array, and the set field marks
     * a list that is its own set form.
     */
    class Impl extends LanrabexListImpl<MTypeVariable> implements MTypeVariables {
        /**
         * The array goes to the superclass first and is checked afterwards. Any null element
         * throws IllegalArgumentException, so Impl(a, null) fails even though a is valid. Unlike
         * createInstance, this constructor does not intern through Model.unique.
         */
        Impl(MTypeVariable... values) {
            super(values);
            
            // The check runs over every element, so a null at any position is rejected, not just
            // the first.
            for(MTypeVariable value : values){
                if(value == null){
                    throw new IllegalArgumentException("constructor of sort MTypeVariables invoked with null element");
                }
            }
        }
        
        /**
         * This constructor leaves values unset. In the code shown it is called only from
         * createInstance, which assigns values before the object is used.
         */
        private Impl() {
        }
        
        /**
         * Builds a list of this sort from a raw element array. The steps are: reject any null
         * element, wrap the array in a fresh Impl, and pass it through Model.unique. If set is
         * true, the instance that comes back is marked as its own set form.
         */
        @Override
        protected MTypeVariables createInstance(MTypeVariable[] values, boolean set) {
            // This repeats the constructor's null rule because this path skips that constructor.
            // Without the check, a list built by an operation could hold null.
            for(MTypeVariable value : values){
                if(value == null){
                    throw new IllegalArgumentException("constructor of sort MTypeVariables invoked with null element");
                }
            }
            
            Impl value = new Impl();
            // The array is stored directly rather than through a constructor argument, so nothing
            // here copies it.
            value.values = values;
            // Model.unique may hand back a different instance than the one just built. The cast
            // assumes that instance is also an Impl, and every later step works on the returned
            // value rather than the fresh one.
            value = (Impl) Model.unique(value);
            // The flag is set only after interning, so it lands on the instance that callers
            // actually receive.
            if(set) value.set = value;
            return value;
        }
        
        
        /**
         * Java cannot create arrays of a generic type, so the generic superclass calls this method
         * whenever it needs a correctly typed element array of a given length.
         */
        @Override
        protected MTypeVariable[] createArray(int length) {
            return new MTypeVariable[length];
        }
        
        
        /**
         * This and the overrides that follow only narrow the return type. Each cast holds as long
         * as the inherited operation builds its result through createInstance, which always
         * returns an Impl.
         */
        @Override
        public MTypeVariables add(MTypeVariable value) {
            return (MTypeVariables) super.add(value);
        }
        
        @Override
        public MTypeVariables addAll(LanrabexList<? extends MTypeVariable> others) {
            return (MTypeVariables) super.addAll(others);
        }
        
        @Override
        public MTypeVariables remove(MTypeVariable value) {
            return (MTypeVariables) super.remove(value);
        }
        
        @Override
        public MTypeVariables removeAll(LanrabexList<? extends MTypeVariable> others) {
            return (MTypeVariables) super.removeAll(others);
        }
        
        @Override
        public MTypeVariables appBack(MTypeVariable value) {
            return (MTypeVariables) super.appBack(value);
        }
        
        @Override
        public MTypeVariables appFront(MTypeVariable value) {
            return (MTypeVariables) super.appFront(value);
        }
        
        @Override
        public MTypeVariables conc(LanrabexList<? extends MTypeVariable> other) {
            return (MTypeVariables) super.conc(other);
        }
        
        @Override
        public MTypeVariables front() {
            return (MTypeVariables) super.front();
        }
        
        @Override
        public MTypeVariables back() {
            return (MTypeVariables) super.back();
        }
        
        @Override
        public MTypeVariables reverse() {
            return (MTypeVariables) super.reverse();
        }
        
        @Override
        public MTypeVariables sublist(int from, int to) {
            return (MTypeVariables) super.sublist(from, to);
        }
        
        /**
         * The parameter is Object to match the inherited signature, so this override does not
         * check the element type itself.
         */
        @Override
        public MTypeVariables replace(int index, Object value) {
            return (MTypeVariables) super.replace(index, value);
        }
        
        /**
         * The result is cast like the others. A list that createInstance marked as a set has
         * itself in its set field.
         */
        @Override
        public MTypeVariables toSet() {
            return (MTypeVariables) super.toSet();
        }
        
        @Override
        public MTypeVariables setAdd(MTypeVariable value) {
            return (MTypeVariables) super.setAdd(value);
        }
        
        @Override
        public MTypeVariables setRemove(MTypeVariable value) {
            return (MTypeVariables) super.setRemove(value);
        }
        
        @Override
        public MTypeVariables setUnion(LanrabexList<? extends MTypeVariable> other) {
            return (MTypeVariables) super.setUnion(other);
        }
        
        @Override
        public MTypeVariables setIntersection(LanrabexList<? extends MTypeVariable> other) {
            return (MTypeVariables) super.setIntersection(other);
        }
        
        @Override
        public MTypeVariables setWithout(LanrabexList<? extends MTypeVariable> other) {
            return (MTypeVariables) super.setWithout(other);
        }
        
        /**
         * Appends a Java expression for this list, then returns the same Appendable so calls can
         * chain. For elements a and b the output is Model.MTypeVariables( A, B ), where A and B
         * are each element's own toJavaCode output. An empty list gives Model.MTypeVariables(  )
         * with two spaces between the parentheses.
         */
        public Appendable toJavaCode(Appendable app) throws IOException {
            app.append("Model.MTypeVariables");
            app.append("( ");
            
            // The first flag puts a comma before every element except the first: three elements
            // produce exactly two ", " separators.
            boolean first=true;
            for(MTypeVariable value : values){
                if(first) first = false;
                else app.append(", ");
                // Each element writes into the same Appendable. An IOException from an element
                // stops output partway through and propagates to the caller.
                value.toJavaCode(app);
            }
            
            app.append(" )");
            return app;
        }
        
        /**
         * Same layout as toJavaCode but without the Model prefix, and it calls toString(app) on
         * each element. For one element x it produces MTypeVariables( X ), where X is that
         * element's own toString output.
         */
        public Appendable toString(Appendable app) throws IOException {
            app.append("MTypeVariables");
            app.append("( ");
            
            boolean first=true;
            for(MTypeVariable value : values){
                if(first) first = false;
                else app.append(", ");
                value.toString(app);
            }
            
            app.append(" )");
            return app;
        }
        
        /**
         * Returns a fixed name for this sort, independent of the list's contents. It is final, so
         * no subclass can change it.
         */
        public final String sortName(){
            return "MTypeVariables";
        }
    }
}
