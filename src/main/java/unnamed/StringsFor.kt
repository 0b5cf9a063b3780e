/* The texts for a language under the name the widget snapshot builder calls; hands on to TextProviders.of. */
package unnamed

fun stringsFor(language: AppLanguage): TextProvider = TextProviders.of(language)
