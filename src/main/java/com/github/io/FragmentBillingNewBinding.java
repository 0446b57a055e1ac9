/*
 * Gives typed access to the views of the fragment_billing_new layout. The static inflate overloads
 * build a new view tree from that layout, and the bind methods wrap an existing one. Every path
 * ends in ViewDataBinding with the layout id fixed, and the shorter overloads supply
 * DataBindingUtil's default component. The class is abstract, so the object those calls return is
 * a concrete subclass that hands each view to the protected constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentBillingNewBinding extends ViewDataBinding {
  /**
   * Each field is a view from the layout, assigned once in the constructor and declared non-null,
   * so callers can use it without checks.
   */
  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionTwo;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final RelativeLayout sectionFour;

  @NonNull
  public final RelativeLayout sectionFive;

  @NonNull
  public final RelativeLayout sectionSix;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextViewPersian amountText;

  @NonNull
  public final TextViewPersian balanceText;

  /**
   * The view arguments must arrive in the same order as the fields they fill; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentBillingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton submitButton, TextViewPersianBold titleText,
      TextViewPersian subtitleText, RelativeLayout sectionOne, RelativeLayout sectionTwo,
      RelativeLayout sectionThree, RelativeLayout sectionFour, RelativeLayout sectionFive,
      RelativeLayout sectionSix, CardView cardContainer, RecyclerView recyclerList, View divider,
      LinearLayout footerLayout, TextViewPersian amountText, TextViewPersian balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.cardContainer = cardContainer;
    this.recyclerList = recyclerList;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
    this.balanceText = balanceText;
  }

  @NonNull
  public static FragmentBillingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which yields a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingNewBinding>inflateInternal(inflater, R.layout.fragment_billing_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentBillingNewBinding>inflateInternal(inflater, R.layout.fragment_billing_new, null, false, component);
  }

  public static FragmentBillingNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_billing_new instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.fragment_billing_new, so the view
    // passed in must come from that layout.
    return (FragmentBillingNewBinding)bind(component, view, R.layout.fragment_billing_new);
  }
}
