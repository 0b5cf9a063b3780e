/* Stand-in: another name of kotlinx.serialization.internal.GeneratedSerializer. */
package unnamed;

public interface GeneratedClassSerializer<T> extends GeneratedSerializer<T> {
}
