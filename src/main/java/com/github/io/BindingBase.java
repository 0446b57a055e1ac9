/*
 * Holds the seven views of the plaque management layout as public final fields. Subclasses pass
 * the views into the protected constructor after giving the ViewDataBinding base its binding
 * component, root and local field count. bind turns an already inflated view into its binding
 * through DataBindingUtil.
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
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PlaqueListBinding3 (layout fragment_plaque_management): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian detailTxt;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    /**
     * r2 is typed as a plain View, so only View members can be used on it without a cast.
     */
    @NonNull
    public final android.view.View r2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addButton, androidx.cardview.widget.CardView card, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian detailTxt, android.widget.LinearLayout emptyView, android.view.View r2, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.card = card;
        this.detailTxt = detailTxt;
        this.emptyView = emptyView;
        this.r2 = r2;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public static BindingBase bind(@NonNull View view) {
        // The cast requires the binding DataBindingUtil finds for the view to be this type or a
        // subclass; any other type throws ClassCastException.
        return (BindingBase) DataBindingUtil.bind(view);
    }
}
