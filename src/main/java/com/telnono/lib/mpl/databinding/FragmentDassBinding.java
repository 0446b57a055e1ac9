/*
 * Holds typed references to the views of the fragment_dass layout: an OtpTextView named pass, an
 * ImageView finger inside finLay, the forgetPassword, cancelButton and confirmButton text views, a
 * logo, and the layouts around them. Static overloads either inflate the layout or bind an
 * existing tree from it. Each ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_dass, and fills in DataBindingUtil's default component when none is given. The
 * concrete subclass passes the views to the protected constructor, which stores them in public
 * final fields.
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

public abstract class FragmentDassBinding extends ViewDataBinding {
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

  /**
   * Unlike the other layouts here, this entry is an OtpTextView from the otptextview library
   * rather than an EditTextPersian.
   */
  @NonNull
  public final OtpTextView pass;

  @NonNull
  public final LinearLayout passLay;

  /**
   * This field is the layout's RelativeLayout and has nothing to do with the ViewGroup root
   * parameter of the inflate overloads.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * View arguments are stored in parameter order, which a subclass must follow.
   */
  protected FragmentDassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bLay, TextViewPersian cancelButton, TextViewPersian confirmButton,
      LinearLayout finLay, ImageView finger, TextViewPersian forgetPassword,
      ImageView interviewLogo, LinearLayout parent, OtpTextView pass, LinearLayout passLay,
      RelativeLayout root) {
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
    this.root = root;
  }

  public static FragmentDassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentDassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDassBinding)bind(component, view, R.layout.fragment_dass);
  }

  @Deprecated
  @NonNull
  public static FragmentDassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDassBinding)inflateInternal(inflater, R.layout.fragment_dass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDassBinding)inflateInternal(inflater, R.layout.fragment_dass, null, false, component);
  }
}
