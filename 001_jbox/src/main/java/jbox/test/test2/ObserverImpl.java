/*
 * Observer whose notify does nothing; Test2 registers two of them.
 */
package jbox.test.test2;

public class ObserverImpl implements Observer {

	@Override
	public void notify(Subject s) {
	}

}
