/*
 * Abstract data-binding class for the transaction_additional_details_fragment layout, holding one
 * final reference per view so callers reach them without findViewById. The constructor only stores
 * the views it is handed. The static bind and inflate methods create bindings through
 * ViewDataBinding and cast the result to this type. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their WithComponent counterpart.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import ss.com.bannerslider.Slider;

import com.telnono.lib.binding.R;

public abstract class ShareBindingBase extends ViewDataBinding {

    @NonNull
    public final IcoMoon icon;

    @NonNull
    public final TextViewPersian txtDate;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextViewPersian txtDescription;

    @NonNull
    public final TextViewPersian txtSubtitle;

    @NonNull
    public final TextViewPersian txtLabel;

    @NonNull
    public final TextViewPersianBold txtAmount;

    @NonNull
    public final TextViewPersian txtStatus;

    @NonNull
    public final MainButtonPersian btnAction;

    @NonNull
    public final ImageView imgStatus;

    /**
     * Comes from the ss.com.bannerslider library rather than the Android SDK.
     */
    @NonNull
    public final Slider bannerSlider;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final RelativeLayout actionsLayout;

    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final TextViewPersian txtMessage;

    @NonNull
    public final TextViewPersianBold txtTitle;

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments are matched by position, not by field order: the four RelativeLayouts go to
     * actionsLayout, bannerLayout, headerLayout and statusLayout in that order, and the six
     * TextViewPersian arguments go to txtLabel, txtMessage, txtStatus, txtDate, txtDescription and
     * txtSubtitle. Reordering parameters swaps views of the same type without any compile error.
     */
    protected ShareBindingBase(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, Slider slider, RelativeLayout relativeLayout2, MainButtonPersian mainButtonPersian, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, ImageView imageView2, TextViewPersian textViewPersian, IcoMoon icoMoon, CardView cardView, TextViewPersian textViewPersian2, ProgressBar progressBar, TextViewPersian textViewPersian3, TextViewPersian textViewPersian4, RelativeLayout relativeLayout4, TextViewPersian textViewPersian5, ImageView imageView3, TextViewPersianBold textViewPersianBold, TextViewPersianBold textViewPersianBold2, TextViewPersian textViewPersian6) {
        super(obj, view, i);
        this.actionsLayout = relativeLayout;
        this.bankLogo = imageView;
        this.bannerSlider = slider;
        this.bannerLayout = relativeLayout2;
        this.btnAction = mainButtonPersian;
        this.detailsLayout = linearLayout;
        this.extraLayout = linearLayout2;
        this.headerLayout = relativeLayout3;
        this.detailsList = recyclerView;
        this.imgShare = imageView2;
        this.txtLabel = textViewPersian;
        this.icon = icoMoon;
        this.cardView = cardView;
        this.txtMessage = textViewPersian2;
        this.progressBar = progressBar;
        this.txtStatus = textViewPersian3;
        this.txtDate = textViewPersian4;
        this.statusLayout = relativeLayout4;
        this.txtDescription = textViewPersian5;
        this.imgStatus = imageView3;
        // The two bold text views are told apart only by position: the first becomes txtAmount,
        // the second txtTitle.
        this.txtAmount = textViewPersianBold;
        this.txtTitle = textViewPersianBold2;
        this.txtSubtitle = textViewPersian6;
    }

    public static ShareBindingBase bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareBindingBase bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The binding that ViewDataBinding.bind creates for this layout id is cast to this class.
        return (ShareBindingBase) ViewDataBinding.bind(obj, view, R.layout.transaction_additional_details_fragment);
    }

    @NonNull
    public static ShareBindingBase inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the returned root is not attached to any hierarchy.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBindingBase inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Passes viewGroup as the parent, unlike inflateWithComponent, which passes null and
        // false.
        return (ShareBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.transaction_additional_details_fragment, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ShareBindingBase inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the returned root has no parent, and the caller adds it to
        // a hierarchy.
        return (ShareBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.transaction_additional_details_fragment, null, false, obj);
    }
}
