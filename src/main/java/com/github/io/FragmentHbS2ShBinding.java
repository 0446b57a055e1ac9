/*
 * Abstract data-binding class for the fragment_hb_s2_sh layout, exposing its logo, two relative
 * layouts, title and date texts and done button as final fields. Callers get an instance through
 * the static factories: inflate builds a new view tree from the layout, and bind wraps a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component
 * to the overload that takes one. Only the component-taking overloads reach ViewDataBinding, each
 * passing R.layout.fragment_hb_s2_sh so the right layout is used.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class FragmentHbS2ShBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final MainButtonPersian doneButton;

  @NonNull
  public final RelativeLayout childLayout;

  @NonNull
  public final TextViewPersian dateText;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view once; the fields are final and never reassigned.
   */
  protected FragmentHbS2ShBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RelativeLayout actionLayout, TextViewPersian titleText,
      MainButtonPersian doneButton, RelativeLayout childLayout, TextViewPersian dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.doneButton = doneButton;
    this.childLayout = childLayout;
    this.dateText = dateText;
  }

  @NonNull
  public static FragmentHbS2ShBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent, because the overload it reaches
    // passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHbS2ShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHbS2ShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentHbS2ShBinding>inflateInternal(inflater, R.layout.fragment_hb_s2_sh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHbS2ShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHbS2ShBinding>inflateInternal(inflater, R.layout.fragment_hb_s2_sh, null, false, component);
  }

  public static FragmentHbS2ShBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbS2ShBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind helper is typed to return ViewDataBinding, so the result is cast to
    // this layout's binding class.
    return (FragmentHbS2ShBinding)bind(component, view, R.layout.fragment_hb_s2_sh);
  }
}
