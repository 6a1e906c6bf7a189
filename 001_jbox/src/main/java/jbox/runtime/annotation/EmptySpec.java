/*
 * Empty marker interface, used as the default specHandler class of the newBox annotation.
 */
package jbox.runtime.annotation;

public interface EmptySpec {

}
