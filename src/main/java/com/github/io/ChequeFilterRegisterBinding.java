/*
 * Gives typed access to the views of the fragment_hb_chequwe_filter_register layout: three text
 * inputs, a title, seven labels, a divider, an input container and a submit button inside a card.
 * Each static method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that
 * layout. The forms without a component parameter just supply DataBindingUtil's default component
 * before forwarding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Fields are public and final, so client code reads inputs such as firstInput directly and cannot
 * swap a view after construction.
 */
public abstract class ChequeFilterRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final TextViewPersian firstLabel;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final CardView submitCard;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final EditTextPersian thirdInput;

  @NonNull
  public final TextViewPersian secondLabel;

  @NonNull
  public final TextViewPersian thirdLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersian fourthLabel;

  @NonNull
  public final TextViewPersian fifthLabel;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian sixthLabel;

  @NonNull
  public final TextViewPersian seventhLabel;

  /**
   * Argument order must match the parameter list exactly, because many parameters share a type; a
   * swap would still compile but would bind the wrong view to a field.
   */
  protected ChequeFilterRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, EditTextPersian firstInput, TextViewPersian firstLabel,
      EditTextPersian secondInput, CardView submitCard, RelativeLayout inputLayout,
      EditTextPersian thirdInput, TextViewPersian secondLabel, TextViewPersian thirdLabel,
      View divider, TextViewPersian fourthLabel, TextViewPersian fifthLabel,
      MainButtonPersian submitButton, TextViewPersian sixthLabel,
      TextViewPersian seventhLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondInput = secondInput;
    this.submitCard = submitCard;
    this.inputLayout = inputLayout;
    this.thirdInput = thirdInput;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.divider = divider;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.submitButton = submitButton;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }

  /**
   * Inflates without a parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static ChequeFilterRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeFilterRegisterBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to the library with the caller's root and flag; a non-null root provides layout
    // params and receives the view only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_chequwe_filter_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChequeFilterRegisterBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_chequwe_filter_register,
            null, false, component);
  }

  /**
   * For a view inflated some other way, as SelectAgencyFragment does with its own binding class;
   * the view must come from this layout for the cast to hold.
   */
  public static ChequeFilterRegisterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeFilterRegisterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ChequeFilterRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hb_chequwe_filter_register);
  }

  @NonNull
  public static ChequeFilterRegisterBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach flag.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
