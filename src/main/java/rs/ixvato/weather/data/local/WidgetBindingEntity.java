/*
 * Immutable link between a widget ID, a location ID and a widget type string, compared, hashed and
 * printed by value over all three fields.
 */
package rs.ixvato.weather.data.local;

import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.TextFormat;

public final class WidgetBindingEntity {
    public final int appWidgetId;
    public final String locationId;
    public final String widgetType;

    /**
     * appWidgetId is a primitive int and cannot be null, so only the two strings are checked;
     * getClass throws NullPointerException on null.
     */
    public WidgetBindingEntity(int appWidgetId, String locationId, String widgetType) {
        locationId.getClass();
        widgetType.getClass();
        this.appWidgetId = appWidgetId;
        this.locationId = locationId;
        this.widgetType = widgetType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetBindingEntity)) {
            return false;
        }
        WidgetBindingEntity that = (WidgetBindingEntity) other;
        if (appWidgetId != that.appWidgetId) {
            return false;
        }
        if (!Equality.areEqual(locationId, that.locationId)) {
            return false;
        }
        if (!Equality.areEqual(widgetType, that.widgetType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from appWidgetId, folds in locationId, and adds widgetType last,
        // matching the fields equals checks.
        int result = DataClassSupport.hashString(Integer.hashCode(appWidgetId) * 31, 31, locationId);
        return widgetType.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output takes the form WidgetBindingEntity(appWidgetId=…, locationId=…,
        // widgetType=…).
        return TextFormat.finish(new StringBuilder("WidgetBindingEntity(appWidgetId=").append(appWidgetId)
                .append(", locationId=").append(locationId).append(", widgetType="), widgetType, ")");
    }
}
