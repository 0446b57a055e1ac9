/*
 * Abstract binding for the fragment_credit_invoice layout. A subclass passes ten views to the
 * protected constructor, which stores them in final public fields. The static factories either
 * bind an existing view tree or inflate the layout, and every path goes through ViewDataBinding
 * with R.layout.fragment_credit_invoice.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentCreditInvoiceBinding — Data Binding for Credit Invoice fragment.
 */
public abstract class FragmentCreditInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final CardView invoiceCard;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian dateText;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final TextViewPersian statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian totalText;
    @NonNull
    public final MainButtonPersian payButton;

    /**
     * Parameter order is not field order. A subclass must pass the views exactly as listed here,
     * because where types match, such as the four TextViewPersian arguments, a swapped view
     * compiles but lands in the wrong field.
     */
    protected FragmentCreditInvoiceBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            TextViewPersian titleText,
            TextViewPersian amountText,
            CardView invoiceCard,
            TextViewPersian dateText,
            FrameLayout contentFrame,
            RecyclerView itemsList,
            TextViewPersian totalText,
            View divider,
            TextViewPersian statusText,
            MainButtonPersian payButton
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and the views are stored only after
        // this call.
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.invoiceCard = invoiceCard;
        this.dateText = dateText;
        this.contentFrame = contentFrame;
        this.itemsList = itemsList;
        this.totalText = totalText;
        this.divider = divider;
        this.statusText = statusText;
        this.payButton = payButton;
    }

    /**
     * Uses the app-wide default component. The cast in bindWithComponent throws ClassCastException
     * if the binding found for the view is of another class.
     */
    public static FragmentCreditInvoiceBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditInvoiceBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCreditInvoiceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_credit_invoice);
    }

    /**
     * Delegates to the two-argument inflateWithComponent, which inflates with no parent and
     * without attaching.
     */
    public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent is passed through to inflateInternal; with a null viewGroup the layout is
     * inflated detached.
     */
    public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditInvoiceBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentCreditInvoiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_credit_invoice, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentCreditInvoiceBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return (FragmentCreditInvoiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_credit_invoice, null, false, bindingComponent);
    }
}
