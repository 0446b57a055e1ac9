/*
 * Data binding for the genrate_qr layout, holding its amount input, amount switch and row,
 * generate button, title, QR image and container, empty view, hint and footer. The inflate
 * overloads create the layout, and the bind overloads attach to a view that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and those call ViewDataBinding. Subclasses supply the view
 * references, which then stay fixed for the life of the binding.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class GenerateQrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amountOptionRow;

    @NonNull
    public final TextViewPersian qrHintView;

    @NonNull
    public final EditTextPersian amountInput;

    @NonNull
    public final RelativeLayout qrEmptyView;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final RelativeLayout qrContainer;

    @NonNull
    public final SwitchMaterial amountCheckBox;

    @NonNull
    public final MainButtonPersian qrGenerateButton;

    @NonNull
    public final TextViewPersianBold titleText;

    /**
     * The parameters come in a different order from the field declarations and are matched by
     * position, so callers must pass the views in exactly this order.
     */
    protected GenerateQrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditTextPersian amountInput
            , LinearLayout amountOptionRow
            , SwitchMaterial amountCheckBox
            , MainButtonPersian qrGenerateButton
            , RelativeLayout qrEmptyView
            , LinearLayout footerLayout
            , TextViewPersianBold titleText
            , ImageView qrImage
            , RelativeLayout qrContainer
            , TextViewPersian qrHintView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountOptionRow = amountOptionRow;
        this.amountCheckBox = amountCheckBox;
        this.qrGenerateButton = qrGenerateButton;
        this.qrEmptyView = qrEmptyView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.qrImage = qrImage;
        this.qrContainer = qrContainer;
        this.qrHintView = qrHintView;
    }


    /**
     * Inflates with a null parent and false, using the default component, so the returned root has
     * no parent.
     */
    @NonNull
    public static GenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((GenerateQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.genrate_qr, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static GenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is detached and gets no layout
        // parameters from a parent.
        return ((GenerateQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.genrate_qr, null, false, component));
    }

    /**
     * Binds a view that was already inflated from genrate_qr, using the default component.
     */
    public static GenerateQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenerateQrBinding bind(@NonNull View view, @Nullable Object component) {
        return ((GenerateQrBinding) ViewDataBinding.bind(component, view, R.layout.genrate_qr));
    }
}
