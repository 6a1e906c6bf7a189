/*
 * Thrown by a Backend when building the sort structure or generating files fails. The reasons are
 * already in the ErrorCollection, so the exception carries no message of its own.
 */
package lanrabex.backends;

public class LanrabexGenerationFailed extends Exception {

	private static final long serialVersionUID = 1L;

	public LanrabexGenerationFailed() {
		super();
	}

}
