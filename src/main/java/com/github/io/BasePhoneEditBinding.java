/*
 * Keeps the thirteen views of one layout as typed, final references on a ViewDataBinding. A
 * subclass constructor passes the binding component, root view and observed-field count to the
 * ViewDataBinding base, then the thirteen views, which are stored unchanged and never reassigned.
 * The field types are written fully qualified rather than imported, and the names rootLayout and
 * view0 to view12 are kept as given.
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
 * Data-binding base of PhoneEditBinding (layout bsh_select_phone): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BasePhoneEditBinding extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian rootLayout;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon view2;
    @NonNull
    public final android.widget.ImageView view10;
    @NonNull
    public final android.widget.ImageView view9;
    @NonNull
    public final android.widget.LinearLayout view4;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view6;
    @NonNull
    public final androidx.cardview.widget.CardView view3;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view8;
    @NonNull
    public final android.widget.ImageView view5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView view12;
    @NonNull
    public final android.widget.LinearLayout view0;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view1;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view11;

    /**
     * Views bind by position, not by name, and several share a type: three TextViewPersian
     * (rootLayout, view8, view11), three ImageView (view10, view9, view5), two LinearLayout
     * (view4, view0) and two TextViewPersianBold (view6, view1). Passing view9 where view5 belongs
     * still compiles but yields the wrong views.
     */
    protected BasePhoneEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian rootLayout, com.telnono.lib.mpl.co.custom_view.old.IcoMoon view2, android.widget.ImageView view10, android.widget.ImageView view9, android.widget.LinearLayout view4, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view6, androidx.cardview.widget.CardView view3, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view8, android.widget.ImageView view5, androidx.recyclerview.widget.RecyclerView view12, android.widget.LinearLayout view0, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold view1, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian view11) {
        // The base constructor must run before any field is set, as Java requires; the count it
        // gets sizes the base class's table of observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is typed as a TextViewPersian, so callers get text-view methods from it, not
        // ViewGroup ones.
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view10 = view10;
        this.view9 = view9;
        this.view4 = view4;
        this.view6 = view6;
        this.view3 = view3;
        this.view8 = view8;
        this.view5 = view5;
        this.view12 = view12;
        this.view0 = view0;
        this.view1 = view1;
        this.view11 = view11;
    }
}
