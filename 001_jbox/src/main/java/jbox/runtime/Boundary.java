/*
 * Computes and caches, per class, the set of types reachable from it through superclasses,
 * interfaces, constructor parameters, and declared method parameters and return types, followed
 * transitively. getBoundary fills a static scratch set by recursion and stores the finished set in
 * a static map, so each class is walked once. restrictTypeToBoundary then climbs a type's
 * supertypes until it meets Object or a member of that set.
 */
package jbox.runtime;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Boundary represents a boundary of a Java class
 * it takes into consideration method Arguments, Return values
 * as well as Constructor parameters
 *
 */
public class Boundary {

	private static final Logger LOG = Logger.getLogger(Boundary.class);

	/**
	 * Cache from class to its computed boundary; read and written only inside the synchronized
	 * getBoundary.
	 */
	private static HashMap<Class, Boundary> boundary = new HashMap<Class, Boundary>();
	private Set<Class> classes;

	private Boundary() {
	}
	
	public synchronized static Boundary getBoundary(Class<?> clazz) {
		Boundary b = boundary.get(clazz);
		if(b == null) {
			b = new Boundary();
			// The recursion collects into the static result field, so this method must stay
			// synchronized; the field is cleared afterwards so the finished set belongs to this
			// Boundary alone.
			result = new HashSet<Class>();
			generateBoundary(clazz);
			b.classes = result;
			result = null;
			boundary.put(clazz, b);
			if(b.classes.size() > 100) {
				LOG.warn("Huge boundary for class " + clazz + " : " + b.classes.size());
			}
		}
		return b;
	}

	private static Set<Class> result = null;

	/**
	 * Each type is added before its recursive call and skipped if already present, which stops
	 * cycles such as a class whose method returns its own type. The starting class is only added
	 * if it is reached again this way, and void appears when a method returns nothing.
	 */
	private static void generateBoundary(Class clazz) {
		Class superclazz = clazz.getSuperclass();
		if (superclazz != null && !result.contains(superclazz)) {
			result.add(superclazz);
			generateBoundary(superclazz);
		}
		for (Class c : clazz.getInterfaces()) {
			if (!result.contains(c)) {
				result.add(c);
				generateBoundary(c);
			}
		}
		for (Constructor m : clazz.getDeclaredConstructors()) {
			for (Class c : m.getParameterTypes()) {
				if (!result.contains(c)) {
					result.add(c);
					generateBoundary(c);
				}
			}
		}
		for (Method m : clazz.getDeclaredMethods()) {
			for (Class c : m.getParameterTypes()) {
				if (!result.contains(c)) {
					result.add(c);
					generateBoundary(c);
				}
			}
			Class c = m.getReturnType();
			if (!result.contains(c)) {
				result.add(c);
				generateBoundary(c);
			}

		}
	}
	
	public boolean contains(Class<?> clazz) {
		return classes.contains(clazz);
	}
	
	public Set<Class<?>> restrictTypeToBoundary(Class<?> clazz) {
		Set<Class<?>> result = new HashSet<Class<?>>();
		Set<Class<?>> toCheck = new HashSet<Class<?>>();
		toCheck.add(clazz);
		while(!toCheck.isEmpty()) {
			Class<?> c = toCheck.iterator().next();
			if(c.equals(Object.class) || classes.contains(c)) {
				result.add(c);
				toCheck.remove(c);
			} else {
				toCheck.remove(c);
				Collections.addAll(toCheck, c.getInterfaces());
				// interfaces and primitive types have no superclass
				if (c.getSuperclass() != null) {
					toCheck.add(c.getSuperclass());
				}
			}
		}
		return result;
	}

}
