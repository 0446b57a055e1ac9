/*
 * Holds final references to the ten id'd views of fragment_others_qr, among them the amount input,
 * a rounded image, the title and code text and the confirm button. It also offers the inflate and
 * bind factories that produce it. Every factory passes R.layout.fragment_others_qr to
 * ViewDataBinding, which builds the concrete binding. That binding's constructor feeds each found
 * view into the protected constructor here.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentOthersQrBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian amount;

  @NonNull
  public final TextViewPersian btnNumber;

  @NonNull
  public final TextViewPersian btnPrice;

  @NonNull
  public final TextViewPersian code;

  @NonNull
  public final TextViewPersian confirmBtn;

  @NonNull
  public final TextViewPersian hint;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextViewPersian info;

  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian title;

  /**
   * Only subclasses call this. Views are stored exactly as given, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentOthersQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian amount, TextViewPersian btnNumber, TextViewPersian btnPrice,
      TextViewPersian code, TextViewPersian confirmBtn, TextViewPersian hint,
      RoundedImageView image, TextViewPersian info, View rlAction, TextViewPersian title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnNumber = btnNumber;
    this.btnPrice = btnPrice;
    this.code = code;
    this.confirmBtn = confirmBtn;
    this.hint = hint;
    this.image = image;
    this.info = info;
    this.rlAction = rlAction;
    this.title = title;
  }

  /**
   * No parent and the default component, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentOthersQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentOthersQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call that takes a parent ends here, in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentOthersQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersQrBinding>inflateInternal(inflater, R.layout.fragment_others_qr, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, so the root view's layout parameters are left for the caller to
   * set.
   */
  @Deprecated
  @NonNull
  public static FragmentOthersQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersQrBinding>inflateInternal(inflater, R.layout.fragment_others_qr, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_others_qr, using the default component.
   */
  public static FragmentOthersQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this class, and the layout id selects the binding to build.
   */
  @Deprecated
  public static FragmentOthersQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOthersQrBinding)bind(component, view, R.layout.fragment_others_qr);
  }
}
