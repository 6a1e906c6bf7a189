/*
 * Holds the reduce actions of a Java CUP LR parser for Lanrabex specification files. Each action runs
 * when the parser reduces by one grammar rule: it reads that rule's right-hand-side symbols from
 * the parse stack by offset from top, builds the matching lanrabex.spec node through the
 * lanrabex.spec.Lanrabex factory methods, and returns a new Symbol carrying that node and its source
 * span. do_action maps the parser's action number to the method for one rule. Values flow upward:
 * names become SortIds, SortIds become tuple parameters and productions, lists collect them, and
 * the top-level rule combines every section into a Specification that it stores on the shared
 * Parser. Recovery rules report syntax errors to the Parser's error list but still return a node,
 * so parsing continues.
 */
package lanrabex.frontend;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import lanrabex.spec.BackendBlock;
import lanrabex.spec.BackendBlockList;
import lanrabex.spec.External;
import lanrabex.spec.ExternalList;
import lanrabex.spec.Import;
import lanrabex.spec.ImportList;
import lanrabex.spec.Include;
import lanrabex.spec.IncludeList;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.ProductionList;
import lanrabex.spec.Root;
import lanrabex.spec.RootList;
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleParamList;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantProd;

/**
 * Bundles the reduce actions so they can reach the owning Parser. Every action method takes the
 * same five arguments, reads symbols relative to top, and returns the Symbol that the LR parser
 * pushes in place of the rule's right-hand side.
 */
class CUP$Parser$actions {
    /**
     * The Parser whose state all actions share: its errors list receives syntax errors, filename
     * is stamped onto created nodes, IO receives debug messages, and spec receives the finished
     * Specification.
     */
    private final Parser parser;

    void error(String s, int line, int column) {
        parser.errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError(
                "Syntax Error: " + s, parser.filename, line + 1));
    }

    /**
     * Binds the actions to one Parser; because the field is final, an instance serves only that
     * parser for its whole life.
     */
    CUP$Parser$actions(Parser parser) {
        this.parser = parser;
    }

    /**
     * Reduces sort_id LPAREN tuple_param_list RPAREN inside a variant. The four symbols sit at
     * top-3 (the sort id), top-2 (LPAREN), top-1 (the parameter list) and top-0 (RPAREN). The
     * action builds a TupleProd and returns it as a VariantParam, so a variant alternative can
     * carry an inline tuple production.
     */
    public final Symbol CUP$Parser$variant_param_sort_id_LPAREN_tuple_param_list_RPAREN_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.VariantParam RESULT = null;
        // Offsets count down from top, which holds the rightmost symbol of the rule; with four
        // symbols the leftmost one is at top-3.
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).right;
        lanrabex.spec.SortId id = (lanrabex.spec.SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).value;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        lanrabex.spec.TupleParamList list = (lanrabex.spec.TupleParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        // Logs the first component of the SortId, id.get(0), as the production name.
        parser.IO.debug("Tuple Production " + id.get(0) + " found !");
        RESULT = lanrabex.spec.Lanrabex.TupleProd(id, list);
        // The span runs from the sort id's left edge to the closing parenthesis's right edge.
        // Symbol id 7 is also used by the other variant_param action, so both alternatives reduce
        // to the same nonterminal.
        result = new Symbol(7, ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Reduces a lone sort_id_list to a variant parameter. The SortId at top-0 is passed on
     * unchanged, because a SortId is itself accepted as a VariantParam here.
     */
    public final Symbol CUP$Parser$variant_param_sort_id_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.VariantParam RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        lanrabex.spec.SortId id = (lanrabex.spec.SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = id;
        result = new Symbol(7, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive rule for pipe_list PIPE variant_param: the list built so far is at top-2,
     * PIPE at top-1 and the new parameter at top-0. Adding each parameter when it is reduced keeps
     * source order; A | B | C reduces to [A], then [A, B], then [A, B, C].
     */
    public final Symbol CUP$Parser$pipe_list_pipe_list_PIPE_variant_param_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.VariantParamList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        lanrabex.spec.VariantParamList list = (lanrabex.spec.VariantParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        lanrabex.spec.VariantParam param = (lanrabex.spec.VariantParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // The value returned by add becomes the result; the code does not rely on list itself
        // being changed.
        RESULT = list.add(param);
        result = new Symbol(6, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Starts a pipe_list from its first parameter as a one-element VariantParamList. Later
     * parameters are attached by the PIPE rule.
     */
    public final Symbol CUP$Parser$pipe_list_variant_param_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.VariantParamList RESULT = null;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        lanrabex.spec.VariantParam param = (lanrabex.spec.VariantParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = lanrabex.spec.Lanrabex.VariantParamList(param);
        result = new Symbol(6, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Reduces sort_id EQUAL pipe_list into a VariantProd. The name is at top-2 and the
     * alternatives are at top-0; the EQUAL token between them is not read.
     */
    public final Symbol CUP$Parser$variant_prod_sort_id_EQUAL_pipe_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.VariantProd RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        lanrabex.spec.SortId id = (lanrabex.spec.SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        lanrabex.spec.VariantParamList list = (lanrabex.spec.VariantParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        parser.IO.debug("Variant Production " + id.get(0) + " found !");
        RESULT = lanrabex.spec.Lanrabex.VariantProd(id, list);
        result = new Symbol(24, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Reduces sort_id MULT sort_id_list into a ListProd. The element sort is the SortId at top-0,
     * and the MULT token at top-1 only separates the two parts.
     */
    public final Symbol CUP$Parser$list_prod_sort_id_MULT_sort_id_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        lanrabex.spec.ListProd RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        lanrabex.spec.SortId id = (lanrabex.spec.SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int childTypeleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int childTyperight = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        lanrabex.spec.SortId childType = (lanrabex.spec.SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        parser.IO.debug("List Production " + id.get(0) + " found !");
        RESULT = lanrabex.spec.Lanrabex.ListProd(id, childType);
        result = new Symbol(23, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Recovery rule over four symbols where a comma is missing. The SortId at top-3 is kept, the
     * String at top-2 marks where the error is reported, and the rest is dropped. The parameter
     * gets an Empty selector and is not optional, so the parse continues with a usable node while
     * the error list records the problem.
     */
    public final Symbol CUP$Parser$tuple_param_sort_id_list_name_name_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).right;
        SortId id = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).value;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        String param = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        // Passes the String's left value (a zero-based line) and its right value; error adds one
        // to the line and does not use the second value.
        error("Missing comma between tuple production parameters!", paramleft, paramright);
        // Whatever name followed the sort is discarded; only the sort survives, with an Empty
        // selector.
        RESULT = lanrabex.spec.Lanrabex.TupleParam(id, lanrabex.spec.Lanrabex.Empty(), false);
        result = new Symbol(9, ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Recovery rule over three symbols with a missing comma. The SortId at top-2 is kept and the
     * error is reported at its position. As in the four-symbol case, any selector written after
     * the sort is replaced by Empty.
     */
    public final Symbol CUP$Parser$tuple_param_sort_id_list_name_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        SortId param = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        error("Missing comma between tuple production parameters!", paramleft, paramright);
        RESULT = lanrabex.spec.Lanrabex.TupleParam(param, lanrabex.spec.Lanrabex.Empty(), false);
        result = new Symbol(9, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A parameter given only by its sort, with no selector name. It is built with an Empty
     * selector and the optional flag false.
     */
    public final Symbol CUP$Parser$tuple_param_sort_id_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int typeIdleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int typeIdright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        SortId typeId = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // The optional flag is always false at this level; only the bracketed tuple_param_opt rule
        // sets it to true.
        RESULT = lanrabex.spec.Lanrabex.TupleParam(typeId, lanrabex.spec.Lanrabex.Empty(), false);
        result = new Symbol(9, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A parameter written as a sort followed by a simple name. The SortId at top-1 is the type and
     * the String at top-0 becomes the Selector.
     */
    public final Symbol CUP$Parser$tuple_param_sort_id_list_simple_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int typeIdleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int typeIdright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        SortId typeId = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int selleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int selright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String sel = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = lanrabex.spec.Lanrabex.TupleParam(typeId, lanrabex.spec.Lanrabex.Selector(sel), false);
        result = new Symbol(9, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Wraps a parameter written inside LBRACK and RBRACK. The inner parameter is at top-1, and the
     * span covers both brackets, from top-2 to top-0.
     */
    public final Symbol CUP$Parser$tuple_param_opt_LBRACK_tuple_param_RBRACK_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int pleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int pright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        TupleParam p = (TupleParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        // replaceIsOpt(true) returns the parameter with its optional flag set; that returned value
        // is what gets stored.
        RESULT = p.replaceIsOpt(true);
        result = new Symbol(10, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * An unbracketed parameter is passed on unchanged, so its optional flag stays false as set by
     * the tuple_param rules.
     */
    public final Symbol CUP$Parser$tuple_param_opt_tuple_param_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParam RESULT = null;
        int pleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int pright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        TupleParam p = (TupleParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = p;
        result = new Symbol(10, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Empty alternative of tuple_param_list, so a tuple may have no parameters. This rule has no
     * symbols of its own, so both span ends use the right edge of the symbol below it at top-0,
     * giving a zero-width position just after the preceding token.
     */
    public final Symbol CUP$Parser$tuple_param_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParamList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.TupleParamList();
        result = new Symbol(8, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * First parameter of a list: a fresh empty TupleParamList gets the parameter appended at the
     * back, giving one element.
     */
    public final Symbol CUP$Parser$tuple_param_list_tuple_param_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParamList RESULT = null;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        TupleParam param = (TupleParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        TupleParamList list = lanrabex.spec.Lanrabex.TupleParamList();
        // The list returned by appBack is the one kept, not the local list.
        RESULT = list.appBack(param);
        result = new Symbol(8, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive list rule: the list is at top-2, COMMA at top-1 and the parameter at top-0.
     * Appending at the back keeps written order; for (A a, B b, C c) the list is [a, b] before c
     * is added. Only the list returned by appBack is stored.
     */
    public final Symbol CUP$Parser$tuple_param_list_tuple_param_list_COMMA_tuple_param_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleParamList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int paramleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int paramright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        TupleParam param = (TupleParam) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list.appBack(param);
        result = new Symbol(8, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Recovery rule for a tuple production written without its LPAREN. It has three symbols: the
     * SortId at top-2, the list at top-1 and RPAREN at top-0. An error is reported at the sort
     * id's line, yet a TupleProd is still built so later productions parse normally. No debug
     * message is logged in this case.
     */
    public final Symbol CUP$Parser$tuple_prod_sort_id_tuple_param_list_RPAREN_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleProd RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        SortId id = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        error("Missing left bracket before tuple production parameters!", idleft, idright);
        RESULT = lanrabex.spec.Lanrabex.TupleProd(id, list);
        result = new Symbol(22, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Regular tuple production over four symbols. The name is at top-3 and the parameter list at
     * top-1; the parentheses at top-2 and top-0 only supply the span.
     */
    public final Symbol CUP$Parser$tuple_prod_sort_id_LPAREN_tuple_param_list_RPAREN_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        TupleProd RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).right;
        SortId id = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).value;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        parser.IO.debug("Tuple Production " + id.get(0) + " found !");
        RESULT = lanrabex.spec.Lanrabex.TupleProd(id, list);
        result = new Symbol(22, ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * The three production alternatives (variant, list and tuple) each pass their node on
     * unchanged, widening its static type to Production. All three use symbol id 5, so any of them
     * can follow in a production list.
     */
    public final Symbol CUP$Parser$production_variant_prod_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Production RESULT = null;
        int prodleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int prodright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        VariantProd prod = (VariantProd) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = prod;
        result = new Symbol(5, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Passes a ListProd up as a Production.
     */
    public final Symbol CUP$Parser$production_list_prod_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Production RESULT = null;
        int prodleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int prodright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        ListProd prod = (ListProd) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = prod;
        result = new Symbol(5, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Passes a TupleProd up as a Production.
     */
    public final Symbol CUP$Parser$production_tuple_prod_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Production RESULT = null;
        int prodleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int prodright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        TupleProd prod = (TupleProd) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = prod;
        result = new Symbol(5, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive dotted name: the name so far at top-2 and an IDENTIFIER at top-0 are joined
     * with a dot. a.b.c reduces to "a", then "a.b", then "a.b.c".
     */
    public final Symbol CUP$Parser$qualified_name_name_DOT_IDENTIFIER_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        String RESULT = null;
        int nleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int nright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        String n = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = n + "." + id;
        result = new Symbol(19, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Takes an IDENTIFIER token's String value as a simple_name.
     */
    public final Symbol CUP$Parser$simple_name_IDENTIFIER_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        String RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = id;
        result = new Symbol(18, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A qualified name is used as a name without change.
     */
    public final Symbol CUP$Parser$name_qualified_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        String RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = id;
        result = new Symbol(17, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A simple name is used as a name without change.
     */
    public final Symbol CUP$Parser$name_simple_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        String RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = id;
        result = new Symbol(17, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A name followed by MULT. The name String at top-1 becomes a SortId with its boolean flag
     * true; this is the only difference from sort_id_name, which passes false.
     */
    public final Symbol CUP$Parser$sort_id_list_name_MULT_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        SortId RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        String s = id.toString();
        // The recorded line is the name's zero-based left value plus one; the MULT token at top-0
        // affects only the span's right edge.
        RESULT = lanrabex.spec.Lanrabex.SortId(s, true, parser.filename, idleft + 1);
        result = new Symbol(21, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * A plain sort_id is also a sort_id_list and is kept as the same SortId object.
     */
    public final Symbol CUP$Parser$sort_id_list_sort_id_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        SortId RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        SortId id = (SortId) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = id;
        result = new Symbol(21, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Creates a SortId from a name with the flag false, recording parser.filename and a one-based
     * line.
     */
    public final Symbol CUP$Parser$sort_id_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        SortId RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        String s = id.toString();
        RESULT = lanrabex.spec.Lanrabex.SortId(s, false, parser.filename, idleft + 1);
        result = new Symbol(20, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * INCLUDE followed by a name. The Include records the name, the file and the name's one-based
     * line, while the symbol's span starts at the INCLUDE keyword at top-1.
     */
    public final Symbol CUP$Parser$include_declaration_INCLUDE_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Include RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        parser.IO.debug("Include declaration " + id + " found !");
        RESULT = lanrabex.spec.Lanrabex.Include(id, parser.filename, idleft + 1);
        result = new Symbol(16, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Same as the name form, but the include target is the value of a STRING_LITERAL token, used
     * exactly as the token holds it.
     */
    public final Symbol CUP$Parser$include_declaration_INCLUDE_STRING_LITERAL_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Include RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        parser.IO.debug("Include declaration " + id + " found !");
        RESULT = lanrabex.spec.Lanrabex.Include(id, parser.filename, idleft + 1);
        result = new Symbol(16, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * IMPORT followed by a name builds an Import with the name, file and one-based line. The span
     * starts at the IMPORT keyword at top-1.
     */
    public final Symbol CUP$Parser$import_declaration_IMPORT_name_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Import RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        parser.IO.debug("LanrabexImport declaration " + id + " found !");
        RESULT = lanrabex.spec.Lanrabex.Import(id, parser.filename, idleft + 1);
        result = new Symbol(13, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * IMPORT followed by a STRING_LITERAL builds the same node as the name form, but logs no debug
     * message.
     */
    public final Symbol CUP$Parser$import_declaration_IMPORT_STRING_LITERAL_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Import RESULT = null;
        int idleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int idright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String id = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = lanrabex.spec.Lanrabex.Import(id, parser.filename, idleft + 1);
        result = new Symbol(13, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive include list: the declaration at top-0 is appended to the list at top-1,
     * which keeps source order.
     */
    public final Symbol CUP$Parser$include_declaration_list_include_declaration_list_include_declaration_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        IncludeList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        IncludeList list = (IncludeList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int includeDclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int includeDclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Include includeDcl = (Include) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list.appBack(includeDcl);
        result = new Symbol(15, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Starts an include list with one declaration through the one-argument IncludeList factory.
     * The import, production and backend lists instead append to an empty list.
     */
    public final Symbol CUP$Parser$include_declaration_list_include_declaration_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        IncludeList RESULT = null;
        int includeDclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int includeDclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Include includeDcl = (Include) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = lanrabex.spec.Lanrabex.IncludeList(includeDcl);
        result = new Symbol(15, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive import list: the import at top-0 is appended to the list at top-1.
     */
    public final Symbol CUP$Parser$import_declaration_list_import_declaration_list_import_declaration_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ImportList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        ImportList list = (ImportList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int importdclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int importdclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Import importdcl = (Import) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list.appBack(importdcl);
        result = new Symbol(12, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Starts an import list by appending the first import to an empty ImportList.
     */
    public final Symbol CUP$Parser$import_declaration_list_import_declaration_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ImportList RESULT = null;
        int importdclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int importdclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Import importdcl = (Import) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        ImportList importList = lanrabex.spec.Lanrabex.ImportList();
        RESULT = importList.appBack(importdcl);
        result = new Symbol(12, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive production list: each production is appended when it is reduced, so
     * productions keep their order in the file.
     */
    public final Symbol CUP$Parser$production_list_production_list_production_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ProductionList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        ProductionList list = (ProductionList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int prodleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int prodright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Production prod = (Production) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list.appBack(prod);
        result = new Symbol(4, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Starts a production list by appending the first production to an empty ProductionList.
     */
    public final Symbol CUP$Parser$production_list_production_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ProductionList RESULT = null;
        int prodleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int prodright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        Production prod = (Production) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        ProductionList list = lanrabex.spec.Lanrabex.ProductionList();
        RESULT = list.appBack(prod);
        result = new Symbol(4, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Left-recursive backend block list: the block at top-0 is appended to the list at top-1.
     */
    public final Symbol CUP$Parser$backend_block_list_backend_block_list_backend_block_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        BackendBlockList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        BackendBlockList list = (BackendBlockList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int bbleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int bbright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        BackendBlock bb = (BackendBlock) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list.appBack(bb);
        result = new Symbol(27, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Starts a backend block list by appending its first block to an empty BackendBlockList.
     */
    public final Symbol CUP$Parser$backend_block_list_backend_block_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        BackendBlockList RESULT = null;
        int bbleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int bbright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        BackendBlock bb = (BackendBlock) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        BackendBlockList list = lanrabex.spec.Lanrabex.BackendBlockList();
        RESULT = list.appBack(bb);
        result = new Symbol(27, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When productions are present, productions_opt passes their list on.
     */
    public final Symbol CUP$Parser$productions_opt_production_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ProductionList RESULT = null;
        int lleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int lright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        ProductionList l = (ProductionList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = l;
        result = new Symbol(3, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When no productions are written, this yields a fresh empty ProductionList so the
     * Specification still receives a list. The span is zero-width at the right edge of the
     * preceding symbol.
     */
    public final Symbol CUP$Parser$productions_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ProductionList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.ProductionList();
        result = new Symbol(3, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When there are no includes, this returns an empty IncludeList with a zero-width span, so the
     * Specification still gets a list.
     */
    public final Symbol CUP$Parser$include_declarations_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        IncludeList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.IncludeList();
        result = new Symbol(14, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When includes are present, their list is passed on.
     */
    public final Symbol CUP$Parser$include_declarations_opt_include_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        IncludeList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        IncludeList list = (IncludeList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list;
        result = new Symbol(14, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When there are no backend blocks, this returns an empty BackendBlockList with a zero-width
     * span.
     */
    public final Symbol CUP$Parser$backend_blocks_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        BackendBlockList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.BackendBlockList();
        result = new Symbol(28, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When backend blocks are present, their list is passed on.
     */
    public final Symbol CUP$Parser$backend_blocks_opt_backend_block_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        BackendBlockList RESULT = null;
        int bbsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int bbsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        BackendBlockList bbs = (BackendBlockList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = bbs;
        result = new Symbol(28, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * BACKEND IDENTIFIER BLOCKCONTENT: the keyword is at top-2, the backend name at top-1 and the
     * block text at top-0.
     */
    public final Symbol CUP$Parser$backend_block_BACKEND_IDENTIFIER_BLOCKCONTENT_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        BackendBlock RESULT = null;
        int backendNameleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int backendNameright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        String backendName = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int contentleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int contentright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String content = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // The block text loses its first and last character; a 7-character token keeps the 5
        // characters between them, and a token shorter than two characters makes substring throw.
        // The name's left value is passed as it is, with no one added.
        RESULT = lanrabex.spec.Lanrabex.BackendBlock(backendNameleft, backendName, content.substring(1, content.length() - 1));
        result = new Symbol(26, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When there are no imports, this returns an empty ImportList with a zero-width span.
     */
    public final Symbol CUP$Parser$import_declarations_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ImportList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.ImportList();
        result = new Symbol(11, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * When imports are present, their list is passed on.
     */
    public final Symbol CUP$Parser$import_declarations_opt_import_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ImportList RESULT = null;
        int listleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int listright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        ImportList list = (ImportList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = list;
        result = new Symbol(11, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * EXTERNAL IDENTIFIER wraps the identifier in a SortId and builds an External from it. The
     * span starts at the keyword at top-1.
     */
    public final Symbol CUP$Parser$external_declaration_EXTERNAL_IDENTIFIER_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        External RESULT = null;
        int sortNameleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int sortNameright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String sortName = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // The SortId uses flag false, the current file and the identifier's one-based line, as in
        // sort_id_name.
        RESULT = lanrabex.spec.Lanrabex.External(lanrabex.spec.Lanrabex.SortId(sortName, false, parser.filename, sortNameleft + 1));
        result = new Symbol(30, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Empty end of the right-recursive external list; the list is built from here back to the
     * front.
     */
    public final Symbol CUP$Parser$external_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ExternalList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.ExternalList();
        result = new Symbol(29, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Right-recursive rule: the declaration at top-1 becomes a one-element list that conc joins to
     * the already built rest at top-0. The rest is reduced first, so E1 E2 becomes [E2] and then
     * [E1, E2], which keeps source order. All the declarations stay on the parse stack until the
     * last one is read.
     */
    public final Symbol CUP$Parser$external_declaration_list_external_declaration_external_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        ExternalList RESULT = null;
        int externaldclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int externaldclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        External externaldcl = (External) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int externaldclsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int externaldclsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        ExternalList externaldcls = (ExternalList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = lanrabex.spec.Lanrabex.ExternalList(externaldcl).conc(externaldcls);
        result = new Symbol(29, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * ROOT IDENTIFIER IDENTIFIER: the first identifier at top-1 names the root sort and the second
     * at top-0 is kept as the suffix String.
     */
    public final Symbol CUP$Parser$root_declaration_ROOT_IDENTIFIER_IDENTIFIER_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Root RESULT = null;
        int sortNameleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int sortNameright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        String sortName = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int suffixleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int suffixright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String suffix = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // The root sort becomes a SortId with flag false and the first identifier's one-based
        // line; the suffix is stored without change.
        RESULT = lanrabex.spec.Lanrabex.Root(lanrabex.spec.Lanrabex.SortId(sortName, false, parser.filename, sortNameleft + 1), suffix);
        result = new Symbol(32, ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Empty end of the right-recursive root list, giving an empty RootList.
     */
    public final Symbol CUP$Parser$root_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        RootList RESULT = null;
        RESULT = lanrabex.spec.Lanrabex.RootList();
        result = new Symbol(31, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Right-recursive root list: the root at top-1 is put in front of the rest at top-0 with conc.
     */
    public final Symbol CUP$Parser$root_declaration_list_root_declaration_root_declaration_list_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        RootList RESULT = null;
        int rootdclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int rootdclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        Root rootdcl = (Root) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int rootdclsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int rootdclsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        RootList rootdcls = (RootList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // Because the rest was reduced before this root, placing the root first keeps source
        // order; R1 R2 gives [R2] and then [R1, R2].
        RESULT = lanrabex.spec.Lanrabex.RootList(rootdcl).conc(rootdcls);
        result = new Symbol(31, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * SPECIFICATION IDENTIFIER: only the identifier's String is kept as the specification name,
     * and the span starts at the keyword at top-1.
     */
    public final Symbol CUP$Parser$specification_name_SPECIFICATION_IDENTIFIER_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        String RESULT = null;
        int nameleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int nameright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        String name = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        RESULT = name;
        result = new Symbol(2, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Accept action for lanrabex_spec EOF: the value of lanrabex_spec at top-1 becomes the start
     * symbol's value, with id 0.
     */
    public final Symbol CUP$Parser$$START_lanrabex_spec_EOF_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Object RESULT = null;
        int start_valleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int start_valright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        // The lanrabex_spec action leaves its value null, so this cast yields null; the Specification
        // has to be read from parser.spec.
        Specification start_val = (Specification) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        RESULT = start_val;
        result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        // Tells the LR parser to stop its parse loop, since the input has been accepted.
        lrParser.done_parsing();
        return result;
    }

    /**
     * Top-level rule with seven parts in a fixed order: the name at top-6, backend blocks at
     * top-5, roots at top-4, externals at top-3, imports at top-2, includes at top-1 and
     * productions at top-0. Reordering the sections in the grammar would mean changing every
     * offset here.
     */
    public final Symbol CUP$Parser$lanrabex_spec_specification_name_backend_blocks_opt_root_declaration_list_external_declaration_list_import_declarations_opt_include_declarations_opt_productions_opt_(int actNum, lr_parser lrParser, Stack stack, int top, Symbol result) throws Exception {
        Specification RESULT = null;
        int nameleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 6)).left;
        int nameright = ((java_cup.runtime.Symbol) stack.elementAt(top - 6)).right;
        String name = (String) ((java_cup.runtime.Symbol) stack.elementAt(top - 6)).value;
        int bbsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 5)).left;
        int bbsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 5)).right;
        BackendBlockList bbs = (BackendBlockList) ((java_cup.runtime.Symbol) stack.elementAt(top - 5)).value;
        int rootdclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 4)).left;
        int rootdclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 4)).right;
        RootList rootdcl = (RootList) ((java_cup.runtime.Symbol) stack.elementAt(top - 4)).value;
        int externaldclleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left;
        int externaldclright = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).right;
        ExternalList externaldcl = (ExternalList) ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).value;
        int importsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
        int importsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
        ImportList imports = (ImportList) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
        int includesleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
        int includesright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
        IncludeList includes = (IncludeList) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
        int productionsleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
        int productionsright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
        ProductionList productions = (ProductionList) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
        // Stores the Specification on the shared parser instead of in RESULT. Its file-name list
        // starts with just the file being parsed.
        parser.spec = lanrabex.spec.Lanrabex.Specification(name, bbs, rootdcl, externaldcl, imports, includes, productions, lanrabex.spec.Lanrabex.FileNameList(parser.filename));
        // RESULT is still null here, so the returned symbol carries no value. Its span runs from
        // the specification name to the end of the productions.
        result = new Symbol(1, ((java_cup.runtime.Symbol) stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
        return result;
    }

    /**
     * Called by the LR parser on each reduction with an action number from its parse tables. Each
     * case forwards to the action for one rule, passing a null result for that action to fill. The
     * case numbers must match the rule order in those tables; otherwise the wrong method would
     * read the stack at the wrong offsets and fail on a cast.
     */
    public final Symbol CUP$Parser$do_action(
            int actNum,
            lr_parser lrParser,
            Stack stack,
            int top)
            throws Exception {
        java_cup.runtime.Symbol result = null;
        switch (actNum) {
            case 0:
                return CUP$Parser$lanrabex_spec_specification_name_backend_blocks_opt_root_declaration_list_external_declaration_list_import_declarations_opt_include_declarations_opt_productions_opt_(actNum, lrParser, stack, top, result);
            case 1:
                return CUP$Parser$$START_lanrabex_spec_EOF_(actNum, lrParser, stack, top, result);
            case 2:
                return CUP$Parser$specification_name_SPECIFICATION_IDENTIFIER_(actNum, lrParser, stack, top, result);
            case 3:
                return CUP$Parser$root_declaration_list_root_declaration_root_declaration_list_(actNum, lrParser, stack, top, result);
            case 4:
                return CUP$Parser$root_declaration_list_(actNum, lrParser, stack, top, result);
            case 5:
                return CUP$Parser$root_declaration_ROOT_IDENTIFIER_IDENTIFIER_(actNum, lrParser, stack, top, result);
            case 6:
                return CUP$Parser$external_declaration_list_external_declaration_external_declaration_list_(actNum, lrParser, stack, top, result);
            case 7:
                return CUP$Parser$external_declaration_list_(actNum, lrParser, stack, top, result);
            case 8:
                return CUP$Parser$external_declaration_EXTERNAL_IDENTIFIER_(actNum, lrParser, stack, top, result);
            case 9:
                return CUP$Parser$import_declarations_opt_import_declaration_list_(actNum, lrParser, stack, top, result);
            case 10:
                return CUP$Parser$import_declarations_opt_(actNum, lrParser, stack, top, result);
            case 11:
                return CUP$Parser$backend_block_BACKEND_IDENTIFIER_BLOCKCONTENT_(actNum, lrParser, stack, top, result);
            case 12:
                return CUP$Parser$backend_blocks_opt_backend_block_list_(actNum, lrParser, stack, top, result);
            case 13:
                return CUP$Parser$backend_blocks_opt_(actNum, lrParser, stack, top, result);
            case 14:
                return CUP$Parser$include_declarations_opt_include_declaration_list_(actNum, lrParser, stack, top, result);
            case 15:
                return CUP$Parser$include_declarations_opt_(actNum, lrParser, stack, top, result);
            case 16:
                return CUP$Parser$productions_opt_(actNum, lrParser, stack, top, result);
            case 17:
                return CUP$Parser$productions_opt_production_list_(actNum, lrParser, stack, top, result);
            case 18:
                return CUP$Parser$backend_block_list_backend_block_(actNum, lrParser, stack, top, result);
            case 19:
                return CUP$Parser$backend_block_list_backend_block_list_backend_block_(actNum, lrParser, stack, top, result);
            case 20:
                return CUP$Parser$production_list_production_(actNum, lrParser, stack, top, result);
            case 21:
                return CUP$Parser$production_list_production_list_production_(actNum, lrParser, stack, top, result);
            case 22:
                return CUP$Parser$import_declaration_list_import_declaration_(actNum, lrParser, stack, top, result);
            case 23:
                return CUP$Parser$import_declaration_list_import_declaration_list_import_declaration_(actNum, lrParser, stack, top, result);
            case 24:
                return CUP$Parser$include_declaration_list_include_declaration_(actNum, lrParser, stack, top, result);
            case 25:
                return CUP$Parser$include_declaration_list_include_declaration_list_include_declaration_(actNum, lrParser, stack, top, result);
            case 26:
                return CUP$Parser$import_declaration_IMPORT_STRING_LITERAL_(actNum, lrParser, stack, top, result);
            case 27:
                return CUP$Parser$import_declaration_IMPORT_name_(actNum, lrParser, stack, top, result);
            case 28:
                return CUP$Parser$include_declaration_INCLUDE_STRING_LITERAL_(actNum, lrParser, stack, top, result);
            case 29:
                return CUP$Parser$include_declaration_INCLUDE_name_(actNum, lrParser, stack, top, result);
            case 30:
                return CUP$Parser$sort_id_name_(actNum, lrParser, stack, top, result);
            case 31:
                return CUP$Parser$sort_id_list_sort_id_(actNum, lrParser, stack, top, result);
            case 32:
                return CUP$Parser$sort_id_list_name_MULT_(actNum, lrParser, stack, top, result);
            case 33:
                return CUP$Parser$name_simple_name_(actNum, lrParser, stack, top, result);
            case 34:
                return CUP$Parser$name_qualified_name_(actNum, lrParser, stack, top, result);
            case 35:
                return CUP$Parser$simple_name_IDENTIFIER_(actNum, lrParser, stack, top, result);
            case 36:
                return CUP$Parser$qualified_name_name_DOT_IDENTIFIER_(actNum, lrParser, stack, top, result);
            case 37:
                return CUP$Parser$production_tuple_prod_(actNum, lrParser, stack, top, result);
            case 38:
                return CUP$Parser$production_list_prod_(actNum, lrParser, stack, top, result);
            case 39:
                return CUP$Parser$production_variant_prod_(actNum, lrParser, stack, top, result);
            case 40:
                return CUP$Parser$tuple_prod_sort_id_LPAREN_tuple_param_list_RPAREN_(actNum, lrParser, stack, top, result);
            case 41:
                return CUP$Parser$tuple_prod_sort_id_tuple_param_list_RPAREN_(actNum, lrParser, stack, top, result);
            case 42:
                return CUP$Parser$tuple_param_list_tuple_param_list_COMMA_tuple_param_opt_(actNum, lrParser, stack, top, result);
            case 43:
                return CUP$Parser$tuple_param_list_tuple_param_opt_(actNum, lrParser, stack, top, result);
            case 44:
                return CUP$Parser$tuple_param_list_(actNum, lrParser, stack, top, result);
            case 45:
                return CUP$Parser$tuple_param_opt_tuple_param_(actNum, lrParser, stack, top, result);
            case 46:
                return CUP$Parser$tuple_param_opt_LBRACK_tuple_param_RBRACK_(actNum, lrParser, stack, top, result);
            case 47:
                return CUP$Parser$tuple_param_sort_id_list_simple_name_(actNum, lrParser, stack, top, result);
            case 48:
                return CUP$Parser$tuple_param_sort_id_list_(actNum, lrParser, stack, top, result);
            case 49:
                return CUP$Parser$tuple_param_sort_id_list_name_name_(actNum, lrParser, stack, top, result);
            case 50:
                return CUP$Parser$tuple_param_sort_id_list_name_name_name_(actNum, lrParser, stack, top, result);
            case 51:
                return CUP$Parser$list_prod_sort_id_MULT_sort_id_list_(actNum, lrParser, stack, top, result);
            case 52:
                return CUP$Parser$variant_prod_sort_id_EQUAL_pipe_list_(actNum, lrParser, stack, top, result);
            case 53:
                return CUP$Parser$pipe_list_variant_param_(actNum, lrParser, stack, top, result);
            case 54:
                return CUP$Parser$pipe_list_pipe_list_PIPE_variant_param_(actNum, lrParser, stack, top, result);
            case 55:
                return CUP$Parser$variant_param_sort_id_list_(actNum, lrParser, stack, top, result);
            case 56:
                return CUP$Parser$variant_param_sort_id_LPAREN_tuple_param_list_RPAREN_(actNum, lrParser, stack, top, result);
            // An action number with no case means the tables and this switch disagree. It is
            // reported as a plain Exception, which propagates out of the parse.
            default:
                throw new Exception("Invalid action number found in internal parse table");
        }
    }
}
