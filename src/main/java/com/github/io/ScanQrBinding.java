/*
 * Data binding base class for the scan_qr layout. It keeps final references to six views of that
 * layout. Its static bind and inflate overloads all end in ViewDataBinding calls keyed by
 * R.layout.scan_qr, filling in DataBindingUtil's default component when none is given.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ScanQrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout scanEmptyView;

    @NonNull
    public final TextViewPersianBold titleText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MainButtonPersian scanButton;

    @NonNull
    public final RelativeLayout scanContainer;

    @NonNull
    public final TextViewPersian subtitle;

    // Constructor receives sub-views
    protected ScanQrBinding(Object bindingComponent,
                          View root,
                          int localFieldCount,
                          LinearLayout scanEmptyView,
                          TextViewPersianBold titleText,
                          ImageView logo,
                          MainButtonPersian scanButton,
                          RelativeLayout scanContainer,
                          TextViewPersian subtitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // with it.
        super(bindingComponent, root, localFieldCount);

        // Save each mapped view
        this.scanEmptyView = scanEmptyView;
        this.titleText    = titleText;
        this.logo         = logo;
        this.scanButton = scanButton;
        this.scanContainer = scanContainer;
        this.subtitle     = subtitle;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ScanQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets data binding pick the binding class for the view, and the result is
        // cast to this type.
        return (ScanQrBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.scan_qr);
    }

    @NonNull
    public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that takes an explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanQrBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scan_qr, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root view of scan_qr gets no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scan_qr, null, false, bindingComponent);
    }
}
