/*
 * Exposes the icon, list, container and bold title views of the bsh_select_plaque_letter layout,
 * and provides static factories that bind or inflate it. The short factories use DataBindingUtil's
 * default component and forward to the component-taking ones. Those call ViewDataBinding.bind or
 * inflateInternal and cast to this class.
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

public abstract class BshSelectPlaqueLetterBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconPrimary;
    /**
     * The list view is exposed without a layout manager or adapter; the caller must configure both
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextViewPersianBold titleText;

    /**
     * The four views are taken by position and stored unchanged. component, root and
     * localFieldCount pass to ViewDataBinding as given.
     */
    protected BshSelectPlaqueLetterBinding(Object component, View root, int localFieldCount,
                                           IcoMoon iconPrimary, RecyclerView recyclerView,
                                           LinearLayout container, TextViewPersianBold titleText) {
        super(component, root, localFieldCount);
        this.iconPrimary = iconPrimary;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
    }

    public static BshSelectPlaqueLetterBinding bindView(@NonNull View view) {
        // Shorthand for bindViewWithComponent using DataBindingUtil's default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BshSelectPlaqueLetterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated bsh_select_plaque_letter layout for the cast to
        // this class to hold.
        return (BshSelectPlaqueLetterBinding) ViewDataBinding.bind(component, view, R.layout.bsh_select_plaque_letter);
    }

    @NonNull
    public static BshSelectPlaqueLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout parameters after inflation.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BshSelectPlaqueLetterBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters. The root is added to it only when attachToParent is
        // true.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BshSelectPlaqueLetterBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (BshSelectPlaqueLetterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_select_plaque_letter, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BshSelectPlaqueLetterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, and uses the caller's component.
        return (BshSelectPlaqueLetterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_select_plaque_letter, null, false, component);
    }
}
