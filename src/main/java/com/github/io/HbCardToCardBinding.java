/*
 * Data-binding class for the fragment_hb_card_to_card layout: it keeps final references to that
 * layout's views, among them a NestedScrollView, an ExpandableLayout and an InfiniteRV list
 * alongside text, edit, image and button views. Its static factories either bind a view that is
 * already inflated or inflate the layout, and cast the result to this type. Each overload without
 * a component argument fetches DataBindingUtil's default component and delegates to one that takes
 * it, so every factory reaches ViewDataBinding's bind or inflateInternal with the
 * fragment_hb_card_to_card id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class HbCardToCardBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final EditTextPersian cardNumberEdit;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ServiceTextView serviceText;

  @NonNull
  public final EditTextPersian amountEdit;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextViewPersian bankNameText;

  @NonNull
  public final TextViewPersianBold boldText;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final InfiniteRV recyclerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextViewPersian descriptionText;

  protected HbCardToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, EditTextPersian cardNumberEdit, MainButtonPersian submitButton,
      RelativeLayout rootLayout, ServiceTextView serviceText, EditTextPersian amountEdit,
      ImageView bankLogo, TextViewPersian bankNameText, TextViewPersianBold boldText,
      ExpandableLayout expandableLayout, LinearLayout bottomLayout, ImageView arrowImage,
      InfiniteRV recyclerView, ImageView iconImage, View divider, RelativeLayout headerLayout,
      NestedScrollView scrollView, ImageView logoImage, TextViewPersian descriptionText) {
    // The component, root view and _localFieldCount go to the superclass unchanged; after that
    // each of the nineteen view arguments is stored in the field of the same name, so an argument
    // given in the wrong position would put the wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardNumberEdit = cardNumberEdit;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.serviceText = serviceText;
    this.amountEdit = amountEdit;
    this.bankLogo = bankLogo;
    this.bankNameText = bankNameText;
    this.boldText = boldText;
    this.expandableLayout = expandableLayout;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.logoImage = logoImage;
    this.descriptionText = descriptionText;
  }

  public static HbCardToCardBinding bindView(@NonNull View view) {
    // Same as the two-argument bindView with DataBindingUtil's default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HbCardToCardBinding bindView(@NonNull View view, @Nullable Object component) {
    // The value bind returns is cast to HbCardToCardBinding, so the view passed in should be the
    // root of a fragment_hb_card_to_card layout.
    return (HbCardToCardBinding)bind(component, view, com.telnono.lib.binding.R.layout.fragment_hb_card_to_card);
  }

  @NonNull
  public static HbCardToCardBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HbCardToCardBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the default component is added.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HbCardToCardBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout params from root, and when
    // attachToRoot is true it is also added to root.
    return (HbCardToCardBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_hb_card_to_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HbCardToCardBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (HbCardToCardBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_hb_card_to_card, null, false, component);
  }
}
