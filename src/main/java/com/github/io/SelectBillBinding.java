/*
 * Holds typed references to the thirteen views of the bsh_select_bill layout on top of
 * ViewDataBinding, among them a RecyclerView, a CardView, image views and text views. A subclass
 * constructor supplies every view once, and the final fields keep them. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads. Those inflate
 * or bind bsh_select_bill and return it as this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class SelectBillBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersianBold amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextViewPersian descriptionText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextViewPersian headerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final IcoMoon backIcon;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextViewPersianBold totalText;

  @NonNull
  public final TextViewPersian payText;

  protected SelectBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian headerText, IcoMoon backIcon, ImageView logoImage, ImageView operatorImage,
      LinearLayout headerLayout, TextViewPersianBold amountText, CardView itemCard,
      TextViewPersian descriptionText, ImageView arrowImage, RecyclerView billList,
      LinearLayout footerLayout, TextViewPersianBold totalText, TextViewPersian payText) {
    // ViewDataBinding receives the root view and local field count; the other thirteen arguments
    // are stored one to one in the same-named fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.backIcon = backIcon;
    this.logoImage = logoImage;
    this.operatorImage = operatorImage;
    this.headerLayout = headerLayout;
    this.amountText = amountText;
    this.itemCard = itemCard;
    this.descriptionText = descriptionText;
    this.arrowImage = arrowImage;
    this.billList = billList;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.payText = payText;
  }

  @NonNull
  public static SelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root provides layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads go through inflateInternal with the bsh_select_bill layout
    // id, so every inflate path yields the same layout.
    return ViewDataBinding.<SelectBillBinding>inflateInternal(inflater, R.layout.bsh_select_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectBillBinding>inflateInternal(inflater, R.layout.bsh_select_bill, null, false, component);
  }

  public static SelectBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from bsh_select_bill rather than inflating one, and casts the result
    // to this type.
    return (SelectBillBinding)bind(component, view, R.layout.bsh_select_bill);
  }
}
