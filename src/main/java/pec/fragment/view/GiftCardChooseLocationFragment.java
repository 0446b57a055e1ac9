/*
 * Shows a map on which the user pans to a point and confirms it, reporting the map's centre to an
 * OnLocationSelectedInterface listener, or null on dismiss. onViewCreated builds a GoogleApiClient
 * for location services and starts a settings check. Once connected, onConnected attaches a
 * SupportMapFragment and asks for a single location fix. onMapReady and onLocationChanged both
 * move the camera, either to the fix at DEFAULT_MAP_ZOOM or, with no fix, to the box set by the
 * DEFAULT_IRAN_* fields. Permission checks go through PermissionUtils, and
 * onRequestPermissionsResult retries or falls back to that box.
 */
package pec.fragment.view;

import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.PermissionUtils;
import pec.fragment.interfaces.OnLocationSelectedInterface;
import pec.fragment.ref.BaseFragment;

public class GiftCardChooseLocationFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks,
        LocationListener
        , GoogleMap.OnCameraMoveListener, ResultCallback<LocationSettingsResult> {

    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    public static final float DEFAULT_MAP_ZOOM = 14.5f;
    /**
     * Corners of the fallback box: latitude 26 to 40 and longitude 44 to 63, with the southwest
     * corner first, as LatLngBounds expects.
     */
    public static double DEFAULT_IRAN_LAT_START = 26, DEFAULT_IRAN_LONG_START = 44, DEFAULT_IRAN_LAT_END = 40, DEFAULT_IRAN_LONG_END = 63;
    private AppCompatImageView myLocationButton;

    /**
     * The address travels in the arguments, which onViewCreated reads directly, so the fragment
     * should be created through this method. The listener is kept in a field.
     */
    public static GiftCardChooseLocationFragment newInstance(OnLocationSelectedInterface listener, String address) {

        GiftCardChooseLocationFragment giftCardChooseLocationFragment = new GiftCardChooseLocationFragment();

        Bundle args = new Bundle();
        args.putString("address", address);
        giftCardChooseLocationFragment.setArguments(args);

        giftCardChooseLocationFragment.listener = listener;
        return giftCardChooseLocationFragment;
    }

    GoogleMap map;
    private LatLng currentLatLng;
    OnLocationSelectedInterface listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_card_choose_location, container, false);
    }

    private View dismissButton;
    private View submitButton;
    private TextViewPersian addressView;
    private ImageView helpButton;
    private ImageView closeButton;
    private TextViewPersian titleView;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myLocationButton = (AppCompatImageView) view.findViewById(R.id.myLocation);
        myLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToCurrentLocation();
            }
        });

        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        helpButton = (ImageView) view.findViewById(R.id.imgHelp);
        helpButton.setVisibility(View.GONE);

        titleView = (TextViewPersian) view.findViewById(R.id.txtTitle);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("افزودن موقعیت مکانی");

        addressView = (TextViewPersian) view.findViewById(R.id.tvAddress);
        // Shows the address text passed to newInstance above the map.
        addressView.setText(getArguments().getString("address"));

        dismissButton = view.findViewById(R.id.dismiss);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null location tells the listener that the user left without choosing a point.
                if (listener != null) {
                    listener.onLocationSelected(null);
                }
                finish();
            }
        });

        submitButton = view.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing until the map is ready. The reported point is the camera
                // target, meaning the centre of the visible map rather than the device fix.
                if (map == null) {
                    return;
                }
                if (listener != null) {
                    listener.onLocationSelected(map.getCameraPosition().target);
                }
                finish();
            }
        });

        // enableAutoManage ties the client to the hosting activity; onStop releases that link
        // again with stopAutoManage.
        apiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
        createLocationRequest();
        buildLocationSettingsRequest();
        // The settings result is delivered to onResult on this fragment.
        checkLocationSettings();
    }

    protected void createLocationRequest() {
        locationRequest = LocationRequest.create();
        // Only one fix is wanted: the request ends after the first update, which places the camera
        // once.
        locationRequest.setNumUpdates(1);
    }

    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    protected void checkLocationSettings() {
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        apiClient,
                        locationSettingsRequest
                );
        result.setResultCallback(this);
    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix so later camera moves and onMapReady can use it, then centres the map on
        // it.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        moveToCurrentLocation();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {


        // Looking the map up by tag reuses one already attached when onConnected runs again after
        // a reconnect, so a second map is not added.
        FragmentManager fragmentManager = getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag("mapFragment");
        if (mapFragment == null) {

            mapFragment = new SupportMapFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.flMap, mapFragment, "mapFragment");
            fragmentTransaction.commit();
            // Runs the add at once, so the map fragment is attached before getMapAsync is called
            // on it.
            fragmentManager.executePendingTransactions();

        }
        mapFragment.getMapAsync(this);

        // Location is requested only after connecting, since the fused provider needs a connected
        // client.
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        // Map toolbar is off. enableMyLocation then shows the location layer but hides the
        // built-in button, because the myLocation view above does that job.
        map.setOnCameraMoveListener(this);
        map.getUiSettings().setMapToolbarEnabled(false);
        enableMyLocation();

        // If the location fix arrived before the map was ready, the camera goes straight to it;
        // otherwise it shows the fallback box.
        if (currentLatLng == null) {
            showIranBounds();
        } else {
            moveToCurrentLocation();
        }

    }

    private void enableMyLocation() {
        if (map != null) {
            // Asks for permission when it is missing. Once granted, onRequestPermissionsResult
            // calls back into this method.
            if (!PermissionUtils.hasLocationPermission(this)) {
                PermissionUtils.getLocationPermission(this);
            } else {
                if (PermissionUtils.hasLocationPermission(this)) {
                    map.setMyLocationEnabled(true);
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                }
            }
        }
    }

    private void requestLocationUpdates() {
        if (!PermissionUtils.hasLocationPermission(this)) {
            PermissionUtils.getLocationPermission(this);
        } else {
            // If the client is not yet connected, nothing is sent here; onConnected calls this
            // method again once the connection is made.
            if (apiClient.isConnected()) {
                if (PermissionUtils.hasLocationPermission(this)) {
                    // when use have optional or direct location permission then ...
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                }
            }
        }
    }

    /**
     * Permission comes first. After that, a known fix zooms to DEFAULT_MAP_ZOOM (14.5), and with
     * no fix it falls back to the box.
     */
    final void moveToCurrentLocation() {

        if (!PermissionUtils.hasLocationPermission(this)) {
            PermissionUtils.getLocationPermission(this);
        } else {

            if (map == null) {
                // onMapReady moves the camera once the map is ready.
            } else if (currentLatLng != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, DEFAULT_MAP_ZOOM);
                map.animateCamera(cameraUpdate);
            } else {
                showIranBounds();
            }

        }

    }

    private void showIranBounds() {
        LatLngBounds iranBounds = new LatLngBounds(new LatLng(
                DEFAULT_IRAN_LAT_START,
                DEFAULT_IRAN_LONG_START
        ), new LatLng(
                DEFAULT_IRAN_LAT_END,
                DEFAULT_IRAN_LONG_END
        ));
        // Padding 0 fits the box edge to edge within the map view.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(iranBounds, 0);
        map.animateCamera(cameraUpdate);
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // requestCode is not inspected; the permission state is re-read instead. When granted, the
        // location layer and a fix are requested; when refused, the map shows the fallback box.
        if (PermissionUtils.hasLocationPermission(this)) {
            enableMyLocation();
            requestLocationUpdates();
        } else {
            showIranBounds();
        }

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates can only be removed through a connected client, hence the check.
        if (apiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects each time the fragment starts, pairing with the disconnect in onStop.
        apiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the automatic management set up in onViewCreated before disconnecting.
        apiClient.stopAutoManage(getActivity());
        apiClient.disconnect();
    }
}
