/*
 * Exposes typed references to the views of the fragment_hb_transfer_deposite_confirm_data layout.
 * These include text views, two EditTextPersian fields, two switches, three card views, several
 * layouts and a RecyclerView. The constructor takes the views in field order and assigns each one
 * once to a final field. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout, filling in DataBindingUtil's default component and a null, unattached root when none is
 * given. The bind overloads wrap an already inflated view and cast the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentTransferConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MainButtonPersian action;

  @NonNull
  public final TextViewPersian actions;

  /**
   * Amount and destIban are the only EditTextPersian views in this binding.
   */
  @NonNull
  public final EditTextPersian Amount;

  /**
   * autoRegister and showBankRegisteredData are the two SwitchMaterial views; this binding stores
   * no state of its own for them, so their checked state lives only in the switches.
   */
  @NonNull
  public final SwitchMaterial autoRegister;

  @NonNull
  public final LinearLayout bankCode;

  @NonNull
  public final TextViewPersian bankName;

  @NonNull
  public final LinearLayout bankName2;

  @NonNull
  public final CardView bt;

  @NonNull
  public final TextViewPersian cardNumber;

  @NonNull
  public final EditTextPersian destIban;

  @NonNull
  public final CardView kart;

  @NonNull
  public final CardView linearLayout77;

  @NonNull
  public final TextViewPersianBold numbers;

  /**
   * The only RecyclerView in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout rl10;

  @NonNull
  public final RelativeLayout rl_bank_bottom_layout;

  @NonNull
  public final LinearLayout shenaseLayout;

  @NonNull
  public final SwitchMaterial showBankRegisteredData;

  @NonNull
  public final LinearLayout shshar;

  @NonNull
  public final TextViewPersianBold texts;

  /**
   * Typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View txtName;

  @NonNull
  public final TextViewPersian userName;

  @NonNull
  public final TextViewPersian userPhone;

  @NonNull
  public final TextViewPersian userPhone2;

  @NonNull
  public final TextViewPersianBold userPhone22;

  @NonNull
  public final TextViewPersian userPhone3;

  @NonNull
  public final TextViewPersian userPhone6;

  /**
   * Arguments are matched to fields purely by position. Swapping two of the same type, such as
   * userPhone and userPhone2, would still compile yet bind each field to the wrong view.
   */
  protected FragmentTransferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonPersian action, TextViewPersian actions, EditTextPersian Amount, SwitchMaterial autoRegister,
      LinearLayout bankCode, TextViewPersian bankName, LinearLayout bankName2, CardView bt,
      TextViewPersian cardNumber, EditTextPersian destIban, CardView kart, CardView linearLayout77,
      TextViewPersianBold numbers, RecyclerView recyclerView1, LinearLayout rl10,
      RelativeLayout rl_bank_bottom_layout, LinearLayout shenaseLayout,
      SwitchMaterial showBankRegisteredData, LinearLayout shshar, TextViewPersianBold texts, View txtName,
      TextViewPersian userName, TextViewPersian userPhone, TextViewPersian userPhone2,
      TextViewPersianBold userPhone22, TextViewPersian userPhone3, TextViewPersian userPhone6) {
    // The base constructor receives the binding component, the root view and the count of observed
    // local fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actions = actions;
    this.Amount = Amount;
    this.autoRegister = autoRegister;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.bankName2 = bankName2;
    this.bt = bt;
    this.cardNumber = cardNumber;
    this.destIban = destIban;
    this.kart = kart;
    this.linearLayout77 = linearLayout77;
    this.numbers = numbers;
    this.recyclerView1 = recyclerView1;
    this.rl10 = rl10;
    this.rl_bank_bottom_layout = rl_bank_bottom_layout;
    this.shenaseLayout = shenaseLayout;
    this.showBankRegisteredData = showBankRegisteredData;
    this.shshar = shshar;
    this.texts = texts;
    this.txtName = txtName;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhone2 = userPhone2;
    this.userPhone22 = userPhone22;
    this.userPhone3 = userPhone3;
    this.userPhone6 = userPhone6;
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferConfirmBinding>inflateInternal(inflater, R.layout.fragment_hb_transfer_deposite_confirm_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root is returned without a parent.
    return ViewDataBinding.<FragmentTransferConfirmBinding>inflateInternal(inflater, R.layout.fragment_hb_transfer_deposite_confirm_data, null, false, component);
  }

  public static FragmentTransferConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view against this layout and casts it to this type.
    return (FragmentTransferConfirmBinding)bind(component, view, R.layout.fragment_hb_transfer_deposite_confirm_data);
  }
}
