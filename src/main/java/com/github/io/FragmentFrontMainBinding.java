/*
 * Declares a data binding base for the front main fragment layout that exposes its views as final
 * public fields and offers static ways to get an instance. Callers either bind an existing view
 * tree or inflate the layout, optionally into a parent. Every route ends in a ViewDataBinding call
 * keyed by R.layout.fragment_front_main, and the result is cast to this type. The non-deprecated
 * entry points supply DataBindingUtil's default component and delegate to the deprecated ones that
 * take a component explicitly.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import ss.com.bannerslider.gif.GIFView;
import com.telnono.lib.binding.R;

public abstract class FragmentFrontMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GIFView gifView;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextViewPersian footerText;

  /**
   * Receives views that a subclass has already found and cast, and only stores them, so the
   * argument order a subclass passes must match this parameter list.
   */
  protected FragmentFrontMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView icon, GIFView gifView, TextViewPersian titleText,
      TextViewPersian subtitleText, Guideline startGuideline, Guideline endGuideline,
      ImageView logoImage, RelativeLayout headerLayout, ImageView arrowImage,
      RecyclerView recyclerView, ConstraintLayout rootLayout, LinearLayout bottomLayout,
      ImageView closeImage, ImageView infoImage, ImageView shareImage, TextViewPersian footerText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.icon = icon;
    this.gifView = gifView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.infoImage = infoImage;
    this.shareImage = shareImage;
    this.footerText = footerText;
  }

  public static FragmentFrontMainBinding bindView(@NonNull View view) {
    // Supplies whatever default component was set on DataBindingUtil; that value may be null.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrontMainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the view came from fragment_front_main; binding a view from
    // another layout fails inside the library or at this cast.
    return (FragmentFrontMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_front_main);
  }

  @NonNull
  public static FragmentFrontMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrontMainBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters for the root, and
    // the new view is not added to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrontMainBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Used by every parent-aware path; the library creates the concrete binding registered for
    // this layout, and the cast narrows it to this type.
    return (FragmentFrontMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFrontMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout attributes have nothing to be resolved against; use
    // inflateWithParent when those attributes matter.
    return (FragmentFrontMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_main, null, false, bindingComponent);
  }
}
