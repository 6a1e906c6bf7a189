/*
 * Represents one box in a tree of boxes: it records its depth, the interface whose boundary limits
 * which types may be seen across it, and an optional specification handler whose state advances on
 * each message set passed to transition. The handler is obtained reflectively from a static create
 * method, and its initial state is taken right after. Boxes given EmptySpec as handler have no
 * handler and accept every transition.
 */
package jbox.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jbox.runtime.annotation.EmptySpec;
import jbox.runtime.spec.NoTransitionException;
import jbox.runtime.spec.SpecificationHandler;
import jbox.runtime.spec.SpecificationState;

import org.apache.log4j.Logger;

/**
 * BoxI corresponds to a single node in the hierarchy of boxes
 * It is associated to one interface and one SpecificationHandler (which represents
 * the state machine governing the object transitions in this box).
 *
 */
public class BoxI {

    private final Logger LOG = Logger.getLogger(BoxI.class);
    /**
     * Shared by all boxes; each constructor call takes the next value, so ids follow creation
     * order starting at 0.
     */
    private static int currBoxNumbering = 0;
    private int boxId;
    private Class<?> interfaceClass;
    private Class<?> ownerClass;
    private int level;
    private final Boundary boundary;
    
    SpecificationHandler specHandler;
    SpecificationState specificationState;
    List<SpecificationHandler> specHandlers = new ArrayList<SpecificationHandler>();

    /**
     * BoxI constructor
     *
     * @param interfaceClass A Class corresponding to the common interface
     * @param handler The class containing the code of the Active Behavior Interface
     * @param spec The formula representing the transition constraints in the
     * 				appropriate logic(depending on the handler)
     * @param ownerClass The class which owns this new box
     * @param parent The parent box (<code>null</code> represents a top-level box)
     */
    public BoxI(Class<?> interfaceClass,Class<?> handler,String spec, Class<?> ownerClass,BoxI parent) {

        this.boxId = currBoxNumbering++;
        // The level is the parent's plus one, so a top box is 0 and its children 1; Handler
        // compares levels to find the common ancestor of two boxes.
        if (parent==null) this.level=0; else this.level = parent.getLevel()+1;
        this.interfaceClass = interfaceClass;
        this.ownerClass = ownerClass;
        // Boundaries are cached per interface class, so boxes sharing an interface share one
        // Boundary.
        this.boundary = Boundary.getBoundary(interfaceClass);
        
        // With EmptySpec, specHandler stays null and transition never consults a state machine.
        if (!handler.equals(EmptySpec.class))
		{
        	initSpecHandler(handler, spec);
		}
		LOG.info("New box "+this.toString()+" with interface "+interfaceClass.getName()+" created");
    }

    public String getName() {
    	return "Box " + boxId;
    }

    /**
     * The identifier associated to this box
     */
    public String toString() {
    	return "Box " + boxId;
    }

    /**
     * Returns the level (depth of this box in the hierarchy - top level boxes are at level 0)
     */
	public int getLevel()
	{
		return level;
	}
	
	/**
	 * Returns the class which owns this box
	 */
	public Class<?> getOwnerClass()
	{
	    return ownerClass;
	}

	/**
	 * Returns the common-interface class of this box
	 */
	public Class<?> getInterfaceClass()
	{
	    return interfaceClass;
	}

    /**
     * Initializes the SpecificationHandler object corresponding to this box
     * through the static "create" method of the handler class
     *
     * @param handler A class containing the implementation of that interface
     * @param spec The specification (a formula expressed in an appropriate logic)
     */
		private void initSpecHandler(Class<?> handler,String spec) {
	    		try {
	            // The handler class must declare create(BoxI, String), and invoking it with a null
	            // receiver requires it to be static. Each reflective failure is printed,
	            // leaving specHandler null.
	            Method m = handler.getDeclaredMethod("create", new Class[]{BoxI.class,String.class});
	        	specHandler = (SpecificationHandler) m.invoke(null,this,spec);
				}
			catch (SecurityException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			catch (InvocationTargetException e) {
				e.printStackTrace();
			}
                        
            if (specHandler == null) throw new JBoxException("Could not load specification "+spec);
            // The initial state must exist before any transition, since transition hands the
            // stored state back to the handler.
            specificationState = specHandler.initState();
		}

    /**
     * Notification on incoming message
     *
     * @param messages	The set of messages which triggered the call (msg.member can be a Method or a Constructor)
     */
    public void transition(MsgSet messages) {
		LOG.info("Interbox message occured at box "+this.toString()+" with message set: ");
		LOG.info(messages);
        // Each accepted transition replaces the stored state with the handler's result; a rejected
        // one reaches the instrumented code as an unchecked JBoxException.
        if (specHandler!=null) {
            try {
                    specificationState = specHandler.transition(messages, specificationState); }
            catch(NoTransitionException e) {
                    LOG.fatal("Wrong transition according to spec");
                    throw new JBoxException("Wrong transition according to spec: "+e.getMessage()); }
        }
     }

	/**
	 * Checks whether the boundary condition is respected for Class c in this box
	 *
	 * @param c The class to check
	 * @return <code>true</code> if the boundary condition is respected
	 */
	public boolean checkBoundary(Class<?> c) {
		// A top-level box imposes no boundary, so every class passes; deeper boxes accept only
		// classes in their interface's boundary.
		if (level == 0) return true;
		return boundary.contains(c);
	}
	
	/**
	 * It outputs the closest supertypes of the parameter type
	 * which respect the restriction induced by the BoxI's boundary
	 *
	 * @param type The type to restrict
	 * @return A set of supertypes of the argument respecting the boundary
	 */
	public Set<Class<?>> restrictType(Class<?> type) {
		return this.boundary.restrictTypeToBoundary(type);
	}

}
