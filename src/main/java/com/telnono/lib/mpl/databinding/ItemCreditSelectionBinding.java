/*
 * Holds typed references to the eight views of item_credit_selection, among them a RecyclerView
 * and an ExpandableLayout, and offers static factories that inflate that layout or wrap a view
 * inflated from it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_credit_selection; the overloads without a component argument supply
 * DataBindingUtil's default component first. The fields are final and set once by the constructor,
 * so they can be read as soon as a factory returns.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemCreditSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian amount;

  /**
   * This type comes from the net.cachapa expandablelayout library rather than the platform.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * RecyclerView shows items only once the caller gives it an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout main;

  /**
   * This is a view field of the layout and differs from the ViewGroup root parameters of the
   * inflate methods, which name the parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPersian select;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The three TextViewPersian and two LinearLayout parameters share types, so a subclass must keep
   * this order or the fields would get the wrong views silently.
   */
  protected ItemCreditSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian amount, ExpandableLayout expandableLayout, RecyclerView list,
      LinearLayout main, LinearLayout root, TextViewPersian select, TextViewPersian title,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.expandableLayout = expandableLayout;
    this.list = list;
    this.main = main;
    this.root = root;
    this.select = select;
    this.title = title;
    this.topLayout = topLayout;
  }

  /**
   * The view must have been inflated from item_credit_selection; the default component is used.
   */
  public static ItemCreditSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreditSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against this layout id, and the result is cast down to this
    // class.
    return (ItemCreditSelectionBinding)bind(component, view, R.layout.item_credit_selection);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemCreditSelectionBinding)inflateInternal(inflater, R.layout.item_credit_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view whose root gets no parent-derived
    // LayoutParams.
    return (ItemCreditSelectionBinding)inflateInternal(inflater, R.layout.item_credit_selection, null, false, component);
  }
}
