/*
 * Node positions whose term is a fixed-size tuple.
 */
package lanrabex.common;

public interface LanrabexTuplePos<R, T extends LanrabexTuple> extends LanrabexNodePos<R, T> {
}
