/*
 * Static entry points that instrumented bytecode calls. Each forwards to the one IHandler
 * registered with setHandler, but only on the thread given with it. guardIn and guardOut bracket
 * every call, so events raised from inside the handler itself, or while a transformer runs, are
 * dropped rather than recursing.
 */
package jbox.agent;

public class Handler {

	private static IHandler handler;
	private static Thread thread;
	private static boolean inHandler = false;

	public static void setHandler(IHandler h, Thread t) {
		handler = h;
		thread = t;
	}

	/**
	 * Returns true when the event must be ignored; otherwise marks the handler busy, so a false
	 * result has to be followed by guardOut or all later events are dropped.
	 */
	private static boolean guardIn() {
		if (inHandler || handler==null || Thread.currentThread() != thread
				|| Agent.isAgentActive) {
			return true;
		} else {
			inHandler = true;
			return false;
		}
	}
	private static void guardOut(){
		inHandler = false;
	}

	public static void onNewObject(Object o) {
		if (guardIn())
			return;
		try {
			handler.onNewObject(o);
		} finally {
			guardOut();
		}
	}

	public static void onMethodEnter(Object newthis, Object[] args,
			String clazz, String method, String desc) {
		if (guardIn())
			return;
		try {
			handler.onMethodEnter(newthis, args, clazz, method, desc);
		} finally {
			guardOut();
		}
	}

	public static void onMethodExit(Object result, Object oldthis,
			Object[] args, String clazz, String method, String desc) {
		if (guardIn())
			return;
		try {
			handler.onMethodExit(result, oldthis, args, clazz, method, desc);
		} finally {
			guardOut();
		}
	}

	public static void nextObjectNewBox(String intfClass, String specHandler,
			String spec) {
		if (guardIn())
			return;
		try {
			handler.nextObjectNewBox(intfClass, specHandler, spec);
		} finally {
			guardOut();
		}
	}

	public static void onFieldAccess(Object o) {
		if (guardIn())
			return;
		try {
			handler.onFieldAccess(o);
		} finally {
			guardOut();
		}
	}

	public static void onCast(Object o, String name) {
		if (guardIn())
			return;
		try {
			handler.onCast(o, name);
		} finally {
			guardOut();
		}
	}

}
