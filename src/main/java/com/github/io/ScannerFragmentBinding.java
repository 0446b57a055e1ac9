/*
 * Abstract data-binding base for the fragment_top_scanner layout, holding twenty of its views as
 * public final fields, including a CameraX PreviewView, icon views, text fields and a result list.
 * A generated subclass passes the mapped views through the protected constructor. The static
 * factories either inflate the layout or bind an existing view. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * overloads, which call ViewDataBinding and cast the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class ScannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon backIcon;
    @NonNull
    public final TextViewPersianBold boldTitleText;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * Camera preview surface from androidx.camera.view; this binding only exposes it.
     */
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final IcoMoon flashIcon;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ImageView galleryButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final EditTextPersian manualInput;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final RelativeLayout progressLayout;
    /**
     * List view whose adapter is set elsewhere; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final CardView scannerCard;
    @NonNull
    public final View scanLine;
    @NonNull
    public final TextViewPersian statusText;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final ImageView torchButton;

    /**
     * The twenty views are taken positionally in this parameter order, which is unrelated to the
     * alphabetical field order, so a subclass must match it exactly.
     */
    protected ScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon backIcon, CardView scannerCard, RelativeLayout headerLayout, IcoMoon flashIcon, RelativeLayout bottomLayout, TextViewPersian titleText, RelativeLayout previewLayout, PreviewView cameraPreview, FrameLayout overlayFrame, ImageView torchButton, RecyclerView resultList, RelativeLayout footerLayout, View scanLine, ImageView galleryButton, TextViewPersian hintText, TextViewPersianBold boldTitleText, RelativeLayout progressLayout, TextViewPersian statusText, EditTextPersian manualInput, RelativeLayout emptyLayout) {
        // The base class receives the root view and the count of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.scannerCard = scannerCard;
        this.headerLayout = headerLayout;
        this.flashIcon = flashIcon;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.previewLayout = previewLayout;
        this.cameraPreview = cameraPreview;
        this.overlayFrame = overlayFrame;
        this.torchButton = torchButton;
        this.resultList = resultList;
        this.footerLayout = footerLayout;
        this.scanLine = scanLine;
        this.galleryButton = galleryButton;
        this.hintText = hintText;
        this.boldTitleText = boldTitleText;
        this.progressLayout = progressLayout;
        this.statusText = statusText;
        this.manualInput = manualInput;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the overload below, both using the fragment_top_scanner
        // layout id.
        return (ScannerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_scanner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false produce a view tree with no parent.
        return (ScannerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_scanner, null, false, component);
    }

    public static ScannerFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, then the view and layout id; the result is cast to this
        // abstract type.
        return (ScannerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_top_scanner);
    }
}
