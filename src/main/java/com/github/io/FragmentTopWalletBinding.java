/*
 * Data binding for the fragment_top_wallet layout, exposing its RecyclerView, ServiceTextView and
 * root view as final fields. The bind and inflate helpers all funnel into the deprecated component
 * variants, which pass DataBindingUtil's default component unless one is given. They cast the
 * ViewDataBinding result to this class.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

/**
 * Binding class for fragment_top_wallet
 */
public abstract class FragmentTopWalletBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ServiceTextView serviceTextView;

  @NonNull
  public final View rootView;


  /**
   * Stores the views the binding framework found; being final, they stay fixed for the binding's
   * whole life.
   */
  protected FragmentTopWalletBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView, ServiceTextView serviceTextView, View rootView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.serviceTextView = serviceTextView;
    this.rootView = rootView;
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one.
   */
  public static FragmentTopWalletBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTopWalletBinding)bind(bindingComponent, view, R.layout.fragment_top_wallet);
  }

  @NonNull
  public static FragmentTopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, viewGroup only supplies layout parameters and the caller attaches
   * the root itself.
   */
  @NonNull
  public static FragmentTopWalletBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentTopWalletBinding)inflateInternal(inflater, R.layout.fragment_top_wallet, viewGroup,
        attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return (FragmentTopWalletBinding)inflateInternal(inflater, R.layout.fragment_top_wallet, null, false, bindingComponent);
  }

}
