/*
 * Holds the five views of one title bar as final fields of a ViewDataBinding. A subclass
 * constructor first passes the binding component, root view and observed-field count to the base,
 * then stores the views by position. Two of them are ImageView, view5 and view2, so swapping them
 * still compiles.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of TitleBarBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BaseTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView view5;
    @NonNull
    public final android.widget.LinearLayout view1;
    @NonNull
    public final android.widget.ImageView view2;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view3;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view4;

    protected BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView view5, android.widget.LinearLayout view1, android.widget.ImageView view2, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view3, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
