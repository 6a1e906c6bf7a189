/*
 * Receives the events that Handler forwards from instrumented code: method entry and exit, casts
 * and instanceof checks, object creation, box creation and field access.
 */
package jbox.agent;

public interface IHandler {
	void onMethodEnter(Object newthis, Object[] args, String className,
			String name, String descriptor);

	void onMethodExit(Object result, Object oldthis, Object[] args,
			String className, String name, String descriptor);

	void onCast(Object o, String name);

	void onNewObject(Object o);

	void nextObjectNewBox(String intfClass, String specHandler, String spec);

	void onFieldAccess(Object o);
}
