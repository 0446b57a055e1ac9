/*
 * Abstract binding for the fragment_hb_payment_order layout, holding thirteen views. They are two
 * cards, a RecyclerView, an EditTextPersian coupon field, two MainButtonPersian buttons, a bold
 * title, a divider and five TextViewPersian fields. The protected constructor stores what a
 * subclass passes. The static bind and inflate helpers all resolve through ViewDataBinding with
 * R.layout.fragment_hb_payment_order.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * FragmentHbPaymentOrderBinding — Data Binding for HB Payment Order fragment.
 */
public abstract class FragmentHbPaymentOrderBinding extends ViewDataBinding {

    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final EditTextPersian couponInput;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian priceText;
    @NonNull
    public final TextViewPersian discountText;
    @NonNull
    public final TextViewPersian shippingText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian totalText;
    @NonNull
    public final MainButtonPersian cancelButton;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final CardView detailsCard;
    @NonNull
    public final TextViewPersian taxText;

    /**
     * Types repeat, so argument order is the only guard. submitButton comes before cancelButton
     * and summaryCard before detailsCard. The five TextViewPersian arguments run priceText,
     * discountText, totalText, shippingText, taxText, with other views between them.
     */
    protected FragmentHbPaymentOrderBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            MainButtonPersian submitButton,
            TextViewPersianBold titleText,
            CardView summaryCard,
            TextViewPersian priceText,
            CardView detailsCard,
            MainButtonPersian cancelButton,
            RecyclerView itemsList,
            View divider,
            TextViewPersian discountText,
            TextViewPersian totalText,
            EditTextPersian couponInput,
            TextViewPersian shippingText,
            TextViewPersian taxText
    ) {
        // The super call comes first, as Java requires, and then each field is assigned exactly
        // once.
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.summaryCard = summaryCard;
        this.priceText = priceText;
        this.detailsCard = detailsCard;
        this.cancelButton = cancelButton;
        this.itemsList = itemsList;
        this.divider = divider;
        this.discountText = discountText;
        this.totalText = totalText;
        this.couponInput = couponInput;
        this.shippingText = shippingText;
        this.taxText = taxText;
    }

    /**
     * Shortcut that fills in DataBindingUtil's default component.
     */
    public static FragmentHbPaymentOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHbPaymentOrderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns whatever ViewDataBinding.bind yields for this layout id, cast to this class.
        return (FragmentHbPaymentOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_payment_order);
    }

    /**
     * One-argument form: default component, no parent, not attached.
     */
    public static FragmentHbPaymentOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the caller's parent and attach choice and adds the default component.
     */
    public static FragmentHbPaymentOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHbPaymentOrderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the inflated root to viewGroup; with false the parent only
        // supplies layout params.
        return (FragmentHbPaymentOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hb_payment_order, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentHbPaymentOrderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (FragmentHbPaymentOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hb_payment_order, null, false, bindingComponent);
    }
}
