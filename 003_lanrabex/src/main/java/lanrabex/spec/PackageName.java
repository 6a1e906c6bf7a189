/*
 * Represents a package declaration that holds a single String name. Impl rejects a null name,
 * serves the name by index, builds changed copies through replace and Lanrabex.unique, and prints the
 * name in quotes inside the sort name. As a PackageDcl, it answers that sort's Switch with
 * CasePackageName.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PackageName extends PackageDcl, LanrabexTuple {
    /* components */

    String name();
    PackageName replaceName(String val);

    /* indexed component access */

    String get(int index);
    int size();
    PackageName replace(int index, Object term);

    /* switch */

    <CT, E extends Throwable> CT Switch(PackageDcl.Switch<CT, E> s) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String s) throws E;
        void visitPackageName(PackageName name) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements PackageName.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTupleImpl implements PackageName {
        private String _name = null;
        public String name() { return _name; }
        public PackageName replaceName(String val) { return this.replace(0, val); }

        /**
         * The name is required; null throws IllegalArgumentException.
         */
        Impl(String name) {
            if(null == name) 
                throw new IllegalArgumentException("constructor of sort PackageName invoked with null parameter name");
            _name = name;
        }

        /**
         * With one component, -1 is moved to 0 and returns the name. -2 becomes -1 and throws the
         * negative-parameter exception, and 1 or above is too large.
         */
        public String get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 1;
            switch(idx) {
                case 0: return _name;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort PackageName invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort PackageName invoked with too large parameter "+arg+", sort has only 1 components");
        }

        @Override
        public int size() {
            return 1;
        }

        /**
         * Only index 0 exists, and the term must be a String; null fails the instanceof check.
         * replace(0, "b") returns the Lanrabex.unique result for a new PackageName("b") and leaves
         * this instance as it was.
         */
        @Override
        public PackageName replace(int index, Object term) {
            if(index < 0) throw new IllegalArgumentException("replace on sort PackageName invoked with negative parameter "+index);
            if(index >= 1) throw new IllegalArgumentException("replace on sort PackageName invoked with too large parameter "+index+
                                                             ", sort has only 1 components");
            if(index == 0 && !(term instanceof String)) 
                throw new IllegalArgumentException("replace on sort PackageName invoked with term of incorrect sort, String expected");
            return (PackageName)Lanrabex.unique(new Impl((index == 0 ? (String)term : _name)));
        }

        public <CT, E extends Throwable> CT Switch(PackageDcl.Switch<CT, E> p) throws E { return p.CasePackageName(this); }

        /**
         * Appends the name, escaped, between double quotes, so the name a.b yields
         * Lanrabex.PackageName( "a.b" ).
         */
        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+this.sortName());
            buf.append("( ");
            buf.append("\"").append(escapeJava(_name)).append("\"");
            buf.append(" )");
            return buf;
        }

        /**
         * Same as toJavaCode, but without the Lanrabex. prefix.
         */
        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            buf.append(this.sortName());
            buf.append("( ");
            buf.append("\"").append(_name.toString()).append("\"");
            buf.append(" )");
            return buf;
        }

        @Override
        public final String sortName() { return "PackageName"; }
    }

}
