/*
 * The MParameter term: one method parameter of the model, its declared type (possibly final or a
 * vararg) and its name. Impl refuses null components; replace builds a new Impl with one
 * component swapped and passes it through Model.unique.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * A Term for sort MParameter.
 */
public interface MParameter extends LanrabexTuple
{
    /**
     * Component 0 of the tuple; get(0) and get(-2) return this same value.
     */
    public MParamtypeDecl decl();
    /**
     * Goes through replace(0, ...), so the result is a new interned term and this one stays
     * unchanged.
     */
    public MParameter replaceDecl(MParamtypeDecl decl);
    public String name();
    public MParameter replaceName(String name);

    /**
     * Valid n is 0, 1, -1 or -2; any other index throws IllegalArgumentException.
     */
    public java.lang.Object get(int n);
    public int size();
    public MParameter replace(int n, java.lang.Object content);

    public static class Impl extends LanrabexTupleImpl implements MParameter
    {
        private final MParamtypeDecl _decl;
        public MParamtypeDecl decl() {
            return _decl;
        }
        public MParameter replaceDecl(MParamtypeDecl decl) {
            return replace(0, decl);
        }
        private final String _name;
        public String name() {
            return _name;
        }
        public MParameter replaceName(String name) {
            return replace(1, name);
        }

        /**
         * Package-private, so terms are built through Model.MParameter, which interns them in the
         * term cache.
         */
        Impl(MParamtypeDecl decl, String name)
        {
            if (decl == null) {
                throw new IllegalArgumentException("constructor of sort " + "MParameter" + " invoked with null parameter decl");
            }
            if (name == null) {
                throw new IllegalArgumentException("constructor of sort " + "MParameter" + " invoked with null parameter name");
            }
            _decl = decl;
            _name = name;
        }

        /**
         * Trace: n = -1 gives index 1, the name; n = -2 gives index 0, the decl; n = -3 gives
         * index -1 and throws the negative-parameter error, reporting the original -3.
         */
        public java.lang.Object get(int n)
        {
            // negative indices count from the end
            int index = n < 0 ? n + 2 : n;
            switch (index) {
                case 0: return _decl;
                case 1: return _name;
                default:
                    if (index < 0) {
                        throw new IllegalArgumentException("get on sort " + "MParameter" + " invoked with negative parameter " + n);
                    } else {
                        throw new IllegalArgumentException("get on sort " + "MParameter" + " invoked with too large parameter " + n + ", sort has only 2 components");
                    }
            }
        }
        public int size()
        {
            return 2;
        }
        /**
         * Unlike get, negative indices are refused here. The index is checked before the content
         * type, and null content fails the instanceof test, so it is reported as a term of
         * incorrect sort.
         */
        public MParameter replace(int n, java.lang.Object content)
        {
            if (n < 0) {
                throw new IllegalArgumentException("replace on sort " + "MParameter" + " invoked with negative parameter " + n);
            }
            if (n >= 2) {
                throw new IllegalArgumentException("replace on sort " + "MParameter" + " invoked with too large parameter " + n + ", sort has only 2 components");
            }
            if (n == 0 && !(content instanceof MParamtypeDecl)) {
                throw new IllegalArgumentException("replace on sort " + "MParameter" + " invoked with term of incorrect sort, " + "MParamtypeDecl" + " expected");
            }
            if (n == 1 && !(content instanceof String)) {
                throw new IllegalArgumentException("replace on sort " + "MParameter" + " invoked with term of incorrect sort, " + "String" + " expected");
            }
            // The component that is not replaced is reused. For example, replace(1, "y") on (d,
            // "x") builds (d, "y"), and unique then returns an equal cached instance if one
            // exists.
            return (MParameter) Model.unique(new Impl(n == 0 ? (MParamtypeDecl) content : _decl, n == 1 ? (String) content : _name));
        }

        /**
         * Writes a factory-call expression for this term, with the decl written recursively inside
         * it.
         */
        public Appendable toJavaCode(Appendable out) throws IOException
        {
            out.append("Model.MParameter");
            out.append("( ");
            _decl.toJavaCode(out); // MParamtypeDecl
            out.append(", ");
            // The name is escaped here so that it forms a valid Java string literal; toString
            // below writes it unescaped.
            out.append("\"").append(escapeJava(_name)).append("\""); // String
            out.append(" )");
            return out;
        }
        public Appendable toString(Appendable out) throws IOException
        {
            out.append("MParameter");
            out.append("( ");
            _decl.toString(out); // MParamtypeDecl
            out.append(", ");
            out.append("\"").append(_name).append("\""); // String
            out.append(" )");
            return out;
        }
        public final String sortName() {
            return "MParameter";
        }
    }
}
