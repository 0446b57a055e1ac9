/*
 * Data-binding class for the bsh_s_c_p_ch layout that exposes its icon, RecyclerView, container
 * and two title text views as final fields. The static factories either inflate the layout or bind
 * a view that already exists. The default-component variants pass DataBindingUtil's default
 * component to the variants that take a component, and those call ViewDataBinding's internal
 * inflate or bind with this layout id. The class is abstract, so callers get instances only
 * through these factories.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class PlaqueListBinding extends ViewDataBinding {
  @NonNull
  public final IcoMoon icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewPersianBold boldTitle;

  @NonNull
  public final TextViewPersian titleText;

  /**
   * Invoked by a concrete subclass with the views already found in the root. It passes the
   * component, root and local field count to ViewDataBinding and then just stores the views.
   */
  protected PlaqueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcoMoon icon, RecyclerView recyclerView, LinearLayout container,
      TextViewPersianBold boldTitle, TextViewPersian titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.container = container;
    this.boldTitle = boldTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static PlaqueListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaqueListBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaqueListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows the usual LayoutInflater rule: with attachToParent true the root is added to parent,
    // and with false parent only supplies layout parameters.
    return ViewDataBinding.<PlaqueListBinding>inflateInternal(inflater, R.layout.bsh_s_c_p_ch, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PlaqueListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<PlaqueListBinding>inflateInternal(inflater, R.layout.bsh_s_c_p_ch, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PlaqueListBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaqueListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (PlaqueListBinding) ViewDataBinding.bind(component, view, R.layout.bsh_s_c_p_ch);
  }
}
