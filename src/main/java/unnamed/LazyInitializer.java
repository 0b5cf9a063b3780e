/*
 * Zero-argument factory of IxvatoDatabase_Impl's lazy DAOs, chosen by kind: 17 the weather DAO,
 * 18 the widget-binding DAO, each bound to the owning database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final RoomDatabase owner;
    public final byte kind;

    public LazyInitializer(RoomDatabase owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 17) {
            return new WeatherDao(this.owner);
        }
        return new WidgetBindingDao(this.owner);
    }
}
