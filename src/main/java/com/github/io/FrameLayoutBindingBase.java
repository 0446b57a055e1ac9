/*
 * Holds the views of the fragment_front layout for Android data binding, exposing its one
 * FrameLayout as container. The inflate overloads all end in inflateInternal with that layout id.
 * bind attaches to an existing view through ViewDataBinding, and each entry point uses
 * DataBindingUtil's default component when none is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass the already inflated FrameLayout; it is kept as a final non-null reference.
   */
  protected FrameLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameLayoutBindingBase>inflateInternal(inflater, R.layout.fragment_front, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FrameLayoutBindingBase>inflateInternal(inflater, R.layout.fragment_front, null, false, component);
  }

  public static FrameLayoutBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fragment_front layout id to this type.
   */
  @Deprecated
  public static FrameLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (FrameLayoutBindingBase)bind(component, view, R.layout.fragment_front);
  }
}
