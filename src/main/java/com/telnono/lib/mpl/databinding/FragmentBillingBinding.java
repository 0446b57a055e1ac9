/*
 * Declares the billing layout's view fields and the static factories that inflate or bind it.
 * inflate(inflater, parent, attach) and inflate(inflater) add DataBindingUtil's default component
 * and call deprecated overloads, which hand R.layout.fragment_billing to inflateInternal.
 * bind(View) adds the same default and casts the result of the library's bind. The constructor
 * stores each view once in a final field, and callers reach the widgets only through those fields.
 */
package com.telnono.lib.mpl.databinding;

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

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so using it as a container or any specific widget needs a cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian submit;

  @NonNull
  public final LinearLayout syncLay;

  /**
   * Despite the name, this is a RelativeLayout, not a text view, so text methods are not available
   * on it.
   */
  @NonNull
  public final RelativeLayout tvAddCard;

  /**
   * Views are taken in alphabetical field order, and a subclass must match it. Each type appears
   * only once here, so a misplaced argument fails to compile rather than binding silently.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceTextView desc, RecyclerView recyclerView, View rlAction, TextViewPersian submit,
      LinearLayout syncLay, RelativeLayout tvAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.rlAction = rlAction;
    this.submit = submit;
    this.syncLay = syncLay;
    this.tvAddCard = tvAddCard;
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    return FragmentBillingBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Deprecated, use {@link #bind(View)}. */
  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns ViewDataBinding for the given layout id, and the cast narrows it to
    // FragmentBillingBinding.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, the same one bind(View) supplies.
    return FragmentBillingBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentBillingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
