/*
 * Holds the view references for the item_billing_main_list_new layout and creates them either by
 * binding a view that already exists or by inflating the layout. The eleven final fields are
 * filled once, by the constructor, and never change. Each factory without a component argument
 * fetches DataBindingUtil's default component and passes it to the overload that takes one. That
 * overload calls ViewDataBinding's bind or inflateInternal with this layout resource and casts the
 * result to this class.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class BillingMainListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextViewPersian title;
    @NonNull
    public final TextViewPersian subtitle;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextViewPersianBold bold;
    @NonNull
    public final TextViewPersian persian;
    @NonNull
    public final ImageView image;
    @NonNull
    public final IcoMoon moon;

    /**
     * Two parameters look alike here: root goes to the superclass as the binding's root view,
     * while root1 is what the public root field receives.
     */
    protected BillingMainListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout root1, TextViewPersian title, TextViewPersian subtitle, LinearLayout container, LinearLayout footer, ImageView icon, RelativeLayout layout, TextViewPersianBold bold, TextViewPersian persian, ImageView image, IcoMoon moon) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.footer = footer;
        this.icon = icon;
        this.layout = layout;
        this.bold = bold;
        this.persian = persian;
        this.image = image;
        this.moon = moon;
    }

    public static BillingMainListItemBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static BillingMainListItemBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // bind resolves the binding class generated for item_billing_main_list_new, and the cast
        // assumes that class is this one or a subclass of it.
        return ((BillingMainListItemBinding) (bind(bindingComponent, root, R.layout.item_billing_main_list_new)));
    }

    @NonNull()
    public static BillingMainListItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the result has no parent and is not attached.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    public static BillingMainListItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull()
    public static BillingMainListItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated view is added to parent. When it is false,
        // parent only supplies layout params for the root.
        return ((BillingMainListItemBinding) (inflateInternal(inflater, R.layout.item_billing_main_list_new, parent, attachToParent, bindingComponent)));
    }

    @Deprecated()
    @NonNull()
    public static BillingMainListItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the root gets no layout params
        // from a container until the caller adds it to one.
        return ((BillingMainListItemBinding) (inflateInternal(inflater, R.layout.item_billing_main_list_new, null, false, bindingComponent)));
    }
}
