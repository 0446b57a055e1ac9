/*
 * Holds final references to the 27 views of the fragment_resned_new_req layout, assigned once by
 * the protected constructor, which a concrete binding calls with the views it has looked up.
 * Static bind and inflate overloads reach ViewDataBinding's bind or inflateInternal with this
 * layout id and then cast, so the binding created for that layout must be a subclass of this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentResnedNewReqBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPersian titleText;
  @NonNull
  public final TextViewPersian subtitleText;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TextViewPersian hintText;
  @NonNull
  public final TextViewPersianBold labelText;
  @NonNull
  public final LinearLayout formContainer;
  @NonNull
  public final RelativeLayout passwordLayout;
  @NonNull
  public final CheckBox rememberCheckBox;
  @NonNull
  public final EditTextPersian inputEditText;
  @NonNull
  public final PasswordEditText passwordInput;
  @NonNull
  public final RadioButton radioYes;
  @NonNull
  public final RadioButton radioNo;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LinearLayout buttonContainer;
  @NonNull
  public final TextViewPersian errorText;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final RelativeLayout bottomLayout;
  @NonNull
  public final IcoMoon iconFont;
  @NonNull
  public final RelativeLayout actionLayout;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextViewPersian summaryText;
  @NonNull
  public final View separator;
  @NonNull
  public final TextViewPersian footerText;
  @NonNull
  public final MainButtonPersian submitButton;
  @NonNull
  public final View bottomDivider;

  /**
   * Parameters follow field declaration order one for one. Several share a type, such as the six
   * TextViewPersian views, so a swapped argument in a subclass would still compile and bind the
   * wrong view.
   */
  protected FragmentResnedNewReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPersian titleText, TextViewPersian subtitleText, RelativeLayout headerLayout,
      TextViewPersian hintText, TextViewPersianBold labelText, LinearLayout formContainer,
      RelativeLayout passwordLayout, CheckBox rememberCheckBox, EditTextPersian inputEditText,
      PasswordEditText passwordInput, RadioButton radioYes, RadioButton radioNo,
      RadioGroup radioGroup, ImageView iconImage, LinearLayout buttonContainer,
      TextViewPersian errorText, ImageView logoImage, RelativeLayout bottomLayout,
      IcoMoon iconFont, RelativeLayout actionLayout, ScrollView scrollView, CardView cardView,
      TextViewPersian summaryText, View separator, TextViewPersian footerText,
      MainButtonPersian submitButton, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.labelText = labelText;
    this.formContainer = formContainer;
    this.passwordLayout = passwordLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.inputEditText = inputEditText;
    this.passwordInput = passwordInput;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioGroup = radioGroup;
    this.iconImage = iconImage;
    this.buttonContainer = buttonContainer;
    this.errorText = errorText;
    this.logoImage = logoImage;
    this.bottomLayout = bottomLayout;
    this.iconFont = iconFont;
    this.actionLayout = actionLayout;
    this.scrollView = scrollView;
    this.cardView = cardView;
    this.summaryText = summaryText;
    this.separator = separator;
    this.footerText = footerText;
    this.submitButton = submitButton;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static FragmentResnedNewReqBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResnedNewReqBinding bindWithComponent(@NonNull View view,
      @Nullable Object fragmentComponent) {
    // The cast throws ClassCastException unless the binding made for this layout id extends this
    // type.
    return (FragmentResnedNewReqBinding) bind(fragmentComponent, view, R.layout.fragment_resned_new_req);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no parent layout params.
   */
  @NonNull
  public static FragmentResnedNewReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent, and the returned binding still holds the
   * layout's root view.
   */
  @NonNull
  public static FragmentResnedNewReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResnedNewReqBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object fragmentComponent) {
    // Uses the same layout id as bind, so both routes yield the same binding class.
    return (FragmentResnedNewReqBinding) inflateInternal(inflater, R.layout.fragment_resned_new_req,
        null, false, fragmentComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentResnedNewReqBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object fragmentComponent) {
    // A non-null parent supplies layout params to the root even when attachToParent is false.
    return (FragmentResnedNewReqBinding) inflateInternal(inflater, R.layout.fragment_resned_new_req,
        parent, attachToParent, fragmentComponent);
  }
}
