/*
 * Holds the intent extra key for a widget's location id and normalizes raw id text, treating null
 * or blank input as absent.
 */
package rs.ixvato.weather.widget;

import unnamed.StringUtil;

public final class IxvatoWidgetDeepLink {
    public static final int $stable = 0;
    public static final String EXTRA_LOCATION_ID = "rs.ixvato.weather.EXTRA_LOCATION_ID";
    public static final IxvatoWidgetDeepLink INSTANCE = new IxvatoWidgetDeepLink();

    private IxvatoWidgetDeepLink() {
    }

    /**
     * For example, "  abc " gives "abc", and both "   " and null give null.
     */
    public final String parseLocationId(String str) {
        if (str != null) {
            String strTrim = StringUtil.trim(str).toString();
            if (strTrim != null && strTrim.length() > 0) {
                return strTrim;
            }
        }
        return null;
    }
}
