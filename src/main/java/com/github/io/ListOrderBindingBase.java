/*
 * Keeps four views of its layout as public final fields: a RelativeLayout, a LinearLayout, a
 * RecyclerView and a plain View. A subclass finds them and passes them to the protected
 * constructor, which stores each in the field of the same name and hands the component, root and
 * observed-field count to ViewDataBinding.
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

/**
 * Data-binding base of ListOrderBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ListOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyMess;
    @NonNull
    public final LinearLayout listOrder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rlAction;

    /**
     * rlAction is typed only as View, so callers get View methods on it unless they cast.
     */
    protected ListOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyMess, LinearLayout listOrder, RecyclerView recyclerView, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMess = emptyMess;
        this.listOrder = listOrder;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
    }
}
