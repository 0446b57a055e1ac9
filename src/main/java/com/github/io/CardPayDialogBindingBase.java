/*
 * Holds the views of the card payment dialog's layout as final public fields: the source card text
 * and bank logo, the second-password input, the submit button and their containers. A generated
 * subclass supplies each view to the protected constructor, which stores it once and never
 * replaces it.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of CardPayDialogBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardPayDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dialogCardPayButton;
    @NonNull
    public final TextViewPersian dialogCardPayPassTitle;
    @NonNull
    public final View dialogCardPayView1;
    @NonNull
    public final View dialogCardPayView2;
    /**
     * The dialog's only input field; the other fields display data, lay out the dialog or submit
     * it.
     */
    @NonNull
    public final PasswordEditText etSecondPassword;
    @NonNull
    public final ImageView ivBankLogo;
    @NonNull
    public final View rlAction;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextViewPersian sourceCardView;
    @NonNull
    public final MainButtonPersian tvSubmit;

    /**
     * Views are assigned by position. dialogCardPayView1, dialogCardPayView2 and rlAction are all
     * plain View, dialogCardPayPassTitle and sourceCardView are both TextViewPersian, and
     * dialogCardPayButton and rootLayout are both RelativeLayout. Swapped arguments therefore
     * compile yet bind the wrong views. The first three arguments go unchanged to ViewDataBinding.
     */
    protected CardPayDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout dialogCardPayButton, TextViewPersian dialogCardPayPassTitle, View dialogCardPayView1, View dialogCardPayView2, PasswordEditText etSecondPassword, ImageView ivBankLogo, View rlAction, RelativeLayout rootLayout, ScrollView scrollView, TextViewPersian sourceCardView, MainButtonPersian tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCardPayButton = dialogCardPayButton;
        this.dialogCardPayPassTitle = dialogCardPayPassTitle;
        this.dialogCardPayView1 = dialogCardPayView1;
        this.dialogCardPayView2 = dialogCardPayView2;
        this.etSecondPassword = etSecondPassword;
        this.ivBankLogo = ivBankLogo;
        this.rlAction = rlAction;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sourceCardView = sourceCardView;
        this.tvSubmit = tvSubmit;
    }
}
