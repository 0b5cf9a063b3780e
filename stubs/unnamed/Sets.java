/* Stand-in for kotlin.collections' setOf / toSet as the decompiled files call it. */
package unnamed;

import java.util.Set;

public final class Sets {
    private Sets() {
    }

    public static Set toSet(Object[] values) {
        return kotlin.collections.ArraysKt.toSet(values);
    }
}
