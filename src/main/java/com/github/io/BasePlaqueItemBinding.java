/*
 * Holds the thirteen views of one list-row layout as public final fields of a ViewDataBinding. A
 * subclass constructor passes the binding component, root view and observed-field count to the
 * base, then the views, each assigned once and never changed. The row mixes four LinearLayout,
 * four TextViewPersian, three ImageView, a CheckBox and a plain View, so a holder can reach them
 * through the fields instead of looking them up by id.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PlaqueItemBinding4: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BasePlaqueItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chLay;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextViewPersian checkTitle;
    @NonNull
    public final LinearLayout checker;
    @NonNull
    public final LinearLayout clickLay;
    @NonNull
    public final ImageView dragHandle;
    /**
     * Plain View type, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final ImageView logoImgview;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextViewPersian nameTv;
    @NonNull
    public final TextViewPersian numberTv;
    @NonNull
    public final ImageView optionMenu;
    @NonNull
    public final TextViewPersian select;

    /**
     * Matched by position: four LinearLayout, four TextViewPersian and three ImageView parameters
     * sit side by side, so swapping two of them, such as nameTv and numberTv, compiles but shows
     * the text in the wrong place.
     */
    protected BasePlaqueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chLay, CheckBox check, TextViewPersian checkTitle, LinearLayout checker, LinearLayout clickLay, ImageView dragHandle, View line, ImageView logoImgview, LinearLayout main, TextViewPersian nameTv, TextViewPersian numberTv, ImageView optionMenu, TextViewPersian select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chLay = chLay;
        this.check = check;
        this.checkTitle = checkTitle;
        this.checker = checker;
        this.clickLay = clickLay;
        this.dragHandle = dragHandle;
        this.line = line;
        this.logoImgview = logoImgview;
        this.main = main;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.optionMenu = optionMenu;
        this.select = select;
    }
}
