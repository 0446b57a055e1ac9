/*
 * Dialog fragment that shows a version name and its change log, both read from the fragment
 * arguments under the keys version_name and log. The window is made title-less and transparent, so
 * only the inflated layout is visible. Pressing confirm posts a ShowCase event through the
 * main-thread dispatcher when the stored Deferred preference is zero, negative or unset, then
 * dismisses the dialog.
 */
package com.telnono.lib.mpl.co.dialog.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.ShowCase;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

public class UpdateLogDialog extends DialogFragment {

    private View rootView;
    private TextViewPersian confirmButton;
    private String versionName;
    private TextViewPersian versionNameView;
    private TextViewPersian logTextView;
    private String logText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.update_log_dialog, container, false);
        // requestFeature is only allowed before content is added to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logTextView = rootView.findViewById(R.id.log_tv);
        versionNameView = rootView.findViewById(R.id.version_name_tv);
        final UpdateLogDialog dialog  = this;

        confirmButton = rootView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int deferredInt = Dao.getInstance(view.getContext()).Preferences.getInteger(Preferenses.Deferred, -1);


                // An unset preference returns the default -1, so it also posts the event. For
                // example, a stored 3 skips it, while a stored 0 posts it.
                if (deferredInt <= 0) {
                    MainThreadDispatcher.getInstance().post(new ShowCase());
                }



                // Unlike plain dismiss, this does not throw if the host's state has already been
                // saved.
                dialog.dismissAllowingStateLoss();
            }
        });

        versionName = getArguments().getString("version_name");
        logText = getArguments().getString("log");
        // The Java literal is the regex \\n, which matches a backslash followed by n. For example,
        // the stored text a\nb becomes "a" and "b" on two lines.
        try {
            // turn escaped "\n" sequences into real line breaks
            logText = logText.replaceAll("\\\\n", "\n");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        logTextView.setText(logText);
        versionNameView.setText(versionName);
        return rootView;
    }
}
