/*
 * Abstract data-binding class for a list layout: a description text, a recycler view and an action
 * view. A generated subclass fills the three fields through the protected constructor; it declares
 * no inflate helper of its own.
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
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

/**
 * Data-binding base of DescriptionListBindingImpl (layout fragment_sub_list_lay): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DescriptionListBinding extends ViewDataBinding {
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rlAction;

    /**
     * The first three arguments go to ViewDataBinding; the views are stored once in public final
     * fields.
     */
    protected DescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ServiceTextView desc, RecyclerView recyclerView, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
    }
}
