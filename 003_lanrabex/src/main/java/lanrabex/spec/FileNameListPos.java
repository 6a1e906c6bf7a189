/*
 * Generated position class of the Lanrabex specification language: position of the FileNameList of
 * a Specification.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of the FileNameList held by a Specification. Its elements are addressed as StringPos
 * positions, and its changing operations return positions on the resulting tree.
 */
public interface FileNameListPos extends Lanrabex.ListPos<FileNameList,StringPos,String> {
    public FileNameList term();

    public FileNameListPos add(String n);
    public FileNameListPos addAll(LanrabexList<? extends String> l);
    public FileNameListPos remove(String n);
    public FileNameListPos removeAll(LanrabexList<? extends String> l);
    public FileNameListPos appBack(String n);
    public FileNameListPos appFront(String n);
    public FileNameListPos conc(LanrabexList<? extends String> l);
    public FileNameListPos reverse();
    public FileNameListPos toSet();
    public FileNameListPos setAdd(String n);
    public FileNameListPos setRemove(String n);
    public FileNameListPos setUnion(LanrabexList<? extends String> l);
    public FileNameListPos setWithout(LanrabexList<? extends String> l);
    public FileNameListPos setIntersection(LanrabexList<? extends String> l);
    public LanrabexList<StringPos> toList();

    public FileNameListPos replace(FileNameList n);

    SpecificationPos parent();
    /**
     * The left sibling is fixed as a ProductionListPos, while the right sibling is only typed as a
     * general sort position.
     */
    ProductionListPos lsib();
    Lanrabex.SortPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /** Anonymous list of StringPos positions, as returned by toList */
    class ListImpl extends LanrabexListImpl<StringPos> implements LanrabexList<StringPos> {
        /**
         * Rejects null positions after handing the array to the base class, so a null element
         * makes construction throw.
         */
        ListImpl(StringPos... elems) { super(elems); 
            for (StringPos n : elems) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
            }
        }
        // helper constructor to allow trick in createInstance
        private ListImpl() { };

        /**
         * Factory for the results of list operations on position lists. It applies the same null
         * check, builds a fresh instance with values set directly and uses the instance returned
         * by Lanrabex.unique as the result. When distinct is true, that instance's set field
         * points to itself.
         */
        @Override protected LanrabexList<StringPos> createInstance(StringPos[] a,boolean distinct) { 
            for (StringPos n : a) {
                if (n==null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
            }
            ListImpl res = new ListImpl(); res.values = a; res = (ListImpl)Lanrabex.unique(res);
            if (distinct) res.set=res;
            return res;
        }

        /**
         * Typed array factory for the generic base class.
         */
        @Override protected StringPos[] createArray(int size) {
            return new StringPos[size];
        }

        /**
         * Renders as "LanrabexList( ... )", with each element written by its own toString and
         * separated by commas.
         */
        public Appendable toString(Appendable w) throws IOException {
            boolean empty = true;
            w.append("LanrabexList( ");
            for (StringPos n : values) { 
                if (empty) empty = false;
                else w.append(", ");
                n.toString(w); 
            }
            w.append(" )");
            return w;
        }
        /**
         * Always throws, so a list of positions has no Java code form.
         */
        public Appendable toJavaCode(Appendable w) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        public final String sortName() { return "<anonymous>"; }
    }

    class Impl extends LanrabexListPosImpl<SpecificationPos,FileNameList,StringPos,String> implements FileNameListPos {
        /**
         * Builds the StringPos for element i on demand, with this position as parent, the string
         * at index i as its term and i as its child index.
         */
        @Override protected StringPos getElementInstance(int i) {
            return Lanrabex.StringPos(this,_term.get(i),i);
        }

        @Override protected StringPos[] createArray(int size) {
            return new StringPos[size];
        }

        Impl(LanrabexNodePos<SpecificationPos,?> p,FileNameList _l,int i) {
            super(p,_l,i);
        }

        /**
         * Each changing operation applies the same operation to the underlying term and passes the
         * new list to replace. The result is the position of the new list in a rebuilt tree, not a
         * changed copy of this position.
         */
        public FileNameListPos add(String n) { return replace(_term.add(n)); }
        public FileNameListPos addAll(LanrabexList<? extends String> l) { return replace(_term.addAll(l)); }
        public FileNameListPos remove(String n) { return replace(_term.remove(n)); }
        public FileNameListPos removeAll(LanrabexList<? extends String> l) { return replace(_term.removeAll(l)); }
        public FileNameListPos appBack(String n) { return replace(_term.appBack(n)); }
        public FileNameListPos appFront(String n) { return replace(_term.appFront(n)); }
        public FileNameListPos conc(LanrabexList<? extends String> l) { return replace(_term.conc(l)); }
        public FileNameListPos reverse() { return replace(_term.reverse()); }
        public FileNameListPos toSet() { return replace(_term.toSet()); }
        public FileNameListPos setAdd(String n) { return replace(_term.setAdd(n)); }
        public FileNameListPos setRemove(String n) { return replace(_term.setRemove(n)); }
        public FileNameListPos setUnion(LanrabexList<? extends String> l) { return replace(_term.setUnion(l)); }
        public FileNameListPos setWithout(LanrabexList<? extends String> l) { return replace(_term.setWithout(l)); }
        public FileNameListPos setIntersection(LanrabexList<? extends String> l) { return replace(_term.setIntersection(l)); }

        /**
         * Fills every still-empty slot of the cached values array with its element position before
         * wrapping the array in a ListImpl. The ListImpl constructor rejects null elements, so
         * this loop has to run first.
         */
        public LanrabexList<StringPos> toList() { 
            for (int i = 0 ; i<size() ; i++) {
                if (values[i]==null) { values[i] = getElementInstance(i); }
            }
            return new FileNameListPos.ListImpl(values); 
        }

        /**
         * Only narrows the base class result to FileNameListPos.
         */
        @Override public FileNameListPos replace(FileNameList _l) {
            return (FileNameListPos)super.replace(_l);
        }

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
        public ProductionListPos lsib() { return (ProductionListPos)super.lsib(); }
        @Override
        public Lanrabex.SortPos rsib() { return (Lanrabex.SortPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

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
        public final String sortName() { return "FileNameListPos"; }

    }

    /**
     * Visitor over this position sort and its StringPos elements.
     */
    interface VisitorType<E extends Throwable> {
        void visitStringPos(StringPos arg) throws E;
        void visitFileNameListPos(FileNameListPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements FileNameListPos.VisitorType<E> {
    }

}
