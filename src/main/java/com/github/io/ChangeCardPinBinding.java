/*
 * Declares the abstract binding for the fragment_change_parsi_card_pin layout, exposing fourteen
 * views as public final fields: three PasswordEditText inputs, a show-password checkbox, a submit
 * button, the card image, and the layouts, dividers and texts around them. A concrete subclass
 * passes the looked-up views to the constructor, which stores each once. Every static factory ends
 * in ViewDataBinding.bind or inflateInternal with the same layout id and casts the result to this
 * type. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated With variants.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class ChangeCardPinBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final PasswordEditText passwordEdit;
    @NonNull
    public final PasswordEditText confirmPasswordEdit;
    @NonNull
    public final PasswordEditText newPasswordEdit;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final View spacerView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final AppCompatCheckBox showPasswordCheckBox;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * The three PasswordEditText parameters share one type, so passing them in the wrong order
     * compiles and silently binds each field to another input; the same holds for the three plain
     * View parameters.
     */
    protected ChangeCardPinBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerLayout, TextViewPersian titleText, View divider, View dividerBottom, PasswordEditText passwordEdit, PasswordEditText confirmPasswordEdit, PasswordEditText newPasswordEdit, ImageView cardImage, View spacerView, RelativeLayout footerLayout, ScrollView scrollContainer, AppCompatCheckBox showPasswordCheckBox, TextViewPersian hintText, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.cardImage = cardImage;
        this.spacerView = spacerView;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.showPasswordCheckBox = showPasswordCheckBox;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }

    /**
     * bind is given this layout id, so the view must come from this layout.
     */
    public static ChangeCardPinBinding bindView(@NonNull View view) {
        return bindViewWith(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeCardPinBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChangeCardPinBinding)bind(bindingComponent, view, R.layout.fragment_change_parsi_card_pin);
    }


    @NonNull
    public static ChangeCardPinBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeCardPinBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards unchanged to the With variant, adding only the default component.
        return inflateViewAttachedWith(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeCardPinBinding inflateViewAttachedWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to parent; if parent is not null,
        // its layout params are applied either way.
        return (ChangeCardPinBinding)inflateInternal(layoutInflater, R.layout.fragment_change_parsi_card_pin, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChangeCardPinBinding inflateViewWith(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root.
        return (ChangeCardPinBinding)inflateInternal(layoutInflater, R.layout.fragment_change_parsi_card_pin, null, false, bindingComponent);
    }
}
