/*
 * Exposes the charge layout's views as public final fields, so the fragment reaches each view
 * directly without looking it up. A concrete subclass supplies every view once through the
 * protected constructor, and the fields cannot change after that.
 */
package com.telnono.lib.mpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.mpl.R;

/**
 * Data-binding base of FragmentKadonaChargeBindingImpl: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class FragmentKadonaChargeBinding extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian activate;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amountView;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian cardPayCardno;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian confirm;
    /**
     * The desc field is a ServiceTextView, not a TextViewPersian like the other labels, so only
     * that type's methods apply to it.
     */
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.ServiceTextView desc;
    @NonNull
    public final android.widget.ImageView ivBankLogo;
    /**
     * The rlAction field is typed as a plain View, so a caller needs a cast to use any
     * layout-specific methods.
     */
    @NonNull
    public final android.view.View rlAction;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian scan;

    /**
     * The _localFieldCount value goes straight to ViewDataBinding. The view arguments must follow
     * the declared order, because swapping two arguments of the same type would still compile and
     * bind the wrong views.
     */
    protected FragmentKadonaChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian activate, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amountView, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian cardPayCardno, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian confirm, com.telnono.lib.mpl.co.custom_view.old.ServiceTextView desc, android.widget.ImageView ivBankLogo, android.view.View rlAction, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian scan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activate = activate;
        this.amountView = amountView;
        this.cardPayCardno = cardPayCardno;
        this.confirm = confirm;
        this.desc = desc;
        this.ivBankLogo = ivBankLogo;
        this.rlAction = rlAction;
        this.scan = scan;
    }
}
