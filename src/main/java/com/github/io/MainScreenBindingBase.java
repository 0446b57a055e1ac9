/*
 * Holds the views of the fragment_billing_new_cons layout for Android data binding. These are a
 * header with title, logo and help icon, an app bar with a collapsing toolbar, a body with a
 * RecyclerView, an empty-state layout, two cards, and a footer with subtitle and amount text. A
 * subclass supplies every view through the constructor. The static inflate and bind overloads
 * create or attach a binding for that layout, using DataBindingUtil's default component unless one
 * is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class MainScreenBindingBase extends ViewDataBinding {
  /**
   * Each public field below is final and marked non-null; it is set once in the constructor and
   * read directly by callers.
   */
  @NonNull
  public final TextViewPersian txtTitle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final TextViewPersian txtSubtitle;

  @NonNull
  public final TextViewPersian txtAmount;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Receives every view in a fixed parameter order after the component, root and count of observed
   * fields. Swapping two parameters of the same type, such as the RelativeLayouts, would still
   * compile but bind the wrong views.
   */
  protected MainScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian txtTitle, RelativeLayout rlContainer, CardView cardMain, ImageView imgLogo,
      RelativeLayout rlHeader, ImageView imgHelp, LinearLayout llContent, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout rlFooter,
      TextViewPersian txtSubtitle, TextViewPersian txtAmount, ImageView imgIcon,
      RelativeLayout rlBody, RecyclerView recyclerList, View divider, RelativeLayout rlEmpty,
      CardView cardSecond, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.rlContainer = rlContainer;
    this.cardMain = cardMain;
    this.imgLogo = imgLogo;
    this.rlHeader = rlHeader;
    this.imgHelp = imgHelp;
    this.llContent = llContent;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.rlFooter = rlFooter;
    this.txtSubtitle = txtSubtitle;
    this.txtAmount = txtAmount;
    this.imgIcon = imgIcon;
    this.rlBody = rlBody;
    this.recyclerList = recyclerList;
    this.divider = divider;
    this.rlEmpty = rlEmpty;
    this.cardSecond = cardSecond;
    this.rlBottom = rlBottom;
  }

  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument component overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_billing_new_cons; with attachToRoot true the view is added to root.
    return ViewDataBinding.<MainScreenBindingBase>inflateInternal(inflater, R.layout.fragment_billing_new_cons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScreenBindingBase>inflateInternal(inflater, R.layout.fragment_billing_new_cons, null, false, component);
  }

  public static MainScreenBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding and casts it to this type, so the
    // view must come from fragment_billing_new_cons.
    return (MainScreenBindingBase)bind(component, view, R.layout.fragment_billing_new_cons);
  }
}
