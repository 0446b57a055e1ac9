/*
 * Holds typed references to the views of the fragment_car_bill layout so callers reach them as
 * fields instead of looking them up by id. All static methods end in a ViewDataBinding library
 * call for that one layout. The inflate methods build the view tree and its binding, and the bind
 * methods attach a binding to a tree that is already inflated. The short forms only add
 * DataBindingUtil's default component and forward to the deprecated forms that take a component,
 * so each kind has a single path.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Abstract, so callers never construct it; they get an instance typed as this class from the
 * static factories.
 */
public abstract class CarBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextViewPersianBold boldTitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextViewPersianBold boldLabelText;

  @NonNull
  public final MainButtonPersian actionButton;

  @NonNull
  public final TextViewPersianBold boldValueText;

  @NonNull
  public final TextViewPersianBold boldSubText;

  @NonNull
  public final TextViewPersian valueText;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view reference; all fields are final, so a binding keeps the
   * same views for its whole life.
   */
  protected CarBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, ImageView leftImage, ImageView rightImage,
      CardView topCard, TextViewPersian titleText, ImageView iconImage, View dividerView,
      LinearLayout contentLayout, CardView bottomCard, TextViewPersianBold boldTitleText,
      View separatorView, RecyclerView itemList, RelativeLayout footerLayout,
      TextViewPersianBold boldLabelText, MainButtonPersian actionButton,
      TextViewPersianBold boldValueText, TextViewPersianBold boldSubText,
      TextViewPersian valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topCard = topCard;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.bottomCard = bottomCard;
    this.boldTitleText = boldTitleText;
    this.separatorView = separatorView;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.boldLabelText = boldLabelText;
    this.actionButton = actionButton;
    this.boldValueText = boldValueText;
    this.boldSubText = boldSubText;
    this.valueText = valueText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself and the root gets no layout params from a parent.
   */
  @NonNull
  public static CarBillBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarBillBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and flag straight to inflateInternal; as with LayoutInflater, a non-null root
    // supplies layout params, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarBillBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_bill,
            null, false, component);
  }

  /**
   * Binds to a view already inflated elsewhere; the result is cast to this class, so the view
   * should come from fragment_car_bill.
   */
  public static CarBillBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarBillBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CarBillBinding) ViewDataBinding.bind(component, view, R.layout.fragment_car_bill);
  }

  @NonNull
  public static CarBillBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form to use when a parent exists, so its layout params apply; it adds only the default
    // component.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
