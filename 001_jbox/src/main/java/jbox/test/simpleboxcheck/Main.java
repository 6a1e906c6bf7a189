/*
 * Test entry point: it installs a runtime Handler for the current thread, then creates a TestBox1
 * and calls m and inc on it.
 */
package jbox.test.simpleboxcheck;

import java.rmi.RemoteException;

import jbox.runtime.Handler;

public class Main {

	public static void main(String[] args) throws RemoteException {
		jbox.agent.Handler.setHandler(new Handler(),Thread.currentThread());
		
		TestBox1 box1 = TestBox1.create();
		
		box1.m();
		
		box1.inc();
		
	}

}
