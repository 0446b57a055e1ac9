package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Holds typed references to eighteen views of the fragment_new_req_detail layout and creates
 * instances through ViewDataBinding. The constructor only stores what a subclass passes, in
 * parameter order. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind.
 */
public abstract class NewRequestDetailBinding extends ViewDataBinding {
  /**
   * Eleven TextViewPersian fields come first, in the same order as the first eleven view
   * parameters of the constructor.
   */
  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final TextViewPersian amount;

  @NonNull
  public final TextViewPersian date;

  @NonNull
  public final TextViewPersian status;

  @NonNull
  public final TextViewPersian description;

  @NonNull
  public final TextViewPersian reference;

  @NonNull
  public final TextViewPersian price;

  @NonNull
  public final TextViewPersian count;

  @NonNull
  public final TextViewPersian total;

  @NonNull
  public final TextViewPersian fee;

  @NonNull
  public final TextViewPersian footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  /**
   * Stores each argument as given; eleven parameters share TextViewPersian, so a caller that swaps
   * two of them fills the wrong fields with no type error.
   */
  protected NewRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian title, TextViewPersian amount, TextViewPersian date, TextViewPersian status,
      TextViewPersian description, TextViewPersian reference, TextViewPersian price,
      TextViewPersian count, TextViewPersian total, TextViewPersian fee, TextViewPersian footerText,
      LinearLayout footerLayout, ImageView icon, LinearLayout bottomBar, CardView card,
      RelativeLayout container, ScrollView scrollView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.description = description;
    this.reference = reference;
    this.price = price;
    this.count = count;
    this.total = total;
    this.fee = fee;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.bottomBar = bottomBar;
    this.card = card;
    this.container = container;
    this.scrollView = scrollView;
    this.divider = divider;
  }

  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_req_detail under root, attaching only when
    // attachToRoot is true, and the cast expects the result to be this binding type.
    return (NewRequestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_req_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned view without a parent.
    return (NewRequestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_req_detail, null, false, component);
  }

  public static NewRequestDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the result.
    return (NewRequestDetailBinding)bind(component, view, R.layout.fragment_new_req_detail);
  }
}
