/*
 * The MFile term: one Java source file of the model, with its name, its package name and the
 * classes it holds. Impl refuses null components; replace builds a new Impl with one component
 * swapped and passes it through Model.unique. toJavaCode writes the Model.MFile( ... ) expression
 * that rebuilds the term.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * A Term for sort MFile.
 */
public interface MFile extends LanrabexTuple
{
    /**
     * Accessors and replaceX pairs; replaceName, replacePackageName and replaceClasses map to
     * indices 0, 1 and 2.
     */
    public String name();
    public MFile replaceName(String name);
    public String packageName();
    public MFile replacePackageName(String packageName);
    public MClasses classes();
    public MFile replaceClasses(MClasses classes);

    /**
     * get, size and replace use the same component order as the accessors.
     */
    public java.lang.Object get(int n);
    public int size();
    public MFile replace(int n, java.lang.Object content);

    public static class Impl extends LanrabexTupleImpl implements MFile
    {
        /**
         * Final and assigned only in the constructor, which rejects null, so these never hold
         * null.
         */
        private final String _name;
        public String name() {
            return _name;
        }
        /**
         * Goes through replace, so a null name fails the String instanceof check there.
         */
        public MFile replaceName(String name) {
            return replace(0, name);
        }
        private final String _packageName;
        public String packageName() {
            return _packageName;
        }
        public MFile replacePackageName(String packageName) {
            return replace(1, packageName);
        }
        private final MClasses _classes;
        public MClasses classes() {
            return _classes;
        }
        public MFile replaceClasses(MClasses classes) {
            return replace(2, classes);
        }

        /**
         * Package-private: MFile terms are built only inside lanrabex.spec.model, for example by
         * replace. The checks run name, packageName, classes, and the first null one is reported.
         */
        Impl(String name, String packageName, MClasses classes)
        {
            if (name == null) {
                throw new IllegalArgumentException("constructor of sort " + "MFile" + " invoked with null parameter name");
            }
            if (packageName == null) {
                throw new IllegalArgumentException("constructor of sort " + "MFile" + " invoked with null parameter packageName");
            }
            if (classes == null) {
                throw new IllegalArgumentException("constructor of sort " + "MFile" + " invoked with null parameter classes");
            }
            _name = name;
            _packageName = packageName;
            _classes = classes;
        }

        public java.lang.Object get(int n)
        {
            // negative indices count from the end
            int index = n < 0 ? n + 3 : n;
            // With 3 components, n = -1 gives 2 (classes) and n = -3 gives 0 (name); n = -4 gives
            // -1 and is reported as negative with the original -4; n = 3 is reported as too large.
            switch (index) {
                case 0: return _name;
                case 1: return _packageName;
                case 2: return _classes;
                default:
                    if (index < 0) {
                        throw new IllegalArgumentException("get on sort " + "MFile" + " invoked with negative parameter " + n);
                    } else {
                        throw new IllegalArgumentException("get on sort " + "MFile" + " invoked with too large parameter " + n + ", sort has only 3 components");
                    }
            }
        }
        public int size()
        {
            return 3;
        }
        public MFile replace(int n, java.lang.Object content)
        {
            // Range checks come before sort checks, and instanceof rejects null, so replace(2,
            // null) fails with MClasses expected.
            if (n < 0) {
                throw new IllegalArgumentException("replace on sort " + "MFile" + " invoked with negative parameter " + n);
            }
            if (n >= 3) {
                throw new IllegalArgumentException("replace on sort " + "MFile" + " invoked with too large parameter " + n + ", sort has only 3 components");
            }
            if (n == 0 && !(content instanceof String)) {
                throw new IllegalArgumentException("replace on sort " + "MFile" + " invoked with term of incorrect sort, " + "String" + " expected");
            }
            if (n == 1 && !(content instanceof String)) {
                throw new IllegalArgumentException("replace on sort " + "MFile" + " invoked with term of incorrect sort, " + "String" + " expected");
            }
            if (n == 2 && !(content instanceof MClasses)) {
                throw new IllegalArgumentException("replace on sort " + "MFile" + " invoked with term of incorrect sort, " + "MClasses" + " expected");
            }
            // Only component n comes from content; the other two are copied from this Impl, which
            // stays unchanged.
            return (MFile) Model.unique(new Impl(n == 0 ? (String) content : _name, n == 1 ? (String) content : _packageName, n == 2 ? (MClasses) content : _classes));
        }

        public Appendable toJavaCode(Appendable out) throws IOException
        {
            // For name "A.java" and package "p" this writes Model.MFile( "A.java", "p", <code of
            // classes> ), where the classes list writes its own expression.
            out.append("Model.MFile");
            out.append("( ");
            out.append("\"").append(escapeJava(_name)).append("\""); // String
            out.append(", ");
            out.append("\"").append(escapeJava(_packageName)).append("\""); // String
            out.append(", ");
            _classes.toJavaCode(out); // MClasses
            out.append(" )");
            return out;
        }
        public Appendable toString(Appendable out) throws IOException
        {
            // Same layout as toJavaCode but with the strings written raw, without escapeJava.
            out.append("MFile");
            out.append("( ");
            out.append("\"").append(_name).append("\""); // String
            out.append(", ");
            out.append("\"").append(_packageName).append("\""); // String
            out.append(", ");
            _classes.toString(out); // MClasses
            out.append(" )");
            return out;
        }
        /**
         * Final, so every MFile.Impl reports the same sort name.
         */
        public final String sortName() {
            return "MFile";
        }
    }
}
