/*
 * Data binding class for the old_line_layout_adapter layout that exposes its RelativeLayout root
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and bind
 * goes through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the parent, attach flag and component are passed
 * through unchanged.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public abstract class OldLineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The base constructor first sets up the binding with the component, root view and local field
     * count; the RelativeLayout the caller already located is then stored as root.
     */
    protected OldLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static OldLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<OldLineLayoutBinding>inflateInternal(inflater, R.layout.old_line_layout_adapter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OldLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's view is not
        // added to any ViewGroup.
        return ViewDataBinding.<OldLineLayoutBinding>inflateInternal(inflater, R.layout.old_line_layout_adapter, null, false, component);
    }

    public static OldLineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so a binding of another class makes the cast
        // throw ClassCastException.
        return (OldLineLayoutBinding)bind(component, view, R.layout.old_line_layout_adapter);
    }
}
