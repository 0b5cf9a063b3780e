/* Stand-in: Compose foundation's getEmojiCompatIfLoaded(); EmojiCompat is not bundled, so never loaded. */
package unnamed;

public final class TextBoundaries {
    public static CodePointBreaker current() {
        return null;
    }
}
