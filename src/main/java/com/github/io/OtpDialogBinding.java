/*
 * Holds direct references to the views of the OTP dialog layout, so the dialog can read and set
 * them without its own lookups. inflate creates the layout and passes the root to bind. bind finds
 * each child by id once and hands them all to the private constructor, and after that the fields
 * never change. getRoot returns the LinearLayout that the dialog shows.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of otp_dialog (OtpDialogFragment): the source card with its bank, the choice between
 * the one-time and the static password, the password field, the OTP request button and the confirm
 * and close buttons. inputContainer is the password field too: the dialog only hands it to the
 * keyboard helper.
 */
public final class OtpDialogBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout. bind casts the root view to this type, so a layout whose
     * root is another view class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IcoMoon btnClose;
    @NonNull
    public final ImageView imgBank;
    @NonNull
    public final TextViewPersian txtBankName;
    @NonNull
    public final TextViewPersian txtSource;
    @NonNull
    public final RadioButton rbOneTimePassword;
    @NonNull
    public final RadioButton rbStaticPassword;
    @NonNull
    public final EditTextPersian inputContainer;
    @NonNull
    public final EditTextPersian otpInput;
    @NonNull
    public final TextViewPersian btnRequestOtp;
    @NonNull
    public final MainButtonPersian btnConfirm;

    private OtpDialogBinding(@NonNull LinearLayout rootView, @NonNull IcoMoon btnClose, @NonNull ImageView imgBank, @NonNull TextViewPersian txtBankName, @NonNull TextViewPersian txtSource, @NonNull RadioButton rbOneTimePassword, @NonNull RadioButton rbStaticPassword, @NonNull EditTextPersian inputContainer, @NonNull EditTextPersian otpInput, @NonNull TextViewPersian btnRequestOtp, @NonNull MainButtonPersian btnConfirm) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgBank = imgBank;
        this.txtBankName = txtBankName;
        this.txtSource = txtSource;
        this.rbOneTimePassword = rbOneTimePassword;
        this.rbStaticPassword = rbStaticPassword;
        this.inputContainer = inputContainer;
        this.otpInput = otpInput;
        this.btnRequestOtp = btnRequestOtp;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that, when parent is given, the root still gets
        // layout parameters generated from it without being added yet.
        View root = inflater.inflate(R.layout.otp_dialog, parent, false);
        // The root is added here by hand when asked, which needs a non-null parent because
        // parent.addView is called directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static OtpDialogBinding bind(@NonNull View rootView) {
        // Each child is found by findViewById on the root, in constructor order. inputContainer
        // and otpInput both use R.id.otpInput, so they receive the same view instance.
        return new OtpDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.btnClose), rootView.findViewById(R.id.imgBank), rootView.findViewById(R.id.txtBankName), rootView.findViewById(R.id.txtSource), rootView.findViewById(R.id.rbOneTimePassword), rootView.findViewById(R.id.rbStaticPassword), rootView.findViewById(R.id.otpInput), rootView.findViewById(R.id.otpInput), rootView.findViewById(R.id.btnRequestOtp), rootView.findViewById(R.id.btnConfirm));
    }
}
