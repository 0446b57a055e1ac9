/*
 * Holds the nine views of the list_of_transactions_kahroba layout as public final fields, so
 * callers reach them without looking up ids, and offers bind to wrap a root view that is already
 * inflated. The protected constructor only stores what a subclass passes in. The subclass finds
 * the views and hands them over in parameter order, and ViewDataBinding does the rebinding.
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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of SyncActivityBindingImpl: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ListOfTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian deleteAll;
    @NonNull
    public final LinearLayout deleteAllLinear;
    @NonNull
    public final TextViewPersian emptyView;
    @NonNull
    public final LinearLayout rahnama;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rlAction;
    @NonNull
    public final TextViewPersian sync;
    @NonNull
    public final LinearLayout syncLinear;
    @NonNull
    public final TextViewPersian txt;

    /**
     * Each argument goes to the field of the same name. Several share a type, so a subclass that
     * swaps two TextViewPersian or LinearLayout arguments still compiles but wires the wrong view.
     * The first three arguments pass to ViewDataBinding unchanged.
     */
    protected ListOfTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian deleteAll, LinearLayout deleteAllLinear, TextViewPersian emptyView, LinearLayout rahnama, RecyclerView recyclerView, View rlAction, TextViewPersian sync, LinearLayout syncLinear, TextViewPersian txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAll = deleteAll;
        this.deleteAllLinear = deleteAllLinear;
        this.emptyView = emptyView;
        this.rahnama = rahnama;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
        this.sync = sync;
        this.syncLinear = syncLinear;
        this.txt = txt;
    }

    /** Wraps the inflated list_of_transactions_kahroba root (TransactionListFragment2). */
    public static ListOfTransactionsBinding bind(@NonNull View view) {
        // The layout id tells the data-binding mapper which binding class to build for the view,
        // and the cast assumes that class is this type.
        return (ListOfTransactionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_of_transactions_kahroba);
    }
}
