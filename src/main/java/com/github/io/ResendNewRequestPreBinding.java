/*
 * Keeps the fourteen views of a data-binding layout as final public fields. The concrete binding
 * fills them once through the protected constructor, so screens reach each view directly instead
 * of calling findViewById. A view that was already bound is read back through bind, which asks
 * DataBindingUtil for the binding made for that view's layout.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of AgencyRequestBinding (layout fragment_resned_new_req_pre): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ResendNewRequestPreBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian nameText;
    @NonNull
    public final TextViewPersian cardNumberText;
    @NonNull
    public final TextViewPersian bankNameText;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian headerText;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final TextViewPersian searchTitleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final CardView linear;
    @NonNull
    public final RelativeLayout resultsLayout;
    @NonNull
    public final ScrollView sc;
    @NonNull
    public final View t1;
    /**
     * The field is typed as MainButtonPersian, so callers can use that button's own methods
     * without a cast.
     */
    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount goes
     * straight to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    protected ResendNewRequestPreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian nameText, TextViewPersian cardNumberText, TextViewPersian bankNameText, TextViewPersian titleText, TextViewPersian headerText, TextViewPersian hintText, TextViewPersian searchTitleText, ImageView image, LinearLayout l1, CardView linear, RelativeLayout resultsLayout, ScrollView sc, View t1, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.cardNumberText = cardNumberText;
        this.bankNameText = bankNameText;
        this.titleText = titleText;
        this.headerText = headerText;
        this.hintText = hintText;
        this.searchTitleText = searchTitleText;
        this.image = image;
        this.l1 = l1;
        this.linear = linear;
        this.resultsLayout = resultsLayout;
        this.sc = sc;
        this.t1 = t1;
        this.submitButton = submitButton;
    }

    /**
     * DataBindingUtil.bind returns the binding tied to the view's layout. The cast succeeds only
     * when that binding extends this class; otherwise it throws ClassCastException.
     */
    public static ResendNewRequestPreBinding bind(@NonNull View view) {
        return (ResendNewRequestPreBinding) DataBindingUtil.bind(view);
    }
}
