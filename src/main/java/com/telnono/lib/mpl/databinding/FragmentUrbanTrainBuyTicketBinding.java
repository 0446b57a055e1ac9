/*
 * Typed holder for the four views of the fragment_urban_train_buy_ticket layout, assigned once in
 * the protected constructor, with static inflate and bind factories. The overloads without a
 * component argument pass DataBindingUtil's default to the deprecated ones that do the work.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public abstract class FragmentUrbanTrainBuyTicketBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian paymentBtn;

    @NonNull
    public final android.view.View rlAction;

    @NonNull
    public final android.widget.Spinner spCountTicket;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian txtMsgPrice;

    /**
     * Views arrive in alphabetical field order. paymentBtn and txtMsgPrice share a type, so
     * swapping them would still compile but bind the wrong view.
     */
    protected FragmentUrbanTrainBuyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian paymentBtn
        , android.view.View rlAction
        , android.widget.Spinner spCountTicket
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersian txtMsgPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentBtn = paymentBtn;
        this.rlAction = rlAction;
        this.spCountTicket = spCountTicket;
        this.txtMsgPrice = txtMsgPrice;
    }

    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root lends layout params, and it becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_urban_train_buy_ticket and returns the binding made
        // for it.
        return androidx.databinding.ViewDataBinding.<FragmentUrbanTrainBuyTicketBinding>inflateInternal(inflater, R.layout.fragment_urban_train_buy_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentUrbanTrainBuyTicketBinding>inflateInternal(inflater, R.layout.fragment_urban_train_buy_ticket, null, false, bindingComponent);
    }
    public static FragmentUrbanTrainBuyTicketBinding bind(@NonNull android.view.View view) {
        // Expects the root of a tree already inflated from fragment_urban_train_buy_ticket.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUrbanTrainBuyTicketBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library selects the subclass from the layout ID, and this cast narrows it.
        return (FragmentUrbanTrainBuyTicketBinding)bind(bindingComponent, view, R.layout.fragment_urban_train_buy_ticket);
    }
}
