/*
 * Abstract data-binding base for the fragment_hb_cheque_register_status layout: it holds the
 * layout's views as final fields and offers static bind and inflate overloads that return the
 * binding built for that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and hands off to the overload that takes one, which calls
 * ViewDataBinding.bind or inflateInternal with this layout id. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores each view reference exactly
 * as given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentChequeRegisterStatusBinding extends ViewDataBinding {
  @NonNull
  public final ServiceTextView serviceText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final InfiniteRV list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewPersian titleText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentChequeRegisterStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceTextView serviceText, RelativeLayout toolbar, LinearLayout container,
      ImageView backImage, InfiniteRV list, RecyclerView recyclerView, ImageView imageView,
      View divider, RelativeLayout layout, NestedScrollView scrollView, ImageView icon,
      TextViewPersian titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceText = serviceText;
    this.toolbar = toolbar;
    this.container = container;
    this.backImage = backImage;
    this.list = list;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.divider = divider;
    this.layout = layout;
    this.scrollView = scrollView;
    this.icon = icon;
    this.titleText = titleText;
  }

  public static FragmentChequeRegisterStatusBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null if none was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChequeRegisterStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a view inflated from this
    // layout.
    return (FragmentChequeRegisterStatusBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hb_cheque_register_status);
  }

  @NonNull
  public static FragmentChequeRegisterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it unattached, through the component overload
    // below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChequeRegisterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChequeRegisterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_cheque_register_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChequeRegisterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view gets no layout params from a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_cheque_register_status, null, false, component);
  }
}
