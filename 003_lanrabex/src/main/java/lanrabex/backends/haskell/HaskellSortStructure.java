/*
 * The checked form of a specification for the Haskell backend. The constructor reads the haskell
 * backend blocks (module name and imports), gives every sort of the specification and of the
 * imported ones a descriptor, resolves the sorts named in tuple, list and variant productions,
 * collects the root declarations as position structures and runs the name checks of
 * HaskellNamespace. Every problem is added to the ErrorCollection; when there was one, the
 * constructor throws IllegalArgumentException, which Haskell turns into LanrabexGenerationFailed.
 * A sort written as "T*" inside a production stands for the list sort "TList" of T, which is
 * created when no production declares it.
 */
package lanrabex.backends.haskell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.BackendBlock;
import lanrabex.spec.External;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.Root;
import lanrabex.spec.Selector;
import lanrabex.spec.SelectorOpt;
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantProd;
import lanrabex.spec.Empty;
import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public class HaskellSortStructure implements SortStructure {

	private final ErrorCollection errors;
	private final HaskellNamespace namespace = new HaskellNamespace();

	private String module;
	/** the modules of the imported specifications */
	private final Set<String> importedModules = new LinkedHashSet<>();
	/** the import lines of the haskell blocks, for the types of external sorts */
	private final Set<String> imports = new LinkedHashSet<>();

	/** all sorts by name, those of the specification after the imported ones */
	private final Map<String, TermSortDescriptor> sorts = new LinkedHashMap<>();
	private final Map<String, List<SelectorDescriptor>> selectors = new LinkedHashMap<>();
	private final Map<String, TermSortDescriptor> elements = new LinkedHashMap<>();
	private final Map<String, List<TermSortDescriptor>> alternatives = new LinkedHashMap<>();
	private final List<PosStructDescriptor> posStructures = new ArrayList<>();
	/** whether the productions defineSorts reads belong to an imported specification */
	private boolean definingImported;

	HaskellSortStructure(SpecificationPos spec, SpecificationPosList imported, ErrorCollection errors) {
		this.errors = errors;
		Specification main = spec.term();

		List<Specification> importedSpecs = new ArrayList<>();
		for (SpecificationPos imp : imported)
			importedSpecs.add(imp.term());
		for (Specification imp : importedSpecs) {
			importedModules.add(readBackendBlocks(imp));
			declareSorts(imp, true);
		}
		module = readBackendBlocks(main);
		if (!module.matches("[A-Z][A-Za-z0-9_']*(\\.[A-Z][A-Za-z0-9_']*)*"))
			errors.addError(Lanrabex.LanrabexSpecError("module name " + module + " is no Haskell module name; set one with 'module' in a haskell backend block", main.filenames().get(0), 1));
		declareSorts(main, false);
		for (Specification imp : importedSpecs)
			defineSorts(imp, true);
		defineSorts(main, false);
		readRoots(main);
		checkNames();
		if (errors.hasErrors())
			throw new IllegalArgumentException();
	}

	/**
	 * the output directory, where GHC looks for the modules: the module prefix with a directory
	 * per dotted part, so the specification's name unless a module statement gives another
	 */
	public String getSpecName() {
		return module.replace('.', '/');
	}

	/** the Haskell module prefix of the generated modules */
	public String getModule() {
		return module;
	}

	/** the import lines of the haskell blocks */
	public List<String> getImports() {
		return new ArrayList<>(imports);
	}

	/** the module prefixes of the imported specifications, whose Term modules the generated ones import */
	public List<String> getImportedModules() {
		return new ArrayList<>(importedModules);
	}

	/** the sorts of this specification (not those of imported ones), in order of declaration */
	public List<TermSortDescriptor> getSorts() {
		List<TermSortDescriptor> result = new ArrayList<>();
		for (TermSortDescriptor sort : sorts.values())
			if (!sort.imported())
				result.add(sort);
		return result;
	}

	public List<SelectorDescriptor> getSelectors(TupleTermSortDescriptor sort) {
		return Collections.unmodifiableList(selectors.get(sort.name()));
	}

	public TermSortDescriptor getElementSort(ListTermSortDescriptor sort) {
		return elements.get(sort.name());
	}

	public List<TermSortDescriptor> getAlternatives(VariantTermSortDescriptor sort) {
		return Collections.unmodifiableList(alternatives.get(sort.name()));
	}

	/** one position structure per root declaration */
	public List<PosStructDescriptor> getPosStructures() {
		return Collections.unmodifiableList(posStructures);
	}

	/** the sort itself and all sorts below it, each once, the root first */
	public List<TermSortDescriptor> getReachableSorts(TermSortDescriptor root) {
		final Set<TermSortDescriptor> seen = new LinkedHashSet<>();
		List<TermSortDescriptor> todo = new ArrayList<>();
		todo.add(root);
		while (!todo.isEmpty()) {
			TermSortDescriptor sort = todo.remove(0);
			if (!seen.add(sort))
				continue;
			todo.addAll(getChildSorts(sort));
		}
		return new ArrayList<>(seen);
	}

	/** the sorts a term of sort can have as children: tuple components, list element, variant alternatives */
	public List<TermSortDescriptor> getChildSorts(TermSortDescriptor sort) {
		return sort.Switch(new TermSortDescriptor.Switch<List<TermSortDescriptor>, RuntimeException>() {
			public List<TermSortDescriptor> CaseTupleTermSortDescriptor(TupleTermSortDescriptor s) {
				List<TermSortDescriptor> result = new ArrayList<>();
				for (SelectorDescriptor sel : getSelectors(s))
					result.add((TermSortDescriptor) sel.paramSort());
				return result;
			}
			public List<TermSortDescriptor> CaseListTermSortDescriptor(ListTermSortDescriptor s) {
				return Collections.singletonList(getElementSort(s));
			}
			public List<TermSortDescriptor> CaseVariantTermSortDescriptor(VariantTermSortDescriptor s) {
				return getAlternatives(s);
			}
			public List<TermSortDescriptor> CaseExternTermSortDescriptor(ExternTermSortDescriptor s) {
				return Collections.<TermSortDescriptor>emptyList();
			}
		});
	}

	/**
	 * Reads the haskell blocks of spec, one statement a line (or between semicolons): "module M"
	 * names the module, "import X" is copied into Term.hs, "importfrom M A B" becomes
	 * "import M (A, B)". Returns the module name, by default the name of the specification.
	 */
	private String readBackendBlocks(Specification spec) {
		String result = spec.name();
		for (BackendBlock block : spec.backendBlocks()) {
			if (!block.backendName().equals(Haskell.BACKEND_NAME))
				continue;
			for (String statement : block.content().split("[\n;]")) {
				String[] words = statement.trim().split("\\s+");
				if (words[0].isEmpty())
					continue;
				Haskell.Keywords keyword;
				try {
					keyword = Haskell.Keywords.valueOf(words[0].toUpperCase());
				} catch (IllegalArgumentException e) {
					keyword = null;
				}
				if (keyword == null || words.length < 2 || (keyword == Haskell.Keywords.MODULE && words.length > 2)) {
					errors.addError(Lanrabex.LanrabexSpecError("haskell block: cannot read '" + statement.trim() + "', expected module, import or importfrom", spec.filenames().get(0), block.line() + 1));
					continue;
				}
				switch (keyword) {
				case MODULE:
					result = words[1];
					break;
				case IMPORT:
					imports.add(statement.trim());
					break;
				case IMPORTFROM:
					StringBuilder line = new StringBuilder("import " + words[1] + " (");
					for (int i = 2; i < words.length; i++)
						line.append(i > 2 ? ", " : "").append(words[i]);
					imports.add(line.append(")").toString());
					break;
				}
			}
		}
		return result;
	}

	/** First pass: a descriptor for every sort spec declares, so productions may name later ones. */
	private void declareSorts(Specification spec, final boolean imported) {
		for (External external : spec.externalList())
			declare(Descriptors.ExternTermSortDescriptor(external.sortId().name(), external.sortId().filename(), external.sortId().line(), imported));
		for (Production prod : spec.prodList())
			declareProduction(prod, imported);
	}

	private void declareProduction(Production prod, final boolean imported) {
		prod.Switch(new Production.Switch<Object, RuntimeException>() {
			public Object CaseTupleProd(TupleProd p) {
				SortId id = p.sortId();
				declare(Descriptors.TupleTermSortDescriptor(id.name(), id.filename(), id.line(), imported));
				return null;
			}
			public Object CaseListProd(ListProd p) {
				SortId id = p.sortId();
				declare(Descriptors.ListTermSortDescriptor(id.name(), id.filename(), id.line(), imported));
				return null;
			}
			public Object CaseVariantProd(VariantProd p) {
				SortId id = p.sortId();
				declare(Descriptors.VariantTermSortDescriptor(id.name(), id.filename(), id.line(), imported));
				for (VariantParam param : p.params())
					if (param instanceof Production)
						declareProduction((Production) param, imported);
				return null;
			}
		});
	}

	private void declare(TermSortDescriptor sort) {
		TermSortDescriptor old = sorts.get(sort.name());
		if (old != null)
			errors.addError(Lanrabex.LanrabexSpecError("sort " + sort.name() + " is already declared in " + old.filename() + ":" + old.line(), sort.filename(), sort.line()));
		else
			sorts.put(sort.name(), sort);
	}

	/** Second pass: the components of every tuple, list and variant sort of spec. */
	private void defineSorts(Specification spec, boolean imported) {
		definingImported = imported;
		for (Production prod : spec.prodList())
			defineProduction(prod);
	}

	private void defineProduction(Production prod) {
		prod.Switch(new Production.Switch<Object, RuntimeException>() {
			public Object CaseTupleProd(TupleProd p) {
				TermSortDescriptor sort = sorts.get(p.sortId().name());
				List<SelectorDescriptor> sels = new ArrayList<>();
				for (TupleParam param : p.params()) {
					TermSortDescriptor paramSort = lookup(param.sortId());
					if (paramSort == null)
						continue;
					String name = param.selector().Switch(new SelectorOpt.Switch<String, RuntimeException>() {
						public String CaseSelector(Selector s) { return s.name(); }
						public String CaseEmpty(Empty e) { return ""; }
					});
					sels.add(Descriptors.SelectorDescriptor(sort, sels.size(), name, paramSort));
				}
				if (!selectors.containsKey(sort.name()))
					selectors.put(sort.name(), sels);
				return null;
			}
			public Object CaseListProd(ListProd p) {
				TermSortDescriptor element = lookup(p.param());
				if (element != null && !elements.containsKey(p.sortId().name()))
					elements.put(p.sortId().name(), element);
				else if (element != null && elements.get(p.sortId().name()) != element)
					errors.addError(Lanrabex.LanrabexSpecError("sort " + p.sortId().name() + " is used as list of " + elements.get(p.sortId().name()).name() + ", but declared as list of " + element.name(), p.sortId().filename(), p.sortId().line()));
				return null;
			}
			public Object CaseVariantProd(VariantProd p) {
				List<TermSortDescriptor> alts = new ArrayList<>();
				for (VariantParam param : p.params()) {
					TermSortDescriptor alt;
					if (param instanceof Production) {
						defineProduction((Production) param);
						alt = sorts.get(((Production) param).sortId().name());
					} else {
						alt = lookup((SortId) param);
					}
					if (alt != null && alts.contains(alt))
						errors.addError(Lanrabex.LanrabexSpecError("sort " + alt.name() + " is named twice in variant " + p.sortId().name(), p.sortId().filename(), p.sortId().line()));
					else if (alt != null)
						alts.add(alt);
				}
				if (!alternatives.containsKey(p.sortId().name()))
					alternatives.put(p.sortId().name(), alts);
				return null;
			}
		});
	}

	/** The sort id names, or for "T*" the list sort TList; null (with an error) if there is none. */
	private TermSortDescriptor lookup(SortId id) {
		TermSortDescriptor sort = sorts.get(id.name());
		if (sort == null) {
			errors.addError(Lanrabex.LanrabexSpecError("sort " + id.name() + " is not declared", id.filename(), id.line()));
			return null;
		}
		if (!id.isList())
			return sort;
		String listName = id.name() + "List";
		TermSortDescriptor list = sorts.get(listName);
		if (list == null) {
			list = Descriptors.ListTermSortDescriptor(listName, id.filename(), id.line(), definingImported);
			sorts.put(listName, list);
			elements.put(listName, sort);
		} else if (list instanceof ListTermSortDescriptor && !elements.containsKey(listName)) {
			elements.put(listName, sort);
		} else if (!(list instanceof ListTermSortDescriptor) || elements.get(listName) != sort) {
			errors.addError(Lanrabex.LanrabexSpecError("sort " + listName + " for " + id.name() + "* is declared, but not as list of " + id.name(), id.filename(), id.line()));
			return null;
		}
		return list;
	}

	/** Each root declaration of the specification gives a position structure, named by its suffix. */
	private void readRoots(Specification spec) {
		Set<String> suffixes = new LinkedHashSet<>();
		for (Root root : spec.rootlist()) {
			TermSortDescriptor sort = sorts.get(root.sortId().name());
			SortId id = root.sortId();
			if (sort == null)
				errors.addError(Lanrabex.LanrabexSpecError("root sort " + id.name() + " is not declared", id.filename(), id.line()));
			else if (sort instanceof ExternTermSortDescriptor)
				errors.addError(Lanrabex.LanrabexSpecError("root sort " + id.name() + " is external", id.filename(), id.line()));
			else if (!root.suffix().matches("[A-Z][A-Za-z0-9_]*") || root.suffix().equals("Term") || root.suffix().equals("Library"))
				errors.addError(Lanrabex.LanrabexSpecError("suffix " + root.suffix() + " is no Haskell module name or names Term or Library", id.filename(), id.line()));
			else if (!suffixes.add(root.suffix()))
				errors.addError(Lanrabex.LanrabexSpecError("suffix " + root.suffix() + " is used twice", id.filename(), id.line()));
			else
				posStructures.add(Descriptors.PosStructDescriptor(sort, root.suffix()));
		}
	}

	/**
	 * The checks of HaskellNamespace for the sorts and named selectors of this specification.
	 * Selectors become functions of Term.hs, so a name may be used by one tuple sort only.
	 */
	private void checkNames() {
		Map<String, SelectorDescriptor> selectorNames = new LinkedHashMap<>();
		for (TermSortDescriptor sort : getSorts()) {
			if (sort instanceof ExternTermSortDescriptor)
				namespace.check((ExternTermSortDescriptor) sort, errors);
			else
				namespace.check(sort, errors);
			if (!(sort instanceof TupleTermSortDescriptor) || !selectors.containsKey(sort.name()))
				continue;
			for (SelectorDescriptor sel : selectors.get(sort.name())) {
				if (sel.name().isEmpty() || namespace.check(sel, errors))
					continue;
				SelectorDescriptor old = selectorNames.put(sel.name(), sel);
				if (old != null)
					errors.addError(Lanrabex.LanrabexSpecError("selector " + sel.name() + " is also used in sort " + old.parentSort().name() + "; Haskell needs distinct names", sort.filename(), sort.line()));
			}
		}
	}

}
