/*
 * Holds the container, title text and icon image views of one layout and creates them either by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in the base class's inflateInternal or bind with the same layout id. The short
 * forms fill in the default binding component and, when no parent is given, a null parent without
 * attaching.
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

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final ImageView iconView;

  /**
   * Hands the component, root view and local field count to the base class, then keeps the three
   * views passed in as final fields.
   */
  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextViewPersian titleText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemSelectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemSelectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemSelectBinding)inflateInternal(inflater, R.layout.item_select_id_ti_ser, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemSelectBinding)inflateInternal(inflater, R.layout.item_select_id_ti_ser, null, false, component));
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating a new one.
   */
  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectBinding)bind(component, view, R.layout.item_select_id_ti_ser);
  }
}
