/*
 * RegionMatcher's name for the Cyrillic-to-Latin conversion; hands on to TextNormalizer.
 */
package unnamed;

public final class ScriptConverter {
    public static String toLatin(String text) {
        return TextNormalizer.normalize(text);
    }
}
