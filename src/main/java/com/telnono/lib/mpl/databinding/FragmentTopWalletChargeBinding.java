/*
 * Gives typed access to eight views of the fragment_top_wallet_charge layout and provides static
 * bind and inflate factories for it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those pass R.layout.fragment_top_wallet_charge to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The constructor sets
 * every field once.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * A subclass resolves the views and passes them to the protected constructor; after that, the
 * references cannot change.
 */
public abstract class FragmentTopWalletChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian amountRemain;

  @NonNull
  public final RelativeLayout clickLay;

  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final TextViewPersian name;

  /**
   * Typed only as View, unlike the other fields here.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian submit;

  @NonNull
  public final LinearLayout submitLay;

  /**
   * The view parameters follow a fixed order. Four of them are TextViewPersian or similar text
   * types, so a swapped argument would compile and put the wrong view in a field.
   */
  protected FragmentTopWalletChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextPersian amount, TextViewPersian amountRemain,
      RelativeLayout clickLay, ServiceTextView desc, TextViewPersian name, View rlAction,
      TextViewPersian submit, LinearLayout submitLay) {
    // The shown subclass passes 0 observable fields for the base class to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountRemain = amountRemain;
    this.clickLay = clickLay;
    this.desc = desc;
    this.name = name;
    this.rlAction = rlAction;
    this.submit = submit;
    this.submitLay = submitLay;
  }

  /**
   * Equivalent to the deprecated bind with the default component.
   */
  public static FragmentTopWalletChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root may be null; the tree is added to root only when root is non-null and attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached through the two-argument deprecated overload.
   */
  @NonNull
  public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletChargeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on the binding for R.layout.fragment_top_wallet_charge being this type.
    return (FragmentTopWalletChargeBinding)bind(_bindingComponent, view, R.layout.fragment_top_wallet_charge);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentTopWalletChargeBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_charge, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null root and false, so the returned tree has no parent and no parent-derived layout
    // parameters.
    return (FragmentTopWalletChargeBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_charge, null, false, _bindingComponent);
  }
}
