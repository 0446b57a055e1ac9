/*
 * Gives typed access to the three views of the fragment_del_acc_con layout, an input field, a
 * divider and a submit button, through ViewDataBinding. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class FragmentDelAccConBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian inputField;

    @NonNull
    public final View divider;

    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * Hands the base fields to ViewDataBinding, then stores the three views in the order the
     * parameters list them.
     */
    protected FragmentDelAccConBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextPersian inputField, View divider, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.divider = divider;
        this.submitButton = submitButton;
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static FragmentDelAccConBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root leaves the view unattached whatever attachToRoot says.
     */
    @NonNull
    public static FragmentDelAccConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDelAccConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDelAccConBinding>inflateInternal(inflater, R.layout.fragment_del_acc_con, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDelAccConBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDelAccConBinding>inflateInternal(inflater, R.layout.fragment_del_acc_con, null, false, component);
    }

    /**
     * The cast in the two-argument form assumes the view was inflated from fragment_del_acc_con.
     */
    public static FragmentDelAccConBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDelAccConBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDelAccConBinding)bind(component, view, R.layout.fragment_del_acc_con);
    }
}
