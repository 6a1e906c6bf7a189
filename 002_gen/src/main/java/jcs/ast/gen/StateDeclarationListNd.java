/*
 * Wraps a list of StateDeclaration terms as a position in a tree rooted at a BoxSpecification.
 * From that position, code can move to the parent, the siblings and the child positions, and can
 * edit the list through the tree. Every editing method in Impl applies the same operation to the
 * underlying term and passes the new term to replace, which yields the node for it. Child
 * positions are built on demand by getElementInstance and kept in the inherited values array,
 * which toList fills before wrapping it. The ListImpl classes hold plain lists of such child
 * positions and refuse null elements.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface StateDeclarationListNd 
    extends JCS.ListNd<StateDeclarationList, StateDeclarationNd, StateDeclaration> 
{
    StateDeclarationList term()                                ;
    StateDeclarationListNd add(StateDeclaration _value)                             ;
    StateDeclarationListNd addAll(LanrabexList<? extends StateDeclaration> _values)           ;
    StateDeclarationListNd remove(StateDeclaration _value)                          ;
    StateDeclarationListNd removeAll(LanrabexList<? extends StateDeclaration> _values)        ;
    StateDeclarationListNd appBack(StateDeclaration _value)                         ;
    StateDeclarationListNd appFront(StateDeclaration _value)                        ;
    StateDeclarationListNd conc(LanrabexList<? extends StateDeclaration> _list)               ;
    StateDeclarationListNd reverse()                                                        ;
    StateDeclarationListNd toSet()                                                          ;
    StateDeclarationListNd setAdd(StateDeclaration _value)                          ;
    StateDeclarationListNd setRemove(StateDeclaration _value)                       ;
    StateDeclarationListNd setUnion(LanrabexList<? extends StateDeclaration> _list)           ;
    StateDeclarationListNd setWithout(LanrabexList<? extends StateDeclaration> _values)       ;
    StateDeclarationListNd setIntersection(LanrabexList<? extends StateDeclaration> _list)    ;
    LanrabexList<StateDeclarationNd> toList()                 ;
    StateDeclarationListNd replace(StateDeclarationList _term)                  ;
    BoxDeclarationNd parent()                               ;
    TypeOptNd lsib()                           ;
    MatchDeclarationListNd rsib()                           ;
    JCS.SortNd preOrder()                              ;
    JCS.SortNd preOrderSkip()                          ;
    JCS.SortNd postOrder()                             ;
    JCS.SortNd postOrderStart()                        ;
    JCS.SortNd follow(List<Integer> _path)             ;
    
    /**
     * Callbacks for this list position and four related position sorts. An implementer must supply
     * all five, because Visitor below gives no defaults.
     */
    static interface VisitorType<E extends Throwable>
    {
        void visitStateDeclarationNd(StateDeclarationNd node) throws E  ;
        void visitIdentifierNd(IdentifierNd node) throws E  ;
        void visitIdentifierListNd(IdentifierListNd node) throws E  ;
        void visitStringNd(StringNd node) throws E  ;
        void visitStateDeclarationListNd(StateDeclarationListNd node) throws E  ;
    }
    
    /**
     * Adds nothing to VisitorType, so a concrete subclass has to implement every visit method
     * itself.
     */
    static abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
    {
    }
    
    /**
     * List position whose root is a BoxSpecificationNd. _term is the StateDeclarationList held
     * here, and the int given to the constructor is this node's index under its parent.
     */
    static class Impl
    extends LanrabexListPosImpl<BoxSpecificationNd, StateDeclarationList, StateDeclarationNd, StateDeclaration>
    implements StateDeclarationListNd
    {
        /**
         * The parent is cast to the raw LanrabexSortPos that the superclass takes, so a parent that
         * is not a LanrabexSortPos fails here with ClassCastException.
         */
        Impl(LanrabexNodePos<BoxSpecificationNd, ?> _parent, StateDeclarationList _list, int _path) {
            super((LanrabexSortPos) _parent, _list, _path);
        }
        /**
         * Builds the position for element _index, giving this list as the parent and the index as
         * its step in the path. toList calls it only for slots that are still null.
         */
        protected StateDeclarationNd getElementInstance(int _index) {
            return JCS.StateDeclarationNd(this, _term.get(_index), _index);
        }
        /**
         * Gives the superclass arrays whose runtime type is StateDeclarationNd[]. The cast of
         * values in toList needs exactly that type.
         */
        protected StateDeclarationNd[] createArray(final int size) {
            return new StateDeclarationNd[size];
        }
        /**
         * Each edit below runs the term's own operation of the same name, for example add or
         * setIntersection, on _term. It returns the node that replace yields for the resulting
         * list.
         */
        public StateDeclarationListNd add(StateDeclaration _value) { 
            return replace(_term.add(_value));
        }
        public StateDeclarationListNd addAll(LanrabexList<? extends StateDeclaration> _values) { 
            return replace(_term.addAll(_values));
        }
        public StateDeclarationListNd remove(StateDeclaration _value) { 
            return replace(_term.remove(_value));
        }
        public StateDeclarationListNd removeAll(LanrabexList<? extends StateDeclaration> _values) { 
            return replace(_term.removeAll(_values));
        }
        public StateDeclarationListNd appBack(StateDeclaration _value) { 
            return replace(_term.appBack(_value));
        }
        public StateDeclarationListNd appFront(StateDeclaration _value) { 
            return replace(_term.appFront(_value));
        }
        public StateDeclarationListNd conc(LanrabexList<? extends StateDeclaration> _list) { 
            return replace(_term.conc(_list));
        }
        public StateDeclarationListNd reverse() { 
            return replace(_term.reverse());
        }
        public StateDeclarationListNd toSet() { 
            return replace(_term.toSet());
        }
        public StateDeclarationListNd setAdd(StateDeclaration _value) { 
            return replace(_term.setAdd(_value));
        }
        public StateDeclarationListNd setRemove(StateDeclaration _value) { 
            return replace(_term.setRemove(_value));
        }
        public StateDeclarationListNd setUnion(LanrabexList<? extends StateDeclaration> _list) { 
            return replace(_term.setUnion(_list));
        }
        public StateDeclarationListNd setWithout(LanrabexList<? extends StateDeclaration> _values) { 
            return replace(_term.setWithout(_values));
        }
        public StateDeclarationListNd setIntersection(LanrabexList<? extends StateDeclaration> _list) { 
            return replace(_term.setIntersection(_list));
        }
        /**
         * Fills every null slot of values before wrapping, because the ListImpl constructor throws
         * IllegalArgumentException on a null element. For example, with size 3 and only slot 1
         * built, slots 0 and 2 are created and slot 1 is reused.
         */
        public LanrabexList<StateDeclarationNd> toList()                 {
            for ( int _i = 0; _i < size(); ++_i )
            {
                if ( values[_i] == null )
                values[_i] = getElementInstance(_i);
            }
            // The qualified name StateDeclarationListNd.ListImpl picks the interface's top-level
            // ListImpl, not the one nested in Impl.
            return new StateDeclarationListNd.ListImpl(values);
        }
        /**
         * Only narrows the return type of the inherited replace, which every edit method above
         * goes through.
         */
        public StateDeclarationListNd replace(StateDeclarationList _term) {
            return (StateDeclarationListNd) super.replace(_term);
        }
        /**
         * The navigation methods below only cast the inherited result. If the node found there has
         * another sort, the cast throws ClassCastException.
         */
        public BoxDeclarationNd parent() {
            return (BoxDeclarationNd)super.parent();
        }
        public TypeOptNd lsib() {
            return (TypeOptNd)super.lsib();
        }
        public MatchDeclarationListNd rsib() {
            return (MatchDeclarationListNd)super.rsib();
        }
        public JCS.SortNd preOrder() {
            return (JCS.SortNd)super.preOrder();
        }
        public JCS.SortNd preOrderSkip() {
            return (JCS.SortNd)super.preOrderSkip();
        }
        public JCS.SortNd postOrder() {
            return (JCS.SortNd)super.postOrder();
        }
        public JCS.SortNd postOrderStart() {
            return (JCS.SortNd)super.postOrderStart();
        }
        public JCS.SortNd follow(List<Integer> _path) {
            return (JCS.SortNd)super.follow(_path);
        }
        /**
         * Makes the root position for a new root term. Anything that is not a BoxSpecification is
         * rejected with IllegalArgumentException before JCS.BoxSpecificationNd is called.
         */
        protected BoxSpecificationNd freshRootPosition(LanrabexSort _newroot) {
            if ( !(_newroot instanceof BoxSpecification) )
            throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
            return JCS.BoxSpecificationNd((BoxSpecification) _newroot);
        }
        public final String sortName()                  { return "StateDeclarationListNd"; }
        public Appendable toString(Appendable sb) throws IOException {
            term().toString(sb);
            sb.append("@" + "BoxSpecification");
            for ( Integer _idx : path() )
            sb.append("." + _idx);
            return sb;
        }
        /**
         * Writes Java source that rebuilds the root position and walks down to this one. For path
         * [0, 2] the output is JCS.BoxSpecificationNd( root term code ).get(0).get(2).
         */
        public Appendable toJavaCode(Appendable sb) throws IOException {
            sb.append("JCS.BoxSpecificationNd");
            sb.append("( ");
            root().term().toJavaCode(sb);
            sb.append(" )");
            for ( int _idx : path() )
            sb.append(".get(" + _idx + ")");
            return sb;
        }
        
        /**
         * Same code as the top-level ListImpl below. toList reaches the top-level one through its
         * qualified name.
         */
        static class ListImpl extends LanrabexListImpl<StateDeclarationNd> implements LanrabexList<StateDeclarationNd>
        {
            ListImpl(StateDeclarationNd... _values)
            {
                super(_values);
                for ( StateDeclarationNd _v : _values )
                if ( _v == null )
                throw new IllegalArgumentException("constructor of lanrabex list for position sort StateDeclarationNd invoked with null element");
            }
            private ListImpl() {}
            /**
             * Rejects null elements, wraps the array in a temporary ListImpl and returns the
             * instance that JCS.unique hands back for it. An empty array passes the null check.
             */
            protected LanrabexList<StateDeclarationNd> createInstance(StateDeclarationNd[] elements, boolean isSet)
            {
                for ( StateDeclarationNd _v : elements )
                if ( _v == null )
                throw new IllegalArgumentException("constructor of lanrabex list for position sort StateDeclarationNd invoked with null element");
                ListImpl uniqueTmp = new ListImpl();
                uniqueTmp.values = elements;
                ListImpl unique = (ListImpl)JCS.unique(uniqueTmp);
                if ( isSet ) unique.set = unique;
                return unique;
            }
            protected StateDeclarationNd[] createArray(final int size) {
                return new StateDeclarationNd[size];
            }
            /**
             * Lists of positions cannot be written as Java code, so this always throws.
             */
            public Appendable toJavaCode(Appendable sb) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
            }
            /**
             * Prints the elements separated by commas. Two elements give LanrabexList( a, b ), and an
             * empty list gives LanrabexList(  ) with two spaces.
             */
            public Appendable toString(Appendable sb) throws IOException {
                boolean isFirst = true;
                sb.append("LanrabexList( ");
                for ( StateDeclarationNd elem : values )
                {
                    if ( isFirst )
                    isFirst = false;
                    else
                    sb.append(", ");
                    elem.toString(sb);
                }
                sb.append(" )");
                return sb;
            }
            public final String sortName()                  { return "<anonymous>"; }
        }
    }
    
    /**
     * Plain list of StateDeclarationNd positions, as returned by toList. The public constructor
     * and createInstance both refuse null elements with IllegalArgumentException.
     */
    static class ListImpl
    extends LanrabexListImpl<StateDeclarationNd> implements LanrabexList<StateDeclarationNd>
    {
        /**
         * A null anywhere in _values throws after super has stored the values, so the half-built
         * list never reaches the caller.
         */
        ListImpl(StateDeclarationNd... _values)
        {
            super(_values);
            for ( StateDeclarationNd _v : _values )
            if ( _v == null )
            throw new IllegalArgumentException("constructor of lanrabex list for position sort StateDeclarationNd invoked with null element");
        }
        /**
         * Empty instance, used only by createInstance, which sets values directly afterwards.
         */
        private ListImpl() {}
        /**
         * Factory for derived lists: it checks for nulls first, so a bad array never reaches
         * JCS.unique. The result is whatever instance JCS.unique returns for the temporary list,
         * cast to ListImpl.
         */
        protected LanrabexList<StateDeclarationNd> createInstance(StateDeclarationNd[] elements, boolean isSet)
        {
            for ( StateDeclarationNd _v : elements )
            if ( _v == null )
            throw new IllegalArgumentException("constructor of lanrabex list for position sort StateDeclarationNd invoked with null element");
            ListImpl uniqueTmp = new ListImpl();
            uniqueTmp.values = elements;
            ListImpl unique = (ListImpl)JCS.unique(uniqueTmp);
            // For a set result, the set field points back at the list itself. When isSet is false,
            // the field is left untouched.
            if ( isSet ) unique.set = unique;
            return unique;
        }
        /**
         * Gives arrays whose runtime type matches the element sort StateDeclarationNd.
         */
        protected StateDeclarationNd[] createArray(final int size) {
            return new StateDeclarationNd[size];
        }
        /**
         * Always throws, since a bare list of positions has no single root to rebuild from.
         */
        public Appendable toJavaCode(Appendable sb) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }
        /**
         * For example, elements a and b print as LanrabexList( a, b ). Each element writes itself
         * through its own toString(Appendable).
         */
        public Appendable toString(Appendable sb) throws IOException {
            boolean isFirst = true;
            sb.append("LanrabexList( ");
            for ( StateDeclarationNd elem : values )
            {
                if ( isFirst )
                isFirst = false;
                else
                sb.append(", ");
                elem.toString(sb);
            }
            sb.append(" )");
            return sb;
        }
        /**
         * Lists of positions report no sort name of their own.
         */
        public final String sortName()                  { return "<anonymous>"; }
    }
}
