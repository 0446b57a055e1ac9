/*
 * Holds the typed view references of one inflated card layout on top of a ViewDataBinding. A
 * subclass constructor hands over the binding component, the root view and the count of observed
 * fields, which go to the ViewDataBinding base first, and then the ten views, each kept in a
 * public final field. Callers read these fields directly, and since none is reassigned after
 * construction, every read returns the same view instance for the life of the binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PaymentCardBinding (layout bsh_ka_de_al): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BasePaymentCardBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian alias;
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian txtDone;
    @NonNull
    public final TextViewPersian txtError;

    protected BasePaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian alias, IcoMoon cancel, RelativeLayout cardView, TextViewPersian label, LinearLayout linearParent, ProgressBar progress, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alias = alias;
        this.cancel = cancel;
        this.cardView = cardView;
        this.label = label;
        this.linearParent = linearParent;
        this.progress = progress;
        this.scrollView = scrollView;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
    }
}
