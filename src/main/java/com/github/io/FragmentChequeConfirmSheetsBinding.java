/*
 * Exposes a data-bound screen made of a title, a list, a button row, a container and a floating
 * action button. These views are final fields set by the protected constructor. bind() attaches
 * the binding to a root already inflated from fragment_hb_cheque_confirm_sheets, using the default
 * DataBindingComponent, and casts the result to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of TransactionListBinding2: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class FragmentChequeConfirmSheetsBinding extends ViewDataBinding {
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
    /**
     * rlAction is typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View rlAction;

    /**
     * The views follow the component, root and observed-field count in the same order as the
     * fields, and the constructor stores each one unchanged.
     */
    protected FragmentChequeConfirmSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, RelativeLayout container, TextViewPersianBold titleText, LinearLayout buttonRow, RecyclerView recyclerView, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.container = container;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
    }

    /** Wraps the inflated fragment_hb_cheque_confirm_sheets root (ChequeConfirmSheetsFragment). */
    public static FragmentChequeConfirmSheetsBinding bind(@NonNull View view) {
        // The layout id selects which binding class the mapper creates. The cast throws
        // ClassCastException unless that class is this type or a subclass.
        return (FragmentChequeConfirmSheetsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hb_cheque_confirm_sheets);
    }
}
