/*
 * Typed holder for the views of the fragment_dae_man layout under AndroidX data binding: a submit
 * button, three password inputs, a bold title, two linear layouts, a logo image and a divider.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each
 * bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil's default component. Results are cast to this abstract type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class DaeManBinding extends ViewDataBinding {

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final PasswordEditText codeInput;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final PasswordEditText firstInput;

  @NonNull
  public final PasswordEditText secondInput;

  @NonNull
  public final View divider;

  protected DaeManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonPersian submitButton, PasswordEditText codeInput, TextViewPersianBold titleText,
      LinearLayout formLayout, ImageView logoImage, LinearLayout buttonLayout,
      PasswordEditText firstInput, PasswordEditText secondInput, View divider) {
    // ViewDataBinding gets the component, root and local field count before the nine view
    // references are kept; being final, they cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.logoImage = logoImage;
    this.buttonLayout = buttonLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.divider = divider;
  }

  @NonNull
  public static DaeManBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: adds the default component, then inflates with no parent and without
    // attaching.
    return DaeManBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaeManBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return DaeManBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaeManBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to inflateInternal, so with a null root the view is
    // returned without a parent whatever attachToRoot says.
    return (DaeManBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dae_man, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaeManBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (DaeManBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dae_man, null, false, component);
  }

  public static DaeManBinding bind(@NonNull View view) {
    // The view passed should be the root inflated from fragment_dae_man, the layout id handed to
    // ViewDataBinding.bind.
    return DaeManBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaeManBinding bind(@NonNull View view, @Nullable Object component) {
    return (DaeManBinding)bind(component, view, R.layout.fragment_dae_man);
  }
}
