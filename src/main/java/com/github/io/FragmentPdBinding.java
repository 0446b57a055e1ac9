/*
 * Holds typed references to the views of the fragment_p_d layout: title and subtitle text views, a
 * bold title, an image, an app bar with a collapsing toolbar, a RecyclerView, and a card slider
 * pager with its indicator. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, using the default binding component when none is given. The bind methods
 * wrap a view that has already been inflated. The constructor stores each view once, and the
 * fields are final, so they stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class FragmentPdBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardSliderIndicator sliderIndicator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextViewPersianBold boldTitleView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextViewPersian subtitleView;

  /**
   * sliderViewPager and sliderIndicator are stored as separate fields; nothing in this class
   * connects the two.
   */
  @NonNull
  public final CardSliderViewPager sliderViewPager;

  protected FragmentPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleView, RelativeLayout rootLayout, ImageView imageView,
      CardSliderIndicator sliderIndicator, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, TextViewPersianBold boldTitleView,
      RecyclerView itemsRecycler, TextViewPersian subtitleView,
      CardSliderViewPager sliderViewPager) {
    // The root view and local field count go to the superclass first. The view arguments are
    // matched to fields by parameter position, so two views of the same type given in swapped
    // order would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.sliderIndicator = sliderIndicator;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.boldTitleView = boldTitleView;
    this.itemsRecycler = itemsRecycler;
    this.subtitleView = subtitleView;
    this.sliderViewPager = sliderViewPager;
  }

  @NonNull
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null parent and attachToRoot false, so
    // the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPdBinding>inflateInternal(inflater, R.layout.fragment_p_d, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdBinding>inflateInternal(inflater, R.layout.fragment_p_d, null, false, component);
  }

  public static FragmentPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of fragment_p_d and casts the superclass result to this class.
    return (FragmentPdBinding)bind(component, view, R.layout.fragment_p_d);
  }
}
