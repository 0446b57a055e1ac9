/*
 * Gives typed access to the fragment_paygir_qr layout's input field, label, rounded image, divider
 * and action text. bind attaches to an existing view tree, while inflate builds a new tree from
 * the layout. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's bind or inflateInternal and cast the result to this class.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class PayGirQrFragmentBinding extends ViewDataBinding {

    /**
     * Each view is non-null and final, and the constructor assigns it exactly once; divider is
     * typed only as View because the code needs no widget-specific calls on it.
     */
    @NonNull
    public final EditTextPersian input;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian actionText;

    protected PayGirQrFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , EditTextPersian input
            , TextViewPersian label
            , RoundedImageView image
            , View divider
            , TextViewPersian actionText) {
        // Hands the component, root and observable-field count to ViewDataBinding before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.label = label;
        this.image = image;
        this.divider = divider;
        this.actionText = actionText;
    }

    public static PayGirQrFragmentBinding bind(@NonNull View view) {
        // Delegates with the current default component so that both bind forms share one lookup
        // path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayGirQrFragmentBinding bind(@NonNull View view
            , @Nullable Object bindingComponent
    ) {
        // The binding object comes from the mapping for fragment_paygir_qr. The cast throws if
        // that mapping yields a class that is not a PayGirQrFragmentBinding.
        return (PayGirQrFragmentBinding) bind(bindingComponent, view, R.layout.fragment_paygir_qr);
    }

    @NonNull
    public static PayGirQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayGirQrFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayGirQrFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        // inflateInternal inflates fragment_paygir_qr under root. When attachToRoot is true, the
        // new tree is added to root before the binding is returned.
        return (PayGirQrFragmentBinding) inflateInternal(inflater
                , R.layout.fragment_paygir_qr
                , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PayGirQrFragmentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent
    ) {
        // A null parent with attachToRoot false yields a detached tree whose root has no layout
        // params yet.
        return (PayGirQrFragmentBinding) inflateInternal(inflater, R.layout.fragment_paygir_qr, null, false
                , bindingComponent);
    }

}
