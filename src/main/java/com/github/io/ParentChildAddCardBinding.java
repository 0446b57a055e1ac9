/*
 * Declares the abstract data-binding type for the fragment_parent_child_add_card layout. It holds
 * public final references to the layout's text inputs, titles, radio buttons, container, divider
 * and submit button, plus static factories that produce a binding. The inflate overloads pass the
 * default DataBindingComponent to the matching inflateWithComponent overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind passes the default component to
 * bindWithComponent, which binds an existing view. Each factory casts its result to this type, so
 * the layout must resolve to a subclass of it.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class ParentChildAddCardBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian inputFirst;

  @NonNull
  public final TextViewPersian titleFirst;

  @NonNull
  public final EditTextPersian inputSecond;

  @NonNull
  public final TextViewPersian titleSecond;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final EditTextPersian inputThird;

  @NonNull
  public final EditTextPersian inputFourth;

  @NonNull
  public final EditTextPersian inputFifth;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final EditTextPersian inputSixth;

  @NonNull
  public final EditTextPersian inputSeventh;

  @NonNull
  public final EditTextPersian inputEighth;

  @NonNull
  public final EditTextPersian inputNinth;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final EditTextPersian inputTenth;

  @NonNull
  public final TextViewPersian labelLast;

  /**
   * Called by a subclass with views it has already located; each reference is stored as given.
   */
  protected ParentChildAddCardBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, EditTextPersian inputFirst, TextViewPersian titleFirst,
                                      EditTextPersian inputSecond, TextViewPersian titleSecond,
                                      MainButtonPersian submitButton, EditTextPersian inputThird, EditTextPersian inputFourth,
                                      EditTextPersian inputFifth, LinearLayout fieldsContainer, EditTextPersian inputSixth,
                                      EditTextPersian inputSeventh, EditTextPersian inputEighth, EditTextPersian inputNinth,
                                      RadioButton radioFirst, RadioGroup radioGroup, RadioButton radioSecond, View divider,
                                      EditTextPersian inputTenth, TextViewPersian labelLast) {
    // The base constructor runs first, so these view fields are still null while ViewDataBinding's
    // constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.titleFirst = titleFirst;
    this.inputSecond = inputSecond;
    this.titleSecond = titleSecond;
    this.submitButton = submitButton;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.fieldsContainer = fieldsContainer;
    this.inputSixth = inputSixth;
    this.inputSeventh = inputSeventh;
    this.inputEighth = inputEighth;
    this.inputNinth = inputNinth;
    this.radioFirst = radioFirst;
    this.radioGroup = radioGroup;
    this.radioSecond = radioSecond;
    this.divider = divider;
    this.inputTenth = inputTenth;
    this.labelLast = labelLast;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static ParentChildAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParentChildAddCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding that inflateInternal produced for this layout id is cast to this abstract type.
    return ((ParentChildAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_add_card, root, attachToRoot, component));
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ParentChildAddCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ParentChildAddCardBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
    // Passes the component first and the view second to ViewDataBinding.bind, then casts the
    // result.
    return ((ParentChildAddCardBinding)bind(component, view, R.layout.fragment_parent_child_add_card));
  }

  @NonNull
  public static ParentChildAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate, but with no parent and no attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParentChildAddCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
    // With no parent, the view gets no layout parameters from one and is returned detached, so the
    // caller must add it to a hierarchy.
    return ((ParentChildAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_add_card, null, false, component));
  }
}
