/*
 * Data-binding class for the front_wallet_item_login layout that holds fifteen view references and
 * offers static factories to inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
 * Those overloads hand the layout resource id to ViewDataBinding's inflateInternal or bind. The
 * class is abstract, so instances come from a concrete subclass whose constructor passes each view
 * into the protected constructor here.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FrontWalletItemLoginBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPersian actionButton;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final TextViewPersian subtitleText;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewPersian priceText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextViewPersian dateText;

  @NonNull
  public final TextViewPersian codeText;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextViewPersian countText;

  /**
   * Only a subclass can call this; it gives the binding component, root view and local field count
   * to ViewDataBinding, then keeps each view in its final field.
   */
  protected FrontWalletItemLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPersian actionButton, TextViewPersianBold titleText, TextViewPersian subtitleText,
      RelativeLayout sectionLayout, ImageView iconImage, RelativeLayout cardLayout,
      RelativeLayout detailsLayout, CardView cardView, TextViewPersian priceText,
      RelativeLayout footerLayout, TextViewPersian dateText, TextViewPersian codeText,
      RelativeLayout buttonLayout, ImageView arrowImage, TextViewPersian countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionLayout = sectionLayout;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.detailsLayout = detailsLayout;
    this.cardView = cardView;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
    this.codeText = codeText;
    this.buttonLayout = buttonLayout;
    this.arrowImage = arrowImage;
    this.countText = countText;
  }

  @NonNull
  public static FrontWalletItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrontWalletItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is only
    // used for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontWalletItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The variants that take an explicit component are deprecated; both inflate
    // R.layout.front_wallet_item_login and create the binding in one step.
    return ViewDataBinding.<FrontWalletItemLoginBinding>inflateInternal(inflater, R.layout.front_wallet_item_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FrontWalletItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<FrontWalletItemLoginBinding>inflateInternal(inflater, R.layout.front_wallet_item_login, null, false, component);
  }

  public static FrontWalletItemLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontWalletItemLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the cast relies on the view having been
    // inflated from front_wallet_item_login.
    return (FrontWalletItemLoginBinding)ViewDataBinding.bind(component, view, R.layout.front_wallet_item_login);
  }
}
