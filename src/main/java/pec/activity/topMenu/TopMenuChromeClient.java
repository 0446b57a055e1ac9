/*
 * Handles two browser requests from the top-menu WebView for TopMenuPresenter. A page's file-input
 * request stores its callback on the presenter and starts a chooser activity with request code
 * 100. A geolocation prompt starts a Dexter coarse-location request, and
 * LocationPermissionListener passes the answer back to the WebView.
 */
package pec.activity.topMenu;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;

import pec.core.tools.Logger;

final class TopMenuChromeClient extends WebChromeClient {
    final TopMenuPresenter presenter;

    TopMenuChromeClient(TopMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {

        Logger.i("Log", "onShowFileChooser: ");
        // Double check that we don't have any existing callbacks

        if (presenter.filePathCallback != null) {
            // Answering the pending callback with null cancels that earlier request, so it is not
            // left open when the new callback replaces it.
            presenter.filePathCallback.onReceiveValue(null);
            presenter.filePathCallback = null;
        }

        presenter.filePathCallback = filePathCallback;

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // createIntent builds the chooser intent from the page's accepted types and options.
            intent = fileChooserParams.createIntent();
            try {
                // 100: file chooser request code
                presenter.activityView.startActivityWithResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                // With no activity able to handle the intent, the stored callback is dropped and
                // false tells WebView that no chooser was shown.
                presenter.filePathCallback = null;
                Toast.makeText(presenter.context, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }

        }
        return true;

    }


    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // presenter.context must be an Activity, or this cast throws.
        Dexter.withActivity((Activity) presenter.context)
                .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new LocationPermissionListener(this, callback, origin))
                .check();
    }


}
