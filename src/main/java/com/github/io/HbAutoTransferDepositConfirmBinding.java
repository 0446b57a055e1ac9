/*
 * Abstract data binding for the fragment_hb_auto_transfer_deposite_confirm_data layout. It holds a
 * final public reference to each view that a subclass supplies. Callers get an instance through
 * the static inflate or bind methods, which route to ViewDataBinding with either a given binding
 * component or the default one from DataBindingUtil, and cast the result to this type. The view
 * fields are set once in the constructor and never reassigned, so holders can read them directly
 * without looking views up.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class HbAutoTransferDepositConfirmBinding extends ViewDataBinding {
    /**
     * Every view field is declared non-null, so the subclass constructor must pass a real view for
     * each slot; nothing in this class checks that.
     */
    @NonNull
    public final TextViewPersianBold titleView;
    @NonNull
    public final MainButtonPersian confirmButton;
    @NonNull
    public final EditTextPersian cardNumberInput;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextViewPersian labelView;
    @NonNull
    public final TextViewPersian descriptionView;
    @NonNull
    public final TextViewPersian amountLabel;
    @NonNull
    public final TextViewPersian expiryLabel;
    @NonNull
    public final EditTextPersian amountInput;
    @NonNull
    public final SwitchMaterial saveSwitch;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final SwitchMaterial rememberSwitch;
    @NonNull
    public final TextViewPersian titleLabel;
    @NonNull
    public final TextViewPersian subtitleLabel;
    @NonNull
    public final TextViewPersian noteLabel;
    @NonNull
    public final TextViewPersian fieldLabel1;
    @NonNull
    public final TextViewPersian fieldLabel2;
    @NonNull
    public final TextViewPersian fieldLabel3;
    @NonNull
    public final TextViewPersian fieldLabel4;
    @NonNull
    public final TextViewPersian fieldLabel5;
    @NonNull
    public final TextViewPersian fieldLabel6;
    @NonNull
    public final TextViewPersian fieldLabel7;
    @NonNull
    public final TextViewPersian fieldLabel8;
    @NonNull
    public final TextViewPersian fieldLabel9;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPersian footerLabel1;
    @NonNull
    public final TextViewPersian footerLabel2;
    @NonNull
    public final TextViewPersian footerLabel3;

    /**
     * Parameters come in a fixed order that matches the field list. Many neighbours share the
     * TextViewPersian type, so passing two of them swapped still compiles but binds the wrong
     * views.
     */
    protected HbAutoTransferDepositConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewPersianBold titleView, MainButtonPersian confirmButton,
            EditTextPersian cardNumberInput, LinearLayout contentLayout,
            TextViewPersian labelView, TextViewPersian descriptionView,
            TextViewPersian amountLabel, TextViewPersian expiryLabel,
            EditTextPersian amountInput, SwitchMaterial saveSwitch,
            LinearLayout detailsLayout, ImageView iconStart, ImageView iconEnd,
            RelativeLayout headerLayout, CardView cardContainer,
            SwitchMaterial rememberSwitch, TextViewPersian titleLabel,
            TextViewPersian subtitleLabel, TextViewPersian noteLabel,
            TextViewPersian fieldLabel1, TextViewPersian fieldLabel2,
            TextViewPersian fieldLabel3, TextViewPersian fieldLabel4,
            TextViewPersian fieldLabel5, TextViewPersian fieldLabel6,
            TextViewPersian fieldLabel7, TextViewPersian fieldLabel8,
            TextViewPersian fieldLabel9, View dividerView,
            TextViewPersian footerLabel1, TextViewPersian footerLabel2,
            TextViewPersian footerLabel3) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cardNumberInput = cardNumberInput;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.amountLabel = amountLabel;
        this.expiryLabel = expiryLabel;
        this.amountInput = amountInput;
        this.saveSwitch = saveSwitch;
        this.detailsLayout = detailsLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.headerLayout = headerLayout;
        this.cardContainer = cardContainer;
        this.rememberSwitch = rememberSwitch;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.noteLabel = noteLabel;
        this.fieldLabel1 = fieldLabel1;
        this.fieldLabel2 = fieldLabel2;
        this.fieldLabel3 = fieldLabel3;
        this.fieldLabel4 = fieldLabel4;
        this.fieldLabel5 = fieldLabel5;
        this.fieldLabel6 = fieldLabel6;
        this.fieldLabel7 = fieldLabel7;
        this.fieldLabel8 = fieldLabel8;
        this.fieldLabel9 = fieldLabel9;
        this.dividerView = dividerView;
        this.footerLabel1 = footerLabel1;
        this.footerLabel2 = footerLabel2;
        this.footerLabel3 = footerLabel3;
    }

    /**
     * Inflates without a parent and without attaching, using the default component through the
     * two-argument overload.
     */
    @NonNull
    public static HbAutoTransferDepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; root and attachToRoot act as in LayoutInflater, where root still
     * supplies layout parameters when attachToRoot is false.
     */
    @NonNull
    public static HbAutoTransferDepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HbAutoTransferDepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // created for it; the cast relies on that binding being a subclass of this type.
        return (HbAutoTransferDepositConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_auto_transfer_deposite_confirm_data, root, attachToRoot, component);
    }

    /**
     * Same inflation with a null parent and attachToRoot false, so the returned root view has no
     * parent.
     */
    @Deprecated
    @NonNull
    public static HbAutoTransferDepositConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HbAutoTransferDepositConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_auto_transfer_deposite_confirm_data, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static HbAutoTransferDepositConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HbAutoTransferDepositConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID is passed along with the view, and the cast expects the view to come from
        // this layout.
        return (HbAutoTransferDepositConfirmBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hb_auto_transfer_deposite_confirm_data);
    }
}
