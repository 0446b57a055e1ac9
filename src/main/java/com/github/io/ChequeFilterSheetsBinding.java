/*
 * Holds typed references to the cheque filter confirm sheet's root layout, card, partner list and
 * divider. Static factories either bind an existing view or inflate
 * fragment_hb_cheque_filter_confirm_sheets. Each short overload fills in DataBindingUtil's default
 * component and forwards to the longer one, which makes the ViewDataBinding call and casts its
 * result.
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

import com.telnono.lib.binding.R;

public abstract class ChequeFilterSheetsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView partnerList;

  @NonNull
  public final View divider;

  /**
   * Subclasses pass in the views they have already located; the three leading arguments go to
   * ViewDataBinding unchanged before the fields are set.
   */
  protected ChequeFilterSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CardView cardView, RecyclerView partnerList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.partnerList = partnerList;
    this.divider = divider;
  }

  public static ChequeFilterSheetsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeFilterSheetsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the sheet layout, so that the binding created for that layout id
    // fits the cast to this type.
    return (ChequeFilterSheetsBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_hb_cheque_filter_confirm_sheets);
  }

  @NonNull
  public static ChequeFilterSheetsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChequeFilterSheetsBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot) {
    return inflateViewInto(inflater, relativeLayout, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeFilterSheetsBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated sheet is added to the given parent; with false the
    // parent only supplies layout parameters.
    return (ChequeFilterSheetsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_hb_cheque_filter_confirm_sheets, relativeLayout, attachToRoot,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChequeFilterSheetsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ChequeFilterSheetsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_hb_cheque_filter_confirm_sheets, null, false, bindingComponent);
  }
}
