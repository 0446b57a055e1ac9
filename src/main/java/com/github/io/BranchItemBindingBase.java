/*
 * Declares the eleven views of one branch row as public final fields, all set once by the
 * protected constructor. The ViewDataBinding base first receives the binding component, root view
 * and local field count. A subclass finds the views and passes them in the constructor's parameter
 * order, and the fields cannot be reassigned afterwards.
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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of BranchItemBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BranchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersian address;
    @NonNull
    public final LinearLayout branchNameLay;
    @NonNull
    public final LinearLayout clickLay;
    @NonNull
    public final ImageView logoImgview;
    @NonNull
    public final RelativeLayout logoLay;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final IcoMoon optionMenu;
    @NonNull
    public final TextViewPersian select;
    @NonNull
    public final TextViewPersian subTitle;
    @NonNull
    public final TextViewPersian tel;
    /**
     * title is the only bold text view; address, select, subTitle and tel all use the regular
     * TextViewPersian.
     */
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Several parameters share a type, so passing address, select, subTitle or tel in the wrong
     * position still compiles but binds the wrong view.
     */
    protected BranchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian address, LinearLayout branchNameLay, LinearLayout clickLay, ImageView logoImgview, RelativeLayout logoLay, LinearLayout main, IcoMoon optionMenu, TextViewPersian select, TextViewPersian subTitle, TextViewPersian tel, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.branchNameLay = branchNameLay;
        this.clickLay = clickLay;
        this.logoImgview = logoImgview;
        this.logoLay = logoLay;
        this.main = main;
        this.optionMenu = optionMenu;
        this.select = select;
        this.subTitle = subTitle;
        this.tel = tel;
        this.title = title;
    }
}
