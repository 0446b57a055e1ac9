/*
 * Abstract data-binding base for the fragment_profile_old layout. It exposes the layout's views as
 * public final fields, which a subclass fills through the protected constructor. Static inflate
 * and bind methods build a binding or attach one through ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ProfileOldBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once by the constructor, so it keeps pointing at the
   * same view for the binding's life.
   */
  @NonNull
  public final TextViewPersian labelView;

  @NonNull
  public final EditTextPersian nameInput;

  @NonNull
  public final EditTextPersian phoneInput;

  @NonNull
  public final EditTextPersian emailInput;

  @NonNull
  public final EditTextPersian addressInput;

  @NonNull
  public final EditTextPersian postalInput;

  @NonNull
  public final EditTextPersian cityInput;

  @NonNull
  public final EditTextPersian stateInput;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final EditTextPersian noteInput;

  @NonNull
  public final TextViewPersian titleView;

  /**
   * The two radio buttons are held separately from radioGroup, so each can be reached directly.
   */
  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditTextPersian extraInput;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextViewPersian helperText;

  @NonNull
  public final TextViewPersian errorText;

  /**
   * Subclasses pass views already located in the layout, together with the binding component, the
   * root and the count of observed local fields for ViewDataBinding. The arguments are stored in
   * declaration order.
   */
  protected ProfileOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian labelView, EditTextPersian nameInput, EditTextPersian phoneInput,
      EditTextPersian emailInput, EditTextPersian addressInput, EditTextPersian postalInput,
      EditTextPersian cityInput, EditTextPersian stateInput, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, LinearLayout linearOne, LinearLayout linearTwo,
      LinearLayout linearThree, LinearLayout linearFour, LinearLayout linearFive,
      EditTextPersian noteInput, TextViewPersian titleView, RadioButton radioYes,
      RadioButton radioNo, RadioGroup radioGroup, EditTextPersian extraInput, View separatorView,
      LinearLayout bottomContainer, ScrollView scrollContainer, TextViewPersian helperText,
      TextViewPersian errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.postalInput = postalInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.noteInput = noteInput;
    this.titleView = titleView;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioGroup = radioGroup;
    this.extraInput = extraInput;
    this.separatorView = separatorView;
    this.bottomContainer = bottomContainer;
    this.scrollContainer = scrollContainer;
    this.helperText = helperText;
    this.errorText = errorText;
  }

  /**
   * Inflates with no parent, forwarding to the component-taking overload with DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_old and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ProfileOldBinding>inflateInternal(inflater, R.layout.fragment_profile_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ProfileOldBinding>inflateInternal(inflater, R.layout.fragment_profile_old, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile_old, using the default component.
   */
  public static ProfileOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileOldBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for that layout. The cast fails if the view belongs
    // to another layout.
    return (ProfileOldBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_old);
  }
}
