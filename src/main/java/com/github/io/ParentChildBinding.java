/*
 * Declares the binding for the fragment_parent_child_req layout and exposes its RecyclerView and a
 * root view as final fields. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the two views through the protected
 * constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

public abstract class ParentChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rootView;

    /**
     * The int argument is passed straight to ViewDataBinding along with the root view.
     */
    protected ParentChildBinding(Object obj, View view, int i, RecyclerView recyclerView2, View view2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.rootView = view2;
    }

    public static ParentChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentChildBinding bind(@NonNull View view, @Nullable Object obj) {
        // Expects a root view inflated from fragment_parent_child_req.
        return (ParentChildBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_parent_child_req);
    }

    @NonNull
    public static ParentChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ParentChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_parent_child_req, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ParentChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ParentChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_parent_child_req, null, false, obj);
    }
}
