/*
 * Holds typed references to the fragment_top_wallet_transactions layout: a RecyclerView named
 * cardList, an empty text view, from and to date views with their titles, a ServiceTextView desc,
 * submit and rlAction. The static factories end in ViewDataBinding.bind or inflateInternal with
 * that layout id and cast the result to this abstract type. The fields are final and are set once
 * by whichever concrete subclass the runtime creates.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopWalletTransactionsBinding extends ViewDataBinding {
  /**
   * The RecyclerView is handed out as is, and nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final TextViewPersian empty;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian submit;

  @NonNull
  public final TextViewPersian tvFromDate;

  @NonNull
  public final TextViewPersian tvFromIssueDateTitle;

  @NonNull
  public final TextViewPersian tvToDate;

  @NonNull
  public final TextViewPersian tvToIssueDateTitle;

  /**
   * Arguments must arrive in field order. Several neighbouring parameters share the
   * TextViewPersian type, so a swap would go unnoticed.
   */
  protected FragmentTopWalletTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardList, ServiceTextView desc, TextViewPersian empty,
      View rlAction, TextViewPersian submit, TextViewPersian tvFromDate,
      TextViewPersian tvFromIssueDateTitle, TextViewPersian tvToDate,
      TextViewPersian tvToIssueDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.desc = desc;
    this.empty = empty;
    this.rlAction = rlAction;
    this.submit = submit;
    this.tvFromDate = tvFromDate;
    this.tvFromIssueDateTitle = tvFromIssueDateTitle;
    this.tvToDate = tvToDate;
    this.tvToIssueDateTitle = tvToIssueDateTitle;
  }

  public static FragmentTopWalletTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters.
   */
  @NonNull
  public static FragmentTopWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopWalletTransactionsBinding)bind(component, view, R.layout.fragment_top_wallet_transactions);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopWalletTransactionsBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_transactions, root, attachToRoot, component);
  }

  /**
   * No container is passed, so the inflated view stays detached.
   */
  @NonNull
  public static FragmentTopWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
    // ones, so those overloads remain in use.
    return (FragmentTopWalletTransactionsBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_transactions, null, false, component);
  }
}
