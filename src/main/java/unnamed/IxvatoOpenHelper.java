/*
 * Room open delegate of IxvatoDatabase, schema version 2: creates the four tables, and after a
 * migration checks that each table has the columns the entities map.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class IxvatoOpenHelper extends OpenDelegate {
    /**
     * IF NOT EXISTS makes each statement harmless on a database that already has the table. Each
     * table has one row per primary key, so widget_bindings holds one binding per appWidgetId.
     */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `saved_locations` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `adminRegion` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isHome` INTEGER NOT NULL, `isGps` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `weather_cache` (`locationId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `fetchedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`locationId`))",
            "CREATE TABLE IF NOT EXISTS `alert_cache` (`locationId` TEXT NOT NULL, `alertsJson` TEXT NOT NULL, `fetchedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`locationId`))",
            "CREATE TABLE IF NOT EXISTS `widget_bindings` (`appWidgetId` INTEGER NOT NULL, `locationId` TEXT NOT NULL, `widgetType` TEXT NOT NULL, PRIMARY KEY(`appWidgetId`))"
    };

    /**
     * Each row puts the table name at index 0 and the expected column names after it, which
     * onValidate relies on. A column added to CREATE_TABLES must be added here too.
     */
    private static final String[][] COLUMNS = {
            {"saved_locations", "id", "name", "country", "countryCode", "adminRegion", "latitude", "longitude", "isHome", "isGps", "sortOrder"},
            {"weather_cache", "locationId", "payloadJson", "fetchedAtEpochMs"},
            {"alert_cache", "locationId", "alertsJson", "fetchedAtEpochMs"},
            {"widget_bindings", "appWidgetId", "locationId", "widgetType"}
    };

    public IxvatoOpenHelper(RoomDatabase database) {
        super(2, "ixvato_weather_v2", "ixvato_weather_v2");
    }

    /** Runs each statement once on the connection. */
    static void execute(DbConnection connection, String... statements) {
        for (String sql : statements) {
            WeatherDaoKt.execute(connection, sql);
        }
    }

    @Override
    public void onCreateSchema(DelegateContext context) {
        // Runs the CREATE statements in array order on the context's connection.
        execute(context, CREATE_TABLES);
    }

    @Override
    public void onCreate(DelegateContext context) {
    }

    @Override
    public void onOpen(DelegateContext context) {
    }

    @Override
    public void onBeforeMigrate(DelegateContext context) {
    }

    @Override
    public void onAfterMigrate(DelegateContext context) {
    }

    @Override
    public DelegateState onValidate(DelegateContext context) {
        // Only missing columns fail; extra columns pass. The first missing one stops the check,
        // for example giving "weather_cache lacks column payloadJson".
        for (String[] table : COLUMNS) {
            Set<String> found = new HashSet<>();
            DbStatement statement = context.prepare("PRAGMA table_info(`" + table[0] + "`)");
            try {
                int nameIndex = DbColumns.indexOf(statement, "name");
                while (statement.step()) {
                    found.add(statement.getText(nameIndex));
                }
            } finally {
                // Closing in finally releases the statement even when step or getText throws.
                statement.close();
            }
            for (int i = 1; i < table.length; i++) {
                if (!found.contains(table[i])) {
                    return new DelegateState(false, table[0] + " lacks column " + table[i]);
                }
            }
        }
        // Reached only when every table has every listed column.
        return new DelegateState(true, null);
    }
}
