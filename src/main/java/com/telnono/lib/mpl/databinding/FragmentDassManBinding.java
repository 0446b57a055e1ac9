/*
 * Holds typed references to the views of the fragment_dass_man layout: an EditTextPersian named
 * pass, the delete, cancelButton and confirmButton text views, a logo image, a parent layout, and
 * a plain View rlAction. Static overloads either inflate the layout or bind an existing tree from
 * it. Each ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_dass_man,
 * using DataBindingUtil's default component when none is given. The concrete subclass passes the
 * views to the protected constructor, which stores them in public final fields.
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

public abstract class FragmentDassManBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian cancelButton;

  @NonNull
  public final TextViewPersian confirmButton;

  @NonNull
  public final TextViewPersian delete;

  @NonNull
  public final ImageView interviewLogo;

  @NonNull
  public final LinearLayout parent;

  /**
   * Here pass is an EditTextPersian, unlike the OtpTextView of the same name in
   * FragmentDassBinding.
   */
  @NonNull
  public final EditTextPersian pass;

  @NonNull
  public final View rlAction;

  /**
   * View arguments are stored in parameter order, which a subclass must follow.
   */
  protected FragmentDassManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian cancelButton, TextViewPersian confirmButton, TextViewPersian delete,
      ImageView interviewLogo, LinearLayout parent, EditTextPersian pass, View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.delete = delete;
    this.interviewLogo = interviewLogo;
    this.parent = parent;
    this.pass = pass;
    this.rlAction = rlAction;
  }

  public static FragmentDassManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDassManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDassManBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDassManBinding)bind(component, view, R.layout.fragment_dass_man);
  }

  @Deprecated
  @NonNull
  public static FragmentDassManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDassManBinding)inflateInternal(inflater, R.layout.fragment_dass_man, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the tree gets no parent layout params.
   */
  @NonNull
  public static FragmentDassManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDassManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDassManBinding)inflateInternal(inflater, R.layout.fragment_dass_man, null, false, component);
  }
}
