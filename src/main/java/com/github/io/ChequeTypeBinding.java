/*
 * Data-binding class for a cheque type layout that exposes four views: an icon, a RecyclerView
 * list, a LinearLayout container and a bold title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads reach the base
 * bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ChequeTypeBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersianBold title;

  /**
   * Stores the views as given; the base constructor receives the binding component, the root view
   * and the count of observable local fields.
   */
  protected ChequeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RecyclerView list, LinearLayout container, TextViewPersianBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.container = container;
    this.title = title;
  }

  /**
   * Goes through the component overload, so the view is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static ChequeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ChequeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChequeTypeBinding>inflateInternal(inflater, R.layout.bsh_sel_type_cheque, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ChequeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChequeTypeBinding>inflateInternal(inflater, R.layout.bsh_sel_type_cheque, null, false, component);
  }

  /**
   * The view must come from this layout, because the result of the base bind is cast to this
   * class.
   */
  public static ChequeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChequeTypeBinding)bind(component, view, R.layout.bsh_sel_type_cheque);
  }
}
