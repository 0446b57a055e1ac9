/*
 * Binds layout R.layout.bsh_s_lo to typed references for its icon, search field, empty-state text,
 * RecyclerView, container and header title. All inflate overloads reach
 * ViewDataBinding.inflateInternal for that layout. When the caller omits them, they supply
 * DataBindingUtil's default component and a null, unattached parent. bind wraps an existing view
 * in the same way.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final EditTextPersian searchField;

  @NonNull
  public final TextViewPersian emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersianBold headerTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the six
   * views in declaration order.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconView, EditTextPersian searchField, TextViewPersian emptyText, RecyclerView list,
      LinearLayout container, TextViewPersianBold headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.searchField = searchField;
    this.emptyText = emptyText;
    this.list = list;
    this.container = container;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads name the same layout, so every inflate path yields the same view
    // tree.
    return ViewDataBinding.<SearchListBinding2>inflateInternal(inflater, R.layout.bsh_s_lo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchListBinding2>inflateInternal(inflater, R.layout.bsh_s_lo, null, false, component);
  }

  public static SearchListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast here; the view is expected to
    // come from R.layout.bsh_s_lo.
    return (SearchListBinding2)bind(component, view, R.layout.bsh_s_lo);
  }
}
