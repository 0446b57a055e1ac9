/*
 * Holds typed references to the views of the fragment_hb_transaction_account layout and offers
 * static factories that either inflate that layout or bind an existing view tree to it. Each
 * factory without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass supplies the views through the protected
 * constructor, and after that the fields never change.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Because the class is abstract, the objects returned by the factories are instances of a subclass
 * of it.
 */
public abstract class AccountDetailsBindingBase extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so a subclass must pass a real view for each
   * constructor argument, and the field stays tied to that view for the binding's lifetime.
   */
  @NonNull
  public final TextViewPersianBold headerTitle;

  @NonNull
  public final TextViewPersian descriptionText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextViewPersianBold subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewPersian infoText;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and the count of observable fields the binding tracks. The remaining arguments are copied
   * one-to-one into the same-named fields.
   */
  protected AccountDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersianBold headerTitle, TextViewPersian descriptionText, FloatingActionButton fab,
      CardView cardView, Guideline startGuideline, RelativeLayout rootLayout,
      ImageView imageView, RelativeLayout contentLayout, IcoMoon iconView,
      Guideline endGuideline, ImageView avatarImage, ImageView logoImage,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextViewPersianBold titleText, RelativeLayout bottomLayout,
      TextViewPersianBold subtitleText, RecyclerView recyclerView, TextViewPersian infoText,
      TextViewPersian amountText, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.descriptionText = descriptionText;
    this.fab = fab;
    this.cardView = cardView;
    this.startGuideline = startGuideline;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.infoText = infoText;
    this.amountText = amountText;
    this.mainLayout = mainLayout;
  }

  /**
   * Binds a view tree that was already inflated from this layout, passing the default component
   * through bindViewWithComponent.
   */
  public static AccountDetailsBindingBase bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsBindingBase bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build. The cast to this abstract
    // type throws ClassCastException if the returned object is not one of its subclasses.
    return (AccountDetailsBindingBase) ViewDataBinding.bind(component, root, R.layout.fragment_hb_transaction_account);
  }

  /**
   * Inflates a fresh, unattached copy of the layout with the default component.
   */
  @NonNull
  public static AccountDetailsBindingBase inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDetailsBindingBase inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the new view is left detached.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDetailsBindingBase inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_hb_transaction_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountDetailsBindingBase inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root gets no layout parameters
    // from a parent and the caller must add it to one.
    return inflateInternal(inflater, R.layout.fragment_hb_transaction_account, null, false, component);
  }
}
