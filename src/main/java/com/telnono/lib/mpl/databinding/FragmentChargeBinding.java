/*
 * Holds the views of the fragment_charge layout as public final fields and offers static ways to
 * get them. The inflate overloads build a new tree from R.layout.fragment_charge, and the bind
 * overloads wrap a tree that already exists. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms. All paths end in
 * ViewDataBinding's inflateInternal or bind, which return a concrete subclass.
 * FragmentChargeBindingImpl is one such subclass: it fills this constructor from its mapped view
 * slots.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentChargeBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, from the view the subclass found for that id.
   * No field is reassigned later.
   */
  @NonNull
  public final TextViewPersian buyButton;

  @NonNull
  public final View ccc;

  @NonNull
  public final LinearLayout ch1;

  @NonNull
  public final AppCompatImageView ch1img;

  @NonNull
  public final LinearLayout ch2;

  @NonNull
  public final AppCompatImageView ch2img;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView contactsButton;

  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final ImageView hamrahAvalButton;

  @NonNull
  public final ImageView irancellButton;

  @NonNull
  public final TextViewPersian irancellExtraMessage;

  @NonNull
  public final TextViewPersian irancellTopUpMessage;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextViewPersian listTitle;

  @NonNull
  public final AutoCompleteTextViewPersian mobileNumber;

  @NonNull
  public final ImageView myPhoneButton;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewPersian repeatPurchaseTitle;

  @NonNull
  public final RecyclerView repeatRecycler;

  @NonNull
  public final ImageView rightelAvalButton;

  @NonNull
  public final View rlAction;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout wonderLay;

  /**
   * The view parameters come in alphabetical field order, and a subclass must pass views in
   * exactly this order. For example, FragmentChargeBindingImpl passes slot 26 (buyButton) first
   * and slot 17 (ccc) second.
   */
  protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian buyButton, View ccc, LinearLayout ch1, AppCompatImageView ch1img,
      LinearLayout ch2, AppCompatImageView ch2img, ImageView clearText, ImageView contactsButton,
      ServiceTextView desc, ImageView hamrahAvalButton, ImageView irancellButton,
      TextViewPersian irancellExtraMessage, TextViewPersian irancellTopUpMessage,
      LinearLayout lay, LinearLayout linearPhone, TextViewPersian listTitle,
      AutoCompleteTextViewPersian mobileNumber, ImageView myPhoneButton, ImageView operatorLogo,
      RecyclerView recyclerView, TextViewPersian repeatPurchaseTitle,
      RecyclerView repeatRecycler, ImageView rightelAvalButton, View rlAction,
      RelativeLayout rlBottom, RelativeLayout wonderLay) {
    // The base class records the component, the root and the observable-field count. The views are
    // then copied into fields without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.ccc = ccc;
    this.ch1 = ch1;
    this.ch1img = ch1img;
    this.ch2 = ch2;
    this.ch2img = ch2img;
    this.clearText = clearText;
    this.contactsButton = contactsButton;
    this.desc = desc;
    this.hamrahAvalButton = hamrahAvalButton;
    this.irancellButton = irancellButton;
    this.irancellExtraMessage = irancellExtraMessage;
    this.irancellTopUpMessage = irancellTopUpMessage;
    this.lay = lay;
    this.linearPhone = linearPhone;
    this.listTitle = listTitle;
    this.mobileNumber = mobileNumber;
    this.myPhoneButton = myPhoneButton;
    this.operatorLogo = operatorLogo;
    this.recyclerView = recyclerView;
    this.repeatPurchaseTitle = repeatPurchaseTitle;
    this.repeatRecycler = repeatRecycler;
    this.rightelAvalButton = rightelAvalButton;
    this.rlAction = rlAction;
    this.rlBottom = rlBottom;
    this.wonderLay = wonderLay;
  }

  /**
   * Inflates with no parent and the default component, so the new tree is not attached to any view
   * group.
   */
  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag through unchanged. With attachToRoot true the tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_charge and returns the binding the library builds for that layout
    // id. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_charge, using the default component.
   */
  public static FragmentChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns it as a general ViewDataBinding,
    // so the result is cast to this class.
    return (FragmentChargeBinding)bind(component, view, R.layout.fragment_charge);
  }
}
