/*
 * Data-binding class for the layout fragment_top_wallet_detail, exposing its views as public final
 * fields. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
 * The class is abstract with a protected constructor, so instances come from these factories
 * through the data-binding runtime, and each result is cast to this type. Field names are used as
 * they stand: for example, cardNameInput and submitButton are TextViewPersian views, and
 * fragmentMessageTitle is a plain View.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class TopWalletDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian aliasInput;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextViewPersian submitButton;

    /**
     * Passes obj, view and i to ViewDataBinding, then stores each view argument into the field of
     * the same name. The fields are final, so this is the only place they are set. The argument
     * order differs from the field declaration order, so a caller must follow this signature
     * rather than the field list.
     */
    protected TopWalletDetailBinding(Object obj, View view, int i, TextViewPersian aliasInput, TextViewPersian cancelButton, TextViewPersian cardNameInput, TextViewPersian cardNumberInput, TextViewPersian helpButton, TextViewPersian cardNumberHint, TextViewPersian addCardFailedTitle, TextViewPersian additionalCardData, TextViewPersian appBarLayoutId, ServiceTextView backButton, TextViewPersian destinationCardTitle, TextViewPersian submitButton, TextViewPersian infoText, ImageView appBarLayout32Value, LinearLayout header, TextViewPersian fragmentBinding, LinearLayout actionButton1, LinearLayout actionButton2, LinearLayout actionButton3, LinearLayout actionButton4, LinearLayout actionButton5, LinearLayout actionButton6, LinearLayout balanceLayout, TextViewPersian TextView2, RelativeLayout footerLayout, RelativeLayout actionButton7, TextViewPersian fragmentDetailTimeText, TextViewPersian fragmentFooterText, View fragmentMessageTitle, TextViewPersian fragmentFooterWarningTitle) {
        super(obj, view, i);
        this.aliasInput = aliasInput;
        this.cancelButton = cancelButton;
        this.cardNameInput = cardNameInput;
        this.cardNumberInput = cardNumberInput;
        this.helpButton = helpButton;
        this.cardNumberHint = cardNumberHint;
        this.addCardFailedTitle = addCardFailedTitle;
        this.additionalCardData = additionalCardData;
        this.appBarLayoutId = appBarLayoutId;
        this.backButton = backButton;
        this.destinationCardTitle = destinationCardTitle;
        this.submitButton = submitButton;
        this.infoText = infoText;
        this.appBarLayout32Value = appBarLayout32Value;
        this.header = header;
        this.fragmentBinding = fragmentBinding;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.balanceLayout = balanceLayout;
        this.TextView2 = TextView2;
        this.footerLayout = footerLayout;
        this.actionButton7 = actionButton7;
        this.fragmentDetailTimeText = fragmentDetailTimeText;
        this.fragmentFooterText = fragmentFooterText;
        this.fragmentMessageTitle = fragmentMessageTitle;
        this.fragmentFooterWarningTitle = fragmentFooterWarningTitle;
    }

    public static TopWalletDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopWalletDetailBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if the runtime returns a binding of another type for
        // this view.
        return (TopWalletDetailBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_top_wallet_detail);
    }

    @NonNull
    public static TopWalletDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // and the caller must add the root view itself.
        return inflateWithoutParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopWalletDetailBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is passed as attachToParent: true adds the root to viewGroup, while false uses
        // viewGroup only for layout params.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopWalletDetailBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Target of inflateWithParent; obj is the data-binding component, passed straight through
        // to inflateInternal.
        return (TopWalletDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_top_wallet_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static TopWalletDetailBinding inflateWithoutParent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as inflateWithComponent with a null parent and no attaching.
        return (TopWalletDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_top_wallet_detail, null, false, obj);
    }

    /**
     * Declared after the factories, but like every other field it is set only in the constructor.
     */
    @NonNull
    public final ServiceTextView backButton;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextViewPersian cardNameInput;

    @NonNull
    public final TextViewPersian infoText;

    @NonNull
    public final TextViewPersian addCardFailedTitle;

    @NonNull
    public final ImageView appBarLayout32Value;

    @NonNull
    public final TextViewPersian TextView2;

    @NonNull
    public final TextViewPersian fragmentFooterText;

    @NonNull
    public final TextViewPersian cancelButton;

    @NonNull
    public final TextViewPersian helpButton;

    @NonNull
    public final TextViewPersian fragmentBinding;

    @NonNull
    public final TextViewPersian additionalCardData;

    @NonNull
    public final TextViewPersian fragmentDetailTimeText;

    /**
     * The only field typed as a plain View, so text or image methods need a cast.
     */
    @NonNull
    public final View fragmentMessageTitle;

    @NonNull
    public final TextViewPersian destinationCardTitle;

    @NonNull
    public final TextViewPersian cardNumberHint;

    @NonNull
    public final TextViewPersian fragmentFooterWarningTitle;

    @NonNull
    public final TextViewPersian appBarLayoutId;

    @NonNull
    public final TextViewPersian cardNumberInput;

    @NonNull
    public final LinearLayout actionButton1;

    @NonNull
    public final LinearLayout actionButton2;

    @NonNull
    public final LinearLayout actionButton3;

    @NonNull
    public final LinearLayout actionButton4;

    @NonNull
    public final LinearLayout actionButton5;

    @NonNull
    public final LinearLayout actionButton6;

    @NonNull
    public final RelativeLayout actionButton7;
}
