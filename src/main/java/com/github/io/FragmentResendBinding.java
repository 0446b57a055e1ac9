/*
 * Binding holder for the fragment_resend layout. It exposes the resend text, recycler view,
 * content view, resend layout and buttons layout as final non-null fields, set by the protected
 * constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, using DataBindingUtil's default component when none is passed. The single-argument form
 * inflates without a parent and without attaching. bind works on a view already inflated from the
 * same layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentResendBinding extends ViewDataBinding {
  @NonNull
  public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian resendText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  protected FragmentResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telnono.lib.mpl.co.custom_view.old.TextViewPersian resendText,
      RecyclerView recyclerView, View contentView, RelativeLayout resendLayout,
      LinearLayout buttonsLayout) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.resendText = resendText;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.resendLayout = resendLayout;
    this.buttonsLayout = buttonsLayout;
  }

  @NonNull
  public static FragmentResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResendBinding>inflateInternal(inflater, R.layout.fragment_resend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResendBinding>inflateInternal(inflater, R.layout.fragment_resend, null, false, component);
  }

  public static FragmentResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of fragment_resend and casts the result to this type.
    return (FragmentResendBinding)bind(component, view, R.layout.fragment_resend);
  }
}
