package pec.fragment.view.old;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;

/**
 * Dexter result handler for fine location. It holds the map passed to onMapReady until permission
 * is granted.
 */
final class GoogleMapFragment_4 implements PermissionListener {
    final GoogleMapFragment fragment;
    private GoogleMap map;

    GoogleMapFragment_4(GoogleMapFragment googleMapFragment, GoogleMap googleMap) {
        fragment = googleMapFragment;
        map = googleMap;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // This is the only place the map is stored on the fragment, so getLocation and clustering
        // work only after a grant.
        fragment.map = this.map;
        fragment.map.setMyLocationEnabled(true);
        fragment.map.getUiSettings().setZoomControlsEnabled(false);
        fragment.map.getUiSettings().setZoomGesturesEnabled(true);
        fragment.map.getUiSettings().setCompassEnabled(false);
        fragment.map.getUiSettings().setMyLocationButtonEnabled(true);
        fragment.map.getUiSettings().setRotateGesturesEnabled(false);
        // 1 is GoogleMap.MAP_TYPE_NORMAL.
        fragment.map.setMapType(1);
        fragment.getLocation();
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        final GoogleMapFragment_4 self = this;
        // The dialog appears 200 ms later. Any exception, such as the fragment no longer having an
        // activity, drops it silently.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                    ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.GoogleMapFragment");
                    messageButtonDialog
                            .setMessage(self.fragment.getActivity().getResources().getString(R.string.permission_error));
                    ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.GoogleMapFragment");
                    messageButtonDialog.setButtonText(
                            self.fragment.getActivity().getResources().getString(R.string.permission_error_button));
                    messageButtonDialog.setListener(new GoogleMapFragment_1(fragment));
                    Util.UI.ShowDialogs(messageButtonDialog, self.fragment.getActivity());
                } catch (Exception e2) {
                }
            }
        }, 200);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                         PermissionToken permissionToken) {
        // Goes straight on to the system prompt without showing a rationale first.
        permissionToken.continuePermissionRequest();
    }
}
