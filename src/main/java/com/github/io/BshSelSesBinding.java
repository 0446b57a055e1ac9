/*
 * Gives typed access to the seven views of the bsh_sel_ses layout and provides static factories
 * that either inflate that layout or bind an already inflated view to it. The short factories
 * supply DataBindingUtil's default binding component and delegate to the WithComponent variants.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned binding
 * to this type.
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

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class BshSelSesBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextViewPersianBold footerText;
    @NonNull
    public final IcoMoon icon;
    @NonNull
    public final TextViewPersianBold subtitleText;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final TextViewPersianBold valueText;

    /**
     * Views arrive in a different order from the field declarations, icon first and action button
     * last, so a subclass must pass them in exactly this order. The int goes to ViewDataBinding as
     * its local field count.
     */
    protected BshSelSesBinding(Object obj, View view, int i, IcoMoon icoMoon, TextViewPersianBold textViewPersianBold, TextViewPersianBold textViewPersianBold2, TextViewPersianBold textViewPersianBold3, LinearLayout linearLayout, TextViewPersianBold textViewPersianBold4, MainButtonPersian mainButtonPersian) {
        super(obj, view, i);
        icon = icoMoon;
        titleText = textViewPersianBold;
        subtitleText = textViewPersianBold2;
        valueText = textViewPersianBold3;
        container = linearLayout;
        footerText = textViewPersianBold4;
        actionButton = mainButtonPersian;
    }

    public static BshSelSesBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BshSelSesBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is LayoutInflater's attach-to-parent flag: when it is true and viewGroup is
     * non-null, the inflated root is added to viewGroup.
     */
    @NonNull
    public static BshSelSesBinding inflateInGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BshSelSesBinding inflateInGroupWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BshSelSesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bsh_sel_ses, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and attach set to false, so the root's layout parameters are not
     * resolved against a container until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static BshSelSesBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BshSelSesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bsh_sel_ses, null, false, obj);
    }

    /**
     * Binds a view already inflated from bsh_sel_ses instead of inflating a new one. obj is the
     * binding component to use.
     */
    @Deprecated
    public static BshSelSesBinding fromViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (BshSelSesBinding) ViewDataBinding.bind(obj, view, R.layout.bsh_sel_ses);
    }
}
