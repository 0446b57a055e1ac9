/*
 * Typed holder for the views of the IBAN selection layout: IBAN and name inputs, logo, header and
 * content layouts, bank and footer rows, info and hint cards, bank list, progress row, title and
 * error texts, and confirm button. bindView attaches to a view already inflated from
 * fragment_hb_sel_iban, while inflateView and inflateViewInto inflate that layout, either detached
 * or under a parent. The forms without a binding component pass DataBindingUtil's default and
 * forward to the overload that calls ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class IbanSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian ibanInput;

  @NonNull
  public final EditTextPersian nameInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CardView hintCard;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final TextViewPersian errorText;

  @NonNull
  public final MainButtonPersian confirmButton;

  /**
   * All fourteen views are stored exactly as passed. Several parameters share a type, such as the
   * two EditTextPersian, the two CardView and the two TextViewPersian, so swapping their positions
   * in a caller compiles but wires the wrong views.
   */
  protected IbanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian ibanInput, EditTextPersian nameInput, ImageView logoImage,
      RelativeLayout headerLayout, RelativeLayout contentLayout, LinearLayout bankLayout,
      LinearLayout footerLayout, CardView infoCard, CardView hintCard, RecyclerView bankList,
      LinearLayout progressLayout, TextViewPersian titleText, TextViewPersian errorText,
      MainButtonPersian confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibanInput = ibanInput;
    this.nameInput = nameInput;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bankLayout = bankLayout;
    this.footerLayout = footerLayout;
    this.infoCard = infoCard;
    this.hintCard = hintCard;
    this.bankList = bankList;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
  }

  public static IbanSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IbanSelectBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires a view inflated from fragment_hb_sel_iban, whose binding is the one
    // returned.
    return (IbanSelectBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_hb_sel_iban);
  }

  @NonNull
  public static IbanSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IbanSelectBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot) {
    return inflateViewInto(inflater, relativeLayout, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IbanSelectBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup relativeLayout, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout becomes a child of the given parent; with a null parent
    // the flag has no effect and the root comes back detached.
    return (IbanSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_hb_sel_iban, relativeLayout, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IbanSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the returned root has no parent and gets no layout parameters from one.
    return (IbanSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_hb_sel_iban, null, false, bindingComponent);
  }
}
