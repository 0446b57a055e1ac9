/*
 * Exposes the eighteen views of the bsh_source_menu layout as public final fields, set once by the
 * constructor and marked @NonNull, so they need no null checks. Static inflate methods create the
 * view tree and its binding together through ViewDataBinding.inflateInternal, while bind wraps a
 * view tree inflated earlier through ViewDataBinding.bind. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class SourceMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final IcoMoon closeIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextViewPersianBold headerLabel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final IcoMoon firstIcon;

  @NonNull
  public final IcoMoon secondIcon;

  @NonNull
  public final IcoMoon thirdIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView rowImage;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextViewPersian rowTitle;

  @NonNull
  public final TextViewPersianBold rowLabel;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextViewPersianBold footerLabel;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextViewPersianBold footerValue;

  protected SourceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian title, IcoMoon closeIcon, RelativeLayout headerLayout,
      TextViewPersianBold headerLabel, ImageView headerImage, RelativeLayout contentLayout,
      IcoMoon firstIcon, IcoMoon secondIcon, IcoMoon thirdIcon, LinearLayout firstRow,
      ImageView rowImage, LinearLayout secondRow, TextViewPersian rowTitle,
      TextViewPersianBold rowLabel, RelativeLayout footerLayout, TextViewPersianBold footerLabel,
      LinearLayout footerRow, TextViewPersianBold footerValue) {
    // ViewDataBinding receives the component, root and local field count; the eighteen views
    // follow in a fixed order and each lands in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.headerLabel = headerLabel;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstRow = firstRow;
    this.rowImage = rowImage;
    this.secondRow = secondRow;
    this.rowTitle = rowTitle;
    this.rowLabel = rowLabel;
    this.footerLayout = footerLayout;
    this.footerLabel = footerLabel;
    this.footerRow = footerRow;
    this.footerValue = footerValue;
  }

  @NonNull
  public static SourceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, which stays null
    // unless DataBindingUtil.setDefaultComponent stored one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the menu is added to root at once; with false, root only shapes the
    // layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SourceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant taking an explicit component; every inflate call with a parent ends here with layout
    // bsh_source_menu.
    return ViewDataBinding.<SourceMenuBinding>inflateInternal(inflater, R.layout.bsh_source_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SourceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters declared on the top view are not resolved against any
    // container.
    return ViewDataBinding.<SourceMenuBinding>inflateInternal(inflater, R.layout.bsh_source_menu, null, false, component);
  }

  public static SourceMenuBinding bind(@NonNull View view) {
    // Expects the top view of an inflated bsh_source_menu layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding, so the result is cast to this class.
    return (SourceMenuBinding)bind(component, view, R.layout.bsh_source_menu);
  }
}
