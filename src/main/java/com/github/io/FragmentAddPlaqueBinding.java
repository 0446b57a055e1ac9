/*
 * Abstract data-binding base for the fragment_add_plaque layout. It holds a final reference to
 * each view that a subclass passes to the constructor, and it offers static factories that either
 * bind an existing view or inflate the layout. Each factory without a component argument forwards
 * to the matching component variant, passing DataBindingUtil's default component. The casts in
 * these factories assume that the binding made for this layout is a subclass of this class.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentAddPlaqueBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleView;

    @NonNull
    public final TextViewPersian subtitleView;

    @NonNull
    public final SwitchMaterial enabledSwitch;

    @NonNull
    public final TextViewPersian amountView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextViewPersian captionView;

    @NonNull
    public final EditTextPersian passwordInput;

    @NonNull
    public final EditTextPersian confirmInput;

    @NonNull
    public final EditTextPersian newPasswordInput;

    @NonNull
    public final EditTextPersian repeatInput;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final TextViewPersian hintView;

    @NonNull
    public final EditTextPersian extraInput;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextViewPersian submitHint;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final IcoMoon iconFont;

    @NonNull
    public final EditTextPersian codeInput;

    @NonNull
    public final EditTextPersian codeConfirmInput;

    /**
     * Views are positional: neighbours of the same type, such as the four EditTextPersian inputs
     * from passwordInput to repeatInput, would be swapped without a compile error if a subclass
     * passed them in the wrong order.
     */
    protected FragmentAddPlaqueBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextViewPersian titleView,
            TextViewPersian subtitleView,
            SwitchMaterial enabledSwitch,
            TextViewPersian amountView,
            RelativeLayout container,
            TextViewPersian captionView,
            EditTextPersian passwordInput,
            EditTextPersian confirmInput,
            EditTextPersian newPasswordInput,
            EditTextPersian repeatInput,
            RelativeLayout leftLayout,
            RelativeLayout middleLayout,
            ImageView iconView,
            RelativeLayout rightLayout,
            TextViewPersian hintView,
            EditTextPersian extraInput,
            View dividerView,
            LinearLayout buttonsLayout,
            RelativeLayout footerLayout,
            RelativeLayout headerLayout,
            TextViewPersian submitHint,
            MainButtonPersian submitButton,
            IcoMoon iconFont,
            EditTextPersian codeInput,
            EditTextPersian codeConfirmInput
    ) {
        // The local field count is the number of observable fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.enabledSwitch = enabledSwitch;
        this.amountView = amountView;
        this.container = container;
        this.captionView = captionView;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.newPasswordInput = newPasswordInput;
        this.repeatInput = repeatInput;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.iconView = iconView;
        this.rightLayout = rightLayout;
        this.hintView = hintView;
        this.extraInput = extraInput;
        this.dividerView = dividerView;
        this.buttonsLayout = buttonsLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.submitHint = submitHint;
        this.submitButton = submitButton;
        this.iconFont = iconFont;
        this.codeInput = codeInput;
        this.codeConfirmInput = codeConfirmInput;
    }

    public static FragmentAddPlaqueBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPlaqueBinding bindWithComponent(
            @NonNull View view,
            @Nullable Object component
    ) {
        // Binds a view already inflated from fragment_add_plaque; the cast assumes that the
        // binding registered for that layout extends this class.
        return (FragmentAddPlaqueBinding) bind(
                component,
                view,
                R.layout.fragment_add_plaque
        );
    }

    @NonNull
    public static FragmentAddPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddPlaqueBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // When attachToParent is true, the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout parameters and the caller attaches the root.
        return inflateWithParentAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddPlaqueBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // Inflation and the creation of the concrete binding both happen inside inflateInternal;
        // this method only fixes the layout id and casts the result.
        return (FragmentAddPlaqueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_plaque, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddPlaqueBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Same as the parent variant called with a null parent and attachToParent false.
        return (FragmentAddPlaqueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_plaque, null, false, component);
    }

}
