/*
 * Gives typed access to the views of the fragment_ticket_qr layout and offers static factories
 * that inflate that layout or attach to an existing view. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass
 * R.layout.fragment_ticket_qr to ViewDataBinding, which builds the concrete subclass. That
 * subclass calls the protected constructor with views already located in the tree.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public abstract class FragmentTicketQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQr;

  /**
   * Held only as a View, because the binding needs no more specific type for it.
   */
  @NonNull
  public final View lAction;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtTicket;

  @NonNull
  public final TextView txtTitleExpireDate;

  /**
   * Parameters follow field order. The subclass maps each one from a different array slot, for
   * example imgQr from slot 2.
   */
  protected FragmentTicketQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQr, View lAction, TextView txtExpireDate, TextView txtTicket,
      TextView txtTitleExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQr = imgQr;
    this.lAction = lAction;
    this.txtExpireDate = txtExpireDate;
    this.txtTicket = txtTicket;
    this.txtTitleExpireDate = txtTitleExpireDate;
  }

  @NonNull
  public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root as null and attachToRoot as false means the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentTicketQrBinding>inflateInternal(inflater, R.layout.fragment_ticket_qr, null, false, component);
  }

  public static FragmentTicketQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when the view is the root of an inflated fragment_ticket_qr layout. The layout
    // id selects the matching binding class.
    return (FragmentTicketQrBinding)bind(component, view, R.layout.fragment_ticket_qr);
  }

  @NonNull
  public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketQrBinding>inflateInternal(inflater, R.layout.fragment_ticket_qr, root, attachToRoot, component);
  }
}
