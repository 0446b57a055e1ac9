/*
 * Abstract data-binding class for one layout resource, exposing its RecyclerView, divider view,
 * RelativeLayout container and MainButtonPersian button as final fields. Concrete subclasses fill
 * the fields through the protected constructor. Callers get an instance from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * The short overloads pass DataBindingUtil.getDefaultComponent() and lead into the deprecated
 * component-taking versions, which name the layout id.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MainButtonPersian submitButton;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the four views. The fields are final, so they are set only here.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, View divider, RelativeLayout container,
      MainButtonPersian submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.divider = divider;
    this.container = container;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ButtonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ham_b_p, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned without being added to
    // any view group.
    return (ButtonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ham_b_p, null, false, component);
  }

  public static ButtonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonListBinding)bind(component, view, R.layout.fragment_ham_b_p);
  }
}
