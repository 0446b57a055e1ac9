/*
 * Holds the views of a list item as final fields that the subclass constructor fills. No inflate
 * or bind method is declared here, so a binding has to be obtained through the subclass or through
 * DataBindingUtil.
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
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CheckItemBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
    /**
     * Each of the six view fields is set once by the constructor and is declared non-null.
     */
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.RelativeLayout checkFrame;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The six views follow in field
     * order.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.RelativeLayout checkFrame, android.widget.ImageView image, android.widget.TextView subtitle, android.widget.TextView title, android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkFrame = checkFrame;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.rootLayout = rootLayout;
    }
}
