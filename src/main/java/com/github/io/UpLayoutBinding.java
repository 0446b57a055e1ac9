/*
 * Holds fixed references to the views of the R.layout.bsh_up layout, with a single button and a
 * header text, and offers static factories to inflate or bind it. The overloads that take no
 * component add DataBindingUtil's default component and forward. The component-taking overloads
 * pass R.layout.bsh_up to ViewDataBinding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Abstract, so the inflate and bind factories are the way to obtain one.
 */
public abstract class UpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final MainButtonPersian button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersian label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewPersianBold headerText;

  /**
   * Each view is kept as passed, and _localFieldCount goes to ViewDataBinding.
   */
  protected UpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, MainButtonPersian button, LinearLayout container, TextViewPersian label,
      ProgressBar progressBar, LinearLayout contentLayout, TextViewPersianBold headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.container = container;
    this.label = label;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
  }

  @NonNull
  public static UpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent true simply leaves the root detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shares R.layout.bsh_up with the detached overload below; the two ids must stay equal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_up, null, false, component);
  }

  public static UpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of R.layout.bsh_up.
    return (UpLayoutBinding)bind(component, view, R.layout.bsh_up);
  }
}
