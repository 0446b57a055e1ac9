/*
 * Holds typed references to the views of the cheque filter confirmation layout and provides static
 * factories that either bind an existing view tree or inflate that layout. Each factory that lacks
 * a component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding with R.layout.fragment_hb_chequwe_filter_confirm
 * and casts the result. Concrete subclasses look up the views and hand them in through the
 * protected constructor, which only stores them.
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

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class FragmentHbChequweFilterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditTextPersian inputField;

  @NonNull
  public final TextViewPersian labelText;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersian valueText;

  @NonNull
  public final TextViewPersian feeText;

  @NonNull
  public final MainButtonPersian confirmButton;

  @NonNull
  public final TextViewPersian totalText;

  @NonNull
  public final TextViewPersian noteText;

  /**
   * Stores views that were resolved and cast by the caller; a caller must pass them in exactly
   * this parameter order, because several share the TextViewPersian type and a swap would not be
   * caught at compile time.
   */
  protected FragmentHbChequweFilterConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPersian titleText, TextViewPersian subtitleText,
      CardView cardView, RelativeLayout contentLayout, EditTextPersian inputField,
      TextViewPersian labelText, TextViewPersian amountText, View divider,
      TextViewPersian valueText, TextViewPersian feeText, MainButtonPersian confirmButton,
      TextViewPersian totalText, TextViewPersian noteText) {
    // Sets up the base binding with its component, root view and count of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.labelText = labelText;
    this.amountText = amountText;
    this.divider = divider;
    this.valueText = valueText;
    this.feeText = feeText;
    this.confirmButton = confirmButton;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  public static FragmentHbChequweFilterConfirmBinding bindView(@NonNull View view) {
    // Forwards to the deprecated overload with the default component, which stays null unless one
    // was set on DataBindingUtil.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbChequweFilterConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view tree inflated from fragment_hb_chequwe_filter_confirm; any other layout
    // makes the library lookup or this cast fail.
    return (FragmentHbChequweFilterConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_chequwe_filter_confirm);
  }

  @NonNull
  public static FragmentHbChequweFilterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHbChequweFilterConfirmBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent; otherwise parent only
    // shapes the root's layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbChequweFilterConfirmBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The library builds whichever concrete binding is registered for this layout id, and the cast
    // narrows it to this abstract type.
    return (FragmentHbChequweFilterConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_chequwe_filter_confirm, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHbChequweFilterConfirmBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent and false means the root's layout attributes are not resolved against
    // any container.
    return (FragmentHbChequweFilterConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_chequwe_filter_confirm, null, false, bindingComponent);
  }
}
