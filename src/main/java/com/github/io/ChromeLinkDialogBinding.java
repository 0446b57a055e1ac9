/*
 * Abstract data-binding class for layout bsh_hu_info. It holds final references to the layout's
 * eleven views, which a concrete subclass passes once through the constructor. inflateLayout
 * inflates that layout through ViewDataBinding.inflateInternal and returns the binding, typed as
 * this class. Callers reach the views through the public fields.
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
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import net.cachapa.expandablelayout.ExpandableLayout;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of ExpandableCardBinding (layout bsh_hu_info): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ChromeLinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final TextViewPersianBold card;
    @NonNull
    public final TextViewPersian content;
    @NonNull
    public final TextViewPersianBold expandBtn;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final TextViewPersianBold message;
    @NonNull
    public final LinearLayout rlCall;
    @NonNull
    public final LinearLayout rlTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersianBold txtCall;

    /**
     * super must run first so ViewDataBinding records the root view and the local field count.
     * Then each view argument is stored in the field of the same name, so the subclass must pass
     * them in this parameter order.
     */
    protected ChromeLinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon closeButton, TextViewPersianBold card, TextViewPersian content, TextViewPersianBold expandBtn, ExpandableLayout expandableLayout, TextViewPersianBold message, LinearLayout rlCall, LinearLayout rlTitle, LinearLayout rootLayout, TextViewPersianBold title, TextViewPersianBold txtCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.card = card;
        this.content = content;
        this.expandBtn = expandBtn;
        this.expandableLayout = expandableLayout;
        this.message = message;
        this.rlCall = rlCall;
        this.rlTitle = rlTitle;
        this.rootLayout = rootLayout;
        this.title = title;
        this.txtCall = txtCall;
    }

    @NonNull
    public static ChromeLinkDialogBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding component is null here, unlike ContactBinding, which passes
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_hu_info, root, attachToRoot, null);
    }
}
