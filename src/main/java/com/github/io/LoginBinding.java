/*
 * Declares the abstract binding for the fragment_hb_login layout, exposing eleven views as public
 * final fields: the logo container and image, form layout, username, password, hint and error
 * texts, a PIN input, a captcha field and the login button. A concrete subclass passes the views
 * to the constructor, which assigns each field once. The static factories bind an existing root or
 * inflate a new one through ViewDataBinding.bind and inflateInternal with this layout id. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout logoContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextViewPersian usernameText;
    @NonNull
    public final TextViewPersian passwordText;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final TextViewPersian errorText;
    @NonNull
    public final PasswordEditText pinEdit;
    @NonNull
    public final MainButtonPersian loginButton;
    @NonNull
    public final EditTextPersian captchaEdit;

    /**
     * Four parameters are TextViewPersian, so their order must match the fields, or texts end up
     * on the wrong view without any compile error.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout logoContainer, ImageView logoImage, View separator, LinearLayout formLayout, TextViewPersian usernameText, TextViewPersian passwordText, TextViewPersian hintText, TextViewPersian errorText, PasswordEditText pinEdit, MainButtonPersian loginButton, EditTextPersian captchaEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoContainer = logoContainer;
        this.logoImage = logoImage;
        this.separator = separator;
        this.formLayout = formLayout;
        this.usernameText = usernameText;
        this.passwordText = passwordText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.pinEdit = pinEdit;
        this.loginButton = loginButton;
        this.captchaEdit = captchaEdit;
    }

    /**
     * Uses the default component, then defers to bindViewWith.
     */
    public static LoginBinding bindView(@NonNull View view) {
        return bindViewWith(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that binding this layout id yields an instance of this class.
        return (LoginBinding)bind(bindingComponent, view, R.layout.fragment_hb_login);
    }


    @NonNull
    public static LoginBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; otherwise parent only
        // supplies layout params.
        return inflateViewAttachedWith(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflateViewAttachedWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LoginBinding)inflateInternal(layoutInflater, R.layout.fragment_hb_login, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflateViewWith(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root carries no parent layout params until the
        // caller adds it.
        return (LoginBinding)inflateInternal(layoutInflater, R.layout.fragment_hb_login, null, false, bindingComponent);
    }
}
