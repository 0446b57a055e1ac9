/*
 * Declares the typed view fields for the kaspian card transfer layout and the static entry points
 * that create or attach a binding for it. Each inflate overload without a component fills in the
 * default component and forwards to a version that asks the data binding library to inflate
 * R.layout.fragment_kaspian_card_transfer; bind does the same for a view that is already inflated.
 * A subclass supplies the concrete views through the protected constructor, which stores each one
 * in a final field.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public abstract class FragmentKaspianCardTransferBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.ImageView destBankLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDropDown4;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note;
    /**
     * Held as a plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final android.view.View rlAction;
    @NonNull
    public final android.widget.ImageView sourceBankLogo;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti;

    /**
     * A subclass must pass its views in exactly this parameter order; amount and note are both
     * EditTextPersian, so swapping them would compile and run but bind the wrong views.
     */
    protected FragmentKaspianCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView, android.widget.LinearLayout cardLayout, android.widget.ImageView destBankLogo, androidx.appcompat.widget.AppCompatImageView ivDropDown4, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note, android.view.View rlAction, android.widget.ImageView sourceBankLogo, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardCardView = cardCardView;
        this.cardLayout = cardLayout;
        this.destBankLogo = destBankLogo;
        this.ivDropDown4 = ivDropDown4;
        this.note = note;
        this.rlAction = rlAction;
        this.sourceBankLogo = sourceBankLogo;
        this.sourceCardView = sourceCardView;
        this.submit = submit;
        this.ti = ti;
    }

    @NonNull
    public static FragmentKaspianCardTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate; root and
        // attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKaspianCardTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component; the view is inflated with no parent and left
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKaspianCardTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root element's layout attributes are not resolved
        // against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentKaspianCardTransferBinding>inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentKaspianCardTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKaspianCardTransferBinding>inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer, root, attachToRoot, component);
    }
    /**
     * Fills in the default component for binding a view that already exists.
     */
    public static FragmentKaspianCardTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKaspianCardTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks the library for the binding of a view inflated from this layout and casts it to
        // this type.
        return (FragmentKaspianCardTransferBinding)bind(component, view, R.layout.fragment_kaspian_card_transfer);
    }
}
