/*
 * Gives typed access to the views of the bank_layout_adapter layout: three columns (left, mid,
 * right), each with a FrameLayout, a rounded banner image, a LinearLayout button, an icon and a
 * TextViewPersian title, plus two spacer views and one more ImageView. Callers get an instance
 * either by inflating the layout through an inflate overload or by wrapping an already inflated
 * view with bind. Both paths go through ViewDataBinding, which builds BankLayoutAdapterBindingImpl
 * and passes the views it found to the protected constructor. Every field is final, so a binding
 * keeps the same view instances for its whole life.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class BankLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout leftLinear;

  @NonNull
  public final TextViewPersian leftTitle;

  @NonNull
  public final RoundedImageView lefttempImageBanner;

  @NonNull
  public final LinearLayout midButton;

  @NonNull
  public final ImageView midIcon;

  @NonNull
  public final FrameLayout midLinear;

  @NonNull
  public final RoundedImageView midTempImageBanner;

  @NonNull
  public final TextViewPersian midTitle;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout rightLinear;

  @NonNull
  public final RoundedImageView rightTempImageBanner;

  @NonNull
  public final TextViewPersian rightTitle;

  @NonNull
  public final View spaceL;

  @NonNull
  public final View spaceR;

  protected BankLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftButton, ImageView leftIcon, FrameLayout leftLinear,
      TextViewPersian leftTitle, RoundedImageView lefttempImageBanner, LinearLayout midButton,
      ImageView midIcon, FrameLayout midLinear, RoundedImageView midTempImageBanner,
      TextViewPersian midTitle, LinearLayout rightButton, ImageView rightIcon,
      FrameLayout rightLinear, RoundedImageView rightTempImageBanner, TextViewPersian rightTitle,
      View spaceL, View spaceR) {
    // _localFieldCount is the number of observable fields the binding watches; the Impl subclass
    // passes 0 because the layout declares none.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.leftLinear = leftLinear;
    this.leftTitle = leftTitle;
    this.lefttempImageBanner = lefttempImageBanner;
    this.midButton = midButton;
    this.midIcon = midIcon;
    this.midLinear = midLinear;
    this.midTempImageBanner = midTempImageBanner;
    this.midTitle = midTitle;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.rightLinear = rightLinear;
    this.rightTempImageBanner = rightTempImageBanner;
    this.rightTitle = rightTitle;
    this.spaceL = spaceL;
    this.spaceR = spaceR;
  }

  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to whatever default DataBindingComponent DataBindingUtil currently holds, so
    // behaviour follows any app-wide component set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BankLayoutAdapterBinding>inflateInternal(inflater, R.layout.bank_layout_adapter, null, false, component);
  }

  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument inflate of LayoutInflater, but it returns the binding rather than
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root, yet the
    // binding still wraps the layout's own top view, not root.
    return ViewDataBinding.<BankLayoutAdapterBinding>inflateInternal(inflater, R.layout.bank_layout_adapter, root, attachToRoot, component);
  }

  public static BankLayoutAdapterBinding bind(@NonNull View view) {
    // The view must be the top of a bank_layout_adapter tree, because the layout id passed below
    // decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given here is bank_layout_adapter.
    return (BankLayoutAdapterBinding)bind(component, view, R.layout.bank_layout_adapter);
  }
}
