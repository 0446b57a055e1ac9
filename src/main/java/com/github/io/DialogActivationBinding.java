package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * View binding of dialog_activation (ActivationCodeDialog): its root and the views with the ids below.
 */
public final class DialogActivationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView countdownView;
    @NonNull
    public final View resendButton;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MainButtonPersian submitButton;

    private DialogActivationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.messageText = rootView.findViewById(R.id.messageText);
        this.hintText = rootView.findViewById(R.id.hintText);
        this.codeInput = rootView.findViewById(R.id.codeInput);
        this.countdownView = rootView.findViewById(R.id.countdownView);
        this.resendButton = rootView.findViewById(R.id.resendButton);
        this.resendText = rootView.findViewById(R.id.resendText);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.submitButton = rootView.findViewById(R.id.txtDone);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_activation, parent, false);
        if (attachToParent) parent.addView(root);
        return new DialogActivationBinding((LinearLayout) root);
    }
}
