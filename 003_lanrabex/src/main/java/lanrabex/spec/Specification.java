/*
 * Defines the Specification term sort: the top-level record of eight fields (a name string plus
 * seven lists) that describes a whole specification. The interface declares accessors and replace
 * methods for each field. The nested Impl holds the fields, checks them in its constructor and
 * answers index-based get and replace. Impl writes the term out either as Java construction code
 * or as readable text. Visitor routes the variant sorts SelectorOpt, VariantParam and Production
 * to the visit method of their concrete case through shared Switch objects, and VisitorType lists
 * one visit method per sort.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * The tuple sort Specification. Defines the following classes:
 * 
 * - Specification
 * - Specification.Impl
 * - Specification.Visitor
 * - Specification.VisitorType
 */

public interface Specification extends LanrabexTuple {
    /**
     * The name of the specification.
     */
    public String name();

    /**
     * Like every replaceX method here, this returns a new term rather than changing this one. Impl
     * maps each replaceX method to replace with the field's index, and those indices follow the
     * order of the constructor's parameters.
     */
    public Specification replaceName(String newName);

    /**
     * Field 1. The fields from here on keep constructor order: rootlist is 2, externalList 3,
     * importList 4, includeList 5, prodList 6 and filenames 7.
     */
    public BackendBlockList backendBlocks();

    public Specification replaceBackendBlocks(BackendBlockList newBackendBlocks);

    public RootList rootlist();

    public Specification replaceRootlist(RootList newRootlist);

    public ExternalList externalList();

    public Specification replaceExternalList(ExternalList newExternalList);

    public ImportList importList();

    public Specification replaceImportList(ImportList newImportList);

    public IncludeList includeList();

    public Specification replaceIncludeList(IncludeList newIncludeList);

    /**
     * The productions contained in the specification.
     */
    public ProductionList prodList();

    /**
     * Impl turns this into replace(6, newProdList), so passing null fails the ProductionList type
     * check instead of clearing the field.
     */
    public Specification replaceProdList(ProductionList newProdList);

    /**
     * The names of the files where productions are located.
     */
    public FileNameList filenames();

    public Specification replaceFilenames(FileNameList newFilenames);

    /**
     * Field access method.
     * 
     * @param field number of the member field starting from 0
     * @return field member of indicated type
     */
    public Object get(int field);

    /**
     * Returns the number of fields.
     */
    public int size();

    /**
     * Replaces a field of this tuple and returns the resulting term.
     * 
     * @param field number of the member to be updated starting from 0
     * @param value new field value to be set
     * @return new term with field replaced by value
     */
    public Specification replace(int field, Object value);

    /**
     * Visitor that dispatches variant sorts to the visit method of their concrete case.
     */
    public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Built once per Visitor and reused on every dispatch. Each case forwards to the matching
         * visit method and returns null, because the visit methods are void while the Switch must
         * yield an Object.
         */
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector selector) throws E {
                visitSelector(selector);
                return null;
            }

            public final Object CaseEmpty(Empty empty) throws E {
                visitEmpty(empty);
                return null;
            }
        };

        /**
         * Shared by visitProduction and visitVariantParam. Its four cases send the term to
         * visitSortId, visitTupleProd, visitVariantProd or visitListProd.
         */
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId(SortId sortId) throws E {
                visitSortId(sortId);
                return null;
            }

            public final Object CaseTupleProd(TupleProd tupleProd) throws E {
                visitTupleProd(tupleProd);
                return null;
            }

            public final Object CaseVariantProd(VariantProd variantProd) throws E {
                visitVariantProd(variantProd);
                return null;
            }

            public final Object CaseListProd(ListProd listProd) throws E {
                visitListProd(listProd);
                return null;
            }
        };

        /**
         * Passes the Production to the VariantParam switch, so the case its Switch picks ends in
         * one of the four concrete visit methods. These dispatchers are final, so subclasses
         * customise behaviour by overriding the case methods, not the dispatch.
         */
        public final void visitProduction(Production production) throws E {
            production.Switch(variantVisit$VariantParam);
        }

        public final void visitSelectorOpt(SelectorOpt selectorOpt) throws E {
            selectorOpt.Switch(variantVisit$SelectorOpt);
        }

        /**
         * Goes through the same switch object as visitProduction, so both sorts reach identical
         * case handlers.
         */
        public final void visitVariantParam(VariantParam variantParam) throws E {
            variantParam.Switch(variantVisit$VariantParam);
        }

    }

    /**
     * Fields are assigned only in the constructor, and the constructor refuses null for all eight.
     * Every accessor of a built Impl therefore returns non-null. Any change goes through replace,
     * which constructs a fresh Impl and leaves this one as it was.
     */
    public static class Impl extends LanrabexTupleImpl implements Specification {
        private String _name = null;

        public String name() {
            return _name;
        }

        public Specification replaceName(String newName) {
            return replace(0, newName);
        }

        private BackendBlockList _backendBlocks = null;

        public BackendBlockList backendBlocks() {
            return _backendBlocks;
        }

        public Specification replaceBackendBlocks(BackendBlockList newBackendBlocks) {
            return replace(1, newBackendBlocks);
        }

        private RootList _rootlist = null;

        public RootList rootlist() {
            return _rootlist;
        }

        public Specification replaceRootlist(RootList newRootlist) {
            return replace(2, newRootlist);
        }

        private ExternalList _externalList = null;

        public ExternalList externalList() {
            return _externalList;
        }

        public Specification replaceExternalList(ExternalList newExternalList) {
            return replace(3, newExternalList);
        }

        private ImportList _importList = null;

        public ImportList importList() {
            return _importList;
        }

        public Specification replaceImportList(ImportList newImportList) {
            return replace(4, newImportList);
        }

        private IncludeList _includeList = null;

        public IncludeList includeList() {
            return _includeList;
        }

        public Specification replaceIncludeList(IncludeList newIncludeList) {
            return replace(5, newIncludeList);
        }

        private ProductionList _prodList = null;

        public ProductionList prodList() {
            return _prodList;
        }

        public Specification replaceProdList(ProductionList newProdList) {
            return replace(6, newProdList);
        }

        private FileNameList _filenames = null;

        public FileNameList filenames() {
            return _filenames;
        }

        public Specification replaceFilenames(FileNameList newFilenames) {
            return replace(7, newFilenames);
        }

        /**
         * Constructor for the {@code Specification} sort.
         */
        Impl(String name, BackendBlockList backendBlocks, RootList rootlist, ExternalList externalList,
                ImportList importList, IncludeList includeList, ProductionList prodList, FileNameList filenames) {
            // All eight arguments are checked before any field is set. A failing call throws
            // IllegalArgumentException naming the first null parameter in declaration order, and
            // no partly filled Impl is produced.
            if (name == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter name");
            }
            if (backendBlocks == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter backendBlocks");
            }
            if (rootlist == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter rootlist");
            }
            if (externalList == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter externalList");
            }
            if (importList == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter importList");
            }
            if (includeList == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter includeList");
            }
            if (prodList == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter prodList");
            }
            if (filenames == null) {
                throw new IllegalArgumentException(
                        "constructor of sort Specification invoked with null parameter filenames");
            }
            // Arguments are stored exactly as given, and the lists are not copied here.
            _name = name;
            _backendBlocks = backendBlocks;
            _rootlist = rootlist;
            _externalList = externalList;
            _importList = importList;
            _includeList = includeList;
            _prodList = prodList;
            _filenames = filenames;
        }

        /**
         * Field access method. Negative indices count from the end.
         * 
         * @param field number of the member field starting from 0
         * @return field member of indicated type
         */
        public Object get(int field) {
            // The index is copied into f so that the error message can still show the caller's
            // original value. A negative index wraps once: get(-1) gives f = 7, the filenames, and
            // get(-8) gives f = 0, the name. get(-9) leaves f = -1 and falls to the default
            // branch.
            int f = field;
            if (f < 0) {
                f += 8;
            }
            switch (f) {
            case 0:
                return _name;

            case 1:
                return _backendBlocks;

            case 2:
                return _rootlist;

            case 3:
                return _externalList;

            case 4:
                return _importList;

            case 5:
                return _includeList;

            case 6:
                return _prodList;

            case 7:
                return _filenames;

            // Reached only when f lies outside 0 to 7 after wrapping. get(-9) reports -9 as
            // negative, and get(8) reports 8 as too large.
            default:
                if (f < 0) {
                    throw new IllegalArgumentException("get on sort Specification invoked with negative parameter "
                            + field);
                } else {
                    throw new IllegalArgumentException("get on sort Specification invoked with too large parameter "
                            + field + ", sort has only 8 components");
                }
            }
        }

        /**
         * Returns the number of fields.
         */
        @Override
        public int size() {
            // Must stay in step with the eight cases of get, the wrap offset there and the upper
            // bound checked in replace.
            return 8;
        }

        /**
         * Replaces a field of this tuple and returns the resulting term.
         * 
         * @param field number of the member to be updated starting from 0
         * @param value new field value to be set
         * @return new term with field replaced by value
         */
        public Specification replace(int field, Object value) {
            // Unlike get, replace does no wrapping, so replace(-1, x) is rejected instead of
            // meaning the last field.
            if (field < 0) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with negative parameter " + field);
            } else if (field >= 8) {
                throw new IllegalArgumentException("replace on sort Specification invoked with too large parameter "
                        + field + ", sort has only 8 components");
            } else if (field == 0 && !(value instanceof String)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, String expected");
            } else if (field == 1 && !(value instanceof BackendBlockList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, BackendBlockList expected");
            } else if (field == 2 && !(value instanceof RootList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, RootList expected");
            } else if (field == 3 && !(value instanceof ExternalList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, ExternalList expected");
            } else if (field == 4 && !(value instanceof ImportList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, ImportList expected");
            } else if (field == 5 && !(value instanceof IncludeList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, IncludeList expected");
            } else if (field == 6 && !(value instanceof ProductionList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, ProductionList expected");
            } else if (field == 7 && !(value instanceof FileNameList)) {
                throw new IllegalArgumentException(
                        "replace on sort Specification invoked with term of incorrect sort, FileNameList expected");
            }
            // Each argument takes value at the chosen index and this term's own field everywhere
            // else. For example, replace(6, list) builds an Impl with the same name and the other
            // six lists unchanged, but with prodList set to list. The new Impl goes through the
            // constructor's null checks, is passed to Lanrabex.unique, and the result is cast back to
            // Specification.
            return (Specification) Lanrabex.unique(new Specification.Impl((field == 0) ? (String) value : this._name,
                    (field == 1) ? (BackendBlockList) value : this._backendBlocks, (field == 2) ? (RootList) value
                            : this._rootlist, (field == 3) ? (ExternalList) value : this._externalList,
                    (field == 4) ? (ImportList) value : this._importList,
                    (field == 5) ? (IncludeList) value : this._includeList,
                    (field == 6) ? (ProductionList) value : this._prodList,
                    (field == 7) ? (FileNameList) value : this._filenames));
        }

        /**
         * Writes Java code that constructs this term.
         */
        public Appendable toJavaCode(Appendable target) throws IOException {
            // Emits a constructor-call expression: the prefix, then the name wrapped in double
            // quotes, then each list's own toJavaCode output. The parts follow field order 0 to 7,
            // are separated by ", " and end with " )". No field is tested for null, which relies
            // on the constructor's checks.
            target.append("Lanrabex.Specification");
            target.append("( ");
            target.append("\"").append(escapeJava(_name)).append("\"");
            target.append(", ");
            _backendBlocks.toJavaCode(target);
            target.append(", ");
            _rootlist.toJavaCode(target);
            target.append(", ");
            _externalList.toJavaCode(target);
            target.append(", ");
            _importList.toJavaCode(target);
            target.append(", ");
            _includeList.toJavaCode(target);
            target.append(", ");
            _prodList.toJavaCode(target);
            target.append(", ");
            _filenames.toJavaCode(target);
            target.append(" )");
            return target;
        }

        /**
         * Outputs the term to the target in a human readable manner.
         */
        public Appendable toString(Appendable target) throws IOException {
            // Same layout as toJavaCode, but it starts with the bare sort name instead of the
            // Lanrabex-qualified one and writes each list through its toString(Appendable). For
            // example, the output begins Specification( "name", followed by the backend block list
            // text.
            target.append("Specification");
            target.append("( ");
            target.append("\"").append(_name.toString()).append("\"");
            target.append(", ");
            _backendBlocks.toString(target);
            target.append(", ");
            _rootlist.toString(target);
            target.append(", ");
            _externalList.toString(target);
            target.append(", ");
            _importList.toString(target);
            target.append(", ");
            _includeList.toString(target);
            target.append(", ");
            _prodList.toString(target);
            target.append(", ");
            _filenames.toString(target);
            target.append(" )");
            return target;
        }

        /**
         * Returns the name of the sort this term is built from.
         */
        public final String sortName() {
            // Matches the prefix that toString writes and the name used in every exception message
            // of this class.
            return "Specification";
        }
    }

    /**
     * Visitor interface with a visit method for each sort of the specification.
     */
    public interface VisitorType<E extends Throwable> {
        /**
         * The interface lists the value types String, Integer and Boolean alongside the tuple,
         * list and variant sorts. Visitor implements only visitProduction, visitSelectorOpt and
         * visitVariantParam and leaves every other method abstract for subclasses.
         */
        public void visitString(String t) throws E;

        public void visitBackendBlockList(BackendBlockList t) throws E;

        public void visitRootList(RootList t) throws E;

        public void visitExternalList(ExternalList t) throws E;

        public void visitImportList(ImportList t) throws E;

        public void visitIncludeList(IncludeList t) throws E;

        public void visitProductionList(ProductionList t) throws E;

        public void visitFileNameList(FileNameList t) throws E;

        public void visitBackendBlock(BackendBlock t) throws E;

        public void visitRoot(Root t) throws E;

        public void visitExternal(External t) throws E;

        public void visitImport(Import t) throws E;

        public void visitInclude(Include t) throws E;

        /**
         * Visitor fills this in by dispatching on the Production's case. A subclass therefore
         * never receives a Production here directly and handles it in visitSortId, visitTupleProd,
         * visitVariantProd or visitListProd instead.
         */
        public void visitProduction(Production t) throws E;

        public void visitTupleProd(TupleProd t) throws E;

        public void visitVariantProd(VariantProd t) throws E;

        public void visitListProd(ListProd t) throws E;

        public void visitInteger(Integer t) throws E;

        public void visitSortId(SortId t) throws E;

        public void visitTupleParamList(TupleParamList t) throws E;

        public void visitVariantParamList(VariantParamList t) throws E;

        public void visitBoolean(Boolean t) throws E;

        public void visitTupleParam(TupleParam t) throws E;

        public void visitVariantParam(VariantParam t) throws E;

        /**
         * Visitor implements this by dispatching to visitSelector or visitEmpty, depending on
         * which case the SelectorOpt's Switch selects.
         */
        public void visitSelectorOpt(SelectorOpt t) throws E;

        public void visitSelector(Selector t) throws E;

        public void visitEmpty(Empty t) throws E;

        /**
         * Visit method for this root sort. Visitor gives it no body, so a concrete subclass
         * decides how a whole Specification and its eight fields are walked.
         */
        public void visitSpecification(Specification t) throws E;

    }
}
