/*
 * Gives typed access to the account deletion screen's root layout, terms check box, title and
 * subtitle texts, divider and submit button. Its static methods bind an existing view or inflate
 * fragment_del_acc. The overloads without a component supply DataBindingUtil's default one and
 * delegate to the overload that makes the ViewDataBinding call.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class DeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextViewPersian titleView;

  @NonNull
  public final TextViewPersian subtitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * The three leading arguments go to ViewDataBinding unchanged. The views are stored in the order
   * given, so a caller must keep the two TextViewPersian positions apart.
   */
  protected DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CheckBox termsCheckBox, TextViewPersian titleView,
      TextViewPersian subtitleView, View divider, MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.termsCheckBox = termsCheckBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.submitButton = submitButton;
  }

  public static DeleteAccountBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view from fragment_del_acc, because the result is cast to this binding type.
    return (DeleteAccountBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_del_acc);
  }

  @NonNull
  public static DeleteAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot) {
    return inflateViewInto(inflater, relativeLayout, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null parent is acceptable when attachToRoot is false; with true the layout is added under
    // the parent.
    return (DeleteAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_del_acc, relativeLayout, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller attaches the returned root view.
    return (DeleteAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_del_acc, null, false, bindingComponent);
  }
}
