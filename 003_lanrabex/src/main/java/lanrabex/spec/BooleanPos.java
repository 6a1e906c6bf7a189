/*
 * Generated position class of the Lanrabex specification language: position of a Boolean leaf
 * (SortId.isList, TupleParam.isOpt) inside a Specification tree.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/** 
 * The BooleanPos sort allows to access sub-terms and sub-positions of Boolean terms.
 * Similar to Boolean terms, it presents the sort Boolean and its methods.
 */
public interface BooleanPos extends Lanrabex.LeafPos<Boolean> {
    public Boolean term();

    public Lanrabex.TuplePos<?> parent();

    public Lanrabex.SortPos lsib();
    public Lanrabex.SortPos rsib();

    public Lanrabex.SortPos preOrder();
    public Lanrabex.SortPos postOrder();
    public Lanrabex.SortPos postOrderStart();
    public Lanrabex.SortPos follow(List<Integer> ps);


    class Impl extends LanrabexLeafPosImpl<SpecificationPos,Boolean> implements BooleanPos {
        
        
        /** Internal Constructor.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> p,Boolean _l,int i) {
            super(p,_l,i);
        }

        /** Create a fresh position for update after replace.
         * @param root new value of root of replace, must have sort Specification
         * @return fresh position pointing to new root
         */
        @Override protected SpecificationPos freshRootPosition(LanrabexSort root) {
            if (!(root instanceof Specification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            return Lanrabex.SpecificationPos((Specification)root);
        }
        
        @Override public Lanrabex.TuplePos<?> parent() {
            return (Lanrabex.TuplePos<?>)super.parent();
        }

        @Override public Lanrabex.SortPos lsib() {
            return (Lanrabex.SortPos)super.lsib();
        }
        @Override public Lanrabex.SortPos rsib() {
            return (Lanrabex.SortPos)super.rsib();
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

                            public final String sortName() { return "BooleanPos"; }
                        }

    
}
