/*
 * Holds the views of the fragment_credit_invoice layout as public final fields. Static inflate and
 * bind methods return them through ViewDataBinding using R.layout.fragment_credit_invoice.
 * Overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated forms that accept one. A concrete subclass such as FragmentCreditInvoiceBindingImpl
 * supplies the views in the constructor's parameter order.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentCreditInvoiceBinding extends ViewDataBinding {
  /**
   * The fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextViewPersian amount;

  @NonNull
  public final TextViewPersian card;

  @NonNull
  public final CardView dataLayout;

  @NonNull
  public final TextViewPersian hesab;

  @NonNull
  public final FrameLayout lay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextViewPersian name;

  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian segment;

  @NonNull
  public final TextViewPersian submit;

  /**
   * The views come in alphabetical field order. FragmentCreditInvoiceBindingImpl follows it,
   * passing slot 8 (amount) first and slot 10 (submit) last.
   */
  protected FragmentCreditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian amount, TextViewPersian card, CardView dataLayout, TextViewPersian hesab,
      FrameLayout lay, RecyclerView list, TextViewPersian name, View rlAction,
      TextViewPersian segment, TextViewPersian submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.card = card;
    this.dataLayout = dataLayout;
    this.hesab = hesab;
    this.lay = lay;
    this.list = list;
    this.name = name;
    this.rlAction = rlAction;
    this.segment = segment;
    this.submit = submit;
  }

  @NonNull
  public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the library builds; the type argument only fixes the
    // return type.
    return ViewDataBinding.<FragmentCreditInvoiceBinding>inflateInternal(inflater, R.layout.fragment_credit_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCreditInvoiceBinding>inflateInternal(inflater, R.layout.fragment_credit_invoice, null, false, component);
  }

  public static FragmentCreditInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this class for a view inflated from
    // fragment_credit_invoice.
    return (FragmentCreditInvoiceBinding)bind(component, view, R.layout.fragment_credit_invoice);
  }
}
