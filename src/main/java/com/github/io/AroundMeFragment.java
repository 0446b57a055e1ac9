/*
 * Once its view exists, this screen binds its header controls and then checks whether the network
 * location provider is on. If the provider is off, it builds a dialog whose dismissal sets a flag
 * and opens the system location settings, and that flag makes the next onResume ask for
 * fine-location permission. If the provider is on, it asks for the permission straight away
 * through Dexter. The result is handled on a Handler 200 ms later; a denial shows an error dialog
 * and then calls onSuccess.
 */
package com.github.io;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.binding.R;

@Deprecated
public class AroundMeFragment extends BaseFragment {

    View rootView;
    TextViewPersian titleView;
    ImageView closeButton;
    ImageView titleImage;

    RelativeLayout bottomLayout;
    FrameLayout aroundMeFrame;
    /**
     * Created only when the network provider is off; onPause dismisses it and drops the reference,
     * but only while it is showing.
     */
    ReceiptDialog gpsDialog;
    /**
     * Set when location settings are opened; the next onResume clears it and requests the permission.
     */
    boolean returnedFromSettings = false;

    /**
     * Static entry points that the delayed runnables use to call back into this instance.
     */
    static void triggerPermissionGranted(AroundMeFragment fragment) {
        fragment.onLocationPermissionGranted();
    }

    static void triggerPermissionDenied(AroundMeFragment fragment) {
        fragment.showPermissionErrorDialog();
    }

    private void onLocationPermissionGranted() {
    }

    /**
     * Called from checkLocationProvider when the provider is on, and from onResume after returning
     * from the settings screen.
     */
    private void requestLocationPermission() {

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        // permission is granted
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                triggerPermissionGranted(AroundMeFragment.this);
                            }
                        }, 200);

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception from showing the dialog or from onSuccess is
                                // swallowed, for example if the fragment is detached before the
                                // 200 ms delay ends and getString throws.
                                try {
                                    triggerPermissionDenied(AroundMeFragment.this);
                                    // The same call the close button makes, run right after the
                                    // error dialog is requested.
                                    onSuccess();
                                } catch (Exception e) {

                                }
                            }
                        }, 200);

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; continuing the token lets the permission request
                        // go ahead.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    private void checkLocationProvider() {
        // Only NETWORK_PROVIDER is checked, so a device with GPS on but network location off still
        // takes the disabled branch.
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        String locationProvider = LocationManager.NETWORK_PROVIDER;
        boolean enable = lm.isProviderEnabled(locationProvider);

        if (!enable) {
            gpsDialog = new ReceiptDialog(
                    getActivity(),
                    false,
                    false,
                    getActivity().getResources().getString(R.string.enable_gps_btn),
                    getResources().getString(R.string.enable_gps_title),
                    true,
                    new PaymentCallback() {
                        @Override
                        public void onPayInfo(String token, String tokenId) {

                        }

                        @Override
                        public void onCardPay(String pan, Card card) {

                        }

                        // Of the four callbacks, only dismissal acts, sending the user to the
                        // location settings.
                        @Override
                        public void onDismiss() {
                            try {
                                // Set before startActivity so the next resume requests permission;
                                // if startActivity throws, the flag stays set and the next resume
                                // still triggers the request.
                                returnedFromSettings = true;
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            } catch (Exception ignore) {

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        } else {
            requestLocationPermission();
        }
    }

    private void showPermissionErrorDialog() {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        dialog.setCallback(new DialogCallback() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Shown with the parent fragment manager under the tag "check".
        dialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the branch where the provider was already on and no dialog was
        // built.
        if (gpsDialog != null) {
            if (gpsDialog.isShowing()) {
                gpsDialog.dismissDialog();
                gpsDialog = null;
            }
        }
    }

    @Override
    public void hideProgress() {


        // Binds the header views here; this relies on onViewCreated calling it after onCreateView
        // has set rootView.
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSuccess();
            }


        });

        titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText(getString(R.string.around_me));

        titleImage = rootView.findViewById(R.id.imgTitle);
        View helpBtn = rootView.findViewById(R.id.imgHelp);
        helpBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(getActivity());
                // Passes getLayoutId(), which is 0 in this class, along with the AROUND_ME help
                // type.
                helpDialog.show(HelpType.AROUND_ME, getLayoutId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {

        // Needs rootView, so it must run after onCreateView, as onViewCreated ensures.
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rlbottom);
        aroundMeFrame = (FrameLayout) rootView.findViewById(R.id.frmAroundMe);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_around_me, container, false);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so only the first resume after opening the
        // settings asks again.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            requestLocationPermission();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are bound in init and hideProgress before checkLocationProvider can
        // build the dialog or request permission.
        showError(this.getClass().getSimpleName());
        init();
        hideProgress();
        checkLocationProvider();
    }


}
