/*
 * Declares a package declaration sort whose only variant is PackageName. Its Visitor turns
 * visitPackageDcl into visitPackageName by dispatching through a private Switch, so implementers
 * write only the leaf visit.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface PackageDcl extends LanrabexSort {
    String name();

    /* switch */

    <CT, E extends Throwable> CT Switch(Switch<CT, E> p) throws E;
    public interface Switch<CT, E extends Throwable> {
        CT CasePackageName(PackageName arg) throws E;
    }

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitString(String s) throws E;
        void visitPackageDcl(PackageDcl dcl) throws E;
        void visitPackageName(PackageName name) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements PackageDcl.VisitorType<E> {
        /**
         * Created once per visitor and then reused. The null return is discarded, since a visit
         * acts only through the call it makes.
         */
        private final PackageDcl.Switch<Object, E> packageDclSwitch = new PackageDcl.Switch<Object, E>() {
            public final Object CasePackageName(PackageName arg) throws E { visitPackageName(arg); return null; }
        };
        public final void visitPackageDcl(PackageDcl arg) throws E { arg.Switch(packageDclSwitch); }
    }

}
