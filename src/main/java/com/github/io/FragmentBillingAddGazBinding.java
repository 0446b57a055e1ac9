/*
 * Typed holder for the views of the fragment_billing_add_gaz_new layout, built on the data binding
 * library's ViewDataBinding. A subclass passes every view to the protected constructor, already
 * found. Callers get an instance in one of two ways: bind wraps a root that is already inflated,
 * and inflate builds the hierarchy itself. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and defers to an overload that takes a component. That
 * overload passes the layout id to ViewDataBinding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * The class is abstract, so instances come from the implementation that ViewDataBinding maps to
 * this layout id.
 */
public abstract class FragmentBillingAddGazBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconBack;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final IcoMoon iconCancel;

    @NonNull
    public final EditTextPersian nameInput;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final EditTextPersian familyInput;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final MainButtonPersian submitButton;

    @NonNull
    public final EditTextPersian phoneInput;

    protected FragmentBillingAddGazBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           IcoMoon iconBack,
                                           LinearLayout rootLayout,
                                           ImageView logoImage,
                                           IcoMoon iconCancel,
                                           EditTextPersian nameInput,
                                           TextViewPersian titleText,
                                           RadioButton maleRadio,
                                           RadioButton femaleRadio,
                                           RadioGroup genderGroup,
                                           EditTextPersian familyInput,
                                           View divider,
                                           LinearLayout addressContainer,
                                           MainButtonPersian submitButton,
                                           EditTextPersian phoneInput) {
        // The component, the root and _localFieldCount go to ViewDataBinding unchanged, and it
        // uses them for its own bookkeeping. The view arguments are then stored in the final
        // fields, one argument per field.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconBack = iconBack;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.iconCancel = iconCancel;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.familyInput = familyInput;
        this.divider = divider;
        this.addressContainer = addressContainer;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentBillingAddGazBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillingAddGazBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the layout id. The cast fails if that id
        // maps to a different binding class.
        return (FragmentBillingAddGazBinding) ViewDataBinding.bind(component, view, R.layout.fragment_billing_add_gaz_new);
    }

    @NonNull
    public static FragmentBillingAddGazBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflating with a null parent and without attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillingAddGazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the new root is added to parent. If it is false, parent only
        // supplies layout parameters and may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBillingAddGazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflate paths end here or in the next overload. Each one passes the same layout id
        // to inflateInternal.
        return (FragmentBillingAddGazBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_add_gaz_new, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBillingAddGazBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is fixed to null and attachToParent to false, so the caller must add the
        // returned root to a view tree itself.
        return (FragmentBillingAddGazBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_add_gaz_new, null, false, component);
    }

}
