/*
 * Holds typed references to the views of the fragment_hb_cheque_register_report_sheets layout: a
 * floating action button, a RecyclerView with its LinearLayout, a bold title, a divider and the
 * root RelativeLayout. The class is abstract. A concrete subclass locates the views and passes
 * them to the protected constructor, which stores each one in a final field. The static inflate
 * overloads create a fresh tree and bind attaches to an existing one. The overloads that take no
 * component add DataBindingUtil's default component before delegating.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentHbChequeRegisterReportSheetsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextViewPersianBold titleView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Views arrive already resolved, and each is kept in a final field. _localFieldCount is passed
   * to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentHbChequeRegisterReportSheetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, RelativeLayout layoutRoot,
      TextViewPersianBold titleView, LinearLayout layoutList, RecyclerView recyclerView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.layoutRoot = layoutRoot;
    this.titleView = titleView;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @NonNull
  public static FragmentHbChequeRegisterReportSheetsBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHbChequeRegisterReportSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbChequeRegisterReportSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. When
    // attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<FragmentHbChequeRegisterReportSheetsBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_register_report_sheets, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHbChequeRegisterReportSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<FragmentHbChequeRegisterReportSheetsBinding>inflateInternal(inflater, R.layout.fragment_hb_cheque_register_report_sheets, null, false, component);
  }

  public static FragmentHbChequeRegisterReportSheetsBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbChequeRegisterReportSheetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is keyed by this layout id. Its result is cast to this binding type.
    return (FragmentHbChequeRegisterReportSheetsBinding)bind(component, view, R.layout.fragment_hb_cheque_register_report_sheets);
  }
}
