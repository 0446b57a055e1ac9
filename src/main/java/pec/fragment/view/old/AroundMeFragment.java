/*
 * Shows a map screen once location access is in place. After the view is created it binds the body
 * and header views, then checks only the network location provider. If that provider is off it
 * builds a dialog whose OK button opens system location settings and whose cancel button backs
 * out; if it is on it goes straight to the fine location permission request. A granted permission
 * swaps a GoogleMapFragment into the fl_map container, while a denial shows a message and leaves.
 * The pendingLocationCheck flag carries the settings trip over to onResume, which restarts the
 * permission request.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;

public class AroundMeFragment extends BaseFragment {

    private View rootView;
    //header
    private ImageView closeButton;
    private TextViewPersian titleView;
    private ImageView titleImage;


    //////////body
    private RelativeLayout bottomLayout;
    private FrameLayout mapFrame;
    /**
     * Kept as a field so the cancel handler and onPause can ask whether it is still showing;
     * onPause dismisses it and sets it to null.
     */
    DialogWebserviceResponse gpsDialog;
    /**
     * Set when the user is sent to system location settings, so that onResume continues the flow
     * on return. onResume clears it, so only the first resume after settings repeats the request.
     */
    boolean pendingLocationCheck = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_around_me, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("AROUND_ME_FRAGMENT");

        bindView();

        setHeader();

        // Only NETWORK_PROVIDER decides the branch, so a device with network location on but GPS
        // off skips the dialog and asks for permission at once.
        boolean enabled = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!enabled) {
            ResourceTracker.track(R.string.enable_gps_btn, "pec.fragment.view.old.AroundMeFragment");
            ResourceTracker.track(R.string.enable_gps_title, "pec.fragment.view.old.AroundMeFragment");
            gpsDialog = new DialogWebserviceResponse(getActivity(), false, false, getActivity().getResources().getString(R.string.enable_gps_btn), getResources().getString(R.string.enable_gps_title), true, new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {
                    try {
                        // The flag is set before startActivity, so it is already true when the
                        // fragment resumes from settings; if launching settings throws, the
                        // exception is dropped and the flag stays true, so the next resume still
                        // requests permission.
                        pendingLocationCheck = true;
                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settingsIntent);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void OnOkButtonClickedListener(String input, String specialArgument) {

                }

                @Override
                public void OnOkButtonClickedListener(String input, Card card) {

                }

                @Override
                public void OnCancelButtonClickedListener() {
                    // Backing out happens only while the dialog is still up; once onPause has
                    // dismissed and nulled it, a later cancel does nothing.
                    if (gpsDialog != null && gpsDialog.isShowing())
                        ((MainActivity) getActivity()).onBackPressed();
                }
            });
        }
        else requestLocationPermission();


    }


    private void requestLocationPermission() {
        Dexter.withActivity(this.getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Handler() binds to the calling thread's looper, so the transaction runs
                        // 200 ms later on that thread rather than inside the permission callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // getAppContext() is cast to MainActivity to reach its fragment
                                // manager, so it must return that activity or the cast throws; the
                                // map goes into fl_map, not into this fragment's own views.
                                GoogleMapFragment fragment = GoogleMapFragment.newInstance();
                                ((MainActivity) getAppContext()).getSupportFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                                        .replace(R.id.fl_map, fragment, "GOOGLEMAP_FRAGMENT")
                                        .commit();
                            }
                        },200);
                    }

                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                       new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               // Any exception while building the dialog or going back is caught
                               // and ignored, which can leave the fragment open without the
                               // message.
                               try {
                                   MessageButtonDialog dialog = new MessageButtonDialog();
                                   ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.AroundMeFragment");
                                   dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                   ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.AroundMeFragment");
                                   dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                   dialog.setListener(new MessageButtonDialogListener() {
                                       @Override
                                       public void onOkButtonClicked() {

                                       }
                                   });
                                   Util.UI.ShowDialogs(dialog, getAppContext());
                                   // The fragment closes right after the dialog is handed to
                                   // Util.UI.ShowDialogs, so the message shows on whatever screen
                                   // comes back; its OK button has no action of its own.
                                   onBack();
                               }catch (Exception e) {

                               }
                           }
                       },200);
                    }

                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale of the fragment's own is shown; the request just continues
                        // to the system prompt.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public int getServiceIdCode() {
        // This 0 is what the help button passes to HelpDialog.addHelp as the service id.
        return 0;
    }

    @Override
    public void bindView() {
        // Depends on rootView from onCreateView, so it can only run after the layout is inflated,
        // as onViewCreated does.
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rlbottom);
        mapFrame = (FrameLayout) rootView.findViewById(R.id.frmAroundMe);
    }

    @Override
    public void setHeader() {
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        // Closing goes through the same onBack used after a permission denial.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // The title is set from a fixed string in code rather than from a string resource.
        titleView.setText("فروشگاه های اطراف");
        titleImage = (ImageView) rootView.findViewById(R.id.imgTitle);

        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new HelpDialog with the AROUND_ME help type and the id from
                // getServiceIdCode.
                HelpDialog dialog = new HelpDialog(getActivity());
                dialog.addHelp(HelpType.AROUND_ME, getServiceIdCode());
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause also covers the trip to settings, so the dialog is gone by the time
        // the user returns.
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
            gpsDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingLocationCheck) {
            pendingLocationCheck = false;
            // The provider check is not repeated here, so on return the permission request runs
            // even if the user left location off.
            requestLocationPermission();
        }
    }
}
