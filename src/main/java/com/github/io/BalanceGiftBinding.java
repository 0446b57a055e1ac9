/*
 * Typed holder for the views of the fragment_balance_gift layout, built on AndroidX data binding:
 * two relative layouts, title and amount texts, a password input, an icon, a divider and a submit
 * button. The inflate overloads funnel into ViewDataBinding.inflateInternal, and the bind
 * overloads into ViewDataBinding.bind, both with that layout id. Each overload without a component
 * argument fills in DataBindingUtil's default component. The framework's result is cast to this
 * abstract type, so callers reach the views through the final fields.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class BalanceGiftBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final MainButtonPersian submitButton;

  protected BalanceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextViewPersian titleText, View divider,
      PasswordEditText passwordInput, RelativeLayout contentLayout, ImageView iconImage,
      TextViewPersian amountText, MainButtonPersian submitButton) {
    // The base class receives the component, root view and local field count first; each of the
    // eight views is then stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.passwordInput = passwordInput;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static BalanceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent, so the root view comes back
    // detached.
    return BalanceGiftBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return BalanceGiftBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only place where the caller's root and attach choice reach inflateInternal with this layout
    // id.
    return (BalanceGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_balance_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BalanceGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (BalanceGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_balance_gift, null, false, component);
  }

  public static BalanceGiftBinding bind(@NonNull View view) {
    return BalanceGiftBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, which should be the root made from
    // fragment_balance_gift.
    return (BalanceGiftBinding)bind(component, view, R.layout.fragment_balance_gift);
  }
}
