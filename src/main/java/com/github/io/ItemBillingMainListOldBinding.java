/*
 * Binds the item_billing_main_list_old layout to typed fields for one row. The row holds a root
 * layout and several LinearLayout sections, a CheckBox, title, amount, date and status texts,
 * three ImageViews and a divider View. The public inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this class. Every
 * field is final and assigned once in the constructor, so it refers to the same view for the life
 * of the binding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ItemBillingMainListOldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView firstIcon;
    /**
     * Typed as plain View, so only View methods are available on the divider without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final TextViewPersian dateText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextViewPersian statusText;

    /**
     * Each view parameter is stored in the final field of the same name. _bindingComponent, _root
     * and _localFieldCount go straight to ViewDataBinding.
     */
    protected ItemBillingMainListOldBinding (Object _bindingComponent , View _root ,
                                             int _localFieldCount , LinearLayout rootLayout ,
                                             CheckBox checkBox , TextViewPersian titleText ,
                                             LinearLayout detailsLayout ,
                                             LinearLayout actionsLayout , ImageView firstIcon ,
                                             View divider , ImageView secondIcon ,
                                             LinearLayout secondaryLayout , TextViewPersian amountText ,
                                             TextViewPersian dateText , ImageView statusIcon ,
                                             TextViewPersian statusText) {
        super ( _bindingComponent , _root , _localFieldCount ) ;
        this.rootLayout = rootLayout ;
        this.checkBox = checkBox ;
        this.titleText = titleText ;
        this.detailsLayout = detailsLayout ;
        this.actionsLayout = actionsLayout ;
        this.firstIcon = firstIcon ;
        this.divider = divider ;
        this.secondIcon = secondIcon ;
        this.secondaryLayout = secondaryLayout ;
        this.amountText = amountText ;
        this.dateText = dateText ;
        this.statusIcon = statusIcon ;
        this.statusText = statusText ;
    }

    @NonNull
    public static ItemBillingMainListOldBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Delegates to the two-argument inflate, which uses no parent and attachToRoot false, so
        // the caller is responsible for attaching the returned root.
        return inflate ( inflater , DataBindingUtil.getDefaultComponent() ) ;
    }

    @NonNull
    public static ItemBillingMainListOldBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup root ,
            boolean attachToRoot) {
        // Passing a parent with attachToRoot false takes layout parameters from the parent without
        // adding the view to it; with true, LayoutInflater also adds the row to root.
        return inflate ( inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() ) ;
    }

    @Deprecated
    @NonNull
    public static ItemBillingMainListOldBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup root ,
            boolean attachToRoot ,
            @Nullable Object component) {
        // inflateInternal receives the layout id, and the cast assumes that id maps to this
        // binding class; the two-argument deprecated overload below does the same with a null
        // parent.
        return (ItemBillingMainListOldBinding) ViewDataBinding.inflateInternal ( inflater ,
                R.layout.item_billing_main_list_old , root , attachToRoot , component ) ;
    }

    @Deprecated
    @NonNull
    public static ItemBillingMainListOldBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable Object component) {
        return (ItemBillingMainListOldBinding) ViewDataBinding.inflateInternal ( inflater ,
                R.layout.item_billing_main_list_old , null , false , component ) ;
    }

    public static ItemBillingMainListOldBinding bind ( @NonNull View view ) {
        // view must be the root inflated from item_billing_main_list_old for the cast in the
        // two-argument bind to hold.
        return bind ( view , DataBindingUtil.getDefaultComponent() ) ;
    }

    @Deprecated
    public static ItemBillingMainListOldBinding bind ( @NonNull View view , @Nullable Object component) {
        return (ItemBillingMainListOldBinding) ViewDataBinding.bind ( component , view ,
                R.layout.item_billing_main_list_old ) ;
    }
}
