/*
 * Exposes the views of the fragment_hb_cheque_confirm_sheets layout as typed fields: a floating
 * action button, a bold title, a RecyclerView, a row of buttons, a divider and the RelativeLayout
 * around them. Static factories inflate the layout or wrap an existing view through
 * ViewDataBinding, falling back to DataBindingUtil's default component when none is given. A
 * concrete subclass resolves the views and passes them to the protected constructor, which sets
 * each final field once; the list's adapter and the button handlers are set elsewhere.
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

public abstract class AbstractTransactionListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextViewPersianBold titleText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * Each field is final and set only here, so later code reads the same view objects for the
     * binding's whole life.
     */
    protected AbstractTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, RelativeLayout container, TextViewPersianBold titleText,
                                             LinearLayout buttonRow, RecyclerView recyclerView, View divider) {
        // The base call has to run before any field is assigned; it records the root view and the
        // count of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.container = container;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    /**
     * Use this when the layout was already inflated elsewhere; the view must be that layout's
     * root, or bind cannot match it to this layout id.
     */
    public static AbstractTransactionListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTransactionListBinding bindViewWithComponent(@NonNull View view,
                                                                       @Nullable Object bindingComponent) {
        // A ClassCastException follows if the binding created for this layout id is not a subclass
        // of this type.
        return (AbstractTransactionListBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_hb_cheque_confirm_sheets);
    }

    @NonNull
    public static AbstractTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent gives the root its layout parameters even when attachToParent is false, which
     * matters for match_parent sizes inside the sheet.
     */
    @NonNull
    public static AbstractTransactionListBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractTransactionListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent,
                                                                               boolean attachToParent,
                                                                               @Nullable Object bindingComponent) {
        return (AbstractTransactionListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_cheque_confirm_sheets, parent, attachToParent,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AbstractTransactionListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object bindingComponent) {
        // With no parent the root's layout parameters from the XML are not applied and nothing
        // attaches it, so the caller must place getRoot() in a container.
        return (AbstractTransactionListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_cheque_confirm_sheets, null, false, bindingComponent);
    }
}
