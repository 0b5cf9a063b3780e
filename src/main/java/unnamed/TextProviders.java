/*
 * Hands out the texts for the app language: AppStrings.ENGLISH for ENGLISH, AppStrings.SERBIAN
 * otherwise. textProvider and create are the same factory under the names other callers use;
 * TextProviderFactory.create and the Kotlin function stringsFor hand on to it as well.
 */
package unnamed;

public final class TextProviders {
    private TextProviders() {
    }

    public static TextProvider of(NotificationChannelSpec language) {
        return language == NotificationChannelSpec.ENGLISH ? AppStrings.ENGLISH : AppStrings.SERBIAN;
    }

    public static TextProvider textProvider(NotificationChannelSpec language) {
        return of(language);
    }

    public static TextProvider create(NotificationChannelSpec language) {
        return of(language);
    }
}
