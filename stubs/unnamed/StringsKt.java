/*
 * Stand-in: kotlin.text.StringsKt's isBlank as a static call, under the facade's name, for the Kotlin
 * caller that writes it so (a Kotlin file can't name the stdlib's own facade class).
 */
package unnamed;

public final class StringsKt {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
