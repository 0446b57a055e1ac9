/*
 * Holds the views of the fragment_hb_cheque_sheets_list layout for Android data binding: a root
 * RelativeLayout, a LinearLayout container, a RecyclerView and an empty-state view. The
 * constructor stores each view once. The inflate and bind overloads create or attach a binding for
 * that layout through ViewDataBinding, falling back to DataBindingUtil's default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

public abstract class OrderListBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  protected OrderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout container, RecyclerView recyclerView, View emptyView) {
    // Parameters follow the field order, and the four views are stored as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListBindingBase>inflateInternal(inflater, R.layout.fragment_hb_cheque_sheets_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderListBindingBase>inflateInternal(inflater, R.layout.fragment_hb_cheque_sheets_list, null, false, component);
  }

  public static OrderListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding for the
    // fragment_hb_cheque_sheets_list id.
    return (OrderListBindingBase)bind(component, view, R.layout.fragment_hb_cheque_sheets_list);
  }
}
