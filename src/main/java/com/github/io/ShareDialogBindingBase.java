/*
 * Holds the views of the share dialog layout and inflates it; every view reference is fixed at
 * construction and never changes.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of ShareImageDialogBinding (layout bsh_sel_share): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ShareDialogBindingBase extends ViewDataBinding {
    /**
     * closeButton and img1 to img3 are IcoMoon icon views.
     */
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final IcoMoon img1;
    @NonNull
    public final IcoMoon img2;
    @NonNull
    public final IcoMoon img3;
    @NonNull
    public final LinearLayout linearParent;
    /**
     * The three RelativeLayout rows saveImage, shareImage and shareText each sit in their own
     * field, so callers can reach each one directly.
     */
    @NonNull
    public final RelativeLayout saveImage;
    @NonNull
    public final RelativeLayout shareImage;
    @NonNull
    public final RelativeLayout shareText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view; a subclass must hand over every view, as all are marked non-null.
     */
    protected ShareDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon closeButton, IcoMoon img1, IcoMoon img2, IcoMoon img3, LinearLayout linearParent, RelativeLayout saveImage, RelativeLayout shareImage, RelativeLayout shareText, LinearLayout rootLayout, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.linearParent = linearParent;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static ShareDialogBindingBase inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates bsh_sel_share with no binding component; attachToRoot true adds the new view to
        // root, while false only uses root for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_sel_share, root, attachToRoot, null);
    }
}
