/*
 * Subject side of the observer pair: register adds listeners and update signals them.
 */
package jbox.test.test2;

public interface Subject {
	public void register(Observer o);
	public void update();
}
