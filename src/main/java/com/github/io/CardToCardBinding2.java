/*
 * Abstract data-binding holder for a card-to-card transfer form. It holds source and destination
 * card inputs, amount and description fields, a save-destination checkbox, and action views. Each
 * one is a public final field that the constructor assigns once. A concrete subclass passes the
 * inflated views in, and callers use the fields directly.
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
import android.widget.ToggleButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CardTransferBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardToCardBinding2 extends ViewDataBinding {
    @NonNull
    public final TextViewPersian amountConvert;
    @NonNull
    public final EditTextPersian amountView;
    @NonNull
    public final MainButtonPersian butonEstelam;
    @NonNull
    public final RelativeLayout cardReader;
    @NonNull
    public final ToggleButton cardToggle;
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final EditTextPersian descView;
    /**
     * Three fields share the CardAutoCompleteTextViewFont type: sourceCardView,
     * destinationCardView and destinationNameCardView. They differ only by name and by constructor
     * position.
     */
    @NonNull
    public final CardAutoCompleteTextViewFont destinationCardView;
    @NonNull
    public final CardAutoCompleteTextViewFont destinationNameCardView;
    @NonNull
    public final RelativeLayout nameReader;
    @NonNull
    public final ImageView retryButton;
    /**
     * rlAction is typed as plain View, so only generic View operations are available on it without
     * a cast.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * The checkbox and saveDestinationCardText are separate fields; nothing in this class links
     * their state.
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
    public final CardAutoCompleteTextViewFont sourceCardView;
    @NonNull
    public final LinearLayout submitLay;

    /**
     * Nineteen views follow the three ViewDataBinding arguments, in field order. Same-typed
     * parameters, such as cardReader and nameReader or the three autocomplete fields, still
     * compile if swapped, so the subclass must keep this exact order.
     */
    protected CardToCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian amountConvert, EditTextPersian amountView, MainButtonPersian butonEstelam, RelativeLayout cardReader, ToggleButton cardToggle, ServiceTextView desc, EditTextPersian descView, CardAutoCompleteTextViewFont destinationCardView, CardAutoCompleteTextViewFont destinationNameCardView, RelativeLayout nameReader, ImageView retryButton, View rlAction, RelativeLayout rlBottom, CheckBox saveDestinationCardCheckBox, TextViewPersian saveDestinationCardText, NestedScrollView scroll, ImageView sourceBankLogo, CardAutoCompleteTextViewFont sourceCardView, LinearLayout submitLay) {
        // The base is set up first with the binding component, the root view and the number of
        // observable local fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's reference as is, with no null check despite
        // @NonNull.
        this.amountConvert = amountConvert;
        this.amountView = amountView;
        this.butonEstelam = butonEstelam;
        this.cardReader = cardReader;
        this.cardToggle = cardToggle;
        this.desc = desc;
        this.descView = descView;
        this.destinationCardView = destinationCardView;
        this.destinationNameCardView = destinationNameCardView;
        this.nameReader = nameReader;
        this.retryButton = retryButton;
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
