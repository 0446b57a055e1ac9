/*
 * Gives typed access to the ten views of the bsh_get_pa_pas layout, among them a PasswordEditText,
 * a progress bar and a submit button, each kept in a public final @NonNull field set once by the
 * constructor. The inflate overloads funnel into ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads into ViewDataBinding.bind.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class PasswordBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewPersianBold titleBold;

  @NonNull
  public final TextViewPersian subtitle;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian helpText;

  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RelativeLayout container, TextViewPersian title, LinearLayout contentLayout,
      PasswordEditText passwordInput, ProgressBar progressBar, TextViewPersianBold titleBold,
      TextViewPersian subtitle, MainButtonPersian submitButton, TextViewPersian helpText) {
    // Arguments reach the fields in the declared order; ViewDataBinding keeps the component, root
    // and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.contentLayout = contentLayout;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.titleBold = titleBold;
    this.subtitle = subtitle;
    this.submitButton = submitButton;
    this.helpText = helpText;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent stored
    // one, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root immediately; false lets root supply only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, both using layout
    // bsh_get_pa_pas.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.bsh_get_pa_pas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.bsh_get_pa_pas, null, false, component);
  }

  public static PasswordBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated bsh_get_pa_pas layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns.
    return (PasswordBinding)bind(component, view, R.layout.bsh_get_pa_pas);
  }
}
