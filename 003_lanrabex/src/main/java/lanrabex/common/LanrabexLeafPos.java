/*
 * Marker type: a term position that adds nothing to LanrabexTermPos.
 */
package lanrabex.common;

public interface LanrabexLeafPos<R, T> extends LanrabexTermPos<R, T> {
}
