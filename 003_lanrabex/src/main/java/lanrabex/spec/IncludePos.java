/*
 * Gives position access to an Include tuple of three leaves: name and filename as StringPos at
 * indices 0 and 1, and line as IntegerPos at index 2. Leaf positions are created on first request
 * and cached in one field per component. The named accessors and get share these fields, so both
 * return the same object. Each replaceX call builds a changed Include term and passes it to
 * replace, which yields the position for the new term.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/** 
 * The IncludePos sort allows to access sub-terms and sub-positions of Include terms.
 * Similar to Include terms, it presents the sort Include and its methods.
 */
public interface IncludePos extends Lanrabex.TuplePos<Include> {
    public Include term();

    
    public StringPos name();
    public IncludePos replaceName(String n);
    public StringPos filename();
    public IncludePos replaceFilename(String n);
    public IntegerPos line();
    public IncludePos replaceLine(Integer n);

    /**
     * Accepts indices 0 to 2, or negative indices counted from the end.
     */
    public Lanrabex.LeafPos<?> get(int i);
    public int size();

    public IncludePos replace(Include n);

    public IncludeListPos parent();

    public IncludePos lsib();
    public IncludePos rsib();

    public Lanrabex.SortPos preOrder();
    public Lanrabex.SortPos postOrder();
    public Lanrabex.SortPos postOrderStart();
    public Lanrabex.SortPos follow(List<Integer> ps);


    class Impl extends LanrabexTuplePosImpl<SpecificationPos,Include> implements IncludePos {
        
        /**
         * Stays null until name() or get(0) first asks for it; the position is then kept for later
         * calls.
         */
        private StringPos _name = null; 
        public StringPos name() { 
            if (_name==null) { _name = Lanrabex.StringPos(this,_term.name(),0); }
            return _name;
        } 
        /**
         * Goes through replace, so the result is a different position and the cached leaf
         * positions of this one are not updated.
         */
        public IncludePos replaceName(String n) { return replace(_term.replaceName(n)); }
        
        private StringPos _filename = null; 
        public StringPos filename() { 
            if (_filename==null) { _filename = Lanrabex.StringPos(this,_term.filename(),1); }
            return _filename;
        } 
        public IncludePos replaceFilename(String n) { return replace(_term.replaceFilename(n)); }
        
        private IntegerPos _line = null; 
        public IntegerPos line() { 
            if (_line==null) { _line = Lanrabex.IntegerPos(this,_term.line(),2); }
            return _line;
        } 
        public IncludePos replaceLine(Integer n) { return replace(_term.replaceLine(n)); }
        
        /** Internal Constructor. 
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,Include _t,int i) {
            super(p,_t,i);
        }

        public Lanrabex.LeafPos<?> get(int i) {
            // negative indices count from the end
            int j = i;
            // Adding the component count maps -1 to 2 (line) and -3 to 0 (name); -4 becomes -1 and
            // falls through to default.
            if (j<0) { j += 3; }
            switch (j) {
                
                case 0:
                    if (_name==null) { _name = Lanrabex.StringPos(this,_term.name(),0);}
                    return _name;

                case 1:
                    if (_filename==null) { _filename = Lanrabex.StringPos(this,_term.filename(),1);}
                    return _filename;

                case 2:
                    if (_line==null) { _line = Lanrabex.IntegerPos(this,_term.line(),2);}
                    return _line;

                default: 
                    // The message shows the caller's original index i, not the adjusted j.
                    if (j < 0) throw new IllegalArgumentException("get on sort IncludePos invoked with negative parameter "+i);
                    else throw new IllegalArgumentException("get on sort IncludePos invoked with too large parameter "+i+", sort has only 3 components");
            }
        }
        
        /**
         * Matches the three cases handled in get.
         */
        public int size() { return 3; }
        @Override public IncludePos replace(Include _t) {
            return (IncludePos)super.replace(_t);
        }
        
        /** Create a fresh position for update after replace.
         * @param root new value of root of replace, must have sort Specification
         * @return fresh position pointing to new root
         */
        @Override protected SpecificationPos freshRootPosition(LanrabexSort root) {
            // Rejects a new root that is not a Specification term before building the fresh root
            // position.
            if (!(root instanceof Specification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            return Lanrabex.SpecificationPos((Specification)root);
        }
        
        /**
         * The cast assumes that every Include position sits inside an IncludeList position.
         */
        @Override public IncludeListPos parent() {
            return (IncludeListPos)super.parent();
        }

        /**
         * The siblings of an Include in a list are other Include positions, hence the narrowed
         * type.
         */
        @Override public IncludePos lsib() {
            return (IncludePos)super.lsib();
        }
        @Override public IncludePos rsib() {
            return (IncludePos)super.rsib();
        }

        @Override public Lanrabex.SortPos preOrder() {
            return (Lanrabex.SortPos)super.preOrder();
        }
        @Override public Lanrabex.SortPos postOrder() {
            return (Lanrabex.SortPos)super.postOrder();
        }
        @Override public Lanrabex.SortPos postOrderStart() {
            return (Lanrabex.SortPos)super.postOrderStart();
        }
        @Override public Lanrabex.SortPos follow(List<Integer> ps) {
            return (Lanrabex.SortPos)super.follow(ps);
        }
        
        /**
         * The generated code rebuilds the root position and chains one get call per path index,
         * e.g. ".get(1).get(0)" for path 1, 0.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            w.append("Lanrabex.SpecificationPos");
            w.append("( ");
            root().term().toJavaCode(w);
            w.append(" )");
            for (int i : path()) {
                w.append(".get("+i+")");
            }
            return w;
        }
        public Appendable toString(Appendable w) throws IOException {
            term().toString(w);
            w.append("@Specification");
            for (int i : path()) {
                w.append("."+i);
            }
            return w;
        }

                            public final String sortName() { return "IncludePos"; }
                        }

    /**
     * Covers the position sorts reachable from an Include: its String and Integer leaves and the
     * tuple itself.
     */
    public interface VisitorType<E extends Throwable> {
        public void visitStringPos(StringPos p) throws E;
        public void visitIntegerPos(IntegerPos p) throws E;
        public void visitIncludePos(IncludePos p) throws E;
    }
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }
    
}
