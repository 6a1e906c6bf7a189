/*
 * Test entry point: it installs a runtime Handler on the current thread, creates a Subject through
 * its annotated factory, registers two observers and triggers one update.
 */
package jbox.test.test2;

import jbox.runtime.Handler;

public class Test2 {
	public static void main(String... args) {
		jbox.agent.Handler.setHandler(new Handler(),Thread.currentThread());
		Subject s = SubjectImpl.create();
		Observer o1,o2;
		o1 = new ObserverImpl();
		o2 = new ObserverImpl();
		s.register(o1);
		s.register(o2);
		s.update();
	}
}
