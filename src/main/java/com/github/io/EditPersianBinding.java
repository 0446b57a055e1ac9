/*
 * Data binding class for the layout bsh_edit_p_n that holds final references to its search icon
 * and input, title and header texts, content, scroll and root layouts, progress bar, action button
 * and empty-state text. The constructor is protected and is given every view already found, so
 * instances are obtained through the static inflate and bind methods. Each overload without a
 * component fills in the default component from DataBindingUtil and passes the call on to the
 * ViewDataBinding helpers with the same fixed layout id. Because the class is abstract, the object
 * those helpers return is a concrete subclass for this layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class EditPersianBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon searchIcon;

  @NonNull
  public final EditTextPersian searchInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersianBold headerText;

  @NonNull
  public final MainButtonPersian actionButton;

  @NonNull
  public final TextViewPersian emptyText;

  /**
   * The binding component, root view and _localFieldCount go straight to ViewDataBinding, and each
   * view is stored exactly as passed in.
   */
  protected EditPersianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon searchIcon, EditTextPersian searchInput, RelativeLayout rootLayout,
      TextViewPersian titleText, LinearLayout contentLayout, ProgressBar progressBar,
      NestedScrollView scrollView, TextViewPersianBold headerText, MainButtonPersian actionButton,
      TextViewPersian emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
  }

  /**
   * Inflates without a parent, through the component overload that passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static EditPersianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only has an effect when root is non-null; the layout id is always bsh_edit_p_n.
   */
  @Deprecated
  @NonNull
  public static EditPersianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditPersianBinding>inflateInternal(inflater, R.layout.bsh_edit_p_n, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditPersianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditPersianBinding>inflateInternal(inflater, R.layout.bsh_edit_p_n, null, false, component);
  }

  /**
   * Same as the four-argument overload, with the default component filled in.
   */
  @NonNull
  public static EditPersianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast expects the view to come from this layout.
   */
  public static EditPersianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPersianBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPersianBinding)bind(component, view, R.layout.bsh_edit_p_n);
  }
}
