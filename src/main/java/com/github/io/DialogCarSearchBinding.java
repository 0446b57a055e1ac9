/*
 * Abstract data-binding class for a selection list dialog: a cancel icon, a recycler view, the
 * root linear layout, a bold title and a second title. A generated subclass passes its found views
 * to the protected constructor, and inflate returns that generated binding through this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PlaqueListBinding2 (layout bsh_sel_id_ti_list_bill): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DialogCarSearchBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersian title2;

    /**
     * ViewDataBinding keeps the component, root and local field count; the five views are kept
     * here in public final fields.
     */
    protected DialogCarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancel, RecyclerView recyclerView, LinearLayout rootLayout, TextViewPersianBold title, TextViewPersian title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.title = title;
        this.title2 = title2;
    }

    @NonNull
    public static DialogCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout's generated binding must extend this class, since the result of
        // inflateInternal is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_sel_id_ti_list_bill, root, attachToRoot, null);
    }
}
