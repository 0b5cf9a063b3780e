/* Stand-in: kotlin.collections.CollectionsKt under its shrunk name: z is listOf(element). */
package unnamed;

import java.util.List;

public final class o7 {
    /** material3's RadioButtonTokens.IconSize (20 dp), merged into this holder. */
    public static final float l = 20.0f;

    public static <T> List<T> z(T element) {
        return SingleList.of(element);
    }

    /** ktor's ContentType.charset(), merged into this holder. */
    public static java.nio.charset.Charset i(io.ktor.http.ContentType contentType) {
        return io.ktor.http.ContentTypesKt.charset(contentType);
    }
}
