/*
 * Stores seventeen views of its layout as public final fields, among them six RelativeLayout
 * buttons, two CardViews, a RecyclerView and a LinearLayout for the empty state. A subclass looks
 * the views up and passes them to the protected constructor, which keeps each in the field of the
 * same name. No binding logic is added here; ViewDataBinding runs the rebinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of MainMenuBinding (layout fragment_billing_new2): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class MainMenuBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersianBold addBill;
    @NonNull
    public final TextViewPersian all;
    /**
     * btn1 to btn6 share one type, so only the constructor's positional order keeps each button in
     * its own field. A subclass that passes them out of order compiles and wires the wrong view.
     */
    @NonNull
    public final RelativeLayout btn1;
    @NonNull
    public final RelativeLayout btn2;
    @NonNull
    public final RelativeLayout btn3;
    @NonNull
    public final RelativeLayout btn4;
    @NonNull
    public final RelativeLayout btn5;
    @NonNull
    public final RelativeLayout btn6;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final CardView dash;
    @NonNull
    public final LinearLayout emptyMess;
    @NonNull
    public final IcoMoon myPhone;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, unlike its neighbours, so code that needs a layout-specific method must
     * cast it.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final LinearLayout syncLay;
    @NonNull
    public final TextViewPersian t;
    @NonNull
    public final TextViewPersian t2;

    /**
     * Takes twenty parameters: three for ViewDataBinding, then the seventeen views in field
     * declaration order. _localFieldCount is how many observable fields the subclass watches.
     */
    protected MainMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersianBold addBill, TextViewPersian all, RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4, RelativeLayout btn5, RelativeLayout btn6, CardView cardview, CardView dash, LinearLayout emptyMess, IcoMoon myPhone, RecyclerView recyclerView, View rlAction, LinearLayout syncLay, TextViewPersian t, TextViewPersian t2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBill = addBill;
        this.all = all;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.cardview = cardview;
        this.dash = dash;
        this.emptyMess = emptyMess;
        this.myPhone = myPhone;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
        this.syncLay = syncLay;
        this.t = t;
        this.t2 = t2;
    }
}
