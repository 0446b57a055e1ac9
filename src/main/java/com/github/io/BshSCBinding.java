/*
 * Holds typed references to the thirteen views of the bsh_s_c layout (text views, image views, a
 * CardView, two LinearLayouts and a RecyclerView) and builds instances by inflating or binding
 * that layout. The three short public factories supply DataBindingUtil's default component and
 * delegate to the deprecated variants that take a component. Those variants pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract with a protected
 * constructor, so callers get instances from these factories or a subclass.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class BshSCBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian cardNumberText;

  @NonNull
  public final IcoMoon cardIcon;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView chipImage;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextViewPersianBold holderNameText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewPersian expiryText;

  @NonNull
  public final ImageView cardPhoto;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextViewPersianBold amountText;

  @NonNull
  public final TextViewPersian statusText;

  protected BshSCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian cardNumberText, IcoMoon cardIcon, ImageView bankLogo, ImageView chipImage,
      LinearLayout cardContainer, TextViewPersianBold holderNameText, CardView cardView,
      TextViewPersian expiryText, ImageView cardPhoto, RecyclerView transactionList,
      LinearLayout listContainer, TextViewPersianBold amountText, TextViewPersian statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberText = cardNumberText;
    this.cardIcon = cardIcon;
    this.bankLogo = bankLogo;
    this.chipImage = chipImage;
    this.cardContainer = cardContainer;
    this.holderNameText = holderNameText;
    this.cardView = cardView;
    this.expiryText = expiryText;
    this.cardPhoto = cardPhoto;
    this.transactionList = transactionList;
    this.listContainer = listContainer;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  /**
   * Inflates with no parent and no attaching, using the default component, by way of
   * inflateViewWithComponent.
   */
  @NonNull
  public static BshSCBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the inflated root; with attachToParent true the
   * root is also added to it.
   */
  @NonNull
  public static BshSCBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static BshSCBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BshSCBinding inflateViewWithParentAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    // Every inflate path ends here or in the null-parent variant below, and both are fixed to
    // R.layout.bsh_s_c.
    return ViewDataBinding.<BshSCBinding>inflateInternal(inflater, R.layout.bsh_s_c, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BshSCBinding inflateViewWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as above with parent null and attachToParent false, so the root gets no layout params
    // from a container.
    return ViewDataBinding.<BshSCBinding>inflateInternal(inflater, R.layout.bsh_s_c, null, false, component);
  }

  @Deprecated
  public static BshSCBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (BshSCBinding) ViewDataBinding.bind(component, view, R.layout.bsh_s_c);
  }
}
