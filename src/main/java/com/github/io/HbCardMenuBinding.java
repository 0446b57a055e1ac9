/*
 * Holds typed references to the eight views of the bsh_hb_card_menu layout (two IcoMoon icons, two
 * TextViewPersianBold texts, two LinearLayouts, a RelativeLayout and a plain View) and builds
 * instances by inflating or binding that layout. Factories that take no component use
 * DataBindingUtil's default one and delegate to the deprecated variants. Those variants give
 * R.layout.bsh_hb_card_menu to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class HbCardMenuBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconBack;

  @NonNull
  public final IcoMoon iconNext;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextViewPersianBold subtitleText;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the eight
   * views unchecked in final fields, in the order given.
   */
  protected HbCardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconBack, IcoMoon iconNext, LinearLayout container, RelativeLayout rootLayout,
      View divider, TextViewPersianBold titleText, LinearLayout cardLayout,
      TextViewPersianBold subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconNext = iconNext;
    this.container = container;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static HbCardMenuBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent provides the root's layout params; attachToParent true also adds the root to
   * it.
   */
  @NonNull
  public static HbCardMenuBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static HbCardMenuBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HbCardMenuBinding inflateViewWithParentAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    return ViewDataBinding.<HbCardMenuBinding>inflateInternal(inflater, R.layout.bsh_hb_card_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HbCardMenuBinding inflateViewWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null parent and no attaching: the root is returned alone, with no layout params from a
    // container.
    return ViewDataBinding.<HbCardMenuBinding>inflateInternal(inflater, R.layout.bsh_hb_card_menu, null, false, component);
  }

  @Deprecated
  public static HbCardMenuBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the ViewDataBinding.bind result for bsh_hb_card_menu to this type.
    return (HbCardMenuBinding) ViewDataBinding.bind(component, view, R.layout.bsh_hb_card_menu);
  }
}
