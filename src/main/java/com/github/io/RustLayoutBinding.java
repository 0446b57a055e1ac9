/*
 * Holds fixed references to the views of the R.layout.bsh_r_u_s_t layout, including the primary
 * and secondary buttons, and offers static factories to inflate that layout or bind to a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and forward. Only the component-taking overloads reach ViewDataBinding with the layout
 * id.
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
 * Abstract; instances come from inflate or bind, which return the concrete binding for this
 * layout.
 */
public abstract class RustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final MainButtonPersian primaryButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersian label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MainButtonPersian secondaryButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextViewPersianBold titleText;

  /**
   * The views are stored in the order given, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected RustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, MainButtonPersian primaryButton, LinearLayout container, TextViewPersian label,
      ProgressBar progressBar, MainButtonPersian secondaryButton, LinearLayout footer,
      TextViewPersianBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.container = container;
    this.label = label;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
    this.titleText = titleText;
  }

  @NonNull
  public static RustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds getRoot() to a
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is non-null, the root is added to parent as part of
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end at R.layout.bsh_r_u_s_t, so the layout id must match in this overload
    // and the detached one below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_r_u_s_t, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is always null and attachToRoot always false here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_r_u_s_t, null, false, component);
  }

  public static RustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RustLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id. Passing a view from any other layout makes this cast
    // fail.
    return (RustLayoutBinding)bind(component, view, R.layout.bsh_r_u_s_t);
  }
}
