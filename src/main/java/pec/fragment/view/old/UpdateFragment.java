/*
 * Shows an update screen that compares the installed versionCode with App.lastVersion and offers
 * ways to get the app. The Google Play, Bazaar and direct buttons each open a web address through
 * an ACTION_VIEW intent. The internal button asks for storage write permission through Dexter. A
 * StoragePermissionListener then calls downloadUpdate or showPermissionError back on this class.
 * Views are looked up from rootView, so onCreateView must run before onViewCreated calls bindView
 * and setHeader.
 */
package pec.fragment.view.old;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.DownloadFileFromUrl;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class UpdateFragment extends BaseFragment {

    private View rootView;
    private ImageView closeImage;
    private ImageView helpImage;
    private TextViewPersian titleText;
    private ImageView googlePlayImage;
    private ImageView bazaarImage;
    private ImageView directButton;
    /**
     * Package-private, like progressBar, progressText and the three layouts below, because the
     * static downloadUpdate reads them when StoragePermissionListener calls it.
     */
    ImageView internalButton;
    private TextViewPersian alarmText;
    ProgressBar progressBar;
    TextViewPersian progressText;
    LinearLayout googleLayout;
    LinearLayout bazaarLayout;
    LinearLayout directLayout;
    private LinearLayout internalLayout;
    private boolean updateChecked = false;

    /**
     * Stores the flag in the arguments bundle under the key isFromLogin, so it survives when the
     * fragment is recreated.
     */
    public static UpdateFragment newInstance(boolean isFromLogin) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromLogin", isFromLogin);
        updateFragment.setArguments(args);
        return updateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_update, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setFragmentTAG("UPDATE_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // Passed to the help dialog as the service id when help is opened.
        return 0;
    }

    @Override
    public void bindView() {
        alarmText = (TextViewPersian) rootView.findViewById(R.id.txtAlarm);
        googlePlayImage = (ImageView) rootView.findViewById(R.id.img_google_play);
        bazaarImage = (ImageView) rootView.findViewById(R.id.img_bazzar);
        directButton = (ImageView) rootView.findViewById(R.id.btn_direct);
        internalButton = (ImageView) rootView.findViewById(R.id.btn_internal);
        googleLayout = (LinearLayout) rootView.findViewById(R.id.layout_google);
        bazaarLayout = (LinearLayout) rootView.findViewById(R.id.layout_bazzar);
        directLayout = (LinearLayout) rootView.findViewById(R.id.layout_direct);
        internalLayout = (LinearLayout) rootView.findViewById(R.id.layout_internal);
        progressText = (TextViewPersian) rootView.findViewById(R.id.txtProgress);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        // Fixes the bar's range at 0..100 before DownloadFileFromUrl receives it to report
        // progress.
        progressBar.setMax(100);
        try {
            // Compare the installed version with the latest one known to the app
            int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            // With an installed versionCode of 12 and App.lastVersion 12, only the message is set
            // and the layouts keep their layout-file visibility. With App.lastVersion 15, the
            // Google and Bazaar layouts are shown and the direct and internal ones hidden.
            if (versionCode >= App.lastVersion) {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText("نسخه نصب شده آخرین نسخه است");
            } else if (versionCode < App.lastVersion) {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText("نسخه جدیدی از نرم افزار وجود دارد");
                googleLayout.setVisibility(View.VISIBLE);
                bazaarLayout.setVisibility(View.VISIBLE);
                directLayout.setVisibility(View.GONE);
                internalLayout.setVisibility(View.GONE);
            } else {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText("به علت عدم برقراری ارتباط با سرور اطلاعی از آخرین نسخه موجود نمی باشد");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The internal button does not download at once: the download waits for the permission
        // result, which Dexter reports to StoragePermissionListener.
        internalButton.setOnClickListener(view -> requestStoragePermission(this));
        googlePlayImage.setOnClickListener(view -> openGooglePlay(this));
        bazaarImage.setOnClickListener(view -> openBazaar(this));
        directButton.setOnClickListener(view -> openDirectDownload(this));
    }

    @Override
    public void setHeader() {
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(view -> goBack(this));

        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener(view -> showHelp(this));

        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("بروزرسانی");
    }

    /**
     * Runs 200 ms after the permission grant. It shows the progress bar, hides the direct, Bazaar
     * and Google layouts, and disables the internal button so that another tap cannot start a
     * second download. It then gives the bar, the text and the activity to DownloadFileFromUrl for
     * App.downloadURL.
     */
    static void downloadUpdate(UpdateFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.directLayout.setVisibility(View.GONE);
        fragment.bazaarLayout.setVisibility(View.GONE);
        fragment.googleLayout.setVisibility(View.GONE);
        fragment.internalButton.setEnabled(false);
        new DownloadFileFromUrl(fragment.progressBar, fragment.progressText, fragment.getActivity()).execute(App.downloadURL);
    }

    /**
     * Runs 200 ms after a denial. It fills the message and button text from string resources and
     * has ResourceTracker record each id with this class name before it is read. It sets a button
     * listener that does nothing, then shows the dialog through Util.UI.
     */
    static void showPermissionError(UpdateFragment fragment) {
        MessageButtonDialog errorDialog = new MessageButtonDialog();
        Resources resources = fragment.getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.UpdateFragment");
        errorDialog.setMessage(resources.getString(R.string.permission_error));
        Resources buttonResources = fragment.getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.UpdateFragment");
        errorDialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
        errorDialog.setListener(() -> doNothing());
        Util.UI.ShowDialogs(errorDialog, fragment.getAppContext());
    }

    /**
     * Each tap builds a new listener that holds this fragment. Dexter calls back exactly one of
     * its granted, denied or rationale methods for the WRITE_EXTERNAL_STORAGE permission.
     */
    public static void requestStoragePermission(UpdateFragment fragment) {
        Dexter.withActivity(fragment.getActivity())
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new StoragePermissionListener(fragment))
                .check();
    }

    /**
     * Starting the intent throws ActivityNotFoundException if nothing on the device can handle
     * ACTION_VIEW for the address. The same holds for openBazaar and openDirectDownload.
     */
    public static void openGooglePlay(UpdateFragment fragment) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en_US"));
        fragment.startActivity(i);
    }

    public static void openBazaar(UpdateFragment fragment) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://cafebazaar.ir/app/com.example.app/?l=fa"));
        fragment.startActivity(i);
    }

    /**
     * Only opens the file's address in another app. Unlike downloadUpdate, it needs no storage
     * permission and shows no progress here.
     */
    public static void openDirectDownload(UpdateFragment fragment) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://updates.example/files/app.apk"));
        fragment.startActivity(i);
    }

    /**
     * Leaves the screen through BaseFragment's onBack, which the close icon set in setHeader
     * triggers.
     */
    public static void goBack(UpdateFragment fragment) {
        fragment.onBack();
    }

    /**
     * Adds the UPDATE help entry with getServiceIdCode, which is always 0 for this fragment.
     */
    public static void showHelp(UpdateFragment fragment) {
        HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
        helpDialog.addHelp(HelpType.UPDATE, fragment.getServiceIdCode());
    }

    // Button action of the permission error dialog; nothing further to do
    public static void doNothing() {
    }
}
