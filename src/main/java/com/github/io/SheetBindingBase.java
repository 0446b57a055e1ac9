/*
 * Holds the sixteen views of its layout, each fixed once at construction; no inflate helper is
 * declared here.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of SheetBinding (layout bsh_select_plaque_web): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class SheetBindingBase extends ViewDataBinding {
    /**
     * add is a CardView, not a button class.
     */
    @NonNull
    public final CardView add;
    @NonNull
    public final TextViewPersian aliasTv;
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final ImageView dragHandle;
    /**
     * empty and main are two LinearLayout sections held side by side, so screen code can reach
     * either one.
     */
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView logoImgview;
    @NonNull
    public final LinearLayout main;
    /**
     * nameTv is bold, while aliasTv and numberTv use the regular Persian text view.
     */
    @NonNull
    public final TextViewPersianBold nameTv;
    @NonNull
    public final TextViewPersian numberTv;
    @NonNull
    public final ImageView optionMenu;
    /**
     * recyclerView is the one list container; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    /**
     * sheetConstraintLayout is held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout sheetConstraintLayout;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersian title2;
    /**
     * tvSubmit is the only MainButtonPersian field.
     */
    @NonNull
    public final MainButtonPersian tvSubmit;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores the sixteen views in parameter order; every argument must be non-null to honour the
     * field annotations.
     */
    protected SheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView add, TextViewPersian aliasTv, IcoMoon cancel, ImageView dragHandle, LinearLayout empty, ImageView logoImgview, LinearLayout main, TextViewPersianBold nameTv, TextViewPersian numberTv, ImageView optionMenu, RecyclerView recyclerView, LinearLayout root, LinearLayout sheetConstraintLayout, TextViewPersianBold title, TextViewPersian title2, MainButtonPersian tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.aliasTv = aliasTv;
        this.cancel = cancel;
        this.dragHandle = dragHandle;
        this.empty = empty;
        this.logoImgview = logoImgview;
        this.main = main;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.optionMenu = optionMenu;
        this.recyclerView = recyclerView;
        this.root = root;
        this.sheetConstraintLayout = sheetConstraintLayout;
        this.title = title;
        this.title2 = title2;
        this.tvSubmit = tvSubmit;
    }
}
