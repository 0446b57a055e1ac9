/*
 * Holds typed references to the twelve views of the home_layout_adapter layout. They form three
 * matching groups, each of a LinearLayout, an ImageView, a FrameLayout and a title text. The
 * static inflate and bind methods create an instance from that layout or from a view inflated from
 * it. Calls without a component forward to the deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class HomeLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextViewPersian firstTitle;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextViewPersian secondTitle;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final TextViewPersian thirdTitle;

  /**
   * Each of the twelve views is stored unchanged in its final field. A subclass must pass them in
   * group order (first, second, third), each group as layout, icon, frame, then title. The
   * parameter types repeat, so swapping two arguments of the same type would still compile.
   */
  protected HomeLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, ImageView firstIcon, FrameLayout firstFrame,
      TextViewPersian firstTitle, LinearLayout secondLayout, ImageView secondIcon,
      FrameLayout secondFrame, TextViewPersian secondTitle, LinearLayout thirdLayout,
      ImageView thirdIcon, FrameLayout thirdFrame, TextViewPersian thirdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.firstFrame = firstFrame;
    this.firstTitle = firstTitle;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.secondFrame = secondFrame;
    this.secondTitle = secondTitle;
    this.thirdLayout = thirdLayout;
    this.thirdIcon = thirdIcon;
    this.thirdFrame = thirdFrame;
    this.thirdTitle = thirdTitle;
  }

  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves home_layout_adapter from the binding library's R class; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<HomeLayoutAdapterBinding>inflateInternal(inflater, R.layout.home_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<HomeLayoutAdapterBinding>inflateInternal(inflater, R.layout.home_layout_adapter, null, false, component);
  }

  public static HomeLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type for the home_layout_adapter
    // layout id.
    return (HomeLayoutAdapterBinding)bind(component, view, R.layout.home_layout_adapter);
  }
}
