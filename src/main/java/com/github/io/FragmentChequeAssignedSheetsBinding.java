/*
 * Typed holder for the views of the fragment_hb_cheque_assigned_sheets layout, built on
 * ViewDataBinding. A subclass fills the final view fields through the protected constructor. The
 * static bind and inflate overloads all end in ViewDataBinding with this layout id, and the
 * default component is used when none is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentChequeAssignedSheetsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final TextViewPersianBold titleText;

    @NonNull
    public final LinearLayout sheetsContainer;

    @NonNull
    public final RecyclerView sheetsList;

    @NonNull
    public final View divider;

    protected FragmentChequeAssignedSheetsBinding(Object _bindingComponent,
                                                  View _root,
                                                  int _localFieldCount,
                                                  FloatingActionButton addButton,
                                                  RelativeLayout emptyContainer,
                                                  TextViewPersianBold titleText,
                                                  LinearLayout sheetsContainer,
                                                  RecyclerView sheetsList,
                                                  View divider) {
        // The view arguments map one to one onto the final fields. The first three arguments
        // belong to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);

        this.addButton = addButton;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.sheetsContainer = sheetsContainer;
        this.sheetsList = sheetsList;
        this.divider = divider;
    }

    /**
     * Use this on a root that was already inflated from this layout.
     */
    public static FragmentChequeAssignedSheetsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChequeAssignedSheetsBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (FragmentChequeAssignedSheetsBinding) ViewDataBinding.bind(component, root, R.layout.fragment_hb_cheque_assigned_sheets);
    }

    @NonNull
    public static FragmentChequeAssignedSheetsBinding inflate(@NonNull LayoutInflater inflater) {
        // This leads to inflateInternal with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChequeAssignedSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the new root to parent. With false, the caller must add it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChequeAssignedSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This is the single point where a parent is passed through to inflation.
        return (FragmentChequeAssignedSheetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_cheque_assigned_sheets, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChequeAssignedSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached and has no parent layout parameters.
        return (FragmentChequeAssignedSheetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_cheque_assigned_sheets, null, false, component);
    }

}
