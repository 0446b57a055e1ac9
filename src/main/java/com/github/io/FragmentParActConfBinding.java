/*
 * Holds final references to the nine views of the fragment_par_act_conf layout, built either from
 * an existing view or by inflating that layout. Each static factory ends in ViewDataBinding's bind
 * or inflateInternal with this layout id and casts the result, so the binding class generated for
 * the layout has to extend this one. The non-deprecated overloads just supply DataBindingUtil's
 * default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentParActConfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextViewPersianBold titleText;
  @NonNull
  public final RelativeLayout bodyLayout;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextViewPersianBold subtitleText;
  @NonNull
  public final TextViewPersianBold valueText;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final RelativeLayout footerLayout;
  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Receives views a subclass has already looked up. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected FragmentParActConfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextViewPersianBold titleText, RelativeLayout bodyLayout,
      CheckBox checkBox, TextViewPersianBold subtitleText, TextViewPersianBold valueText,
      View divider, RelativeLayout footerLayout, MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
  }

  /**
   * Binds an already inflated view with the default component, so callers never pass one
   * themselves.
   */
  public static FragmentParActConfBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParActConfBinding bindWithComponent(@NonNull View view,
      @Nullable Object fragmentComponent) {
    return (FragmentParActConfBinding) bind(fragmentComponent, view, R.layout.fragment_par_act_conf);
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentParActConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent, and the returned binding still wraps the
   * layout's root view.
   */
  @NonNull
  public static FragmentParActConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParActConfBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object fragmentComponent) {
    // The cast succeeds only if the binding created for this layout id extends this type.
    return (FragmentParActConfBinding) inflateInternal(inflater, R.layout.fragment_par_act_conf,
        null, false, fragmentComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentParActConfBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object fragmentComponent) {
    return (FragmentParActConfBinding) inflateInternal(inflater, R.layout.fragment_par_act_conf,
        parent, attachToParent, fragmentComponent);
  }
}
