/*
 * Holds the lazily created serializer of the AlertSeverity enum that AlertSeverity.Companion.serializer() returns.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import rs.ixvato.weather.domain.model.AlertSeverity;

public final class AlertSeveritySerializerHolder {
    /**
     * PUBLICATION mode lets racing first calls each run the builder, and all callers then share
     * the first result. The serializer covers every AlertSeverity constant returned by values().
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0<KSerializer>) () -> EnumsKt.createSimpleEnumSerializer("rs.ixvato.weather.domain.model.AlertSeverity", AlertSeverity.values()));
}
