/*
 * Exposes the eight views of the password change layout as final fields. These are three
 * PasswordEditText inputs for the current, new and repeated password, plus a title, a hint, a
 * divider, a button container and the submit button. The static inflate and bind overloads all
 * resolve R.layout.fragment_kahroba_change_password through ViewDataBinding and cast the result to
 * this abstract type. They fill in the default binding component when none is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final PasswordEditText currentPasswordInput;

    @NonNull
    public final PasswordEditText newPasswordInput;

    @NonNull
    public final PasswordEditText confirmPasswordInput;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final TextViewPersian hintText;

    @NonNull
    public final View divider;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final RelativeLayout buttonContainer;

    /**
     * Views are passed by position: currentPasswordInput first, then titleText and hintText before
     * the other two password inputs, and buttonContainer before submitButton. Three arguments
     * share the PasswordEditText type, so swapping them compiles but binds the wrong inputs.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, PasswordEditText currentPasswordInput,
            TextViewPersian titleText, TextViewPersian hintText, PasswordEditText newPasswordInput, PasswordEditText confirmPasswordInput,
            View divider,RelativeLayout buttonContainer, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.currentPasswordInput = currentPasswordInput;
        this.titleText = titleText;
        this.hintText = hintText;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.divider = divider;
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters. With true, the hierarchy is
        // added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller adds the returned root view to a container
        // itself.
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kahroba_change_password, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kahroba_change_password, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view hierarchy that was inflated from the same layout, using the default
     * component.
     */
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChangePasswordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_kahroba_change_password);
    }
}
