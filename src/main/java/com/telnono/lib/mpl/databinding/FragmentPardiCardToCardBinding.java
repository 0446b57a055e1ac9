/*
 * Holds typed references to the nineteen id'd views of fragment_pardi_card_to_card and offers the
 * factories that inflate or bind that layout. The views include three card entry fields of type
 * CardAutoCompleteTextViewFont, amount and description inputs, a toggle, a checkbox with its
 * label, and a NestedScrollView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_pardi_card_to_card, and every bind overload ends in ViewDataBinding.bind
 * with that id. The built binding's constructor passes each view it finds into the protected
 * constructor here, and callers then use the public fields.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentPardiCardToCardBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian amountConvert;

  @NonNull
  public final EditTextPersian amountView;

  @NonNull
  public final TextViewPersian butonEstelam;

  @NonNull
  public final RelativeLayout cardReader;

  @NonNull
  public final ToggleButton cardToggle;

  @NonNull
  public final ServiceTextView desc;

  @NonNull
  public final EditTextPersian descView;

  /**
   * destinationCardView, destinationNameCardView and sourceCardView share one type, so a mix-up
   * between them in the constructor arguments would still compile. Only the field names tell them
   * apart.
   */
  @NonNull
  public final CardAutoCompleteTextViewFont destinationCardView;

  @NonNull
  public final CardAutoCompleteTextViewFont destinationNameCardView;

  @NonNull
  public final RelativeLayout nameReader;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final View rlAction;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CheckBox saveDestinationCardCheckBox;

  @NonNull
  public final TextViewPersian saveDestinationCardText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView sourceBankLogo;

  @NonNull
  public final CardAutoCompleteTextViewFont sourceCardView;

  @NonNull
  public final LinearLayout submitLay;

  /**
   * Only subclasses call this. The nineteen views are stored exactly as passed, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPardiCardToCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPersian amountConvert, EditTextPersian amountView,
      TextViewPersian butonEstelam, RelativeLayout cardReader, ToggleButton cardToggle,
      ServiceTextView desc, EditTextPersian descView,
      CardAutoCompleteTextViewFont destinationCardView,
      CardAutoCompleteTextViewFont destinationNameCardView, RelativeLayout nameReader,
      ImageView retryButton, View rlAction, RelativeLayout rlBottom,
      CheckBox saveDestinationCardCheckBox, TextViewPersian saveDestinationCardText,
      NestedScrollView scroll, ImageView sourceBankLogo,
      CardAutoCompleteTextViewFont sourceCardView, LinearLayout submitLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountConvert = amountConvert;
    this.amountView = amountView;
    this.butonEstelam = butonEstelam;
    this.cardReader = cardReader;
    this.cardToggle = cardToggle;
    this.desc = desc;
    this.descView = descView;
    this.destinationCardView = destinationCardView;
    this.destinationNameCardView = destinationNameCardView;
    this.nameReader = nameReader;
    this.retryButton = retryButton;
    this.rlAction = rlAction;
    this.rlBottom = rlBottom;
    this.saveDestinationCardCheckBox = saveDestinationCardCheckBox;
    this.saveDestinationCardText = saveDestinationCardText;
    this.scroll = scroll;
    this.sourceBankLogo = sourceBankLogo;
    this.sourceCardView = sourceCardView;
    this.submitLay = submitLay;
  }

  /**
   * No parent and the default component, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentPardiCardToCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the root view stays detached.
   */
  @NonNull
  public static FragmentPardiCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here: inflateInternal inflates this layout and returns it typed
   * to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPardiCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPardiCardToCardBinding>inflateInternal(inflater, R.layout.fragment_pardi_card_to_card, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentPardiCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPardiCardToCardBinding>inflateInternal(inflater, R.layout.fragment_pardi_card_to_card, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_pardi_card_to_card, using the default component.
   */
  public static FragmentPardiCardToCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic bind result to this class. The layout id decides which binding the library
   * builds.
   */
  @Deprecated
  public static FragmentPardiCardToCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPardiCardToCardBinding)bind(component, view, R.layout.fragment_pardi_card_to_card);
  }
}
