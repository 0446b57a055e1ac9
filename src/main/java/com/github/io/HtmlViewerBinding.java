/*
 * Holds typed references to the views of the html_viewer_bhs layout and offers static bind and
 * inflate entry points that create the binding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type. The
 * view fields are final and set once in the constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class HtmlViewerBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewPersianBold headerTitle;

  @NonNull
  public final TextViewPersianBold footerTitle;

  /**
   * Takes the binding component, the root view and the count of local fields for ViewDataBinding,
   * followed by each view in field order.
   */
  protected HtmlViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconView, TextViewPersian titleText, TextViewPersian subtitleText,
      LinearLayout contentLayout, LinearLayout footerLayout, NestedScrollView scrollView,
      ConstraintLayout rootLayout, TextViewPersianBold headerTitle,
      TextViewPersianBold footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
    this.footerTitle = footerTitle;
  }

  /**
   * Binds to an existing view, which must come from html_viewer_bhs, using the default binding
   * component.
   */
  public static HtmlViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HtmlViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an HtmlViewerBinding.
    return (HtmlViewerBinding)bind(component, view, R.layout.html_viewer_bhs);
  }

  @NonNull
  public static HtmlViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HtmlViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies layout parameters for the inflated view, which is attached to
    // root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HtmlViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HtmlViewerBinding)inflateInternal(inflater, R.layout.html_viewer_bhs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HtmlViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a container.
    return (HtmlViewerBinding)inflateInternal(inflater, R.layout.html_viewer_bhs, null, false, component);
  }
}
