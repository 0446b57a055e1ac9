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
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CardPaymentBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class KaspianCardTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.ImageView destBankLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDropDown4;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note;
    @NonNull
    public final android.view.View rlAction;
    @NonNull
    public final android.widget.ImageView sourceBankLogo;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti;

    protected KaspianCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView, android.widget.LinearLayout cardLayout, android.widget.ImageView destBankLogo, androidx.appcompat.widget.AppCompatImageView ivDropDown4, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note, android.view.View rlAction, android.widget.ImageView sourceBankLogo, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView, com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardCardView = cardCardView;
        this.cardLayout = cardLayout;
        this.destBankLogo = destBankLogo;
        this.ivDropDown4 = ivDropDown4;
        this.note = note;
        this.rlAction = rlAction;
        this.sourceBankLogo = sourceBankLogo;
        this.sourceCardView = sourceCardView;
        this.submitButton = submitButton;
        this.ti = ti;
    }
}
