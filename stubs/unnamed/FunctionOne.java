/* Stand-in: kotlin.jvm.functions.Function1 under the app's name. */
package unnamed;

public interface FunctionOne<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
