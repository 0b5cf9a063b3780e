/*
 * Room database exposing one DAO accessor and a migration from schema version 1 to 2.
 */
package rs.ixvato.weather.data.local;

import unnamed.Migration;
import unnamed.RoomDatabase;
import unnamed.WeatherDao;
import unnamed.WidgetBindingDao;

public abstract class IxvatoDatabase extends RoomDatabase {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, (byte) 10);

    public abstract WeatherDao weatherDao();

    public abstract WidgetBindingDao widgetBindingDao();

    public final WidgetBindingDao widgetDao() {
        return widgetBindingDao();
    }
}
