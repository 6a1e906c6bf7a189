/*
 * The frontend's input and output: reads a specification file through the lexer and Parser, and
 * prints messages, errors and (when switched on) the parser's debug messages.
 */
package lanrabex.frontend;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;

import lanrabex.spec.Specification;

public class IO {

    private final PrintStream out;
    private final PrintStream err;
    private final boolean debug;

    public IO(PrintStream out, PrintStream err, boolean debug) {
        this.out = out;
        this.err = err;
        this.debug = debug;
    }

    public void println(String s) {
        out.println(s);
    }

    public void error(String s) {
        err.println(s);
    }

    public void debug(String s) {
        if (debug) out.println(s);
    }

    /**
     * Parses file; its path is the file name stamped onto the nodes and errors. Returns null when
     * the parse stopped at a syntax error, which is then in errors.
     */
    public Specification parse(File file, ErrorCollection errors) throws IOException {
        Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            Parser parser = new Parser(new lexer(in), file.getPath(), errors, this);
            parser.parse();
            return parser.spec;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("parser failed on " + file, e);
        } finally {
            in.close();
        }
    }

}
