/*
 * Invokes Lanrabex with the java backend and the override option, writing generated sources into lib.
 */
package jcs.ast;

import lanrabex.Main;

/**
 * Runs the Lanrabex generator on the AST specification.
 */
public class createLanrabex {

public static void main(String[] args) {
  Main.main(new String[]{"--backend", "java", "--override", "-d", "lib", "src/main/java/jcs/ast/spec.lanrabex"});
}

}
