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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of TicketCountBindingImpl: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frmLoading;
    @NonNull
    public final ImageView imgLoadingBig;
    @NonNull
    public final ImageView imgLoadingSmall;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final TextViewPersian paymentBtn;
    @NonNull
    public final RecyclerView rcListTicket;
    @NonNull
    public final EditTextPersian ticketAmount;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtEmptyTicket;
    @NonNull
    public final TextView txtTitle1;
    @NonNull
    public final TextView txtTitle2;
    @NonNull
    public final TextView txtTitleCount;
    @NonNull
    public final TextView txtTitleTotalPrice;
    @NonNull
    public final TextView txtTitleTypeTicket;
    @NonNull
    public final TextView txtTotalPrice;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frmLoading, ImageView imgLoadingBig, ImageView imgLoadingSmall, ImageView imgMinus, ImageView imgPlus, TextViewPersian paymentBtn, RecyclerView rcListTicket, EditTextPersian ticketAmount, TextView txtCount, TextView txtEmptyTicket, TextView txtTitle1, TextView txtTitle2, TextView txtTitleCount, TextView txtTitleTotalPrice, TextView txtTitleTypeTicket, TextView txtTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmLoading = frmLoading;
        this.imgLoadingBig = imgLoadingBig;
        this.imgLoadingSmall = imgLoadingSmall;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.paymentBtn = paymentBtn;
        this.rcListTicket = rcListTicket;
        this.ticketAmount = ticketAmount;
        this.txtCount = txtCount;
        this.txtEmptyTicket = txtEmptyTicket;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitleCount = txtTitleCount;
        this.txtTitleTotalPrice = txtTitleTotalPrice;
        this.txtTitleTypeTicket = txtTitleTypeTicket;
        this.txtTotalPrice = txtTotalPrice;
    }
}
