/*
 * Headless fragment. When it is created with fine location permission granted, it subscribes to
 * passive location updates, writes each fix into LocationStore.Current.lastLocation, and
 * unsubscribes when it is destroyed.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that keeps LocationStore.Current.lastLocation up to date while it is added.
 */
public class LocationRequestFragment extends Fragment implements LocationListener {
    private LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the permission no manager is kept and no updates arrive, so lastLocation keeps
        // its previous value.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            // The passive provider only receives fixes that other requests produce. 60000 ms and
            // 100 m are the minimum time and distance between updates.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 60000, 100, this);
        }
    }

    @Override
    public void onDestroy() {
        // Null when permission was missing at creation, so there is nothing to remove.
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationStore.Current.lastLocation = location;
    }
}
