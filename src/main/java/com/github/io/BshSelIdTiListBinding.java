/*
 * Holds the view references for the bsh_sel_id_ti_list layout, which has an icon, a RecyclerView,
 * a container and two text views. The static factories either bind a view that already exists or
 * inflate the layout. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload calls bind or
 * inflateInternal from ViewDataBinding with this layout resource and casts the result.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class BshSelIdTiListBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersian subtitle;

    /**
     * Sets the five final fields once. The root view and the local field count go to
     * ViewDataBinding unchanged.
     */
    protected BshSelIdTiListBinding(Object bindingComponent, View root, int localFieldCount, IcoMoon icon, RecyclerView recyclerView, LinearLayout container, TextViewPersianBold title, TextViewPersian subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static BshSelIdTiListBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static BshSelIdTiListBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes that the binding registered for bsh_sel_id_ti_list is this class or a
        // subclass of it.
        return ((BshSelIdTiListBinding) (bind(bindingComponent, root, R.layout.bsh_sel_id_ti_list)));
    }

    @NonNull()
    public static BshSelIdTiListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    public static BshSelIdTiListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull()
    public static BshSelIdTiListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the view is added to parent. With false, parent only provides
        // layout params for the inflated root.
        return ((BshSelIdTiListBinding) (inflateInternal(inflater, R.layout.bsh_sel_id_ti_list, parent, attachToParent, bindingComponent)));
    }

    @Deprecated()
    @NonNull()
    public static BshSelIdTiListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with no attachment, so the caller must add the returned root to a
        // container itself.
        return ((BshSelIdTiListBinding) (inflateInternal(inflater, R.layout.bsh_sel_id_ti_list, null, false, bindingComponent)));
    }
}
