/*
 * Abstract data-binding base for the fragment_money_transfer layout that exposes its views as
 * public final fields. A subclass passes the views to the protected constructor, which forwards
 * the binding component, root and local field count to ViewDataBinding and stores each view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind, which looks the view up against the same layout; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class MoneyTransferBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final EditTextPersian amountInput;
    @NonNull
    public final AutoCompleteTextViewPersian cardAutoComplete;
    @NonNull
    public final LinearLayout dateRow;
    @NonNull
    public final LinearLayout cardRow;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final LinearLayout segmentRow;
    @NonNull
    public final TextViewPersian dateText;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final TextViewPersian feeText;
    @NonNull
    public final TextViewPersian balanceText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass them in exactly
     * this parameter order.
     */
    protected MoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextViewPersian titleText, ImageView closeIcon, EditTextPersian amountInput,
                                   AutoCompleteTextViewPersian cardAutoComplete, LinearLayout dateRow,
                                   LinearLayout cardRow, LinearLayout infoRow, LinearLayout segmentRow,
                                   TextViewPersian dateText, TextViewPersian amountText,
                                   TextViewPersian feeText, TextViewPersian balanceText,
                                   ProgressBar progressBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.amountInput = amountInput;
        this.cardAutoComplete = cardAutoComplete;
        this.dateRow = dateRow;
        this.cardRow = cardRow;
        this.infoRow = infoRow;
        this.segmentRow = segmentRow;
        this.dateText = dateText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.progressBar = progressBar;
        this.divider = divider;
    }

    @NonNull
    public static MoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoneyTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoneyTransferBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast assumes the layout produces a MoneyTransferBinding; a binding of another type
        // would throw ClassCastException here.
        return (MoneyTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MoneyTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters are applied and the view
        // is left unattached for the caller to add.
        return (MoneyTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_transfer, null, false, bindingComponent);
    }

    @NonNull
    public static MoneyTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyTransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the layout id lets the binding lookup match the view to
        // fragment_money_transfer.
        return (MoneyTransferBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_money_transfer);
    }
}
