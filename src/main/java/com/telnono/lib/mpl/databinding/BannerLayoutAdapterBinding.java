/*
 * Gives typed access to the views of the banner_layout_adapter layout: a RelativeLayout container,
 * a banner Slider and an ImageView. Instances come from the inflate overloads, which create the
 * tree from the layout, or from bind, which wraps an existing tree; both reach
 * BannerLayoutAdapterBindingImpl through ViewDataBinding. The fields are final and set once in the
 * constructor.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

import ss.com.bannerslider.Slider;

public abstract class BannerLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Slider bannerSlider;

  @NonNull
  public final RelativeLayout cardView;

  protected BannerLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, Slider bannerSlider, RelativeLayout cardView) {
    // Passes the local observable-field count on; the Impl subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerSlider = bannerSlider;
    this.cardView = cardView;
  }

  @NonNull
  public static BannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<BannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.banner_layout_adapter, null, false, component);
  }

  @NonNull
  public static BannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<BannerLayoutAdapterBinding>inflateInternal(inflater, R.layout.banner_layout_adapter, root, attachToRoot, component);
  }

  public static BannerLayoutAdapterBinding bind(@NonNull View view) {
    // The view must be the top of a banner_layout_adapter tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (BannerLayoutAdapterBinding)bind(component, view, R.layout.banner_layout_adapter);
  }
}
