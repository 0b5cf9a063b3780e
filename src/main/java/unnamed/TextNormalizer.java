/*
 * Converts Serbian Cyrillic text to Latin script letter by letter (љ to lj, ђ to đ, џ to dž, ...),
 * keeping the case; an upper-case digraph letter followed by another capital is written all in
 * capitals (ЏЕП gives DŽEP, Џеп gives Džep). Every other character, Latin diacritics included, is
 * kept, so "" gives "" and Latin text passes unchanged.
 */
package unnamed;

import java.util.Locale;

public final class TextNormalizer {
    private static final String CYRILLIC = "абвгдђежзијклљмнњопрстћуфхцчџш";
    private static final String[] LATIN = {"a", "b", "v", "g", "d", "đ", "e", "ž", "z", "i", "j", "k", "l", "lj", "m",
            "n", "nj", "o", "p", "r", "s", "t", "ć", "u", "f", "h", "c", "č", "dž", "š"};

    public static String normalize(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char lower = Character.toLowerCase(c);
            int index = CYRILLIC.indexOf(lower);
            if (index < 0) {
                sb.append(c);
                continue;
            }
            String latin = LATIN[index];
            if (lower != c) {
                boolean capsWord = i + 1 < text.length() && Character.isUpperCase(text.charAt(i + 1));
                latin = capsWord ? latin.toUpperCase(Locale.ROOT) : Character.toUpperCase(latin.charAt(0)) + latin.substring(1);
            }
            sb.append(latin);
        }
        return sb.toString();
    }
}
