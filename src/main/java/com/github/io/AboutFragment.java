/*
 * Shows an About screen with social and contact links and the app version. onCreateView inflates
 * the layout into rootView, and every other callback looks its views up from that field, so
 * inflation must come first. onViewCreated passes the class's simple name to showError, then calls
 * runActions on a new ActionRunner built around this fragment. init, hideProgress and onDismiss
 * bind the links, the title and close button, and the version text. Each link, mail and dial
 * action leaves the app through a system Intent.
 */
package com.github.io;

import com.github.io.AppConstants5.MessageType;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class AboutFragment extends BaseFragment implements DismissListener {

    ImageView topImage, linkedinImage, instagramImage, telegramImage, emailImage, closeImage;
    RelativeLayout callLayout, bottomLayout;
    /**
     * Replaced with a new instance each time onViewCreated runs.
     */
    ActionRunner presenter65;
    View rootView;
    View clearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        rootView = inflater.inflate(com.telnono.lib.binding.R.layout.fragment_about, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter65 = new ActionRunner(this);
        presenter65.runActions();
    }

    @Override
    public void onDismiss() {
        // Joins version name and code with a dash; for example name 2.3 and code 45 give "2.3-45".
        TextView txtVersion = rootView.findViewById(com.telnono.lib.binding.R.id.txt_version);
        txtVersion.setText(String.format("%s-%s",
                AppConfig.PackageInfoHelper.getVersionName(rootView.getContext()),
                AppConfig.PackageInfoHelper.getVersionCode(rootView.getContext())));
    }

    @Override
    public int getLayoutId() {
        // Returns the fixed value 1; the layout actually shown comes from the inflate call in
        // onCreateView.
        return 1;
    }

    @Override
    public void hideProgress() {
        // Shows the title text and makes the close icon call the inherited onSuccess when tapped.
        closeImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgClose);
        ((TextViewPersian) rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle)).setText(getString(com.telnono.lib.binding.R.string.about_top));
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });

    }

    @Override
    public void init() {
        // Every lookup reads rootView, so this must run after onCreateView.
        callLayout = (RelativeLayout) rootView.findViewById(com.telnono.lib.binding.R.id.call);
        instagramImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.instagram);
        linkedinImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.linkdin);
        telegramImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.telegram);
        topImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.topImage);
        bottomLayout = (RelativeLayout) rootView.findViewById(com.telnono.lib.binding.R.id.rlbottom);
        emailImage = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.email);

        clearLayout = rootView.findViewById(com.telnono.lib.binding.R.id.clearLayout);

        instagramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(com.telnono.lib.binding.R.string.insta_url));
            }
        });
        telegramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(com.telnono.lib.binding.R.string.telegram_url));
            }
        });
        linkedinImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(com.telnono.lib.binding.R.string.linkdin_url));
            }
        });
        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored FCM token is copied to the clipboard as plain text only when the
                // stored mobile number contains the given digit run; the top link opens in either
                // case.
                if (DaoRegistry.getInstance(getContext2()).configurationDao
                        .get(PrefKeys.MOBILE).contains("5550100")) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.FCM_TOKEN));
                    clipboard.setPrimaryClip(clip);
                }
                openLink(getString(com.telnono.lib.binding.R.string.top_url));
            }
        });
        emailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        // A long press, gated by the same stored-mobile check, stores an empty string as the
        // latest app version and confirms with a toast.
        clearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (DaoRegistry.getInstance(getContext2()).configurationDao
                        .get(PrefKeys.MOBILE).contains("5550100")) {
                    DaoRegistry.getInstance(getContext2()).configurationDao
                            .set(PrefKeys.LATEST_APP_VERSION, "");
                    Toast.makeText(getActivity(), "cleared!", Toast.LENGTH_SHORT).show();
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialNumber("02100000");
            }
        });

    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; recipient and subject
     * travel as extras, and a failure to start the chooser is ignored.
     */
    protected void sendEmail() {
        String[] TO = {"support@company.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ارتباط با نمونه");

        try {
            startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"));
        } catch (Exception e) {

        }
    }

    private void openWebView(String url) {
        Intent intent = new Intent(getContext2(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "نمونه");
        intent.putExtra("key", "");
        intent.putExtra("ServiceId", 0);
        startActivityForResult(intent, 200);
    }

    /**
     * A parse failure or the lack of an app to handle ACTION_VIEW is swallowed, so the tap simply
     * does nothing.
     */
    private void openLink(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; if starting it fails, the stack
     * trace is printed and an error toast is shown.
     */
    private void dialNumber(String number) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            getActivity().startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(getActivityCompat(), "امکان تماس وجود ندارد", MessageType.ERROR);
        }
    }
}
