/*
 * Gives typed access to the views of layout bsh_hb_s_dep: an IcoMoon icon, a RecyclerView list, a
 * LinearLayout for the empty state and two Persian text views. The static factories either bind a
 * view that is already inflated or inflate the layout. Each variant without a component argument
 * fetches DataBindingUtil's default component and hands it to its deprecated counterpart, which
 * does the work through ViewDataBinding and casts the result to this type.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class BillListBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  protected BillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconView, RecyclerView itemList, LinearLayout emptyLayout,
      TextViewPersianBold titleText, TextViewPersian subtitleText) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields. The view fields below are final, so they are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.itemList = itemList;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static BillListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding builds, so the cast holds
    // only for a view inflated from bsh_hb_s_dep.
    return (BillListBinding)ViewDataBinding.bind(component, view, R.layout.bsh_hb_s_dep);
  }

  @NonNull
  public static BillListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bsh_hb_s_dep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and no parent
    // layout params are applied until the caller adds it to a container.
    return (BillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bsh_hb_s_dep, null, false, component);
  }
}
