/*
 * The phone's geocoder: a Robolectric shadow of android.location.Geocoder that answers every
 * reverse lookup with the address the phone was given (its `address` step), on any Geocoder the app
 * creates. ShadowGeocoder keeps its answer per instance, which the app's fresh Geocoder never has.
 */
package device;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class PhoneGeocoder {
    private static final List<Address> addresses = new ArrayList<>();

    public static void setAddress(Address address) {
        addresses.clear();
        addresses.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Resetter
    public static void reset() {
        addresses.clear();
    }
}
