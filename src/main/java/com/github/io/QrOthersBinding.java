/*
 * Abstract data-binding base for the fragment_others_qr layout. A subclass passes the layout's
 * views to the protected constructor, which stores them as public final fields. Static inflate
 * methods create the view tree and its binding, and bind attaches a binding to an existing view,
 * both through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class QrOthersBinding extends ViewDataBinding {
  /**
   * Each field is set exactly once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final EditTextPersian inputField;

  @NonNull
  public final TextViewPersian titleView;

  @NonNull
  public final TextViewPersian descriptionView;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian hintView;

  /**
   * Held as a RoundedImageView, so that library's methods are available without a cast.
   */
  @NonNull
  public final RoundedImageView qrImage;

  @NonNull
  public final TextViewPersian footerView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Typed only as View, so it exposes just the base View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewPersian noteView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track. The remaining
   * arguments map one to one onto the fields.
   */
  protected QrOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian inputField, TextViewPersian titleView, TextViewPersian descriptionView,
      MainButtonPersian submitButton, TextViewPersian hintView, RoundedImageView qrImage,
      TextViewPersian footerView, LinearLayout leftContainer, LinearLayout rightContainer,
      View divider, TextViewPersian noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.submitButton = submitButton;
    this.hintView = hintView;
    this.qrImage = qrImage;
    this.footerView = footerView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.divider = divider;
    this.noteView = noteView;
  }

  /**
   * Inflates without a parent, using the default component through the two-argument overload.
   */
  @NonNull
  public static QrOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. The inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static QrOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_others_qr and returns the binding created for it.
    return ViewDataBinding.<QrOthersBinding>inflateInternal(inflater, R.layout.fragment_others_qr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<QrOthersBinding>inflateInternal(inflater, R.layout.fragment_others_qr, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static QrOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_others_qr.
    return (QrOthersBinding) ViewDataBinding.bind(component, view, R.layout.fragment_others_qr);
  }
}
