/*
 * Exposes typed references to the seven views of the fragment_parent_child_fea_add layout, plus
 * static factories that inflate that layout or attach to an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and
 * casts the result to this abstract type. The data binding component therefore decides which
 * concrete subclass is built and fills these fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use only the non-deprecated ones.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class FeatureAddBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleView ;

    @NonNull
    public final EditTextPersian amountInput ;

    @NonNull
    public final EditTextPersian codeInput ;

    @NonNull
    public final MainButtonPersian submitButton ;

    @NonNull
    public final TextViewPersianBold headerText ;

    @NonNull
    public final View divider ;

    @NonNull
    public final TextViewPersian label ;



    /**
     * Only a concrete subclass calls this, passing views it has already located in the inflated
     * layout. localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected FeatureAddBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , TextViewPersian titleView
            , EditTextPersian amountInput
            , EditTextPersian codeInput
            , MainButtonPersian submitButton
            , TextViewPersianBold headerText
            , View divider
            , TextViewPersian label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.amountInput = amountInput;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.divider = divider;
        this.label = label;
    }


    @NonNull
    public static FeatureAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so both paths share one inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatureAddBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root belongs to no
        // hierarchy until the caller adds it.
        return (FeatureAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_fea_add
                , null, false, component);
    }

    @NonNull
    public static FeatureAddBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatureAddBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {

        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // is only used as the parent for the layout's own parameters.
        return ((FeatureAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_fea_add
                , root, attachToRoot, component));
    }


    public static FeatureAddBinding bind(@NonNull View view) {

        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against the fragment_parent_child_fea_add layout id and casts
        // the result to this type.
        return ((FeatureAddBinding) ViewDataBinding.bind(component, view, R.layout.fragment_parent_child_fea_add));
    }
}
