/*
 * Data-binding class for a credit selection item layout, holding its title, subtitle and label
 * texts, an ExpandableLayout, a RecyclerView, container and footer rows and a RelativeLayout root.
 * Instances come from the static inflate and bind overloads, which all resolve to the same layout
 * id and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.github.io;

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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CreditSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextViewPersian subtitle;

  @NonNull
  public final TextViewPersian label;

  /**
   * Kept as a field of its own; the root view handed to the constructor as _root goes to the base
   * class instead.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Each view argument is stored unchanged in its matching final field after the base class is set
   * up.
   */
  protected CreditSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian title, ExpandableLayout expandable, RecyclerView list, LinearLayout container,
      LinearLayout footer, TextViewPersian subtitle, TextViewPersian label, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.expandable = expandable;
    this.list = list;
    this.container = container;
    this.footer = footer;
    this.subtitle = subtitle;
    this.label = label;
    this.root = root;
  }

  /**
   * Without a parent: forwards to the component overload, which inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static CreditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the inflated view is attached to it only when attachToRoot is true,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditSelectionBinding>inflateInternal(inflater, R.layout.item_credit_selection, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static CreditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditSelectionBinding>inflateInternal(inflater, R.layout.item_credit_selection, null, false, component);
  }

  /**
   * Same as bind(view, component) with the default component; the view must have been inflated
   * from this layout for the cast to hold.
   */
  public static CreditSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditSelectionBinding)bind(component, view, R.layout.item_credit_selection);
  }
}
