/*
 * Keeps three views of its layout as public final fields: two LinearLayouts and the
 * TextViewPersian nameTv. A subclass finds them and passes them to the protected constructor,
 * which stores each by name and hands the rest to ViewDataBinding.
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

/**
 * Data-binding base of NameItemBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class NameItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextViewPersian nameTv;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * main and rootLayout are both LinearLayout, so their order in a subclass call is the only
     * thing that keeps them apart.
     */
    protected NameItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout main, TextViewPersian nameTv, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.nameTv = nameTv;
        this.rootLayout = rootLayout;
    }
}
