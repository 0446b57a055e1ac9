/*
 * Holds the views of a plate charge layout as public final fields, so callers reach each widget
 * directly instead of searching the view tree. The widgets include a loading overlay with two
 * images, an amount input, a charge spinner, price and plaque texts, and a payment button. A
 * data-binding subclass finds these views in the inflated layout and passes them to the
 * constructor. The constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding and stores each view once. It reads no variables and sets no listeners.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PlateChargeBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class PlateChargeBindingBase extends ViewDataBinding {
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final FrameLayout frmLoading;
    @NonNull
    public final ImageView imgLoadingBig;
    @NonNull
    public final ImageView imgLoadingSmall;
    /**
     * Holds the amount the user types; nothing in this class formats or checks it.
     */
    @NonNull
    public final EditTextPersian inputDesiredAmount;
    @NonNull
    public final ImageView irIranImage;
    @NonNull
    public final View line;
    @NonNull
    public final TextViewPersian paymentBtn;
    @NonNull
    public final ConstraintLayout plaqueRoot;
    @NonNull
    public final TextViewPersian plaqueValue;
    @NonNull
    public final ImageView plateIran;
    @NonNull
    public final View rlAction;
    @NonNull
    public final Spinner spCharge;
    @NonNull
    public final TextViewPersian stateValue;
    @NonNull
    public final TextView txtCarTagTitle;
    @NonNull
    public final TextView txtChargingDesiredMsg;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtYa;

    /**
     * The NonNull fields depend on the caller passing the inflated layout's views in this
     * parameter order. No argument is checked here.
     */
    protected PlateChargeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ServiceTextView desc, FrameLayout frmLoading, ImageView imgLoadingBig, ImageView imgLoadingSmall, EditTextPersian inputDesiredAmount, ImageView irIranImage, View line, TextViewPersian paymentBtn, ConstraintLayout plaqueRoot, TextViewPersian plaqueValue, ImageView plateIran, View rlAction, Spinner spCharge, TextViewPersian stateValue, TextView txtCarTagTitle, TextView txtChargingDesiredMsg, TextView txtPrice, TextView txtYa) {
        // Java requires the superclass call to come first. It sets up the root and the number of
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.frmLoading = frmLoading;
        this.imgLoadingBig = imgLoadingBig;
        this.imgLoadingSmall = imgLoadingSmall;
        this.inputDesiredAmount = inputDesiredAmount;
        this.irIranImage = irIranImage;
        this.line = line;
        this.paymentBtn = paymentBtn;
        this.plaqueRoot = plaqueRoot;
        this.plaqueValue = plaqueValue;
        this.plateIran = plateIran;
        this.rlAction = rlAction;
        this.spCharge = spCharge;
        this.stateValue = stateValue;
        this.txtCarTagTitle = txtCarTagTitle;
        this.txtChargingDesiredMsg = txtChargingDesiredMsg;
        this.txtPrice = txtPrice;
        this.txtYa = txtYa;
    }
}
