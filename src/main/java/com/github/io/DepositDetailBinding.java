/*
 * Abstract data-binding class for a layout made of bold and regular Persian text views, IcoMoon
 * icon views, a logo image, a container and one action button. A concrete subclass passes the
 * views it finds in the inflated tree to the protected constructor, which stores them in final
 * fields for direct access. Callers get an instance through inflate, which creates the view tree
 * from the layout resource, or through bind, which attaches to a tree that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersianBold subtitleText;

  @NonNull
  public final IcoMoon startIcon;

  @NonNull
  public final IcoMoon endIcon;

  @NonNull
  public final TextViewPersianBold label;

  @NonNull
  public final TextViewPersianBold valueText;

  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final TextViewPersianBold amountText;

  @NonNull
  public final MainButtonPersian actionButton;

  @NonNull
  public final TextViewPersian noteText;

  @NonNull
  public final TextViewPersian dateText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersianBold firstLabel;

  @NonNull
  public final TextViewPersianBold secondLabel;

  @NonNull
  public final TextViewPersian firstValue;

  @NonNull
  public final TextViewPersian secondValue;

  @NonNull
  public final TextViewPersianBold footerText;

  /**
   * Eighteen views arrive by position, and many share a type, such as the eight
   * TextViewPersianBold fields, so only the argument order decides which view lands in which
   * field. _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected DepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextViewPersianBold titleText, TextViewPersianBold subtitleText,
      IcoMoon startIcon, IcoMoon endIcon, TextViewPersianBold label, TextViewPersianBold valueText,
      IcoMoon icon, TextViewPersianBold amountText, MainButtonPersian actionButton,
      TextViewPersian noteText, TextViewPersian dateText, RelativeLayout container,
      TextViewPersianBold firstLabel, TextViewPersianBold secondLabel, TextViewPersian firstValue,
      TextViewPersian secondValue, TextViewPersianBold footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = label;
    this.valueText = valueText;
    this.icon = icon;
    this.amountText = amountText;
    this.actionButton = actionButton;
    this.noteText = noteText;
    this.dateText = dateText;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.footerText = footerText;
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout
    // resource, which is expected to extend this type.
    return (DepositDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_deposit_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DepositDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_deposit_detail, null, false, component);
  }

  public static DepositDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id. The cast assumes the
    // view was inflated from this same layout.
    return (DepositDetailBinding)bind(component, view, R.layout.fragment_hb_deposit_detail);
  }
}
