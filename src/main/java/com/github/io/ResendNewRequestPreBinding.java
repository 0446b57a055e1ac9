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
    public final TextViewPersian AgencyAddress;
    @NonNull
    public final TextViewPersian AgencyCode;
    @NonNull
    public final TextViewPersian AgencyTell;
    @NonNull
    public final TextViewPersian AgencyTitle;
    @NonNull
    public final TextViewPersian Amount;
    @NonNull
    public final TextViewPersian cardNumberText;
    @NonNull
    public final TextViewPersian RequestTitle;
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
    @NonNull
    public final MainButtonPersian submitButton;

    protected ResendNewRequestPreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian AgencyAddress, TextViewPersian AgencyCode, TextViewPersian AgencyTell, TextViewPersian AgencyTitle, TextViewPersian Amount, TextViewPersian cardNumberText, TextViewPersian RequestTitle, ImageView image, LinearLayout l1, CardView linear, RelativeLayout resultsLayout, ScrollView sc, View t1, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AgencyAddress = AgencyAddress;
        this.AgencyCode = AgencyCode;
        this.AgencyTell = AgencyTell;
        this.AgencyTitle = AgencyTitle;
        this.Amount = Amount;
        this.cardNumberText = cardNumberText;
        this.RequestTitle = RequestTitle;
        this.image = image;
        this.l1 = l1;
        this.linear = linear;
        this.resultsLayout = resultsLayout;
        this.sc = sc;
        this.t1 = t1;
        this.submitButton = submitButton;
    }

    public static ResendNewRequestPreBinding bind(@NonNull View view) {
        return (ResendNewRequestPreBinding) DataBindingUtil.bind(view);
    }
}
