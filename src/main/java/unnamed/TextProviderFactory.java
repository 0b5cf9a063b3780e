/* The texts for a language under the name the widget components call; hands on to TextProviders.of. */
package unnamed;

public final class TextProviderFactory {
    private TextProviderFactory() {
    }

    public static TextProvider create(NotificationChannelSpec language) {
        return TextProviders.of(language);
    }
}
