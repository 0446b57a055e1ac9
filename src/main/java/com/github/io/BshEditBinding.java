/*
 * Holds typed references to the views of the bsh_edit_b layout and offers static ways to get an
 * instance, either by binding a view that is already inflated or by inflating the layout with or
 * without a parent. Each shorter variant supplies DataBindingUtil's default component and
 * delegates to a longer one. The chain ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, and that result is cast to this type. Instances come from
 * subclasses, which pass every view already resolved to the protected constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Every view field is final and assigned once in the constructor, so a binding always refers to
 * the views of the one layout instance it was built for.
 */
public abstract class BshEditBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconPrimary;
    @NonNull
    public final EditTextPersian editText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final IcoMoon iconSecondary;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold boldText;
    @NonNull
    public final MainButtonPersian actionButton;
    @NonNull
    public final TextViewPersian subtitleText;

    /**
     * Arguments are matched by position only, so each view must go in the slot of its field.
     * Swapping two views of the same type still compiles, for example iconPrimary and
     * iconSecondary, or titleText and subtitleText. component, root and localFieldCount are handed
     * unchanged to ViewDataBinding.
     */
    protected BshEditBinding(Object component, View root, int localFieldCount, IcoMoon iconPrimary, EditTextPersian editText, RelativeLayout rootLayout, IcoMoon iconSecondary, TextViewPersian titleText, LinearLayout contentLayout, ProgressBar progressBar, NestedScrollView scrollView, TextViewPersianBold boldText, MainButtonPersian actionButton, TextViewPersian subtitleText) {
        super(component, root, localFieldCount);
        this.iconPrimary = iconPrimary;
        this.editText = editText;
        this.rootLayout = rootLayout;
        this.iconSecondary = iconSecondary;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.boldText = boldText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public static BshEditBinding bindView(@NonNull View view) {
        // Equivalent to bindViewWithComponent with the component taken from DataBindingUtil's
        // default.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BshEditBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated bsh_edit_b layout, and the cast assumes that the
        // binding returned for that layout is a BshEditBinding.
        return (BshEditBinding) ViewDataBinding.bind(component, view, R.layout.bsh_edit_b);
    }

    @NonNull
    public static BshEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout parameters are not applied
        // until the caller adds it to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BshEditBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the new root to parent. With false, parent
        // is used only to build the root's layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BshEditBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path that has a parent ends here, using the bsh_edit_b layout id.
        return (BshEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_b, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BshEditBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, the same as inflate(inflater) but with a
        // component chosen by the caller.
        return (BshEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_b, null, false, component);
    }
}
