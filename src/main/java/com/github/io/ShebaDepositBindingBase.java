/*
 * Holds the views of the sheba deposit screen's layout, each fixed once at construction; it
 * declares no inflate helper of its own.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of ShebaDepositBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ShebaDepositBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    /**
     * depLine and shebaLine are plain View fields, not text views.
     */
    @NonNull
    public final View depLine;
    /**
     * fmsFragmentContainer is a LinearLayout and frame is a FrameLayout; both are ViewGroup
     * subclasses held by their concrete type.
     */
    @NonNull
    public final LinearLayout fmsFragmentContainer;
    @NonNull
    public final FrameLayout frame;
    /**
     * h2sheba, sh2h and title are TextViewPersianBold views.
     */
    @NonNull
    public final TextViewPersianBold h2sheba;
    @NonNull
    public final CardView r2;
    @NonNull
    public final TextViewPersianBold sh2h;
    @NonNull
    public final View shebaLine;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding and stores
     * each view in parameter order; every view must be non-null, as the fields are annotated.
     */
    protected ShebaDepositBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, View depLine, LinearLayout fmsFragmentContainer, FrameLayout frame, TextViewPersianBold h2sheba, CardView r2, TextViewPersianBold sh2h, View shebaLine, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.depLine = depLine;
        this.fmsFragmentContainer = fmsFragmentContainer;
        this.frame = frame;
        this.h2sheba = h2sheba;
        this.r2 = r2;
        this.sh2h = sh2h;
        this.shebaLine = shebaLine;
        this.title = title;
    }
}
