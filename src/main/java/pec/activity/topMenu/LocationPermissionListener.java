/*
 * Connects a Dexter single-permission request to a WebView geolocation prompt. A grant or a denial
 * is passed to the stored GeolocationPermissions callback for the stored origin, and a denial also
 * posts a PermissionDeniedRunnable 200 ms later.
 */
package pec.activity.topMenu;

import android.os.Handler;
import android.webkit.GeolocationPermissions;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

final class LocationPermissionListener implements PermissionListener {

    private String origin;
    private GeolocationPermissions.Callback callback;
    final TopMenuChromeClient chromeClient;

    LocationPermissionListener(TopMenuChromeClient chromeClient, GeolocationPermissions.Callback callback, String origin) {
        this.chromeClient = chromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // The last argument false means WebView does not remember this decision, so the origin is
        // asked again on its next geolocation request.
        callback.invoke(origin, true, false);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        callback.invoke(origin, false, false);
        new Handler().postDelayed(new PermissionDeniedRunnable(this), 200);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the request shows the system permission dialog directly, without a rationale
        // screen first.
        permissionToken.continuePermissionRequest();
    }
}
