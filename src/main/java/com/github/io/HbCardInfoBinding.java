/*
 * Typed holder for the views of the fragment_hb_card_info layout under AndroidX data binding: card
 * number and name inputs, a save switch, a submit button, a bold title, three labels with two
 * value texts, two icons, a details layout and a divider. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's default
 * one. The result is then cast to this abstract type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class HbCardInfoBinding extends ViewDataBinding {

  @NonNull
  public final EditTextPersian cardNumberInput;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final SwitchMaterial saveSwitch;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final EditTextPersian nameInput;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextViewPersian labelOne;

  @NonNull
  public final TextViewPersian labelTwo;

  @NonNull
  public final TextViewPersian labelThree;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersian valueOne;

  @NonNull
  public final TextViewPersian valueTwo;

  protected HbCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian cardNumberInput, TextViewPersianBold titleText, SwitchMaterial saveSwitch,
      MainButtonPersian submitButton, EditTextPersian nameInput, LinearLayout detailsLayout,
      TextViewPersian labelOne, TextViewPersian labelTwo, TextViewPersian labelThree,
      ImageView iconStart, ImageView iconEnd, View divider, TextViewPersian valueOne,
      TextViewPersian valueTwo) {
    // Passes the component, root and local field count to ViewDataBinding, then stores all
    // fourteen views in final fields that cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberInput = cardNumberInput;
    this.titleText = titleText;
    this.saveSwitch = saveSwitch;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.detailsLayout = detailsLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.divider = divider;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }

  @NonNull
  public static HbCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and leaves the view
    // detached.
    return HbCardInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HbCardInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return HbCardInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HbCardInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view has no parent, whatever attachToRoot says.
    return (HbCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_card_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HbCardInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (HbCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_card_info, null, false, component);
  }

  public static HbCardInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view passed should be the root inflated from
    // fragment_hb_card_info, the layout id that ViewDataBinding.bind receives.
    return HbCardInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HbCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HbCardInfoBinding)bind(component, view, R.layout.fragment_hb_card_info);
  }
}
