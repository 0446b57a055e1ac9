/*
 * Exposes the views of the fragment_paygir_qr layout as public final fields, and provides static
 * entry points that either inflate that layout or wrap a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart then hands the layout id to ViewDataBinding. The concrete subclass
 * fills the fields through the protected constructor, so callers receive a binding whose fields
 * already point into the view tree.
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

public abstract class FragmentPaygirQrBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian confirmBtn;

  @NonNull
  public final RoundedImageView image;

  /**
   * Typed as plain View, so callers need a cast before using any layout-specific API on it.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian title;

  /**
   * The view arguments arrive in alphabetical field order, not in layout order. The subclass picks
   * each one from its slot in the mapped array before calling here.
   */
  protected FragmentPaygirQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian amount, TextViewPersian confirmBtn, RoundedImageView image, View rlAction,
      TextViewPersian title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.rlAction = rlAction;
    this.title = title;
  }

  @NonNull
  public static FragmentPaygirQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaygirQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the result is never attached and has no parent to resolve its layout
    // params against.
    return ViewDataBinding.<FragmentPaygirQrBinding>inflateInternal(inflater, R.layout.fragment_paygir_qr, null, false, component);
  }

  public static FragmentPaygirQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaygirQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_paygir_qr layout for this cast to hold.
    return (FragmentPaygirQrBinding)bind(component, view, R.layout.fragment_paygir_qr);
  }

  @NonNull
  public static FragmentPaygirQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaygirQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaygirQrBinding>inflateInternal(inflater, R.layout.fragment_paygir_qr, root, attachToRoot, component);
  }
}
