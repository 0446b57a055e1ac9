/*
 * Holds typed references to the views of one layout, including its header and footer bars, action
 * row icons, images, panels and text fields. It creates them either by inflating that layout
 * resource or by binding a view already inflated from it. Every inflate and bind overload ends in
 * the base class's inflateInternal or bind with the same layout id, so the cast to this type holds
 * only for views of that layout. The shorter overloads fill in the default binding component and,
 * where no parent is given, a null parent with no attaching.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class SourcePlaqueMenuBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final IcoMoon closeIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final IcoMoon editIcon;

  @NonNull
  public final IcoMoon deleteIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout detailsPanel;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final LinearLayout listPanel;

  @NonNull
  public final TextViewPersianBold labelText;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextViewPersianBold valueText;

  @NonNull
  public final TextViewPersianBold nameText;

  @NonNull
  public final TextViewPersianBold codeText;

  /**
   * Passes the component, root view and local field count to the base class, then stores each of
   * the nineteen views in a final field, so the set of views cannot change after construction.
   */
  protected SourcePlaqueMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView avatar, IcoMoon closeIcon, ImageView logo,
      RelativeLayout headerBar, TextViewPersianBold titleText, RelativeLayout actionRow,
      IcoMoon editIcon, IcoMoon deleteIcon, ImageView thumbnail, View separator,
      LinearLayout detailsPanel, RelativeLayout footerBar, LinearLayout listPanel,
      TextViewPersianBold labelText, LinearLayout infoPanel, TextViewPersianBold valueText,
      TextViewPersianBold nameText, TextViewPersianBold codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.closeIcon = closeIcon;
    this.logo = logo;
    this.headerBar = headerBar;
    this.titleText = titleText;
    this.actionRow = actionRow;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.thumbnail = thumbnail;
    this.separator = separator;
    this.detailsPanel = detailsPanel;
    this.footerBar = footerBar;
    this.listPanel = listPanel;
    this.labelText = labelText;
    this.infoPanel = infoPanel;
    this.valueText = valueText;
    this.nameText = nameText;
    this.codeText = codeText;
  }

  @NonNull
  public static SourcePlaqueMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the four-argument overload with a null parent, false and the default
    // component: the view is created detached, and the caller must attach getRoot() itself.
    return SourcePlaqueMenuBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourcePlaqueMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SourcePlaqueMenuBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SourcePlaqueMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with a parent and attachToRoot false lets the parent supply layout parameters
    // without adding the view to it.
    return ((SourcePlaqueMenuBinding)inflateInternal(inflater, R.layout.bsh_source_plaque_menu, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static SourcePlaqueMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SourcePlaqueMenuBinding)inflateInternal(inflater, R.layout.bsh_source_plaque_menu, null, false, component));
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static SourcePlaqueMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourcePlaqueMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (SourcePlaqueMenuBinding)bind(component, view, R.layout.bsh_source_plaque_menu);
  }
}
