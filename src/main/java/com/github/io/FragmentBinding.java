/*
 * Holds the toolbar and list views of a data-bound screen as final public fields, so callers reach
 * them without lookups. The class is abstract, and a subclass passes the views to the protected
 * constructor after the binding component, root and observed-field count. The constructor forwards
 * those first three arguments to ViewDataBinding and stores each view in its field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of ToolbarRecyclerBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class FragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView exitmb;
    @NonNull
    public final ImageView imgHelp;
    @NonNull
    public final ImageView imgHistory;
    @NonNull
    public final AppCompatImageView info;
    @NonNull
    public final LinearLayout mainToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAction;
    @NonNull
    public final TextViewPersian txtTitle;

    /**
     * Arguments after _localFieldCount are assigned one-to-one, in order, to the fields of the
     * same name. Swapping two of the same type, such as the three ImageViews, compiles but binds
     * the wrong views.
     */
    protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView exitmb, ImageView imgHelp, ImageView imgHistory, AppCompatImageView info, LinearLayout mainToolbar, RecyclerView recyclerView, RelativeLayout rlAction, TextViewPersian txtTitle) {
        // ViewDataBinding keeps the component and root and sizes its observed-field bookkeeping
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.exitmb = exitmb;
        this.imgHelp = imgHelp;
        this.imgHistory = imgHistory;
        this.info = info;
        this.mainToolbar = mainToolbar;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
        this.txtTitle = txtTitle;
    }
}
