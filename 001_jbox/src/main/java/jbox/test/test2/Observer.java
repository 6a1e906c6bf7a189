/*
 * Callback interface whose notify receives the Subject that triggered it.
 */
package jbox.test.test2;

public interface Observer {
	public void notify(Subject s);
}
