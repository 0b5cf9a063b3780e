/*
 * Calls ej0.a once when the class is initialized. It has no members.
 */
package unnamed;

public final class ClassInitHook implements p22 {
    static {
        ej0.a();
    }
}
