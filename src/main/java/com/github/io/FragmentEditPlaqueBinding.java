/*
 * Gives typed access to the views of the fragment_edit_plaque layout through public final fields
 * on an abstract ViewDataBinding. These fields include text labels, several EditTextPersian
 * inputs, a SwitchMaterial, relative layouts, dividers, an icon and a submit button. A concrete
 * subclass finds the views and hands them to the protected constructor, which fixes them for the
 * binding's lifetime. Static inflate methods create a new tree from the layout, and bind wraps an
 * existing one. The overloads without a component fill in DataBindingUtil's default and delegate
 * to the deprecated variants, which call the library.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentEditPlaqueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextViewPersian labelOne;

  @NonNull
  public final TextViewPersian labelTwo;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final TextViewPersian labelThree;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextViewPersian labelFour;

  @NonNull
  public final EditTextPersian inputOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextViewPersian labelFive;

  @NonNull
  public final EditTextPersian inputTwo;

  @NonNull
  public final TextViewPersian labelSix;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final TextViewPersian labelSeven;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final EditTextPersian inputThree;

  @NonNull
  public final EditTextPersian inputFour;

  /**
   * Parameter order must match the order in which the concrete subclass passes its views. Swapping
   * two views of the same type, such as two EditTextPersian inputs, would still compile but would
   * leave the fields pointing at the wrong widgets. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentEditPlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextViewPersian labelOne, TextViewPersian labelTwo,
      SwitchMaterial switchToggle, TextViewPersian labelThree, RelativeLayout layoutOne,
      TextViewPersian labelFour, EditTextPersian inputOne, RelativeLayout layoutTwo,
      RelativeLayout layoutThree, ImageView imageView, View dividerOne, TextViewPersian labelFive,
      EditTextPersian inputTwo, TextViewPersian labelSix, View dividerTwo,
      RelativeLayout layoutFour, TextViewPersian labelSeven, MainButtonPersian submitButton,
      IcoMoon iconView, EditTextPersian inputThree, EditTextPersian inputFour) {
    // The superclass must be set up before the final view fields are assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.switchToggle = switchToggle;
    this.labelThree = labelThree;
    this.layoutOne = layoutOne;
    this.labelFour = labelFour;
    this.inputOne = inputOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.imageView = imageView;
    this.dividerOne = dividerOne;
    this.labelFive = labelFive;
    this.inputTwo = inputTwo;
    this.labelSix = labelSix;
    this.dividerTwo = dividerTwo;
    this.layoutFour = layoutFour;
    this.labelSeven = labelSeven;
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
  }

  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent and the default component, routed through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_plaque under root and returns the binding the library
    // created for that layout. When attachToRoot is false, root only supplies layout parameters
    // and the new tree is not added to it.
    return ViewDataBinding.<FragmentEditPlaqueBinding>inflateInternal(inflater, R.layout.fragment_edit_plaque, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the new tree has no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentEditPlaqueBinding>inflateInternal(inflater, R.layout.fragment_edit_plaque, null, false, component);
  }

  public static FragmentEditPlaqueBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated by a fragment. The default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPlaqueBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for a binding for this layout id on the given view, then narrows the result
    // to this type.
    return (FragmentEditPlaqueBinding)bind(component, view, R.layout.fragment_edit_plaque);
  }
}
