/*
 * Data-binding class for the fragment_billing_add_bargh_new layout: it holds final references to
 * that layout's views, and its static factories either bind a view that is already inflated or
 * inflate the layout, then cast the result to this type. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to an overload that takes
 * one, so every path ends in ViewDataBinding's bind or inflateInternal with this class's layout
 * id.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class BillingAddBarghBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IcoMoon iconSend;

  @NonNull
  public final EditTextPersian amountEdit;

  @NonNull
  public final EditTextPersian descriptionEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final EditTextPersian noteEdit;

  /**
   * Each view argument is stored in the field of the same name, and the binding component, root
   * view and _localFieldCount go to the superclass unchanged; the fields are final, so these
   * references are fixed for the life of the binding.
   */
  protected BillingAddBarghBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconClose, LinearLayout container, ImageView imageView, IcoMoon iconSend,
      EditTextPersian amountEdit, EditTextPersian descriptionEdit, View divider,
      LinearLayout detailsLayout, MainButtonPersian submitButton, EditTextPersian noteEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.container = container;
    this.imageView = imageView;
    this.iconSend = iconSend;
    this.amountEdit = amountEdit;
    this.descriptionEdit = descriptionEdit;
    this.divider = divider;
    this.detailsLayout = detailsLayout;
    this.submitButton = submitButton;
    this.noteEdit = noteEdit;
  }

  public static BillingAddBarghBinding bindView(@NonNull View view) {
    // Uses the default component so that callers without their own binding component get the same
    // result as the two-argument form.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingAddBarghBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's id, and whatever it returns is cast to BillingAddBarghBinding,
    // so the view passed in is expected to come from fragment_billing_add_bargh_new.
    return (BillingAddBarghBinding)bind(component, view, com.telnono.lib.binding.R.layout.fragment_billing_add_bargh_new);
  }

  @NonNull
  public static BillingAddBarghBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAddBarghBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through untouched; only the component is filled in here.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingAddBarghBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies the layout params for the
    // inflated view, and when attachToRoot is true the view is also added to root.
    return (BillingAddBarghBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_billing_add_bargh_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillingAddBarghBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (BillingAddBarghBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_billing_add_bargh_new, null, false, component);
  }
}
