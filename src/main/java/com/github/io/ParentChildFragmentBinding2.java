/*
 * Declares typed handles to six views of its layout, plus static factories that create or attach
 * the binding. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_parent_child_lo, and the result is cast to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Concrete subclasses find the views and
 * hand them to the protected constructor.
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
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Binding for the fragment_parent_child_lo layout.
 */
public abstract class ParentChildFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final EditTextPersian inputField;

    @NonNull
    public final PasswordEditText passwordInput;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextViewPersian titleText;

    /**
     * Subclasses pass views already looked up; localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected ParentChildFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
            MainButtonPersian submitButton, EditTextPersian inputField,
            PasswordEditText passwordInput, View divider, ImageView logoImage,
            TextViewPersian titleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.passwordInput = passwordInput;
        this.divider = divider;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ParentChildFragmentBinding2 inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentChildFragmentBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, and with attachToParent true the inflated root is
        // also added to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildFragmentBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout id is a subclass of this
        // type.
        return (ParentChildFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_lo, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ParentChildFragmentBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the parent version, with parent null and attachToParent false, so the caller
        // must add the returned root itself.
        return (ParentChildFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_lo, null, false, bindingComponent);
    }

    /**
     * For a view that already holds this layout's hierarchy, such as one a fragment inflated
     * itself. No inflation happens.
     */
    public static ParentChildFragmentBinding2 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentChildFragmentBinding2 bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds the existing view with the given component and the same layout id as the inflate
        // paths.
        return (ParentChildFragmentBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_parent_child_lo);
    }
}
