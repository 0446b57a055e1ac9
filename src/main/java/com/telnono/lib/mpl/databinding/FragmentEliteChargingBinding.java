/*
 * Gives typed access to the views of the fragment_elite_charging layout, including the loading
 * overlay images, the charge Spinner and the amount input. Callers get an instance from an inflate
 * overload, which builds the tree from R.layout.fragment_elite_charging, or from a bind overload
 * for a tree already on screen. In both cases ViewDataBinding locates the views and feeds them to
 * the protected constructor, which stores them in the final fields.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Fields mix the custom ServiceTextView, EditTextPersian and TextViewPersian with plain TextView
 * and ImageView, so each must be read through its declared type.
 */
public abstract class FragmentEliteChargingBinding extends ViewDataBinding {
  /**
   * Each field is public, final and set once by the constructor; NonNull means the subclass must
   * supply every view before the binding is usable.
   */
  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final FrameLayout frmLoading;

  @NonNull
  public final ImageView imgLoadingBig;

  @NonNull
  public final ImageView imgLoadingSmall;

  @NonNull
  public final EditTextPersian inputDesiredAmount;

  @NonNull
  public final ImageView irIranImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewPersian paymentBtn;

  @NonNull
  public final ConstraintLayout plaqueRoot;

  @NonNull
  public final TextViewPersian plaqueValue;

  @NonNull
  public final ImageView plateIran;

  @NonNull
  public final View rlAction;

  @NonNull
  public final Spinner spCharge;

  @NonNull
  public final TextViewPersian stateValue;

  @NonNull
  public final TextView txtCarTagTitle;

  @NonNull
  public final TextView txtChargingDesiredMsg;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtYa;

  /**
   * Parameters follow field-name order, from desc to txtYa, not the order views appear in the
   * layout; the subclass passes them positionally, so any change here must be mirrored in its
   * super call.
   */
  protected FragmentEliteChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceTextView desc, FrameLayout frmLoading, ImageView imgLoadingBig,
      ImageView imgLoadingSmall, EditTextPersian inputDesiredAmount, ImageView irIranImage,
      View line, TextViewPersian paymentBtn, ConstraintLayout plaqueRoot, TextViewPersian plaqueValue,
      ImageView plateIran, View rlAction, Spinner spCharge, TextViewPersian stateValue,
      TextView txtCarTagTitle, TextView txtChargingDesiredMsg, TextView txtPrice, TextView txtYa) {
    // Must run before the assignments; the base class records the component, root view and
    // observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.frmLoading = frmLoading;
    this.imgLoadingBig = imgLoadingBig;
    this.imgLoadingSmall = imgLoadingSmall;
    this.inputDesiredAmount = inputDesiredAmount;
    this.irIranImage = irIranImage;
    this.line = line;
    this.paymentBtn = paymentBtn;
    this.plaqueRoot = plaqueRoot;
    this.plaqueValue = plaqueValue;
    this.plateIran = plateIran;
    this.rlAction = rlAction;
    this.spCharge = spCharge;
    this.stateValue = stateValue;
    this.txtCarTagTitle = txtCarTagTitle;
    this.txtChargingDesiredMsg = txtChargingDesiredMsg;
    this.txtPrice = txtPrice;
    this.txtYa = txtYa;
  }

  /**
   * Routes through the two-argument overload with the default component and a null parent, so the
   * returned root is unattached.
   */
  @NonNull
  public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater semantics apply: attachToRoot true adds the tree to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * End point for inflation with a parent; inflateInternal uses R.layout.fragment_elite_charging
   * and returns the matching binding, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEliteChargingBinding>inflateInternal(inflater, R.layout.fragment_elite_charging, root, attachToRoot, component);
  }

  /**
   * Null parent and false mean the caller must attach binding.getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEliteChargingBinding>inflateInternal(inflater, R.layout.fragment_elite_charging, null, false, component);
  }

  /**
   * For a fragment_elite_charging tree that is already inflated; uses DataBindingUtil's current
   * default component, which may be null.
   */
  public static FragmentEliteChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view under this layout id; the cast turns the base type back into
   * FragmentEliteChargingBinding.
   */
  @Deprecated
  public static FragmentEliteChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEliteChargingBinding)bind(component, view, R.layout.fragment_elite_charging);
  }
}
