/*
 * Gives a leaf position over a plain Integer value. It has no children, so it only navigates to
 * its parent, siblings and traversal neighbours, supplies a fresh Specification root position
 * after replace, and prints itself. Each navigation method narrows the inherited result with a
 * cast.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/** 
 * The IntegerPos sort allows to access sub-terms and sub-positions of Integer terms.
 * Similar to Integer terms, it presents the sort Integer and its methods.
 */
public interface IntegerPos extends Lanrabex.LeafPos<Integer> {
    public Integer term();

    public Lanrabex.TuplePos<?> parent();

    /**
     * Both siblings are typed as StringPos; the casts throw ClassCastException if the actual
     * sibling is of another sort.
     */
    public StringPos lsib();
    public StringPos rsib();

    public Lanrabex.SortPos preOrder();
    public Lanrabex.SortPos postOrder();
    public Lanrabex.SortPos postOrderStart();
    public Lanrabex.SortPos follow(List<Integer> ps);


    class Impl extends LanrabexLeafPosImpl<SpecificationPos,Integer> implements IntegerPos {
        
        
        /** Internal Constructor.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,Integer _l,int i) {
            // Takes the parent position, the Integer value and this leaf's index within the
            // parent.
            super(p,_l,i);
        }

        /** Create a fresh position for update after replace.
         * @param root new value of root of replace, must have sort Specification
         * @return fresh position pointing to new root
         */
        @Override protected SpecificationPos freshRootPosition(LanrabexSort root) {
            // A new root that is not a Specification term raises IllegalArgumentException.
            if (!(root instanceof Specification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            return Lanrabex.SpecificationPos((Specification)root);
        }
        
        @Override public Lanrabex.TuplePos<?> parent() {
            return (Lanrabex.TuplePos<?>)super.parent();
        }

        @Override public StringPos lsib() {
            return (StringPos)super.lsib();
        }
        @Override public StringPos rsib() {
            return (StringPos)super.rsib();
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
         * Builds a Java expression that reaches this leaf from a rebuilt root position through one
         * get call per path index.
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
            w.append(term().toString());
            w.append("@Specification");
            for (int i : path()) {
                w.append("."+i);
            }
            return w;
        }

                            public final String sortName() { return "IntegerPos"; }
                        }

    
}
