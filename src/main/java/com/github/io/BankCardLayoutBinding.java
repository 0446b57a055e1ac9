/*
 * Holds final references to the views of a card-entry layout, all inside a scroll view. These are
 * text fields for the card's number and name, a bank logo, a progress bar, an error text, and
 * cancel and done controls. The abstract class is filled once by a subclass through the protected
 * constructor, which passes the binding component, root and local field count to ViewDataBinding
 * and the views to the fields. Nothing here reads or writes the views' contents.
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
 * Data-binding base of BankCardBinding (layout bsh_add_c): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BankCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final EditTextPersian cardName;
    @NonNull
    public final EditTextPersian cardNumber;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgBankLogo;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final RelativeLayout linearText3;
    /**
     * progress and txtError are plain references; showing or hiding them is left to the code that
     * holds the binding.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * rootScrollView is a NestedScrollView, so the form can scroll inside a parent that also
     * scrolls.
     */
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian txtDone;
    @NonNull
    public final TextViewPersian txtError;

    protected BankCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancel, EditTextPersian cardName, EditTextPersian cardNumber, RelativeLayout cardView, ImageView imgBankLogo, LinearLayout linearParent, RelativeLayout linearText3, ProgressBar progress, NestedScrollView rootScrollView, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError) {
        // The binding arguments reach ViewDataBinding first, and the twelve view fields are then
        // assigned in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardView = cardView;
        this.imgBankLogo = imgBankLogo;
        this.linearParent = linearParent;
        this.linearText3 = linearText3;
        this.progress = progress;
        this.rootScrollView = rootScrollView;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
    }
}
