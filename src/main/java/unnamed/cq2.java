/*
 * Marker interface that extends bl0 and adds no members.
 */
package unnamed;

public interface cq2 extends bl0 {
}
