/*
 * Gives typed access to the twelve views of the fragment_hb_cheque_register layout through
 * ViewDataBinding, among them several relative layouts, text views, a scroll view, an image and a
 * confirm button. The protected constructor stores each resolved view in a final field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract, so instances come only from the static inflate and bind methods.
 */
public abstract class FragmentHbChequeRegisterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final MainButtonPersian confirmButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextViewPersian subtitleText;

    @NonNull
    public final View separator;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextViewPersian infoText;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextViewPersian footerText;

    /**
     * The view arguments must keep field order: four RelativeLayouts and four TextViewPersian
     * share types, so swapping two of them would compile yet bind the wrong view.
     */
    protected FragmentHbChequeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextViewPersian titleText, MainButtonPersian confirmButton,
            RelativeLayout contentLayout, TextViewPersian subtitleText, View separator, RelativeLayout emptyLayout,
            NestedScrollView scrollView, ImageView imageView, TextViewPersian infoText, RelativeLayout footerLayout,
            TextViewPersian footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Inflates detached, with no parent and the default component.
     */
    @NonNull
    public static FragmentHbChequeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; a null root leaves it unattached.
     */
    @NonNull
    public static FragmentHbChequeRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the three-argument overload forwards here.
     */
    @Deprecated
    @NonNull
    public static FragmentHbChequeRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHbChequeRegisterBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHbChequeRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHbChequeRegisterBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_register, null, false, component);
    }

    /**
     * The cast in the two-argument form assumes the view came from fragment_hb_cheque_register.
     */
    public static FragmentHbChequeRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHbChequeRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHbChequeRegisterBinding)bind(component, view, R.layout.fragment_hb_cheque_register);
    }
}
