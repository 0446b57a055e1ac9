/*
 * Data-binding class for the bsh_login_again_confirm layout, a screen with a header icon, title,
 * message, password field and confirm button inside a scroll view. The constructor stores each
 * view reference once. Every inflate overload ends in inflateInternal with that layout: the
 * shorter ones fill in the default component from DataBindingUtil, and the one without a parent
 * inflates detached. bind wraps a view tree already inflated from the same layout instead of
 * creating a new one.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class LoginAgainConfirmBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditTextPersian passwordInput;

  @NonNull
  public final TextViewPersian messageText;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final MainButtonPersian confirmButton;

  protected LoginAgainConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RelativeLayout header, EditTextPersian passwordInput,
      TextViewPersian messageText, LinearLayout actions, NestedScrollView scrollView,
      TextViewPersianBold titleText, MainButtonPersian confirmButton) {
    // Java requires the superclass call first; ViewDataBinding keeps the component, root and local
    // field count, while this subclass only keeps view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.header = header;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
    this.actions = actions;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static LoginAgainConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginAgainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // reaches the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginAgainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginAgainConfirmBinding>inflateInternal(inflater, R.layout.bsh_login_again_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginAgainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the views come back unattached and take no layout
    // parameters from a parent.
    return ViewDataBinding.<LoginAgainConfirmBinding>inflateInternal(inflater, R.layout.bsh_login_again_confirm, null, false, component);
  }

  public static LoginAgainConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAgainConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, so the cast succeeds only for views
    // inflated from bsh_login_again_confirm.
    return (LoginAgainConfirmBinding) ViewDataBinding.bind(component, view, R.layout.bsh_login_again_confirm);
  }
}
