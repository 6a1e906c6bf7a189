/*
 * Adds the java backend's override option to Configuration. setOverride returns a modified clone
 * and leaves the receiver unchanged.
 */
package lanrabex.backends.java;

import lanrabex.frontend.Configuration;

/** Extends the {@link Configuration} for the java backend. */
public class JavaConfiguration extends Configuration {

	private boolean override = false;

	public boolean OVERRIDE() {
		return override;
	}

	public JavaConfiguration setOverride(boolean b) {
		JavaConfiguration temp = clone();
		temp.override = b;
		return temp;
	}

	@Override
	protected JavaConfiguration clone() {
		return (JavaConfiguration) super.clone();
	}

}
