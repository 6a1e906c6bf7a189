/*
 * Base of the unparsers that write one Haskell module each into a buffer: HaskellTermUnparser
 * (Term.hs), HaskellPosUnparser (one module per position structure) and HaskellLibraryUnparser
 * (Library.hs). unparse writes the whole module; createImports writes its import lines.
 */
package lanrabex.backends.haskell;

public abstract class HaskellUnparser {

	/** the sort structure the module is written for */
	protected final HaskellSortStructure hss;
	/** receives the text of the module */
	protected final StringBuffer out;

	public HaskellUnparser(HaskellSortStructure hss, StringBuffer out) {
		this.hss = hss;
		this.out = out;
	}

	/** Writes the module into out. */
	public abstract void unparse();

	/** Writes the import lines of the module. */
	protected abstract void createImports();

}
