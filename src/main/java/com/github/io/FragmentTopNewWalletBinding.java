/*
 * Holds typed references to the views of the fragment_top_new_wallet layout for Android data
 * binding. The static bind and inflate methods all end in ViewDataBinding's bind or
 * inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract binding base whose fields expose the layout's views. Each field is final and marked
 * non-null, so a concrete binding must supply every view once, through the constructor.
 */
public abstract class FragmentTopNewWalletBinding extends ViewDataBinding {
  @NonNull public final LinearLayout balanceContainer;

  @NonNull public final LinearLayout historyContainer;

  @NonNull public final LinearLayout actionContainer;

  @NonNull public final LinearLayout cardsContainer;

  @NonNull public final LinearLayout footerContainer;

  @NonNull public final RelativeLayout headerLayout;

  @NonNull public final LinearLayout filterContainer;

  @NonNull public final LinearLayout emptyStateContainer;

  @NonNull public final RecyclerView transactionList;

  @NonNull public final CardSliderIndicator cardSliderIndicator;

  @NonNull public final TextViewPersian titleText;

  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final View divider;

  @NonNull public final CardSliderViewPager cardSliderPager;

  @NonNull public final TextViewPersian subtitleText;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * each view argument in the field of the same name.
   */
  protected FragmentTopNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceContainer, LinearLayout historyContainer, LinearLayout actionContainer,
      LinearLayout cardsContainer, LinearLayout footerContainer, RelativeLayout headerLayout,
      LinearLayout filterContainer, LinearLayout emptyStateContainer, RecyclerView transactionList,
      CardSliderIndicator cardSliderIndicator, TextViewPersian titleText,
      RelativeLayout rootLayout, View divider, CardSliderViewPager cardSliderPager,
      TextViewPersian subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceContainer = balanceContainer;
    this.historyContainer = historyContainer;
    this.actionContainer = actionContainer;
    this.cardsContainer = cardsContainer;
    this.footerContainer = footerContainer;
    this.headerLayout = headerLayout;
    this.filterContainer = filterContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.transactionList = transactionList;
    this.cardSliderIndicator = cardSliderIndicator;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.cardSliderPager = cardSliderPager;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds a view that is already inflated. It goes through bindWithComponent with the default
   * component, so both paths share the same cast and layout id.
   */
  public static FragmentTopNewWalletBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopNewWalletBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast holds only
    // if that binding is a FragmentTopNewWalletBinding.
    return (FragmentTopNewWalletBinding)bind(bindingComponent, view, R.layout.fragment_top_new_wallet);
  }

  @NonNull
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument inflateWithComponent, which
    // passes a null root and false for attachToRoot.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag so the inflated layout can take its layout params
    // from root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopNewWalletBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout detached, and the caller must add it
    // to a parent later.
    return (FragmentTopNewWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_new_wallet,
                null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopNewWalletBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the detached form, but root and attachToRoot go unchanged to inflateInternal.
    return (FragmentTopNewWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_new_wallet, root, attachToRoot, bindingComponent);
  }
}
