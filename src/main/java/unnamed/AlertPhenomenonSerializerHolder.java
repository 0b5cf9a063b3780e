/*
 * Holds the lazily created serializer of the AlertPhenomenon enum that AlertPhenomenon.Companion.serializer() returns.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import rs.ixvato.weather.domain.model.AlertPhenomenon;

public final class AlertPhenomenonSerializerHolder {
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller gets
     * the first value stored. It is built from the enum's values() under its fully qualified name.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0<KSerializer>) () -> EnumsKt.createSimpleEnumSerializer("rs.ixvato.weather.domain.model.AlertPhenomenon", AlertPhenomenon.values()));
}
