/*
 * Holds the views of the bsh_add_d_c layout as final public fields, so callers reach them without
 * lookups. A generated subclass hands each view to the protected constructor, which stores it
 * once. inflateWithParent inflates the layout through ViewDataBinding and returns the resulting
 * binding typed as this base class.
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
    public final EditTextPersian aliasInput;
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final EditTextPersian cardNameInput;
    @NonNull
    public final EditTextPersian cardNumberInput;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final RelativeLayout linearText3;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian doneButton;
    @NonNull
    public final TextViewPersian errorText;

    /**
     * Arguments are stored by position. aliasInput, cardNameInput and cardNumberInput share one
     * type, as do cardView and linearText3, so a subclass that swaps two of them still compiles
     * but binds the wrong view to each field. _bindingComponent, _root and _localFieldCount go
     * unchanged to ViewDataBinding.
     */
    protected CardFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian aliasInput, IcoMoon closeButton, EditTextPersian cardNameInput, EditTextPersian cardNumberInput, RelativeLayout cardView, ImageView bankIcon, LinearLayout linearParent, RelativeLayout linearText3, ProgressBar loadingView, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian doneButton, TextViewPersian errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliasInput = aliasInput;
        this.closeButton = closeButton;
        this.cardNameInput = cardNameInput;
        this.cardNumberInput = cardNumberInput;
        this.cardView = cardView;
        this.bankIcon = bankIcon;
        this.linearParent = linearParent;
        this.linearText3 = linearText3;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.title = title;
        this.doneButton = doneButton;
        this.errorText = errorText;
    }

    @NonNull
    public static CardFormBindingBase inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent. When attachToRoot is false, root only supplies layout
        // parameters and the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_add_d_c, root, attachToRoot, null);
    }
}
