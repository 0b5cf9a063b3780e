/*
 * Marker interface that extends bl0 and adds no members.
 */
package unnamed;

public interface CancellableFlow extends bl0 {
}
