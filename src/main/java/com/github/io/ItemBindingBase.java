/*
 * Holds the nine views of the bsh_message_menu row as final, non-null fields, so callers use them
 * directly without lookups. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view once. A subclass maps the layout and
 * chooses which found view goes into which field, in the constructor's parameter order.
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
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of IssueItemBinding (layout bsh_message_menu): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final RelativeLayout delete;
    @NonNull
    public final TextViewPersian deletetxt;
    @NonNull
    public final IcoMoon img1;
    @NonNull
    public final IcoMoon img2;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final RelativeLayout seen;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Subclasses must pass views in exactly this order. cancel, img1 and img2 share the IcoMoon
     * type, and delete and seen share RelativeLayout, so swapping two of them would still compile
     * but bind the wrong view.
     */
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancel, RelativeLayout delete, TextViewPersian deletetxt, IcoMoon img1, IcoMoon img2, LinearLayout linearParent, RelativeLayout seen, LinearLayout rootLayout, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.delete = delete;
        this.deletetxt = deletetxt;
        this.img1 = img1;
        this.img2 = img2;
        this.linearParent = linearParent;
        this.seen = seen;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
