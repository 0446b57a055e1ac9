/*
 * Gives typed access to the views of the fragment_add_car layout: a TextViewPersian confirm
 * button, four EditTextPersian inputs (car name, left code, right code and Iran code), a Spinner
 * for the center character and an rlAction view. Callers create the tree with an inflate overload
 * or wrap an existing one with bind, and ViewDataBinding builds the subclass that passes the found
 * views to the protected constructor. The fields are final and set once.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentAddCarBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian confirmBtn;

  @NonNull
  public final EditTextPersian inputCarName;

  @NonNull
  public final EditTextPersian inputIranCode;

  @NonNull
  public final EditTextPersian inputLeftCode;

  @NonNull
  public final EditTextPersian inputRightCode;

  /**
   * Typed as a plain View, so callers need a cast to use any layout-specific method on it.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final Spinner spCenterCharacter;

  protected FragmentAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian confirmBtn, EditTextPersian inputCarName, EditTextPersian inputIranCode,
      EditTextPersian inputLeftCode, EditTextPersian inputRightCode, View rlAction,
      Spinner spCenterCharacter) {
    // The subclass decides _localFieldCount, the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.inputCarName = inputCarName;
    this.inputIranCode = inputIranCode;
    this.inputLeftCode = inputLeftCode;
    this.inputRightCode = inputRightCode;
    this.rlAction = rlAction;
    this.spCenterCharacter = spCenterCharacter;
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentAddCarBinding>inflateInternal(inflater, R.layout.fragment_add_car, null, false, component);
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentAddCarBinding>inflateInternal(inflater, R.layout.fragment_add_car, root, attachToRoot, component);
  }

  public static FragmentAddCarBinding bind(@NonNull View view) {
    // The view must be the top of a fragment_add_car tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because R.layout.fragment_add_car selects this binding type.
    return (FragmentAddCarBinding)bind(component, view, R.layout.fragment_add_car);
  }
}
