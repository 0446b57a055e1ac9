/*
 * Binds the card layout R.layout.bsh_hb_r_u_s_card to typed view references, so callers reach its
 * title, icon, button, images, layouts, bold labels, progress bar and description without looking
 * views up. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout. Where
 * the caller gives none, it fills in DataBindingUtil's default component and a null, unattached
 * parent. The bind overloads wrap an already inflated view in the same way. The class is abstract
 * and its constructor protected, so instances come only through these static factories.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final MainButtonPersian mainButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewPersianBold labelBold;

  @NonNull
  public final TextViewPersianBold valueBold;

  @NonNull
  public final TextViewPersianBold subtitleBold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextViewPersian descriptionText;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding first, then
   * stores each child view in its final field; the view arguments arrive in the same order as the
   * fields are declared.
   */
  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, IcoMoon iconView, MainButtonPersian mainButton,
      ImageView imageView, LinearLayout container, ImageView thumbnail,
      LinearLayout contentLayout, TextViewPersianBold labelBold, TextViewPersianBold valueBold,
      TextViewPersianBold subtitleBold, ProgressBar progressBar, LinearLayout footerLayout,
      TextViewPersian descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.mainButton = mainButton;
    this.imageView = imageView;
    this.container = container;
    this.thumbnail = thumbnail;
    this.contentLayout = contentLayout;
    this.labelBold = labelBold;
    this.valueBold = valueBold;
    this.subtitleBold = subtitleBold;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload, and both name the
    // same layout resource, so all of them yield the same view tree.
    return ViewDataBinding.<CardLayoutBinding>inflateInternal(inflater, R.layout.bsh_hb_r_u_s_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLayoutBinding>inflateInternal(inflater, R.layout.bsh_hb_r_u_s_card, null, false, component);
  }

  public static CardLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast; the view is
    // expected to come from R.layout.bsh_hb_r_u_s_card.
    return (CardLayoutBinding)bind(component, view, R.layout.bsh_hb_r_u_s_card);
  }
}
