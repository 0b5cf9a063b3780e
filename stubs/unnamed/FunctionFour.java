/* Stand-in: kotlin.jvm.functions.Function4 under the app's name. */
package unnamed;

public interface FunctionFour extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
