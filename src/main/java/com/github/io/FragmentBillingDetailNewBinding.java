/*
 * Data-binding class for the fragment_billing_detail_new layout. It holds final references to the
 * layout's views and offers static factories that either bind an existing view or inflate the
 * layout. Each factory without a component argument forwards to a deprecated variant, passing
 * DataBindingUtil's default component. Every path ends in ViewDataBinding.bind or inflateInternal,
 * and the result is cast to this type. The protected constructor stores the views it is given in a
 * fixed positional order, so field names and parameter names do not line up.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentBillingDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final EditTextPersian amountInput;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final CardView footerCard;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextViewPersian hintText;

    @NonNull
    public final IcoMoon helpIcon;

    @NonNull
    public final TextViewPersian subtitleText;

    @NonNull
    public final EditTextPersian cardNumberInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextViewPersian noteText;

    @NonNull
    public final TextViewPersian infoText;

    @NonNull
    public final EditTextPersian nameInput;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final TextViewPersian statusText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextViewPersianBold totalText;

    @NonNull
    public final TextViewPersian titleText;

    /**
     * Parameters are assigned by position, not by matching names. For example, cardItemList
     * becomes itemList, billDetailList becomes cardList, hintTextView1 becomes hintText and
     * hintTextView becomes infoText. Reordering parameters or assignments of the same type
     * silently swaps which view a field refers to, with no compile error.
     */
    protected FragmentBillingDetailNewBinding(Object bindingComponent, View view, int localFieldCount,
                                           RecyclerView billDetailList, EditTextPersian amountBill, ImageView logoImageView, IcoMoon helpIconButton,
                                           LinearLayout headerSection, EditTextPersian paymentCardInput,
                                           LinearLayout content, TextViewPersian billTitle, TextViewPersian customerName,
                                           TextViewPersian emptyStateHeader, CardView paymentCard, LinearLayout submitCard, CardView submitButtonCard,
                                           TextViewPersianBold totalAmount, EditTextPersian customerDetails, LinearLayout contentCard, RecyclerView cardItemList, RecyclerView cardHistoryList, View linear,
                                           RelativeLayout emptyAll, MainButtonPersian submitButton, LinearLayout phoneButton, TextViewPersian buttonLinear, TextViewPersian hintTextView, TextViewPersian hintTextView1) {

        // The base constructor must run before any field is set; it receives the binding
        // component, the root view and the count of observable local fields.
        super(bindingComponent, view, localFieldCount);
        // divider is a plain View, so it takes the linear parameter with no narrower type to catch
        // a mix-up.
        this.divider = linear;
        this.amountInput = amountBill;
        this.itemList = cardItemList;
        this.cardList = billDetailList;
        // buttonLayout and contentLayout come from the phoneButton and submitCard parameters;
        // every LinearLayout parameter fits any LinearLayout field, so order is the only guard.
        this.buttonLayout = phoneButton;
        this.detailLayout = content;
        this.footerLayout = contentCard;
        this.headerLayout = headerSection;
        this.summaryCard = paymentCard;
        this.footerCard = submitButtonCard;
        this.historyList = cardHistoryList;
        this.hintText = hintTextView1;
        this.helpIcon = helpIconButton;
        this.subtitleText = customerName;
        this.cardNumberInput = paymentCardInput;
        this.contentLayout = submitCard;
        this.noteText = emptyStateHeader;
        this.infoText = hintTextView;
        this.nameInput = customerDetails;
        this.submitButton = submitButton;
        // statusText is filled from the TextViewPersian parameter named buttonLinear.
        this.statusText = buttonLinear;
        this.logoImage = logoImageView;
        this.emptyLayout = emptyAll;
        this.totalText = totalAmount;
        this.titleText = billTitle;
    }

    /**
     * Binds a view that is already inflated, using the default component; the view is expected to
     * come from this layout.
     */
    public static FragmentBillingDetailNewBinding bindView(@NonNull View view) {
        return bindViewTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillingDetailNewBinding bindViewTo(@NonNull View view, @Nullable Object bindingComponent) {
        // bind is called with this layout's id, and the cast assumes the returned binding is of
        // this type.
        return (FragmentBillingDetailNewBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.telnono.lib.binding.R.layout.fragment_billing_detail_new);
    }

    public static @NonNull FragmentBillingDetailNewBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup, and viewGroup may be
     * null.
     */
    public static @NonNull FragmentBillingDetailNewBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentBillingDetailNewBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentBillingDetailNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.telnono.lib.binding.R.layout.fragment_billing_detail_new, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static @NonNull FragmentBillingDetailNewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root is inflated detached and gets no
        // layout params from a parent.
        return (FragmentBillingDetailNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.telnono.lib.binding.R.layout.fragment_billing_detail_new, null, false, bindingComponent);
    }
}
