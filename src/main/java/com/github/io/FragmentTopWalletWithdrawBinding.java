/*
 * Data-binding class for the fragment_top_wallet_withdraw layout, exposing the amount input,
 * balance and hint texts, labels, divider, icon, submit button and container as final fields. A
 * concrete subclass passes these views to the protected constructor. The static bindView and
 * inflate methods either attach to an existing view or inflate the layout. Their short forms
 * supply DataBindingUtil.getDefaultComponent() and pass it to the long forms, which end in
 * ViewDataBinding.bind or inflateInternal for this layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopWalletWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amountInput;

  @NonNull
  public final TextViewPersian balanceText;

  @NonNull
  public final TextViewPersian hintText;

  @NonNull
  public final TextViewPersian totalLabel;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final TextViewPersian label;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final LinearLayout container;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * unchanged in its field. The argument order has to match the field each value is meant for.
   */
  protected FragmentTopWalletWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextPersian amountInput, TextViewPersian balanceText,
      TextViewPersian hintText, TextViewPersian totalLabel, TextViewPersian titleText,
      TextViewPersian subtitleText, View divider, IcoMoon icon, TextViewPersian label,
      MainButtonPersian submitButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.balanceText = balanceText;
    this.hintText = hintText;
    this.totalLabel = totalLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.submitButton = submitButton;
    this.container = container;
  }

  /**
   * Binds to a view already inflated from fragment_top_wallet_withdraw, using the default
   * component.
   */
  public static FragmentTopWalletWithdrawBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletWithdrawBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns this layout's generated binding class.
    return (FragmentTopWalletWithdrawBinding) ViewDataBinding.bind(component, view, R.layout.fragment_top_wallet_withdraw);
  }

  @NonNull
  public static FragmentTopWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away. When it is
    // false, root is only used for the layout parameters.
    return inflateInternal(inflater, R.layout.fragment_top_wallet_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, without layout parameters from any
    // container.
    return inflateInternal(inflater, R.layout.fragment_top_wallet_withdraw, null, false, component);
  }
}
