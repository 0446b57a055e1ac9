package o;

import android.location.Location;

/**
 * The last known location of the device, kept for the Raad screens.
 */
public class LocationStore {
    public static class Current {
        public static Location lastLocation;
    }
}
