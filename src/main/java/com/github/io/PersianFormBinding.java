/*
 * Data-binding class for a form layout with an EditTextPersian input, a main button, a progress
 * bar and a NestedScrollView, plus an icon, title, subtitle, bold and plain labels, a footer and a
 * RelativeLayout container. The static inflate overloads build the views from one layout id and
 * bind wraps an already inflated view; overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The public final fields give callers direct access to
 * each view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class PersianFormBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final TextViewPersian subtitle;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final EditTextPersian input;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersianBold boldLabel;

  @NonNull
  public final MainButtonPersian button;

  @NonNull
  public final TextViewPersian label;

  /**
   * Eleven views are stored in the order received, after the base constructor gets the component,
   * the root and the local field count.
   */
  protected PersianFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RelativeLayout container, TextViewPersian title, TextViewPersian subtitle,
      LinearLayout footer, EditTextPersian input, ProgressBar progress, NestedScrollView scrollView,
      TextViewPersianBold boldLabel, MainButtonPersian button, TextViewPersian label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.input = input;
    this.progress = progress;
    this.scrollView = scrollView;
    this.boldLabel = boldLabel;
    this.button = button;
    this.label = label;
  }

  /**
   * No parent and not attached; delegates to the component overload.
   */
  @NonNull
  public static PersianFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static PersianFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersianFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersianFormBinding>inflateInternal(inflater, R.layout.bsh_na_co, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and false to the four-argument form.
   */
  @Deprecated
  @NonNull
  public static PersianFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersianFormBinding>inflateInternal(inflater, R.layout.bsh_na_co, null, false, component);
  }

  public static PersianFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this class, so the view must be a root inflated from this form
   * layout.
   */
  @Deprecated
  public static PersianFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersianFormBinding)bind(component, view, R.layout.bsh_na_co);
  }
}
