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
import android.widget.ImageView;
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
 * Data-binding base of CardFormBinding (layout bsh_add_d_c): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardFormBindingBase extends ViewDataBinding {
    @NonNull
    public final EditTextPersian alias;
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final EditTextPersian cardName;
    @NonNull
    public final EditTextPersian cardNumber;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final RelativeLayout linearText3;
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

    protected CardFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian alias, IcoMoon cancel, EditTextPersian cardName, EditTextPersian cardNumber, RelativeLayout cardView, ImageView bankIcon, LinearLayout linearParent, RelativeLayout linearText3, ProgressBar progress, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alias = alias;
        this.cancel = cancel;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardView = cardView;
        this.bankIcon = bankIcon;
        this.linearParent = linearParent;
        this.linearText3 = linearText3;
        this.progress = progress;
        this.scrollView = scrollView;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
    }

    @NonNull
    public static CardFormBindingBase inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_add_d_c, root, attachToRoot, null);
    }
}
