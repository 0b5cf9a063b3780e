/*
 * Concrete database that gives Room its table list, open helper and converter needs, and serves
 * the WeatherDao through a lazy delegate.
 */
package rs.ixvato.weather.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.InvalidationTracker;
import unnamed.IxvatoOpenHelper;
import unnamed.LazyInitializer;
import unnamed.OpenDelegate;
import unnamed.WeatherDao;
import unnamed.WidgetBindingDao;

public final class IxvatoDatabase_Impl extends IxvatoDatabase {
    /**
     * The delegate builds the DAO from an initializer bound to this database, and weatherDao reads
     * it through getValue.
     */
    public final Lazy _weatherDao$delegate;
    public final Lazy _widgetBindingDao$delegate;

    public IxvatoDatabase_Impl() {
        _weatherDao$delegate = LazyKt.lazy(new LazyInitializer(this, (byte) 17));
        _widgetBindingDao$delegate = LazyKt.lazy(new LazyInitializer(this, (byte) 18));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // The list is always empty, so upgrades rely on explicit migrations such as MIGRATION_1_2.
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Changes to the four tables are tracked. The two empty maps mean there are no shadow or
        // view tables to map.
        return new InvalidationTracker(this, shadowTables, viewTables, "saved_locations", "weather_cache",
                "alert_cache", "widget_bindings");
    }

    @Override
    public final OpenDelegate createOpenHelper() {
        return new IxvatoOpenHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap typeConverters = new LinkedHashMap<>();
        // WeatherDao is mapped to an empty list, so it declares no required type converters.
        typeConverters.put(Reflection.getOrCreateKotlinClass(WeatherDao.class), EmptyList.INSTANCE);
        return typeConverters;
    }

    @Override
    public final WeatherDao weatherDao() {
        return (WeatherDao) _weatherDao$delegate.getValue();
    }

    @Override
    public final WidgetBindingDao widgetBindingDao() {
        return (WidgetBindingDao) _widgetBindingDao$delegate.getValue();
    }
}
