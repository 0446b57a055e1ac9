/*
 * Keeps typed references to the views of the add-card sheet: the card number, month, year and CVV
 * inputs, the bank logo, the progress bar, the error text and the done button. The subclass
 * constructor passes every view in once, and each stays fixed as a final field.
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
 * Data-binding base of CardPaymentBinding2 (layout bsh_add_card_kahroba): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final EditTextPersian cardNumber;
    @NonNull
    public final RelativeLayout cvv;
    /**
     * Not to be confused with cvv, which holds a RelativeLayout; this field is the EditTextPersian
     * of the pair.
     */
    @NonNull
    public final EditTextPersian cvvTest;
    @NonNull
    public final EditTextPersian edtMonth;
    @NonNull
    public final EditTextPersian edtYear;
    @NonNull
    public final ImageView im;
    @NonNull
    public final ImageView imgBankLogo;
    @NonNull
    public final LinearLayout linearDate;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final RelativeLayout linearText3;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersian tA;
    @NonNull
    public final TextViewPersianBold title;
    /**
     * Holds a MainButtonPersian despite its txt prefix.
     */
    @NonNull
    public final MainButtonPersian txtDone;
    @NonNull
    public final TextViewPersian txtError;
    @NonNull
    public final RelativeLayout viewBanks;

    /**
     * Parameters follow the subclass's call order. Five of them are EditTextPersian and four are
     * RelativeLayout, so a swapped argument would compile yet bind the wrong view.
     */
    protected ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancel, EditTextPersian cardNumber, RelativeLayout cvv, EditTextPersian cvvTest, EditTextPersian edtMonth, EditTextPersian edtYear, ImageView im, ImageView imgBankLogo, LinearLayout linearDate, LinearLayout linearParent, RelativeLayout linearText3, ProgressBar progress, NestedScrollView scrollView, TextViewPersian tA, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError, RelativeLayout viewBanks) {
        // Passes the binding component, root and local observable field count to ViewDataBinding
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.cvvTest = cvvTest;
        this.edtMonth = edtMonth;
        this.edtYear = edtYear;
        this.im = im;
        this.imgBankLogo = imgBankLogo;
        this.linearDate = linearDate;
        this.linearParent = linearParent;
        this.linearText3 = linearText3;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tA = tA;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
        this.viewBanks = viewBanks;
    }
}
