/*
 * Holds the eight views of one bill row as final, non-null fields, so callers reach each view
 * directly with no lookup at run time. The constructor first hands the binding component, root
 * view and local field count to ViewDataBinding, then stores each view once. Which view lands in
 * which field is decided by the subclass that maps the layout, such as ItemBillNewBindingImpl.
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
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of BillItemBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ItemBillNewBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian delete;
    @NonNull
    public final ImageView go;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout imgOperatorBg;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final LinearLayout clickArea;
    @NonNull
    public final TextViewPersianBold numberText;
    @NonNull
    public final TextViewPersian titleText;

    /**
     * Parameter order is the contract with subclasses, which pass their mapped views in exactly
     * this sequence. Swapping two parameters of the same type, such as delete and titleText, would
     * compile and still wire the wrong view into each field.
     */
    protected ItemBillNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian delete, ImageView go, ImageView iconImage, RelativeLayout imgOperatorBg, RelativeLayout parentLayout, LinearLayout clickArea, TextViewPersianBold numberText, TextViewPersian titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.go = go;
        this.iconImage = iconImage;
        this.imgOperatorBg = imgOperatorBg;
        this.parentLayout = parentLayout;
        this.clickArea = clickArea;
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
