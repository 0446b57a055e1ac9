/*
 * Exposes the views of the bsh_sel_list_ser layout as typed final fields through Android data
 * binding: an icon, a title, a subtitle, a bold title, a search field, a container and a
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id, and then casts the result. A binding can
 * therefore be built by inflating fresh views or by wrapping an already inflated root. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so they act like the
 * deprecated ones given that default.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class BshSelListSerBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon iconView;
    @NonNull
    public final TextViewPersian titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextViewPersian subtitleView;
    @NonNull
    public final TextViewPersianBold boldTitleView;

    @NonNull
    public final EditTextPersian searchEdit;

    /**
     * Protected, so instances come only from subclasses. Each view argument is stored once in the
     * final field of the same name, and the first three arguments go to ViewDataBinding untouched.
     */
    protected BshSelListSerBinding (Object _bindingComponent , View _root , int _localFieldCount , IcoMoon iconView ,
                                    EditTextPersian searchEdit ,
                                    TextViewPersian titleView , RecyclerView listRecycler ,
                                    LinearLayout container , TextViewPersianBold boldTitleView ,
                                    TextViewPersian subtitleView) {
        super ( _bindingComponent , _root , _localFieldCount ) ;
        this.iconView = iconView ;
        this.searchEdit = searchEdit ;
        this.titleView = titleView ;
        this.listRecycler = listRecycler ;
        this.container = container ;
        this.boldTitleView = boldTitleView ;
        this.subtitleView = subtitleView ;
    }

    @NonNull
    public static BshSelListSerBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Delegates to the two-argument inflate, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view to a hierarchy itself.
        return inflate ( inflater , DataBindingUtil.getDefaultComponent() ) ;
    }

    @NonNull
    public static BshSelListSerBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup root ,
            boolean attachToRoot) {
        // root supplies the layout parameters, and when attachToRoot is true the inflated views
        // are also added to root, as LayoutInflater does.
        return inflate ( inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() ) ;
    }

    @Deprecated
    @NonNull
    public static BshSelListSerBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable ViewGroup root ,
            boolean attachToRoot , @Nullable Object component) {
        // inflateInternal receives the layout id, and the cast assumes that id maps to this
        // binding class.
        return (BshSelListSerBinding) ViewDataBinding.inflateInternal ( inflater ,
                R.layout.bsh_sel_list_ser , root , attachToRoot , component ) ;
    }

    @Deprecated
    @NonNull
    public static BshSelListSerBinding inflate ( @NonNull LayoutInflater inflater ,
            @Nullable Object component) {
        return (BshSelListSerBinding) ViewDataBinding.inflateInternal ( inflater ,
                R.layout.bsh_sel_list_ser , null , false , component ) ;
    }

    public static BshSelListSerBinding bind ( @NonNull View view ) {
        // The view must be the root of a bsh_sel_list_ser inflation for the cast in the
        // two-argument bind to hold.
        return bind ( view , DataBindingUtil.getDefaultComponent() ) ;
    }

    @Deprecated
    public static BshSelListSerBinding bind ( @NonNull View view , @Nullable Object component) {
        return (BshSelListSerBinding) ViewDataBinding.bind ( component , view ,
                R.layout.bsh_sel_list_ser ) ;
    }
}
