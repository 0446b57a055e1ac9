/*
 * Abstract data-binding class whose eleven final public fields hold the confirm screen's views.
 * They are set once by the protected constructor, which a concrete subclass calls with the views
 * in parameter order. rlAction is typed as a plain View, and the others as the custom Persian text
 * and button views or as framework layouts and images.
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
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of ConfirmBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ConfirmBindingBase extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian confirmBtn;
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final ImageView im;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final View rlAction;
    @NonNull
    public final TextViewPersian shetabMessageTitle;
    @NonNull
    public final TextViewPersian shetabMessageTv;
    @NonNull
    public final ImageView sourceBankLogo;
    @NonNull
    public final TextViewPersian sourceCardView;
    @NonNull
    public final TextViewPersian tA;
    @NonNull
    public final RelativeLayout viewBanks;

    /**
     * super(...) must come first so ViewDataBinding keeps the root and the local field count. Each
     * view argument is then stored in its same-named field, so swapping two arguments of the same
     * type would silently bind the wrong views.
     */
    protected ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MainButtonPersian confirmBtn, ServiceTextView desc, ImageView im, RelativeLayout rootContainer, View rlAction, TextViewPersian shetabMessageTitle, TextViewPersian shetabMessageTv, ImageView sourceBankLogo, TextViewPersian sourceCardView, TextViewPersian tA, RelativeLayout viewBanks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.desc = desc;
        this.im = im;
        this.rootContainer = rootContainer;
        this.rlAction = rlAction;
        this.shetabMessageTitle = shetabMessageTitle;
        this.shetabMessageTv = shetabMessageTv;
        this.sourceBankLogo = sourceBankLogo;
        this.sourceCardView = sourceCardView;
        this.tA = tA;
        this.viewBanks = viewBanks;
    }
}
