/*
 * Holds typed references to the views of the fragment_money_transfer layout and offers static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_money_transfer. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The library resolves that id to a binding instance. That instance's constructor looks
 * the views up and passes each one into the protected constructor here. Callers keep the returned
 * object and read its public fields, such as the amount input, the mobile number input and the
 * three price rows, instead of searching the view tree themselves.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian button;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final EditTextPersian inputDesiredAmount;

  @NonNull
  public final AutoCompleteTextViewPersian inputMobileNumber;

  @NonNull
  public final LinearLayout lPrice100;

  @NonNull
  public final LinearLayout lPrice200;

  @NonNull
  public final LinearLayout lPrice500;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextViewPersian moneyTransferDesc;

  @NonNull
  public final TextViewPersian price1;

  @NonNull
  public final TextViewPersian price2;

  @NonNull
  public final TextViewPersian price3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View rlAction;

  protected FragmentMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian button, ImageView contacts, EditTextPersian inputDesiredAmount,
      AutoCompleteTextViewPersian inputMobileNumber, LinearLayout lPrice100, LinearLayout lPrice200,
      LinearLayout lPrice500, LinearLayout linearPhone, TextViewPersian moneyTransferDesc,
      TextViewPersian price1, TextViewPersian price2, TextViewPersian price3, ProgressBar progress,
      View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contacts = contacts;
    this.inputDesiredAmount = inputDesiredAmount;
    this.inputMobileNumber = inputMobileNumber;
    this.lPrice100 = lPrice100;
    this.lPrice200 = lPrice200;
    this.lPrice500 = lPrice500;
    this.linearPhone = linearPhone;
    this.moneyTransferDesc = moneyTransferDesc;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.progress = progress;
    this.rlAction = rlAction;
  }

  /**
   * Shortest form: it inflates with no parent and the default component set through
   * DataBindingUtil, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the returned binding's root view stays detached.
   */
  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here: inflateInternal inflates this layout and returns the
   * binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_money_transfer, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the root view
   * gets no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_money_transfer, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_money_transfer, using the default component.
   */
  public static FragmentMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type. The layout id tells the library which binding to
   * build for view.
   */
  @Deprecated
  public static FragmentMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoneyTransferBinding)bind(component, view, R.layout.fragment_money_transfer);
  }
}
