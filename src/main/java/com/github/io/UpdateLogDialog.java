/*
 * Dialog that shows a version name and a change log taken from its arguments, with a confirm
 * button that may post a ShowCase event and then closes the dialog. onCreateView runs the steps in
 * a fixed order: the layout and views must exist before populateViews, and readArguments must run
 * before unescapeLog and populateViews.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.stats.Preferenses;

public class UpdateLogDialog extends DialogFragment {

    String log, versionName;
    TextViewPersian logTv, versionNameTv, confirmButton;
    View rootView;

    private void unescapeLog() {
        try {
            // The regex matches a backslash followed by n, so text holding those two characters
            // gets real line breaks; a null log throws here, the exception is caught, and log
            // stays null.
            log = log.replaceAll("\\\\n", "\n");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void bindViews() {
        logTv = (TextViewPersian) rootView.findViewById(R.id.log_tv);
        versionNameTv = (TextViewPersian) rootView.findViewById(R.id.version_name_tv);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int showCaseSelectedMenu = Dao.getInstance(v.getContext()).Preferences.getInteger(Preferenses.Deferred, -1);
                // A missing preference reads as -1, so ShowCase is posted unless a positive value
                // is stored.
                if (showCaseSelectedMenu <= 0) {
                    MainThreadDispatcher.getInstance().post(new ShowCase());
                }
                dismissAllowingStateLoss();
            }
        });

    }

    public void readArguments() {
        // Requires an arguments bundle; without one, getArguments returns null and this line
        // throws.
        versionName = getArguments().getString("version_name");
        log = getArguments().getString("log");
    }

    public void populateViews() {
        logTv.setText(log);
        versionNameTv.setText(versionName);
    }


    public void configureWindow() {
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.update_log_dialog, container, false);
        configureWindow();
        bindViews();
        readArguments();
        unescapeLog();
        populateViews();
        return rootView;
    }


}
