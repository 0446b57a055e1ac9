/*
 * Gives typed access to the views of the fragment_billing_inquiry_item_detail_new layout through
 * the data-binding library's ViewDataBinding. The protected constructor receives every view
 * already resolved from the layout and stores each in a final field, so callers reach the
 * recyclers, inputs, text views, cards and submit button without findViewById. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the two bind overloads
 * wrap a view that is already inflated. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * implementation the data-binding library supplies for this layout.
 */
public abstract class FragmentBillingInquiryItemDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final EditTextPersian inputField;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final IcoMoon iconFont;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditTextPersian secondInput;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final TextViewPersian valueText;

    @NonNull
    public final TextViewPersian labelText;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CardView actionCard;

    @NonNull
    public final TextViewPersianBold headerText;

    @NonNull
    public final EditTextPersian amountInput;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final View divider;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final TextViewPersian firstHintText;

    @NonNull
    public final TextViewPersian secondHintText;

    @NonNull
    public final TextViewPersian thirdHintText;

    /**
     * The first three arguments go straight to ViewDataBinding; the view arguments follow field
     * order and must stay in that order, because several share a type (three RecyclerViews, three
     * EditTextPersian inputs, six TextViewPersian labels) and a swap would still compile but bind
     * the wrong view.
     */
    protected FragmentBillingInquiryItemDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView itemsRecycler, EditTextPersian inputField, ImageView icon, IcoMoon iconFont, LinearLayout container,
            EditTextPersian secondInput, LinearLayout detailsLayout, TextViewPersian titleText, TextViewPersian valueText,
            TextViewPersian labelText, CardView summaryCard, LinearLayout footerLayout, CardView actionCard,
            TextViewPersianBold headerText, EditTextPersian amountInput, LinearLayout buttonLayout,
            RecyclerView listRecycler, RecyclerView historyRecycler, View divider, MainButtonPersian submitButton,
            TextViewPersian firstHintText, TextViewPersian secondHintText, TextViewPersian thirdHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.inputField = inputField;
        this.icon = icon;
        this.iconFont = iconFont;
        this.container = container;
        this.secondInput = secondInput;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryCard = summaryCard;
        this.footerLayout = footerLayout;
        this.actionCard = actionCard;
        this.headerText = headerText;
        this.amountInput = amountInput;
        this.buttonLayout = buttonLayout;
        this.listRecycler = listRecycler;
        this.historyRecycler = historyRecycler;
        this.divider = divider;
        this.submitButton = submitButton;
        this.firstHintText = firstHintText;
        this.secondHintText = secondHintText;
        this.thirdHintText = thirdHintText;
    }

    /**
     * Inflates with no parent, so the layout's root is created detached and must be added to a
     * container by the caller.
     */
    @NonNull
    public static FragmentBillingInquiryItemDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; with a null root the view
     * stays unattached whatever attachToRoot says, as with LayoutInflater.
     */
    @NonNull
    public static FragmentBillingInquiryItemDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the non-deprecated three-argument overload
     * forwards here with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentBillingInquiryItemDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBillingInquiryItemDetailNewBinding>inflateInternal(inflater, R.layout.fragment_billing_inquiry_item_detail_new, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentBillingInquiryItemDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBillingInquiryItemDetailNewBinding>inflateInternal(inflater, R.layout.fragment_billing_inquiry_item_detail_new, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere; the cast in the two-argument form assumes that
     * view came from fragment_billing_inquiry_item_detail_new.
     */
    public static FragmentBillingInquiryItemDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillingInquiryItemDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBillingInquiryItemDetailNewBinding)bind(component, view, R.layout.fragment_billing_inquiry_item_detail_new);
    }
}
