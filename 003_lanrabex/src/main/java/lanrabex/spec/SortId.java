/*
 * Models a term that names a sort, records whether it is a list sort, and carries the file name
 * and line it came from. Impl holds these four components, all required to be non-null. They are
 * exposed through named getters and through an index-based get over positions 0 to 3. Each
 * replaceX method is a shortcut for replace with a fixed index. replace checks the index and the
 * value's type, then builds a new term passed through Lanrabex.unique instead of changing the
 * receiver. Switch sends the term to the SortId case of a VariantParam switch, and toJavaCode and
 * toString render it as source or readable text.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Identifying name of sort.
 * Holds the name of a sort as string and the information whether it is a
 * list sort.
 */
public interface SortId extends VariantParam, LanrabexTuple {
    /**
     * Sort name.
     * Sort name must be a valid Java identifier in upper case letters.
     * For list sorts, the element sort name is returned.
     * To retrieve the information whether the sort is a list, use
     * {@link SortId#isList()}.
     */
    public String name();
    /**
     * Sets <code>name</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param name Sort name.
     * Sort name must be a valid Java identifier in upper case letters.
     * For list sorts, the element sort name is returned.
     * To retrieve the information whether the sort is a list, use
     * {@link SortId#isList()}.
     * @return new term of sort SortId with replaced <code>name</code>-component
     */
    public SortId replaceName(String name);
    /**
     * True if this sort is a list sort.
     */
    public Boolean isList();
    /**
     * Sets <code>isList</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param isList True if this sort is a list sort.
     * @return new term of sort SortId with replaced <code>isList</code>-component
     */
    public SortId replaceIsList(Boolean isList);
    /**
     * The filename giving origin of this term.
     */
    public String filename();
    /**
     * Sets <code>filename</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param filename The filename giving origin of this term.
     * @return new term of sort SortId with replaced <code>filename</code>-component
     */
    public SortId replaceFilename(String filename);
    /**
     * The line giving origin of this term.
     */
    public Integer line();
    /**
     * Sets <code>line</code>-component of the object at this position in its
     * super-term to the given value and returns the new term of sort SortId.
     * This method does not modify the super-term but acts functionally.
     * @param line The line giving origin of this term.
     * @return new term of sort SortId with replaced <code>line</code>-component
     */
    public SortId replaceLine(Integer line);
    /**
     * Get component of types String, Boolean, String, Integer
     * @param i index of component to get
     * @return i-th component
     */
    public Object get(int i);
    /**
     * @return number of components of sort SortId
     */
    public int size();
    /**
     * Replaces i-th component by the given parameter.
     * @param i index of component to replace
     * @param term replacement
     * @return updated sort SortId
     */
    public SortId replace(int i, Object term);
    /**
     * Switch on concretations of the sort SortId.
     * @param cases cases implementation
     * @return result of the computation done by <code>cases</code>
     * @throws E escaped exception
     */
    public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> cases) throws E;

    /**
     * Has no members of its own, so a concrete subclass must supply all four visit methods of
     * VisitorType.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    }
    public static interface VisitorType<E extends Throwable> {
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
         * SortId
         */
        public void visitSortId(SortId t) throws E;
    }


    /**
     * Implementation of SortId.
     * Use only on instances of SortId!
     */
    public static class Impl extends LanrabexTupleImpl implements SortId {
        /**
         * The four component fields are assigned only in the constructor, which rejects null.
         * After construction none of them is null, so the getters never return null.
         */
        private String _name = null;
        private Boolean _isList = null;
        private String _filename = null;
        private Integer _line = null;
        public String name() {
            return _name;
        }
        public SortId replaceName(String name) {
            // Index 0 is name. The other shortcuts use 1 for isList, 2 for filename and 3 for
            // line, matching get and the constructor's parameter order.
            return replace(0, name);
        }
        public Boolean isList() {
            return _isList;
        }
        public SortId replaceIsList(Boolean isList) {
            return replace(1, isList);
        }
        public String filename() {
            return _filename;
        }
        public SortId replaceFilename(String filename) {
            return replace(2, filename);
        }
        public Integer line() {
            return _line;
        }
        public SortId replaceLine(Integer line) {
            return replace(3, line);
        }
        /**
         * For internal use.
         */
        Impl(String name, Boolean isList, String filename, Integer line) {
            // Every component is mandatory. A null in any parameter aborts construction with an
            // IllegalArgumentException naming the first null parameter in order.
            if (name == null) {
                throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter name");
            }
            if (isList == null) {
                throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter isList");
            }
            if (filename == null) {
                throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter filename");
            }
            if (line == null) {
                throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter line");
            }
            _name = name;
            _isList = isList;
            _filename = filename;
            _line = line;
        }
        @Override
        public Object get(int i) {
            // Negative indices count from the end. -1 maps to 3 and returns line, and -4 maps to 0
            // and returns name. -5 maps to -1 and reports a negative parameter. Any index of 4 or
            // more reports a too-large parameter.
            switch ((i<0) ? i + 4 : i) {
                case 0:
                    return _name;
                case 1:
                    return _isList;
                case 2:
                    return _filename;
                case 3:
                    return _line;
                default:
                    if (i < 0) {
                        throw new IllegalArgumentException("get on sort SortId invoked with negative parameter " + i);
                    } else {
                        throw new IllegalArgumentException("get on sort SortId invoked with too large parameter " + i + ", sort has only 4 components");
                    }
            }
        }
        @Override
        public int size() {
            return 4;
        }
        @Override
        public SortId replace(int i, Object term) {
            // Unlike get, replace accepts only indices 0 to 3. Negative indices are rejected
            // rather than counted from the end.
            if (i < 0) {
                throw new IllegalArgumentException("replace on sort SortId invoked with negative parameter " + i);
            }
            if (i >= 4) {
                throw new IllegalArgumentException("replace on sort SortId invoked with too large parameter " + i + ", sort has only 4 components");
            }
            // Each index demands its component's type. Because instanceof is false for null, a
            // null replacement is rejected at every index.
            if ((i == 0) && !(term instanceof String)) {
                throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, String expected");
            }
            if ((i == 1) && !(term instanceof Boolean)) {
                throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, Boolean expected");
            }
            if ((i == 2) && !(term instanceof String)) {
                throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, String expected");
            }
            if ((i == 3) && !(term instanceof Integer)) {
                throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, Integer expected");
            }
            // Builds a new term that keeps three components and swaps one. For example, replace(3,
            // 42) on SortId("Expr", false, "a.lanrabex", 7) builds SortId("Expr", false, "a.lanrabex",
            // 42). The receiver is left as it was, and the caller gets whatever Lanrabex.unique
            // returns for the new Impl.
            return (SortId) Lanrabex.unique(new Impl(
                    (i == 0)? (String) term : _name
                    ,(i == 1)? (Boolean) term : _isList
                    ,(i == 2)? (String) term : _filename
                    ,(i == 3)? (Integer) term : _line
            ));
        }
        
        @Override
        public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> cases) throws E {
            // A SortId always dispatches to CaseSortId, which tells it apart from the production
            // cases when it is handled as a VariantParam.
            return cases.CaseSortId(this);
        }

        public Appendable toJavaCode(Appendable stream) throws IOException {
            // Writes a constructor call with the components in argument order, for example
            // Lanrabex.SortId( "Expr", true, "a.lanrabex", 12 ). name and filename are wrapped in double
            // quotes, while the Boolean and the Integer are written through their toString.
            stream.append("Lanrabex.SortId");
            stream.append("( ");
            stream.append("\"").append(escapeJava(_name)).append("\"");
            stream.append(", ");
            stream.append(_isList.toString());
            stream.append(", ");
            stream.append("\"").append(escapeJava(_filename)).append("\"");
            stream.append(", ");
            stream.append(_line.toString());
            stream.append(" )");
            return stream;
        }

        public Appendable toString(Appendable stream) throws IOException {
            // Same layout as toJavaCode but prefixed only with SortId, for example SortId( "Expr",
            // true, "a.lanrabex", 12 ).
            stream.append("SortId");
            stream.append("( ");
            stream.append("\"").append(_name.toString()).append("\"");
            stream.append(", ");
            stream.append(_isList.toString());
            stream.append(", ");
            stream.append("\"").append(_filename.toString()).append("\"");
            stream.append(", ");
            stream.append(_line.toString());
            stream.append(" )");
            return stream;
        }

        @Override
        public final String sortName() {
            // The method is final, so subclasses cannot change the reported sort name.
            return "SortId";
        }
    }
}
