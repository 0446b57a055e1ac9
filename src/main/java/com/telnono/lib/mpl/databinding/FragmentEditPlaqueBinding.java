/*
 * Holds typed references to the views of the fragment_edit_plaque layout so callers can reach them
 * without looking up each id. The static inflate overloads build the view tree from
 * R.layout.fragment_edit_plaque, and the bind overloads wrap a tree that already exists. Both go
 * through ViewDataBinding, which creates the concrete subclass and hands the found views to the
 * protected constructor. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking ones, so every path ends in inflateInternal or the inherited
 * bind with the same layout id.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract with a protected constructor, so only a subclass that has located the views can create
 * an instance; the public final fields are what callers use.
 */
public abstract class FragmentEditPlaqueBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of this binding; NonNull states that the subclass must pass a real view for
   * every one.
   */
  @NonNull
  public final ConstraintLayout addNewPlaque;

  @NonNull
  public final RelativeLayout boltonTypesLinear;

  @NonNull
  public final Spinner boltonTypesSpinner;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextViewPersian checkTitle;

  @NonNull
  public final LinearLayout checker;

  @NonNull
  public final RelativeLayout input2;

  @NonNull
  public final ImageView irIranImage;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewPersian m1;

  @NonNull
  public final TextViewPersian m2;

  @NonNull
  public final TextViewPersian m3;

  @NonNull
  public final EditTextPersian nc;

  @NonNull
  public final TextViewPersian plaqueValue;

  @NonNull
  public final ImageView plateIran;

  @NonNull
  public final View rlAction;

  @NonNull
  public final TextViewPersian stateValue;

  @NonNull
  public final TextViewPersian submit;

  @NonNull
  public final TextViewPersian title;

  @NonNull
  public final EditTextPersian titleMain;

  @NonNull
  public final EditTextPersian vin;

  /**
   * Parameters come in field-name order, not layout order. The subclass passes views by position,
   * so renaming, reordering or retyping a parameter here must be matched there, or a view lands in
   * the wrong field.
   */
  protected FragmentEditPlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addNewPlaque, RelativeLayout boltonTypesLinear, Spinner boltonTypesSpinner,
      CheckBox check, TextViewPersian checkTitle, LinearLayout checker, RelativeLayout input2,
      ImageView irIranImage, LinearLayout lay, View line, TextViewPersian m1, TextViewPersian m2,
      TextViewPersian m3, EditTextPersian nc, TextViewPersian plaqueValue, ImageView plateIran,
      View rlAction, TextViewPersian stateValue, TextViewPersian submit, TextViewPersian title,
      EditTextPersian titleMain, EditTextPersian vin) {
    // Java requires this call first; it gives ViewDataBinding the component, the root view and how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPlaque = addNewPlaque;
    this.boltonTypesLinear = boltonTypesLinear;
    this.boltonTypesSpinner = boltonTypesSpinner;
    this.check = check;
    this.checkTitle = checkTitle;
    this.checker = checker;
    this.input2 = input2;
    this.irIranImage = irIranImage;
    this.lay = lay;
    this.line = line;
    this.m1 = m1;
    this.m2 = m2;
    this.m3 = m3;
    this.nc = nc;
    this.plaqueValue = plaqueValue;
    this.plateIran = plateIran;
    this.rlAction = rlAction;
    this.stateValue = stateValue;
    this.submit = submit;
    this.title = title;
    this.titleMain = titleMain;
    this.vin = vin;
  }

  /**
   * Forwards to the two-argument overload below, which passes a null parent, so the returned tree
   * is not attached anywhere and the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters;
   * with true, the inflated tree is added to root as a child.
   */
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads that take a parent; the explicit type argument makes
   * inflateInternal return this binding type for R.layout.fragment_edit_plaque.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPlaqueBinding>inflateInternal(inflater, R.layout.fragment_edit_plaque, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new root view gets no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPlaqueBinding>inflateInternal(inflater, R.layout.fragment_edit_plaque, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_edit_plaque tree using whatever default component
   * DataBindingUtil holds, which may be null.
   */
  public static FragmentEditPlaqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind resolves the binding for view under R.layout.fragment_edit_plaque; the cast
   * narrows the general ViewDataBinding it returns to this type.
   */
  @Deprecated
  public static FragmentEditPlaqueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPlaqueBinding)bind(component, view, R.layout.fragment_edit_plaque);
  }
}
