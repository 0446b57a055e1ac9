/*
 * Declares the typed views of the taxi scanner layout as a data-binding base class. A generated
 * subclass passes each view to the protected constructor, and callers reach the views through the
 * final fields. The layout combines a camera preview, a scan frame, flash, gallery and back icons,
 * a Persian code input with a confirm button, and a progress frame. bind attaches to a view that
 * has already been inflated, through DataBindingUtil.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of QrScanBinding (layout fragment_top_scanner_taxi): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class TaxiScannerBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon iconBack;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final IcoMoon iconFlash;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout cameraContainer;
    /**
     * The CameraX PreviewView that shows the live camera image.
     */
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final ImageView iconGallery;
    @NonNull
    public final RelativeLayout overlayLayout;
    /**
     * Typed only as View, so any layout-specific API needs a cast.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final ImageView scanFrame;
    @NonNull
    public final TextViewPersian scanText;
    @NonNull
    public final MainButtonPersian confirmButton;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final EditTextPersian codeInput;
    @NonNull
    public final RelativeLayout inputLayout;

    /**
     * The arguments follow the order of the fields. _localFieldCount is passed unchanged to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected TaxiScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon iconBack, RelativeLayout contentLayout, IcoMoon iconFlash, RelativeLayout bottomBar, RelativeLayout cameraContainer, PreviewView previewView, FrameLayout progressLayout, ImageView iconGallery, RelativeLayout overlayLayout, View rlAction, ImageView scanFrame, TextViewPersian scanText, MainButtonPersian confirmButton, TextViewPersianBold title, RelativeLayout footerLayout, TextViewPersian titleText, EditTextPersian codeInput, RelativeLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.contentLayout = contentLayout;
        this.iconFlash = iconFlash;
        this.bottomBar = bottomBar;
        this.cameraContainer = cameraContainer;
        this.previewView = previewView;
        this.progressLayout = progressLayout;
        this.iconGallery = iconGallery;
        this.overlayLayout = overlayLayout;
        this.rlAction = rlAction;
        this.scanFrame = scanFrame;
        this.scanText = scanText;
        this.confirmButton = confirmButton;
        this.title = title;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.inputLayout = inputLayout;
    }

    /**
     * DataBindingUtil.bind finds the binding through the layout tag on the view. The cast fails if
     * the binding it finds is not a TaxiScannerBinding.
     */
    public static TaxiScannerBinding bind(@NonNull View view) {
        return (TaxiScannerBinding) DataBindingUtil.bind(view);
    }
}
