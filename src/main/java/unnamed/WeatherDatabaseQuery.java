/*
 * Single function that does one of nine jobs picked by variant: unwrap a value box, read or change
 * the saved-locations table, read widget bindings or cached weather rows, paint a figure on a draw
 * canvas, or build a key for a saved location. Each database case prepares one statement, steps
 * it, maps rows into entity objects and closes the statement in a finally block, so it is released
 * even when a read throws. Any throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import java.util.ArrayList;

import rs.ixvato.weather.data.local.SavedLocationEntity;
import rs.ixvato.weather.data.local.WeatherCacheEntity;
import rs.ixvato.weather.data.local.WidgetBindingEntity;
import rs.ixvato.weather.domain.model.SavedLocation;
import rs.ixvato.weather.widget.WidgetConfigActivityKt;

public final class WeatherDatabaseQuery implements FunctionOne {
    public final byte variant;

    public WeatherDatabaseQuery(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets checked exceptions from the database or drawing calls
        // escape invoke, whose signature declares none.
        try {
            byte variant = this.variant;
            UnitValue unit = UnitValue.INSTANCE;
            switch (variant) {
                case 0:
                    return ((ValueBox) obj).value;
                case 1:
                    DbConnection connection = (DbConnection) obj;
                    // getClass throws NullPointerException when no connection is passed, before
                    // any statement is prepared.
                    connection.getClass();
                    // Rows come back with GPS locations first, then home locations, then the rest
                    // by ascending sortOrder. For example, a row with isGps 1 and sortOrder 9
                    // comes before one with isGps 0 and sortOrder 2.
                    DbStatement statement = connection.prepare("SELECT * FROM saved_locations ORDER BY isGps DESC, isHome DESC, sortOrder ASC");
                    try {
                        // Column positions are looked up once by name before the loop, so the row
                        // mapping does not depend on the table's column order.
                        int idIndex = DbColumns.indexOf(statement, "id");
                        int nameIndex = DbColumns.indexOf(statement, "name");
                        int countryIndex = DbColumns.indexOf(statement, "country");
                        int countryCodeIndex = DbColumns.indexOf(statement, "countryCode");
                        int adminRegionIndex = DbColumns.indexOf(statement, "adminRegion");
                        int latitudeIndex = DbColumns.indexOf(statement, "latitude");
                        int longitudeIndex = DbColumns.indexOf(statement, "longitude");
                        int isHomeIndex = DbColumns.indexOf(statement, "isHome");
                        int isGpsIndex = DbColumns.indexOf(statement, "isGps");
                        int sortOrderIndex = DbColumns.indexOf(statement, "sortOrder");
                        ArrayList locations = new ArrayList();
                        // step returns false after the last row, so an empty table gives an empty
                        // list rather than null.
                        while (statement.step()) {
                            // Flags are read as long, narrowed to int and treated as true when
                            // non-zero. sortOrder is also narrowed to int, keeping only its low 32
                            // bits.
                            locations.add(new SavedLocationEntity(statement.getText(idIndex), statement.getText(nameIndex), statement.getText(countryIndex), statement.getText(countryCodeIndex), statement.getText(adminRegionIndex), statement.getDouble(latitudeIndex), statement.getDouble(longitudeIndex), ((int) statement.getLong(isHomeIndex)) != 0, ((int) statement.getLong(isGpsIndex)) != 0, (int) statement.getLong(sortOrderIndex)));
                        }
                        return locations;
                    } finally {
                        statement.close();
                    }
                case 2:
                    DbConnection deleteConnection = (DbConnection) obj;
                    deleteConnection.getClass();
                    // Removes every row with isGps = 1, however many there are. One step runs the
                    // statement, and unit is returned whatever the count.
                    DbStatement deleteStatement = deleteConnection.prepare("DELETE FROM saved_locations WHERE isGps = 1");
                    try {
                        deleteStatement.step();
                        return unit;
                    } finally {
                        deleteStatement.close();
                    }
                case 3:
                    DbConnection updateConnection = (DbConnection) obj;
                    updateConnection.getClass();
                    // Clears the home flag on all rows at once; no WHERE clause limits it.
                    DbStatement updateStatement = updateConnection.prepare("UPDATE saved_locations SET isHome = 0");
                    try {
                        updateStatement.step();
                        return unit;
                    } finally {
                        updateStatement.close();
                    }
                case 4:
                    DbConnection listConnection = (DbConnection) obj;
                    listConnection.getClass();
                    // Same query, ordering and row mapping as variant 1.
                    DbStatement listStatement = listConnection.prepare("SELECT * FROM saved_locations ORDER BY isGps DESC, isHome DESC, sortOrder ASC");
                    try {
                        int idIndex = DbColumns.indexOf(listStatement, "id");
                        int nameIndex = DbColumns.indexOf(listStatement, "name");
                        int countryIndex = DbColumns.indexOf(listStatement, "country");
                        int countryCodeIndex = DbColumns.indexOf(listStatement, "countryCode");
                        int adminRegionIndex = DbColumns.indexOf(listStatement, "adminRegion");
                        int latitudeIndex = DbColumns.indexOf(listStatement, "latitude");
                        int longitudeIndex = DbColumns.indexOf(listStatement, "longitude");
                        int isHomeIndex = DbColumns.indexOf(listStatement, "isHome");
                        int isGpsIndex = DbColumns.indexOf(listStatement, "isGps");
                        int sortOrderIndex = DbColumns.indexOf(listStatement, "sortOrder");
                        ArrayList locations = new ArrayList();
                        while (listStatement.step()) {
                            locations.add(new SavedLocationEntity(listStatement.getText(idIndex), listStatement.getText(nameIndex), listStatement.getText(countryIndex), listStatement.getText(countryCodeIndex), listStatement.getText(adminRegionIndex), listStatement.getDouble(latitudeIndex), listStatement.getDouble(longitudeIndex), ((int) listStatement.getLong(isHomeIndex)) != 0, ((int) listStatement.getLong(isGpsIndex)) != 0, (int) listStatement.getLong(sortOrderIndex)));
                        }
                        return locations;
                    } finally {
                        listStatement.close();
                    }
                case 5:
                    DbConnection bindingConnection = (DbConnection) obj;
                    bindingConnection.getClass();
                    DbStatement bindingStatement = bindingConnection.prepare("SELECT * FROM widget_bindings");
                    try {
                        int appWidgetIdIndex = DbColumns.indexOf(bindingStatement, "appWidgetId");
                        int locationIdIndex = DbColumns.indexOf(bindingStatement, "locationId");
                        int widgetTypeIndex = DbColumns.indexOf(bindingStatement, "widgetType");
                        ArrayList bindings = new ArrayList();
                        while (bindingStatement.step()) {
                            // appWidgetId is read as a long and narrowed to int; locationId and
                            // widgetType are read as text.
                            bindings.add(new WidgetBindingEntity((int) bindingStatement.getLong(appWidgetIdIndex), bindingStatement.getText(locationIdIndex), bindingStatement.getText(widgetTypeIndex)));
                        }
                        return bindings;
                    } finally {
                        bindingStatement.close();
                    }
                case 6:
                    DbConnection cacheConnection = (DbConnection) obj;
                    cacheConnection.getClass();
                    DbStatement cacheStatement = cacheConnection.prepare("SELECT * FROM weather_cache");
                    try {
                        int locationIdIndex = DbColumns.indexOf(cacheStatement, "locationId");
                        int payloadJsonIndex = DbColumns.indexOf(cacheStatement, "payloadJson");
                        int fetchedAtIndex = DbColumns.indexOf(cacheStatement, "fetchedAtEpochMs");
                        ArrayList entries = new ArrayList();
                        while (cacheStatement.step()) {
                            // The fetch time is passed first to the constructor, ahead of the
                            // location id and payload, unlike the order the columns were looked up
                            // in.
                            entries.add(new WeatherCacheEntity(cacheStatement.getLong(fetchedAtIndex), cacheStatement.getText(locationIdIndex), cacheStatement.getText(payloadJsonIndex)));
                        }
                        return entries;
                    } finally {
                        cacheStatement.close();
                    }
                case 7:
                    // Draws a symmetric figure sized from the canvas. The parts are two triangles
                    // above the centre, a filled and then stroked circle, and three nested circles
                    // on each side of the centre. A four-point path follows below, then a final
                    // drawWith call using Palette.BACKDROP.
                    DrawCanvas canvas = (DrawCanvas) obj;
                    canvas.getClass();
                    // the size packs width in the high 32 bits and height in the low 32 bits
                    float width = Float.intBitsToFloat((int) (canvas.size() >> 32));
                    float height = Float.intBitsToFloat((int) (canvas.size() & 4294967295L));
                    // For a 100 by 100 canvas this gives centerX = 50, centerY = 54 and radius =
                    // 36, so the figure sits slightly below the middle.
                    float centerX = width * 0.5f;
                    float centerY = height * 0.54f;
                    float radius = width * 0.36f;
                    long outlineColor = ComposeUtils.color(4282067490L);
                    PathBuilder leftPath = Paths.newPath();
                    // With radius 36, tipOffset is 16.2 and the left triangle runs from (26.6,
                    // 37.8) to (12.2, 11.52) to (44.6, 25.92).
                    float tipOffset = 0.45f * radius;
                    leftPath.moveTo(centerX - (0.65f * radius), centerY - tipOffset);
                    leftPath.lineTo(centerX - (1.05f * radius), centerY - (1.18f * radius));
                    leftPath.lineTo(centerX - (0.15f * radius), centerY - (0.78f * radius));
                    leftPath.path.close();
                    PathBuilder rightPath = Paths.newPath();
                    // Mirror of the left path: each x offset is added to centerX instead of
                    // subtracted.
                    rightPath.moveTo((0.65f * radius) + centerX, centerY - tipOffset);
                    rightPath.lineTo((1.05f * radius) + centerX, centerY - (1.18f * radius));
                    rightPath.lineTo((0.15f * radius) + centerX, centerY - (0.78f * radius));
                    rightPath.path.close();
                    DrawCanvas.drawPath(canvas, leftPath, ComposeUtils.color(4287718719L), 0.0f, null, 60);
                    DrawCanvas.drawPath(canvas, rightPath, ComposeUtils.color(4287718719L), 0.0f, null, 60);
                    // offsets pack x in the high 32 bits and y in the low 32 bits
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4290283613L), radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, null, 120);
                    // Strokes the same circle drawn just before, over its fill, with a width of
                    // 0.055 of the canvas width, which is 5.5 for a 100-wide canvas.
                    DrawCanvas.drawCircle(canvas, outlineColor, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, new StrokeStyle(0.055f * width, 0.0f, 0, 0, 30), 104);
                    // With radius 36, innerRadius is 13.68 and innerY is 52.56. That puts the two
                    // centres at x = 36.32 and 63.68, exactly one inner radius either side of
                    // centerX.
                    float innerRadius = 0.38f * radius;
                    float innerY = centerY - (radius * 0.04f);
                    long leftCenter = (long) Float.floatToRawIntBits(centerX - innerRadius) << 32 | Float.floatToRawIntBits(innerY) & 4294967295L;
                    long rightCenter = (long) Float.floatToRawIntBits(centerX + innerRadius) << 32 | Float.floatToRawIntBits(innerY) & 4294967295L;
                    // Each side is painted largest first, then at 0.68 and 0.38 of innerRadius, so
                    // each smaller circle sits on top of the one before.
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4294504674L), innerRadius, leftCenter, null, 120);
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4294504674L), innerRadius, rightCenter, null, 120);
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4293239352L), 0.68f * innerRadius, leftCenter, null, 120);
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4293239352L), 0.68f * innerRadius, rightCenter, null, 120);
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4280490002L), innerRadius * 0.38f, leftCenter, null, 120);
                    DrawCanvas.drawCircle(canvas, ComposeUtils.color(4280490002L), innerRadius * 0.38f, rightCenter, null, 120);
                    PathBuilder lowerPath = Paths.newPath();
                    float topOffset = 0.05f * radius;
                    float halfWidth = 0.18f * radius;
                    float sideOffset = 0.28f * radius;
                    // The four points form a diamond from centerY + 0.05 radius down to centerY +
                    // 0.44 radius, reaching 0.18 radius either side at centerY + 0.28 radius. With
                    // radius 36 it spans y 55.8 to 69.84 and x 43.52 to 56.48.
                    lowerPath.moveTo(centerX, topOffset + centerY);
                    lowerPath.lineTo(centerX - halfWidth, centerY + sideOffset);
                    lowerPath.lineTo(centerX, (0.44f * radius) + centerY);
                    lowerPath.lineTo(centerX + halfWidth, centerY + sideOffset);
                    lowerPath.path.close();
                    DrawCanvas.drawPath(canvas, lowerPath, ComposeUtils.color(4293238078L), 0.0f, null, 60);
                    // Runs last, after every shape above.
                    canvas.drawWith(Palette.BACKDROP, 0L, 0L);
                    return unit;
                default:
                    // Any variant above 7, and any negative one, lands here and treats the
                    // argument as a saved location.
                    return WidgetConfigActivityKt.keyOf((SavedLocation) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the compiler treats the throw as unchecked while the original
     * throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
