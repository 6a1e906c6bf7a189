/*
 * Adds the Haskell backend's single extra option, override, to Configuration. setOverride returns
 * a modified clone and leaves the receiver unchanged.
 */
package lanrabex.backends.haskell;

import lanrabex.frontend.Configuration;

/** Extends the {@link Configuration} for the haskell backend. */
public class HaskellConfiguration extends Configuration {
	
	private boolean override;
	
	public HaskellConfiguration() {
		override = false;
	}

	public boolean OVERRIDE() {
		return override;
	}

	public HaskellConfiguration setOverride(boolean b) {
		HaskellConfiguration temp = clone();
		temp.override = b;
		return temp;
	}

	@Override
	protected HaskellConfiguration clone() {
		return (HaskellConfiguration) super.clone();
	}

}
