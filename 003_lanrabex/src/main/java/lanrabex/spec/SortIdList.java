/*
 * Declares a list of SortId terms whose operations all return a SortIdList, and implements it on
 * top of the generic list base. Impl refuses null elements both in its varargs constructor and in
 * createInstance, through which the base asks for new result lists. It also supplies typed arrays
 * through createArray. The many operation overrides only narrow the base's result type. toJavaCode
 * and toString print the elements comma-separated inside SortIdList( ... ).
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List of sort SortId.
 */
public interface SortIdList extends LanrabexList<SortId>  {
    /**
     * Each declaration restates a base list operation with SortIdList as the result, so chained
     * calls keep the concrete type. The Impl overrides supply the matching casts.
     */
    public SortIdList add(SortId element);
    public SortIdList addAll(LanrabexList<? extends SortId> list);
    public SortIdList remove(SortId element);
    public SortIdList removeAll(LanrabexList<? extends SortId> list);
    public SortIdList appBack(SortId element);
    public SortIdList appFront(SortId element);
    public SortIdList conc(LanrabexList<? extends SortId> list);
    public SortIdList front();
    public SortIdList back();
    public SortIdList reverse();
    public SortIdList sublist(int start_inclusive, int end_exclusive);
    public SortIdList replace(int i, Object elem);
    public SortIdList toSet();
    public SortIdList setAdd(SortId element);
    public SortIdList setRemove(SortId element);
    public SortIdList setUnion(LanrabexList<? extends SortId> list);
    public SortIdList setIntersection(LanrabexList<? extends SortId> list);
    public SortIdList setWithout(LanrabexList<? extends SortId> list);

    /**
     * Has no members of its own, so a concrete subclass must implement all five visit methods of
     * VisitorType.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }
    public static interface VisitorType<E extends Throwable> {
        /**
         * SortId
         */
        public void visitSortId(SortId t) throws E;
        /**
         * String
         */
        public void visitString(String s) throws E;
        /**
         * Boolean
         */
        public void visitBoolean(Boolean b) throws E;
        /**
         * Integer
         */
        public void visitInteger(Integer i) throws E;
        /**
         * SortIdList
         */
        public void visitSortIdList(SortIdList t) throws E;
    }


    /**
     * Implementation of SortIdList.
     * Use only on instances of SortIdList!
     */
    public static class Impl extends LanrabexListImpl<SortId> implements SortIdList {
        /**
         * For internal use.
         * @param elements elements of list
         */
        Impl(SortId ... elements) {
            // The base constructor receives the array before the null check runs. Any null element
            // then aborts construction with IllegalArgumentException.
            super(elements);
            for (SortId elem : elements) {
                if (elem == null) {
                    throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
                }
            }
        }
        // Used by createInstance, which sets the values afterwards
        private Impl() {}

        @Override
        protected SortIdList createInstance(SortId[] elems, boolean set) {
            // Repeats the constructor's null check, because this path fills values directly and
            // bypasses the varargs constructor.
            for (SortId elem : elems) {
                if (elem == null) {
                    throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
                }
            }
            // Builds an empty Impl through the private constructor and assigns the array
            // afterwards, so the varargs constructor is not involved.
            Impl impl = new Impl();
            impl.values = elems;
            // Only the instance returned by Lanrabex.unique is kept and returned; the one built just
            // above may be dropped.
            impl = (Impl) Lanrabex.unique(impl);
            // For a set result, the returned instance records itself in its inherited set field.
            // This is done after Lanrabex.unique, so the marker lands on the object actually handed
            // back.
            if (set) {
                impl.set = impl;
            }
            return impl;
        }

        @Override
        protected SortId[] createArray(int arrayLength) {
            // Generic base code cannot create a SortId array from a type parameter because of
            // erasure, so this hook creates one of the requested length.
            return new SortId[arrayLength];
        }

        // override return type
        public SortIdList add(SortId element) {
            // This cast, like those in the overrides below, assumes the base returns an instance
            // of this sort. The overrides add no behaviour of their own.
            return (SortIdList) super.add(element);
        }
        // override return type
        public SortIdList addAll(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.addAll(list);
        }
        // override return type
        public SortIdList remove(SortId element) {
            return (SortIdList) super.remove(element);
        }
        // override return type
        public SortIdList removeAll(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.removeAll(list);
        }
        // override return type
        public SortIdList appBack(SortId element) {
            return (SortIdList) super.appBack(element);
        }
        // override return type
        public SortIdList appFront(SortId element) {
            return (SortIdList) super.appFront(element);
        }
        // override return type
        public SortIdList conc(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.conc(list);
        }
        // override return type
        public SortIdList front() {
            return (SortIdList) super.front();
        }
        // override return type
        public SortIdList back() {
            return (SortIdList) super.back();
        }
        // override return type
        public SortIdList reverse() {
            return (SortIdList) super.reverse();
        }
        // override return type
        public SortIdList sublist(int start_inclusive, int end_exclusive) {
            return (SortIdList) super.sublist(start_inclusive, end_exclusive);
        }
        // override return type
        public SortIdList replace(int i, Object elem) {
            return (SortIdList) super.replace(i, elem);
        }
        // override return type
        public SortIdList toSet() {
            return (SortIdList) super.toSet();
        }
        // override return type
        public SortIdList setAdd(SortId element) {
            return (SortIdList) super.setAdd(element);
        }
        // override return type
        public SortIdList setRemove(SortId element) {
            return (SortIdList) super.setRemove(element);
        }
        // override return type
        public SortIdList setUnion(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.setUnion(list);
        }
        // override return type
        public SortIdList setIntersection(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.setIntersection(list);
        }
        // override return type
        public SortIdList setWithout(LanrabexList<? extends SortId> list) {
            return (SortIdList) super.setWithout(list);
        }

        public Appendable toJavaCode(Appendable stream) throws IOException {
            // first is true only before the first element, so the separator goes between elements but
            // never in front of the first. Two elements print as Lanrabex.SortIdList( a, b ), and an
            // empty list prints as Lanrabex.SortIdList(  ).
            boolean first = true;
            stream.append("Lanrabex.SortIdList");
            stream.append("( ");
            for (SortId t : values) {
                if (first) {
                    first = false;
                } else {
                    stream.append(", ");
                }
                // Each element writes its own constructor call into the same stream, giving nested
                // source such as Lanrabex.SortIdList( Lanrabex.SortId( ... ), Lanrabex.SortId( ... ) ).
                t.toJavaCode(stream);
            }
            stream.append(" )");
            return stream;
        }

        public Appendable toString(Appendable stream) throws IOException {
            boolean first = true;
            stream.append("SortIdList");
            stream.append("( ");
            for (SortId t : values) {
                if (first) {
                    first = false;
                } else {
                    stream.append(", ");
                }
                // Elements are written in their readable form, so a one-element list prints as
                // SortIdList( SortId( ... ) ).
                t.toString(stream);
            }
            stream.append(" )");
            return stream;
        }

        @Override
        public final String sortName() {
            return "SortIdList";
        }
    }
}
