/*
 * Holds typed references to every view of the fragment_top_new_wallet layout and supplies static
 * inflate and bind entry points. These include the action buttons, the card slider and its
 * indicator, the card list, and status text. Calls without a component reuse DataBindingUtil's
 * default and forward to the deprecated overloads. Those overloads give R.layout.fourteen-slot
 * mapping in the implementation class, which fills all fourteen fields through the protected
 * constructor.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopNewWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnInvoice;

  @NonNull
  public final LinearLayout btnMoneyTransfer;

  @NonNull
  public final LinearLayout btnRules;

  /**
   * btnTransaction is a RelativeLayout, unlike the other buttons, which are LinearLayouts. Code
   * that casts it must use that type.
   */
  @NonNull
  public final RelativeLayout btnTransaction;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final LinearLayout btnWpg;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final TextViewPersian info;

  /**
   * Filled from slot 0 of the mapped array in the implementation, so this field refers to the
   * layout root itself rather than a child view.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed only as View, so any specific widget API needs a cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final CardSliderViewPager viewPager;

  @NonNull
  public final TextViewPersian walletStatus;

  /**
   * Fourteen views arrive in alphabetical field order. The implementation reorders them from the
   * slot numbers it assigned to each id.
   */
  protected FragmentTopNewWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCharge, LinearLayout btnInvoice,
      LinearLayout btnMoneyTransfer, LinearLayout btnRules, RelativeLayout btnTransaction,
      LinearLayout btnWithdraw, LinearLayout btnWpg, RecyclerView cardList,
      CardSliderIndicator indicator, TextViewPersian info, RelativeLayout parent, View rlAction,
      CardSliderViewPager viewPager, TextViewPersian walletStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.btnInvoice = btnInvoice;
    this.btnMoneyTransfer = btnMoneyTransfer;
    this.btnRules = btnRules;
    this.btnTransaction = btnTransaction;
    this.btnWithdraw = btnWithdraw;
    this.btnWpg = btnWpg;
    this.cardList = cardList;
    this.indicator = indicator;
    this.info = info;
    this.parent = parent;
    this.rlAction = rlAction;
    this.viewPager = viewPager;
    this.walletStatus = walletStatus;
  }

  @NonNull
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here. The caller places the returned root view itself.
    return ViewDataBinding.<FragmentTopNewWalletBinding>inflateInternal(inflater, R.layout.fragment_top_new_wallet, null, false, component);
  }

  public static FragmentTopNewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_top_new_wallet layout. The layout id lets
    // ViewDataBinding choose the implementation.
    return (FragmentTopNewWalletBinding)bind(component, view, R.layout.fragment_top_new_wallet);
  }

  @NonNull
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that this path matches the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root, and root must therefore be
    // non-null.
    return ViewDataBinding.<FragmentTopNewWalletBinding>inflateInternal(inflater, R.layout.fragment_top_new_wallet, root, attachToRoot, component);
  }
}
