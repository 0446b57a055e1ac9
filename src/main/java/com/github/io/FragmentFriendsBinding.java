/*
 * Gives typed access to the views of the fragment_friends layout, including a password field, a
 * friends list and two cards. The inflate overloads create a new tree and the bind overloads wrap
 * an existing view; each fixes the layout id and falls back to DataBindingUtil's default component
 * when none is passed. Callers get a concrete subclass, since this class is abstract and its
 * constructor is protected.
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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  /**
   * The fields are final and declared non-null, and each is filled once from the matching
   * constructor argument.
   */
  @NonNull
  public final MainButtonPersian submitButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final EditTextPersian passwordInput;

  @NonNull
  public final TextViewPersianBold titleText;

  @NonNull
  public final IcoMoon closeIcon;

  @NonNull
  public final TextViewPersian helpText;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final IcoMoon helpIcon;

  /**
   * Arguments are matched to fields by position, so their order must follow the field list; the
   * first three go to ViewDataBinding.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonPersian submitButton, CardView topCard, CardView bottomCard,
      EditTextPersian passwordInput, TextViewPersianBold titleText, IcoMoon closeIcon,
      TextViewPersian helpText, RecyclerView friendsList, View divider, RelativeLayout container,
      IcoMoon helpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.helpText = helpText;
    this.friendsList = friendsList;
    this.divider = divider;
    this.container = container;
    this.helpIcon = helpIcon;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no root and attachToRoot false.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_friends, since that layout id keys the lookup behind the
    // cast.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
