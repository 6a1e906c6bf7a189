/*
 * Checked exception declared by SpecificationHandler.transition; it adds no fields.
 */
package jbox.runtime.spec;

public class NoTransitionException extends Exception {

}
