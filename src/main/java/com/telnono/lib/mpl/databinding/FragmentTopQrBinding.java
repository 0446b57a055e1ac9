/*
 * Presents the views of the fragment_top_qr layout as public final fields, and offers static ways
 * to inflate that layout or bind an existing root view. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated versions. Those versions give
 * R.layout.fragment_top_qr to ViewDataBinding, which creates the implementation class. That class
 * locates each view in the tree and passes all eight to the protected constructor.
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

public abstract class FragmentTopQrBinding extends ViewDataBinding {
  /**
   * An editable field, unlike the TextViewPersian fields around it.
   */
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian amountConvert;

  @NonNull
  public final TextViewPersian code;

  @NonNull
  public final TextViewPersian confirmBtn;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextViewPersian info;

  /**
   * Declared as a plain View, so callers cast it for widget-specific calls.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian title;

  /**
   * Views come in alphabetical field order. The implementation takes each from its own slot, for
   * example code from slot 4.
   */
  protected FragmentTopQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian amount, TextViewPersian amountConvert, TextViewPersian code,
      TextViewPersian confirmBtn, RoundedImageView image, TextViewPersian info, View rlAction,
      TextViewPersian title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountConvert = amountConvert;
    this.code = code;
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.info = info;
    this.rlAction = rlAction;
    this.title = title;
  }

  @NonNull
  public static FragmentTopQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller gets an unattached root and must add it to a hierarchy.
    return ViewDataBinding.<FragmentTopQrBinding>inflateInternal(inflater, R.layout.fragment_top_qr, null, false, component);
  }

  public static FragmentTopQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated fragment_top_qr layout. The layout id decides which
    // binding class is used.
    return (FragmentTopQrBinding)bind(component, view, R.layout.fragment_top_qr);
  }

  @NonNull
  public static FragmentTopQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component, so this call behaves like the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be given so the inflated view can be added to it.
    return ViewDataBinding.<FragmentTopQrBinding>inflateInternal(inflater, R.layout.fragment_top_qr, root, attachToRoot, component);
  }
}
