/*
 * Abstract data binding for the fragment_hb_payment_continues layout that exposes each view a
 * subclass passes in as a final public field. The static factories either inflate that layout or
 * bind an existing view, always through ViewDataBinding. When no binding component is given, they
 * use the default one from DataBindingUtil.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class PaymentContinuesBinding extends ViewDataBinding {
    /**
     * Fields are non-null and fixed after construction; each radio button is held as its own field
     * next to radioGroup, so callers can reach every option directly.
     */
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RadioButton radioOption1;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioOption2;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPersian titleLabel;
    @NonNull
    public final TextViewPersian subtitleLabel;
    @NonNull
    public final EditTextPersian codeInput;
    @NonNull
    public final EditTextPersian amountInput;
    @NonNull
    public final TextViewPersian labelOne;
    @NonNull
    public final TextViewPersian labelTwo;
    @NonNull
    public final TextViewPersian labelThree;
    @NonNull
    public final RadioButton radioOption3;

    /**
     * Arguments must arrive in this exact order; several of them share a type, such as the
     * RadioButton and TextViewPersian parameters, so a swap would still compile.
     */
    protected PaymentContinuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MainButtonPersian submitButton, RelativeLayout headerLayout,
            RadioButton radioOption1, RadioGroup radioGroup, RadioButton radioOption2,
            CardView cardContainer, View dividerView, TextViewPersian titleLabel,
            TextViewPersian subtitleLabel, EditTextPersian codeInput,
            EditTextPersian amountInput, TextViewPersian labelOne,
            TextViewPersian labelTwo, TextViewPersian labelThree,
            RadioButton radioOption3) {
        // ViewDataBinding is set up first with the component, root and local field count, and only
        // then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.radioOption1 = radioOption1;
        this.radioGroup = radioGroup;
        this.radioOption2 = radioOption2;
        this.cardContainer = cardContainer;
        this.dividerView = dividerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.radioOption3 = radioOption3;
    }

    /**
     * Shortcut for inflating with no parent, not attached, and with the default component.
     */
    @NonNull
    public static PaymentContinuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the parent and whether to attach, while keeping the default
     * component.
     */
    @NonNull
    public static PaymentContinuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentContinuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_hb_payment_continues through inflateInternal and casts the resulting
        // binding to this type.
        return (PaymentContinuesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_payment_continues,
                root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static PaymentContinuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentContinuesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_payment_continues,
                null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static PaymentContinuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentContinuesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_hb_payment_continues, whose ID is passed
        // here.
        return (PaymentContinuesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hb_payment_continues);
    }
}
