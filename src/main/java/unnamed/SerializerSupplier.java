/*
 * The WeatherBundle serializer's lazy child serializers, one lambda per kind: the lists of hourly,
 * daily and quarter-hour points and of Meteoalarm alerts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import rs.ixvato.weather.domain.model.DailyForecastPoint;
import rs.ixvato.weather.domain.model.HourlyForecastPoint;
import rs.ixvato.weather.domain.model.MeteoalarmAlert;
import rs.ixvato.weather.domain.model.Minutely15Point;

public final class SerializerSupplier implements Function0 {
    /**
     * Fixed at construction; the only thing that decides which list serializer invoke builds.
     */
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a new ListSerializer around the element type's generated serializer on each call.
     */
    @Override
    public final Object invoke() {
        // Kinds 14, 15 and 16 give the hourly, daily and quarter-hour point lists. Every other
        // kind value falls to the default and yields the Meteoalarm alert list serializer.
        switch (this.kind) {
            case 14:
                return BuiltinSerializersKt.ListSerializer(HourlyForecastPoint.$serializer.INSTANCE);
            case 15:
                return BuiltinSerializersKt.ListSerializer(DailyForecastPoint.$serializer.INSTANCE);
            case 16:
                return BuiltinSerializersKt.ListSerializer(Minutely15Point.$serializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(MeteoalarmAlert.$serializer.INSTANCE);
        }
    }
}
