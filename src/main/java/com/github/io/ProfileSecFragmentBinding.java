/*
 * Holds typed references to the views of the fragment_profile_sec layout: left, center and right
 * RelativeLayouts and a divider view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using the default component when none is
 * given. The bind methods wrap an already inflated view.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public abstract class ProfileSecFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rightLayout;

  protected ProfileSecFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftLayout, RelativeLayout centerLayout, View divider,
      RelativeLayout rightLayout) {
    // The superclass is set up with the root and local field count before the four views are
    // stored. The views are matched to fields by parameter position, so they must come in the
    // order shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.divider = divider;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static ProfileSecFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument form, so the returned
    // root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSecFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile_sec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileSecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSecFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile_sec, null, false, component);
  }

  public static ProfileSecFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSecFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of fragment_profile_sec and casts the superclass result to this
    // class.
    return (ProfileSecFragmentBinding)bind(component, view, R.layout.fragment_profile_sec);
  }
}
