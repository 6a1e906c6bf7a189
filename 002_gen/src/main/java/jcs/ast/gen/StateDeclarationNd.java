/*
 * Represents one StateDeclaration term as a position in a tree rooted at a BoxSpecification, with
 * two children: ident at index 0 and idents at index 1. Child positions are created on first
 * access and cached in two fields that ident(), idents() and get share. Once a child is created,
 * later calls return that same object. Replacement methods change one child in the term and hand
 * the new term to replace. The navigation methods only narrow inherited results by casting.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface StateDeclarationNd 
    extends JCS.TupleNd<StateDeclaration> 
{
    IdentifierNd ident()                                       ;
    StateDeclarationNd replaceIdent(Identifier _child)                    ;
    IdentifierListNd idents()                                  ;
    StateDeclarationNd replaceIdents(IdentifierList _child)               ;
    TypeNd get(final int _child_idx)                                     ;
    int size()                                                  ;
    StateDeclaration term()                                ;
    StateDeclarationNd replace(StateDeclaration _term)                  ;
    StateDeclarationListNd parent()                            ;
    StateDeclarationNd lsib()                              ;
    StateDeclarationNd rsib()                              ;
    JCS.SortNd preOrder()                              ;
    JCS.SortNd preOrderSkip()                          ;
    JCS.SortNd postOrder()                             ;
    JCS.SortNd postOrderStart()                        ;
    JCS.SortNd follow(List<Integer> _path)             ;
    
    /**
     * Callbacks for this tuple position and three other position sorts. Visitor below adds no
     * defaults, so subclasses implement all four.
     */
    static interface VisitorType<E extends Throwable>
    {
        void visitIdentifierNd(IdentifierNd node) throws E  ;
        void visitIdentifierListNd(IdentifierListNd node) throws E  ;
        void visitStringNd(StringNd node) throws E  ;
        void visitStateDeclarationNd(StateDeclarationNd node) throws E  ;
    }
    
    static abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
    {
    }
    
    /**
     * Tuple position over a StateDeclaration whose root is a BoxSpecificationNd.
     */
    static class Impl
    extends LanrabexTuplePosImpl<BoxSpecificationNd, StateDeclaration>
    implements StateDeclarationNd
    {
        /**
         * Cached child positions, null until first requested. They are built from the children of
         * _term with path steps 0 and 1.
         */
        private IdentifierNd _ident = null;
        private IdentifierListNd _idents = null;
        
        public IdentifierNd ident() {
            if ( _ident == null )
            _ident = JCS.IdentifierNd(this, _term.ident(), 0);
            return _ident;
        }
        /**
         * Builds a StateDeclaration with the new identifier and returns the node that replace
         * gives for it. This method leaves _ident untouched.
         */
        public StateDeclarationNd replaceIdent(Identifier _child) { 
            return replace(_term.replaceIdent(_child));
        }
        public IdentifierListNd idents() {
            if ( _idents == null )
            _idents = JCS.IdentifierListNd(this, _term.idents(), 1);
            return _idents;
        }
        public StateDeclarationNd replaceIdents(IdentifierList _child) { 
            return replace(_term.replaceIdents(_child));
        }
        Impl(LanrabexNodePos<BoxSpecificationNd, ?> _parent, StateDeclaration _term, int _path) {
            super((LanrabexSortPos) _parent, _term, _path);
        }
        /**
         * Negative indices count from the end: -1 maps to 1 (idents) and -2 maps to 0 (ident). -3
         * maps to -1 and hits the negative-parameter error, and 2 or more hits the too-large
         * error.
         */
        public TypeNd get(final int _child_idx) {
            int idx = (_child_idx < 0)?(2 + _child_idx):_child_idx;
            switch(idx){
                // Shares its cache with ident(), so get(0) and ident() return the same object once
                // either has run.
                case 0 :
                if ( _ident == null )
                _ident = JCS.IdentifierNd(this, _term.ident(), 0);
                return _ident;
                case 1 :
                if ( _idents == null )
                _idents = JCS.IdentifierListNd(this, _term.idents(), 1);
                return _idents;
                default :
                if ( idx >= 0 )
                throw new IllegalArgumentException("get on sort StateDeclarationNd invoked with too large parameter " + _child_idx + ", sort has only " + size() + " components");
                else
                throw new IllegalArgumentException("get on sort StateDeclarationNd invoked with negative parameter " + _child_idx);
            }
        }
        /**
         * Fixed at the two components ident and idents. The error message in get quotes this
         * value.
         */
        public int size() {
            return 2;
        }
        public StateDeclarationNd replace(StateDeclaration _term) {
            return (StateDeclarationNd) super.replace(_term);
        }
        /**
         * These methods only cast. They throw ClassCastException if the parent or sibling found
         * has another sort.
         */
        public StateDeclarationListNd parent() {
            return (StateDeclarationListNd)super.parent();
        }
        public StateDeclarationNd lsib() {
            return (StateDeclarationNd)super.lsib();
        }
        public StateDeclarationNd rsib() {
            return (StateDeclarationNd)super.rsib();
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
         * Rejects a new root term that is not a BoxSpecification with IllegalArgumentException.
         */
        protected BoxSpecificationNd freshRootPosition(LanrabexSort _newroot) {
            if ( !(_newroot instanceof BoxSpecification) )
            throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
            return JCS.BoxSpecificationNd((BoxSpecification) _newroot);
        }
        public final String sortName()                  { return "StateDeclarationNd"; }
        public Appendable toString(Appendable sb) throws IOException {
            term().toString(sb);
            sb.append("@" + "BoxSpecification");
            for ( Integer _idx : path() )
            sb.append("." + _idx);
            return sb;
        }
        /**
         * Emits code that rebuilds the root and then follows the path with one get call per step,
         * for example .get(1).get(0).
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
    }
}
