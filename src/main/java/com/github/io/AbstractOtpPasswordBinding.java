/*
 * Exposes the views of the fragment_dass layout as typed public fields: an OtpTextView for code
 * entry, two MainButtonPersian buttons, two images, a message text and the linear and relative
 * layouts that hold them. The static factories either inflate that layout or wrap an already
 * inflated view, and every path ends in ViewDataBinding with a binding component, which is
 * DataBindingUtil's default component unless one is passed in. The class holds no logic of its
 * own; a concrete subclass looks the views up and hands them to the protected constructor, which
 * stores each in a final field once.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class AbstractOtpPasswordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MainButtonPersian primaryButton;

    @NonNull
    public final MainButtonPersian secondaryButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextViewPersian messageText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout otpLayout;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Only a concrete subclass can call this; Java requires the super call first, and
     * _localFieldCount tells the base ViewDataBinding how many observable local fields it tracks
     * for this layout, so it must match what the subclass uses.
     */
    protected AbstractOtpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout, MainButtonPersian primaryButton,
            MainButtonPersian secondaryButton, LinearLayout contentLayout, ImageView logoImage,
            TextViewPersian messageText,
                                         ImageView backImage, LinearLayout otpLayout, OtpTextView otpView,
                                         LinearLayout bottomLayout, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.backImage = backImage;
        this.otpLayout = otpLayout;
        this.otpView = otpView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, so the view passed in must be
     * the root of an inflated fragment_dass layout.
     */
    public static AbstractOtpPasswordBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractOtpPasswordBinding bindViewWithComponent(@NonNull View view,
                                                                   @Nullable Object bindingComponent) {
        // The cast holds only if the binding made for fragment_dass extends this class; any other
        // non-null result throws ClassCastException.
        return (AbstractOtpPasswordBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_dass);
    }

    @NonNull
    public static AbstractOtpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; with false, parent only supplies
     * layout parameters and the caller attaches the root later.
     */
    @NonNull
    public static AbstractOtpPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractOtpPasswordBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent,
                                                                           boolean attachToParent,
                                                                           @Nullable Object bindingComponent) {
        // This overload and inflateWithComponent below differ only in the parent and attach
        // arguments they give inflateInternal.
        return (AbstractOtpPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dass, parent, attachToParent,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AbstractOtpPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        // A null parent with false means the root gets no parent layout parameters and is not
        // attached, so the caller must add getRoot() to a container itself.
        return (AbstractOtpPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dass, null, false,
                bindingComponent);
    }
}
