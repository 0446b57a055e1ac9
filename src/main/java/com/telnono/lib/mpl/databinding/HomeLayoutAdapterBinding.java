/*
 * Holds typed references to the views of the home_layout_adapter layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.home_layout_adapter, and the
 * overloads without a component argument first fill in DataBindingUtil's default component. The
 * view fields are final and set once in the constructor, so a caller can read them right after a
 * factory returns. The class is abstract; the object handed back is a concrete subclass such as
 * HomeLayoutAdapterBindingImpl, cast to this type.
 */
package com.telnono.lib.mpl.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class HomeLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The left, mid and right groups each repeat the same five views: a FrameLayout holder, a
   * RoundedImageView banner, a LinearLayout button, an ImageView icon and a TextViewPersian title.
   */
  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout leftLinear;

  @NonNull
  public final TextViewPersian leftTitle;

  @NonNull
  public final RoundedImageView lefttempImageBanner;

  @NonNull
  public final LinearLayout midButton;

  @NonNull
  public final ImageView midIcon;

  @NonNull
  public final FrameLayout midLinear;

  @NonNull
  public final RoundedImageView midTempImageBanner;

  @NonNull
  public final TextViewPersian midTitle;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout rightLinear;

  @NonNull
  public final RoundedImageView rightTempImageBanner;

  @NonNull
  public final TextViewPersian rightTitle;

  /**
   * spaceL and spaceR are typed only as View, so any view class in the layout fits them.
   */
  @NonNull
  public final View spaceL;

  @NonNull
  public final View spaceR;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. A subclass passes
   * the views in exactly this parameter order, so reordering parameters would silently swap views
   * of the same type, for example the three ImageView icons, with no cast failing.
   */
  protected HomeLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftButton, ImageView leftIcon, FrameLayout leftLinear,
      TextViewPersian leftTitle, RoundedImageView lefttempImageBanner,
      LinearLayout midButton, ImageView midIcon, FrameLayout midLinear,
      RoundedImageView midTempImageBanner, TextViewPersian midTitle, LinearLayout rightButton,
      ImageView rightIcon, FrameLayout rightLinear, RoundedImageView rightTempImageBanner,
      TextViewPersian rightTitle, View spaceL, View spaceR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.leftLinear = leftLinear;
    this.leftTitle = leftTitle;
    this.lefttempImageBanner = lefttempImageBanner;
    this.midButton = midButton;
    this.midIcon = midIcon;
    this.midLinear = midLinear;
    this.midTempImageBanner = midTempImageBanner;
    this.midTitle = midTitle;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.rightLinear = rightLinear;
    this.rightTempImageBanner = rightTempImageBanner;
    this.rightTitle = rightTitle;
    this.spaceL = spaceL;
    this.spaceR = spaceR;
  }

  /**
   * The view must come from home_layout_adapter; the default component held by DataBindingUtil is
   * used.
   */
  public static HomeLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to; the base-typed binding it
    // returns is cast down to this class.
    return (HomeLayoutAdapterBinding)bind(component, view, R.layout.home_layout_adapter);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step.
    return (HomeLayoutAdapterBinding)inflateInternal(inflater, R.layout.home_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached and the layout_ attributes
    // on its root element get no parent LayoutParams.
    return (HomeLayoutAdapterBinding)inflateInternal(inflater, R.layout.home_layout_adapter, null, false, component);
  }
}
