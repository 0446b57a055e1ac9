/*
 * Declares typed handles to the QR image, a divider and three text views, plus static factories
 * that inflate or attach the fragment_ticket_qr layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

/**
 * Binding for the fragment_ticket_qr layout.
 */
public abstract class TicketQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Subclasses pass views they have already found; localFieldCount tells the base class how many
     * observed fields exist.
     */
    protected TicketQrBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView qrImage, View divider, TextView titleText, TextView subtitleText,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.qrImage = qrImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static TicketQrBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketQrBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, and otherwise parent only
        // supplies layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketQrBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout id extends this type.
        return (TicketQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_qr, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TicketQrBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must place the returned root.
        return (TicketQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_qr, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy, without inflating again.
     */
    public static TicketQrBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketQrBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate paths so the same binding type is created.
        return (TicketQrBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_qr);
    }
}
