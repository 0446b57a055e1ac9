/*
 * Holds typed references to the views of the fragment_top_wallet_detail layout, plus static
 * factories that either bind an already inflated view or inflate the layout. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, then casts the result to this
 * abstract type. FragmentTopWalletDetailBindingImpl in this document is the concrete type that
 * fills the fields. The fields are final and are set once in the constructor, so a caller reads
 * them directly after inflate or bind, and none can later point at a different view.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian addTextView;

  @NonNull
  public final TextViewPersian amountTextView;

  @NonNull
  public final TextViewPersian btnCharge;

  @NonNull
  public final TextViewPersian btnInvoice;

  @NonNull
  public final TextViewPersian btnMoneyTransfer;

  @NonNull
  public final TextViewPersian btnMyQr;

  @NonNull
  public final TextViewPersian btnTransaction;

  @NonNull
  public final TextViewPersian btnWithdraw;

  @NonNull
  public final TextViewPersian changePass;

  /**
   * This field is typed ServiceTextView while the other text fields are TextViewPersian. If the
   * layout changes this widget's class, the cast in the subclass constructor fails.
   */
  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final TextViewPersian details;

  @NonNull
  public final TextViewPersian firstName;

  @NonNull
  public final TextViewPersian giftAmountTextView;

  @NonNull
  public final ImageView imgRefreshPage;

  @NonNull
  public final LinearLayout lChargeWallet;

  @NonNull
  public final TextViewPersian lastName;

  @NonNull
  public final LinearLayout linearInvoice;

  @NonNull
  public final LinearLayout linearMoneyTransfer;

  @NonNull
  public final LinearLayout linearMyQr;

  @NonNull
  public final LinearLayout linearOtherWallet;

  @NonNull
  public final LinearLayout linearPasswordWallet;

  @NonNull
  public final LinearLayout linearTransaction;

  @NonNull
  public final LinearLayout linearWithdraw;

  @NonNull
  public final TextViewPersian others;

  /**
   * This is the layout's root view. The subclass fills it from slot 0 of its bindings array, not
   * from an id in its table.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relativeLayoutGift;

  @NonNull
  public final TextViewPersian remainigTextView;

  @NonNull
  public final TextViewPersian remainigValueTextView;

  /**
   * Typed as a plain View, so it offers only View methods unless the caller casts it.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian textRials;

  /**
   * Receives views the subclass has already located, in the same order as the fields. Neighbouring
   * parameters of the same type, such as btnCharge and btnInvoice, would swap silently if the
   * argument order changed.
   */
  protected FragmentTopWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian addTextView, TextViewPersian amountTextView, TextViewPersian btnCharge,
      TextViewPersian btnInvoice, TextViewPersian btnMoneyTransfer, TextViewPersian btnMyQr,
      TextViewPersian btnTransaction, TextViewPersian btnWithdraw, TextViewPersian changePass,
      ServiceTextView desc, TextViewPersian details, TextViewPersian firstName,
      TextViewPersian giftAmountTextView, ImageView imgRefreshPage, LinearLayout lChargeWallet,
      TextViewPersian lastName, LinearLayout linearInvoice, LinearLayout linearMoneyTransfer,
      LinearLayout linearMyQr, LinearLayout linearOtherWallet, LinearLayout linearPasswordWallet,
      LinearLayout linearTransaction, LinearLayout linearWithdraw, TextViewPersian others,
      RelativeLayout parent, RelativeLayout relativeLayoutGift, TextViewPersian remainigTextView,
      TextViewPersian remainigValueTextView, View rlAction, TextViewPersian textRials) {
    // The base class stores the component, the root and the count of observed fields before the
    // view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextView = addTextView;
    this.amountTextView = amountTextView;
    this.btnCharge = btnCharge;
    this.btnInvoice = btnInvoice;
    this.btnMoneyTransfer = btnMoneyTransfer;
    this.btnMyQr = btnMyQr;
    this.btnTransaction = btnTransaction;
    this.btnWithdraw = btnWithdraw;
    this.changePass = changePass;
    this.desc = desc;
    this.details = details;
    this.firstName = firstName;
    this.giftAmountTextView = giftAmountTextView;
    this.imgRefreshPage = imgRefreshPage;
    this.lChargeWallet = lChargeWallet;
    this.lastName = lastName;
    this.linearInvoice = linearInvoice;
    this.linearMoneyTransfer = linearMoneyTransfer;
    this.linearMyQr = linearMyQr;
    this.linearOtherWallet = linearOtherWallet;
    this.linearPasswordWallet = linearPasswordWallet;
    this.linearTransaction = linearTransaction;
    this.linearWithdraw = linearWithdraw;
    this.others = others;
    this.parent = parent;
    this.relativeLayoutGift = relativeLayoutGift;
    this.remainigTextView = remainigTextView;
    this.remainigValueTextView = remainigValueTextView;
    this.rlAction = rlAction;
    this.textRials = textRials;
  }

  /**
   * Binds a view already inflated from this layout, using DataBindingUtil's default component,
   * which stays null unless one has been set.
   */
  public static FragmentTopWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentTopWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopWalletDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime resolving fragment_top_wallet_detail to this binding type.
    return (FragmentTopWalletDetailBinding)bind(component, view, R.layout.fragment_top_wallet_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopWalletDetailBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTopWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached, and attaching it is the caller's
    // job.
    return (FragmentTopWalletDetailBinding)inflateInternal(inflater, R.layout.fragment_top_wallet_detail, null, false, component);
  }
}
