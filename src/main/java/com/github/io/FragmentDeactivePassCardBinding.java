/*
 * Holds typed references to five views of the fragment_hb_deactive_pass_card layout and offers
 * static ways to create a binding for it. Each inflate overload fills in the default binding
 * component, or a null root when needed, and ends in ViewDataBinding.inflateInternal with that
 * layout. The bind overloads wrap a view that is already inflated instead. Subclasses supply the
 * constructor arguments, which are stored once in final fields.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentDeactivePassCardBinding extends ViewDataBinding {
  @NonNull
  public final View button2;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Stores each view passed in; since the fields are final, a binding keeps the same view objects
   * for its whole life.
   */
  protected FragmentDeactivePassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button2, RelativeLayout container, ImageView icon, TextViewPersian title,
      MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentDeactivePassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeactivePassCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, so callers without a component
    // of their own get that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeactivePassCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeactivePassCardBinding>inflateInternal(inflater, R.layout.fragment_hb_deactive_pass_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeactivePassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is not
    // attached to any parent.
    return ViewDataBinding.<FragmentDeactivePassCardBinding>inflateInternal(inflater, R.layout.fragment_hb_deactive_pass_card, null, false, component);
  }

  public static FragmentDeactivePassCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeactivePassCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout and casts the result to this
    // type.
    return (FragmentDeactivePassCardBinding)bind(component, view, R.layout.fragment_hb_deactive_pass_card);
  }
}
