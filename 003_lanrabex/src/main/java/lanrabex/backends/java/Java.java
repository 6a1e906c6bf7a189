/*
 * Connects the java backend to the frontend: builds a JavaSortStructure from the parsed
 * specification, passes it to JavaGenerator to write the term and position classes, supplies the
 * Java name checks and reads the -o/--override switch. IllegalArgumentException and
 * IllegalStateException become LanrabexGenerationFailed, as in the haskell backend.
 */
package lanrabex.backends.java;

import java.util.Collection;
import java.util.LinkedList;

import lanrabex.Main;
import lanrabex.backends.Backend;
import lanrabex.backends.LanrabexGenerationFailed;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Namespace;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;

/** Implementation of {@link Backend} for the {@code java}-Backend. */
public class Java implements Backend {

	/** the name of this backend */
	final static String BACKEND_NAME = "java";

	public SortStructure createSortStructure(SpecificationPos spec,
			SpecificationPosList imported, ErrorCollection errors) throws LanrabexGenerationFailed {
		try {
			return new JavaSortStructure(spec, imported, errors, new JavaNamespace());
		} catch (IllegalArgumentException e) {
			throw new LanrabexGenerationFailed();
		} catch (IllegalStateException e) {
			throw new LanrabexGenerationFailed();
		}
	}

	public void generate(SortStructure sortStruct, Main main) throws LanrabexGenerationFailed {
		try {
			new JavaGenerator((JavaSortStructure) sortStruct, main).generate();
		} catch (IllegalArgumentException e) {
			throw new LanrabexGenerationFailed();
		} catch (IllegalStateException e) {
			throw new LanrabexGenerationFailed();
		}
	}

	public String getName() {
		return BACKEND_NAME;
	}

	public Namespace getNamespace() {
		return new JavaNamespace();
	}

	/** As in the haskell backend: -o or --override turns override on, the rest stays unused. */
	public Configuration handleParameters(Configuration con, String[] args, ErrorCollection errors) {
		JavaConfiguration config = (JavaConfiguration) (new JavaConfiguration()).fromConfiguration(con);
		if (con instanceof JavaConfiguration) config = (JavaConfiguration) con;
		Collection<String> remaining = new LinkedList<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-o") || args[i].equals("--override"))
				config = config.setOverride(true);
			else
				remaining.add(args[i]);
		}
		return config.setUnused(remaining.toArray(new String[0]));
	}

	public void printUsage(IO io) {
		io.println(" -o --override         override existing files");
	}

}
