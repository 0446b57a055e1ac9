/*
 * Data-binding class for the bsh_login_again layout. It keeps a final field for each exposed view,
 * plus static helpers that inflate the layout or bind an existing view. Each plain helper forwards
 * DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with this layout id. All entry points therefore yield
 * the same binding type for the same layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class LoginAgainBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian bodyText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextViewPersianBold subtitleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersianBold footerText;

  @NonNull
  public final MainButtonPersian actionButton;

  /**
   * The superclass is initialised with the component, the root and the local field count before
   * the views are stored. Each field is final, so a binding never points at a different view.
   */
  protected LoginAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RelativeLayout container, TextViewPersianBold titleText,
      TextViewPersian bodyText, LinearLayout buttonRow, TextViewPersianBold subtitleText,
      NestedScrollView scrollView, TextViewPersianBold footerText,
      MainButtonPersian actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.buttonRow = buttonRow;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static LoginAgainBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no layout params from a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginAgainBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to root at once.
    return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginAgainBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginAgainBinding>inflateInternal(inflater, R.layout.bsh_login_again, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginAgainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginAgainBinding>inflateInternal(inflater, R.layout.bsh_login_again, null, false, component);
  }

  public static LoginAgainBinding bindView(@NonNull View view) {
    // For a view already inflated from bsh_login_again; bind receives the same layout id and the
    // result is cast to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAgainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LoginAgainBinding)bind(component, view, R.layout.bsh_login_again);
  }
}
