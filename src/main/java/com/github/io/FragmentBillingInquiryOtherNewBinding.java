/*
 * Exposes the views of the fragment_billing_inquiry_other_new layout as public final fields on an
 * abstract ViewDataBinding. A concrete subclass looks up the views and passes them to the
 * protected constructor. Callers get an instance through inflate, which builds a new view tree, or
 * through bind, which wraps a tree that already exists. The overloads without a component argument
 * supply DataBindingUtil's default component and then delegate to the deprecated forms, which do
 * the actual work.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class FragmentBillingInquiryOtherNewBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IcoMoon iconNext;

  @NonNull
  public final EditTextPersian inputOne;

  @NonNull
  public final EditTextPersian inputTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * A concrete subclass calls this with the views already looked up. Each view is stored once in a
   * final field, and _localFieldCount is passed on to ViewDataBinding to size its tracking of
   * observable fields.
   */
  protected FragmentBillingInquiryOtherNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IcoMoon iconBack, LinearLayout container, ImageView imageView,
      IcoMoon iconNext, EditTextPersian inputOne, EditTextPersian inputTwo, View divider,
      LinearLayout layoutButtons, MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.container = container;
    this.imageView = imageView;
    this.iconNext = iconNext;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.divider = divider;
    this.layoutButtons = layoutButtons;
    this.submitButton = submitButton;
  }

  /**
   * Inflates with no parent by delegating to the two-argument form with the default component.
   */
  @NonNull
  public static FragmentBillingInquiryOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the new tree to root. Otherwise root, if given,
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentBillingInquiryOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInquiryOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentBillingInquiryOtherNewBinding>inflateInternal(inflater, R.layout.fragment_billing_inquiry_other_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInquiryOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentBillingInquiryOtherNewBinding>inflateInternal(inflater, R.layout.fragment_billing_inquiry_other_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree.
   */
  public static FragmentBillingInquiryOtherNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingInquiryOtherNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up a binding for this layout id, and the cast narrows the result to
    // this type.
    return (FragmentBillingInquiryOtherNewBinding)bind(component, view, R.layout.fragment_billing_inquiry_other_new);
  }
}
