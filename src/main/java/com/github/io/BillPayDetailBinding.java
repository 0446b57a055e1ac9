/*
 * Gives typed access to the views of layout bsh_a_p_b: header, content, details and footer
 * sections, a logo image, an overlay, a progress bar, a submit button and several Persian text
 * views. An instance is obtained only through the static factories. bindView wraps a view that is
 * already inflated, and the inflate methods build the layout from a LayoutInflater. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls ViewDataBinding and casts the result.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class BillPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconButton;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextViewPersianBold boldTitle;

  @NonNull
  public final TextViewPersian valueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final IcoMoon actionIcon;

  @NonNull
  public final TextViewPersian priceText;

  protected BillPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconButton, TextViewPersian titleText, TextViewPersian subtitleText,
      RelativeLayout headerLayout, MainButtonPersian submitButton, LinearLayout contentLayout,
      LinearLayout detailsLayout, ImageView logoImage, RelativeLayout overlayLayout,
      TextViewPersianBold boldTitle, TextViewPersian valueText, ProgressBar progressBar,
      LinearLayout footerLayout, IcoMoon actionIcon, TextViewPersian priceText) {
    // The fifteen view references are assigned once, after the superclass has stored the
    // component, the root and the observed-field count. Callers then read them directly as public
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.logoImage = logoImage;
    this.overlayLayout = overlayLayout;
    this.boldTitle = boldTitle;
    this.valueText = valueText;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.actionIcon = actionIcon;
    this.priceText = priceText;
  }

  public static BillPayDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPayDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so this cast is
    // valid only for a view inflated from bsh_a_p_b.
    return (BillPayDetailBinding)ViewDataBinding.bind(component, view, R.layout.bsh_a_p_b);
  }

  @NonNull
  public static BillPayDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillPayDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root straight away. With false, root
    // only supplies layout params and the caller attaches the view later.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayDetailBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BillPayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bsh_a_p_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillPayDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached and its layout size
    // attributes take no effect until the caller adds it to a container.
    return (BillPayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bsh_a_p_b, null, false, component);
  }
}
