/*
 * Interface that combines iu2 and yq1 and adds no members of its own.
 */
package unnamed;

public interface MutableStateFlow extends iu2, yq1 {
}
