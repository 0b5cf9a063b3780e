/* Stand-in: kotlin.jvm.internal.Lambda (raw, as the Java lambdas that also implement a raw FunctionOne extend it). */
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
