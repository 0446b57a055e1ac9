/*
 * Exposes the views of the item_billing_main_list layout as final typed fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument substitutes DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding.bind or inflateInternal with
 * R.layout.item_billing_main_list and casts the result to this type. The fields are filled once by
 * a subclass constructor and never reassigned.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ItemBillingMainListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLay;

  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final LinearLayout editLinear;

  @NonNull
  public final ImageView logoImgview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextViewPersian nameTv;

  @NonNull
  public final TextViewPersian numberTv;

  @NonNull
  public final TextViewPersian txtEdit;

  /**
   * Three TextViewPersian and four LinearLayout parameters share types, so a subclass must pass
   * the views in exactly this order or they would land in the wrong fields with no cast failing.
   */
  protected ItemBillingMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLay, LinearLayout deleteLinear, ImageView dragHandle,
      LinearLayout editLinear, ImageView logoImgview, LinearLayout main, TextViewPersian nameTv,
      TextViewPersian numberTv, TextViewPersian txtEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLay = clickLay;
    this.deleteLinear = deleteLinear;
    this.dragHandle = dragHandle;
    this.editLinear = editLinear;
    this.logoImgview = logoImgview;
    this.main = main;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.txtEdit = txtEdit;
  }

  /**
   * The view must come from item_billing_main_list; the default component is used.
   */
  public static ItemBillingMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillingMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBillingMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for the view against this layout id, and the
    // result is cast down.
    return (ItemBillingMainListBinding)bind(component, view, R.layout.item_billing_main_list);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBillingMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return (ItemBillingMainListBinding)inflateInternal(inflater, R.layout.item_billing_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBillingMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the item unattached, and its root gets no parent-derived
    // LayoutParams.
    return (ItemBillingMainListBinding)inflateInternal(inflater, R.layout.item_billing_main_list, null, false, component);
  }
}
