/*
 * Compiles a JCS box specification tree into a GPDA by numbering control points and walking the
 * tree between them. The constructor builds the type environment. IncomingNodeSearch then gives
 * every method declaration, and every call found inside method bodies, an even label (2, 4, 6,
 * ...) and records the destination that enters it, guarded by the assumes that directly follow.
 * buildAutomaton asks the next methods for the destinations reachable from each label. Those
 * methods walk upward and sideways through blocks, choices, loops and breaks. buildAutomaton also
 * links each odd label L+1 to every entry destination.
 */
package jcs.ast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jcs.ast.gen.AssertNd;
import jcs.ast.gen.AssumeNd;
import jcs.ast.gen.BlockNd;
import jcs.ast.gen.BoxSpecificationNd;
import jcs.ast.gen.BreakNd;
import jcs.ast.gen.CallNd;
import jcs.ast.gen.EmptyStatementNd;
import jcs.ast.gen.JCS.SortNd;
import jcs.ast.gen.LoopNd;
import jcs.ast.gen.MatchDeclarationNd;
import jcs.ast.gen.MethodDeclarationNd;
import jcs.ast.gen.OrNd;
import jcs.ast.gen.StatementNd;
import jcs.checker.AbstractMsg;
import jcs.checker.Destination;
import jcs.checker.GPDA;
import jcs.checker.Guard;
import jcs.checker.StateTransformer;
import jcs.types.Environment;

public class Transformer {
	BoxSpecificationNd boxspec;
	/**
	 * Entry destinations for the points right after each call, labelled with the call's own label
	 * and built with the true message flag.
	 */
	Set<Destination> incomingCallNodes = new HashSet<Destination>();
	/**
	 * Entry destinations for each method declaration, labelled with the method's label; state 0
	 * and every odd label lead to them.
	 */
	Set<Destination> incomingMethodDeclarationNodes = new HashSet<Destination>();
	/**
	 * labelMap and labelRevMap hold the two directions of the mapping between even labels and
	 * nodes; the next methods use labelRevMap to find the label of a call or method.
	 */
	HashMap<Integer, SortNd> labelMap = new HashMap<Integer, SortNd>();
	HashMap<SortNd, Integer> labelRevMap = new HashMap<SortNd, Integer>();
	Environment env = new Environment();
	/**
	 * Turns assume and assert expressions into Guards against env, so env must be built before any
	 * node search runs.
	 */
	StateTransformer st = new StateTransformer(env);
	/**
	 * Loops whose body is being re-entered in the current walk.
	 */
	private Set<LoopNd> reenteredLoops = new HashSet<LoopNd>();
	
	public Transformer(BoxSpecificationNd b){
		this.boxspec = b;
		// The environment must be ready before IncomingNodeSearch, which uses it for messages and
		// guards; the search fills the label tables and destination sets as a side effect.
		this.env.buildEnvironment(boxspec.term());
		new IncomingNodeSearch();
	}
	
	/**
	 * Example with one method M labelled 2 whose body is just a call C labelled 4. State 0 goes to
	 * 2 on M's entry. From 2, next reaches C's outgoing message, leading to 5. From 5 any entry
	 * destination applies, including C's return at 4. From 4, next resumes after C and reaches M's
	 * end, leading to 3, and from 3 any entry applies again.
	 */
	public GPDA buildAutomaton() {
		GPDA automaton = new GPDA();
		automaton.addTransitions(0, incomingMethodDeclarationNodes);
		for (Destination d : incomingMethodDeclarationNodes) {
			SortNd node = labelMap.get(d.getLabel());
			// A method walk starts with the method itself as context, which enters its body.
			Set<Destination> next = next(node, node,new Guard());
			automaton.addTransitions(d.getLabel(), next);
		}
		for (Destination d : incomingMethodDeclarationNodes) {
			Set<Destination> result = new HashSet<Destination>();
			result.addAll(incomingCallNodes);
			result.addAll(incomingMethodDeclarationNodes);
			automaton.addTransitions(d.getLabel()+1, result);
		}
		for (Destination d : incomingCallNodes) {
			SortNd node = labelMap.get(d.getLabel());
			// A null context makes next(CallNd) resume just after the call instead of stopping at
			// it.
			Set<Destination> next = next(node, null,new Guard());
			automaton.addTransitions(d.getLabel(), next);		
		}
		for (Destination d : incomingCallNodes) {
			Set<Destination> result = new HashSet<Destination>();
			result.addAll(incomingCallNodes);
			result.addAll(incomingMethodDeclarationNodes);
			automaton.addTransitions(d.getLabel()+1, result);
		}
		return automaton; 
	}
	
	/**
	 * Dispatches on the runtime node kind, because overloads are chosen statically. Each overload
	 * takes the node to act on and, as context, either that node itself (to enter it) or the child
	 * just finished. It returns the destinations for the calls or method end reached next, and g
	 * carries the assert guards collected on the way.
	 */
	private Set<Destination> next(SortNd node, SortNd context, Guard g){
		if (node instanceof CallNd) {
			return next((CallNd)node, context, g);
		} else if (node instanceof LoopNd) {
			return next((LoopNd)node, context, g);
		} else if (node instanceof OrNd) {
			return next((OrNd)node, context, g);
		} else if (node instanceof BlockNd) {
			return next((BlockNd)node, context, g);
		} else if (node instanceof EmptyStatementNd) {
			return next((EmptyStatementNd)node, context, g);
		} else if (node instanceof AssumeNd) {
			return next((AssumeNd) node, context, g);
		} else if (node instanceof AssertNd) {
			return next((AssertNd) node, context, g);
		} else if (node instanceof MethodDeclarationNd) {
			return next((MethodDeclarationNd) node, context, g);
		} else if (node instanceof BreakNd) {
			return next((BreakNd) node, context, g);
		} else {
			throw new RuntimeException("match missing");
		}
	}
	
	/**
	 * Stopping at a call yields its outgoing message, which targets the odd label one above the
	 * call's own.
	 */
	private Set<Destination> next(CallNd call, SortNd context, Guard g) {
		if (call == context) {
			HashSet<Destination> result = new HashSet<Destination>();
			int label = labelRevMap.get(call)+1;
			result.add(new Destination(new AbstractMsg(env,call,false), label, g));
			return result;
		} else if (context==null) {
			return next((SortNd)call.parent(),(SortNd) call, g);
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	/**
	 * Finishing the body re-enters it, so a loop is left only through a break, which resumes after
	 * the loop.
	 */
	private Set<Destination> next(LoopNd loop, SortNd context, Guard g) {
		if(context instanceof BreakNd) {
			return next((SortNd)loop.parent(), (SortNd) loop, g);
		}
		if (context == loop) {
			return next((SortNd)loop.statement(),(SortNd)loop.statement(), g);
		} else if (context == loop.statement()) {
			// A re-entry already under way covers the body, so a second one reaches nothing new.
			if (!reenteredLoops.add(loop)) {
				return new HashSet<Destination>();
			}
			try {
				return next((SortNd)loop.statement(),(SortNd)loop.statement(), g);
			} finally {
				reenteredLoops.remove(loop);
			}
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	private Set<Destination> next(BreakNd breaknd, SortNd context, Guard g) {
		return next((SortNd)breaknd.parent(), (SortNd) breaknd, g);
	}
	
	/**
	 * Entering an or yields the union over all branches, and finishing any branch continues after
	 * the or. A break passes through with its break context kept.
	 */
	private Set<Destination> next(OrNd or, SortNd context, Guard g) {
		if(context instanceof BreakNd) {
			return next((SortNd)or.parent(),context, g);
		}
		if (context == or) {
			Set<Destination> temp = new HashSet<Destination>();
			for (StatementNd s : or) {
				temp.addAll(next(s, s, g));
			}
			return temp;
		} else if (context.parent()==or) {
			return next((SortNd)or.parent(), (SortNd) or, g);
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	/**
	 * A break context is passed up unchanged until a loop consumes it. Otherwise context is the
	 * block itself when entering, or the child just finished, whose position picks the next
	 * sibling. An empty or finished block continues in its parent.
	 */
	private Set<Destination> next(BlockNd block, SortNd context, Guard g) {
		if(context instanceof BreakNd) {
			return next(block.parent(), context, g);
		}
		if (context==block) {
			if (block.size()==0) { 
				return next(block.parent(), block, g);
			} else {
				return next((SortNd)block.first(), (SortNd) block.first(), g);
			}
		} else if (context.parent()==block) {
			if (context==block.last()) {
				return next(block.parent(), block, g);
			} else {
				StatementNd nextNode = block.get(context.position()+1);
				return next((SortNd)nextNode,(SortNd) nextNode, g);
			}
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	private Set<Destination> next(EmptyStatementNd es, SortNd context, Guard g) {
		if (es==context) {
			return next((SortNd)es.parent(), (SortNd) es, g);
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	/**
	 * Assumes are passed over here; AssumeNodeSearch attaches their guards to entry destinations
	 * instead.
	 */
	private Set<Destination> next(AssumeNd es, SortNd context, Guard g) {
		if (es==context) {
			return next((SortNd)es.parent(), (SortNd) es, g);
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	/**
	 * An assert adds its condition to the guard carried to every destination reached after it.
	 */
	private Set<Destination> next(AssertNd es, SortNd context, Guard g) {
		if (es==context) {
			Guard g1 =st.toGuard    (es.expr().termExpression());			
			return next((SortNd)es.parent(), (SortNd) es,g.and(g1));
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	
	/**
	 * Entering a method walks its body; finishing the body yields the method's outgoing message to
	 * the label one above the method's own.
	 */
	private Set<Destination> next(MethodDeclarationNd es, SortNd context, Guard g) {
		if (es==context) {
			return next(es.block(), es.block(), g);
		} else if (es.block()==context) {
			HashSet<Destination> result = new HashSet<Destination>();
			int label = labelRevMap.get(es)+1;
			result.add(new Destination(new AbstractMsg(env,es, false),label, g));
			return result;
		} else {
			throw new RuntimeException("wrong tree traversal");
		}
	}
	/**
	 * Numbers nodes in tree order: each method in each match, then the calls in its body, before
	 * moving to the next method. Labels grow by two, so each label L leaves L+1 for the state that
	 * follows its outgoing message.
	 */
	private class IncomingNodeSearch {
		
		int currval = 0;
		int incr() {
			currval += 2;
			return currval;
		};
		
		IncomingNodeSearch() {
			getAllCallNodes();
		}
		
		void getAllCallNodes() {
			for(MatchDeclarationNd match : Transformer.this.boxspec.box().matches()) {
				for(MethodDeclarationNd method : match.methods()) {
					int label = incr();
					List<AssumeNd> assms = new AssumeNodeSearch(method).found;
					Guard guard = new Guard();
					for (AssumeNd assm : assms ) {
						Guard ng = st.toGuard(assm.expr().termExpression());
						guard = guard.and(ng);
					}
					incomingMethodDeclarationNodes.add(new Destination(new AbstractMsg(env,method,true),label,guard));
					labelMap.put(label,method); labelRevMap.put(method, label);
					search(method.block());
				}
			}
		}
		
		/**
		 * Descends only through blocks, ors and loop bodies. Each call found is labelled and
		 * registered with the guard of the assumes right after it.
		 */
		void search(StatementNd s) {
			if (s instanceof BlockNd) {
				for (StatementNd n : (BlockNd) s.cast()) {
					search(n);
				}
			}
			if (s instanceof OrNd) {
				for (StatementNd n : (OrNd) s.cast()) {
					search(n);
				}
			}
			if (s instanceof LoopNd) {
				search(((LoopNd)s.cast()).statement());
			}
			if (s instanceof CallNd) {
				CallNd call = (CallNd) s.cast();
				int label = incr();
				List<AssumeNd> assms = new AssumeNodeSearch(s).found;
				Guard guard = new Guard();
				for (AssumeNd assm : assms ) {
					Guard ng = st.toGuard(assm.expr().termExpression());
					guard = guard.and(ng);
				}
				incomingCallNodes.add(new Destination(new AbstractMsg(env,call, true),label,guard));
				labelMap.put(label, s); labelRevMap.put(s, label);
				return;
			}
		}
		
	}
	
	/**
	 * Collects the run of assumes that starts a method body or directly follows a call in its
	 * block, stopping at the first other statement. StopException ends the walk, and found keeps
	 * what was collected up to that point.
	 */
	private class AssumeNodeSearch {
		class StopException extends Exception {
			
		}
	    
		List<AssumeNd> found = new ArrayList<AssumeNd>();
	    
	    AssumeNodeSearch(SortNd s) {
	    	try {
	    		beginSearch(s);
	    	} catch(StopException e) {
	    		
	    	}
	    }
	    
	    /**
	     * A call outside a block, or any other node kind, has no assumes. Example: in { call c;
	     * assume a; assume b; x; } the call collects a and b.
	     */
	    void beginSearch(SortNd s) throws StopException {
	    	if (s instanceof MethodDeclarationNd) {
	    		search(((MethodDeclarationNd) s.cast()).block());
	    		return;
	    	}
	    	if (s instanceof CallNd) {
	    		SortNd parent = s.parent();
	    		if (parent instanceof BlockNd) {
	    			BlockNd pp = (BlockNd) parent.cast();
	    			for (int i=s.position()+1; i<pp.size(); i++) {
	    				search(pp.get(i));
	    			}
	    			return;
	    		}
	    	}
	    	throw (new StopException());
	    }
	    
	    /**
	     * Nested blocks are searched, but finishing one also stops the search, so assumes after a
	     * nested block are not collected.
	     */
	    void search(StatementNd s) throws StopException {
	    	if (s instanceof BlockNd) {
	    		for (StatementNd n : (BlockNd)s.cast()) {
	    			search(n);
	    		}
	    	}
	    	if (s instanceof AssumeNd) {
	    		found.add((AssumeNd) s.cast());
	    		return;
	    	}
	    	throw (new StopException());
	    }
	    
	}
}
