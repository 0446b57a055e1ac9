/*
 * Data-binding class for the bsh_wa_pr layout that exposes that layout's views as final fields.
 * The protected constructor sets these fields once from views supplied by the subclass. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.bsh_wa_pr. bind follows the same pattern for
 * a view that is already inflated.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class BshWaPrBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextViewPersianBold footer;

  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditTextPersian searchInput;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final TextViewPersianBold subtitle;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian emptyText;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then stores each
   * view. The parameters come in a different order from the field declarations, so callers must
   * follow this signature's order.
   */
  protected BshWaPrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RelativeLayout root, CheckBox checkBox, TextViewPersian title,
      LinearLayout container, RelativeLayout emptyView, TextViewPersianBold subtitle,
      EditTextPersian searchInput, ProgressBar progressBar, NestedScrollView scrollView,
      TextViewPersianBold footer, MainButtonPersian submitButton, TextViewPersian emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.checkBox = checkBox;
    this.title = title;
    this.container = container;
    this.emptyView = emptyView;
    this.subtitle = subtitle;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.footer = footer;
    this.submitButton = submitButton;
    this.emptyText = emptyText;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static BshWaPrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static BshWaPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BshWaPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which ties the binding to R.layout.bsh_wa_pr.
    return ViewDataBinding.<BshWaPrBinding>inflateInternal(inflater, R.layout.bsh_wa_pr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BshWaPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<BshWaPrBinding>inflateInternal(inflater, R.layout.bsh_wa_pr, null, false, component);
  }

  public static BshWaPrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshWaPrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.bsh_wa_pr to this type.
    return (BshWaPrBinding)bind(component, view, R.layout.bsh_wa_pr);
  }
}
