/*
 * Abstract data-binding base for the fragment_hb_tranfer_all_report_detail layout, holding its
 * card, title, list, divider and submit button as final fields. The static bind and inflate
 * overloads without a component argument fetch DataBindingUtil's default component and hand off to
 * the overloads that take one, which call ViewDataBinding.bind or inflateInternal with this layout
 * id. The constructor forwards the component, root and local field count to ViewDataBinding and
 * stores each view as given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class TransferAllReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @NonNull
  public final MainButtonPersian submitButton;

  protected TransferAllReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, TextViewPersian title, RecyclerView list, View divider,
      MainButtonPersian submitButton) {
    // _localFieldCount is the number of observable fields tracked, passed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.list = list;
    this.divider = divider;
    this.submitButton = submitButton;
  }

  public static TransferAllReportDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferAllReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a view inflated from this
    // layout.
    return (TransferAllReportDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hb_tranfer_all_report_detail);
  }

  @NonNull
  public static TransferAllReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferAllReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferAllReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_tranfer_all_report_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferAllReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view gets no parent layout params and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_tranfer_all_report_detail, null, false, component);
  }
}
