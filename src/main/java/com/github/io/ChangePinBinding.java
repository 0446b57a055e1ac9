/*
 * Hand-written view binding for the PIN change layout. bind looks up six children by id on a root
 * that is already inflated, and the private constructor stores them. Callers then get typed
 * references without repeated lookups.
 */
package com.github.io;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * View binding of fragment_hb_export_first_pass (ChangePinFragment2): its root and the views with the ids below.
 */
public final class ChangePinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView cardSelector;
    @NonNull
    public final EditText pinInput;
    @NonNull
    public final EditText confirmPinInput;
    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * The arguments arrive in field order. backButton and cardIcon are both ImageView, and
     * pinInput and confirmPinInput are both EditText, so swapping either pair in bind would still
     * compile.
     */
    private ChangePinBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView cardIcon, @NonNull TextView cardSelector, @NonNull EditText pinInput, @NonNull EditText confirmPinInput, @NonNull MainButtonPersian submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardIcon = cardIcon;
        this.cardSelector = cardSelector;
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePinBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. An id absent
        // from the layout yields null from findViewById, and that null is stored as is.
        return new ChangePinBinding((LinearLayout) rootView, rootView.findViewById(R.id.backButton), rootView.findViewById(R.id.cardIcon), rootView.findViewById(R.id.cardSelector), rootView.findViewById(R.id.pinInput), rootView.findViewById(R.id.confirmPinInput), rootView.findViewById(R.id.submitButton));
    }
}
