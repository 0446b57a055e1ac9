/*
 * Binds the fragment_messagebox layout to a typed object that exposes its title, container and
 * list views. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with that layout id. Overloads that take no component fill in DataBindingUtil's default
 * component, and each result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class MessageBoxFragmentBinding extends ViewDataBinding {

    /**
     * The three view fields are final and set once by the constructor, so callers reach the
     * layout's views through them instead of calling findViewById.
     */
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    protected MessageBoxFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , TextViewPersianBold title
            , RelativeLayout container
            , RecyclerView recyclerView) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static MessageBoxFragmentBinding bind(@NonNull View view) {
        // Only a convenience form: the two-argument overload does the work, using the default
        // component that DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageBoxFragmentBinding bind(@NonNull View view
            , @Nullable Object bindingComponent
    ) {
        // Looks up the binding registered for fragment_messagebox and casts it. A
        // ClassCastException follows if that layout maps to a binding of an unrelated type.
        return (MessageBoxFragmentBinding) bind(bindingComponent, view, R.layout.fragment_messagebox);
    }

    @NonNull
    public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // root gives the inflated view its layout params. With attachToRoot false, the caller must
        // add the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        return (MessageBoxFragmentBinding) inflateInternal(inflater
                , R.layout.fragment_messagebox
                , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent
    ) {
        // Uses a null parent and no attachment, so the inflated root has no parent layout params
        // until it is added somewhere.
        return (MessageBoxFragmentBinding) inflateInternal(inflater, R.layout.fragment_messagebox, null, false
                , bindingComponent);
    }

}
