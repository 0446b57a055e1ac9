/*
 * Shows an update screen that compares the installed version code with a configured latest one and
 * picks a message. When an update exists, it also reveals three links that open in an external
 * app. The layout is inflated in onCreateView into rootView. onViewCreated then calls init and
 * hideProgress, which both look up views in rootView, so they must run after inflation.
 * hideProgress wires the header's close and help icons and sets the title.
 */
package com.github.io;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

public class UpdateFragment extends BaseFragment {

    View rootView;

    TextViewPersian alarmText, progressText;
    ImageView closeImage, helpImage, bazaarImage, directButton, googlePlayImage;
    TextViewPersian titleText;
    LinearLayout bazaarLayout, googleLayout, directLayout;
    ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment framework attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_update, container,
                false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

    @Override
    public void init() {

        alarmText = (TextViewPersian) rootView.findViewById(R.id.txtAlarm);
        googlePlayImage = rootView.findViewById(R.id.img_google_play);
        bazaarImage = rootView.findViewById(R.id.img_bazzar);
        directButton = rootView.findViewById(R.id.btn_direct);
        googleLayout = rootView.findViewById(R.id.layout_google);
        bazaarLayout = rootView.findViewById(R.id.layout_bazzar);
        directLayout = rootView.findViewById(R.id.layout_direct);
        progressText = (TextViewPersian) rootView.findViewById(R.id.txtProgress);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        progressBar.setMax(100);

        try {
            // Reads this app's own installed version code; the lookup can throw
            // NameNotFoundException, which is caught below.
            int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            int latestVersionCode = AppConfig.latestVersionCode;
            // A latest value of zero or below counts as unknown. With installed 7 and latest 7 the
            // first branch shows no_update. With installed 5 and latest 7 the second branch shows
            // update_exist and the three store layouts. With latest 0 neither comparison holds for
            // a positive installed code, so the fixed server message in the else branch is shown.
            if (latestVersionCode > 0 && versionCode >= latestVersionCode) {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText(getString(R.string.no_update));
            } else if (versionCode < latestVersionCode) {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText(getString(R.string.update_exist));
                googleLayout.setVisibility(View.VISIBLE);
                bazaarLayout.setVisibility(View.VISIBLE);
                directLayout.setVisibility(View.VISIBLE);
            } else {
                alarmText.setVisibility(View.VISIBLE);
                alarmText.setText("به علت عدم برقراری ارتباط با سرور اطلاعی از آخرین نسخه موجود نمی باشد");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the message and the store layouts keep the visibility set in
            // the layout file.
            e.printStackTrace();
        }

        googlePlayImage.setOnClickListener((view) -> {

            openUrl("https://play.google.com/store/apps/details?id=com.example.walletapp&hl=en_US");
        });
        bazaarImage.setOnClickListener((view) -> {
            openUrl("https://cafebazaar.ir/app/com.example.walletapp/?l=fa");
        });
        directButton.setOnClickListener((view) -> {
            openUrl("https://app-download.example/android/download");
        });

    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it.
     */
    private void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        try {
            startActivity(browserIntent);
        } catch (Exception e) {
            ToastHelper.makeText(getActivityCompat(), "برنامه مرتبط یافت نشد.",
                    0).show();
        }
    }

    @Override
    public void hideProgress() {
        closeImage=rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener((view) -> {
            showProgress();
        });
        helpImage =rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener((view) -> {
            // Opens the help dialog for the UPDATE help type under the tag "hlp" on the parent
            // fragment manager.
            HelpDialog2.newInstance(HelpType.UPDATE, getLayoutId())
                    .show(getParentFragmentManager(), "hlp");
        });
        titleText=rootView.findViewById(R.id.txtTitle);
        titleText.setText(getString(R.string.update));
        titleText.setVisibility(View.VISIBLE);

    }

    /**
     * Stores isFromLogin in the arguments Bundle, so it is kept when the framework recreates the
     * fragment.
     */
    public static UpdateFragment newInstance(boolean isFromLogin) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLogin", isFromLogin);
        updateFragment.setArguments(bundle);
        return updateFragment;
    }

}
