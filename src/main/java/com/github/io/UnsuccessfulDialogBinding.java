/*
 * Data binding class for the unsuccessful_dialog layout, exposing its confirm button, title text
 * and message text as fields set once in the constructor. Every inflate overload ends in
 * inflateInternal with that layout, and the default binding component is filled in when none is
 * given. bind attaches to a view that has already been inflated.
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

public abstract class UnsuccessfulDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected UnsuccessfulDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnsuccessfulDialogBinding>inflateInternal(inflater, R.layout.unsuccessful_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<UnsuccessfulDialogBinding>inflateInternal(inflater, R.layout.unsuccessful_dialog, null, false, component);
  }

  public static UnsuccessfulDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnsuccessfulDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the unsuccessful_dialog layout id and casts the result to
    // this type.
    return (UnsuccessfulDialogBinding)bind(component, view, R.layout.unsuccessful_dialog);
  }
}
