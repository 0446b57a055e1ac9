/*
 * Abstract data-binding class for the fragment_billing_add_mobile_phone_new layout. It exposes the
 * layout's icons, title, phone input, logo, divider and submit button as final fields. Its static
 * bind and inflate methods all pass that layout id to ViewDataBinding's bind or inflateInternal
 * and cast the result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so each path ends in one of the two component-taking
 * methods.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class MobilePhoneBillingBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconBack;

    @NonNull
    public final IcoMoon iconNext;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final EditTextPersian phoneInput;

    @NonNull
    public final IcoMoon iconPhone;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view in its matching field.
     */
    protected MobilePhoneBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon iconBack, IcoMoon iconNext, TextViewPersian titleText, LinearLayout phoneLayout, LinearLayout formLayout, EditTextPersian phoneInput, IcoMoon iconPhone, ImageView logoImage, View divider, LinearLayout buttonLayout, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.iconNext = iconNext;
        this.titleText = titleText;
        this.phoneLayout = phoneLayout;
        this.formLayout = formLayout;
        this.phoneInput = phoneInput;
        this.iconPhone = iconPhone;
        this.logoImage = logoImage;
        this.divider = divider;
        this.buttonLayout = buttonLayout;
        this.submitButton = submitButton;
    }


    public static MobilePhoneBillingBinding bindView(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobilePhoneBillingBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout; bind takes the fixed layout id.
        return (MobilePhoneBillingBinding) bind(bindingComponent, view, R.layout.fragment_billing_add_mobile_phone_new);

    }

    @NonNull
    public static MobilePhoneBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobilePhoneBillingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The attach flag decides whether the new root is added to parent.
        return inflateWithParentAndComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobilePhoneBillingBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
        // All parent-aware inflation goes through inflateInternal with this layout id.
        return (MobilePhoneBillingBinding) inflateInternal(inflater, R.layout.fragment_billing_add_mobile_phone_new, parent, attach, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MobilePhoneBillingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the parent-aware path with no parent and no attaching.
        return (MobilePhoneBillingBinding) inflateInternal(inflater, R.layout.fragment_billing_add_mobile_phone_new, null, false, bindingComponent);
    }
}
