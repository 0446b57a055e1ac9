/*
 * Abstract binding base that exposes nineteen public view references for the card-to-card layout
 * resource, each assigned once in the constructor. A subclass maps the inflated views and passes
 * them in positionally. The static bind and inflate factories hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class BaseCardBinding2 extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final EditTextPersian inputEditText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final ServiceTextView serviceText;
    @NonNull
    public final EditTextPersian secondInput;
    @NonNull
    public final CardAutoCompleteTextViewFont sourceCardInput;
    @NonNull
    public final CardAutoCompleteTextViewFont destCardInput;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final CheckBox saveCheckBox;
    @NonNull
    public final TextViewPersian helperText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final CardAutoCompleteTextViewFont suggestionInput;
    @NonNull
    public final LinearLayout formLayout;

    /**
     * Parameters are positional, so a subclass must pass the views in exactly this order.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots to allocate.
     */
    protected BaseCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian titleText, EditTextPersian inputEditText, MainButtonPersian submitButton, RelativeLayout containerLayout, ToggleButton toggleButton, ServiceTextView serviceText, EditTextPersian secondInput, CardAutoCompleteTextViewFont sourceCardInput, CardAutoCompleteTextViewFont destCardInput, RelativeLayout panelLayout, ImageView iconImage, View divider, RelativeLayout buttonLayout, CheckBox saveCheckBox, TextViewPersian helperText, NestedScrollView scrollView, ImageView actionImage, CardAutoCompleteTextViewFont suggestionInput, LinearLayout formLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so they keep pointing at the same views for the
        // binding's lifetime.
        this.titleText = titleText;
        this.inputEditText = inputEditText;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.toggleButton = toggleButton;
        this.serviceText = serviceText;
        this.secondInput = secondInput;
        this.sourceCardInput = sourceCardInput;
        this.destCardInput = destCardInput;
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.buttonLayout = buttonLayout;
        this.saveCheckBox = saveCheckBox;
        this.helperText = helperText;
        this.scrollView = scrollView;
        this.actionImage = actionImage;
        this.suggestionInput = suggestionInput;
        this.formLayout = formLayout;
    }

    /**
     * Binds an already inflated view, which must be the root of the card-to-card layout.
     */
    public static BaseCardBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCardBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout extends BaseCardBinding2; if it
        // does not, a ClassCastException is thrown.
        return (BaseCardBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_pardi_card_to_card);
    }

    @NonNull
    public static BaseCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is false, root is used only for layout parameters by
        // the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with the same layout id, so all overloads
        // produce the same view tree.
        return (BaseCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pardi_card_to_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the returned root is detached.
        return (BaseCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pardi_card_to_card, null, false, component);
    }
}
