/*
 * Stores the sixteen views of one layout as public final fields of a ViewDataBinding subclass. A
 * subclass constructor first hands the binding component, root view and observed-field count to
 * the ViewDataBinding base, then assigns each view once. The root is a ConstraintLayout, and the
 * views include five TextViewPersianBold, three ImageView, three LinearLayout, a ProgressBar, a
 * MainButtonPersian, an IcoMoon and one plain View. Callers reach each view through its field with
 * no lookup by id.
 */
package com.github.io;

import com.telnono.lib.binding.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of PlaqueDetailBinding (layout bsh_delete_plaque): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BasePlaqueDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView view12;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon view3;
    @NonNull
    public final android.widget.ImageView view13;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian view15;
    @NonNull
    public final android.widget.ImageView view7;
    /**
     * Typed as plain View, so callers get only View methods from it unless they cast.
     */
    @NonNull
    public final android.view.View view9;
    @NonNull
    public final android.widget.LinearLayout view1;
    @NonNull
    public final android.widget.LinearLayout view5;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view4;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view8;
    @NonNull
    public final android.widget.ProgressBar view14;
    @NonNull
    public final android.widget.LinearLayout view0;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view10;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view2;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view11;

    protected BasePlaqueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView view12, com.telnono.lib.mpl.co.custom_view.old.IcoMoon view3, android.widget.ImageView view13, com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian view15, android.widget.ImageView view7, android.view.View view9, android.widget.LinearLayout view1, android.widget.LinearLayout view5, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view4, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view8, android.widget.ProgressBar view14, android.widget.LinearLayout view0, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view10, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view2, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view11) {
        // Runs first; the field count sets how many observed variables the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.view12 = view12;
        this.view3 = view3;
        this.view13 = view13;
        this.view15 = view15;
        this.view7 = view7;
        this.view9 = view9;
        this.view1 = view1;
        this.view5 = view5;
        this.view4 = view4;
        this.view8 = view8;
        this.view14 = view14;
        this.view0 = view0;
        this.view10 = view10;
        this.view2 = view2;
        this.view11 = view11;
    }
}
