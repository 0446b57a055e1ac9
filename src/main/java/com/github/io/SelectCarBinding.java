/*
 * Declares the typed view holder for the car selection screen, along with the static factories
 * that create or attach it. Each factory ends in the data binding library with the
 * fragment_sel_car layout: inflate variants go to inflateInternal, and bind variants go to
 * ViewDataBinding.bind. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses pass the matched views to the
 * protected constructor, which stores each one in a public final field for callers to read
 * directly.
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

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class SelectCarBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian inputFirst;

  @NonNull
  public final EditTextPersian inputSecond;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final RelativeLayout containerFirst;

  @NonNull
  public final RelativeLayout containerSecond;

  @NonNull
  public final LinearLayout containerThird;

  @NonNull
  public final LinearLayout containerFourth;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout containerFifth;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian labelFirst;

  @NonNull
  public final TextViewPersian labelSecond;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same name with no further check. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected SelectCarBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, EditTextPersian inputFirst, EditTextPersian inputSecond,
                             ImageView bankIcon, RelativeLayout containerFirst, RelativeLayout containerSecond,
                             LinearLayout containerThird, LinearLayout containerFourth, CardView cardFirst,
                             CardView cardSecond, RecyclerView carList, ImageView iconSecond,
                             LinearLayout containerFifth, TextViewPersianBold titleText, TextViewPersian labelFirst,
                             TextViewPersian labelSecond, MainButtonPersian submitButton) {
    // The base constructor has to run before the fields are assigned, so the root and component
    // are set up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.bankIcon = bankIcon;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.carList = carList;
    this.iconSecond = iconSecond;
    this.containerFifth = containerFifth;
    this.titleText = titleText;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.submitButton = submitButton;
  }

  @NonNull
  public static SelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
    // Uses the default component so that callers without a custom DataBindingComponent get the one
    // set globally on DataBindingUtil.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectCarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root and attachToRoot are passed through, so a
    // non-null root with attachToRoot false still provides layout params without attaching the
    // view.
    return ViewDataBinding.<SelectCarBinding>inflateInternal(inflater, R.layout.fragment_sel_car, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating one, again with the default
   * component.
   */
  public static SelectCarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectCarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sel_car, since that layout id
    // is what bind is given.
    return (SelectCarBinding)bind(component, view, R.layout.fragment_sel_car);
  }

  /**
   * A shorter form for when no parent is known: it still uses the default component, then passes a
   * null parent below.
   */
  @NonNull
  public static SelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectCarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Passing null and false means the inflated view gets no parent layout params and is not
    // attached. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<SelectCarBinding>inflateInternal(inflater, R.layout.fragment_sel_car, null, false, component);
  }
}
