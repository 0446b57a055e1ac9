/*
 * Holds the back icon, submit button, message, hint and label texts, progress bar and two panel
 * views of one layout, and creates them either by inflating that layout or by binding a view
 * already inflated from it. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with the same layout id, so the cast to this type relies on that id. The
 * shorter overloads supply the default binding component and, when no parent is given, a null
 * parent without attaching.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ResultItemBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon backIcon;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final TextViewPersian messageText;

  @NonNull
  public final TextViewPersian hintText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextViewPersianBold labelText;

  /**
   * The first three arguments go to the base class, and each of the eight views is stored once in
   * a final field.
   */
  protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon backIcon, MainButtonPersian submitButton, LinearLayout buttonsPanel,
      TextViewPersian messageText, TextViewPersian hintText, ProgressBar loadingBar,
      LinearLayout contentPanel, TextViewPersianBold labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.buttonsPanel = buttonsPanel;
    this.messageText = messageText;
    this.hintText = hintText;
    this.loadingBar = loadingBar;
    this.contentPanel = contentPanel;
    this.labelText = labelText;
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and false, so the
    // returned root is detached until the caller adds it somewhere.
    return ResultItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ResultItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ResultItemBinding)inflateInternal(inflater, R.layout.bsh_r_u_s_de, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ResultItemBinding)inflateInternal(inflater, R.layout.bsh_r_u_s_de, null, false, component));
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultItemBinding)bind(component, view, R.layout.bsh_r_u_s_de);
  }
}
