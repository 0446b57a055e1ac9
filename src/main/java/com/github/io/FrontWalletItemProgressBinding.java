/*
 * Data-binding class for the front_wallet_item_progress layout that exposes fifteen of the
 * layout's child views as final fields. The constructor only stores the views it is given and
 * hands the root view to ViewDataBinding. The three non-deprecated static overloads fill in
 * DataBindingUtil's default component and pass on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and return the
 * result typed as this class.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FrontWalletItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersianBold boldTitle;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextViewPersian subtitle;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final TextViewPersian dateText;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextViewPersian statusText;

  @NonNull
  public final CardView cardView;

  /**
   * Takes the views in the same order as the field declarations; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and each field is set exactly once here.
   */
  protected FrontWalletItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersianBold boldTitle, TextViewPersian title, RelativeLayout container, ImageView icon,
      RelativeLayout headerLayout, RelativeLayout contentLayout, TextViewPersian subtitle,
      RelativeLayout footerLayout, TextViewPersian amountText, TextViewPersian dateText,
      RelativeLayout statusLayout, ProgressBar progressBar, ImageView statusIcon, TextViewPersian statusText,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTitle = boldTitle;
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.cardView = cardView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static FrontWalletItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static FrontWalletItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated elsewhere from this layout; the view is not inflated again, only looked up
   * and wrapped in a binding.
   */
  public static FrontWalletItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontWalletItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data-binding runtime pick the binding that matches this
    // layout.
    return ViewDataBinding.<FrontWalletItemProgressBinding>inflateInternal(inflater, R.layout.front_wallet_item_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrontWalletItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FrontWalletItemProgressBinding>inflateInternal(inflater, R.layout.front_wallet_item_progress, null, false, component);
  }

  @Deprecated
  public static FrontWalletItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id and the result is cast to this type, so the
    // view should be the root of a front_wallet_item_progress layout.
    return (FrontWalletItemProgressBinding)ViewDataBinding.bind(component, view, R.layout.front_wallet_item_progress);
  }
}
