/*
 * Shows a Google map that centres on and marks the device's position and clusters stored geo
 * points, refreshing both when the fragment resumes and whenever connectivity changes. onResume
 * registers a connectivity receiver, requests the map asynchronously and, if mobile or Wi-Fi is
 * connected, runs getLocation; onPause unregisters the receiver and stops location updates.
 * onMapReady sends the map through a fine-location permission check before it is stored in map,
 * which getLocation and addClusterItems both depend on. getLocation installs the my-location
 * listener that moves the user marker, then loads every stored GeoPoint into a fresh
 * ClusterManager whose item clicks open a dialog.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.Points;
import pec.database.Dao;
import pec.database.model.GeoPoint;

public class GoogleMapFragment extends SupportMapFragment implements LocationListener, OnMapReadyCallback {
    /**
     * Null until the ready map is stored after the permission check; getLocation uses it inside a
     * try, so a call before then throws, logs and returns without loading any clusters.
     */
    GoogleMap map;
    /**
     * Null before the first position fix, which is how the my-location listener knows to animate
     * the camera only once.
     */
    Marker locationMarker;
    private BroadcastReceiver connectivityReceiver;
    /**
     * Kept so the next addClusterItems can clear the previous manager's markers before replacing
     * it.
     */
    private ClusterManager<Points> clusterManager;

    public static GoogleMapFragment newInstance() {
        GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GoogleMapFragment fragment = this;
        connectivityReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Registering for the connectivity action delivers the current sticky state at
                // once; skipping it avoids repeating the setUpMap and getLocation that onResume
                // has just run.
                if (isInitialStickyBroadcast()) {
                    return;
                } else {

                    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        fragment.setUpMap();
                        if (isNetworkOnline())
                            fragment.getLocation();
                    }
                }
            }
        };
    }

    /**
     * Checks network type 0 (mobile), then 1 (Wi-Fi), and reports true if either is CONNECTED; any
     * exception, such as from a null activity, yields false.
     */
    public boolean isNetworkOnline() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(0);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(1);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return status;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void setUpMap() {
        // Each call requests the map again, and onMapReady then repeats the permission check, so
        // every resume and connectivity change runs it anew.
        getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Paired with unregisterReceiver in onPause, so the receiver listens only while the
        // fragment is resumed.
        getActivity().registerReceiver(this.connectivityReceiver, intentFilter);
        setUpMap();
        if (isNetworkOnline())
            this.getLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(this.connectivityReceiver);
        LocationManager locationManager = (LocationManager)
                getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(this);

    }

    public void getLocation() {

        try {
            LocationManager locationManager = (LocationManager)
                    getActivity().getSystemService(Context.LOCATION_SERVICE);

            locationManager.getLastKnownLocation((locationManager.getBestProvider(new Criteria(), true)));

            final GoogleMapFragment fragment = this;
            // The map's own my-location callback, not onLocationChanged, drives the marker: the
            // first fix animates to zoom 10, and later fixes remove the old marker before adding
            // the new one, so at most one user marker exists.
            map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {

                @Override
                public void onMyLocationChange(Location arg0) {
                    if (fragment.locationMarker != null)
                        fragment.locationMarker.remove();
                    else
                        fragment.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(arg0.getLatitude(), arg0.getLongitude()), 10.0f));

                    fragment.locationMarker = fragment.map.addMarker(new MarkerOptions().position(new LatLng(arg0.getLatitude(), arg0.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.my_marker)).title("موقعیت فعلی شما"));

                }
            });
            // Asks both the GPS and network providers for updates at most every 120000 ms (two
            // minutes) or after 10 metres, delivered to this fragment's LocationListener methods.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 120000, 10, this);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 120000, 10, this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Reached only if the location setup above did not throw; an empty table skips
            // addClusterItems, so any clusters already shown stay.
            ArrayList<GeoPoint> points = Dao.getInstance().GeoPoints.getAll();
            if (points.size() > 0)
                addClusterItems(points);
        } catch (Exception e) {
        }


    }

    private void addClusterItems(ArrayList<GeoPoint> points) {
        final ClusterManager<Points> mClusterManager;
        final GoogleMapFragment fragment = this;

        // Clearing and reclustering the old manager removes its markers from the map before a new
        // manager takes over the map's listeners.
        if (clusterManager != null) {
            clusterManager.clearItems();
            clusterManager.cluster();
        }
        mClusterManager = new ClusterManager<Points>(getActivity(), map);
        clusterManager = mClusterManager;
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<Points>() {


            @Override
            public boolean onClusterItemClick(Points item) {

                Points points = item;


                // Dialog text is the title, then the guild name looked up by mGuild, then the
                // group name looked up by mGroup within that guild, each on its own line.
                DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getActivity(), points.mTitle + "\n" + "صنف:" + Dao.getInstance().Guild.get(points.mGuild) + "\n" + "دسته:" + Dao.getInstance().StoreGroup.getGroupName(points.mGroup, points.mGuild));

                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        // The map forwards camera-idle and marker-click events to the manager, which reclusters on
        // idle and routes item clicks to the listener above.
        map.setOnCameraIdleListener(mClusterManager);
        map.setOnMarkerClickListener(mClusterManager);

        for (int i = 0; i < points.size(); i++) {
            Points p = new Points(Double.valueOf(points.get(i).latitude).doubleValue(), Double.valueOf(points.get(i).longitude).doubleValue(), points.get(i).title, points.get(i).guild, points.get(i).group);
            mClusterManager.addItem(p);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocationManager locationManager = (LocationManager)
                getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Called from getMapAsync after each setUpMap; a null map is ignored.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // GoogleMapFragment_4 handles the permission result. It stores and configures googleMap
        // only when permission is granted.
        if(googleMap!=null)
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new GoogleMapFragment_4(this, googleMap)).check();
    }
}
