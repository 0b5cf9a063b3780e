/* Serbian Cyrillic text in Latin script, as the city search shows Serbian place names. */
package unnamed

fun String.toSerbianLatin(): String = TextNormalizer.normalize(this)
