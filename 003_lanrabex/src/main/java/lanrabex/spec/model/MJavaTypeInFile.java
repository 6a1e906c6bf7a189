/*
 * Locates an MJavaType term inside an MFile tree: the Impl hands the term, its parent position and
 * its index in that parent to the LanrabexTuplePosImpl superclass. Child positions for the name and
 * import names are created lazily on first request and cached, so name(), importNames() and get
 * return the same object for a given component. Edits build a new MJavaType from the current term
 * and pass it to the superclass replace, and freshRootPosition turns an MFile term into a root
 * position for the superclass. The navigation methods only narrow superclass results to the
 * model's position types.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an MJavaType term within an MFile.
 */
public interface MJavaTypeInFile extends MNonGenericTypeInFile, MTypeDefInFile, Model.TupleInFile<MJavaType>
{
    /**
     * Each supertype declares its own typed term accessor; here all of them narrow to MJavaType.
     */
    @Override
    public MJavaType termMNonGenericType();
    @Override
    public MJavaType termMTypeDef();
    @Override
    public MJavaType termMType();
    @Override
    public MJavaType termMAnyType();
    @Override
    public MJavaType termMTypeOrWildcard();
    @Override
    public MJavaType termMParamtype();
    @Override
    public MJavaType termMReturnType();
    @Override
    public MJavaType termMParamtypeDecl();
    @Override
    public MJavaType term();

    /**
     * Reading a component yields a position (StringInFile or StringsInFile), while the replace
     * methods take plain terms and return a position for the edited term.
     */
    public StringInFile name();
    public MJavaTypeInFile replaceName(String name);
    public StringsInFile importNames();
    public MJavaTypeInFile replaceImportNames(Strings importNames);
    @Override
    public Model.TermInFile<?> get(int index);
    @Override
    public int size();
    @Override
    public MJavaTypeInFile replace(MJavaType term);

    /**
     * Tree navigation, re-declared to return the model's position types instead of the generic
     * superclass types.
     */
    @Override
    public Model.NodeInFile<?> parent();
    @Override
    public Model.SortInFile lsib();
    @Override
    public Model.SortInFile rsib();
    @Override
    public Model.SortInFile preOrder();
    @Override
    public Model.SortInFile postOrder();
    @Override
    public Model.SortInFile postOrderStart();
    @Override
    public Model.SortInFile follow(List<Integer> path);

    public abstract <CT, E extends Throwable> CT Switch(MNonGenericTypeInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> visitor) throws E;
    public abstract <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> visitor) throws E;

    /**
     * Empty base class: subclasses supply all three visit methods themselves.
     */
    public static abstract class Visitor<E extends Throwable> implements MJavaTypeInFile.VisitorType<E> {}
    public static interface VisitorType<E extends Throwable> {
        public void visitStringInFile(StringInFile node) throws E;
        public void visitStringsInFile(StringsInFile node) throws E;
        public void visitMJavaTypeInFile(MJavaTypeInFile node) throws E;
    }

    static class Impl extends LanrabexTuplePosImpl<MFileInFile, MJavaType> implements MJavaTypeInFile
    {
        /**
         * All eight typed accessors return term(), so callers holding any supertype position get
         * the same MJavaType.
         */
        @Override
        public MJavaType termMNonGenericType() {
            return term();
        }

        @Override
        public MJavaType termMTypeDef() {
            return term();
        }

        @Override
        public MJavaType termMType() {
            return term();
        }

        @Override
        public MJavaType termMAnyType() {
            return term();
        }

        @Override
        public MJavaType termMTypeOrWildcard() {
            return term();
        }

        @Override
        public MJavaType termMParamtype() {
            return term();
        }

        @Override
        public MJavaType termMReturnType() {
            return term();
        }

        @Override
        public MJavaType termMParamtypeDecl() {
            return term();
        }

        /**
         * Cached child position for component 0; it stays null until name() or get(0) first builds
         * it with this as parent.
         */
        private StringInFile _name = null;
        public StringInFile name() {
            if (_name == null) {
                _name = Model.StringInFile(this, _term.name(), 0);
            }
            return _name;
        }
        /**
         * Builds the edited term with MJavaType.replaceName and replaces this position's term with
         * it.
         */
        public MJavaTypeInFile replaceName(String name) { return replace(_term.replaceName(name)); }

        /**
         * Cached child position for component 1, filled in by importNames() or get(1) with index
         * 1.
         */
        private StringsInFile _importNames = null;
        public StringsInFile importNames() {
            if (_importNames == null) {
                _importNames = Model.StringsInFile(this, _term.importNames(), 1);
            }
            return _importNames;
        }
        public MJavaTypeInFile replaceImportNames(Strings importNames) { return replace(_term.replaceImportNames(importNames)); }

        /**
         * All three arguments go unchanged to LanrabexTuplePosImpl.
         */
        Impl(final LanrabexNodePos<MFileInFile, ?> parent, final MJavaType term, final int parentIndex) {
            super(parent, term, parentIndex);
        }

        /**
         * Indexes wrap like MJavaType.get: -1 gives the import-names position and -2 the name
         * position. Because this fills the same cache fields as name() and importNames(), there is
         * one position object per component, and repeated calls through either route return the
         * identical object.
         */
        @Override
        public Model.TermInFile<?> get(int i) {
            int index = i;
            if (index < 0)
                index = index + 2;

            switch(index) {
                case 0:
                    if (_name == null) {
                        _name = Model.StringInFile(this, _term.name(), 0);
                    }
                    return _name;
                case 1:
                    if (_importNames == null) {
                        _importNames = Model.StringsInFile(this, _term.importNames(), 1);
                    }
                    return _importNames;
            }
            if (index < 0)
                throw new IllegalArgumentException("get on sort MJavaTypeInFile invoked with negative parameter " + i);
            else
                throw new IllegalArgumentException("get on sort MJavaTypeInFile invoked with too large parameter " + i + ", sort has only 2 components");
        }
        @Override
        public int size() { return 2; }
        /**
         * Delegates to LanrabexTuplePosImpl.replace and narrows its result to MJavaTypeInFile.
         */
        @Override
        public MJavaTypeInFile replace(MJavaType term) {
            return (MJavaTypeInFile) super.replace(term);
        }

        /**
         * Accepts only an MFile; any other term, null included, throws IllegalArgumentException,
         * and a valid one is wrapped by Model.MFileInFile.
         */
        @Override
        protected MFileInFile freshRootPosition(final LanrabexSort rootTerm) {
            if (!(rootTerm instanceof MFile))
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            return Model.MFileInFile((MFile) rootTerm);
        }

        /**
         * Each navigation method casts the superclass result to the matching model position type.
         */
        public Model.NodeInFile<?> parent() { return (Model.NodeInFile<?>) super.parent(); }
        public Model.SortInFile lsib() { return (Model.SortInFile) super.lsib(); }
        public Model.SortInFile rsib() { return (Model.SortInFile) super.rsib(); }
        public Model.SortInFile preOrder() { return (Model.SortInFile) super.preOrder(); }
        public Model.SortInFile postOrder() { return (Model.SortInFile) super.postOrder(); }
        public Model.SortInFile postOrderStart() { return (Model.SortInFile) super.postOrderStart(); }
        public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile) super.follow(path); }

        /**
         * Every overload answers with CaseMJavaTypeInFile(this).
         */
        public <CT, E extends Throwable> CT Switch(MNonGenericTypeInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MTypeInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }
        public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> visitor) throws E { return visitor.CaseMJavaTypeInFile(this); }

        /**
         * Emits code that rebuilds this position: the root position is built from the root term's
         * own Java code, followed by one .get(i) call per step of the path, so the path [2, 0]
         * appends .get(2).get(0).
         */
        @Override
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("Model.MFileInFile");
            a.append("( ");
            root().term().toJavaCode(a);
            a.append(" )");
            for (Integer index : path()) {
                a.append(".get(" + index + ")");
            }
            return a;
        }
        @Override
        public Appendable toString(Appendable a) throws IOException {
            term().toString(a);
            a.append("@MFile");
            for (Integer index : path()) {
                a.append("." + index);
            }
            return a;
        }

        @Override
        public final String sortName() { return "MJavaTypeInFile"; }
    }
}
