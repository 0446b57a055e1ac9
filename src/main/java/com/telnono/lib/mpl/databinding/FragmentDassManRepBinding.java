/*
 * Holds typed references to the views of the fragment_dass_man_rep layout: an EditTextPersian
 * named pass, an ImageView finger, the cancelButton and confirmButton text views, a logo image, a
 * parent layout, and a plain View rlAction. Static overloads either inflate the layout or bind an
 * existing tree from it. Each ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_dass_man_rep, using DataBindingUtil's default component when none is given.
 * The concrete subclass passes the views to the protected constructor, which stores them in public
 * final fields.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentDassManRepBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian cancelButton;

  @NonNull
  public final TextViewPersian confirmButton;

  /**
   * This layout has an ImageView finger where FragmentDassManBinding has the delete text view; the
   * other fields match.
   */
  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView interviewLogo;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final EditTextPersian pass;

  @NonNull
  public final View rlAction;

  /**
   * View arguments are stored in parameter order, which a subclass must follow.
   */
  protected FragmentDassManRepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian cancelButton, TextViewPersian confirmButton, ImageView finger,
      ImageView interviewLogo, LinearLayout parent, EditTextPersian pass, View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.finger = finger;
    this.interviewLogo = interviewLogo;
    this.parent = parent;
    this.pass = pass;
    this.rlAction = rlAction;
  }

  public static FragmentDassManRepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDassManRepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDassManRepBinding)bind(component, view, R.layout.fragment_dass_man_rep);
  }

  @Deprecated
  @NonNull
  public static FragmentDassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDassManRepBinding)inflateInternal(inflater, R.layout.fragment_dass_man_rep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the tree gets no parent layout params.
   */
  @NonNull
  public static FragmentDassManRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDassManRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDassManRepBinding)inflateInternal(inflater, R.layout.fragment_dass_man_rep, null, false, component);
  }
}
