/*
 * Abstract binding base for the ht_he_vi_bhs layout. It exposes final references to two icons, a
 * LinearLayout container, a bold title view and a recycler view. Every static inflate and bind
 * overload resolves to ViewDataBinding with that layout id and either the given or the default
 * DataBindingComponent, then casts the result to this type.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class DialogBindingBase2 extends ViewDataBinding {

    @NonNull
    public final IcoMoon leftIcon;

    @NonNull
    public final IcoMoon rightIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextViewPersianBold titleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters come in a different order from the fields (recyclerView comes before
     * container and titleView); subclasses must pass views in this parameter order.
     */
    protected DialogBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
                                 IcoMoon leftIcon, IcoMoon rightIcon, RecyclerView recyclerView, LinearLayout container,
                                 TextViewPersianBold titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the generated implementation registered for this layout id
        // extends this class.
        return (DialogBindingBase2) ViewDataBinding.inflateInternal(inflater, R.layout.ht_he_vi_bhs, root, attachToRoot, component);
    }

    public static DialogBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from ht_he_vi_bhs, or no binding of this type is
        // produced and the cast fails.
        return (DialogBindingBase2) ViewDataBinding.bind(component, view, R.layout.ht_he_vi_bhs);

    }

    @NonNull
    public static DialogBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (DialogBindingBase2) ViewDataBinding.inflateInternal(inflater, R.layout.ht_he_vi_bhs, null, false, component);
    }

}
