/*
 * Abstract data-binding base for the fragment_profile layout, exposing its form views (text,
 * inputs, radio buttons, button and divider) as public final fields. The protected constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view a subclass passes in. The inflate overloads funnel into ViewDataBinding.inflateInternal and
 * the bind overloads into ViewDataBinding.bind, both with the fragment_profile layout id; the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final EditTextPersian passwordInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final EditTextPersian firstNameInput;
    @NonNull
    public final EditTextPersian lastNameInput;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian errorText;

    /**
     * Views are stored in the order given, so a subclass must pass them to match these parameter
     * names; each field is assigned once and never changes.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextViewPersian titleText, TextViewPersian subtitleText,
                             MainButtonPersian submitButton, EditTextPersian passwordInput,
                             LinearLayout formLayout, TextViewPersian hintText,
                             EditTextPersian firstNameInput, EditTextPersian lastNameInput,
                             RadioButton maleRadio, RadioButton femaleRadio,
                             RadioGroup genderGroup, View divider, TextViewPersian errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.formLayout = formLayout;
        this.hintText = hintText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.divider = divider;
        this.errorText = errorText;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast assumes the layout yields a ProfileBinding; any other binding type would throw
        // ClassCastException.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view unattached and without parent layout parameters.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    public static ProfileBinding bind(@NonNull View view) {
        // Binds an already inflated view through the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding lookup match the view to fragment_profile before the
        // result is cast.
        return (ProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profile);
    }

}
