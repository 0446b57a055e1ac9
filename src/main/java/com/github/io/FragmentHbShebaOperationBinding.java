/*
 * Abstract binding for the fragment_hb_sheba_operation layout that exposes nine of its views as
 * final fields, set once in the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. When no component is given, they use
 * DataBindingUtil's default component. The bind overloads wrap a view that is already inflated,
 * with the same component rule. The class is abstract, so inflate and bind return whatever
 * concrete subclass the framework creates for this layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentHbShebaOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewPersianBold subtitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextViewPersianBold actionText;

  /**
   * The views arrive already located and cast, and each is stored as given. _localFieldCount is
   * passed straight to ViewDataBinding as the number of observed fields.
   */
  protected FragmentHbShebaOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View divider, LinearLayout linearLayout,
      FrameLayout frameLayout, TextViewPersianBold titleText, CardView cardView,
      TextViewPersianBold subtitleText, View separatorView, TextViewPersianBold actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
    this.actionText = actionText;
  }

  /**
   * Inflates with no parent and no attaching, using the default component. This is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentHbShebaOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the inflated root is added to parent. The default component is
   * filled in before delegating to the four-argument overload.
   */
  @NonNull
  public static FragmentHbShebaOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbShebaOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for this layout id.
    // Passing a different layout id would produce another binding class and fail the cast.
    return (FragmentHbShebaOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_sheba_operation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHbShebaOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with parent fixed to null and attachToParent to false.
    return (FragmentHbShebaOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_sheba_operation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentHbShebaOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbShebaOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id, so the binding class
    // matching the layout wraps the view.
    return (FragmentHbShebaOperationBinding)bind(component, view, R.layout.fragment_hb_sheba_operation);
  }
}
