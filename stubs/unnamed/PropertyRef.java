/* Stand-in: kotlin.reflect.KProperty under the app's name. */
package unnamed;

public interface PropertyRef extends kotlin.reflect.KProperty<Object> {
}
