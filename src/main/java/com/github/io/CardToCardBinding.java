/*
 * Holds final references to the twenty-three views of the card-to-card layout. These include
 * inputs for the card number and IBAN, an ExpandableLayout with its details container, an
 * InfiniteRV card list inside a NestedScrollView, and header and footer rows. The class is
 * abstract: the inflate overloads obtain an instance through ViewDataBinding.inflateInternal, and
 * the bind overloads through ViewDataBinding.bind, both with R.layout.fragment_card_to_card, and
 * the result is cast here. Overloads that take no binding component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CardToCardBinding extends ViewDataBinding {

    @NonNull
    public final EditTextPersian cardNumberInput;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ExpandableLayout expandableDetails;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final ServiceTextView serviceText;

    @NonNull
    public final EditTextPersian ibanInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView cardLogo;

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final TextViewPersian amountText;

    @NonNull
    public final TextViewPersianBold boldTitleText;

    /**
     * This binding only holds the reference to the card list; it sets no adapter or data on it.
     */
    @NonNull
    public final InfiniteRV cardList;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextViewPersian footerTextOne;

    @NonNull
    public final TextViewPersian footerTextTwo;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Parameter order does not follow field order: titleText comes first, and the expandable
     * section sits between boldTitleText and the logos, so subclasses must pass views in exactly
     * this sequence. Six ImageView parameters, four TextViewPersian parameters and three
     * RelativeLayout parameters share types, so a misplaced argument still compiles and binds the
     * wrong view.
     */
    protected CardToCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian titleText,
            EditTextPersian cardNumberInput, MainButtonPersian submitButton, RelativeLayout contentLayout,
            ServiceTextView serviceText, EditTextPersian ibanInput, ImageView logoImage, TextViewPersian amountText,
            TextViewPersianBold boldTitleText, ExpandableLayout expandableDetails, LinearLayout detailsContainer,ImageView cardLogo, ImageView bankLogo,
            InfiniteRV cardList, ImageView iconImage, ImageView arrowImage, View divider,RelativeLayout headerLayout,NestedScrollView scrollView,ImageView helpIcon,TextViewPersian footerTextOne,TextViewPersian footerTextTwo,RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText =titleText;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.serviceText = serviceText;
        this.ibanInput = ibanInput;
        this.logoImage = logoImage;
        this.amountText = amountText;
        this.boldTitleText = boldTitleText;
        this.expandableDetails = expandableDetails;
        this.detailsContainer = detailsContainer;
        this.cardLogo = cardLogo;
        this.bankLogo = bankLogo;
        this.cardList = cardList;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.headerLayout=headerLayout;
        this.scrollView=scrollView;
        this.helpIcon=helpIcon;
        this.footerTextOne=footerTextOne;
        this.footerTextTwo=footerTextTwo;
        this.footerLayout = footerLayout;
    }
    @NonNull
    public static CardToCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root right away. With false,
        // root only supplies layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardToCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_to_card, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardToCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_to_card, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view inflated elsewhere from fragment_card_to_card. The default component is supplied
     * before delegating.
     */
    public static CardToCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardToCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A component passed by the caller replaces the default one used by the non-deprecated
        // overloads.
        return (CardToCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_card_to_card);
    }
}
