/*
 * Base binding for the fragment_ses layout, exposing a RecyclerView and a placeholder view as
 * final fields. Every static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the fragment_ses id and casts the result to this type. The shorter
 * overloads add DataBindingUtil's default component and, for inflate, a null root without
 * attaching.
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

public abstract class SesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes before the placeholder here, the reverse of the field order, so
   * subclasses must pass them this way round.
   */
  protected SesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  public static SesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SesFragmentBinding)bind(component, view, com.telnono.lib.binding.R.layout.fragment_ses);
  }

  @NonNull
  public static SesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SesFragmentBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_ses, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's root parameters are not applied and nothing is attached.
    return (SesFragmentBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_ses, null, false, component);
  }
}
