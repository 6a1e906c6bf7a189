/*
 * Specification handler backed by a pushdown automaton built from a parsed JCS specification file.
 * create finds the spec file beside the box's interface class and parses it. It then turns the
 * syntax tree into a GPDA through Transformer and prints both the tree and the automaton's dot
 * form. initState and transition delegate to UnionState and that GPDA, so a handler must come from
 * a successful create before transition is used.
 */
package jcs;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jbox.runtime.BoxI;
import jbox.runtime.JBoxException;
import jbox.runtime.MsgSet;
import jbox.runtime.spec.NoTransitionException;
import jbox.runtime.spec.SpecificationHandler;
import jbox.runtime.spec.SpecificationState;

import jcs.ast.Transformer;
import jcs.ast.gen.BoxSpecification;
import jcs.ast.gen.JCS;
import jcs.ast.gen.JCSRecognizer;
import jcs.checker.GPDA;
import jcs.checker.UnionState;

import xtc.parser.Result;

public class JCSHandler implements SpecificationHandler {
	
	private GPDA gpda;
	/**
	 * Returns null when reading the spec file fails with an IOException; a parse failure instead
	 * throws JBoxException, which is unchecked because create declares no throws.
	 */
	public static JCSHandler create(BoxI box, String specfile){
		try {
			JCSHandler result = new JCSHandler();
			box.getInterfaceClass().getPackage();
			// The resource name is resolved relative to the interface class, so the spec must sit
			// beside that class on the classpath.
			InputStream in = box.getInterfaceClass().getResourceAsStream(specfile);
			if (in == null) {
				throw new FileNotFoundException(specfile);
			}
			InputStreamReader reader = new InputStreamReader(in);

			JCSRecognizer parser = new JCSRecognizer(reader, specfile);
			// Parsing starts at index 0 with the generated recognizer; hasValue tells whether a
			// BoxSpecification was recognized.
			Result r;
			try {
				r = parser.pBoxSpecification(0);
			} finally {
				reader.close();
			}
			if (r.hasValue()) {
				BoxSpecification b = (BoxSpecification) r.semanticValue();
				System.out.println(b);
				Transformer t = new Transformer(JCS.BoxSpecificationNd(b));
				result.gpda=t.buildAutomaton();
				System.out.println(result.gpda.toDot());
				return result;
			} else {
				throw new JBoxException("Parse Error occured for specification "+specfile);
			}
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Private, so instances come only from create, which fills gpda.
	 */
	private JCSHandler() {
		
	}
	
	@Override
	public SpecificationState initState() {
		return UnionState.initialState();
	}

	@Override
	public SpecificationState transition(MsgSet messages,
			SpecificationState previousState) throws NoTransitionException {
		// The previous state is cast to UnionState, so it must come from initState or an earlier
		// transition.
		return this.gpda.transition(messages.getMessages(), (UnionState) previousState);
	}
	
}
