/*
 * Data-binding class for the fragment_das_man layout: it keeps final references to that layout's
 * views, including two PasswordEditText fields, and its static factories bind an existing view or
 * inflate the layout and cast the result to this type. Overloads with no component argument fill
 * in DataBindingUtil's default component and call the overload that takes one, so every factory
 * ends in ViewDataBinding's bind or inflateInternal with the fragment_das_man id.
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

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class DasManBinding extends ViewDataBinding {
  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final PasswordEditText passwordEdit;

  @NonNull
  public final PasswordEditText confirmPasswordEdit;

  @NonNull
  public final View divider;

  protected DasManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonPersian submitButton, LinearLayout container, ImageView imageView,
      LinearLayout passwordLayout, PasswordEditText passwordEdit,
      PasswordEditText confirmPasswordEdit, View divider) {
    // The superclass gets the component, root and _localFieldCount unchanged; the seven view
    // arguments are then stored in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.imageView = imageView;
    this.passwordLayout = passwordLayout;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.divider = divider;
  }

  public static DasManBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DasManBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_das_man layout, since the value bind
    // returns is cast to DasManBinding.
    return (DasManBinding)bind(component, view, com.telnono.lib.binding.R.layout.fragment_das_man);
  }

  @NonNull
  public static DasManBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DasManBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot reach inflateInternal unchanged.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DasManBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout params from root, and attachToRoot
    // true also adds it to root.
    return (DasManBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_das_man, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DasManBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return (DasManBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_das_man, null, false, component);
  }
}
