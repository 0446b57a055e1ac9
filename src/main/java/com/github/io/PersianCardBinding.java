/*
 * Data-binding class for a card layout with an icon, title and subtitle, a submit button, a
 * progress bar, two inner LinearLayouts, a bold label and three plain labels, all inside a
 * container. Static inflate overloads create the layout and bind wraps an existing view; every
 * path uses the same layout id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers reach the views directly through the public final
 * fields.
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

public abstract class PersianCardBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersian subtitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextViewPersianBold boldLabel;

  @NonNull
  public final TextViewPersian label1;

  @NonNull
  public final TextViewPersian label2;

  @NonNull
  public final TextViewPersian label3;

  /**
   * Twelve views arrive in a fixed order and each lands in the field of the same name; swapping
   * two arguments of the same type would compile but mix up the views.
   */
  protected PersianCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, TextViewPersian title, MainButtonPersian submitButton, LinearLayout container,
      TextViewPersian subtitle, ProgressBar progress, LinearLayout firstLayout,
      LinearLayout secondLayout, TextViewPersianBold boldLabel, TextViewPersian label1,
      TextViewPersian label2, TextViewPersian label3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.submitButton = submitButton;
    this.container = container;
    this.subtitle = subtitle;
    this.progress = progress;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.boldLabel = boldLabel;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static PersianCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static PersianCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersianCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersianCardBinding>inflateInternal(inflater, R.layout.bsh_ca_re, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PersianCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersianCardBinding>inflateInternal(inflater, R.layout.bsh_ca_re, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the component overload needs the view to come from this
   * layout.
   */
  public static PersianCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersianCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersianCardBinding)bind(component, view, R.layout.bsh_ca_re);
  }
}
