/*
 * Exposes the views of the fragment_front_main layout through final typed fields, covering the
 * toolbar, bottom navigation, QR button and a RecyclerView. Instances come from the inflate
 * overloads, which build the tree from R.layout.fragment_front_main, or from bind, which wraps an
 * existing tree. ViewDataBinding does the lookup in each case and passes the views to the
 * protected constructor. The one- and three-argument inflate overloads and bind(View) add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component.
 */
package com.telnono.lib.mpl.databinding;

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

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import ss.com.bannerslider.gif.GIFView;

/**
 * Abstract with a protected constructor; only a subclass that has found all seventeen views can
 * build it.
 */
public abstract class FragmentFrontMainBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once, so each keeps referring to the same view for this
   * binding's lifetime.
   */
  @NonNull
  public final FrameLayout bottomNavigation;

  @NonNull
  public final ImageView btnNews;

  /**
   * Typed as the bannerslider GIFView, so callers use that library's API on it directly rather
   * than an ImageView.
   */
  @NonNull
  public final GIFView btnQr;

  @NonNull
  public final TextViewPersian btnTrans;

  @NonNull
  public final TextViewPersian btnWallet;

  /**
   * Both Guideline fields are ConstraintLayout guides; they take up fields even though they draw
   * nothing.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconSwitch;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final ImageView qrShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout topBottomNavigation;

  @NonNull
  public final ImageView topBtnDrawer;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextViewPersian tvBadge;

  /**
   * Parameter order is alphabetical by field name, bottomNavigation through tvBadge; the subclass
   * passes views by position, so any change must be mirrored there.
   */
  protected FragmentFrontMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomNavigation, ImageView btnNews, GIFView btnQr, TextViewPersian btnTrans,
      TextViewPersian btnWallet, Guideline center, Guideline guideline, ImageView iconSwitch,
      RelativeLayout qrLayout, ImageView qrShadow, RecyclerView recyclerView, ConstraintLayout toolbar,
      LinearLayout topBottomNavigation, ImageView topBtnDrawer, ImageView topIcon, ImageView topLogo,
      TextViewPersian tvBadge) {
    // Runs before the assignments, as Java requires, handing the base class its component, root
    // and observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.btnNews = btnNews;
    this.btnQr = btnQr;
    this.btnTrans = btnTrans;
    this.btnWallet = btnWallet;
    this.center = center;
    this.guideline = guideline;
    this.iconSwitch = iconSwitch;
    this.qrLayout = qrLayout;
    this.qrShadow = qrShadow;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topBottomNavigation = topBottomNavigation;
    this.topBtnDrawer = topBtnDrawer;
    this.topIcon = topIcon;
    this.topLogo = topLogo;
    this.tvBadge = tvBadge;
  }

  /**
   * Delegates with the default component and a null parent, so the returned root has no parent
   * yet.
   */
  @NonNull
  public static FragmentFrontMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentFrontMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation end point with a parent; inflateInternal inflates R.layout.fragment_front_main and
   * returns the binding typed by the explicit argument.
   */
  @Deprecated
  @NonNull
  public static FragmentFrontMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrontMainBinding>inflateInternal(inflater, R.layout.fragment_front_main, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the caller must place binding.getRoot() into a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFrontMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFrontMainBinding>inflateInternal(inflater, R.layout.fragment_front_main, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_front_main tree using the current default component, which
   * may be null.
   */
  public static FragmentFrontMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind resolves the binding for view under R.layout.fragment_front_main, and the
   * cast narrows it to this type.
   */
  @Deprecated
  public static FragmentFrontMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFrontMainBinding)bind(component, view, R.layout.fragment_front_main);
  }
}
