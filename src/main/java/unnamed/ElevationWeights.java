/*
 * Builds a fixed map from each Equality converter to a float weight when the class loads. The
 * integer-based converters get 1.0; rect, size and offset get 0.5; the dp converters get 0.1;
 * float gets 0.01.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public abstract class ElevationWeights {
    public static final Map weightsByColor;

    static {
        Pair[] pairs = new Pair[]{
                new Pair(Equality.intConverter, 1.0F),
                new Pair(Equality.intSizeConverter, 1.0F),
                new Pair(Equality.intOffsetConverter, 1.0F),
                new Pair(Equality.floatConverter, 0.01F),
                new Pair(Equality.rectConverter, 0.5F),
                new Pair(Equality.sizeConverter, 0.5F),
                new Pair(Equality.offsetConverter, 0.5F),
                new Pair(Equality.dpConverter, 0.1F),
                new Pair(Equality.dpOffsetConverter, 0.1F)
        };
        // Each converter appears exactly once in the pairs, so no entry overrides another in the
        // built map.
        weightsByColor = MapBuilder.mapOf(pairs);
    }

}
