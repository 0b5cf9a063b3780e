/*
 * Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (internal to the stdlib) under its
 * shrunk name. COROUTINE_SUSPENDED is the stdlib's own marker, so a real suspending call that
 * suspends is recognised.
 */
package unnamed;

public final class k40 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private k40() {
    }
}
