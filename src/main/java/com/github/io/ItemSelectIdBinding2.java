/*
 * Binds the item_select_id_ti layout to three typed views, a container, a label and an icon, held
 * in final fields the constructor sets once. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind for a view inflated earlier; overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ItemSelectIdBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersian label;

  @NonNull
  public final ImageView icon;

  protected ItemSelectIdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextViewPersian label, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.icon = icon;
  }

  @NonNull
  public static ItemSelectIdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectIdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only provides
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectIdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectIdBinding2>inflateInternal(inflater, R.layout.item_select_id_ti, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectIdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters on the top view are not resolved against any container.
    return ViewDataBinding.<ItemSelectIdBinding2>inflateInternal(inflater, R.layout.item_select_id_ti, null, false, component);
  }

  public static ItemSelectIdBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectIdBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an item_select_id_ti layout; the cast narrows the base
    // binding type to this class.
    return (ItemSelectIdBinding2)bind(component, view, R.layout.item_select_id_ti);
  }
}
