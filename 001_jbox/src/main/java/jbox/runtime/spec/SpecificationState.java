/*
 * Empty marker type for specification states; JCSHandler casts it to UnionState.
 */
package jbox.runtime.spec;

public interface SpecificationState {

}
