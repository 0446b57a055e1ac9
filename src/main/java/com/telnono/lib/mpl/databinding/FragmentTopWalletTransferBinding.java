/*
 * Typed holder for the views of the fragment_top_wallet_transfer layout: seventeen public final
 * fields, filled once by the protected constructor, give callers direct access to each view
 * without a lookup. The static inflate overloads create the layout and its binding together, and
 * bind wraps a view that was already inflated. The overloads without a component argument supply
 * DataBindingUtil's default and forward to the deprecated overloads that take one explicitly,
 * which do the work. A subclass does the actual view lookup and passes the views in.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public abstract class FragmentTopWalletTransferBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian amountRemain;

    @NonNull
    public final android.widget.RelativeLayout clickLay;

    @NonNull
    public final android.widget.ImageView contacts;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian desc;

    @NonNull
    public final android.widget.LinearLayout lPrice100;

    @NonNull
    public final android.widget.LinearLayout lPrice200;

    @NonNull
    public final android.widget.LinearLayout lPrice500;

    @NonNull
    public final android.widget.LinearLayout linearPhone;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian mobileNumber;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian moneyTransferDesc;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian name;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price1;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price2;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price3;

    @NonNull
    public final android.view.View rlAction;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit;

    /**
     * Views arrive in alphabetical field order after the component, root and local field count.
     * Many neighbours share a type, for example price1, price2 and price3. A caller that swaps two
     * of them still compiles but binds the wrong view to the field.
     */
    protected FragmentTopWalletTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian amountRemain
        , android.widget.RelativeLayout clickLay
        , android.widget.ImageView contacts
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian desc
        , android.widget.LinearLayout lPrice100
        , android.widget.LinearLayout lPrice200
        , android.widget.LinearLayout lPrice500
        , android.widget.LinearLayout linearPhone
        , com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian mobileNumber
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian moneyTransferDesc
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian name
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price1
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price2
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian price3
        , android.view.View rlAction
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountRemain = amountRemain;
        this.clickLay = clickLay;
        this.contacts = contacts;
        this.desc = desc;
        this.lPrice100 = lPrice100;
        this.lPrice200 = lPrice200;
        this.lPrice500 = lPrice500;
        this.linearPhone = linearPhone;
        this.mobileNumber = mobileNumber;
        this.moneyTransferDesc = moneyTransferDesc;
        this.name = name;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.rlAction = rlAction;
        this.submit = submit;
    }

    /**
     * Forwards with the default component. When root is non-null it supplies the new view's layout
     * params, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTopWalletTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no layout params from a
     * container; the caller must add getRoot() itself.
     */
    @NonNull
    public static FragmentTopWalletTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.fragment_top_wallet_transfer and returns the binding
     * created for it, typed through the type argument.
     */
    @NonNull
    @Deprecated
    public static FragmentTopWalletTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTopWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_top_wallet_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTopWalletTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTopWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_top_wallet_transfer, null, false, bindingComponent);
    }
    /**
     * Expects the root of a tree already inflated from fragment_top_wallet_transfer.
     */
    public static FragmentTopWalletTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTopWalletTransferBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library selects the subclass from the layout ID, and this cast narrows the result.
        return (FragmentTopWalletTransferBinding)bind(bindingComponent, view, R.layout.fragment_top_wallet_transfer);
    }
}
