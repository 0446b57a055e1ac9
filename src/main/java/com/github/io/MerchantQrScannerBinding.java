/*
 * Declares an abstract data binding for the merchant QR scanner layout that exposes ten of its
 * views as public final fields. Every static inflate and bind helper leads to
 * ViewDataBinding.inflateInternal or bind with the fragment_merchant_qr_scanner layout. The
 * overloads without a component use the default component from DataBindingUtil.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class MerchantQrScannerBinding extends ViewDataBinding {

  @NonNull
  public final EditTextPersian editText;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian descText;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final TextViewPersian labelText;

  @NonNull
  public final TextViewPersian nameText;

  @NonNull
  public final TextViewPersian statusText;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final TextViewPersian hintText;

  @NonNull
  public final View divider;

  /**
   * Views are stored in the same order as the parameters, so a subclass must pass them in this
   * order; the three leading arguments go straight to ViewDataBinding.
   */
  protected MerchantQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian editText, TextViewPersian titleText, TextViewPersian descText,
      TextViewPersian amountText, TextViewPersian labelText, TextViewPersian nameText,
      TextViewPersian statusText, RoundedImageView logoImage, TextViewPersian hintText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleText = titleText;
    this.descText = descText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.logoImage = logoImage;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static MerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that takes a
    // component.
    return MerchantQrScannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return MerchantQrScannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is written here; the return type comes from the generic inflateInternal call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_qr_scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives an unattached root view.
    return (MerchantQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_qr_scanner, null, false, component);
  }

  @Deprecated
  public static MerchantQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the same layout id as inflate.
    return (MerchantQrScannerBinding)bind(component, view, R.layout.fragment_merchant_qr_scanner);
  }

  public static MerchantQrScannerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, like the inflate overloads without one.
    return MerchantQrScannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
