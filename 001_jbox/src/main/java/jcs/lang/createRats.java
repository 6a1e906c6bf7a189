/*
 * Runs the Rats! parser generator on the JCS grammar, writing generated parser sources under
 * src/jcs/ast/gen.
 */
package jcs.lang;

import xtc.parser.Rats;
import xtc.util.Pair;

public class createRats {
	public static void main(String[] args) {
		Pair<Integer> p = new Pair<Integer>(5,new Pair<Integer>(6));
		for (Integer i : p.reverse().list()) {
			p.isEmpty();
		}
		Rats.main(new String[] { "-in", "src/main/java", "-out", "src/main/java/jcs/ast/gen", "src/main/java/jcs/lang/JCS.rats" });
	}
}
