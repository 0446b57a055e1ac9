/*
 * Wraps the fragment_hb_sh2 layout in an abstract ViewDataBinding that exposes an image, title and
 * description text views, an action button, and header and footer RelativeLayouts as final fields.
 * A concrete subclass resolves the views and passes them to the protected constructor. inflate
 * creates the tree from the layout, and bind attaches to one that already exists. Overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated variants.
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

public abstract class FragmentHbSh2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextViewPersian titleView;

  @NonNull
  public final MainButtonPersian actionButton;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final TextViewPersian descriptionView;

  /**
   * Each resolved view is stored once. _localFieldCount sizes ViewDataBinding's tracking of
   * observable fields.
   */
  protected FragmentHbSh2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layoutHeader, TextViewPersian titleView,
      MainButtonPersian actionButton, RelativeLayout layoutFooter,
      TextViewPersian descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.layoutFooter = layoutFooter;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static FragmentHbSh2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, routed through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHbSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHbSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_hb_sh2 and returns its binding. root, if given, supplies layout parameters
    // and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentHbSh2Binding>inflateInternal(inflater, R.layout.fragment_hb_sh2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHbSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with no attaching.
    return ViewDataBinding.<FragmentHbSh2Binding>inflateInternal(inflater, R.layout.fragment_hb_sh2, null, false, component);
  }

  public static FragmentHbSh2Binding bind(@NonNull View view) {
    // Wraps an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHbSh2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FragmentHbSh2Binding)bind(component, view, R.layout.fragment_hb_sh2);
  }
}
