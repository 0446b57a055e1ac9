/*
 * Holds typed references to the views of the credit selection layout and offers static ways to
 * either inflate that layout or bind a view tree already inflated from it. Every factory overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_credit_selection, and
 * the concrete subclass hands the views to the protected constructor, which stores them in public
 * final fields. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentCreditSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian card;

  @NonNull
  public final TextViewPersian hesab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextViewPersian name;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian segment;

  /**
   * View arguments are stored in the order of this parameter list, so a subclass must pass them in
   * this order, not in the order the views appear in the layout.
   */
  protected FragmentCreditSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian card, TextViewPersian hesab, RecyclerView list, TextViewPersian name,
      View rlAction, TextViewPersian segment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.hesab = hesab;
    this.list = list;
    this.name = name;
    this.rlAction = rlAction;
    this.segment = segment;
  }

  public static FragmentCreditSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the new tree's top view.
   */
  @NonNull
  public static FragmentCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditSelectionBinding)bind(component, view, R.layout.fragment_credit_selection);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCreditSelectionBinding)inflateInternal(inflater, R.layout.fragment_credit_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreditSelectionBinding)inflateInternal(inflater, R.layout.fragment_credit_selection, null, false, component);
  }
}
