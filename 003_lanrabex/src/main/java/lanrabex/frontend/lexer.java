/*
 * Hand-written scanner for Lanrabex specification files, feeding the CUP Parser. Each Symbol
 * carries the zero-based line as left and the zero-based column as right, and the token text as
 * value: string literals without their quotes, a backend block with its outer braces (the parser
 * strips them), keywords and punctuation as written. Whitespace, // and block comments are
 * skipped. A character that starts no token, or an unterminated string or block, comes back as
 * the error terminal, on which the parser reports a syntax error.
 */
package lanrabex.frontend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

public class lexer implements Scanner {

    private static final Map<String, Integer> keywords = new HashMap<>();

    static {
        keywords.put("specification", sym.SPECIFICATION);
        keywords.put("backend", sym.BACKEND);
        keywords.put("root", sym.ROOT);
        keywords.put("external", sym.EXTERNAL);
        keywords.put("import", sym.IMPORT);
        keywords.put("include", sym.INCLUDE);
    }

    private final Reader in;
    /** the next character, -1 at the end of input */
    private int c;
    private int line = 0;
    private int column = 0;

    public lexer(Reader in) throws IOException {
        this.in = new BufferedReader(in);
        c = this.in.read();
    }

    /** moves on by one character, keeping line and column */
    private void advance() throws IOException {
        if (c == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        c = in.read();
    }

    public Symbol next_token() throws IOException {
        skipSpaceAndComments();
        int startLine = line;
        int startColumn = column;
        if (c == -1) {
            return new Symbol(sym.EOF, startLine, startColumn);
        }
        StringBuilder text = new StringBuilder();
        if (Character.isJavaIdentifierStart(c)) {
            while (c != -1 && Character.isJavaIdentifierPart(c)) {
                text.append((char) c);
                advance();
            }
            Integer keyword = keywords.get(text.toString());
            return new Symbol(keyword != null ? keyword : sym.IDENTIFIER, startLine, startColumn, text.toString());
        }
        if (c == '"') {
            advance();
            while (c != '"') {
                if (c == -1 || c == '\n') {
                    return new Symbol(sym.error, startLine, startColumn, "\"" + text);
                }
                if (c == '\\') advance();
                if (c != -1) {
                    text.append((char) c);
                    advance();
                }
            }
            advance();
            return new Symbol(sym.STRING_LITERAL, startLine, startColumn, text.toString());
        }
        if (c == '{') {
            int depth = 0;
            do {
                if (c == -1) {
                    return new Symbol(sym.error, startLine, startColumn, "unterminated {");
                }
                if (c == '{') depth++;
                if (c == '}') depth--;
                text.append((char) c);
                advance();
            } while (depth > 0);
            return new Symbol(sym.BLOCKCONTENT, startLine, startColumn, text.toString());
        }
        int id;
        switch (c) {
            case '(': id = sym.LPAREN; break;
            case ')': id = sym.RPAREN; break;
            case '[': id = sym.LBRACK; break;
            case ']': id = sym.RBRACK; break;
            case ',': id = sym.COMMA; break;
            case '*': id = sym.MULT; break;
            case '=': id = sym.EQUAL; break;
            case '|': id = sym.PIPE; break;
            case '.': id = sym.DOT; break;
            default: id = sym.error;
        }
        text.append((char) c);
        advance();
        return new Symbol(id, startLine, startColumn, text.toString());
    }

    private void skipSpaceAndComments() throws IOException {
        while (true) {
            if (c != -1 && Character.isWhitespace(c)) {
                advance();
            } else if (c == '/') {
                // a lone '/' is no token; it is kept as an error terminal
                in.mark(1);
                int n = in.read();
                in.reset();
                if (n == '/') {
                    while (c != -1 && c != '\n') advance();
                } else if (n == '*') {
                    advance();
                    advance();
                    int prev = 0;
                    while (c != -1 && !(prev == '*' && c == '/')) {
                        prev = c;
                        advance();
                    }
                    advance();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

}
