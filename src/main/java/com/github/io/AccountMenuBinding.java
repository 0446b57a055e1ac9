/*
 * Holds typed references to the views of the account menu layout and creates them, either by
 * inflating that layout resource or by binding a view already inflated from it. Every inflate and
 * bind overload ends in the base class's inflateInternal or bind with the same layout id, so the
 * cast to this type depends on that id. The shorter overloads only fill in the default binding
 * component and, where no parent is given, a null parent with no attaching.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class AccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon backIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final IcoMoon homeIcon;

  @NonNull
  public final IcoMoon menuIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewPersianBold subtitleText;

  /**
   * The first three arguments go straight to the base class, and each child view is kept in a
   * final field, so the set of views stays fixed for the life of the binding.
   */
  protected AccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon backIcon, RelativeLayout container, IcoMoon homeIcon, IcoMoon menuIcon,
      LinearLayout header, RelativeLayout footer, View divider, TextViewPersianBold titleText,
      LinearLayout contentLayout, TextViewPersianBold subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.homeIcon = homeIcon;
    this.menuIcon = menuIcon;
    this.header = header;
    this.footer = footer;
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes a null parent and false, so the view
    // is created detached and the caller must add getRoot() to a parent itself.
    return AccountMenuBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return AccountMenuBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AccountMenuBinding)inflateInternal(inflater, R.layout.bsh_hb_account_menu, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((AccountMenuBinding)inflateInternal(inflater, R.layout.bsh_hb_account_menu, null, false, component));
  }

  public static AccountMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountMenuBinding)bind(component, view, R.layout.bsh_hb_account_menu);
  }
}
