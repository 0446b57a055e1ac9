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

public abstract class SelDesAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextViewPersian firstLabel;

  @NonNull
  public final TextViewPersian secondLabel;

  @NonNull
  public final MainButtonPersian confirmButton;

  /**
   * Views after _localFieldCount arrive in field declaration order and are stored unchanged.
   * Several arguments share a type, so a swapped pair would compile yet bind the wrong view.
   */
  protected SelDesAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, EditTextPersian firstInput, EditTextPersian secondInput,
      ImageView iconView, RelativeLayout headerLayout, RelativeLayout bodyLayout,
      LinearLayout listContainer, LinearLayout footerContainer, RecyclerView accountList,
      CardView firstCard, CardView secondCard, RecyclerView secondList, LinearLayout buttonRow,
      TextViewPersian firstLabel, TextViewPersian secondLabel, MainButtonPersian confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.listContainer = listContainer;
    this.footerContainer = footerContainer;
    this.accountList = accountList;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.secondList = secondList;
    this.buttonRow = buttonRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static SelDesAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. No parent is given, so the view is inflated without
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and leaves the parent and attach choice to the caller.
   */
  @NonNull
  public static SelDesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelDesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant; the overloads without it pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<SelDesAccountBinding>inflateInternal(inflater, R.layout.fragment_hb_sel_des_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelDesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelDesAccountBinding>inflateInternal(inflater, R.layout.fragment_hb_sel_des_account, null, false, component);
  }

  /**
   * Expects the root view of a fragment_hb_sel_des_account layout and resolves it with the default
   * component.
   */
  public static SelDesAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelDesAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelDesAccountBinding)bind(component, view, R.layout.fragment_hb_sel_des_account);
  }
}
