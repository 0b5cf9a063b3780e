/* Stand-in: kotlinx.serialization.internal.GeneratedSerializer under the app's name. */
package unnamed;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
