/*
 * Writes the Java term classes of a JavaSortStructure into DESTDIR/<package path>: one interface
 * with a nested Impl per tuple and list sort, one interface with a Switch per variant sort, one
 * position interface with Impl per sort reachable from the root (named sort plus the root suffix),
 * and the factory named after the specification, which interns terms in _termcache, wraps terms
 * as positions and reads the assembler form through parseInternal. All output files are checked
 * before any is written: an existing file is replaced only with override, otherwise the run stops
 * with an error and leaves every file alone.
 */
package lanrabex.backends.java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanrabex.Main;
import lanrabex.backends.java.JavaSortStructure.Param;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.spec.Lanrabex;

public class JavaGenerator {

	private final JavaSortStructure jss;
	private final JavaConfiguration config;
	private final ErrorCollection errors;
	private final IO IO;
	/** factory class */
	private final String factoryName;
	/** root term sort and root position sort */
	private final String root;
	private final String rootNd;
	/** file name to content */
	private final Map<String, String> files = new LinkedHashMap<>();

	JavaGenerator(JavaSortStructure struct, Main main) {
		jss = struct;
		IO = main.io();
		errors = main.errors();
		config = (JavaConfiguration) main.config();
		factoryName = jss.specName;
		root = jss.rootSort;
		rootNd = nd(root);
	}

	void generate() {
		for (String s : jss.variants.keySet())
			files.put(s, variant(s));
		for (String s : jss.tuples.keySet())
			files.put(s, tuple(s));
		for (String s : jss.lists.keySet())
			files.put(s, list(s));
		for (String s : jss.reachable)
			if (jss.variants.containsKey(s))
				files.put(nd(s), variantNd(s));
			else if (jss.tuples.containsKey(s))
				files.put(nd(s), tupleNd(s));
			else if (jss.lists.containsKey(s))
				files.put(nd(s), listNd(s));
			else
				files.put(nd(s), leafNd(s));
		files.put(factoryName, factory());
		write();
	}

	// ---------------------------------------------------------------- writing

	private void write() {
		File dir = new File(config.DESTDIR(), jss.packageName.replace('.', File.separatorChar));
		if (!dir.isDirectory() && !dir.mkdirs()) {
			errors.addError(Lanrabex.LanrabexUsageError("directory (" + dir + ") does not exist and can't be created"));
			throw new IllegalStateException();
		}
		for (String name : files.keySet()) {
			File file = new File(dir, name + ".java");
			if (file.isDirectory())
				errors.addError(Lanrabex.LanrabexUsageError("file (" + file + ") is an existing directory"));
			else if (file.exists() && !config.OVERRIDE())
				errors.addError(Lanrabex.LanrabexUsageError("file (" + file + ") already exists and will not be overriden"));
		}
		if (errors.hasErrors())
			throw new IllegalStateException();
		IO.println("Writing " + files.size() + " files into " + dir + " ...");
		for (Map.Entry<String, String> f : files.entrySet()) {
			File file = new File(dir, f.getKey() + ".java");
			try (Writer w = new FileWriter(file)) {
				w.write(f.getValue());
			} catch (IOException e) {
				errors.addError(Lanrabex.LanrabexUsageError("io error on file " + file));
				throw new IllegalStateException(e);
			}
		}
	}

	// ---------------------------------------------------------------- naming

	private String nd(String s) {
		return s + jss.rootSuffix;
	}

	private boolean builtin(String s) {
		return jss.builtins.contains(s);
	}

	private static String cap(String s) {
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	private static final String SWITCH_HEAD = "<CT,E extends Throwable> CT Switch(";

	private String header(String what, String... imports) {
		StringBuilder b = new StringBuilder();
		b.append("/*\n * ").append(what).append("\n * Generated from specification ").append(factoryName)
				.append(" by the java backend; do not edit.\n */\n");
		b.append("package ").append(jss.packageName).append(";\n\n");
		for (String i : imports)
			b.append("import ").append(i).append(";\n");
		return b.append("\n").toString();
	}

	/** the variants of s that have positions */
	private List<String> reachableVariants(String s, boolean direct) {
		List<String> res = new ArrayList<>();
		for (String v : direct ? jss.directVariants(s) : jss.allVariants(s))
			if (jss.reachable.contains(v))
				res.add(v);
		return res;
	}

	private static String join(List<String> parts, String sep) {
		StringBuilder b = new StringBuilder();
		for (String p : parts) {
			if (b.length() > 0) b.append(sep);
			b.append(p);
		}
		return b.toString();
	}

	private String extendsList(List<String> first, String last) {
		List<String> all = new ArrayList<>(first);
		all.add(last);
		return join(all, ",");
	}

	/** code appending the toJavaCode (or toString) form of value, a component of sort s */
	private String print(String s, String value, String method) {
		if (s.equals("String"))
			return "w.append(\"\\\"\").append("
					+ (method.equals("toJavaCode") ? "escapeJava(" + value + ")" : value + ".toString()")
					+ ").append(\"\\\"\");";
		if (builtin(s))
			return "w.append(" + value + ".toString());";
		return value + "." + method + "(w);";
	}

	// ---------------------------------------------------------------- terms

	private String variant(String v) {
		StringBuilder b = new StringBuilder(header("Variant sort " + v + ": one of " + join(jss.variants.get(v), ", ") + ".",
				"lanrabex.common.LanrabexSort"));
		b.append("public interface ").append(v).append(" extends ")
				.append(extendsList(jss.directVariants(v), "LanrabexSort")).append(" {\n");
		b.append("  public ").append(SWITCH_HEAD).append("Switch<CT,E> sw) throws E;\n\n");
		b.append("  public interface Switch<CT,E extends Throwable> {\n");
		for (String l : jss.leaves(v))
			b.append("    public CT Case").append(l).append("(").append(l).append(" t) throws E;\n");
		b.append("  }\n}\n");
		return b.toString();
	}

	/** Switch declarations (impl false) or implementations of sort s for all its variants */
	private void switches(StringBuilder b, String s, List<String> variants, String suffix, String indent, boolean impl) {
		for (String v : variants) {
			b.append(indent).append("public ").append(SWITCH_HEAD).append(v).append(suffix).append(".Switch<CT,E> sw) throws E");
			if (impl)
				b.append(" {\n").append(indent).append("  return sw.Case").append(s).append(suffix).append("(this);\n")
						.append(indent).append("}\n");
			else
				b.append(";\n");
		}
	}

	private String tuple(String t) {
		List<Param> ps = jss.tuples.get(t);
		int n = ps.size();
		String g = "Object";
		if (n > 0) {
			g = ps.get(0).sort;
			for (Param p : ps)
				if (!p.sort.equals(g)) g = "Object";
		}
		StringBuilder b = new StringBuilder(header("Tuple sort " + t + " with " + n + " components; Impl is its term class.",
				"java.io.IOException", "", "lanrabex.common.LanrabexTuple", "lanrabex.common.LanrabexTupleImpl")
				.replace("import ;\n", "\n"));
		b.append("public interface ").append(t).append(" extends ")
				.append(extendsList(jss.directVariants(t), "LanrabexTuple")).append(" {\n");
		for (Param p : ps) {
			b.append("  public ").append(p.sort).append(" ").append(p.selector).append("();\n");
			b.append("  public ").append(t).append(" replace").append(cap(p.selector)).append("(").append(p.sort).append(" t);\n");
		}
		b.append("  public ").append(g).append(" get(int i);\n");
		b.append("  public int size();\n");
		b.append("  public ").append(t).append(" replace(int i,Object t);\n");
		switches(b, t, jss.allVariants(t), "", "  ", false);
		b.append("\n  public static class Impl extends LanrabexTupleImpl implements ").append(t).append(" {\n");
		for (Param p : ps)
			b.append("    private ").append(p.sort).append(" _").append(p.selector).append(" = null;\n");
		int i = 0;
		for (Param p : ps) {
			b.append("\n    public ").append(p.sort).append(" ").append(p.selector).append("() {\n      return _").append(p.selector).append(";\n    }\n");
			b.append("\n    public ").append(t).append(" replace").append(cap(p.selector)).append("(").append(p.sort)
					.append(" t) {\n      return replace(").append(i++).append(",t);\n    }\n");
		}
		List<String> args = new ArrayList<>();
		for (Param p : ps)
			args.add(p.sort + " " + p.selector);
		b.append("\n    Impl (").append(join(args, ",")).append(") {\n      super();\n");
		for (Param p : ps)
			b.append("      if (").append(p.selector).append(" == null) throw new IllegalArgumentException(\"constructor of sort ")
					.append(t).append(" invoked with null parameter ").append(p.selector).append("\");\n");
		for (Param p : ps)
			b.append("      _").append(p.selector).append(" = ").append(p.selector).append(";\n");
		b.append("    }\n\n    @Override\n    public ").append(g).append(" get(int i) {\n      int j = i;\n      if (j < 0) j = j + ")
				.append(n).append(";\n      switch (j) {\n");
		i = 0;
		for (Param p : ps)
			b.append("        case ").append(i++).append(": return _").append(p.selector).append(";\n");
		b.append("        default: if (j < 0) throw new IllegalArgumentException(\"get on sort ").append(t)
				.append(" invoked with negative parameter \"+i);\n");
		b.append("                 throw new IllegalArgumentException(\"get on sort ").append(t)
				.append(" invoked with too large parameter \"+i+\", sort has only ").append(n).append(" components\");\n      }\n    }\n");
		b.append("\n    public int size() {\n      return ").append(n).append(";\n    }\n");
		b.append("\n    @Override\n    public ").append(t).append(" replace(int i,Object t) {\n");
		b.append("      if (i < 0) throw new IllegalArgumentException(\"replace on sort ").append(t)
				.append(" invoked with negative parameter \"+i);\n");
		b.append("      if (i >= ").append(n).append(")\n        throw new IllegalArgumentException(\"replace on sort ").append(t)
				.append(" invoked with too large parameter \"+i+\", sort has only ").append(n).append(" components\");\n");
		i = 0;
		List<String> cargs = new ArrayList<>();
		for (Param p : ps) {
			b.append("      if (i == ").append(i).append(" && !(t instanceof ").append(p.sort)
					.append("))\n        throw new IllegalArgumentException(\"replace on sort ").append(t)
					.append(" invoked with term of incorrect sort, ").append(p.sort).append(" expected\");\n");
			cargs.add("(i == " + i++ + ")?((" + p.sort + ")t):_" + p.selector);
		}
		b.append("      return (").append(t).append(")").append(factoryName).append(".unique(new Impl(").append(join(cargs, ",\n          ")).append("));\n    }\n");
		b.append("\n");
		switches(b, t, jss.allVariants(t), "", "    ", true);
		for (String[] m : new String[][] { { "toJavaCode", factoryName + "." }, { "toString", "" } }) {
			b.append("\n    public Appendable ").append(m[0]).append("(Appendable w) throws IOException {\n");
			b.append("      w.append(\"").append(m[1]).append(t).append("\");\n      w.append(\"( \");\n");
			boolean first = true;
			for (Param p : ps) {
				if (!first) b.append("      w.append(\", \");\n");
				first = false;
				b.append("      ").append(print(p.sort, "_" + p.selector, m[0])).append("\n");
			}
			b.append("      w.append(\" )\");\n      return w;\n    }\n");
		}
		b.append("\n    public final String sortName() { return \"").append(t).append("\"; }\n  }\n}\n");
		return b.toString();
	}

	/** the list operations: name, parameter list (E stands for the element type, L for LanrabexList<? extends E>), arguments */
	private static final String[][] LISTOPS = {
		{ "add", "E child", "child" }, { "addAll", "L list", "list" }, { "remove", "E child", "child" },
		{ "removeAll", "L list", "list" }, { "appBack", "E child", "child" }, { "appFront", "E child", "child" },
		{ "conc", "L list", "list" }, { "front", "", "" }, { "back", "", "" }, { "reverse", "", "" },
		{ "sublist", "int begin,int end", "begin,end" }, { "replace", "int i,Object child", "i,child" },
		{ "toSet", "", "" }, { "setAdd", "E element", "element" }, { "setRemove", "E element", "element" },
		{ "setUnion", "L list", "list" }, { "setIntersection", "L list", "list" }, { "setWithout", "L list", "list" } };

	private static String opParams(String[] op, String e) {
		return op[1].replace("L list", "LanrabexList<? extends " + e + "> list").replace("E ", e + " ");
	}

	private String list(String l) {
		String e = jss.lists.get(l);
		StringBuilder b = new StringBuilder(header("List sort " + l + " of " + e + "; Impl is its term class.",
				"java.io.IOException", "", "lanrabex.common.LanrabexList", "lanrabex.common.LanrabexListImpl")
				.replace("import ;\n", "\n"));
		b.append("public interface ").append(l).append(" extends ")
				.append(extendsList(jss.directVariants(l), "LanrabexList<" + e + ">")).append(" {\n");
		for (String[] op : LISTOPS)
			b.append("  public ").append(l).append(" ").append(op[0]).append("(").append(opParams(op, e)).append(");\n");
		switches(b, l, jss.allVariants(l), "", "  ", false);
		b.append("\n  public static class Impl extends LanrabexListImpl<").append(e).append("> implements ").append(l).append(" {\n");
		String nullCheck = "      for (" + e + " child : values)\n        if (child == null)\n          throw new IllegalArgumentException(\"constructor of sort "
				+ l + " invoked with null element\");\n";
		b.append("    Impl(").append(e).append("... values) {\n      super(values);\n").append(nullCheck).append("    }\n");
		b.append("\n    private Impl() {\n    }\n");
		b.append("\n    @Override\n    protected ").append(l).append(" createInstance(").append(e).append("[] values, boolean isSet) {\n")
				.append(nullCheck).append("      Impl result = new Impl();\n      result.values = values;\n      result = (Impl)")
				.append(factoryName).append(".unique(result);\n      if (isSet)\n        result.set = result;\n      return result;\n    }\n");
		b.append("\n    @Override\n    protected ").append(e).append("[] createArray(int size) {\n      return new ").append(e).append("[size];\n    }\n");
		for (String[] op : LISTOPS)
			b.append("\n    @Override\n    public ").append(l).append(" ").append(op[0]).append("(").append(opParams(op, e))
					.append(") {\n      return (").append(l).append(")super.").append(op[0]).append("(").append(op[2]).append(");\n    }\n");
		b.append("\n");
		switches(b, l, jss.allVariants(l), "", "    ", true);
		for (String[] m : new String[][] { { "toJavaCode", factoryName + "." }, { "toString", "" } }) {
			b.append("\n    public Appendable ").append(m[0]).append("(Appendable w) throws IOException {\n");
			b.append("      boolean first = true;\n      w.append(\"").append(m[1]).append(l).append("\");\n      w.append(\"( \");\n");
			b.append("      for (").append(e).append(" val : values) {\n        if (first)\n          first = false;\n        else\n          w.append(\", \");\n");
			b.append("        ").append(print(e, "val", m[0])).append("\n      }\n      w.append(\" )\");\n      return w;\n    }\n");
		}
		b.append("\n    public final String sortName() { return \"").append(l).append("\"; }\n  }\n}\n");
		return b.toString();
	}

	// ---------------------------------------------------------------- positions

	private String variantNd(String v) {
		StringBuilder b = new StringBuilder(header("Position of a " + v + " term inside a " + root + ".", new String[0]));
		List<String> parents = new ArrayList<>();
		for (String p : reachableVariants(v, true))
			parents.add(nd(p));
		b.append("public interface ").append(nd(v)).append(" extends ").append(extendsList(parents, factoryName + ".SortNd")).append(" {\n");
		b.append("  public ").append(v).append(" term").append(v).append("();\n");
		b.append("  public ").append(SWITCH_HEAD).append("Switch<CT,E> sw) throws E;\n\n");
		b.append("  public interface Switch<CT,E extends Throwable> {\n");
		for (String l : jss.leaves(v))
			b.append("    public CT Case").append(nd(l)).append("(").append(nd(l)).append(" n) throws E;\n");
		b.append("  }\n}\n");
		return b.toString();
	}

	/** the static type of the parent position of a position of sort s */
	private String parentType(String s) {
		Set<String> cs = jss.containers(s);
		if (s.equals(root) || cs.isEmpty())
			return factoryName + ".SortNd";
		if (cs.size() == 1)
			return nd(cs.iterator().next());
		String best = null;
		for (String v : jss.variants.keySet())
			if (jss.reachable.contains(v) && jss.leaves(v).containsAll(cs)
					&& (best == null || jss.leaves(v).size() < jss.leaves(best).size()))
				best = v;
		if (best != null)
			return nd(best);
		boolean tuples = true, lists = true;
		for (String c : cs) {
			tuples &= jss.tuples.containsKey(c);
			lists &= jss.lists.containsKey(c);
		}
		return tuples ? factoryName + ".TupleNd<?>" : lists ? factoryName + ".ListNd<?,?,?>" : factoryName + ".NodeNd<?>";
	}

	/** navigation declarations (impl false) or implementations */
	private void navigation(StringBuilder b, String s, String indent, boolean impl) {
		String[][] nav = { { parentType(s), "parent", "" }, { factoryName + ".SortNd", "lsib", "" }, { factoryName + ".SortNd", "rsib", "" },
			{ factoryName + ".SortNd", "preOrder", "" }, { factoryName + ".SortNd", "preOrderSkip", "" }, { factoryName + ".SortNd", "postOrder", "" },
			{ factoryName + ".SortNd", "postOrderStart", "" }, { factoryName + ".SortNd", "follow", "List<Integer> path" } };
		for (String[] m : nav) {
			b.append(indent).append("public ").append(m[0]).append(" ").append(m[1]).append("(").append(m[2]).append(")");
			if (impl)
				b.append(" {\n").append(indent).append("  return (").append(m[0]).append(")super.").append(m[1])
						.append("(").append(m[2].isEmpty() ? "" : "path").append(");\n").append(indent).append("}\n");
			else
				b.append(";\n");
		}
	}

	/** the term accessors, Switch and printing members shared by tuple and list positions */
	private void positionCommon(StringBuilder b, String s) {
		b.append("\n    @Override\n    protected ").append(rootNd).append(" freshRootPosition(LanrabexSort t) {\n      if (!(t instanceof ")
				.append(root).append(")) throw new IllegalArgumentException(\"given term to replace root position has not the correct sort ")
				.append(root).append("\");\n      return ").append(factoryName).append(".").append(rootNd).append("((").append(root).append(")t);\n    }\n\n");
		navigation(b, s, "    ", true);
		b.append("\n");
		switches(b, s, reachableVariants(s, false), jss.rootSuffix, "    ", true);
		b.append("\n    public Appendable toJavaCode(Appendable w) throws IOException {\n      w.append(\"").append(factoryName).append(".").append(rootNd)
				.append("\");\n      w.append(\"( \");\n      ((").append(rootNd).append(")root()).term().toJavaCode(w);\n      w.append(\" )\");\n")
				.append("      for (int i : path()) w.append(\".get(\"+i+\")\");\n      return w;\n    }\n");
		b.append("\n    public Appendable toString(Appendable w) throws IOException {\n      term().toString(w);\n      w.append(\"@")
				.append(root).append("\");\n      for (int i : path()) w.append(\".\"+i);\n      return w;\n    }\n");
		b.append("\n    public final String sortName() { return \"").append(nd(s)).append("\"; }\n");
	}

	private void positionHead(StringBuilder b, String s, String kind) {
		List<String> parents = new ArrayList<>();
		for (String p : reachableVariants(s, true))
			parents.add(nd(p));
		b.append("public interface ").append(nd(s)).append(" extends ").append(extendsList(parents, kind)).append(" {\n");
		for (String v : reachableVariants(s, false))
			b.append("  public ").append(s).append(" term").append(v).append("();\n");
		b.append("  public ").append(s).append(" term();\n");
	}

	private String tupleNd(String t) {
		List<Param> ps = jss.tuples.get(t);
		int n = ps.size();
		String g = n == 0 ? factoryName + ".SortNd" : nd(ps.get(0).sort);
		boolean nodes = true;
		for (Param p : ps) {
			if (!nd(p.sort).equals(g)) g = null;
			nodes &= jss.tuples.containsKey(p.sort) || jss.lists.containsKey(p.sort);
		}
		if (g == null) g = nodes ? factoryName + ".NodeNd<?>" : factoryName + ".SortNd";
		String tnd = nd(t);
		StringBuilder b = new StringBuilder(header("Position of a " + t + " term inside a " + root + "; Impl makes the child positions on first use.",
				"java.io.IOException", "java.util.List", "", "lanrabex.common.LanrabexNodePos", "lanrabex.common.LanrabexSort",
				"lanrabex.common.LanrabexSortPos", "lanrabex.common.LanrabexTuplePosImpl").replace("import ;\n", "\n"));
		positionHead(b, t, factoryName + ".TupleNd<" + t + ">");
		for (Param p : ps) {
			b.append("  public ").append(nd(p.sort)).append(" ").append(p.selector).append("();\n");
			b.append("  public ").append(tnd).append(" replace").append(cap(p.selector)).append("(").append(p.sort).append(" t);\n");
		}
		b.append("  public ").append(g).append(" get(int i);\n  public int size();\n");
		b.append("  public ").append(tnd).append(" replace(").append(t).append(" t);\n");
		navigation(b, t, "  ", false);
		switches(b, t, reachableVariants(t, false), jss.rootSuffix, "  ", false);
		b.append("\n  public static class Impl extends LanrabexTuplePosImpl<").append(rootNd).append(",").append(t)
				.append("> implements ").append(tnd).append(" {\n");
		for (Param p : ps)
			b.append("    private ").append(nd(p.sort)).append(" _").append(p.selector).append(" = null;\n");
		for (String v : reachableVariants(t, false))
			b.append("\n    public ").append(t).append(" term").append(v).append("() {\n      return term();\n    }\n");
		int i = 0;
		for (Param p : ps) {
			String make = "if (_" + p.selector + " == null) _" + p.selector + " = " + factoryName + "." + nd(p.sort) + "(this,_term." + p.selector + "()," + i + ");";
			b.append("\n    public ").append(nd(p.sort)).append(" ").append(p.selector).append("() {\n      ").append(make)
					.append("\n      return _").append(p.selector).append(";\n    }\n");
			b.append("\n    public ").append(tnd).append(" replace").append(cap(p.selector)).append("(").append(p.sort)
					.append(" t) {\n      return replace(_term.replace").append(cap(p.selector)).append("(t));\n    }\n");
			i++;
		}
		b.append("\n    @SuppressWarnings({\"unchecked\",\"rawtypes\"})\n    Impl (LanrabexNodePos<").append(rootNd).append(",?> pos,").append(t)
				.append(" term,int lsib) {\n      super((LanrabexSortPos)pos,term,lsib);\n    }\n");
		if (t.equals(root))
			b.append("\n    Impl (").append(t).append(" term) {\n      super(term);\n    }\n");
		b.append("\n    @Override\n    public ").append(g).append(" get(int i) {\n      int j = i;\n      if (j < 0) j = j + ").append(n)
				.append(";\n      switch (j) {\n");
		i = 0;
		for (Param p : ps)
			b.append("        case ").append(i++).append(": return ").append(p.selector).append("();\n");
		b.append("        default: if (j < 0) throw new IllegalArgumentException(\"get on sort ").append(tnd)
				.append(" invoked with negative parameter \"+i);\n");
		b.append("                 throw new IllegalArgumentException(\"get on sort ").append(tnd)
				.append(" invoked with too large parameter \"+i+\", sort has only ").append(n).append(" components\");\n      }\n    }\n");
		b.append("\n    public int size() {\n      return ").append(n).append(";\n    }\n");
		b.append("\n    @Override\n    public ").append(tnd).append(" replace(").append(t).append(" t) {\n      return (").append(tnd)
				.append(")super.replace(t);\n    }\n");
		positionCommon(b, t);
		b.append("  }\n}\n");
		return b.toString();
	}

	private String listNd(String l) {
		String e = jss.lists.get(l);
		String end = nd(e);
		String lnd = nd(l);
		StringBuilder b = new StringBuilder(header("Position of a " + l + " term inside a " + root + "; Impl makes the element positions on first use.",
				"java.io.IOException", "java.util.List", "", "lanrabex.common.LanrabexList", "lanrabex.common.LanrabexListImpl",
				"lanrabex.common.LanrabexListPosImpl", "lanrabex.common.LanrabexNodePos", "lanrabex.common.LanrabexSort",
				"lanrabex.common.LanrabexSortPos").replace("import ;\n", "\n"));
		positionHead(b, l, factoryName + ".ListNd<" + l + "," + end + "," + e + ">");
		List<String[]> ops = new ArrayList<>();
		for (String[] op : LISTOPS)
			if (!op[0].equals("front") && !op[0].equals("back") && !op[0].equals("sublist") && !op[0].equals("replace"))
				ops.add(op);
		for (String[] op : ops)
			b.append("  public ").append(lnd).append(" ").append(op[0]).append("(").append(opParams(op, e)).append(");\n");
		b.append("  public LanrabexList<").append(end).append("> toList();\n");
		b.append("  public ").append(lnd).append(" replace(").append(l).append(" t);\n");
		navigation(b, l, "  ", false);
		switches(b, l, reachableVariants(l, false), jss.rootSuffix, "  ", false);
		b.append("\n  public static class Impl extends LanrabexListPosImpl<").append(rootNd).append(",").append(l).append(",").append(end)
				.append(",").append(e).append("> implements ").append(lnd).append(" {\n");
		for (String v : reachableVariants(l, false))
			b.append("\n    public ").append(l).append(" term").append(v).append("() {\n      return term();\n    }\n");
		b.append("\n    @SuppressWarnings({\"unchecked\",\"rawtypes\"})\n    Impl (LanrabexNodePos<").append(rootNd).append(",?> pos,").append(l)
				.append(" term,int lsib) {\n      super((LanrabexSortPos)pos,term,lsib);\n    }\n");
		b.append("\n    @Override\n    protected ").append(end).append(" getElementInstance(int i) {\n      return ").append(factoryName).append(".")
				.append(end).append("(this,_term.get(i),i);\n    }\n");
		b.append("\n    @Override\n    protected ").append(end).append("[] createArray(int size) {\n      return new ").append(end).append("[size];\n    }\n");
		for (String[] op : ops)
			b.append("\n    public ").append(lnd).append(" ").append(op[0]).append("(").append(opParams(op, e))
					.append(") {\n      return replace(_term.").append(op[0]).append("(").append(op[2]).append("));\n    }\n");
		b.append("\n    public LanrabexList<").append(end).append("> toList() {\n      for (int i = 0; i < size(); i++)\n")
				.append("        if (values[i] == null) values[i] = getElementInstance(i);\n      return new ListImpl(values);\n    }\n");
		b.append("\n    @Override\n    public ").append(lnd).append(" replace(").append(l).append(" t) {\n      return (").append(lnd)
				.append(")super.replace(t);\n    }\n");
		positionCommon(b, l);
		b.append("\n    /** a plain list of element positions, as toList returns it */\n");
		b.append("    static class ListImpl extends LanrabexListImpl<").append(end).append("> {\n");
		b.append("      ListImpl(").append(end).append("... values) {\n        super(values);\n      }\n");
		b.append("\n      private ListImpl() {\n      }\n");
		b.append("\n      protected LanrabexList<").append(end).append("> createInstance(").append(end)
				.append("[] values, boolean isSet) {\n        ListImpl res = new ListImpl();\n        res.values = values;\n")
				.append("        if (isSet) res.set = res;\n        return res;\n      }\n");
		b.append("\n      protected ").append(end).append("[] createArray(int size) {\n        return new ").append(end).append("[size];\n      }\n");
		b.append("\n      public Appendable toString(Appendable w) throws IOException {\n        w.append(\"LanrabexList( \");\n")
				.append("        for (int i = 0; i < values.length; i++) {\n          if (i > 0) w.append(\", \");\n          values[i].toString(w);\n        }\n")
				.append("        w.append(\" )\");\n        return w;\n      }\n");
		b.append("\n      public Appendable toJavaCode(Appendable w) throws IOException {\n        throw new UnsupportedOperationException(\"toJavaCode invoked on a list of positions\");\n      }\n");
		b.append("\n      public final String sortName() { return \"<anonymous>\"; }\n    }\n  }\n}\n");
		return b.toString();
	}

	private String leafNd(String x) {
		String xnd = nd(x);
		StringBuilder b = new StringBuilder(header("Position of a builtin " + x + " value inside a " + root + ".",
				"java.io.IOException", "java.util.List", "", "lanrabex.common.LanrabexLeafPosImpl", "lanrabex.common.LanrabexNodePos",
				"lanrabex.common.LanrabexSort", "lanrabex.common.LanrabexSortPos").replace("import ;\n", "\n"));
		b.append("public interface ").append(xnd).append(" extends ").append(factoryName).append(".LeafNd<").append(x).append("> {\n");
		b.append("  public ").append(x).append(" term();\n");
		navigation(b, x, "  ", false);
		b.append("\n  public static class Impl extends LanrabexLeafPosImpl<").append(rootNd).append(",").append(x).append("> implements ")
				.append(xnd).append(" {\n");
		b.append("    @SuppressWarnings({\"unchecked\",\"rawtypes\"})\n    Impl (LanrabexNodePos<").append(rootNd).append(",?> pos,").append(x)
				.append(" value,int lsib) {\n      super((LanrabexSortPos)pos,value,lsib);\n    }\n");
		b.append("\n    @Override\n    protected ").append(rootNd).append(" freshRootPosition(LanrabexSort t) {\n      if (!(t instanceof ")
				.append(root).append(")) throw new IllegalArgumentException(\"given term to replace root position has not the correct sort ")
				.append(root).append("\");\n      return ").append(factoryName).append(".").append(rootNd).append("((").append(root).append(")t);\n    }\n\n");
		navigation(b, x, "    ", true);
		b.append("\n    public Appendable toJavaCode(Appendable w) throws IOException {\n      w.append(\"").append(factoryName).append(".").append(rootNd)
				.append("\");\n      w.append(\"( \");\n      root().term().toJavaCode(w);\n      w.append(\" )\");\n")
				.append("      for (int i : path()) w.append(\".get(\"+i+\")\");\n      return w;\n    }\n");
		b.append("\n    public Appendable toString(Appendable w) throws IOException {\n      ").append(print(x, "term()", "toString"))
				.append("\n      w.append(\"@").append(root).append("\");\n      for (int i : path()) w.append(\".\"+i);\n      return w;\n    }\n");
		b.append("\n    public final String sortName() { return \"").append(xnd).append("\"; }\n  }\n}\n");
		return b.toString();
	}

	// ---------------------------------------------------------------- factory

	private String factory() {
		StringBuilder b = new StringBuilder(header("Factory of the terms of specification " + factoryName + ": interns every term in _termcache, wraps terms as positions below a "
				+ root + " and reads the assembler form through parseInternal.",
				"java.io.IOException", "java.io.Reader", "java.util.List", "java.util.Map", "java.util.TreeMap", "",
				"lanrabex.common.LanrabexElement", "lanrabex.common.LanrabexLeafPos", "lanrabex.common.LanrabexList",
				"lanrabex.common.LanrabexListPos", "lanrabex.common.LanrabexNodePos", "lanrabex.common.LanrabexSortPos",
				"lanrabex.common.LanrabexSpecification", "lanrabex.common.LanrabexTerm", "lanrabex.common.LanrabexTermPos",
				"lanrabex.common.LanrabexTuple", "lanrabex.common.LanrabexTuplePos").replace("import ;\n", "\n"));
		b.append("/**\n * Term specification of ").append(factoryName).append("\n */\npublic class ").append(factoryName).append(" extends LanrabexSpecification {\n\n");
		b.append("  // this map is used for node wrapping\n  private final static Map<").append(root).append(", ").append(rootNd)
				.append("> _Ndcache =\n    new TreeMap<").append(root).append(", ").append(rootNd).append(">();\n\n");
		b.append("  // creator used when parsing assembler input\n  private final static ").append(factoryName).append("$Creator _").append(factoryName)
				.append("$Creator = new ").append(factoryName).append("$Creator();\n\n");
		b.append("  /**\n   * term cache\n   */\n  @SuppressWarnings(\"unchecked\")\n  static final <T extends LanrabexTerm> T unique(LanrabexTerm t)\n  {\n")
				.append("    if (_termcache.containsKey(t))\n      return (T) _termcache.get(t);\n    else {\n      _termcache.put(t, t);\n      return (T) t;\n    }\n  }\n");
		List<String> sorts = new ArrayList<>(jss.allSorts());
		for (String s : jss.reachable)
			if (builtin(s))
				sorts.add(s);
		Collections.sort(sorts);
		for (String s : sorts) {
			if (jss.tuples.containsKey(s)) {
				List<Param> ps = jss.tuples.get(s);
				List<String> params = new ArrayList<>(), args = new ArrayList<>();
				for (int i = 0; i < ps.size(); i++) {
					params.add(ps.get(i).sort + " arg" + i);
					args.add("arg" + i);
				}
				intern(b, s, join(params, ", "), join(args, ", "), null);
				int last = ps.size() - 1;
				if (last >= 0 && jss.lists.containsKey(ps.get(last).sort)) {
					String ls = ps.get(last).sort;
					params.set(last, jss.lists.get(ls) + "... arg" + last);
					args.set(last, "arg" + last + "a");
					intern(b, s, join(params, ", "), join(args, ", "), "    " + ls + " arg" + last + "a = " + ls + "(arg" + last + ");\n");
				}
			} else if (jss.lists.containsKey(s))
				intern(b, s, jss.lists.get(s) + "... arg0", "arg0", null);
			if (!jss.reachable.contains(s))
				continue;
			if (jss.variants.containsKey(s)) {
				b.append("\n  /**\n   * Wraps a ").append(s).append(" term, dynamically\n   * dispatching on its concrete sort\n   */\n");
				b.append("  final static ").append(nd(s)).append(" ").append(nd(s)).append("(\n    final LanrabexNodePos<").append(rootNd)
						.append(", ?> parent, \n    ").append(s).append(" t, final int pos) {\n    return t.Switch(\n      new ").append(s)
						.append(".Switch<").append(nd(s)).append(",RuntimeException>() {\n");
				for (String l : jss.leaves(s))
					b.append("        public final ").append(nd(s)).append(" Case").append(l).append("(").append(l).append(" t) { return new ")
							.append(nd(l)).append(".Impl(parent, t, pos); }\n");
				b.append("      });\n  }\n");
			} else {
				b.append("\n  /**\n   * Wraps a ").append(s).append(builtin(s) ? " value as a leaf" : " term as a node")
						.append("\n   * position below the given parent\n   */\n");
				b.append("  final static ").append(nd(s)).append(" ").append(nd(s)).append("(\n    LanrabexNodePos<").append(rootNd)
						.append(", ?> parent, \n    ").append(s).append(" t, int pos) {\n      return new ").append(nd(s))
						.append(".Impl(parent, t, pos);\n  }\n");
			}
			if (s.equals(root))
				b.append("\n  /**\n   * static creator method for the repetitive use\n   * of wrapped AST terms\n   */\n  public final static ").append(rootNd)
						.append(" ").append(rootNd).append("(").append(root).append(" t) \n  {\n    if (_Ndcache.containsKey(t))\n      return _Ndcache.get(t);\n")
						.append("    else {\n      _Ndcache.put(t, new ").append(rootNd).append(".Impl(t));\n      return _Ndcache.get(t);\n    }\n  }\n");
		}
		creator(b);
		String rg = "<" + rootNd + ", T>";
		b.append("  /**\n   * Interface of every node position in ").append(root).append("\n   */\n")
				.append("  public static interface NodeNd<T extends LanrabexTerm> extends TermNd<T>, LanrabexNodePos").append(rg).append("\n  {\n  }\n\n")
				.append("  public static interface LeafNd<T> extends TermNd<T>, LanrabexLeafPos").append(rg).append("\n  {\n  }\n\n")
				.append("  public static interface TupleNd<T extends LanrabexTuple> extends NodeNd<T>, LanrabexTuplePos").append(rg).append("\n  {\n  }\n\n")
				.append("  public static interface ListNd<T extends LanrabexList<E>, L extends LanrabexSortPos<").append(rootNd)
				.append(">, E> extends NodeNd<T>, LanrabexListPos<").append(rootNd).append(", T, L, E>\n  {\n  }\n\n")
				.append("  /**\n   * Interface of every term position in ").append(root).append("\n   */\n")
				.append("  public static interface TermNd<T> extends SortNd, LanrabexTermPos").append(rg).append("\n  {\n  }\n\n")
				.append("  /**\n   * Basic sort interface corresponding to a sort in ").append(factoryName).append("\n   */\n")
				.append("  public static interface SortNd extends LanrabexSortPos<").append(rootNd).append(">\n  {\n")
				.append("    public SortNd parent();\n    public SortNd lsib(); \n    public SortNd rsib(); \n    public SortNd preOrder(); \n")
				.append("    public SortNd preOrderSkip();\n    public SortNd postOrder();\n    public SortNd postOrderStart();\n")
				.append("    public SortNd follow(List<Integer> p);\n  }\n\n}\n");
		return b.toString();
	}

	/** a public factory method interning a new s.Impl(args); pre is code run first */
	private void intern(StringBuilder b, String s, String params, String args, String pre) {
		b.append("\n  public final static ").append(s).append(" ").append(s).append("(").append(params).append(") {\n");
		if (pre != null) b.append(pre);
		b.append("    ").append(s).append(".Impl res = new ").append(s).append(".Impl(").append(args).append(");\n")
				.append("    if (_termcache.containsKey(res))\n      return (").append(s).append(") _termcache.get(res);\n")
				.append("    else {\n      _termcache.put(res, res);\n      return res;\n    }\n  }\n");
	}

	private void creator(StringBuilder b) {
		List<String> ts = new ArrayList<>(jss.tuples.keySet()), ls = new ArrayList<>(jss.lists.keySet());
		Collections.sort(ts);
		Collections.sort(ls);
		b.append("\n  /**\n   * This method parses a given reader to return\n   * a corresponding element of this specification\n   */\n")
				.append("  public final static LanrabexElement fromAssembler(Reader r) throws IOException\n  {\n    return parseInternal(r, _")
				.append(factoryName).append("$Creator);\n  }\n\n");
		b.append("  /**\n   * Element creator used when parsing assembler input\n   */\n  private static final class ").append(factoryName)
				.append("$Creator implements LanrabexSpecification.ElementCreator\n  {\n\n")
				.append("    private TreeMap<String, Integer> _sortnumber = new TreeMap<String, Integer>();\n\n    ").append(factoryName).append("$Creator() \n    {\n");
		int k = 0;
		for (String s : ts)
			b.append("      _sortnumber.put(\"").append(s).append("\", ").append(k++).append(");\n");
		for (String s : ls)
			b.append("      _sortnumber.put(\"").append(s).append("\", ").append(k++).append(");\n");
		b.append("      _sortnumber.put(\"").append(rootNd).append("\", ").append(k).append(");\n    }\n\n");
		b.append("    /**\n     * Dynamical term and term tree creator\n     */\n    public final LanrabexElement create(String sort, Object[] subterms, int line)\n    {\n")
				.append("      if (_sortnumber.containsKey(sort))\n        switch (_sortnumber.get(sort)) {\n");
		k = 0;
		for (String s : ts) {
			List<Param> ps = jss.tuples.get(s);
			b.append("          case ").append(k++).append(": // ").append(s).append("\n            if (subterms.length != ").append(ps.size())
					.append(")\n              throw new IllegalArgumentException(\"wrong number of arguments\" +\n                  \" given for sort \" + sort + \", in line \"+line);\n");
			List<String> args = new ArrayList<>();
			for (int i = 0; i < ps.size(); i++) {
				b.append("            if (!(subterms[").append(i).append("] instanceof ").append(ps.get(i).sort)
						.append("))\n              throw new IllegalArgumentException(\"wrong sort on stack as parameter \" +\n                  \"")
						.append(i + 1).append(" of \" + sort + \" constructor, in line \"+line);\n");
				args.add("(" + ps.get(i).sort + ")subterms[" + i + "]");
			}
			b.append("            return ").append(s).append("(").append(join(args, ", ")).append(");\n\n");
		}
		for (String s : ls) {
			String e = jss.lists.get(s);
			b.append("          case ").append(k).append(": // ").append(s).append("\n            ").append(e).append("[] t").append(k)
					.append(" = new ").append(e).append("[subterms.length];\n            for (int i = 0; i < subterms.length; i++)\n")
					.append("              if (subterms[i] instanceof ").append(e).append(")\n                t").append(k).append("[i] = (")
					.append(e).append(")subterms[i];\n              else\n                throw new IllegalArgumentException(\"wrong sort on stack as \" +\n")
					.append("                  \"parameter \" + i + \" for \"+sort+\" constructor, in line \"+line);\n            return ")
					.append(s).append("(t").append(k).append(");\n\n");
			k++;
		}
		b.append("          case ").append(k).append(": // ").append(rootNd).append("\n            if (subterms.length != 1)\n")
				.append("              throw new IllegalArgumentException(\"wrong number of arguments\" +\n                  \" given root position ")
				.append(rootNd).append(", in line \"+line);\n            if (!(subterms[0] instanceof ").append(root)
				.append("))\n              throw new IllegalArgumentException(\"wrong sort on stack as parameter \" +\n                  \"for ").append(rootNd)
				.append(" constructor, in line \"+line);\n            return ").append(rootNd).append("((").append(root).append(")subterms[0]);\n")
				.append("          default: \n            throw new IllegalStateException(\"impossible state\");\n        }\n      else\n")
				.append("        throw new IllegalArgumentException(\"unknown sort name \" + sort + \n          \", in line \"+line);\n    }\n  }\n");
	}

}
