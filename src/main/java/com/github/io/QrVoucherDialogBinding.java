/*
 * Data binding for the qr_voucher_dialog layout that exposes its confirm and cancel buttons and
 * its code and description text views as fields. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the inflating or binding against that layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public abstract class QrVoucherDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Keeps only the four view references and passes the root view and local field count to
   * ViewDataBinding.
   */
  protected QrVoucherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView codeText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.codeText = codeText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrVoucherDialogBinding>inflateInternal(inflater, R.layout.qr_voucher_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot set to false, so the caller must attach the
    // root view itself.
    return ViewDataBinding.<QrVoucherDialogBinding>inflateInternal(inflater, R.layout.qr_voucher_dialog, null, false, component);
  }

  public static QrVoucherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrVoucherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already built from this layout and casts the result to this type.
    return (QrVoucherDialogBinding)bind(component, view, R.layout.qr_voucher_dialog);
  }
}
