/*
 * Lets a WebView pick files and answer geolocation prompts by driving Android activities and
 * runtime permissions from its WebChromeClient callbacks. Both chooser paths store the page's
 * ValueCallback through FileChooserResultHandler's static accessors before starting a chooser
 * activity with request code 100, so the activity result can later be routed back to that stored
 * callback. The array-callback path first cancels any callback still pending, so at most one such
 * callback is stored through the handler at a time. The geolocation path asks for coarse location
 * through Dexter and only answers WebView from the permission listener, which runs after the
 * prompt method has returned. Each method walks its steps by switching on a value derived from a
 * state string, with each case doing one action and picking the next state.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Receives WebView chrome events and forwards them to the host, which owns the activity, context
 * and stored upload callbacks that this class reads and writes only through
 * FileChooserResultHandler's static methods.
 */
class FileChooserChromeClient extends WebChromeClient {

    /**
     * Shared with every anonymous listener and Runnable created below, so their delayed work still
     * reaches the same host that was passed to the constructor.
     */
    final FileChooserResultHandler host;

    FileChooserChromeClient(FileChooserResultHandler host) {
        this.host = host;
    }

    // Control flow in this class is driven by the hash of a state string.
    public void launchFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        // Starts out null and is only assigned inside the ACTION_GET_CONTENT case, so the cases
        // that call setType or addCategory depend on that case having run first, or they would
        // throw NullPointerException.
        Intent fileIntent = null;
        String state = "\u06e4\u06da\u06e2\u06d9\u06e5\u06da\u06db\u06d6\u06d8\u06d7\u06d6\u06d9\u06eb\u06eb\u06d7\u06db\u06da\u06e2\u06eb\u06d6\u06df\u06d7\u06da\u06df\u06e7\u06e5\u06dc\u06d8\u06d7\u06e2\u06e8\u06dc\u06e8\u06d8\u06e1\u06e4\u06e6\u06d8\u06e2\u06e5\u06d9\u06e0\u06da\u06d8\u06d8";
        while (true) {
            // The case key is the state string's hashCode XORed with fixed constants, so editing
            // any state literal or any of these constants changes which case matches; each case
            // sets the next state and uses continue to re-enter the switch.
            switch (state.hashCode() ^ 0x3ab ^ 0x221 ^ 0x3aa ^ 0xf2f3dd7c) {
                case -1984430045:
                    state = "\u06db\u06d6\u06dc\u06d8\u06e5\u06d6\u06eb\u06d9\u06e2\u06da\u06e8\u06df\u06d6\u06eb\u06dc\u06d8\u06dc\u06eb\u06e4\u06d8\u06ec\u06e0\u06da\u06d7\u06d8\u06d8\u06e0\u06eb\u06d9\u06dc\u06e6\u06e6";
                    continue;
                case -1754045016:
                    // Wraps the GET_CONTENT intent in a system chooser titled "File Chooser" and
                    // launches it for result with request code 100 on the object returned by
                    // getClient, so the answer arrives later as an activity result rather than as
                    // a value returned here.
                    FileChooserResultHandler.getClient(host).startActivityForResult(Intent.createChooser(fileIntent, "File Chooser"), 100);
                    state = "\u06e7\u06e8\u06dc\u06d8\u06e5\u06ec\u06e1\u06d8\u06e5\u06dc\u06e7\u06d8\u06d9\u06eb\u06db\u06d7\u06e1\u06dc\u06d8\u06df\u06e8\u06e4\u06d8\u06da\u06d8\u06d8\u06da\u06e4\u06e7\u06e0\u06e6\u06eb\u06dc\u06df\u06e1\u06d8\u06eb\u06da\u06db\u06e7\u06e4\u06d9\u06e4\u06e4\u06d6\u06d8\u06e0\u06df\u06e2\u06d8\u06e7\u06e0\u06d8\u06e8\u06e5";
                    continue;
                case -842357090:
                    // Only exit from the loop; control returns to WebView right after the chooser
                    // launch and before the user has picked anything.
                    return;
                case -628586078: {
                    // Restricts the picker to image MIME types whatever acceptType the page sent.
                    fileIntent.setType("image/*");
                    state = "\u06d7\u06da\u06d6\u06db\u06e6\u06e1\u06eb\u06e8\u06e1\u06e2\u06eb\u06e7\u06d8\u06e2\u06d7\u06d7\u06d9\u06e6\u06e5\u06eb\u06da\u06e8\u06d7\u06d9\u06d7\u06e5\u06eb\u06db\u06dc";
                    continue;
                }
                case -319092462:
                    // GET_CONTENT lets the user choose existing content; it is built fresh on each
                    // call, so settings from an earlier launch never carry over.
                    fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    state = "\u06db\u06dc\u06e7\u06d8\u06e8\u06e7\u06eb\u06df\u06e8\u06dc\u06db\u06dc\u06e8\u06e7\u06dc\u06d8\u06da\u06df\u06e0\u06e1\u06e7\u06d8\u06e7\u06e5\u06db\u06db\u06db\u06e1\u06d9\u06d8\u06e5\u06e5\u06eb\u06d8\u06ec\u06ec";
                    continue;
                case 1148924949:
                    // Stores the single-Uri callback before the chooser is launched, so it is
                    // already there when the activity result comes back for the picked file.
                    FileChooserResultHandler.setUploadMessage(host, callback);
                    state = "\u06e6\u06d9\u06e1\u06d8\u06e6\u06e6\u06d9\u06d8\u06e2\u06d8\u06d8\u06d7\u06d8\u06e8\u06d6\u06e4\u06e0\u06d6\u06ec\u06e7\u06e1\u06eb\u06ec\u06e1\u06da\u06e4\u06e4\u06e4\u06dc\u06ec\u06eb\u06d8\u06e2\u06d6\u06d7\u06d8\u06df\u06e7\u06eb\u06e7\u06e6\u06d8\u06d7\u06d7\u06e6\u06d8\u06e0\u06eb\u06d6\u06e5\u06ec\u06e1\u06d8\u06e5\u06da\u06dc\u06df\u06eb\u06e8";
                    continue;
                case 1187328291:
                    state = "\u06d9\u06da\u06e6\u06d8\u06d7\u06d9\u06da\u06d6\u06e4\u06ec\u06e8\u06e7\u06df\u06e5\u06e6\u06e5\u06eb\u06db\u06e6\u06d8\u06e1\u06df\u06e7\u06d9\u06e5\u06ec\u06e5\u06dc\u06e7\u06df\u06e7\u06d9\u06e2\u06dc\u06d7\u06e0\u06e1\u06ec\u06ec\u06e0\u06e1\u06e5\u06dc\u06e6\u06d8";
                    continue;
                case 1435030861:
                    state = "\u06e8\u06d8\u06e8\u06dc\u06d9\u06e6\u06d8\u06d8\u06e8\u06d8\u06d8\u06d6\u06e6\u06e2\u06e5\u06e7\u06d7\u06e7\u06d8\u06d8\u06e5\u06e0\u06da\u06e1\u06e1\u06e1\u06d8\u06eb\u06d9\u06e8\u06d8\u06e5\u06e7\u06e6\u06d8\u06d7\u06e0\u06d9\u06e1\u06e0\u06e4\u06ec\u06d9\u06e0\u06da\u06d6";
                    continue;
                case 1649213440: {
                    // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream,
                    // which the stored callback needs in order to read the picked file.
                    fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    state = "\u06d6\u06eb\u06e0\u06e1\u06db\u06eb\u06e4\u06d8\u06d8\u06e0\u06d8\u06d9\u06e5\u06db\u06df\u06df\u06dc\u06d8\u06e0\u06e8\u06e0\u06db\u06e1\u06e6\u06db\u06d8\u06ec\u06e2\u06e7\u06e5\u06d8\u06d8\u06e0\u06eb\u06e6\u06eb\u06e6\u06d8\u06e8\u06d7\u06d6\u06d8\u06dc\u06e2\u06e5";
                    continue;
                }
                case 1888848708:
                    state = "\u06e8\u06dc\u06db\u06e7\u06e4\u06e5\u06d8\u06d9\u06db\u06ec\u06e1\u06e1\u06e4\u06d6\u06ec\u06e1\u06e5\u06e7\u06db\u06e1\u06da\u06dc\u06e8\u06d7\u06d8\u06d8\u06d9\u06e0\u06eb\u06d7\u06db\u06e8\u06d8\u06e7\u06ec\u06d7\u06da\u06e6\u06e2";
                    continue;
                // An unmatched key leaves state unchanged and re-enters the switch with the same
                // string.
                default:
                    continue;
            }
        }
    }

    /**
     * Called by WebView when a page asks for location; the answer is given later through
     * callback.invoke from the Dexter listener, not by this method's return.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String state = "\u06d8\u06d7\u06db\u06ec\u06e2\u06d9\u06e0\u06dc\u06d9\u06da\u06e4\u06ec\u06dc\u06d7\u06df\u06e0\u06e2\u06d8\u06dc\u06db\u06dc\u06d8\u06db\u06ec\u06d9\u06d7\u06e0\u06d8\u06db\u06e6\u06e1\u06d8\u06e7\u06d9\u06e5\u06d9\u06e0\u06d6\u06d7\u06e6\u06e0\u06ec\u06ec\u06d7\u06e5\u06eb\u06e2\u06db\u06d9";
        while (true) {
            // Same hash-and-XOR dispatch as above but with its own constants; each of the three
            // listener methods below also uses its own set.
            switch (state.hashCode() ^ 0x233 ^ 0x304 ^ 0x390 ^ 0x611d5f40) {
                case -1894550625:
                    state = "\u06eb\u06e0\u06e5\u06e1\u06e7\u06d6\u06e2\u06e2\u06d8\u06ec\u06d8\u06d6\u06d8\u06df\u06e7\u06e6\u06d8\u06e7\u06e8\u06df\u06dc\u06db\u06e6\u06d8\u06e5\u06d6\u06e1\u06e5\u06e8\u06e5\u06e1\u06ec\u06d6\u06e5\u06d9\u06e1\u06d7\u06d6\u06e8\u06d8";
                    continue;
                case -1661477359:
                    state = "\u06da\u06e0\u06df\u06e5\u06d7\u06d6\u06d8\u06e1\u06e2\u06e5\u06d8\u06d6\u06e0\u06e8\u06d8\u06ec\u06e0\u06e1\u06d8\u06dc\u06e8\u06db\u06d9\u06da\u06e1\u06e4\u06df\u06e7\u06e5\u06e2\u06df\u06d8\u06e2\u06d8\u06e0\u06df\u06e6\u06e0\u06dc\u06dc";
                    continue;
                case -543474853:
                    return;
                case -260140811:
                    // The host context is cast to Activity for Dexter, so a host whose context is
                    // not an Activity throws ClassCastException here; check() only starts the
                    // request, and the listener is called once the user or system answers.
                    Dexter.withActivity((Activity) FileChooserResultHandler.getContext(host))
                            .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    String state = "\u06e7\u06d9\u06da\u06d9\u06e6\u06d6\u06dc\u06e0\u06d8\u06e5\u06e4\u06e1\u06d6\u06eb\u06d8\u06e1\u06e6\u06d8\u06df\u06e8\u06e5\u06e8\u06e5\u06e2\u06d9\u06d8\u06db\u06d9\u06da\u06d9\u06e2\u06db\u06e8\u06df\u06df\u06d8";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x3bf ^ 0x13a ^ 0x37c ^ 0x83af9110) {
                                            case -1804190183:
                                                state = "\u06e5\u06d8\u06e6\u06d8\u06e0\u06da\u06eb\u06d7\u06d8\u06e6\u06db\u06ec\u06d7\u06e2\u06db\u06e5\u06d8\u06d6\u06dc\u06e4\u06e7\u06eb\u06e8\u06d8\u06e2\u06e0\u06e2\u06ec\u06d8\u06e6\u06d8\u06db\u06df\u06e4\u06da\u06e4\u06db\u06dc\u06dc\u06d8\u06eb\u06da\u06e6\u06d8\u06ec\u06da\u06db";
                                                continue;
                                            case -1541390066:
                                                return;
                                            case -471414748:
                                                state = "\u06d7\u06e2\u06e0\u06d6\u06db\u06d8\u06d8\u06da\u06dc\u06da\u06d9\u06e6\u06d6\u06eb\u06dc\u06db\u06df\u06db\u06ec\u06e8\u06df\u06e2\u06e1\u06e5\u06d7\u06e6\u06e0\u06dc\u06e6\u06d8\u06da\u06e5\u06e7\u06e6\u06dc\u06e6\u06d8\u06db\u06eb\u06e5\u06dc\u06dc\u06e0\u06d9\u06e2\u06d9\u06d9\u06dc\u06d8\u06e4\u06e1\u06e0\u06d8\u06e5\u06e7";
                                                continue;
                                            case 2099364807:
                                                // Grants location to this origin with retain set to
                                                // false, so WebView does not remember the grant and
                                                // may prompt again the next time the page asks.
                                                callback.invoke(origin, true, false);
                                                state = "\u06da\u06db\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06e8\u06e8\u06d7\u06e5\u06da\u06d6\u06db\u06e1\u06e0\u06e7\u06d8\u06e6\u06e6\u06df\u06eb\u06d9\u06db\u06e8\u06d8\u06ec\u06e2\u06df\u06dc\u06d8\u06e6\u06d8\u06db\u06e5\u06d9\u06df\u06e4\u06d9\u06e7\u06e8\u06e8\u06d8\u06d8\u06e2\u06e8\u06d8\u06e8\u06e7\u06d9\u06e1\u06da\u06db\u06d9\u06e2\u06db\u06dc\u06d9";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    String state = "\u06db\u06db\u06e6\u06db\u06eb\u06dc\u06d8\u06d9\u06df\u06d6\u06d8\u06df\u06d6\u06e6\u06d8\u06d8\u06e6\u06e2\u06d8\u06e6\u06d9\u06d9\u06e5\u06dc\u06e0\u06df\u06e8\u06eb\u06e4\u06e6\u06d8\u06d8\u06da\u06e7";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x384 ^ 0x211 ^ 0x3af ^ 0x3923f1cc) {
                                            case -655023338:
                                                return;
                                            case -417393594: {
                                                // The no-argument Handler binds to the looper of the
                                                // thread running this callback, and the 200 ms delay
                                                // pushes the denial handling past the current
                                                // callback instead of running it inside Dexter's
                                                // listener.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // Any exception thrown by the host's denial handling
                                                            // is caught and dropped, so a failure there cannot
                                                            // escape from the posted Runnable.
                                                            FileChooserResultHandler.handleLocationDenied(host);
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }, 200L);
                                                state = "\u06e0\u06d9\u06e2\u06e5\u06e5\u06da\u06eb\u06e8\u06d6\u06e7\u06e7\u06e6\u06e5\u06db\u06e2\u06ec\u06e8\u06d6\u06e5\u06d9\u06e6\u06d8\u06d9\u06db\u06df\u06da\u06d6\u06e5\u06db\u06eb\u06ec\u06e8\u06d9\u06ec\u06d7\u06da\u06d6\u06e8\u06db\u06d6\u06e4\u06e1\u06e1\u06d8\u06d6\u06eb\u06eb\u06d7\u06da\u06db\u06d7\u06e2\u06e7\u06e0\u06ec\u06e5";
                                                continue;
                                            }
                                            case 751228113:
                                                state = "\u06eb\u06eb\u06e8\u06d8\u06df\u06e1\u06e1\u06eb\u06d8\u06eb\u06e5\u06e4\u06dc\u06d8\u06e4\u06e6\u06db\u06d9\u06d6\u06dc\u06e1\u06e6\u06e7\u06db\u06e0\u06dc\u06d6\u06e7\u06d8\u06df\u06e7\u06e1";
                                                continue;
                                            case 1856626785:
                                                state = "\u06e7\u06e1\u06dc\u06da\u06ec\u06ec\u06e7\u06e7\u06db\u06e1\u06da\u06dc\u06d7\u06d6\u06dc\u06eb\u06e8\u06e6\u06d8\u06e8\u06d7\u06e4\u06ec\u06e4\u06e7\u06d8\u06d7\u06d6\u06da\u06e1\u06e7\u06e5\u06e6\u06dc\u06e7\u06eb\u06d7\u06d8\u06d6\u06e6\u06d8\u06e0\u06d8\u06df";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    String state = "\u06d9\u06d9\u06d7\u06e2\u06db\u06d7\u06eb\u06e4\u06e1\u06d8\u06da\u06e0\u06ec\u06e8\u06e6\u06e8\u06e6\u06d8\u06d6\u06dc\u06da\u06e1\u06d8\u06d6\u06e7\u06e7\u06ec\u06db\u06d8\u06da\u06d7\u06dc\u06e5\u06db\u06e5\u06d8\u06e4\u06d8\u06e1\u06db\u06e5\u06e1\u06d8\u06e0\u06e6\u06e2\u06d9\u06da\u06dc\u06e2\u06db\u06d8\u06d8";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x18f ^ 0x2a3 ^ 0x9f ^ 0x5f96526e) {
                                            case -1835286318:
                                                state = "\u06d9\u06e2\u06e1\u06d8\u06e2\u06d6\u06d8\u06ec\u06e1\u06e6\u06d8\u06e4\u06d8\u06e4\u06df\u06dc\u06e6\u06d6\u06d9\u06e0\u06d6\u06ec\u06e6\u06d7\u06d8\u06d7\u06df\u06d6\u06d8\u06df\u06ec\u06eb\u06eb\u06d6\u06e1\u06d8\u06e4\u06e0\u06dc\u06e5\u06dc\u06eb\u06d9\u06df\u06dc\u06d8\u06e0\u06e8\u06e4\u06e1\u06d6\u06d7\u06d8\u06d8\u06db\u06dc\u06e7\u06e4";
                                                continue;
                                            case -1708979163:
                                                state = "\u06d8\u06df\u06e6\u06d8\u06df\u06e2\u06e8\u06eb\u06e0\u06df\u06e2\u06eb\u06e2\u06d7\u06d8\u06d6\u06d8\u06e8\u06da\u06dc\u06d8\u06eb\u06e8\u06d8\u06d7\u06e2\u06e6\u06d8\u06d8\u06e1\u06e8\u06d8\u06e8\u06e0\u06db\u06dc\u06d8\u06d8\u06d9\u06da\u06ec\u06e8\u06e4\u06e2\u06e1\u06e6\u06e6\u06db\u06df\u06db\u06dc\u06d7\u06e8\u06d8\u06d7\u06d9\u06e6\u06e8\u06df\u06d8\u06d8";
                                                continue;
                                            case -201524403:
                                                return;
                                            case 411787044:
                                                // Skips showing an explanation and tells Dexter to
                                                // go ahead with the system permission dialog, whose
                                                // result then reaches onPermissionGranted or
                                                // onPermissionDenied.
                                                token.continuePermissionRequest();
                                                state = "\u06d6\u06e7\u06e5\u06eb\u06e7\u06e5\u06e0\u06df\u06e8\u06d8\u06ec\u06da\u06dc\u06e4\u06e4\u06d6\u06d8\u06e0\u06d7\u06e8\u06d8\u06e4\u06db\u06df\u06d7\u06da\u06e5\u06dc\u06e7\u06da\u06e7\u06e0\u06e7\u06d8\u06e4\u06dc\u06d8\u06e8\u06e7\u06d7\u06e8\u06dc\u06e1\u06d8\u06da\u06df\u06e6\u06e4\u06db\u06e8\u06e5\u06e5\u06e7\u06d8";
                                                continue;
                                            case 713892476:
                                                state = "\u06db\u06e6\u06d6\u06d8\u06e1\u06e0\u06e6\u06e4\u06e6\u06db\u06dc\u06d6\u06d8\u06e1\u06d7\u06dc\u06e6\u06dc\u06d6\u06d6\u06d7\u06d8\u06d8\u06dc\u06e5\u06d8\u06e0\u06ec\u06e2\u06dc\u06e7\u06df\u06d8\u06d6\u06e7\u06e8\u06eb\u06d6\u06da\u06e6\u06d7\u06e6\u06d7\u06d8";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            }).check();
                    // Moves on right after the asynchronous request is started, so this method can
                    // return while the permission dialog is still on screen.
                    state = "\u06e6\u06d8\u06eb\u06e1\u06df\u06e8\u06e2\u06d6\u06e8\u06d7\u06e7\u06d6\u06db\u06e8\u06e8\u06d8\u06e0\u06ec\u06d6\u06d8\u06d7\u06ec\u06e8\u06d8\u06e4\u06e0\u06e1\u06d8\u06e7\u06dc\u06e6\u06d8\u06e4\u06da\u06df";
                    continue;
                case 179875485:
                    state = "\u06e6\u06d7\u06e0\u06eb\u06e0\u06e6\u06d8\u06e6\u06e0\u06ec\u06dc\u06df\u06d7\u06e1\u06df\u06e4\u06df\u06e1\u06da\u06e4\u06e4\u06d6\u06d8\u06e7\u06da\u06e1\u06d8\u06d7\u06d8\u06e8\u06d8\u06da\u06dc\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns true when a chooser activity was started, telling WebView the callback will be
     * answered later, and false when none could be started, after clearing the stored callback.
     */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
            WebChromeClient.FileChooserParams params) {
        String state = "\u06dc\u06d6\u06eb\u06eb\u06e8\u06e7\u06d8\u06d7\u06eb\u06d6\u06d8\u06e6\u06d8\u06e8\u06d8\u06db\u06d6\u06da\u06db\u06e4\u06e2\u06df\u06e0\u06dc\u06d6\u06da\u06e6\u06ec\u06dc\u06e0\u06e1\u06d6\u06d8\u06e6\u06d6\u06dc\u06d8\u06e8\u06d8\u06e5\u06e6\u06dc\u06d9\u06db";
        loop:
        while (true) {
            // A break in this switch leaves the dispatch loop's switch and falls through to the
            // code after it, which stores the callback, starts the chooser and returns; a continue
            // instead re-enters the switch with the current state.
            switch (state.hashCode() ^ 0xcf72f6b0) {
                case -190237384:
                    // a pending chooser callback is cancelled before a new one is stored
                    FileChooserResultHandler.getUploadMessageArray(host).onReceiveValue(null);
                    FileChooserResultHandler.setUploadMessageArray(host, null);
                    // After the pending callback has been cancelled and cleared, break goes on to
                    // store the new callback and launch the chooser.
                    break;
                case 86110309:
                    // Goes straight to storing the new callback and launching the chooser, without
                    // the cancel step.
                    break;
                case 472123267:
                    state = "\u06e5\u06dc\u06db\u06d6\u06e7\u06e4\u06eb\u06e7\u06e1\u06d8\u06e2\u06d8\u06e6\u06d8\u06e4\u06d8\u06e2\u06dc\u06dc\u06e6\u06d8\u06e4\u06db\u06e7\u06d7\u06da\u06e4\u06ec\u06e0\u06e1\u06d8\u06e4\u06e1\u06d8\u06d8\u06df\u06d9\u06e1\u06d9\u06d8\u06e4\u06e7\u06eb\u06ec\u06e0\u06df\u06e0\u06e1\u06d7\u06d8\u06d8\u06e7\u06e4\u06e1";
                    continue;
                case 542700006: {
                    // Nested dispatch whose only decision is whether a callback from an earlier
                    // chooser is still stored; it has its own state string and hash constant.
                    String checkState = "\u06e2\u06ec\u06d6\u06e0\u06e4\u06db\u06e7\u06ec\u06e5\u06ec\u06e2\u06e5\u06e2\u06e7\u06db\u06e7\u06e0\u06e7\u06d8\u06e4\u06e7\u06d6\u06d8\u06d9\u06e7\u06e0\u06d6\u06e0\u06d9\u06da\u06e6\u06db\u06d6\u06d9\u06e1\u06df\u06ec\u06e6\u06d8\u06e8\u06e2\u06dc";
                    while (true) {
                        switch (checkState.hashCode() ^ 0x927fd8e7) {
                            case -1293210261:
                                // Takes one of two next inner states depending on whether
                                // getUploadMessageArray returns a stored callback, so the branch
                                // taken depends on host state rather than on this call's
                                // arguments.
                                checkState = FileChooserResultHandler.getUploadMessageArray(host) != null
                                        ? "\u06dc\u06ec\u06d6\u06d8\u06e5\u06db\u06d9\u06d7\u06e2\u06d6\u06db\u06d6\u06d8\u06e2\u06d6\u06d8\u06d8\u06e0\u06e5\u06e5\u06d8\u06d6\u06da\u06da\u06ec\u06e8\u06e1\u06d6\u06d8\u06d8\u06d7\u06da\u06db\u06e0\u06eb\u06da\u06e4\u06db\u06eb\u06e0\u06e7\u06d6\u06d8\u06d6\u06d8\u06e7\u06d8\u06e8\u06e8\u06e6\u06d7\u06e7\u06d7\u06db\u06e8\u06e8\u06d8\u06d9\u06e5\u06e5\u06d8"
                                        : "\u06da\u06d6\u06ec\u06e2\u06e0\u06dc\u06db\u06e4\u06db\u06e2\u06e7\u06da\u06e4\u06e6\u06d8\u06da\u06e8\u06df\u06e6\u06d6\u06e1\u06d7\u06da\u06e1\u06e2\u06db\u06e8\u06d8\u06da\u06d9\u06df\u06d8\u06ec\u06d8\u06da\u06d9\u06e2\u06da\u06e2\u06e8\u06d8\u06e5\u06e6\u06d6\u06e5\u06e0\u06dc\u06dc\u06e5\u06dc\u06d8";
                                continue;
                            case -943389190:
                                state = "\u06e8\u06d6\u06e1\u06d8\u06e8\u06eb\u06e8\u06d8\u06e2\u06eb\u06e1\u06d8\u06d6\u06d9\u06e8\u06d8\u06e8\u06d8\u06da\u06e6\u06e8\u06eb\u06dc\u06d9\u06e7\u06e6\u06eb\u06e2\u06e1\u06e8\u06da\u06e7\u06ec\u06dc\u06d8\u06d6\u06d6\u06d8\u06d8\u06da\u06eb\u06d6\u06d8\u06e5\u06e4\u06dc\u06e2\u06da\u06db\u06e7\u06d6\u06df\u06e7\u06d9\u06e5";
                                // The labelled continue sets the outer state and restarts the
                                // outer switch directly, skipping the launch code after it until a
                                // break case is reached.
                                continue loop;
                            case -670187199:
                                state = "\u06e7\u06dc\u06e7\u06e0\u06d8\u06d8\u06e5\u06d8\u06e5\u06d8\u06dc\u06db\u06dc\u06da\u06df\u06ec\u06ec\u06e1\u06ec\u06dc\u06e6\u06d8\u06e6\u06e1\u06d8\u06d8\u06dc\u06eb\u06dc\u06d6\u06e8\u06e6\u06d8\u06da\u06e4\u06e7\u06ec\u06dc\u06eb\u06d7\u06df\u06e5\u06d8\u06e8\u06e7\u06dc\u06d8";
                                // Same labelled continue as above with a different next outer
                                // state, so the null check decides which outer case runs next.
                                continue loop;
                            case -505251111:
                                checkState = "\u06eb\u06d7\u06df\u06e4\u06e8\u06e7\u06e0\u06d7\u06e0\u06d6\u06db\u06e8\u06e6\u06e1\u06e6\u06e4\u06d9\u06eb\u06e4\u06e0\u06dc\u06e5\u06d8\u06e5\u06da\u06e7\u06d6\u06e5\u06db\u06e2\u06e1\u06e5\u06e4\u06df\u06d8\u06d6\u06d8\u06db\u06e1\u06e8\u06d8\u06e5\u06e8\u06e7";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // An unmatched key re-enters the outer switch with state unchanged.
                default:
                    continue;
            }
            // Stores the new callback before the launch so the activity result handler can find
            // it; it is cleared again below if no activity can handle the intent.
            FileChooserResultHandler.setUploadMessageArray(host, callback);
            // createIntent builds the picker intent from the input element's parameters, such as
            // its accepted types and multiple selection, unlike launchFileChooser, which always
            // asks for images.
            Intent fileIntent = params.createIntent();
            boolean startFileChooser;
            try {
                // Starts the intent directly without a chooser wrapper, using the same request
                // code 100 as launchFileChooser.
                FileChooserResultHandler.getClient(host).startActivityForResult(fileIntent, 100);
                startFileChooser = true;
            } catch (ActivityNotFoundException e) {
                // Clears the stored callback because no result will arrive for it, then shows a
                // short toast through the host's context.
                FileChooserResultHandler.setUploadMessageArray(host, null);
                Toast.makeText(FileChooserResultHandler.getContext(host), "Cannot open file chooser", Toast.LENGTH_SHORT).show();
                startFileChooser = false;
            }
            // Only exit of this method; every break path reaches it with either a started chooser
            // or a cleared callback.
            return startFileChooser;
        }
    }
}
