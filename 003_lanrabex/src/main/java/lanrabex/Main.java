/*
 * The generator's command line: [--backend NAME] [-d DIR] [backend switches] FILE. Parses FILE
 * with the files it includes (merged into it) and imports (handed on beside it), lets the chosen
 * backend build its sort structure and generate into DIR, prints the collected errors and
 * warnings and exits with status 1 when there is an error.
 */
package lanrabex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import lanrabex.backends.Backend;
import lanrabex.backends.LanrabexGenerationFailed;
import lanrabex.backends.haskell.Haskell;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.Import;
import lanrabex.spec.Include;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.LanrabexError;
import lanrabex.spec.LanrabexSpecError;
import lanrabex.spec.LanrabexUsageError;
import lanrabex.spec.LanrabexWarning;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPosList;

public class Main {

	/** the backends by name */
	private static final Map<String, Backend> backends = new TreeMap<>();

	static {
		register(new Haskell());
		register(new lanrabex.backends.java.Java());
	}

	private static void register(Backend backend) {
		backends.put(backend.getName(), backend);
	}

	/** the backend used without --backend */
	private static final String DEFAULT_BACKEND = "haskell";

	/** ending of specification files, added to include and import names that are no file */
	private static final String EXTENSION = ".lanrabex";

	private final IO io;
	private final ErrorCollection errors;
	private Configuration config;

	public Main(IO io, ErrorCollection errors) {
		this.io = io;
		this.errors = errors;
		this.config = new Configuration();
	}

	public IO io() {
		return io;
	}

	public ErrorCollection errors() {
		return errors;
	}

	/** the configuration of the chosen backend, once the arguments are read */
	public Configuration config() {
		return config;
	}

	public static void main(String[] args) {
		Main main = new Main(new IO(System.out, System.err, false), new ErrorCollection());
		if (!main.run(args)) {
			System.exit(1);
		}
	}

	/** One generator run; false when it failed. */
	public boolean run(String[] args) {
		String backendName = DEFAULT_BACKEND;
		Configuration con = new Configuration();
		List<String> rest = new ArrayList<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--backend") && i + 1 < args.length)
				backendName = args[++i];
			else if (args[i].equals("-d") && i + 1 < args.length)
				con = con.setDestDir(args[++i]);
			else
				rest.add(args[i]);
		}
		Backend backend = backends.get(backendName);
		if (backend == null) {
			errors.addError(Lanrabex.LanrabexUsageError("unknown backend " + backendName + ", known are " + backends.keySet()));
			return failWithUsage(null);
		}

		config = backend.handleParameters(con, rest.toArray(new String[0]), errors);
		String filename = null;
		for (String arg : config.UNUSED()) {
			if (arg.startsWith("-"))
				errors.addError(Lanrabex.LanrabexUsageError("unknown option " + arg));
			else if (filename != null)
				errors.addError(Lanrabex.LanrabexUsageError("more than one specification file: " + filename + ", " + arg));
			else
				filename = arg;
		}
		if (filename == null && !errors.hasErrors())
			errors.addError(Lanrabex.LanrabexUsageError("no specification file given"));
		if (errors.hasErrors())
			return failWithUsage(backend);

		File file = new File(filename);
		if (!file.isFile()) {
			errors.addError(Lanrabex.LanrabexUsageError("specification file " + filename + " not found"));
			return report();
		}
		Specification spec = readWithIncludes(file);
		if (spec == null || errors.hasErrors())
			return report();
		SpecificationPosList imported = readImports(file, spec);
		if (errors.hasErrors())
			return report();

		try {
			SortStructure sortStruct = backend.createSortStructure(Lanrabex.SpecificationPos(spec), imported, errors);
			if (!errors.hasErrors())
				backend.generate(sortStruct, this);
		} catch (LanrabexGenerationFailed e) {
			if (!errors.hasErrors())
				errors.addError(Lanrabex.LanrabexUsageError("backend " + backendName + " failed"));
		}
		return report();
	}

	/**
	 * Parses file and merges into it, list by list, every file it includes (directly or through
	 * included files, each once). Null when file has a syntax error.
	 */
	private Specification readWithIncludes(File file) {
		Specification spec = parse(file);
		if (spec == null)
			return null;
		Set<File> seen = new HashSet<>();
		seen.add(file.getAbsoluteFile());
		LinkedList<Include> todo = new LinkedList<>();
		for (Include include : spec.includeList())
			todo.add(include);
		while (!todo.isEmpty()) {
			Include include = todo.removeFirst();
			File incFile = resolve(include.filename(), include.name());
			if (!incFile.isFile()) {
				errors.addError(Lanrabex.LanrabexSpecError("included file " + include.name() + " not found", include.filename(), include.line()));
				continue;
			}
			if (!seen.add(incFile.getAbsoluteFile()))
				continue;
			Specification part = parse(incFile);
			if (part == null)
				continue;
			for (Include i : part.includeList())
				todo.add(i);
			spec = spec.replaceBackendBlocks(spec.backendBlocks().conc(part.backendBlocks()))
					.replaceRootlist(spec.rootlist().conc(part.rootlist()))
					.replaceExternalList(spec.externalList().conc(part.externalList()))
					.replaceImportList(spec.importList().conc(part.importList()))
					.replaceIncludeList(spec.includeList().conc(part.includeList()))
					.replaceProdList(spec.prodList().conc(part.prodList()))
					.replaceFilenames(spec.filenames().conc(part.filenames()));
		}
		return spec;
	}

	/** Reads the files spec imports, and the files those import, each once. */
	private SpecificationPosList readImports(File file, Specification spec) {
		SpecificationPosList imported = Lanrabex.SpecificationPosList();
		Set<File> seen = new HashSet<>();
		seen.add(file.getAbsoluteFile());
		LinkedList<Import> todo = new LinkedList<>();
		for (Import imp : spec.importList())
			todo.add(imp);
		while (!todo.isEmpty()) {
			Import imp = todo.removeFirst();
			File impFile = resolve(imp.filename(), imp.name());
			if (!impFile.isFile()) {
				errors.addError(Lanrabex.LanrabexSpecError("imported file " + imp.name() + " not found", imp.filename(), imp.line()));
				continue;
			}
			if (!seen.add(impFile.getAbsoluteFile()))
				continue;
			Specification part = readWithIncludes(impFile);
			if (part == null)
				continue;
			for (Import i : part.importList())
				todo.add(i);
			imported = imported.appBack(Lanrabex.SpecificationPos(part));
		}
		return imported;
	}

	/**
	 * The file an include or import names, relative to the file it is written in: the name itself
	 * if that is a file, else the name with dots as directory separators plus ".lanrabex".
	 */
	private static File resolve(String fromFile, String name) {
		File dir = new File(fromFile).getParentFile();
		File file = new File(name).isAbsolute() ? new File(name) : new File(dir, name);
		if (file.isFile())
			return file;
		return new File(dir, name.replace('.', File.separatorChar) + EXTENSION);
	}

	private Specification parse(File file) {
		try {
			return io.parse(file, errors);
		} catch (IOException e) {
			errors.addError(Lanrabex.LanrabexUsageError("could not read " + file + ": " + e.getMessage()));
			return null;
		}
	}

	private boolean failWithUsage(Backend backend) {
		report();
		io.println("usage: lanrabex [--backend NAME] [-d DIR] [backend switches] FILE");
		io.println(" --backend NAME        one of " + backends.keySet() + " (default " + DEFAULT_BACKEND + ")");
		io.println(" -d DIR                destination directory (default .)");
		if (backend != null)
			backend.printUsage(io);
		return false;
	}

	/** Prints the warnings and errors; true when there is no error. */
	private boolean report() {
		for (LanrabexWarning warning : errors.getWarnings())
			io.error(warning.filename() + ":" + warning.line() + ": warning: " + warning.message());
		for (LanrabexError error : errors.getErrors())
			io.error(error.Switch(new LanrabexError.Switch<String, RuntimeException>() {
				public String CaseLanrabexSpecError(LanrabexSpecError n) {
					return n.filename() + ":" + n.line() + ": error: " + n.message();
				}
				public String CaseLanrabexUsageError(LanrabexUsageError n) {
					return "error: " + n.message();
				}
			}));
		return !errors.hasErrors();
	}

}
