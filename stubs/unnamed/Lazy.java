/* Stand-in: kotlin.Lazy under the app's name. */
package unnamed;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
