/*
 * Typed holder for the seven views of the fragment_top_wallet_withdraw layout, exposed as public
 * final fields that the protected constructor sets once. Callers get it from the static inflate
 * overloads, which create the layout and the binding together, or from bind for an existing view.
 * The overloads without a component argument fill in DataBindingUtil's default and forward to the
 * deprecated ones.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public abstract class FragmentTopWalletWithdrawBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian desc;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian iban;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian remain;

    @NonNull
    public final android.view.View rlAction;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian setIban;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit;

    /**
     * Parameters are in alphabetical field order. Five of the seven are TextViewPersian, so a
     * subclass that swaps two of them still compiles but binds, for example, iban to the remain
     * view.
     */
    protected FragmentTopWalletWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian desc
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian iban
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian remain
        , android.view.View rlAction
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian setIban
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.desc = desc;
        this.iban = iban;
        this.remain = remain;
        this.rlAction = rlAction;
        this.setIban = setIban;
        this.submit = submit;
    }

    @NonNull
    public static FragmentTopWalletWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A non-null root supplies layout params, and it
        // becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTopWalletWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopWalletWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_top_wallet_withdraw and returns the binding the
        // library creates for that layout.
        return androidx.databinding.ViewDataBinding.<FragmentTopWalletWithdrawBinding>inflateInternal(inflater, R.layout.fragment_top_wallet_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTopWalletWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTopWalletWithdrawBinding>inflateInternal(inflater, R.layout.fragment_top_wallet_withdraw, null, false, bindingComponent);
    }
    public static FragmentTopWalletWithdrawBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTopWalletWithdrawBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects the root of a tree inflated from fragment_top_wallet_withdraw; the library picks
        // the subclass by layout ID, and the cast narrows it.
        return (FragmentTopWalletWithdrawBinding)bind(bindingComponent, view, R.layout.fragment_top_wallet_withdraw);
    }
}
