/*
 * Holds the views of the card list screen as final fields that the subclass constructor passes in.
 * bind attaches a binding to a view that was already inflated from a data-binding layout and casts
 * the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of CardListBinding3 (layout fragment_parsicard_managment): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class AbstractCardListBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor, and is declared non-null.
     */
    @NonNull
    public final CardView bottomBar;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final View r2;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewPersian title;
    @NonNull
    public final FloatingActionButton addButton;

    /**
     * The binding component, the root view and the count of observed local fields go to
     * ViewDataBinding. The views are then stored in the order they are given.
     */
    protected AbstractCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView bottomBar, LinearLayout emptyView, View r2, RelativeLayout rootLayout, RecyclerView recyclerView, TextViewPersian title, FloatingActionButton addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.emptyView = emptyView;
        this.r2 = r2;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.addButton = addButton;
    }

    public static AbstractCardListBinding bind(@NonNull View view) {
        // DataBindingUtil.bind rejects a view that is not the root of a binding layout. The cast
        // fails if the binding it finds is of another class.
        return (AbstractCardListBinding) DataBindingUtil.bind(view);
    }
}
