/*
 * Holds typed references to the ten views of the merchant QR scanner layout and gives static ways
 * to get an instance. The inflate overloads all reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, each with R.layout.fragment_merchant_qr_scanner, and the
 * library builds the binding that matches that id. Callers that omit the component get
 * DataBindingUtil.getDefaultComponent(). The image field uses a rounded image view type from an
 * outside library rather than a platform ImageView.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentMerchantQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian amountConvert;

  @NonNull
  public final TextViewPersian amountTitle;

  @NonNull
  public final TextViewPersian cancelBtn;

  @NonNull
  public final TextViewPersian code;

  @NonNull
  public final TextViewPersian codeTitle;

  @NonNull
  public final TextViewPersian confirmBtn;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextViewPersian mobile;

  @NonNull
  public final View rlAction;

  /**
   * Protected, so only a subclass that has already found the views can build one. The ten final
   * fields are set once, in parameter order, after the superclass constructor runs.
   */
  protected FragmentMerchantQrScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextPersian amount, TextViewPersian amountConvert,
      TextViewPersian amountTitle, TextViewPersian cancelBtn, TextViewPersian code,
      TextViewPersian codeTitle, TextViewPersian confirmBtn, RoundedImageView image,
      TextViewPersian mobile, View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountConvert = amountConvert;
    this.amountTitle = amountTitle;
    this.cancelBtn = cancelBtn;
    this.code = code;
    this.codeTitle = codeTitle;
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.mobile = mobile;
    this.rlAction = rlAction;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
   * false root only provides layout parameters.
   */
  @NonNull
  public static FragmentMerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here must use this same layout id,
    // fragment_merchant_qr_scanner, or the returned binding would not match these fields.
    return ViewDataBinding.<FragmentMerchantQrScannerBinding>inflateInternal(inflater, R.layout.fragment_merchant_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMerchantQrScannerBinding>inflateInternal(inflater, R.layout.fragment_merchant_qr_scanner, null, false, component);
  }

  /**
   * For a view already inflated from fragment_merchant_qr_scanner; it must be that layout's root
   * view.
   */
  public static FragmentMerchantQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library is told the layout id and builds the binding type
    // registered for it.
    return (FragmentMerchantQrScannerBinding)bind(component, view, R.layout.fragment_merchant_qr_scanner);
  }
}
