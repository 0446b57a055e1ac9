/*
 * Abstract data binding for a label/value row of two Persian text views. A generated subclass
 * finds both views and passes them to the protected constructor, which stores them in final fields
 * for callers to fill in.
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
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of LabelValueBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class LabelValueRowBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final TextViewPersian value;

    /**
     * The two views arrive already found, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LabelValueRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian label, TextViewPersian value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }
}
