/*
 * Holds typed references to eight views of the fragment_list_of_banks layout. Callers obtain an
 * instance by inflating that layout or by binding a view inflated from it. Overloads that omit the
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentListOfBanksBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPersian searchEdit;

  @NonNull
  public final TextViewPersian titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final View divider;

  /**
   * Stores the views handed in by a subclass. All fields are final and annotated as never null, so
   * each argument must be a real view.
   */
  protected FragmentListOfBanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPersian searchEdit, TextViewPersian titleText, RelativeLayout headerLayout,
      CardView listCard, RecyclerView banksList, RelativeLayout contentLayout,
      RelativeLayout emptyLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.listCard = listCard;
    this.banksList = banksList;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.divider = divider;
  }

  @NonNull
  public static FragmentListOfBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this call behaves like the four-argument form
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; either way, root, if given,
    // supplies layout parameters.
    return ViewDataBinding.<FragmentListOfBanksBinding>inflateInternal(inflater, R.layout.fragment_list_of_banks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment mean the view is returned unattached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentListOfBanksBinding>inflateInternal(inflater, R.layout.fragment_list_of_banks, null, false, component);
  }

  public static FragmentListOfBanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOfBanksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListOfBanksBinding)bind(component, view, R.layout.fragment_list_of_banks);
  }
}
