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

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Holds typed references to twenty-six views of the fragment_profile_dash layout and creates
 * instances through ViewDataBinding. The constructor only stores the views a subclass passes in,
 * in parameter order. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the two deprecated overloads, which call
 * inflateInternal with the layout id, and bind does the same for an already inflated view.
 */
public abstract class ProfileDashboardBinding extends ViewDataBinding {
  /**
   * The ten menu fields come first, all RelativeLayout, in the same order as the first ten view
   * parameters of the constructor.
   */
  @NonNull
  public final RelativeLayout menuOrders;

  @NonNull
  public final RelativeLayout menuProfile;

  @NonNull
  public final RelativeLayout menuWallet;

  @NonNull
  public final RelativeLayout menuSupport;

  @NonNull
  public final RelativeLayout menuSettings;

  @NonNull
  public final RelativeLayout menuLogout;

  @NonNull
  public final RelativeLayout menuHistory;

  @NonNull
  public final RelativeLayout menuFavorites;

  @NonNull
  public final RelativeLayout menuNotifications;

  @NonNull
  public final RelativeLayout menuHelp;

  /**
   * Text, icon and image views follow the menus; userBadge and footerText use the bold text type
   * and statusIcon is the only IcoMoon.
   */
  @NonNull
  public final TextViewPersian userName;

  @NonNull
  public final TextViewPersianBold userBadge;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final IcoMoon statusIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout statsLayout;

  @NonNull
  public final TextViewPersian statsLabel;

  @NonNull
  public final TextViewPersian statsValue;

  @NonNull
  public final TextViewPersian statsUnit;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextViewPersianBold footerText;

  /**
   * Stores each argument as given; fifteen parameters share RelativeLayout, so a caller that swaps
   * two of them fills the wrong fields with no type error.
   */
  protected ProfileDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout menuOrders, RelativeLayout menuProfile, RelativeLayout menuWallet,
      RelativeLayout menuSupport, RelativeLayout menuSettings, RelativeLayout menuLogout,
      RelativeLayout menuHistory, RelativeLayout menuFavorites, RelativeLayout menuNotifications,
      RelativeLayout menuHelp, TextViewPersian userName, TextViewPersianBold userBadge,
      View topDivider, RelativeLayout headerLayout, RelativeLayout balanceLayout,
      IcoMoon statusIcon, ImageView avatarImage, View separator, RelativeLayout infoLayout,
      RelativeLayout statsLayout, TextViewPersian statsLabel, TextViewPersian statsValue,
      TextViewPersian statsUnit, ImageView arrowImage, RelativeLayout footerLayout,
      TextViewPersianBold footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuOrders = menuOrders;
    this.menuProfile = menuProfile;
    this.menuWallet = menuWallet;
    this.menuSupport = menuSupport;
    this.menuSettings = menuSettings;
    this.menuLogout = menuLogout;
    this.menuHistory = menuHistory;
    this.menuFavorites = menuFavorites;
    this.menuNotifications = menuNotifications;
    this.menuHelp = menuHelp;
    this.userName = userName;
    this.userBadge = userBadge;
    this.topDivider = topDivider;
    this.headerLayout = headerLayout;
    this.balanceLayout = balanceLayout;
    this.statusIcon = statusIcon;
    this.avatarImage = avatarImage;
    this.separator = separator;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.statsLabel = statsLabel;
    this.statsValue = statsValue;
    this.statsUnit = statsUnit;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ProfileDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_dash under root, attaching only when attachToRoot
    // is true, and the cast expects the result to be this binding type.
    return (ProfileDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_dash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned view without a parent.
    return (ProfileDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_dash, null, false, component);
  }

  public static ProfileDashboardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the result.
    return (ProfileDashboardBinding)bind(component, view, R.layout.fragment_profile_dash);
  }
}
