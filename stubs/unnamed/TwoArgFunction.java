/* Stand-in: kotlin.jvm.functions.Function2 under the name the merged suspend lambdas implement. */
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
