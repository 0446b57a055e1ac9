/*
 * Abstract data-binding class for the fragment_hb_card_detail layout. It exposes the layout's
 * views as public final fields that a generated subclass fills through the constructor. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers read
 * the views straight from the fields after inflating.
 */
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class CardDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewPersianBold title;

  @NonNull
  public final TextViewPersianBold subtitle;

  @NonNull
  public final IcoMoon backIcon;

  @NonNull
  public final IcoMoon editIcon;

  @NonNull
  public final IcoMoon deleteIcon;

  @NonNull
  public final TextViewPersian description;

  @NonNull
  public final TextViewPersianBold amount;

  @NonNull
  public final TextViewPersianBold amountLabel;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextViewPersianBold label;

  @NonNull
  public final TextViewPersianBold footer;

  @NonNull
  public final TextViewPersianBold hint;

  @NonNull
  public final TextViewPersian note;

  @NonNull
  public final TextViewPersian warning;

  /**
   * The subclass must pass the views in this exact order; many parameters share a type, such as
   * title and subtitle, so a swap still compiles but binds the wrong view. _root is the layout's
   * root view handed to the base class, while the root field is a separate RelativeLayout from the
   * layout.
   */
  protected CardDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextViewPersianBold title, TextViewPersianBold subtitle,
      IcoMoon backIcon, IcoMoon editIcon, IcoMoon deleteIcon, TextViewPersian description,
      TextViewPersianBold amount, TextViewPersianBold amountLabel,
      MainButtonPersian submitButton, RelativeLayout root, TextViewPersianBold label,
      TextViewPersianBold footer, TextViewPersianBold hint, TextViewPersian note,
      TextViewPersian warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.backIcon = backIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.description = description;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.submitButton = submitButton;
    this.root = root;
    this.label = label;
    this.footer = footer;
    this.hint = hint;
    this.note = note;
    this.warning = warning;
  }

  @NonNull
  public static CardDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the non-deprecated overloads reach here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static CardDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailBinding3>inflateInternal(inflater, R.layout.fragment_hb_card_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDetailBinding3>inflateInternal(inflater, R.layout.fragment_hb_card_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the base result to
   * CardDetailBinding3.
   */
  public static CardDetailBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (CardDetailBinding3)bind(component, view, R.layout.fragment_hb_card_detail);
  }
}
