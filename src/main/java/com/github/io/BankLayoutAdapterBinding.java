/*
 * Holds typed references to the views of the bank_layout_adapter layout: a thumbnail image, three
 * matching groups of container, icon, frame, rounded image and title text, and two divider views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and fills in
 * the default binding component where the caller gives none. The bind methods wrap a view that has
 * already been inflated. The constructor stores the views it receives once, and the fields are
 * final, so they point at the same views for the life of the binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class BankLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  /**
   * The first, second and third groups mirror each other field for field: a LinearLayout
   * container, an ImageView icon, a FrameLayout frame, a RoundedImageView and a TextViewPersian
   * title.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextViewPersian firstTitle;

  @NonNull
  public final RoundedImageView firstRoundedImage;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final RoundedImageView secondRoundedImage;

  @NonNull
  public final TextViewPersian secondTitle;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final RoundedImageView thirdRoundedImage;

  @NonNull
  public final TextViewPersian thirdTitle;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  protected BankLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, LinearLayout firstContainer, ImageView firstIcon,
      FrameLayout firstFrame, TextViewPersian firstTitle, RoundedImageView firstRoundedImage,
      LinearLayout secondContainer, ImageView secondIcon, FrameLayout secondFrame,
      RoundedImageView secondRoundedImage, TextViewPersian secondTitle,
      LinearLayout thirdContainer, ImageView thirdIcon, FrameLayout thirdFrame,
      RoundedImageView thirdRoundedImage, TextViewPersian thirdTitle, View firstDivider,
      View secondDivider) {
    // The superclass is set up with the root view and local field count before any view field is
    // stored. Callers must pass views in the parameter order shown, because swapping two views of
    // the same type, such as two icons, still compiles but stores each under the other's name.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.firstContainer = firstContainer;
    this.firstIcon = firstIcon;
    this.firstFrame = firstFrame;
    this.firstTitle = firstTitle;
    this.firstRoundedImage = firstRoundedImage;
    this.secondContainer = secondContainer;
    this.secondIcon = secondIcon;
    this.secondFrame = secondFrame;
    this.secondRoundedImage = secondRoundedImage;
    this.secondTitle = secondTitle;
    this.thirdContainer = thirdContainer;
    this.thirdIcon = thirdIcon;
    this.thirdFrame = thirdFrame;
    this.thirdRoundedImage = thirdRoundedImage;
    this.thirdTitle = thirdTitle;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null parent and attachToRoot false, so
    // the returned binding's root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankLayoutAdapterBinding>inflateInternal(inflater, R.layout.bank_layout_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BankLayoutAdapterBinding>inflateInternal(inflater, R.layout.bank_layout_adapter, null, false, component);
  }

  public static BankLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from bank_layout_adapter; the ViewDataBinding returned by the
    // superclass is cast to this class.
    return (BankLayoutAdapterBinding)bind(component, view, R.layout.bank_layout_adapter);
  }
}
