/*
 * Declares an empty class with no fields or methods.
 */
package jcs.checker;

public class Input {
}
