/*
 * Exposes typed references to the views of the fragment_hb_cheque_filter_assigned layout, built
 * with Android data binding. The protected constructor sets the four inputs, the labels, the card,
 * the containers and the submit button once, and a mapper-created subclass calls it after the
 * layout is inflated or bound. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both keyed to the same layout id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ChequeFilterAssignedBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final EditTextPersian thirdInput;

  @NonNull
  public final EditTextPersian fourthInput;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian firstLabel;

  @NonNull
  public final TextViewPersian secondLabel;

  /**
   * Argument order must match the order in which the subclass passes views. Swapping a same-typed
   * pair, such as two of the four inputs or the two labels, would still compile but would wire the
   * wrong widget to each field.
   */
  protected ChequeFilterAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian firstInput, EditTextPersian secondInput, EditTextPersian thirdInput,
      EditTextPersian fourthInput, LinearLayout filterContainer, CardView resultCard,
      RelativeLayout contentLayout, ImageView iconView, TextViewPersian titleText, View separator,
      TextViewPersian subtitleText, MainButtonPersian submitButton, TextViewPersian firstLabel,
      TextViewPersian secondLabel) {
    // The superclass records the binding component, the root view and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.filterContainer = filterContainer;
    this.resultCard = resultCard;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static ChequeFilterAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-only overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChequeFilterAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeFilterAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChequeFilterAssignedBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_filter_assigned, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChequeFilterAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflater creates no parent layout params for the
    // top view, so these are set when the caller adds the view to a parent.
    return ViewDataBinding.<ChequeFilterAssignedBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_filter_assigned, null, false, component);
  }

  public static ChequeFilterAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeFilterAssignedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast yields this abstract type, while the object is the subclass the mapper resolved
    // from the layout id. The view must be the root of this layout.
    return (ChequeFilterAssignedBinding)bind(component, view, R.layout.fragment_hb_cheque_filter_assigned);
  }
}
