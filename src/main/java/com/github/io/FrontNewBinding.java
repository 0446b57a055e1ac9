/*
 * Exposes the views of the fragment_front_new layout as typed fields, including an app bar with a
 * collapsing toolbar, a card slider pager with its indicator, a RecyclerView, two guidelines and
 * two included layouts held as their own bindings. The static methods inflate that layout or bind
 * an existing tree through ViewDataBinding. The forms without a component parameter forward with
 * DataBindingUtil's default component. The constructor takes the nested bindings along with the
 * views, so a FrontNewBinding gives access to the included views through extraView1 and
 * extraView2.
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

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Abstract; obtain instances only through the static methods, each of which returns a
 * FrontNewBinding.
 */
public abstract class FrontNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextViewPersian titleText;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout; they draw nothing and only
   * anchor other views.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardSliderIndicator sliderIndicator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final CardSliderViewPager sliderPager;

  @NonNull
  public final IcoMoon iconFont;

  @NonNull
  public final TextViewPersianBold boldTitleText;

  /**
   * The binding of an included layout rather than a View; its own fields give access to the views
   * inside that include, and its getRoot() is the included root.
   */
  @NonNull
  public final FrontWalletItemLoginBinding extraView1;

  /**
   * Binding of the second included layout, of a different binding class than extraView1.
   */
  @NonNull
  public final FrontWalletItemProgressBinding extraView2;

  /**
   * The two nested bindings are stored once, like the views, and are never replaced.
   */
  protected FrontNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FrameLayout contentFrame, ImageView bannerImage,
      RelativeLayout headerLayout, ImageView iconImage, RelativeLayout sliderLayout,
      RelativeLayout bottomLayout, RelativeLayout middleLayout,
      TextViewPersian titleText, Guideline topGuideline, RelativeLayout contentLayout,
      ConstraintLayout rootLayout, Guideline bottomGuideline,
      CardSliderIndicator sliderIndicator, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView,
      ConstraintLayout footerLayout, LinearLayout buttonsLayout, ImageView actionImage,
      TextViewPersian subtitleText, CardSliderViewPager sliderPager, IcoMoon iconFont,
      TextViewPersianBold boldTitleText, FrontWalletItemLoginBinding extraView1,
      FrontWalletItemProgressBinding extraView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.contentFrame = contentFrame;
    this.bannerImage = bannerImage;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.sliderLayout = sliderLayout;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.bottomGuideline = bottomGuideline;
    this.sliderIndicator = sliderIndicator;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.buttonsLayout = buttonsLayout;
    this.actionImage = actionImage;
    this.subtitleText = subtitleText;
    this.sliderPager = sliderPager;
    this.iconFont = iconFont;
    this.boldTitleText = boldTitleText;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
  }

  /**
   * Inflates with no parent and no attaching, through the deprecated component form.
   */
  @NonNull
  public static FrontNewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontNewBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrontNewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_new,
            null, false, component);
  }

  /**
   * Binds an already inflated fragment_front_new tree; the cast assumes the view came from that
   * layout.
   */
  public static FrontNewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontNewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FrontNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_front_new);
  }

  @NonNull
  public static FrontNewBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation with the default component, so the caller's layout params apply.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
