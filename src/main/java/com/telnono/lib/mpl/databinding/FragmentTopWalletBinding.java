/*
 * Gives typed access to the three views of the fragment_top_wallet layout: a RecyclerView, a
 * ServiceTextView and a plain View. It also provides static bind and inflate factories. The
 * factories without a component fill in DataBindingUtil's default component and delegate to
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_top_wallet and cast the result.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

/**
 * A subclass locates the views and hands them to the protected constructor; the fields are final
 * afterwards.
 */
public abstract class FragmentTopWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ServiceTextView desc;

  /**
   * Typed only as View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View rlAction;

  /**
   * View parameters arrive in the order cardList, desc, rlAction, and the subclass must pass them
   * in that order.
   */
  protected FragmentTopWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList, ServiceTextView desc, View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.desc = desc;
    this.rlAction = rlAction;
  }

  /**
   * Shorthand for the deprecated bind with DataBindingUtil's default component.
   */
  public static FragmentTopWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, through the two-argument
   * deprecated overload.
   */
  @NonNull
  public static FragmentTopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the binding created for R.layout.fragment_top_wallet is a
    // FragmentTopWalletBinding.
    return (FragmentTopWalletBinding)bind(_bindingComponent, view, R.layout.fragment_top_wallet);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentTopWalletBinding)inflateInternal(inflater, R.layout.fragment_top_wallet, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the returned root view is not attached and has no parent-derived layout
    // parameters.
    return (FragmentTopWalletBinding)inflateInternal(inflater, R.layout.fragment_top_wallet, null, false, _bindingComponent);
  }
}
