/*
 * Provides typed access to the views of the fragment_dass_man_rep layout through Android data
 * binding: two buttons, a PasswordEditText with show and hide icons, two containers and a divider.
 * A subclass resolved from the layout id by inflateInternal or bind fills the final fields once
 * through the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class DassManRepBinding extends ViewDataBinding {
  @NonNull
  public final MainButtonPersian confirmButton;

  @NonNull
  public final MainButtonPersian cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final ImageView hideIcon;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final View divider;

  /**
   * The two ImageView parameters share a type, and so do the two MainButtonPersian ones. Only
   * their position decides which view lands in showIcon or hideIcon, and in confirmButton or
   * cancelButton.
   */
  protected DassManRepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonPersian confirmButton, MainButtonPersian cancelButton, LinearLayout container,
      ImageView showIcon, ImageView hideIcon, LinearLayout inputContainer,
      PasswordEditText passwordInput, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.showIcon = showIcon;
    this.hideIcon = hideIcon;
    this.inputContainer = inputContainer;
    this.passwordInput = passwordInput;
    this.divider = divider;
  }

  @NonNull
  public static DassManRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form. When attachToRoot is true
    // and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DassManRepBinding>inflateInternal(inflater, R.layout.fragment_dass_man_rep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DassManRepBinding>inflateInternal(inflater, R.layout.fragment_dass_man_rep, null, false, component);
  }

  public static DassManRepBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of creating a new tree. The
    // view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DassManRepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DassManRepBinding)bind(component, view, R.layout.fragment_dass_man_rep);
  }
}
