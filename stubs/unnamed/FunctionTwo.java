/* Stand-in: kotlin.jvm.functions.Function2 under the app's name. */
package unnamed;

public interface FunctionTwo<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
