/*
 * Abstract data-binding class for a layout holding two EditTextPersian inputs, a CardView, a
 * confirm button, a logo image, a separator view and an IcoMoon icon. Subclasses supply these
 * views to the protected constructor, which keeps them in final fields. The static inflate and
 * bind methods create or attach the binding for the layout resource, and they pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class KadonaActiveBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final MainButtonPersian confirmButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View separator;

  @NonNull
  public final IcoMoon iconView;

  /**
   * The two inputs share a type, so which one becomes firstInput and which becomes secondInput
   * depends only on argument order. The count of observed local fields goes straight to
   * ViewDataBinding.
   */
  protected KadonaActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian firstInput, CardView cardContainer, EditTextPersian secondInput,
      MainButtonPersian confirmButton, ImageView logoImage, View separator, IcoMoon iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.cardContainer = cardContainer;
    this.secondInput = secondInput;
    this.confirmButton = confirmButton;
    this.logoImage = logoImage;
    this.separator = separator;
    this.iconView = iconView;
  }

  @NonNull
  public static KadonaActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KadonaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KadonaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KadonaActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kadona_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KadonaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KadonaActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kadona_active, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; it creates no new views.
   */
  public static KadonaActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KadonaActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (KadonaActiveBinding)bind(component, view, R.layout.fragment_kadona_active);
  }
}
