/*
 * Abstract data-binding class for the fragment_hb_recieve_code_active_pass layout. A generated
 * subclass passes the layout's views to the constructor, which stores them in public final fields
 * for callers to use after inflating. Each inflate and bind overload reaches ViewDataBinding with
 * that layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class PasswordBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersian hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewPersian messageText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final MainButtonPersian confirmButton;

  /**
   * The views must arrive in this parameter order. Several share a type, such as the three
   * TextViewPersian, the two RelativeLayout and the two View parameters, so a swapped pair still
   * compiles but binds the wrong view.
   */
  protected PasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RelativeLayout container, TextViewPersian hintText, View divider,
      PasswordEditText passwordInput, TextViewPersianBold titleText, View overlay,
      RelativeLayout contentLayout, ScrollView scrollView, TextViewPersian messageText,
      TextViewPersian subtitleText, MainButtonPersian confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.container = container;
    this.hintText = hintText;
    this.divider = divider;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static PasswordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the non-deprecated forms call through here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static PasswordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordBinding2>inflateInternal(inflater, R.layout.fragment_hb_recieve_code_active_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordBinding2>inflateInternal(inflater, R.layout.fragment_hb_recieve_code_active_pass, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to PasswordBinding2.
   */
  public static PasswordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (PasswordBinding2)bind(component, view, R.layout.fragment_hb_recieve_code_active_pass);
  }
}
