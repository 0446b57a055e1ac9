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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of ParentChildCardBindingImpl (layout fragment_parent_child_ch_mo): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ChildCardBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian childCard;
    @NonNull
    public final ImageView childLogo;
    @NonNull
    public final MainButtonPersian done;
    @NonNull
    public final AutoCompleteTextViewPersian mobileNumber;
    @NonNull
    public final TextViewPersian parentCard;
    @NonNull
    public final ImageView parentLogo;
    @NonNull
    public final View rlAction;

    protected ChildCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian childCard, ImageView childLogo, MainButtonPersian done, AutoCompleteTextViewPersian mobileNumber, TextViewPersian parentCard, ImageView parentLogo, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childCard = childCard;
        this.childLogo = childLogo;
        this.done = done;
        this.mobileNumber = mobileNumber;
        this.parentCard = parentCard;
        this.parentLogo = parentLogo;
        this.rlAction = rlAction;
    }

    public static ChildCardBinding bind(@NonNull View view) {
        return (ChildCardBinding) DataBindingUtil.bind(view);
    }
}
