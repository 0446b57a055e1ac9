/*
 * Exposes the views of the transfer report filter layout as final public fields and gives static
 * factories that bind an existing view tree or inflate the layout. The factories form two tiers:
 * the public convenience methods supply DataBindingUtil's default component, and the deprecated
 * overloads pass an explicit component to ViewDataBinding along with
 * R.layout.fragment_hb_transfer_all_report_filter. Every factory result is cast to this abstract
 * type. View lookup happens in a concrete subclass, which passes the found views to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Abstract because this class only declares view fields and factories; the instance a factory
 * returns is the concrete binding the library registers for the layout.
 */
public abstract class FragmentHbTransferAllReportFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final EditTextPersian searchField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewPersian labelText;

  /**
   * startDateText and endDateText are separate views, so each end of the date range is shown
   * independently.
   */
  @NonNull
  public final TextViewPersian startDateText;

  @NonNull
  public final TextViewPersian endDateText;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextViewPersian clearText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersian typeText;

  @NonNull
  public final TextViewPersian statusText;

  @NonNull
  public final MainButtonPersian applyButton;

  @NonNull
  public final TextViewPersian resetText;

  @NonNull
  public final TextViewPersian footerText;

  /**
   * Stores the views exactly as given; with many same-typed parameters, such as the
   * TextViewPersian labels, a caller that swaps two of them still compiles but wires the wrong
   * view to a field.
   */
  protected FragmentHbTransferAllReportFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPersian titleText, RelativeLayout headerLayout,
      LinearLayout filterLayout, EditTextPersian searchField, ImageView iconImage,
      TextViewPersian labelText, TextViewPersian startDateText, TextViewPersian endDateText,
      RelativeLayout dateLayout, ImageView clearImage, TextViewPersian clearText,
      LinearLayout typeLayout, View divider, TextViewPersian typeText,
      TextViewPersian statusText, MainButtonPersian applyButton, TextViewPersian resetText,
      TextViewPersian footerText) {
    // The base class must be initialized with the component, root and observed-field count before
    // the subclass fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.searchField = searchField;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.dateLayout = dateLayout;
    this.clearImage = clearImage;
    this.clearText = clearText;
    this.typeLayout = typeLayout;
    this.divider = divider;
    this.typeText = typeText;
    this.statusText = statusText;
    this.applyButton = applyButton;
    this.resetText = resetText;
    this.footerText = footerText;
  }

  public static FragmentHbTransferAllReportFilterBinding bindView(@NonNull View view) {
    // Forwards to the deprecated overload with the default component, which is null unless one was
    // set on DataBindingUtil.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbTransferAllReportFilterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from fragment_hb_transfer_all_report_filter; a view from another
    // layout makes the library lookup or this cast fail.
    return (FragmentHbTransferAllReportFilterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_transfer_all_report_filter);
  }

  @NonNull
  public static FragmentHbTransferAllReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHbTransferAllReportFilterBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the returned binding's root is already inside parent; with false,
    // parent is used only to build the root's layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbTransferAllReportFilterBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Every parent-aware factory ends here; the library inflates the layout, builds the concrete
    // binding and returns it for this cast.
    return (FragmentHbTransferAllReportFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_transfer_all_report_filter, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHbTransferAllReportFilterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the root's layout attributes are not resolved against a
    // container; callers that need them should use inflateWithParent.
    return (FragmentHbTransferAllReportFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_transfer_all_report_filter, null, false, bindingComponent);
  }
}
