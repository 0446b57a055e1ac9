/*
 * Data-binding holder for the fragment_hb_paya_filter_transaction layout, exposing the views of
 * the inflated tree as final public fields. The static factories inflate the layout, with or
 * without a parent and a binding component, or attach to a view already inflated from it; all of
 * them hand the same layout id to ViewDataBinding, and those lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FilterTransactionBinding extends ViewDataBinding {


    @NonNull
    public final EditTextPersian inputField;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian hintText;

    /**
     * fieldCount is the number of observable fields ViewDataBinding tracks for this binding; the
     * view arguments are stored unchanged.
     */
    protected FilterTransactionBinding(Object component, View root, int fieldCount, EditTextPersian inputField, RelativeLayout container, View divider, TextViewPersian titleText, MainButtonPersian submitButton,
                                       TextViewPersian hintText) {
        super(component, root, fieldCount);
        this.inputField = inputField;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    @NonNull
    public static FilterTransactionBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        // Goes through inflateWithoutGroup, so the view is created detached and without parent
        // layout params.
        return inflateWithoutGroup(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterTransactionBinding inflateWithoutGroup(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return inflateInternal(layoutInflater, R.layout.fragment_hb_paya_filter_transaction, null, false, component);
    }

    @NonNull
    public static FilterTransactionBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Uses the default component; when attachToViewGroup is false, viewGroup only provides
        // layout params for the inflated root.
        return inflateWithComponent(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterTransactionBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return inflateInternal(layoutInflater, R.layout.fragment_hb_paya_filter_transaction, viewGroup, attachToViewGroup, component);
    }

    public static FilterTransactionBinding bindFrom(@NonNull View view) {
        // Reuses any binding already tagged on view, otherwise creates one; view has to be the
        // root of a fragment_hb_paya_filter_transaction inflation.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterTransactionBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind creates the binding registered for this layout id.
        return (FilterTransactionBinding) bind(component, view, R.layout.fragment_hb_paya_filter_transaction);
    }
}
