/*
 * Gives typed access to the views of the das layout: a RelativeLayout top view holding a logo, an
 * OtpTextView input in its own LinearLayout, a fingerprint image in another, a forget-password
 * text and a row with cancel and confirm texts. Callers inflate the layout with one of the inflate
 * overloads or wrap an existing tree with bind, and ViewDataBinding builds DasBindingImpl, which
 * fills these final fields once through the constructor.
 */
package com.telnono.lib.mpl.databinding;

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

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class DasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final TextViewPersian cancelButton;

  @NonNull
  public final TextViewPersian confirmButton;

  @NonNull
  public final LinearLayout finLay;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final TextViewPersian forgetPassword;

  @NonNull
  public final ImageView interviewLogo;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final OtpTextView pass;

  @NonNull
  public final LinearLayout passLay;

  /**
   * The layout's top view, the same object getRoot() returns, since DasBindingImpl fills it from
   * slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  protected DasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bLay, TextViewPersian cancelButton, TextViewPersian confirmButton,
      LinearLayout finLay, ImageView finger, TextViewPersian forgetPassword, ImageView interviewLogo,
      LinearLayout parent, OtpTextView pass, LinearLayout passLay, RelativeLayout root) {
    // _localFieldCount is 0 from DasBindingImpl, as no observable fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.bLay = bLay;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.finLay = finLay;
    this.finger = finger;
    this.forgetPassword = forgetPassword;
    this.interviewLogo = interviewLogo;
    this.parent = parent;
    this.pass = pass;
    this.passLay = passLay;
    // The root parameter is the RelativeLayout passed in, not the _root view, though
    // DasBindingImpl passes the same object for both.
    this.root = root;
  }

  @NonNull
  public static DasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component currently held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<DasBinding>inflateInternal(inflater, R.layout.das, null, false, component);
  }

  @NonNull
  public static DasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DasBinding>inflateInternal(inflater, R.layout.das, root, attachToRoot, component);
  }

  public static DasBinding bind(@NonNull View view) {
    // The view must be the top of a das layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.das selects DasBinding.
    return (DasBinding)bind(component, view, R.layout.das);
  }
}
