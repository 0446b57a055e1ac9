package com.github.io;

import com.telnono.lib.binding.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of DeleteDialogBinding (layout bsh_payment_order_activity): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BaseDeleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon rootLayout;
    @NonNull
    public final android.widget.RelativeLayout view4;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view5;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon view6;
    @NonNull
    public final android.widget.LinearLayout view1;
    @NonNull
    public final android.widget.LinearLayout view0;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view2;

    protected BaseDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.IcoMoon rootLayout, android.widget.RelativeLayout view4, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view5, com.telnono.lib.mpl.co.custom_view.old.IcoMoon view6, android.widget.LinearLayout view1, android.widget.LinearLayout view0, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view1 = view1;
        this.view0 = view0;
        this.view2 = view2;
    }
}
