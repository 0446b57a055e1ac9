/*
 * Holds fixed references to the views of the R.layout.bsh_hb_alias layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass the layout id to ViewDataBinding, which builds the
 * concrete binding. A concrete subclass passes the found views into the protected constructor, and
 * the public fields keep them for the life of the binding.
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

/**
 * Abstract, so callers get instances from the inflate and bind factories rather than by
 * constructing one.
 */
public abstract class HbLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian editText;

  @NonNull
  public final IcoMoon leftIcon;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final IcoMoon rightIcon;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final TextViewPersian messageText;

  /**
   * Every view argument is stored as given. _localFieldCount goes straight to ViewDataBinding,
   * which uses it to size the observed fields it tracks.
   */
  protected HbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian editText, IcoMoon leftIcon, RelativeLayout relativeContainer,
      IcoMoon rightIcon, LinearLayout linearContainer, ProgressBar progressBar,
      NestedScrollView scrollView, TextViewPersianBold titleText, MainButtonPersian submitButton,
      TextViewPersian messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.leftIcon = leftIcon;
    this.relativeContainer = relativeContainer;
    this.rightIcon = rightIcon;
    this.linearContainer = linearContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  @NonNull
  public static HbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the layout is inflated detached and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters for the root. When it
    // is true and parent is non-null, the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HbLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates this binding ends here, so a change of layout id must be made both
    // here and in the detached overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_hb_alias, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attachToRoot false, whatever the caller's container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_hb_alias, null, false, component);
  }

  public static HbLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so bound and inflated instances
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HbLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.bsh_hb_alias. The cast only holds when view is the root of
    // that same layout.
    return (HbLayoutBinding)bind(component, view, R.layout.bsh_hb_alias);
  }
}
