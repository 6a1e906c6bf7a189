/*
 * Immutable two-component term that pairs a Java type name with a list of import names. Instances
 * are built only through the package-private Impl, which rejects null components, so name() and
 * importNames() never return null on a constructed term. Edits go through replace, which builds a
 * fresh Impl with one component swapped and passes it to Model.unique, leaving the receiver
 * untouched. The eight Switch overloads let visitors of each supertype reach the MJavaType case by
 * double dispatch, and toJavaCode and toString print the term as a constructor-style expression.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * !sort: MJavaType(name: String, importNames: Strings)
 */
public interface MJavaType extends MNonGenericType, MTypeDef, LanrabexTuple
{
    public String name();
    public MJavaType replaceName(String name);
    public Strings importNames();
    public MJavaType replaceImportNames(Strings importNames);
    /**
     * Positional access: index 0 is the name and index 1 the import names; Impl also accepts -1
     * and -2, counted from the end.
     */
    @Override
    public Object get(int index);
    @Override
    public int size();
    @Override
    public MJavaType replace(int position, Object term);

    /**
     * Each overload lets a Switch written for one of the eight supertypes reach its MJavaType case
     * without instanceof tests.
     */
    public abstract <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeDef.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> visitor) throws E;

    /**
     * Empty base class: subclasses must supply all three visit methods of VisitorType themselves.
     */
    public static abstract class Visitor<E extends Throwable> implements MJavaType.VisitorType<E> {}
    public static interface VisitorType<E extends Throwable> {
        public void visitString(String term) throws E;
        public void visitStrings(Strings term) throws E;
        public void visitMJavaType(MJavaType term) throws E;
    }

    static class Impl extends LanrabexTupleImpl implements MJavaType
    {
        private String _name = null;
        public String name() { return _name; }
        /**
         * Delegates to replace at position 0, so the type check and the rebuild through
         * Model.unique apply here as well.
         */
        public MJavaType replaceName(String name) { return replace(0, name); }

        private Strings _importNames = null;
        public Strings importNames() { return _importNames; }
        public MJavaType replaceImportNames(Strings importNames) { return replace(1, importNames); }

        /**
         * Both components are required; a null for either throws IllegalArgumentException before
         * any field is set.
         */
        Impl(String name, Strings importNames) {
            if (name == null)
                throw new IllegalArgumentException("constructor of sort MJavaType invoked with null parameter name");
            if (importNames == null)
                throw new IllegalArgumentException("constructor of sort MJavaType invoked with null parameter importNames");
            _name = name;
            _importNames = importNames;
        }

        /**
         * Negative indexes count from the end by adding 2: -1 becomes 1 and yields the import
         * names, and -2 becomes 0 and yields the name. -3 stays negative at -1 and hits the
         * negative-parameter error, and 2 or more falls past the switch into the too-large error.
         */
        @Override
        public Object get(int i) {
            int index = i;
            if (index < 0)
                index = index + 2;

            switch(index) {
                case 0: return _name;
                case 1: return _importNames;
            }
            if (index < 0)
                throw new IllegalArgumentException("get on sort MJavaType invoked with negative parameter " + i);
            else
                throw new IllegalArgumentException("get on sort MJavaType invoked with too large parameter " + i + ", sort has only 2 components");
        }
        @Override
        public int size() { return 2; }
        /**
         * Unlike get, this rejects every negative position. A null term fails the instanceof check
         * and is reported as an incorrect sort. The receiver is never modified; the untouched
         * component is copied from this into the new Impl.
         */
        @Override
        public MJavaType replace(int i, Object term) {
            if (i < 0)
                throw new IllegalArgumentException("replace on sort MJavaType invoked with negative parameter " + i);
            if (i >= 2)
                throw new IllegalArgumentException("replace on sort MJavaType invoked with too large parameter " + i + ", sort has only 2 components");
            if (i == 0 && !(term instanceof String))
                throw new IllegalArgumentException("replace on sort MJavaType invoked with term of incorrect sort, String expected");
            if (i == 1 && !(term instanceof Strings))
                throw new IllegalArgumentException("replace on sort MJavaType invoked with term of incorrect sort, Strings expected");


            return (MJavaType) Model.unique(new Impl(
                i == 0 ? (String) term : _name,
                i == 1 ? (Strings) term : _importNames
            ));
        }

        /**
         * Every overload answers with CaseMJavaType(this), whichever supertype switch is passed.
         */
        public <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MTypeDef.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }
        public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaType(this); }

        /**
         * Writes the term as a Model.MJavaType call, with the name between double quotes followed
         * by whatever the import names write through their own toJavaCode; for the name List the
         * output starts with Model.MJavaType( "List", .
         */
        @Override
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("Model.MJavaType");
            a.append("( ");
            a.append("\"").append(escapeJava(_name)).append("\"");
            a.append(", ");
            _importNames.toJavaCode(a);
            a.append(" )");
            return a;
        }
        /**
         * Same layout as toJavaCode but without the Model prefix, and the import names print
         * through their own toString.
         */
        @Override
        public Appendable toString(Appendable a) throws IOException {
            a.append("MJavaType");
            a.append("( ");
            a.append("\"").append(_name.toString()).append("\"");
            a.append(", ");
            _importNames.toString(a);
            a.append(" )");
            return a;
        }

        @Override
        public final String sortName() { return "MJavaType"; }
    }
}
