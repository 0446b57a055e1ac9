/*
 * Holds the twelve views of the login form as final fields and inflates the das layout into a new
 * binding. inflate builds a detached binding, while inflate3 lets the caller choose the parent and
 * whether to attach to it.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of LoginFormBinding (layout das): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once by the constructor and is declared non-null.
     */
    @NonNull
    public final LinearLayout bLay;
    @NonNull
    public final MainButtonPersian confirmButton;
    @NonNull
    public final LinearLayout finLay;
    @NonNull
    public final ImageView finger;
    @NonNull
    public final TextViewPersianBold forgetPassword;
    @NonNull
    public final LinearLayout in;
    @NonNull
    public final ImageView interviewLogo;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final PasswordEditText pinInput;
    @NonNull
    public final LinearLayout passLay;
    @NonNull
    public final View rlAction;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Besides the three ViewDataBinding arguments, the twelve views arrive in field order and are
     * stored as they are.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bLay, MainButtonPersian confirmButton, LinearLayout finLay, ImageView finger, TextViewPersianBold forgetPassword, LinearLayout in, ImageView interviewLogo, LinearLayout parent, PasswordEditText pinInput, LinearLayout passLay, View rlAction, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bLay = bLay;
        this.confirmButton = confirmButton;
        this.finLay = finLay;
        this.finger = finger;
        this.forgetPassword = forgetPassword;
        this.in = in;
        this.interviewLogo = interviewLogo;
        this.parent = parent;
        this.pinInput = pinInput;
        this.passLay = passLay;
        this.rlAction = rlAction;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller adds the returned binding's root view to a
        // container itself.
        return inflate3(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate3(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. The binding component passed is
        // null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.das, root, attachToRoot, null);
    }
}
