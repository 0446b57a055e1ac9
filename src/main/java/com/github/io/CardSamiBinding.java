/*
 * Gives typed access to the views of the bsh_r_u_s_card_sami layout: each view is a public final
 * field set once by the constructor and marked @NonNull, so callers use it without null checks.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind, which attaches a binding to an already inflated
 * view. Overloads without a component argument use DataBindingUtil.getDefaultComponent, which is
 * null unless DataBindingUtil.setDefaultComponent was called.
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

public abstract class CardSamiBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final IcoMoon backButton;

  @NonNull
  public final MainButtonPersian actionButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final IcoMoon menuButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextViewPersianBold primaryLabel;

  @NonNull
  public final TextViewPersianBold secondaryLabel;

  @NonNull
  public final TextViewPersianBold tertiaryLabel;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextViewPersianBold summaryLabel;

  protected CardSamiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian title, IcoMoon backButton, MainButtonPersian actionButton, ImageView logo,
      IcoMoon menuButton, LinearLayout header, ImageView badge, LinearLayout footer,
      TextViewPersianBold primaryLabel, TextViewPersianBold secondaryLabel,
      TextViewPersianBold tertiaryLabel, ProgressBar loadingBar, LinearLayout summaryLayout,
      TextViewPersianBold summaryLabel) {
    // The binding component, root view and local field count pass unchanged to ViewDataBinding;
    // subclasses supply the fourteen views in this fixed parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.logo = logo;
    this.menuButton = menuButton;
    this.header = header;
    this.badge = badge;
    this.footer = footer;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.loadingBar = loadingBar;
    this.summaryLayout = summaryLayout;
    this.summaryLabel = summaryLabel;
  }

  @NonNull
  public static CardSamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSamiBinding>inflateInternal(inflater, R.layout.bsh_r_u_s_card_sami, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the top view are not resolved against
    // any container.
    return ViewDataBinding.<CardSamiBinding>inflateInternal(inflater, R.layout.bsh_r_u_s_card_sami, null, false, component);
  }

  public static CardSamiBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated bsh_r_u_s_card_sami layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSamiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (CardSamiBinding)bind(component, view, R.layout.bsh_r_u_s_card_sami);
  }
}
