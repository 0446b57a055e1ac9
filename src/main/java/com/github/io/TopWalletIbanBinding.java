/*
 * Declares the data-binding class for the fragment_top_wallet_iban layout, holding a final
 * reference to each named view so callers reach them without findViewById. Instances come from the
 * static factories: the inflate variants inflate the layout, and bind attaches to a view that is
 * already inflated, all through ViewDataBinding with the same layout id. The variants without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * constructor arguments.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class TopWalletIbanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final EditTextPersian inputField;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final TextViewPersian balanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final MainButtonPersian cancelButton;

  /**
   * The parameter order must match the order in which the concrete subclass passes its views.
   * Swapping two views of the same type, such as titleText and subtitleText, would still compile
   * but wire the wrong views to those fields.
   */
  protected TopWalletIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox checkBox, MainButtonPersian submitButton,
      TextViewPersian titleText, RelativeLayout container, TextViewPersian subtitleText,
      EditTextPersian inputField, TextViewPersian amountText, TextViewPersian balanceText,
      View divider, MainButtonPersian cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.divider = divider;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static TopWalletIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopWalletIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal produced this binding type for this layout id. A mismatch
    // surfaces as a ClassCastException.
    return (TopWalletIbanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_wallet_iban, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopWalletIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TopWalletIbanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_wallet_iban, null, false, component);
  }

  public static TopWalletIbanBinding bind(@NonNull View view) {
    // Expects a view whose hierarchy came from fragment_top_wallet_iban, because the bind overload
    // it delegates to looks up that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopWalletIbanBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopWalletIbanBinding)ViewDataBinding.bind(component, view, R.layout.fragment_top_wallet_iban);
  }
}
