/*
 * Declares the binding type for the parent-child transaction detail layout. It exposes the
 * layout's RecyclerView and detail View, and its static helpers either bind an existing view or
 * inflate the layout through ViewDataBinding. Each helper without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart does the
 * work and casts the result to this type.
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

public abstract class FragmentParentChildTransDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View detailView;

    /**
     * The int is forwarded to ViewDataBinding as the count of observed local fields.
     */
    protected FragmentParentChildTransDetailBinding(Object headerCallback, View view, int viewPager, RecyclerView recyclerView, View detailView) {
        super(headerCallback, view, viewPager);
        this.recyclerView = recyclerView;
        this.detailView = detailView;
    }

    public static FragmentParentChildTransDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParentChildTransDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not bound from this layout.
        return (FragmentParentChildTransDetailBinding) bind(component, view, R.layout.fragment_parent_child_trans_detail);
    }

    @NonNull
    public static FragmentParentChildTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentParentChildTransDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated layout is added to parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentChildTransDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentParentChildTransDetailBinding) inflateInternal(inflater,
                R.layout.fragment_parent_child_trans_detail, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentParentChildTransDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentParentChildTransDetailBinding) inflateInternal(inflater, R.layout.fragment_parent_child_trans_detail, null, false, component);
    }
}
