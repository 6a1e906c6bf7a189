/*
 * The checked form of a specification for the java backend: the package (from the specification's
 * "backend java { package NAME }" block), the factory name (the specification name), the root
 * sort and its position suffix, and the tuple, list and variant sorts in the order they are
 * written. Builtin sorts are String, Integer and Boolean, plus the sorts declared external. Also
 * answers the questions the generator asks: the variants a sort belongs to, the cases of a
 * variant, and which sorts are reachable from the root (only those get position classes).
 * Problems are recorded in the ErrorCollection and end in IllegalStateException.
 */
package lanrabex.backends.java;

import java.util.ArrayList;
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
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantProd;

public class JavaSortStructure implements SortStructure {

	/** one component of a tuple sort */
	static class Param {
		final String sort;
		final String selector;
		Param(String sort, String selector) {
			this.sort = sort;
			this.selector = selector;
		}
	}

	final String specName;
	String packageName = null;
	String rootSort = null;
	String rootSuffix = null;
	final Map<String, List<Param>> tuples = new LinkedHashMap<>();
	final Map<String, String> lists = new LinkedHashMap<>();
	final Map<String, List<String>> variants = new LinkedHashMap<>();
	final Set<String> builtins = new LinkedHashSet<>();
	/** sorts reachable from the root, in the order they are met */
	final Set<String> reachable = new LinkedHashSet<>();
	/** each sort id used as a component, with the sort that uses it */
	private final Map<SortId, String> used = new LinkedHashMap<>();

	private final ErrorCollection errors;
	private final String filename;

	JavaSortStructure(SpecificationPos specPos, SpecificationPosList imported, ErrorCollection errors, JavaNamespace names) {
		this.errors = errors;
		Specification spec = specPos.term();
		specName = spec.name();
		filename = spec.filenames().size() > 0 ? spec.filenames().get(0) : "";
		builtins.add("String");
		builtins.add("Integer");
		builtins.add("Boolean");
		for (External e : spec.externalList())
			builtins.add(e.sortId().name());
		for (BackendBlock block : spec.backendBlocks())
			if (block.backendName().equals(Java.BACKEND_NAME))
				readBlock(block);
		for (Production prod : spec.prodList())
			addProduction(prod);
		for (Root root : spec.rootlist()) {
			if (rootSort != null)
				error("the java backend takes one root, " + root.sortId().name() + " is a second", root.sortId());
			rootSort = root.sortId().name();
			rootSuffix = root.suffix();
			if (!tuples.containsKey(rootSort))
				error("root " + rootSort + " is no tuple sort", root.sortId());
		}
		if (packageName == null)
			errors.addError(Lanrabex.LanrabexSpecError("no package given, write backend java { package NAME }", filename, 1));
		if (rootSort == null)
			errors.addError(Lanrabex.LanrabexSpecError("no root given, write root SORT SUFFIX", filename, 1));
		for (Map.Entry<String, List<Param>> t : tuples.entrySet())
			for (Param p : t.getValue())
				names.check("selector", p.selector, filename, 1, errors);
		for (Map.Entry<SortId, String> u : used.entrySet())
			checkDefined(u.getKey(), u.getValue());
		for (Map.Entry<String, List<String>> v : variants.entrySet())
			for (String m : v.getValue())
				if (builtins.contains(m) || !isDefined(m))
					errors.addError(Lanrabex.LanrabexSpecError("case " + m + " of variant " + v.getKey() + " is no tuple, list or variant sort", filename, 1));
		for (String v : variants.keySet())
			if (inCycle(v, v, new LinkedHashSet<>()))
				errors.addError(Lanrabex.LanrabexSpecError("variant " + v + " is a case of itself, directly or through other variants", filename, 1));
		for (String s : allSorts())
			names.check("sort", s, filename, 1, errors);
		if (errors.hasErrors())
			throw new IllegalStateException();
		reach(rootSort);
	}

	/** reads "package NAME" (a trailing ; is allowed) from the java backend block */
	private void readBlock(BackendBlock block) {
		String content = block.content().trim();
		if (content.endsWith(";"))
			content = content.substring(0, content.length() - 1).trim();
		String[] words = content.split("\\s+");
		if (words.length == 2 && words[0].equals("package"))
			packageName = words[1];
		else
			errors.addError(Lanrabex.LanrabexSpecError("backend java block must read: package NAME", filename, block.line() + 1));
	}

	private void addProduction(VariantParam prod) {
		if (prod instanceof TupleProd) {
			TupleProd t = (TupleProd) prod;
			List<Param> params = new ArrayList<>();
			int i = 0;
			for (TupleParam p : t.params()) {
				if (p.isOpt() || p.sortId().isList())
					error("optional parameters and inline lists are not supported by the java backend", p.sortId());
				String sel = (p.selector() instanceof Selector) ? ((Selector) p.selector()).name() : "child" + i;
				params.add(new Param(p.sortId().name(), sel));
				used.put(p.sortId(), t.sortId().name());
				i++;
			}
			define(t.sortId());
			tuples.put(t.sortId().name(), params);
		} else if (prod instanceof ListProd) {
			ListProd l = (ListProd) prod;
			define(l.sortId());
			lists.put(l.sortId().name(), l.param().name());
			used.put(l.param(), l.sortId().name());
		} else if (prod instanceof VariantProd) {
			VariantProd v = (VariantProd) prod;
			List<String> members = new ArrayList<>();
			define(v.sortId());
			variants.put(v.sortId().name(), members);
			for (VariantParam p : v.params()) {
				if (p instanceof SortId) {
					if (((SortId) p).isList())
						error("inline lists are not supported by the java backend", (SortId) p);
					members.add(((SortId) p).name());
				} else {
					addProduction(p);
					members.add(((Production) p).sortId().name());
				}
			}
		}
	}

	private void define(SortId id) {
		if (isDefined(id.name()))
			error("sort " + id.name() + " is defined twice", id);
	}

	private void error(String msg, SortId at) {
		errors.addError(Lanrabex.LanrabexSpecError(msg, at.filename(), at.line()));
	}

	private boolean isDefined(String s) {
		return builtins.contains(s) || tuples.containsKey(s) || lists.containsKey(s) || variants.containsKey(s);
	}

	/** whether variant v is met again among the cases of m, following nested variants */
	private boolean inCycle(String v, String m, Set<String> seen) {
		if (!variants.containsKey(m) || !seen.add(m))
			return false;
		for (String c : variants.get(m))
			if (c.equals(v) || inCycle(v, c, seen))
				return true;
		return false;
	}

	private void checkDefined(SortId id, String in) {
		if (!isDefined(id.name()))
			error("sort " + id.name() + " used in " + in + " is not defined", id);
	}

	private void reach(String s) {
		if (!reachable.add(s))
			return;
		if (tuples.containsKey(s))
			for (Param p : tuples.get(s))
				reach(p.sort);
		if (lists.containsKey(s))
			reach(lists.get(s));
		if (variants.containsKey(s))
			for (String m : variants.get(s))
				reach(m);
	}

	/** the tuple, list and variant sorts */
	List<String> allSorts() {
		List<String> res = new ArrayList<>(tuples.keySet());
		res.addAll(lists.keySet());
		res.addAll(variants.keySet());
		return res;
	}

	/** the variants that name s as a case */
	List<String> directVariants(String s) {
		List<String> res = new ArrayList<>();
		for (Map.Entry<String, List<String>> v : variants.entrySet())
			if (v.getValue().contains(s))
				res.add(v.getKey());
		return res;
	}

	/** the variants s belongs to, directly or through other variants */
	List<String> allVariants(String s) {
		Set<String> res = new LinkedHashSet<>();
		for (String v : directVariants(s))
			if (res.add(v))
				res.addAll(allVariants(v));
		return new ArrayList<>(res);
	}

	/** the tuple and list sorts that are cases of v, with nested variants flattened */
	List<String> leaves(String v) {
		Set<String> res = new LinkedHashSet<>();
		for (String m : variants.get(v))
			if (variants.containsKey(m))
				res.addAll(leaves(m));
			else
				res.add(m);
		return new ArrayList<>(res);
	}

	/** the tuple and list sorts that can hold a term of sort s directly */
	Set<String> containers(String s) {
		Set<String> sorts = new LinkedHashSet<>(allVariants(s));
		sorts.add(s);
		Set<String> res = new LinkedHashSet<>();
		for (Map.Entry<String, List<Param>> t : tuples.entrySet())
			for (Param p : t.getValue())
				if (sorts.contains(p.sort) && reachable.contains(t.getKey()))
					res.add(t.getKey());
		for (Map.Entry<String, String> l : lists.entrySet())
			if (sorts.contains(l.getValue()) && reachable.contains(l.getKey()))
				res.add(l.getKey());
		return res;
	}

}
