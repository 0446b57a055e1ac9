/*
 * Holds, as public final fields, the views of one data-bound layout, which a subclass passes to
 * the constructor so callers reach each view directly. The fields cover the source and destination
 * card rows with their bank logos, the amount and description inputs, a bank gallery and an
 * infinite list. There are also arrow and retry images, the save-destination check box, and the
 * scrolling and bottom containers.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.banks_slider.BanksGallery;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of CardAmountBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardAmountBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersian amountConvert;
    @NonNull
    public final EditTextPersian amountView;
    @NonNull
    public final TextViewPersian butonEstelam;
    @NonNull
    public final RelativeLayout cardReader;
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final EditTextPersian descView;
    /**
     * The destination card, like the source card further down, is a pair of a bank-logo ImageView
     * and a card-number TextViewPersian.
     */
    @NonNull
    public final ImageView destinationBankLogo;
    @NonNull
    public final TextViewPersian destinationCardView;
    @NonNull
    public final LinearLayout fadedLayerLayout;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final InfiniteRV list;
    @NonNull
    public final BanksGallery mygallery;
    @NonNull
    public final ImageView retryButton;
    @NonNull
    public final ImageView rightArrow;
    /**
     * rlAction is typed only as View, so callers get no layout-specific methods on it, unlike
     * rlBottom.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * Its label is held in a separate field, saveDestinationCardText, so the text and the checked
     * state are set through two different views.
     */
    @NonNull
    public final CheckBox saveDestinationCardCheckBox;
    @NonNull
    public final TextViewPersian saveDestinationCardText;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final ImageView sourceBankLogo;
    @NonNull
    public final TextViewPersian sourceCardView;
    @NonNull
    public final LinearLayout submitLay;

    /**
     * The super call hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, and each view is then stored in the field of the same name. A subclass must
     * pass the views in exactly this parameter order: several share a type, and a swap such as
     * amountConvert with butonEstelam would still compile. Because the fields are marked NonNull,
     * no argument may be null.
     */
    protected CardAmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian amountConvert, EditTextPersian amountView, TextViewPersian butonEstelam, RelativeLayout cardReader, ServiceTextView desc, EditTextPersian descView, ImageView destinationBankLogo, TextViewPersian destinationCardView, LinearLayout fadedLayerLayout, ImageView leftArrow, InfiniteRV list, BanksGallery mygallery, ImageView retryButton, ImageView rightArrow, View rlAction, RelativeLayout rlBottom, CheckBox saveDestinationCardCheckBox, TextViewPersian saveDestinationCardText, NestedScrollView scroll, ImageView sourceBankLogo, TextViewPersian sourceCardView, LinearLayout submitLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountConvert = amountConvert;
        this.amountView = amountView;
        this.butonEstelam = butonEstelam;
        this.cardReader = cardReader;
        this.desc = desc;
        this.descView = descView;
        this.destinationBankLogo = destinationBankLogo;
        this.destinationCardView = destinationCardView;
        this.fadedLayerLayout = fadedLayerLayout;
        this.leftArrow = leftArrow;
        this.list = list;
        this.mygallery = mygallery;
        this.retryButton = retryButton;
        this.rightArrow = rightArrow;
        this.rlAction = rlAction;
        this.rlBottom = rlBottom;
        this.saveDestinationCardCheckBox = saveDestinationCardCheckBox;
        this.saveDestinationCardText = saveDestinationCardText;
        this.scroll = scroll;
        this.sourceBankLogo = sourceBankLogo;
        this.sourceCardView = sourceCardView;
        this.submitLay = submitLay;
    }
}
