/*
 * Empty class with no members or behaviour of its own.
 */
package jbox.runtime.annotation;

public class GloboxImpl {
}
