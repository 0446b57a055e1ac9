/*
 * Holds typed references to the views of fragment_top_wallet_iban, among them a CheckBox, the
 * EditTextPersian field iban and the submit text view. Static factories bind or inflate that
 * layout. Each one ends in ViewDataBinding.bind or inflateInternal with the layout id and casts
 * the result to this abstract type. The fields are final and are filled once by the subclass
 * constructor.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopWalletIbanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextViewPersian checkIban;

  @NonNull
  public final TextViewPersian checkTitle;

  @NonNull
  public final RelativeLayout checker;

  @NonNull
  public final TextViewPersian desc;

  /**
   * This is the only EditTextPersian in the binding; all the other text fields are
   * TextViewPersian.
   */
  @NonNull
  public final EditTextPersian iban;

  @NonNull
  public final TextViewPersian name;

  @NonNull
  public final TextViewPersian nc;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian submit;

  /**
   * Parameters follow the field order, and the subclass passes views from its bindings array in
   * exactly this order.
   */
  protected FragmentTopWalletIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextViewPersian checkIban, TextViewPersian checkTitle, RelativeLayout checker,
      TextViewPersian desc, EditTextPersian iban, TextViewPersian name, TextViewPersian nc,
      View rlAction, TextViewPersian submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.checkIban = checkIban;
    this.checkTitle = checkTitle;
    this.checker = checker;
    this.desc = desc;
    this.iban = iban;
    this.name = name;
    this.nc = nc;
    this.rlAction = rlAction;
    this.submit = submit;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one has been set.
   */
  public static FragmentTopWalletIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FragmentTopWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletIbanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopWalletIbanBinding)bind(component, view, R.layout.fragment_top_wallet_iban);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopWalletIbanBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_iban, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTopWalletIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopWalletIbanBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_iban, null, false, component);
  }
}
