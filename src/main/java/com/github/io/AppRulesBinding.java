/*
 * Data-binding class for the bsh_app_rules layout, holding its title, button, container, scroll
 * view and content layout as final view references. Each inflate overload ends in inflateInternal
 * with that layout, and the shorter overloads fill in DataBindingUtil's default component. bind
 * wraps a view tree already inflated from the same layout instead of inflating a new one.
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class AppRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final MainButtonPersian button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  protected AppRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian title, MainButtonPersian button, LinearLayout container,
      NestedScrollView scrollView, ConstraintLayout contentLayout) {
    // ViewDataBinding keeps the component, root view and local field count, while this subclass
    // only stores the view references, each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.button = button;
    this.container = container;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static AppRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this reaches the component overload below, which inflates with a null
    // root and leaves the views unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AppRulesBinding>inflateInternal(inflater, R.layout.bsh_app_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppRulesBinding>inflateInternal(inflater, R.layout.bsh_app_rules, null, false, component);
  }

  public static AppRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so the cast succeeds only for a view
    // inflated from bsh_app_rules.
    return (AppRulesBinding) ViewDataBinding.bind(component, view, R.layout.bsh_app_rules);
  }
}
