/*
 * The checked form of a specification that a Backend builds in createSortStructure and later
 * receives back in generate; each backend has its own implementation.
 */
package lanrabex.frontend;

public interface SortStructure {
}
