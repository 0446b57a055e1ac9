/*
 * Holds typed references to the sixteen views of the metro purchase layout and gives static ways
 * to get an instance. The inflate overloads lead to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, all with R.layout.fragment_metro_buy, so the layout id
 * decides which concrete binding comes back. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields mix plain TextView and ImageView types with a
 * RecyclerView and the project's own text classes, and each must match the view type in the layout
 * for the subclass casts to work.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentMetroBuyBinding extends ViewDataBinding {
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

  /**
   * Only a subclass can call this, passing views it has already found. The sixteen parameters are
   * assigned to final fields in order, after the superclass gets the binding component, the root
   * and the local field count.
   */
  protected FragmentMetroBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmLoading, ImageView imgLoadingBig, ImageView imgLoadingSmall,
      ImageView imgMinus, ImageView imgPlus, TextViewPersian paymentBtn, RecyclerView rcListTicket,
      EditTextPersian ticketAmount, TextView txtCount, TextView txtEmptyTicket, TextView txtTitle1,
      TextView txtTitle2, TextView txtTitleCount, TextView txtTitleTotalPrice,
      TextView txtTitleTypeTicket, TextView txtTotalPrice) {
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

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
   * uses root only for layout parameters and leaves it unattached.
   */
  @NonNull
  public static FragmentMetroBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMetroBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id links the class to fragment_metro_buy; the other inflate overload and bind
    // pass the same id, and they must stay in step if the resource is renamed.
    return ViewDataBinding.<FragmentMetroBuyBinding>inflateInternal(inflater, R.layout.fragment_metro_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetroBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload below, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMetroBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no layout parameters from a
    // parent until the caller adds it to a container.
    return ViewDataBinding.<FragmentMetroBuyBinding>inflateInternal(inflater, R.layout.fragment_metro_buy, null, false, component);
  }

  /**
   * Takes the root of a view tree already inflated from fragment_metro_buy and returns its
   * binding.
   */
  public static FragmentMetroBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetroBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding type that matches the layout id passed
    // with the view.
    return (FragmentMetroBuyBinding)bind(component, view, R.layout.fragment_metro_buy);
  }
}
