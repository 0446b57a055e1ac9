/*
 * Gives typed access to the views of the fragment_top_scanner layout and provides the static entry
 * points that create the binding. Callers either bind an existing view tree or inflate a new one.
 * The overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand R.layout.fragment_top_scanner to ViewDataBinding's bind or inflateInternal
 * and cast the result back to this type. The constructor fills each view field once and never
 * reassigns it.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.BarcodeView;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract: a subclass finds the views in the mapped layout and passes them to the protected
 * constructor, which fixes every field.
 */
public abstract class FragmentTopScannerBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeScannerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final TextViewPersian lbl;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View rlAction;

  @NonNull
  public final ImageView scanFrame;

  @NonNull
  public final TextViewPersian scanText;

  @NonNull
  public final EditTextPersian txtCode;

  /**
   * Parameter order must match the order the subclass supplies the views. Two RelativeLayouts,
   * three ImageViews and two TextViewPersians share types, so swapping them would still compile.
   */
  protected FragmentTopScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeScannerView, RelativeLayout contentLayout, ImageView flashImage,
      TextViewPersian lbl, RelativeLayout parent, FrameLayout progressLayout, ImageView qrCode,
      RecyclerView recyclerView, View rlAction, ImageView scanFrame, TextViewPersian scanText,
      EditTextPersian txtCode) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScannerView = barcodeScannerView;
    this.contentLayout = contentLayout;
    this.flashImage = flashImage;
    this.lbl = lbl;
    this.parent = parent;
    this.progressLayout = progressLayout;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.rlAction = rlAction;
    this.scanFrame = scanFrame;
    this.scanText = scanText;
    this.txtCode = txtCode;
  }

  /**
   * Same as the deprecated two-argument bind with the default component.
   */
  public static FragmentTopScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root may be null; when it is not null and attachToRoot is true, the inflated tree is added
   * to it.
   */
  @NonNull
  public static FragmentTopScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, going through the two-argument deprecated overload.
   */
  @NonNull
  public static FragmentTopScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopScannerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind ties the view to R.layout.fragment_top_scanner; the cast holds as long
    // as that layout's binding is a FragmentTopScannerBinding.
    return (FragmentTopScannerBinding)bind(_bindingComponent, view, R.layout.fragment_top_scanner);
  }

  @Deprecated
  @NonNull
  public static FragmentTopScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentTopScannerBinding)inflateInternal(inflater, R.layout.fragment_top_scanner, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false leaves the returned tree detached, so its top view gets no layout
    // parameters from a parent.
    return (FragmentTopScannerBinding)inflateInternal(inflater, R.layout.fragment_top_scanner, null, false, _bindingComponent);
  }
}
