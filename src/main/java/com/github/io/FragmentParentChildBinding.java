/*
 * Binds the fragment_parent_child_bl layout to typed view references for Android Data Binding. The
 * eight public fields are set once in the constructor from the views that the binding machinery
 * locates. Each static factory ends in either ViewDataBinding.bind, for an existing view, or
 * ViewDataBinding.inflateInternal, for a fresh inflation. It passes DataBindingUtil's default
 * component unless the caller supplies one, and casts the result to this type.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentParentChildBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditTextPersian inputField;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian footerText;

    protected FragmentParentChildBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         TextViewPersian titleText,
                                         ImageView iconImage,
                                         EditTextPersian inputField,
                                         MainButtonPersian submitButton,
                                         TextViewPersian subtitleText,
                                         ImageView closeIcon,
                                         View divider,
                                         TextViewPersian footerText) {
        // The component, root view and local field count go straight to ViewDataBinding. The
        // remaining arguments are stored as given, so callers must pass the matching views from
        // the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.footerText = footerText;
    }

    public static FragmentParentChildBinding bindView(@NonNull View view) {
        // Binds a view hierarchy that is already inflated rather than inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with explicit component (deprecated in Data Binding).
     */
    @Deprecated
    public static FragmentParentChildBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding that ViewDataBinding produces for
        // fragment_parent_child_bl is a FragmentParentChildBinding; otherwise it throws
        // ClassCastException.
        return (FragmentParentChildBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_parent_child_bl
        );
    }

    @NonNull
    public static FragmentParentChildBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates to inflateLayoutWithoutParent, so the new hierarchy has no parent and is not
        // attached, and the caller must add the binding's root to a container itself.
        return inflateLayoutWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentParentChildBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent at once. With false,
        // parent only supplies layout parameters, following LayoutInflater's usual contract.
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with explicit component (deprecated in Data Binding).
     */
    @Deprecated
    @NonNull
    public static FragmentParentChildBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent,
                                                                        @Nullable Object component) {
        // Both inflation paths name the same layout resource, so bindings built with or without a
        // parent expose the same eight views.
        return (FragmentParentChildBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_parent_child_bl,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Inflate without parent and with explicit component (deprecated in Data Binding).
     */
    @Deprecated
    @NonNull
    public static FragmentParentChildBinding inflateLayoutWithoutParent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // With a null parent and attach set to false, no container supplies layout parameters for
        // the inflated root.
        return (FragmentParentChildBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_parent_child_bl,
                null,
                false,
                component
        );
    }
}
