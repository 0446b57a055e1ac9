/*
 * Declares the card-to-card layout's twenty-five view fields and the static factories that inflate
 * or bind that layout. Each public inflate or bind entry point without a component adds
 * DataBindingUtil's default and forwards to a deprecated overload. Those overloads either call
 * inflateInternal with R.layout.fragment_card_to_card or cast the result of the library's bind. A
 * subclass supplies every view through one long constructor, which stores each in a final field.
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
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.banks_slider.BanksGallery;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentCardToCardBinding extends ViewDataBinding {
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
   * One of six ImageView fields. All six arrive in constructor parameters of the same type, so
   * their position in the call is the only thing that tells them apart.
   */
  @NonNull
  public final ImageView destinationBankLogo;

  /**
   * One of three CardAutoCompleteTextViewFont fields, along with destinationNameCardView and
   * sourceCardView. Swapping any two of them compiles but binds the wrong input.
   */
  @NonNull
  public final CardAutoCompleteTextViewFont destinationCardView;

  @NonNull
  public final ImageView destinationNameBankLogo;

  @NonNull
  public final CardAutoCompleteTextViewFont destinationNameCardView;

  @NonNull
  public final LinearLayout fadedLayerLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final InfiniteRV list;

  @NonNull
  public final BanksGallery mygallery;

  @NonNull
  public final RelativeLayout nameReader;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Held only as View, so code needing container or widget methods must cast it.
   */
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
   * Parameters follow the field names alphabetically, not the layout's order. A subclass must
   * match this order exactly, because repeated types such as ImageView, RelativeLayout,
   * TextViewPersian and EditTextPersian let a misplaced view compile silently.
   */
  protected FragmentCardToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian amountConvert, EditTextPersian amountView, TextViewPersian butonEstelam,
      RelativeLayout cardReader, ToggleButton cardToggle, ServiceTextView desc,
      EditTextPersian descView, ImageView destinationBankLogo,
      CardAutoCompleteTextViewFont destinationCardView, ImageView destinationNameBankLogo,
      CardAutoCompleteTextViewFont destinationNameCardView, LinearLayout fadedLayerLayout,
      ImageView leftArrow, InfiniteRV list, BanksGallery mygallery, RelativeLayout nameReader,
      ImageView retryButton, ImageView rightArrow, View rlAction, RelativeLayout rlBottom,
      CheckBox saveDestinationCardCheckBox, TextViewPersian saveDestinationCardText,
      NestedScrollView scroll, ImageView sourceBankLogo,
      CardAutoCompleteTextViewFont sourceCardView, LinearLayout submitLay) {
    // The superclass must be built first, since only then are the final fields below assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountConvert = amountConvert;
    this.amountView = amountView;
    this.butonEstelam = butonEstelam;
    this.cardReader = cardReader;
    this.cardToggle = cardToggle;
    this.desc = desc;
    this.descView = descView;
    this.destinationBankLogo = destinationBankLogo;
    this.destinationCardView = destinationCardView;
    this.destinationNameBankLogo = destinationNameBankLogo;
    this.destinationNameCardView = destinationNameCardView;
    this.fadedLayerLayout = fadedLayerLayout;
    this.leftArrow = leftArrow;
    this.list = list;
    this.mygallery = mygallery;
    this.nameReader = nameReader;
    this.retryButton = retryButton;
    this.rightArrow = rightArrow;
    this.rlAction = rlAction;
    this.rlBottom = rlBottom;
    this.saveDestinationCardCheckBox = saveDestinationCardCheckBox;
    this.saveDestinationCardText = saveDestinationCardText;
    this.scroll = scroll;
    this.sourceBankLogo = sourceBankLogo;
    this.sourceCardView = sourceCardView;
    this.submitLay = submitLay;
  }

  @NonNull
  @Deprecated
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, so with attachToParent true the
    // inflated root is added to parent.
    return ViewDataBinding.<FragmentCardToCardBinding>inflateInternal(inflater, R.layout.fragment_card_to_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCardToCardBinding>inflateInternal(inflater, R.layout.fragment_card_to_card, null, false, component);
  }

  public static FragmentCardToCardBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the cast.
    return FragmentCardToCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Deprecated, use {@link #bind(View)}. */
  @Deprecated
  public static FragmentCardToCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns ViewDataBinding for the fragment_card_to_card layout id, and the
    // cast narrows it to this type.
    return (FragmentCardToCardBinding)bind(component, view, R.layout.fragment_card_to_card);
  }

  @NonNull
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so the result matches one created by bind(View).
    return FragmentCardToCardBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the null-parent overload above.
    return FragmentCardToCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
