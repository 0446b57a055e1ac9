/*
 * Holds typed references to the five views of the btn_layout_adapter layout (two TextViewPersian
 * texts, an ImageView, an IcoMoon and a FrameLayout) and builds instances by inflating or binding
 * that layout. The public factories that take no component pass DataBindingUtil's default one to
 * the deprecated variants that take a component. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class BtnLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IcoMoon iconButton;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final TextViewPersian labelText;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the view
   * arguments, unchecked, in their final fields.
   */
  protected BtnLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, ImageView iconImage, IcoMoon iconButton, FrameLayout buttonFrame,
      TextViewPersian labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.iconButton = iconButton;
    this.buttonFrame = buttonFrame;
    this.labelText = labelText;
  }

  @NonNull
  public static BtnLayoutAdapterBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent the root takes its layout params from it; attachToParent true also adds
   * the root to parent.
   */
  @NonNull
  public static BtnLayoutAdapterBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static BtnLayoutAdapterBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtnLayoutAdapterBinding inflateViewWithParentAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    return ViewDataBinding.<BtnLayoutAdapterBinding>inflateInternal(inflater, R.layout.btn_layout_adapter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BtnLayoutAdapterBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Parent null and no attaching, so the returned root stands alone.
    return ViewDataBinding.<BtnLayoutAdapterBinding>inflateInternal(inflater, R.layout.btn_layout_adapter, null, false, component);
  }

  @Deprecated
  public static BtnLayoutAdapterBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an existing view inflated from btn_layout_adapter with the given component, which may
    // be null.
    return (BtnLayoutAdapterBinding) ViewDataBinding.bind(component, view, R.layout.btn_layout_adapter);
  }
}
