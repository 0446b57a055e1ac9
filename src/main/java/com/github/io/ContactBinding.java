/*
 * Abstract data-binding class for layout fragment_hb_sel_account. It holds the layout's sixteen
 * views as final public fields, named with fully qualified types, and a concrete subclass sets
 * them once through the constructor. inflate returns the binding typed as this class, so callers
 * reach the search fields, the RecyclerView and the title views directly.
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
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CardListBinding2: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * searchValue and searchComment are both EditTextPersian, so only their field names tell them
     * apart.
     */
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian searchValue;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian searchComment;
    @NonNull
    public final android.widget.ImageView imgBankLogo;
    @NonNull
    public final android.widget.RelativeLayout linearText3;
    @NonNull
    public final android.widget.RelativeLayout linearText4;
    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final android.widget.LinearLayout main2;
    @NonNull
    public final androidx.cardview.widget.CardView newCard;
    @NonNull
    public final androidx.cardview.widget.CardView searchContainer;
    /**
     * The only list view in the binding. A caller attaches its adapter here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout sheetConstraintLayout;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold title;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian title2;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian titleBox;
    @NonNull
    public final androidx.cardview.widget.CardView toolbar;

    /**
     * super must be called first with the root and the local field count. The sixteen views then
     * follow in a fixed order that the subclass must match; several share a type (three CardViews,
     * two EditTextPersian, two ImageViews), so a misordered call still compiles.
     */
    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian searchValue, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian searchComment, android.widget.ImageView imgBankLogo, android.widget.RelativeLayout linearText3, android.widget.RelativeLayout linearText4, android.widget.LinearLayout main, android.widget.LinearLayout main2, androidx.cardview.widget.CardView newCard, androidx.cardview.widget.CardView searchContainer, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout sheetConstraintLayout, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold title, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian title2, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian titleBox, androidx.cardview.widget.CardView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.searchValue = searchValue;
        this.searchComment = searchComment;
        this.imgBankLogo = imgBankLogo;
        this.linearText3 = linearText3;
        this.linearText4 = linearText4;
        this.main = main;
        this.main2 = main2;
        this.newCard = newCard;
        this.searchContainer = searchContainer;
        this.recyclerView = recyclerView;
        this.sheetConstraintLayout = sheetConstraintLayout;
        this.title = title;
        this.title2 = title2;
        this.titleBox = titleBox;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument makes inflateInternal return a ContactBinding.
        // DataBindingUtil.getDefaultComponent() passes the app-wide component set with
        // setDefaultComponent, or null when none was set.
        return ViewDataBinding.<ContactBinding>inflateInternal(inflater, R.layout.fragment_hb_sel_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
