/*
 * Typed view holder for the fragment_search_service layout, exposing its text input, title label,
 * result RecyclerView and root view as final fields set once in the constructor. Inflation goes
 * through ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes
 * through bind. The short overloads just add DataBindingUtil's default component and forward to
 * the longer ones.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentSearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian editText;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View root;

  /**
   * Subclasses supply the views; the first three arguments belong to ViewDataBinding and the rest
   * are stored as given.
   */
  protected FragmentSearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian editText, TextViewPersian titleText, RecyclerView resultList, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleText = titleText;
    this.resultList = resultList;
    this.root = root;
  }

  @NonNull
  public static FragmentSearchServiceBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the root comes back unattached and without
    // container layout params.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchServiceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchServiceBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchServiceBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the caller receives an unattached root view and must add
    // it to a container itself.
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, null, false, _bindingComponent);
  }

  public static FragmentSearchServiceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchServiceBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentSearchServiceBinding)bind(_bindingComponent, view, R.layout.fragment_search_service);
  }
}
