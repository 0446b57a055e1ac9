/*
 * Gives typed access to the views of fragment_hb_transfer_all_report_list: a floating action
 * button, a RecyclerView for the report list, a card, title and text views, a divider and a
 * container layout. Every static method ends in a ViewDataBinding call for that layout. The forms
 * without a component parameter add DataBindingUtil's default component before forwarding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class TransferAllReportListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewPersian textView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final View divider;

  /**
   * Passes the component, the root and the observed-field count up, then stores the seven views in
   * final fields.
   */
  protected TransferAllReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, RelativeLayout container,
      TextViewPersianBold titleText, CardView cardView, TextViewPersian textView,
      RecyclerView reportList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.container = container;
    this.titleText = titleText;
    this.cardView = cardView;
    this.textView = textView;
    this.reportList = reportList;
    this.divider = divider;
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TransferAllReportListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferAllReportListBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params and receives the tree only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_transfer_all_report_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferAllReportListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_transfer_all_report_list,
            null, false, component);
  }

  /**
   * Binds an existing tree; the cast requires that the view came from this layout.
   */
  public static TransferAllReportListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferAllReportListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TransferAllReportListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hb_transfer_all_report_list);
  }

  @NonNull
  public static TransferAllReportListBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation with the default component.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
