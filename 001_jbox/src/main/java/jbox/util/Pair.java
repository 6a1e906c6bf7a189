/*
 * Immutable pair of two values of independent types; the runtime Handler uses it for a box with
 * its crossing direction, and for such a pair with its narrowed type set.
 */
package jbox.util;

public class Pair<X, Y> {

	private final X x;
	private final Y y;

	public Pair(X x, Y y) {
		this.x = x;
		this.y = y;
	}

	public X getX() {
		return x;
	}

	public Y getY() {
		return y;
	}
}
