/*
 * Gives typed access to the three views of item_credit_segment: the root LinearLayout, an inner
 * LinearLayout and a TextViewPersian. Static factories either inflate the layout or wrap a view
 * inflated from it, and each overload without a component argument forwards to a deprecated one
 * with DataBindingUtil's default component, ending in ViewDataBinding.bind or inflateInternal.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ItemCreditSegmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextViewPersian nameTv;

  /**
   * This field is the layout's own top view and shares its name with the root parameters of the
   * inflate methods, which name the parent instead.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The root argument is the layout's top LinearLayout, which the subclass takes from slot 0 of
   * its bindings array; _root is the inflated view handed to the base class.
   */
  protected ItemCreditSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, TextViewPersian nameTv, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nameTv = nameTv;
    this.root = root;
  }

  public static ItemCreditSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreditSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this layout id is cast down to this class.
    return (ItemCreditSegmentBinding)bind(component, view, R.layout.item_credit_segment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCreditSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; if false, root only shapes its layout
    // parameters.
    return (ItemCreditSegmentBinding)inflateInternal(inflater, R.layout.item_credit_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCreditSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is not attached and its root gets no parent
    // LayoutParams.
    return (ItemCreditSegmentBinding)inflateInternal(inflater, R.layout.item_credit_segment, null, false, component);
  }
}
