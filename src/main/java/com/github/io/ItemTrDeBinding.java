/*
 * Data-binding class for the item_tr_de layout that exposes its six views as final fields set by
 * the protected constructor. The inflate overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal with R.layout.item_tr_de. bind attaches the binding
 * to a view that is already inflated and casts the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ItemTrDeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian valueText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextViewPersianBold amountText;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding before storing the
   * views in the order the parameters list them.
   */
  protected ItemTrDeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, TextViewPersian valueText, ImageView icon,
      LinearLayout container, ImageView arrow, TextViewPersianBold amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.icon = icon;
    this.container = container;
    this.arrow = arrow;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemTrDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTrDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrDeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrDeBinding>inflateInternal(inflater, R.layout.item_tr_de, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrDeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemTrDeBinding>inflateInternal(inflater, R.layout.item_tr_de, null, false, component);
  }

  public static ItemTrDeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrDeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.item_tr_de to this type.
    return (ItemTrDeBinding)bind(component, view, R.layout.item_tr_de);
  }
}
