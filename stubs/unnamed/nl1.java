/* Stand-in: kotlin.collections.MapsKt under its shrunk name; S is mapOf(vararg pairs). */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public final class nl1 {
    public static Map S(s12[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].e, pairs[i].f);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
