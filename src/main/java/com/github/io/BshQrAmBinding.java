/*
 * Gives typed access to the views of the bsh_qr_am layout, together with static factories that
 * either bind an inflated view or inflate the layout. The convenience methods fill in
 * DataBindingUtil's default component and forward to the component-taking variants. Those variants
 * call ViewDataBinding.bind or inflateInternal and cast the result to this class.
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
 * This has the same view set as BshEditBinding except for a second icon. The constructor also
 * takes rootLayout before editText, so argument order differs between the two classes.
 */
public abstract class BshQrAmBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconPrimary;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditTextPersian editText;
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
     * Views are assigned strictly by parameter position. Passing titleText and subtitleText in
     * swapped order, both being TextViewPersian, would compile and silently bind the wrong views.
     * The first three arguments go straight to ViewDataBinding.
     */
    protected BshQrAmBinding(Object component, View root, int localFieldCount, IcoMoon iconPrimary, RelativeLayout rootLayout, EditTextPersian editText, TextViewPersian titleText, LinearLayout contentLayout, ProgressBar progressBar, NestedScrollView scrollView, TextViewPersianBold boldText, MainButtonPersian actionButton, TextViewPersian subtitleText) {
        super(component, root, localFieldCount);
        this.iconPrimary = iconPrimary;
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.boldText = boldText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public static BshQrAmBinding bindView(@NonNull View view) {
        // Delegates to bindViewWithComponent with DataBindingUtil's default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BshQrAmBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a bsh_qr_am layout. The returned binding is cast to
        // BshQrAmBinding.
        return (BshQrAmBinding) ViewDataBinding.bind(component, view, R.layout.bsh_qr_am);
    }

    @NonNull
    public static BshQrAmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BshQrAmBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root. attachToParent decides whether
        // LayoutInflater also adds the root to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BshQrAmBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflating paths finish in ViewDataBinding.inflateInternal with the bsh_qr_am layout
        // id.
        return (BshQrAmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_qr_am, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BshQrAmBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (BshQrAmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_qr_am, null, false, component);
    }
}
