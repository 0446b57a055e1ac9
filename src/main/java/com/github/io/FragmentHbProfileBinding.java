/*
 * Holds typed references to nine views of the fragment_hb_profile layout. Its static methods give
 * an instance either by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component. Those counterparts hand the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentHbProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewPersian nameText;

  @NonNull
  public final TextViewPersian emailText;

  /**
   * Subclasses pass each view already found in the layout, and the final fields keep those
   * references fixed after construction. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected FragmentHbProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView logoImage, IcoMoon iconView, RecyclerView itemsList,
      View divider, RelativeLayout headerLayout, LinearLayout contentLayout,
      TextViewPersian nameText, TextViewPersian emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.iconView = iconView;
    this.itemsList = itemsList;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.emailText = emailText;
  }

  @NonNull
  public static FragmentHbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentHbProfileBinding>inflateInternal(inflater, R.layout.fragment_hb_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHbProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentHbProfileBinding>inflateInternal(inflater, R.layout.fragment_hb_profile, null, false, component);
  }

  public static FragmentHbProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_hb_profile; the generic binding result is
    // cast to this type.
    return (FragmentHbProfileBinding)bind(component, view, R.layout.fragment_hb_profile);
  }
}
