/*
 * Data-binding class for the bsh_add_p_c layout. It holds one final reference for each view the
 * layout exposes, set once by the protected constructor. Its static helpers either inflate that
 * layout or bind a view that is already inflated. The plain helpers pass DataBindingUtil's default
 * component to the deprecated variants that take an explicit component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the binding returned always
 * matches this layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class AddCardBinding2 extends ViewDataBinding {
  @NonNull
  public final IcoMoon iconView;

  @NonNull
  public final EditTextPersian firstInput;

  @NonNull
  public final EditTextPersian secondInput;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RelativeLayout contentLayout;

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
   * Called by a concrete subclass once it has found each view. The base ViewDataBinding first
   * receives the component, the root view and the local field count, and then each view is stored
   * in its final field, so the fields never change for the life of the binding.
   */
  protected AddCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon iconView, EditTextPersian firstInput, EditTextPersian secondInput,
      RelativeLayout headerLayout, ImageView image, LinearLayout buttonRow,
      RelativeLayout contentLayout, ProgressBar progressBar, NestedScrollView scrollView,
      TextViewPersianBold titleText, MainButtonPersian submitButton,
      TextViewPersian messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.headerLayout = headerLayout;
    this.image = image;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  @NonNull
  public static AddCardBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container; use inflateViewInGroup when the parent's params matter.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCardBinding2 inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params and the caller adds the view later.
    return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCardBinding2 inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCardBinding2>inflateInternal(inflater, R.layout.bsh_add_p_c, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddCardBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCardBinding2>inflateInternal(inflater, R.layout.bsh_add_p_c, null, false, component);
  }

  public static AddCardBinding2 bindView(@NonNull View view) {
    // Wraps a view that already shows bsh_add_p_c; the cast in bindViewWithComponent relies on
    // bind returning a binding of this type for that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCardBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AddCardBinding2)bind(component, view, R.layout.bsh_add_p_c);
  }
}
