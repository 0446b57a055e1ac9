/*
 * Abstract data-binding base for the fragment_parent_child_s_a layout, exposing nine of its views
 * as public final fields that a generated subclass fills through the constructor. The static
 * inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those
 * versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * cast the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ParentChildFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final AutoCompleteTextViewPersian autoCompleteInput;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull
    public final TextViewPersian primaryText;
    @NonNull
    public final TextViewPersian secondaryText;
    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * Views arrive positionally in this parameter order, which differs from the field declaration
     * order, so a subclass must pass them exactly in this sequence.
     */
    protected ParentChildFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian primaryText, ImageView leadingIcon, MainButtonPersian submitButton, AutoCompleteTextViewPersian autoCompleteInput, TextViewPersian secondaryText, ImageView actionIcon, PasswordEditText passwordInput, View divider, TextViewPersian hintText) {
        // The local field count is forwarded to the base class, which uses it to size its tracking
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.leadingIcon = leadingIcon;
        this.submitButton = submitButton;
        this.autoCompleteInput = autoCompleteInput;
        this.secondaryText = secondaryText;
        this.actionIcon = actionIcon;
        this.passwordInput = passwordInput;
        this.divider = divider;
        this.hintText = hintText;
    }

    @NonNull
    public static ParentChildFragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentChildFragmentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent is used only for layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildFragmentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is attached to root only when attachToRoot is true; the cast relies on
        // the layout id mapping to this binding type.
        return (ParentChildFragmentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_s_a, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ParentChildFragmentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates standalone: a null parent and attachToRoot false give a detached view tree.
        return (ParentChildFragmentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_s_a, null, false, component);
    }

    public static ParentChildFragmentBinding3 bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentChildFragmentBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The argument order here is component, view, layout id, unlike the inflate calls, where
        // the inflater comes first.
        return (ParentChildFragmentBinding3) ViewDataBinding.bind(component, view, R.layout.fragment_parent_child_s_a);
    }
}
