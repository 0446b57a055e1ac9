/*
 * Declares an abstract binding for the fragment_par_act layout that exposes eleven of its views as
 * public final fields and offers static ways to inflate or attach it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A concrete subclass finds the views and supplies
 * them through the protected constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class ParActFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersianBold titleView;

  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextViewPersian labelView;

  @NonNull
  public final EditTextPersian thirdInput;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewPersian descriptionView;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Only stores the views it receives and passes _localFieldCount on to ViewDataBinding unchanged;
   * every field is final, so the views cannot be swapped later.
   */
  protected ParActFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersianBold titleView, EditTextPersian firstInput, EditTextPersian secondInput,
      LinearLayout containerLayout, TextViewPersian labelView, EditTextPersian thirdInput,
      View dividerView, RelativeLayout rootLayout, ImageView iconView,
      TextViewPersian descriptionView, MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
    this.thirdInput = thirdInput;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ParActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParActFragmentBinding>inflateInternal(inflater, R.layout.fragment_par_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ParActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the root view where it is needed.
    return ViewDataBinding.<ParActFragmentBinding>inflateInternal(inflater, R.layout.fragment_par_act, null, false, component);
  }

  public static ParActFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParActFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_par_act, the layout id passed
    // along with it.
    return (ParActFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_par_act);
  }
}
