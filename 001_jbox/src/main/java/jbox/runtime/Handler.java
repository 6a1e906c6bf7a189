/*
 * Runtime callbacks for instrumented code that track which box every object lives in and which box
 * is executing. New objects sit in tempmap under their identity hash until their own constructor
 * exits, then move to finalmap; each box is itself a key in finalmap mapped to its parent box, so
 * boxOf climbs the box tree. onMethodEnter and onMethodExit keep a stack of receivers, and when
 * control moves between boxes they walk the path through the common ancestor and send each crossed
 * box a message set narrowed to the boundaries. Field accesses and casts are checked against the
 * current box and raise JBoxException on violation.
 */
package jbox.runtime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

import jbox.agent.Agent;
import jbox.agent.IHandler;
import jbox.runtime.annotation.EmptySpec;
import jbox.runtime.annotation.GloboxImpl;
import jbox.util.Pair;

import org.apache.log4j.Logger;

/**
 * This class is the "Producer" component of the JBox runtime
 * it provides methods to be called from the instrumented classes
 * in order to obtain the information relative to the boxes associated
 * to the objects and to manipulate these associations
 *
 */
public class Handler implements IHandler {

	private final Logger LOG = Logger.getLogger(Handler.class);
	/**
	 * Root of the box tree; it has no spec, is never stored as a key, and is the fallback box for
	 * unregistered receivers and for an empty stack.
	 */
	public final BoxI globox;

	/** These three variables are used to track the newbox instruction which applies to the next constructor */ 
	public String nextObjectNewBoxIntfClass = null;
	/**
	 * Together with the interface name, a pending request set by nextObjectNewBox; onNewObject
	 * consumes it and clears only the interface name, the one field it tests.
	 */
	public String nextObjectNewBoxHandler = null;
	public String nextObjectNewBoxSpec = null;

    /**
     * There is exactly one entry for each Object which has been created
     * 		but not yet completely initialized. It contains its BoxI reference.
     * 		An entry to this map is removed once the object has completed its creation
     * 		method
     */
    public HashMap<Integer, BoxI> tempmap;

    /**
     * This map gives the BoxI associated to a given Object,
     * 		it is weak so an entry is removed once a given object is garbage collected.
     * 		An Object is either present in this map and has a valid mapping or is
     * 		in {@link #tempmap}
     */
    public WeakHashMap<Object, BoxI> finalmap;

    /**
     * The BoxI which should be associated
     * with the next "new invocation" executed on an object in the instrumented
     */
    public BoxI currentBox;

    /** The stack of method frames, for each frame we keep a {@link WeakReference} to the object on which the method is called */
    public Stack<WeakReference<Object>> stack;

    /**
     * Creates the handler, with the global box as current box
     */
    public Handler() {
	LOG.debug("Handler initialized");
	// The current box starts as the root, so objects created before any box request are placed
	// there.
	globox = new BoxI(GloboxImpl.class,EmptySpec.class,"",GloboxImpl.class,null);
	currentBox = globox;
	stack = new Stack<WeakReference<Object>>();
	tempmap = new HashMap<Integer,BoxI>();
	finalmap = new WeakHashMap<Object, BoxI>();
    }

    /**
     * Returns the BoxI instance corresponding to a particular Object
     * @param key value whose Box is to be searched
     * @return corresponding BoxI
     */
    public BoxI get(Object key) {
	// tempmap is keyed by identity hash, so looking up an object still in its constructor never
	// calls its own hashCode or equals, as the WeakHashMap finalmap does. It is checked first, so
	// an object under construction is found there.
	BoxI b = tempmap.get(new Integer(System.identityHashCode(key)));
	if (b==null) b = finalmap.get(key);
	return b;
    }

    /**
     * Store the association of Object "key" to BoxI, "box", in tempmap
     * @param key value to be stored
     * @param box BoxI to be associated to the key object
     */
    private void putTemp(Object key,BoxI box) {
	LOG.debug("Putting to temp");
    	tempmap.put(new Integer(System.identityHashCode(key)),box);
    }

    /**
     * Store the association of Object "key" to BoxI, "box", in finalmap
     * @param key value to be stored
     * @param box BoxI to be associated to the key object
     */
    private void putFinal(Object key,BoxI box) {
    	LOG.debug("Putting to final: "+key);
    	// The temp entry must go, because get checks tempmap first and a stale entry would hide
    	// the new final mapping.
    	tempmap.remove(new Integer(System.identityHashCode(key)));
    	finalmap.put(key,box);
    }

    /**
     * The current thread will (registering and) assign the next created Object, "o", to a new box.
     *
     * @param o The object to register (in tempmap) and assign to a new box
     */
    public void onNewObject(Object o) {
	BoxI registerBox = currentBox;//default case: the new object lives in the current box
	if (nextObjectNewBoxIntfClass!=null) {//creating new box
	    BoxI newbox = null;
	    try {
		// The new box's parent is the current box, so it sits one level deeper; its owner is the
		// dynamic class of the object being created.
		newbox = new BoxI(Class.forName(nextObjectNewBoxIntfClass),Class.forName(nextObjectNewBoxHandler),nextObjectNewBoxSpec,o.getClass(),currentBox);
		LOG.debug("creating new box " + newbox);
		// The box object itself is registered with its parent box as value, which is how
		// boxOf(box) later returns the parent when paths between boxes are walked.
		putFinal(newbox,currentBox);
		registerBox = newbox;
	    }
	    catch(ClassNotFoundException e){
		LOG.fatal("Box Interface class not found for: "+nextObjectNewBoxIntfClass);
		e.printStackTrace();
		// On a missing class the object is registered in the current box.
	    }
	    finally {
		// A request that failed is dropped too, or every later object would retry it.
		nextObjectNewBoxIntfClass = null;
	    }
	}
	Class<?> dynamicType = o.getClass();
	LOG.debug("registering new obj "+System.identityHashCode(o)+" of class "+dynamicType+" in box "+registerBox);
	// Classes named in Agent.except are never registered here, so get returns null for them;
	// onMethodEnter later places such receivers in the root box.
	if(! Agent.except.contains(dynamicType.getName())) {
	    // A plain Object goes straight to finalmap; any other object waits in tempmap until its
	    // own constructor exit calls putFinal.
	    if(dynamicType.equals(Object.class)) {
		putFinal(o, registerBox);
	    } else {
		putTemp(o,registerBox);
	    }
	}
    }

    // used by the instrumented program to query information about the boxes
    public BoxI boxOf(Object o) {
	return get(o);
    }

    /**
     * Compares box identity, so the second argument must be the very BoxI that boxOf returns.
     */
    public boolean isIn(Object o, Object box) {
	if(o == null || box == null) return false;
	if(get(o) == box) return true;
	return false;
    }

    /**
     * Call back method by the instrumented on a method enter
     *
     * @param newthis The object on which the method is entered
     * @param args The actual arguments
     * @param className The class declaring the method
     * @param methodName The method name
     * @param sig The method descriptor
     */
    public void onMethodEnter(Object newthis,Object[] args,String className,String methodName,String sig) {
		BoxI newBox = get(newthis);
		LOG.debug("onMethodEnter(instance) " + className + "." + methodName + " in " + newBox);
                if (methodName.equals("<init>")) {
                    // skip inits other than for STATIC type
                    try {
						// Only the constructor of the object's dynamic class counts; superclass
						// constructors reached through super calls are skipped before the stack
						// push, and onMethodExit skips the same frames before its pop, so pushes
						// and pops stay paired.
						if (methodName.equals("<init>") && !newthis.getClass().equals(Class.forName(className))) {
                            // skip inits other than for STATIC type
                            return;
                        }
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
                }

		if(newBox == null) {
			// We marked this object to be globox
			LOG.debug("object found which is not yet registered, assigning to "+ currentBox +": "+System.identityHashCode(newthis));
		    // An unknown receiver is placed permanently in the root box, whatever box is current.
		    newBox = globox;
		    putFinal(newthis, newBox);
		}
		
		// for constructors, we suppose that the new object does not call any methods 
		// before its constructor terminates, and thus the object stays in currentBox
		
		if (newBox != currentBox) {
			
                    BoxI oldBox = currentBox;
                    if (!methodName.equals("<init>")) { // we send the method messages, if not a ctor
                        // Example: from box B2 (level 1 under the root) to box B3 (level 2 under
                        // B1) the path is [(B2,false), (B1,true), (B3,true)]: boxes left on the
                        // way up, then boxes entered on the way down, with the common ancestor
                        // excluded.
                        List<Pair<BoxI, Boolean>> crossedBoxes = crossedBoxesInOut(oldBox, newBox);
                        Set<Class<?>> currBoundary = new HashSet<Class<?>>();
                        // we restrict the received arguments immediately below the new object in the right hierarchy
                        currBoundary.add(newthis.getClass());
                        List<Pair<Pair<BoxI, Boolean>,Set<Class<?>>>> list = new ArrayList<Pair<Pair<BoxI,Boolean>,Set<Class<?>>>>();
                        for (int i=0; i<crossedBoxes.size(); i++) {
                            Pair<BoxI,Boolean> pair = crossedBoxes.get(i);
                            BoxI currBox = pair.getX();
                            // Each step narrows the receiver's types to those visible through one
                            // more box, so after the loop currBoundary holds the types that
                            // survive every crossed box.
                            currBoundary = restrictTypeToBoundary(currBox, currBoundary);
                            list.add(new Pair<Pair<BoxI,Boolean>,Set<Class<?>>>(pair,currBoundary));
                        }
                        //start from outermost to innermost
                        for (int i=0; i != list.size(); i++) {
                            BoxI currBox = list.get(i).getX().getX();
                            boolean b = list.get(i).getX().getY(); 
                            // Every crossed box, outermost first, receives messages built from
                            // that final narrowed set, marked incoming when the box is entered and
                            // marked as a call; a box whose specification rejects them stops the
                            // call with JBoxException.
                            Set<Msg> messages = getMessagesAdaptedToBoundary(currBoundary, methodName,sig,b,true);
                            currBox.transition(new MsgSet(messages,null,args));
                        }
                    } else {
                        // the new object failed to take into account its superconstructors
                        // the target box has to enforce the corresponding messages
                        // we consider as actual parameters the ones received before the first interbox crossing
                        
                       
                        List<BoxI> boxes = new ArrayList<BoxI>();
                        
                        // minlevel is the level of the common ancestor of the two boxes.
                        int minlevel = transitionBoxes(oldBox, newBox, boxes);
                        // Differing levels mean the constructed object's box is not an ancestor of
                        // the caller's box, as when onNewObject has just created a box under the
                        // current one; only that target box receives the constructor message.
                        if (newBox.getLevel() != minlevel) {
                            // the target object tries to cheat
                            Set<Class<?>> singleSet = new HashSet<Class<?>>();
                            singleSet.add(newthis.getClass());
                            Set<Msg> messages = getMessagesAdaptedToBoundary(singleSet, methodName,sig,true,true);
                            newBox.transition(new MsgSet(messages,null,args));
                        }
                    }
                    LOG.info("box changed from " + currentBox + " to " + newBox);
                    // The receiver's box becomes current for the call, and onMethodExit restores
                    // the caller's box from the stack.
                    currentBox = newBox;
		}
		// Pushed for every frame not skipped above, constructors included, so the entry below the
		// top identifies the caller's receiver.
		stack.push(new WeakReference<Object>(newthis));
    }

	/**
	 * Same walk as crossedBoxesInOut, but the common ancestor is kept between the two halves, the
	 * list argument is filled in place, and the ancestor's level is returned. For B2 to B3 as
	 * above the list is [B2, root, B1, B3] and 0 is returned. Boxes are climbed by boxOf, so every
	 * box below the root must be registered in finalmap.
	 */
	private int transitionBoxes(BoxI start, BoxI end, List<BoxI> list) {
		List<BoxI> sl = new ArrayList<BoxI>();
		List<BoxI> el = new ArrayList<BoxI>();
		while (start != end) {
			if (start.getLevel() < end.getLevel()) {
				el.add(0,end);
				end = boxOf(end);
			} else if (start.getLevel() > end.getLevel()) {
				sl.add(start);
				start = boxOf(start);
			} else if (start.getLevel() == end.getLevel()) {
				sl.add(start); start = boxOf(start);
				el.add(0, end); end = boxOf(end);
			}
		}
		sl.add(start);
		sl.addAll(el);
		list.addAll(sl);
		return start.getLevel();
	}
	
	
	/**
	 * The same path without directions or ancestor; onCast uses it to find the boxes between the
	 * current box and the object's box.
	 */
	private List<BoxI> crossedBoxes(BoxI start, BoxI end) {
		List<BoxI> sl = new ArrayList<BoxI>();
		List<BoxI> el = new ArrayList<BoxI>();
		while (start != end) {
			if (start.getLevel() < end.getLevel()) {
				el.add(0,end);
				end = boxOf(end);
			} else if (start.getLevel() > end.getLevel()) {
				sl.add(start);
				start = boxOf(start);
			} else if (start.getLevel() == end.getLevel()) {
				sl.add(start); start = boxOf(start);
				el.add(0, end); end = boxOf(end);
			}
		}
		sl.addAll(el);
		return sl;
	}
	
	/** 
	 * 
	 * @param start The source box
	 * @param end The target box
	 * @return List of {crossed boxes along with a boolean specifying the 
	 * direction of the messages (<code>false</code> mean towards outside
	 * and <code>true</code> inside.
	 */
	private List<Pair<BoxI, Boolean>> crossedBoxesInOut(BoxI start, BoxI end) {
		// At equal levels both ends climb one step at once, and at unequal levels only the deeper
		// end climbs, so the loop stops exactly at the common ancestor.
		List<Pair<BoxI, Boolean>> sl = new ArrayList<Pair<BoxI,Boolean>>();
		List<Pair<BoxI, Boolean>> el = new ArrayList<Pair<BoxI,Boolean>>();
		while (start != end) {
			if (start.getLevel() < end.getLevel()) {
				el.add(0,new Pair<BoxI, Boolean>(end,true));
				end = boxOf(end);
			} else if (start.getLevel() > end.getLevel()) {
				sl.add(new Pair<BoxI, Boolean>(start,false));
				start = boxOf(start);
			} else if (start.getLevel() == end.getLevel()) {
				sl.add(new Pair<BoxI, Boolean>(start,false)); start = boxOf(start);
				el.add(0, new Pair<BoxI, Boolean>(end,true)); end = boxOf(end);
			}
		}
		sl.addAll(el);
		return sl;
	}
	
	/**
	 * Restrict a set of argument/return values/variables types to
	 * a boundary specified by the box b
	 * 
	 * @param b The boundary to consider
	 * @param clazzes A set of types to restrict
	 * @return A new set containing types which respect b's boundary restrictions 
	 */
	private Set<Class<?>> restrictTypeToBoundary(BoxI b, Set<Class<?>> clazzes) {
			// Union of each input type's restriction; an empty input gives an empty result.
			Set<Class<?>> result = new HashSet<Class<?>>();
			for(Class<?> c : clazzes) {
				result.addAll(b.restrictType(c));
			}
			return result;
		}


	
	/**
	 * Restrict a type to a set of boundaries specified by a list of boxes
	 * 
	 * @param boxes A set of boxes
	 * @param clazz A base-type to restrict
	 * @return A set of types (which may be empty when no such type is found)
	 */
	private Set<Class<?>> crossedRestrictions(List<BoxI> boxes, Class<?> clazz) {
		Set<Class<?>> result = new HashSet<Class<?>>();
		result.add(clazz);
		// Folds the restriction through the boxes in list order; once the set is empty it stays
		// empty.
		for (BoxI b : boxes) {
			result = restrictTypeToBoundary(b, result);
		}
		return result; 
	}


    public void setState(String state, String value) {
    }

    /**
     * Callback the instrumented at method return
     *
     * @param returnVal The return value
     * @param oldthis The object whose method frame is left
     * @param args The actual arguments
     * @param className The receiver type
     * @param methodName The method name
     * @param sig The method descriptor
     */
    public void onMethodExit(Object returnVal,Object oldthis,Object[] args,String className,String methodName,String sig) {
        // oldthis is the object of which the frame we analyzed;
    	// note that methodName can be <init> as well
    	LOG.debug(oldthis.getClass() + " " + className + "." + methodName);
        try {
			if (methodName.equals("<init>")) {
				// Only the exit of the dynamic class's own constructor finishes creation;
				// currentBox is then still the box entered for this constructor, so the object
				// moves from tempmap to finalmap under that box.
				if (!oldthis.getClass().equals(Class.forName(className))) {
					// skip inits other than for STATIC type
					return;
				}
				// in this case (the STATIC type is the only found class)
				// the object has finished executing its constructor, it is now in currentBox
				putFinal(oldthis, currentBox);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
        
                // the object who enters the new frame
                // note that actual executing object can differ from this
                // mainly for <init> methods where the object is associated
                // a box after the ctor frame terminates
		LOG.debug("onMethodExit(instance)");
		// Discards the exiting receiver's frame; the reference it held is not needed.
		stack.pop().get();
		BoxI newBox = null;
                BoxI oldBox = currentBox;
		// An empty stack means the exiting frame was outermost, so control returns to the root
		// box.
		if (stack.isEmpty()) 
                    // the call must be initiated by block thread
                    newBox = globox;
                else {
                    // init with object reference from the enter of inner frame
                    Object o1 = stack.pop().get();
                    newBox = get(o1);
                    if (newBox == null) {
                        LOG.fatal("new null box");
                        throw new RuntimeException("new null box, should not occur");
                    }
                    stack.push(new WeakReference<Object>(o1));
                }
						
		if (newBox != currentBox) {
                    if (!methodName.equals("<init>")) { // we send the method messages, if not a ctor
                     // The path is walked from the caller's box to the callee's, as on entry, so
                     // the narrowed types match those used when the call came in.
                     List<Pair<BoxI, Boolean>> crossedBoxes = crossedBoxesInOut(newBox, oldBox);
                     Set<Class<?>> currBoundary = new HashSet<Class<?>>();
                     // we restrict the received arguments immediately below the new object in the right hierarchy
                     currBoundary.add(oldthis.getClass());
                     List<Pair<Pair<BoxI, Boolean>,Set<Class<?>>>> list = new ArrayList<Pair<Pair<BoxI,Boolean>,Set<Class<?>>>>();
                     for (int i=0; i<crossedBoxes.size(); i++) {
                         Pair<BoxI,Boolean> pair = crossedBoxes.get(i);
                         BoxI currBox = pair.getX();
                         currBoundary = restrictTypeToBoundary(currBox, currBoundary);
                         list.add(new Pair<Pair<BoxI,Boolean>,Set<Class<?>>>(pair,currBoundary));
                     }
                     //start from innermost to outermost
                     for (int i=list.size()-1; i!= -1; i--) {
                         BoxI currBox = list.get(i).getX().getX();
                         boolean b = list.get(i).getX().getY(); 
                         // Directions are inverted, so a box the call entered now sees an outgoing
                         // return, and boxes are notified innermost first; the return value
                         // travels with the arguments.
                         Set<Msg> messages = getMessagesAdaptedToBoundary(currBoundary, methodName,sig,!b,false);
                         currBox.transition(new MsgSet(messages,returnVal,args));
                     }
                     
                    } else {
                        // the new object failed to take into account its superconstructors
                        // the target box has to enforce the corresponding messages
                        // we consider as actual parameters the ones received before the first interbox crossing

                        List<BoxI> boxes = new ArrayList<BoxI>();

                        int minlevel = transitionBoxes(newBox, oldBox, boxes);
                        // If the object's box is not the common ancestor, the finished object
                        // lives below the caller, and only its box receives the outgoing
                        // constructor return.
                        if (oldBox.getLevel() != minlevel) {
                            // the target object tries to cheat
                            Set<Class<?>> singleSet = new HashSet<Class<?>>();
                            singleSet.add(oldthis.getClass());
                            Set<Msg> messages = getMessagesAdaptedToBoundary(singleSet, methodName,sig,false,false);
                            oldBox.transition(new MsgSet(messages,returnVal,args));
                        }
                    }
                    LOG.info("box changed from " + currentBox + " to " + newBox);
                    currentBox = newBox;
		}
	}

    /**
     * The request applies to the next onNewObject call on this handler, whichever object that is.
     */
    public void nextObjectNewBox(String intfClass, String specHandler, String spec) {
    	LOG.debug("nextObjectNewBox()");
    	nextObjectNewBoxIntfClass = intfClass;
    	nextObjectNewBoxHandler = specHandler;
    	nextObjectNewBoxSpec = spec;
    }

    public void onFieldAccess(Object o) {
	// Null, unregistered objects and objects in the current box pass; an object in any other box,
	// ancestors included, fails.
	if (o != null) {
	    BoxI targetBox = get(o);
	    if (targetBox == null) return;
	    LOG.debug("Field of box " + targetBox + " in box " + currentBox + " accessed");
	    if (targetBox != currentBox) {
		LOG.info("field access violated box conditions");
		throw new JBoxException("field access violated box conditions");
	    }
	}
    }

    public void onMethodCall(Object o,String owner,String name,String desc) {
    	// Class "owner" gets called on instance o via message "name"
    }

    public void onMethodReturn(Object o,String owner,String name,String desc) {
    }
    
    private void checkTypeAllowedInCurrentBox(Object o,BoxI oldBox,BoxI newBox,String owner,String name,String desc,boolean isCall) {
    }
    
    // sig is needed if args are not passed
    private Set<Msg> getMessagesAdaptedToBoundary(Set<Class<?>> boundary, String methodName, String sig, boolean incoming, boolean call) {
        // One message per type in the set that declares the member; types without it are dropped,
        // so the set may be empty and the box still receives a transition with no messages.
        Set<Msg> messages = new HashSet<Msg>();
        // generate corresponding messages
        for (Class<?> c : boundary) {
        	try {
        		Msg m = new Msg(c, methodName, sig, incoming, call);
        		messages.add(m);
        	} catch (Msg.NoValidMessageException e) {
        		// no matching member in this type, no message for it
        	}
        }
        if (messages.isEmpty()) {
        	// nothing is done when no message matches
        }
        return messages;

    }



    public void onCast(Object o, String type) {
	try {
	    if (o == null) return;
	    Class<?> dType = o.getClass();
	    Class<?> clazz = Class.forName(type);
	    BoxI destBox = get(o);
	    if (destBox == null) return;
	    // A type the object does not have is the JVM's to answer, as in a false instanceof.
	    if (!clazz.isInstance(o)) return;
	    // A box shows its own interface, even where its boundary does not list it.
	    if (clazz.isAssignableFrom(destBox.getInterfaceClass())) return;
	    
	    // Boxes between the current box and the object's box, walked as for a method call.
	    List<BoxI> boxes = crossedBoxes(currentBox, destBox);
	    
	    // The object's dynamic type is narrowed through each of those boxes.
	    Set<Class<?>> clazzes = crossedRestrictions(boxes, dType);
	    
	    for (Class<?> c : clazzes) {
	    	// The cast passes when one of the narrowed types equals or extends the target type;
	    	// with no box in between, the only narrowed type is the dynamic type itself.
	    	if (clazz.isAssignableFrom(c)) {
	    		return;
	    	} 
	    }
	    
	    throw new JBoxException("Cast to class "+type+" failed because of box signature");
	    
	} catch (ClassNotFoundException e) {
	    // A target type that cannot be loaded is logged and the cast is let through.
	    LOG.fatal("Class not found which should be there: "+type);
	    return;
	}		
    }
}
