/*
 * Holds typed references to the eight views of the bsh_pass_kahroba layout on top of
 * ViewDataBinding. A subclass constructor supplies each view once, and the final fields keep them
 * for the binding's lifetime. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind the
 * bsh_pass_kahroba layout and return the result as this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class PassKahrobaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final EditTextPersian inputText;

  @NonNull
  public final TextViewPersianBold boldTitleText;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersian titleText;

  protected PassKahrobaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout containerLayout, LinearLayout footerLayout,
      TextViewPersian titleText, EditTextPersian inputText, NestedScrollView scrollView,
      TextViewPersianBold boldTitleText, MainButtonPersian submitButton) {
    // The root view and local field count go to ViewDataBinding; the remaining arguments are
    // stored as the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.inputText = inputText;
    this.scrollView = scrollView;
    this.boldTitleText = boldTitleText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static PassKahrobaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies layout parameters,
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassKahrobaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassKahrobaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassKahrobaBinding>inflateInternal(inflater, R.layout.bsh_pass_kahroba, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PassKahrobaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<PassKahrobaBinding>inflateInternal(inflater, R.layout.bsh_pass_kahroba, null, false, component);
  }

  public static PassKahrobaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassKahrobaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from bsh_pass_kahroba instead of inflating a new one, and
    // casts the result to this type.
    return (PassKahrobaBinding)bind(component, view, R.layout.bsh_pass_kahroba);
  }
}
