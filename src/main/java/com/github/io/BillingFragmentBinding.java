/*
 * Holds typed references to the views of the fragment_billing layout, built through Android data
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads go through ViewDataBinding.bind with the same id. The data-binding mapper
 * picks a concrete subclass for that id, and the subclass fills the final view fields through the
 * protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

public abstract class BillingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ServiceTextView addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final MainButtonPersian payButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view arguments must already belong to the inflated tree, because the final fields are set
   * once here and cannot be reassigned for the life of the binding.
   */
  protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceTextView addButton, RecyclerView recyclerView, View divider,
      MainButtonPersian payButton, LinearLayout emptyView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.payButton = payButton;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated top view, and with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static BillingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillingFragmentBinding)bind(component, view, R.layout.fragment_billing);
  }
}
