/*
 * Holds fifteen views of its layout as public final fields: eight buttons, a RecyclerView, a
 * CardSliderViewPager with its CardSliderIndicator, two TextViewPersian, a root RelativeLayout and
 * a plain View. A subclass finds the views and passes them in, and the protected constructor
 * stores each in the field of the same name. No binding logic is added; ViewDataBinding drives
 * updates.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of WalletOverviewBinding (layout fragment_top_new_wallet): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class NewWalletBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnCharge;
    @NonNull
    public final LinearLayout btnConnect;
    @NonNull
    public final LinearLayout btnInvoice;
    @NonNull
    public final LinearLayout btnMoneyTransfer;
    @NonNull
    public final LinearLayout btnRules;
    /**
     * btnTransaction is a RelativeLayout while the other seven buttons are LinearLayouts, so code
     * that treats all buttons as one type must use their common View type.
     */
    @NonNull
    public final RelativeLayout btnTransaction;
    @NonNull
    public final LinearLayout btnWithdraw;
    @NonNull
    public final LinearLayout btnWpg;
    /**
     * Two separate lists sit side by side, this RecyclerView and the viewPager slider, and each
     * needs its own adapter set by the caller.
     */
    @NonNull
    public final RecyclerView cardList;
    /**
     * The indicator and viewPager are separate fields, so the caller must attach one to the other
     * for the dots to follow the pages.
     */
    @NonNull
    public final CardSliderIndicator indicator;
    @NonNull
    public final TextViewPersian info;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View rlAction;
    @NonNull
    public final CardSliderViewPager viewPager;
    @NonNull
    public final TextViewPersian walletStatus;

    /**
     * The seven LinearLayout parameters sit among the others, so a subclass must keep the exact
     * positional order or buttons land in the wrong fields without a compile error.
     */
    protected NewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnCharge, LinearLayout btnConnect, LinearLayout btnInvoice, LinearLayout btnMoneyTransfer, LinearLayout btnRules, RelativeLayout btnTransaction, LinearLayout btnWithdraw, LinearLayout btnWpg, RecyclerView cardList, CardSliderIndicator indicator, TextViewPersian info, RelativeLayout rootLayout, View rlAction, CardSliderViewPager viewPager, TextViewPersian walletStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCharge = btnCharge;
        this.btnConnect = btnConnect;
        this.btnInvoice = btnInvoice;
        this.btnMoneyTransfer = btnMoneyTransfer;
        this.btnRules = btnRules;
        this.btnTransaction = btnTransaction;
        this.btnWithdraw = btnWithdraw;
        this.btnWpg = btnWpg;
        this.cardList = cardList;
        this.indicator = indicator;
        this.info = info;
        this.rootLayout = rootLayout;
        this.rlAction = rlAction;
        this.viewPager = viewPager;
        this.walletStatus = walletStatus;
    }
}
