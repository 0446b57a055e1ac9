/*
 * Abstract data-binding class for a layout with a text input, several TextViewPersian labels, a
 * logo image, four RelativeLayout rows and a submit button. Each view is a final field that the
 * protected constructor fills once, when a concrete subclass calls it with views already found in
 * the inflated tree. Instances come from the static inflate overloads or from bind on an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * end in the deprecated variants that name the layout resource.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class CardChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final EditTextPersian cardNumberInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout cardRow;

  @NonNull
  public final RelativeLayout amountRow;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersian labelText;

  @NonNull
  public final TextViewPersian valueText;

  @NonNull
  public final TextViewPersian hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final TextViewPersian statusText;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Views of the same type are told apart only by position, such as the four RelativeLayout rows
   * or the five TextViewPersian labels. Swapping two such arguments still compiles but wires the
   * wrong views to the fields.
   */
  protected CardChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, EditTextPersian cardNumberInput, ImageView logoImage,
      RelativeLayout cardRow, RelativeLayout amountRow, RelativeLayout container,
      TextViewPersian labelText, TextViewPersian valueText, TextViewPersian hintText, View divider,
      RelativeLayout actionRow, TextViewPersian statusText, MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardNumberInput = cardNumberInput;
    this.logoImage = logoImage;
    this.cardRow = cardRow;
    this.amountRow = amountRow;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.divider = divider;
    this.actionRow = actionRow;
    this.statusText = statusText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static CardChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Even when attachToRoot is false, a non-null root supplies the layout parameters for the
   * inflated view.
   */
  @NonNull
  public static CardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardChargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_charge, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and uses the
   * default component.
   */
  public static CardChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardChargeBinding)bind(component, view, R.layout.fragment_card_charge);
  }
}
