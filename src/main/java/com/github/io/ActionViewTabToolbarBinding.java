/*
 * Data-binding class for the action_view_tab_toolbar layout, holding a final reference to each
 * child view that a toolbar user needs: icons, images, title and subtitle text, a list and the
 * holders around them. It is abstract, so a concrete subclass builds it and passes the views to
 * the protected constructor. The static methods either bind an already inflated view or inflate
 * the layout. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and pass it to
 * the longer ones, so every path ends in ViewDataBinding.bind or inflateInternal with the same
 * layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ActionViewTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IcoMoon firstIcon;

  @NonNull
  public final IcoMoon secondIcon;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final IcoMoon thirdIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout toolbarHolder;

  @NonNull
  public final TextViewPersian subtitleText;

  /**
   * Stores each view argument unchanged in its matching final field after the base class has taken
   * the binding component, root view and local field count. The caller must pass the views in this
   * parameter order, because each argument lands in the field of the same position.
   */
  protected ActionViewTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView helpIcon, LinearLayout container,
      IcoMoon firstIcon, IcoMoon secondIcon, TextViewPersian titleText, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, IcoMoon thirdIcon, RecyclerView list,
      RelativeLayout toolbarHolder, TextViewPersian subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.thirdIcon = thirdIcon;
    this.list = list;
    this.toolbarHolder = toolbarHolder;
    this.subtitleText = subtitleText;
  }

  /**
   * Attaches this binding to a view that was already inflated from action_view_tab_toolbar, using
   * the default binding component.
   */
  public static ActionViewTabToolbarBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewTabToolbarBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class generated for
    // R.layout.action_view_tab_toolbar.
    return (ActionViewTabToolbarBinding) ViewDataBinding.bind(component, view, R.layout.action_view_tab_toolbar);
  }

  /**
   * Goes through the component-only overload, which inflates with a null parent and attachToRoot
   * false. The caller therefore has to add getRoot() to a parent itself.
   */
  @NonNull
  public static ActionViewTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionViewTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionViewTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to inflateInternal, so whether the
    // new view joins root is decided here by the caller.
    return inflateInternal(inflater, R.layout.action_view_tab_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionViewTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view stays detached, and its layout
    // parameters are not taken from any container.
    return inflateInternal(inflater, R.layout.action_view_tab_toolbar, null, false, component);
  }
}
