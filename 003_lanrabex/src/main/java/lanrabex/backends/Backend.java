/*
 * A code generator for Lanrabex specifications, registered in lanrabex.Main under getName. Main
 * lets it read its own command-line switches, builds its SortStructure from the parsed
 * specification and the imported ones, and then has it generate the files.
 */
package lanrabex.backends;

import lanrabex.Main;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Namespace;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;

public interface Backend {

	/** Checks spec (with the imported specifications) and builds the structure generate works on. */
	public SortStructure createSortStructure(SpecificationPos spec,
			SpecificationPosList imported, ErrorCollection errors) throws LanrabexGenerationFailed;

	/** Writes the output files for a structure made by createSortStructure. */
	public void generate(SortStructure sortStruct, Main main) throws LanrabexGenerationFailed;

	/** The name given after --backend. */
	public String getName();

	/** The naming rules of the target language. */
	public Namespace getNamespace();

	/**
	 * Reads the backend's own switches from args and returns con as this backend's configuration,
	 * with the arguments it did not use set as unused.
	 */
	public Configuration handleParameters(Configuration con, String[] args, ErrorCollection errors);

	/** Prints one line per switch of this backend. */
	public void printUsage(IO io);

}
