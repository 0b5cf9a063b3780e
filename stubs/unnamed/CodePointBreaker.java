/* Stand-in: androidx.emoji2.text.EmojiCompat's getEmojiStart under the app's name. */
package unnamed;

public interface CodePointBreaker {
    int precedingBoundary(CharSequence text, int offset);
}
