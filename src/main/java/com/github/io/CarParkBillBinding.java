/*
 * Exposes the views of the fragment_car_park_bill layout as typed final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. Every factory ends
 * in ViewDataBinding.bind or inflateInternal with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the references
 * it is handed, so which widget lands in which field depends on the argument order a concrete
 * subclass uses.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * The class is abstract, so instances come only from a subclass built for the layout, and the
 * fields are final, so each view reference stays fixed once the constructor has run.
 */
public abstract class CarParkBillBinding extends ViewDataBinding { @NonNull
    public final ConstraintLayout rootLayout; @NonNull
    public final CheckBox checkBox; @NonNull
    public final TextViewPersian titleText; @NonNull
    public final LinearLayout container; @NonNull
    public final ImageView iconX; @NonNull
    public final ImageView iconY; @NonNull
    public final ImageView iconA; @NonNull
    public final View dividerB; @NonNull
    public final CardView card; @NonNull
    public final TextViewPersian plaqueText; @NonNull
    public final ImageView iconL; @NonNull
    public final View dividerM; @NonNull
    public final RecyclerView recyclerList; @NonNull
    public final RelativeLayout headerLayout; @NonNull
    public final TextViewPersian codeText; @NonNull
    public final MainButtonPersian payButton; @NonNull
    public final TextViewPersian messageText; @NonNull
    public final TextViewPersian textV1; @NonNull
    public final TextViewPersian totalText; protected CarParkBillBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CheckBox checkBox, TextViewPersian titleText, LinearLayout container, ImageView iconX, ImageView iconY, ImageView iconA, View dividerB, CardView card, TextViewPersian plaqueText, ImageView iconL, View dividerM, RecyclerView recyclerList, RelativeLayout headerLayout, TextViewPersian codeText, MainButtonPersian payButton, TextViewPersian messageText, TextViewPersian textV1, TextViewPersian totalText) { super(bindingComponent, root, localFieldCount);
        // The assignments follow the parameter list one to one, and several parameters share a
        // type, such as the four ImageView icons and the two View dividers, so a swapped argument
        // would compile but wire the wrong view.
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.container = container;
        this.iconX = iconX;
        this.iconY = iconY;
        this.iconA = iconA;
        this.dividerB = dividerB;
        this.card = card;
        this.plaqueText = plaqueText;
        this.iconL = iconL;
        this.dividerM = dividerM;
        // No adapter or layout manager is set on recyclerList here; the code using the binding
        // must supply them.
        this.recyclerList = recyclerList;
        this.headerLayout = headerLayout;
        this.codeText = codeText;
        this.payButton = payButton;
        this.messageText = messageText;
        this.textV1 = textV1;
        this.totalText = totalText;
    }
    /**
     * This binds an existing view hierarchy using the default component, and the view is expected
     * to come from fragment_car_park_bill.
     */
    public static CarParkBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated
    public static CarParkBillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's bind returns a general ViewDataBinding for the layout id, and it is
        // narrowed here by a cast.
        return (CarParkBillBinding)bind(bindingComponent, view, R.layout.fragment_car_park_bill);
    } @NonNull
    public static CarParkBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @NonNull
    public static CarParkBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } @Deprecated @NonNull
    public static CarParkBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarParkBillBinding)inflateInternal(inflater, R.layout.fragment_car_park_bill, root, attachToRoot, bindingComponent);
    } @Deprecated @NonNull
    public static CarParkBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the inflated hierarchy comes back with no parent
        // and no layout parameters from one.
        return (CarParkBillBinding)inflateInternal(inflater, R.layout.fragment_car_park_bill, null, false, bindingComponent);
    }
}
