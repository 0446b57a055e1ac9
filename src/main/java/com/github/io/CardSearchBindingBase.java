/*
 * Abstract data-binding holder for a card search screen. Each public final field points at one
 * view of the inflated layout. The constructor sets each field once, and the field stays fixed for
 * the binding's life. A concrete subclass passes in the root and the views, and callers then reach
 * the views through these fields instead of looking them up by id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CardSearchBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardSearchBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersian Mytitle;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditTextPersian cardNumber;
    @NonNull
    public final EditTextPersian cardText;
    @NonNull
    public final ImageView imgBankLogo;
    @NonNull
    public final RelativeLayout linearText3;
    @NonNull
    public final RelativeLayout linearText4;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LinearLayout main2;
    /**
     * The layout holds two RecyclerViews, myRecyclerView and recyclerView. Nothing in this class
     * sets an adapter or layout manager on either one.
     */
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final CardView newCard;
    @NonNull
    public final CardView newSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView search;
    @NonNull
    public final LinearLayout sheetConstraintLayout;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersian title2;
    @NonNull
    public final TextViewPersian titleBox;
    @NonNull
    public final MainButtonPersian txtDone;

    /**
     * Several parameters share a type (TextViewPersian, ImageView, RelativeLayout, LinearLayout,
     * RecyclerView, CardView). A subclass that swaps two of them in its super call still compiles,
     * but binds the wrong view to a field.
     */
    protected CardSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian Mytitle, ImageView backButton, EditTextPersian cardNumber, EditTextPersian cardText, ImageView imgBankLogo, RelativeLayout linearText3, RelativeLayout linearText4, LinearLayout main, LinearLayout main2, RecyclerView myRecyclerView, CardView newCard, CardView newSearch, RecyclerView recyclerView, ImageView search, LinearLayout sheetConstraintLayout, TextViewPersianBold title, TextViewPersian title2, TextViewPersian titleBox, MainButtonPersian txtDone) {
        // ViewDataBinding must be set up before the fields. It takes the binding component, the
        // layout root and the number of observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies; no view is created or checked here.
        this.Mytitle = Mytitle;
        this.backButton = backButton;
        this.cardNumber = cardNumber;
        this.cardText = cardText;
        this.imgBankLogo = imgBankLogo;
        this.linearText3 = linearText3;
        this.linearText4 = linearText4;
        this.main = main;
        this.main2 = main2;
        this.myRecyclerView = myRecyclerView;
        this.newCard = newCard;
        this.newSearch = newSearch;
        this.recyclerView = recyclerView;
        this.search = search;
        this.sheetConstraintLayout = sheetConstraintLayout;
        this.title = title;
        this.title2 = title2;
        this.titleBox = titleBox;
        this.txtDone = txtDone;
    }
}
