/*
 * Declares the add-ticket layout's view fields and the static factories that create or attach a
 * binding for that layout. Each inflate overload that takes no component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * inflateInternal with R.layout.fragment_add_ticket. bind(View) forwards to bind(View, Object) in
 * the same way. A subclass passes the views to the constructor, which stores each in a final field
 * exactly once.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.mpl.R;

public abstract class FragmentAddTicketBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton acFabAdd;

  @NonNull
  public final LinearLayout linearBuyTicketBtn;

  @NonNull
  public final LinearLayout linearMainBuyTicket;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held only as View, so code needing a more specific widget type must cast it.
   */
  @NonNull
  public final View rlAction;

  /**
   * Parameters follow the field names alphabetically, not layout order, so a subclass must pass
   * each view in exactly this position. The two LinearLayout parameters can be swapped without a
   * compile error.
   */
  protected FragmentAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton acFabAdd, LinearLayout linearBuyTicketBtn,
      LinearLayout linearMainBuyTicket, RecyclerView recyclerView, View rlAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acFabAdd = acFabAdd;
    this.linearBuyTicketBtn = linearBuyTicketBtn;
    this.linearMainBuyTicket = linearMainBuyTicket;
    this.recyclerView = recyclerView;
    this.rlAction = rlAction;
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged. With attachToParent true, the
    // inflated root is added to parent.
    return ViewDataBinding.<FragmentAddTicketBinding>inflateInternal(inflater, R.layout.fragment_add_ticket, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentAddTicketBinding>inflateInternal(inflater, R.layout.fragment_add_ticket, null, false, component);
  }

  public static FragmentAddTicketBinding bind(@NonNull View view) {
    return FragmentAddTicketBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Deprecated, use {@link #bind(View)}. */
  @Deprecated
  public static FragmentAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding for the fragment_add_ticket layout id, and
    // the cast narrows it to this type.
    return (FragmentAddTicketBinding)bind(component, view, R.layout.fragment_add_ticket);
  }

  @NonNull
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return FragmentAddTicketBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAddTicketBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
