/*
 * Gives typed, final references to the fourteen views of the account transaction filter layout,
 * plus the static entry points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_hb_account_filter_transaction. The result is cast to this abstract type, so
 * the concrete subclass tied to that layout does the view lookup. Overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class AccountFilterTransactionBinding extends ViewDataBinding {

    @NonNull
    public final EditTextPersian amountInput;

    @NonNull
    public final EditTextPersian descriptionInput;

    @NonNull
    public final TextViewPersian confirmText;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextViewPersian dateText;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextViewPersian accountText;

    @NonNull
    public final TextViewPersian filterTypeText;

    @NonNull
    public final MainButtonPersian applyButton;

    @NonNull
    public final TextViewPersian resultText;
    @NonNull
    public final TextViewPersian statusText;
    @NonNull
    public final TextViewPersian summaryText;

    /**
     * Views arrive by position after the three base arguments, and this order differs from the
     * field order: filterLayout and dateText come before dateLayout and typeLayout. A subclass
     * must therefore pass them in exactly this sequence. Swapping two arguments of the same type
     * would still compile but would bind the wrong view.
     */
    protected AccountFilterTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextPersian amountInput, EditTextPersian descriptionInput, TextViewPersian confirmText,LinearLayout filterLayout,TextViewPersian dateText,
            RelativeLayout dateLayout, LinearLayout typeLayout,
            View separator, TextViewPersian accountText, TextViewPersian filterTypeText, MainButtonPersian applyButton,TextViewPersian resultText,TextViewPersian statusText,TextViewPersian summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
        this.confirmText=confirmText;
        this.filterLayout=filterLayout;
        this.dateText=dateText;
        this.dateLayout=dateLayout;
        this.typeLayout=typeLayout;
        this.separator = separator;
        this.accountText = accountText;
        this.filterTypeText = filterTypeText;
        this.applyButton = applyButton;
        this.resultText=resultText;
        this.statusText=statusText;
        this.summaryText=summaryText;
    }
    @NonNull
    public static AccountFilterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so the view is inflated
        // with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFilterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountFilterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root. Layout parameters
        // declared on the root element are not applied until the caller adds that root to a
        // container.
        return (AccountFilterTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_account_filter_transaction, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AccountFilterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AccountFilterTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_account_filter_transaction, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from
     * fragment_hb_account_filter_transaction, because the result is cast to this type.
     */
    public static AccountFilterTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountFilterTransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccountFilterTransactionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_account_filter_transaction);
    }
}
