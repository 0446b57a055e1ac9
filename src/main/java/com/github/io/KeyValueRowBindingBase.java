/*
 * Abstract data binding for a key/value row: a key text, a bold value text, and their LinearLayout
 * container. A generated subclass finds the three views and passes them to the protected
 * constructor, which keeps them in final fields for callers to set text on.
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
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of KeyValueRowBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class KeyValueRowBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersian key;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextViewPersianBold value;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * three views arrive already found and cast.
     */
    protected KeyValueRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian key, LinearLayout main, TextViewPersianBold value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.main = main;
        this.value = value;
    }
}
