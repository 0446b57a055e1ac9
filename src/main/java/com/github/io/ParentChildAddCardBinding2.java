/*
 * Declares typed view fields for the fragment_parent_child_add_card_de layout, along with the
 * static entry points that produce them. bind attaches to a view that is already inflated, while
 * the inflate variants inflate the layout themselves, with or without a parent. Each shorthand
 * method passes DataBindingUtil's default component to its WithComponent counterpart. That
 * counterpart hands the layout id to ViewDataBinding and casts the binding it returns to this
 * type, whose protected constructor fills the fields.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ParentChildAddCardBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersianBold amountText;
    @NonNull
    public final TextViewPersianBold captionText;
    @NonNull
    public final TextViewPersianBold cancelText;
    @NonNull
    public final TextViewPersianBold descriptionText;
    @NonNull
    public final TextViewPersianBold footerText;
    @NonNull
    public final TextViewPersianBold hintText;
    @NonNull
    public final TextViewPersianBold infoText;
    @NonNull
    public final TextViewPersianBold noteText;
    @NonNull
    public final TextViewPersianBold statusText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersianBold subtitleText;
    @NonNull
    public final TextViewPersianBold titleText;

    /**
     * The third argument is the count of observed fields, passed on to ViewDataBinding. The views
     * arrive in an order different from the field declarations, and each one is stored once in a
     * final field.
     */
    protected ParentChildAddCardBinding2(final Object o, final View view, final int n, final TextViewPersianBold titleText, final TextViewPersianBold subtitleText, final TextViewPersianBold amountText, final TextViewPersianBold descriptionText, final MainButtonPersian submitButton, final TextViewPersianBold cancelText, final TextViewPersianBold infoText, final TextViewPersianBold noteText, final TextViewPersianBold hintText, final TextViewPersianBold statusText, final TextViewPersianBold footerText, final View divider, final TextViewPersianBold captionText) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.submitButton = submitButton;
        this.cancelText = cancelText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.divider = divider;
        this.captionText = captionText;
    }

    public static ParentChildAddCardBinding2 bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentChildAddCardBinding2 bindWithComponent(@NonNull final View view, @Nullable final Object o) {
        // The cast relies on view having been inflated from fragment_parent_child_add_card_de, so
        // that the binding found for it is of this type.
        return (ParentChildAddCardBinding2)ViewDataBinding.bind(o, view, R.layout.fragment_parent_child_add_card_de);
    }

    @NonNull
    public static ParentChildAddCardBinding2 inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentChildAddCardBinding2 inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildAddCardBinding2 inflateAttachedWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (ParentChildAddCardBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_parent_child_add_card_de, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static ParentChildAddCardBinding2 inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Passes a null parent and false, so the layout root comes back detached and without
        // layout parameters from any parent.
        return (ParentChildAddCardBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_parent_child_add_card_de, null, false, o);
    }
}
