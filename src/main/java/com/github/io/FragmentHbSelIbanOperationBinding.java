/*
 * Gives typed access to the seventeen views of the fragment_hb_sel_iban_operation layout through
 * ViewDataBinding: two inputs, images, paired containers, layouts and cards, an options list,
 * labels and a submit button. The protected constructor stores each resolved view in a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads wrap a view that is already inflated; those without a component argument use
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
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * implementation the data-binding library supplies for this layout.
 */
public abstract class FragmentHbSelIbanOperationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final EditTextPersian firstInput;

    @NonNull
    public final EditTextPersian secondInput;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextViewPersianBold titleText;

    @NonNull
    public final TextViewPersian firstLabel;

    @NonNull
    public final TextViewPersian secondLabel;

    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * The view arguments must keep field order: three ImageViews, three LinearLayouts and the
     * pairs of EditTextPersian, RelativeLayout, CardView and TextViewPersian share types, so a
     * swap within any group would compile but bind the wrong view.
     */
    protected FragmentHbSelIbanOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, EditTextPersian firstInput, EditTextPersian secondInput, ImageView arrowImage,
            RelativeLayout firstContainer, RelativeLayout secondContainer, LinearLayout firstLayout,
            LinearLayout secondLayout, CardView firstCard, CardView secondCard, RecyclerView optionsList,
            ImageView infoImage, LinearLayout bottomLayout, TextViewPersianBold titleText, TextViewPersian firstLabel,
            TextViewPersian secondLabel, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.arrowImage = arrowImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.optionsList = optionsList;
        this.infoImage = infoImage;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.submitButton = submitButton;
    }

    /**
     * Inflates detached, with no parent and the default component.
     */
    @NonNull
    public static FragmentHbSelIbanOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; a null root leaves it unattached
     * whatever the flag says.
     */
    @NonNull
    public static FragmentHbSelIbanOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the three-argument overload forwards here.
     */
    @Deprecated
    @NonNull
    public static FragmentHbSelIbanOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHbSelIbanOperationBinding>inflateInternal(inflater, R.layout.fragment_hb_sel_iban_operation, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentHbSelIbanOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHbSelIbanOperationBinding>inflateInternal(inflater, R.layout.fragment_hb_sel_iban_operation, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere, using the default component.
     */
    public static FragmentHbSelIbanOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_hb_sel_iban_operation.
     */
    @Deprecated
    public static FragmentHbSelIbanOperationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHbSelIbanOperationBinding)bind(component, view, R.layout.fragment_hb_sel_iban_operation);
    }
}
