/*
 * Translates specification expressions into Guards over boolean variables, using the Environment's
 * state types. toGuard accepts an equality of two identifiers, where the left one names a state
 * type and the right one is among that type's values. buildProblem then fixes one boolean variable
 * per value of that type. main is a standalone run of the sat4j and positronic libraries that
 * prints solver results.
 */
package jcs.checker;

import java.util.List;

import jcs.ast.gen.AndExpression;
import jcs.ast.gen.EqExpression;
import jcs.ast.gen.Expression;
import jcs.ast.gen.Identifier;
import jcs.ast.gen.Literal;
import jcs.ast.gen.NotExpression;
import jcs.ast.gen.OrExpression;
import jcs.types.Environment;
import jcs.types.StateType;

import org.sat4j.core.LiteralsUtils;
import org.sat4j.core.VecInt;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ISolver;

import positronic.satisfiability.elements.BitFixer;
import positronic.satisfiability.elements.BooleanVariable;
import positronic.satisfiability.elements.Conjunction;
import positronic.satisfiability.elements.IBooleanVariable;
import positronic.satisfiability.elements.IProblem;
import positronic.satisfiability.elements.ProblemDenier;

public class StateTransformer {

	private Environment env;

	public StateTransformer(Environment env) {
		this.env = env;
	}

	public static void main(String[] args) throws Exception {
		// Two variables and the unit clause -1 twice; setting variable 1 false satisfies it, so
		// true is printed.
		ISolver solver = SolverFactory.instance().lightSolver();
		solver.setTimeout(3600); // 1 hour timeout

		solver.newVar(2);
		solver.addClause(new VecInt(new int[] { -1 }));
		solver.addClause(new VecInt(new int[] { -1 }));

		System.out.println(solver.isSatisfiable());
		
		// sat4j encodes literals internally as posLit(v)=2v and negLit(v)=2v+1, and var halves
		// them, so these lines print 4 4, 5 5, 2 and 2.
		System.out.println(LiteralsUtils.posLit(2) + " " + 4);
		System.out.println(LiteralsUtils.negLit(2) + " " + LiteralsUtils.neg(LiteralsUtils.posLit(2)));
		System.out.println(LiteralsUtils.var(4));
		System.out.println(LiteralsUtils.var(5));
		

		IBooleanVariable x = BooleanVariable.getBooleanVariable("x");
		IBooleanVariable y = BooleanVariable.getBooleanVariable("y");
		IBooleanVariable z = BooleanVariable.getBooleanVariable("z");
		IProblem xTrue = new BitFixer(x, true);
		IProblem xFalse = new BitFixer(x, false);
		IProblem yTrue = new BitFixer(y, true);
		IProblem yFalse = new BitFixer(y, false);

		IProblem denier = new ProblemDenier(new Conjunction(xTrue, xFalse));
		System.out.println(denier);
		List models = denier.findModel(SolverFactory.newMiniSAT());
		System.out.println(models);
	}

	public Guard toGuard(Expression e) {

		Guard result = new Guard();

		boolean isOr = (e instanceof OrExpression);
		boolean isAnd = (e instanceof AndExpression);
		if (e instanceof EqExpression) {
			EqExpression eq = (EqExpression) e.cast();
			// Both sides must be identifiers, the right one being a value of the state type named
			// on the left.
			if (eq.e1() instanceof Identifier && eq.e2() instanceof Identifier) {
				Identifier i1 = (Identifier) eq.e1().cast();
				Identifier i2 = (Identifier) eq.e2().cast();
				StateType stype = this.env.getStateType(i1.child0());
				if (stype.hasValue(i2.child0())) {
					result.problem = buildProblem(stype, i2.child0());
					return result;
				}
			}
		}

		boolean isNot = (e instanceof NotExpression);
		boolean isLiteral = (e instanceof Literal);
		boolean isIdentifier = (e instanceof Identifier);
		throw new IllegalArgumentException("Not implemented yet");
	}

	/**
	 * One variable per value is fixed: true for the given value, false for the rest, so values
	 * {open, closed} with closed give open=false and closed=true.
	 */
	private IProblem buildProblem(StateType stype, String value) {
		try {
			IProblem[] l = new IProblem[stype.getValues().size()];
			int i = 0;
			for (String v : stype.getValues()) {
				IBooleanVariable x = BooleanVariable.getBooleanVariable(v);
				boolean flag = v.equals(value);
				IProblem p = new BitFixer(x,flag);
				l[i] = p;
				i++;
			}
			return new Conjunction(l);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The null return follows only an exception and gives a Guard that checkConditions accepts
		// as unconstrained.
		return null;
	}
}
