/*
 * Holds typed references to the eleven views of the merchant QR layout and gives static ways to
 * get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both given R.layout.fragment_merchant_qr, so the object
 * returned is whatever binding the library builds for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentMerchantQrBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian amountConvert;

  @NonNull
  public final TextViewPersian amountUpdate;

  @NonNull
  public final TextViewPersian h;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final ImageView qrWait;

  @NonNull
  public final View rlAction;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextViewPersian textMessage;

  @NonNull
  public final TextViewPersian txtCounter;

  /**
   * Only a subclass can call this, handing in views it has already looked up. Every field is final
   * and assigned once here, so a view reference never changes for the life of the binding.
   */
  protected FragmentMerchantQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian amount, TextViewPersian amountConvert, TextViewPersian amountUpdate,
      TextViewPersian h, LinearLayout lay, ImageView qr, ImageView qrWait, View rlAction,
      ScrollView scroll, TextViewPersian textMessage, TextViewPersian txtCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountConvert = amountConvert;
    this.amountUpdate = amountUpdate;
    this.h = h;
    this.lay = lay;
    this.qr = qr;
    this.qrWait = qrWait;
    this.rlAction = rlAction;
    this.scroll = scroll;
    this.textMessage = textMessage;
    this.txtCounter = txtCounter;
  }

  /**
   * With attachToRoot false, a given root only supplies layout parameters and the new view is not
   * added to it; with true, it is added to root.
   */
  @NonNull
  public static FragmentMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this class to fragment_merchant_qr; the other inflate overload and
    // the bind overload must name the same id.
    return ViewDataBinding.<FragmentMerchantQrBinding>inflateInternal(inflater, R.layout.fragment_merchant_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMerchantQrBinding>inflateInternal(inflater, R.layout.fragment_merchant_qr, null, false, component);
  }

  /**
   * Expects the root view of a layout already inflated from fragment_merchant_qr, such as a view
   * inflated without data binding.
   */
  public static FragmentMerchantQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that matches
    // R.layout.fragment_merchant_qr, the id passed alongside the view.
    return (FragmentMerchantQrBinding)bind(component, view, R.layout.fragment_merchant_qr);
  }
}
