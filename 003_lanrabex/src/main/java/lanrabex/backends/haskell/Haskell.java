/*
 * Connects the Haskell backend to the frontend. It builds a HaskellSortStructure from the parsed
 * specification, passes that structure to HaskellGenerator to write the modules, supplies the
 * Haskell name checks and reads the backend's own command-line switch. Both construction and
 * generation convert IllegalArgumentException and IllegalStateException into
 * LanrabexGenerationFailed, so the frontend sees a single failure type. generate casts its argument,
 * so it must receive the structure returned by createSortStructure.
 */
package lanrabex.backends.haskell;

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

/**
 * Implementation of {@link Backend} 
 * for the {@code haskell}-Backend.
 */
public class Haskell implements Backend {

	/** the name of this backend */
	final static String BACKEND_NAME = "haskell";

	/** Keywords of the specificaton file */
	public enum Keywords {  IMPORTFROM, IMPORT, MODULE  }

	public SortStructure createSortStructure(SpecificationPos spec,
			SpecificationPosList imported, ErrorCollection errors) throws LanrabexGenerationFailed {
		try {
			return new HaskellSortStructure(spec, imported, errors);
		} catch (IllegalArgumentException e) {
			throw new LanrabexGenerationFailed();
		} catch (IllegalStateException e) {
			throw new LanrabexGenerationFailed();
		}
	}

	public void generate(SortStructure sortStruct, Main main) 
	throws LanrabexGenerationFailed {
		try {
			new HaskellGenerator((HaskellSortStructure) sortStruct, main).generate();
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
		return new HaskellNamespace();
	}

	/**
	 * Converts con with fromConfiguration, but keeps con itself when it is already a
	 * HaskellConfiguration, so a previously set override survives. setOverride returns a copy,
	 * which is why config is reassigned.
	 */
	public Configuration handleParameters(Configuration con, String[] args, ErrorCollection errors) {
		HaskellConfiguration config = (HaskellConfiguration) (new HaskellConfiguration()).fromConfiguration(con);
		if (con instanceof HaskellConfiguration) config = (HaskellConfiguration) con;

		Collection<String> remaining = new LinkedList<>();
		// Each "-o" or "--override" turns override on, and all other arguments are kept in their
		// original order as unused. For example, ["-o", "x"] gives override true and unused ["x"].
		for (int i=0; i<args.length; i++) {
			if (args[i].equals("-o") || args[i].equals("--override"))
				config = config.setOverride(true);
			else
				remaining.add(args[i]);
		}

		return config.setUnused(remaining.toArray(new String[0]));
	}

	public void printUsage(IO io) {
		io.println(" -o --override         override existing filea");
	}

}
