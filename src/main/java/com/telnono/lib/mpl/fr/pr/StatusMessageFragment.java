/*
 * Subclasses choose a message and, optionally, a button label and action. onCreateView builds the
 * layout in code from these values each time the fragment's view is created.
 */
package com.telnono.lib.mpl.fr.pr;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A full screen message the old payment replies (ws.responses) open for a server status (server error, retry,
 * maintenance), with an optional action button.
 */
abstract class StatusMessageFragment extends Fragment {

    abstract int getMessage();

    /**
     * A return value of 0 means no button; any nonzero string resource id makes onCreateView add a
     * clickable text view for it.
     */
    int getButtonText() {
        return 0;
    }

    void onButtonClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The clickable root consumes taps on empty space, so they do not pass through to views
        // beneath this fragment.
        root.setClickable(true);
        TextView message = new TextView(getContext());
        message.setText(getMessage());
        root.addView(message);
        if (getButtonText() != 0) {
            TextView button = new TextView(getContext());
            button.setText(getButtonText());
            button.setOnClickListener(v -> onButtonClick());
            root.addView(button);
        }
        return root;
    }
}
