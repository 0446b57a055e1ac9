/*
 * Abstract data-binding class for a destination layout: text views for card, hesab, name and
 * segment, a recycler view list and an action view. A generated subclass passes the found views to
 * the protected constructor, which keeps them in public final fields; no inflate helper is
 * declared here.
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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of DestinationBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DestinationBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian card;
    @NonNull
    public final TextViewPersian hesab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final TextViewPersian name;
    @NonNull
    public final android.view.View rlAction;
    @NonNull
    public final TextViewPersian segment;

    /**
     * rlAction is typed as a plain View, so callers can only use View methods on it without a
     * cast.
     */
    protected DestinationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian card, TextViewPersian hesab, androidx.recyclerview.widget.RecyclerView list, TextViewPersian name, android.view.View rlAction, TextViewPersian segment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.hesab = hesab;
        this.list = list;
        this.name = name;
        this.rlAction = rlAction;
        this.segment = segment;
    }
}
