/*
 * Subject that keeps registered observers in a list. On update it calls notify on each observer in
 * registration order, passing itself.
 */
package jbox.test.test2;

import java.util.ArrayList;
import java.util.List;

import jbox.runtime.annotation.newBox;

import jcs.JCSHandler;

public class SubjectImpl implements Subject {

	/**
	 * Duplicates are kept, so an observer registered twice is notified twice.
	 */
	private final List<Observer> obs = new ArrayList<Observer>();
	
	/**
	 * Factory carrying the newBox annotation with JCSHandler and Subject.spec.
	 */
	@newBox(specHandler=JCSHandler.class, spec="Subject.spec")
	public static Subject create() {
		return new SubjectImpl();
	}
	
	@Override
	public void register(Observer o) {
		obs.add(o);
	}

	/* (non-Javadoc)
	 * @see jbox.test.test2.Subject#update()
	 */
	public void update() {
		for (Observer o : obs) {
			o.notify(this);
		}
	}

}
