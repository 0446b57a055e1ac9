/*
 * Abstract data-binding class for the fragment_credit_segments layout, exposing its RecyclerView
 * and empty-state View as fields set by a concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or
 * bind against the layout id.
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

public abstract class CreditSegmentsBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the already located views; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected CreditSegmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Deprecated
    @NonNull
    public static CreditSegmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummy) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return ViewDataBinding.<CreditSegmentsBinding>inflateInternal(inflater, R.layout.fragment_credit_segments, null, false, dummy);
    }

    @Deprecated
    @NonNull
    public static CreditSegmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
        return ViewDataBinding.<CreditSegmentsBinding>inflateInternal(inflater, R.layout.fragment_credit_segments, root, attachToRoot, dummy);
    }

    @Deprecated
    public static CreditSegmentsBinding bind(@NonNull View view, @Nullable Object dummy) {
        // Binds an existing view tree made from fragment_credit_segments; the cast assumes the
        // binding produced for that layout extends this class.
        return (CreditSegmentsBinding) ViewDataBinding.bind(dummy, view, R.layout.fragment_credit_segments);
    }

    @NonNull
    public static CreditSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditSegmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditSegmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
