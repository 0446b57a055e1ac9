/*
 * Abstract data-binding class for the counter sheet. It holds thirteen final public view
 * references: the cancel, dec and inc icons, the input and the count, label, title and error
 * texts, the progress bar, the scroll view, the layouts and the done button. A concrete subclass
 * sets them once through the protected constructor.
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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of CounterBinding (layout bsh_qr_nu): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CounterBindingBase extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancel;
    /**
     * cardView is typed as a RelativeLayout, not a CardView, so only RelativeLayout methods are
     * available on it.
     */
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final TextViewPersian countValue;
    @NonNull
    public final IcoMoon dec;
    @NonNull
    public final IcoMoon inc;
    @NonNull
    public final EditTextPersian input;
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

    /**
     * super(...) runs first so ViewDataBinding stores the root and the local field count. The
     * thirteen views are then stored in parameter order. The three IcoMoon arguments (cancel, dec,
     * inc) and the several TextViewPersian ones share types, so the order alone keeps them apart.
     */
    protected CounterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancel, RelativeLayout cardView, TextViewPersian countValue, IcoMoon dec, IcoMoon inc, EditTextPersian input, TextViewPersian label, LinearLayout linearParent, ProgressBar progress, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cardView = cardView;
        this.countValue = countValue;
        this.dec = dec;
        this.inc = inc;
        this.input = input;
        this.label = label;
        this.linearParent = linearParent;
        this.progress = progress;
        this.scrollView = scrollView;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
    }
}
