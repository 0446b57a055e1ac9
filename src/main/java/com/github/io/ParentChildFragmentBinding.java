/*
 * Base binding for the fragment_parent_child layout, exposing its twelve views as final fields set
 * once in the constructor. Every static bind and inflate overload resolves to ViewDataBinding's
 * bind or inflateInternal with that layout id and casts the result to this type. The shorter forms
 * fill in DataBindingUtil's default component and, for inflate, a null root without attaching.
 * Subclasses supply the concrete views through the constructor.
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

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ParentChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * The views arrive in a different order from the field declarations, so a subclass must pass
   * them in this parameter order, left through action, for each to land in the right field.
   */
  protected ParentChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, LinearLayout topContainer,
      LinearLayout bottomContainer, LinearLayout startContainer, LinearLayout endContainer,
      LinearLayout footerContainer, View divider, LinearLayout headerContainer,
      ImageView iconImage, TextViewPersian titleText, LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.footerContainer = footerContainer;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionContainer = actionContainer;
  }

  public static ParentChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (ParentChildFragmentBinding)bind(component, view, com.telnono.lib.binding.R.layout.fragment_parent_child);
  }

  @NonNull
  public static ParentChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ParentChildFragmentBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_parent_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout's own root layout parameters are not applied, and the returned
    // view is left unattached.
    return (ParentChildFragmentBinding)inflateInternal(inflater, com.telnono.lib.binding.R.layout.fragment_parent_child, null, false, component);
  }
}
