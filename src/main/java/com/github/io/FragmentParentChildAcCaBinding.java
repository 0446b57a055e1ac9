/*
 * Typed view holder for the fragment_parent_child_ac_ca layout. It exposes the layout's two text
 * inputs, its button, two text labels and a root view as final fields fixed at construction. Every
 * static factory ends in one of two library calls: the inflate variants go through inflateInternal
 * with this layout id, and the bindView variants go through bind on a view that already exists.
 * The one-argument factories only add DataBindingUtil's default binding component and forward to
 * the longer overloads.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentParentChildAcCaBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian editText;

  @NonNull
  public final MainButtonPersian button;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final PasswordEditText passwordField;

  @NonNull
  public final View root;

  protected FragmentParentChildAcCaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian editText, MainButtonPersian button, TextViewPersianBold titleText,
      TextViewPersian subtitleText, PasswordEditText passwordField, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordField = passwordField;
    this.root = root;
  }

  @NonNull
  public static FragmentParentChildAcCaBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so no container layout params are applied
    // and the caller must add the returned root view itself.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentChildAcCaBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated root is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentChildAcCaBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentParentChildAcCaBinding>inflateInternal(inflater, R.layout.fragment_parent_child_ac_ca, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentParentChildAcCaBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentParentChildAcCaBinding>inflateInternal(inflater, R.layout.fragment_parent_child_ac_ca, null, false, _bindingComponent);
  }

  public static FragmentParentChildAcCaBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentChildAcCaBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from this layout, because bind returns the general
    // ViewDataBinding type.
    return (FragmentParentChildAcCaBinding)bind(_bindingComponent, view, R.layout.fragment_parent_child_ac_ca);
  }
}
