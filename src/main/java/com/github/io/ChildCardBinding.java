/*
 * Abstract data-binding base that holds typed references to seven views of the parent-child card
 * layout: two logos, two card texts, the card picker button, the phone input and an action view.
 * Its subclass finds the views and passes them up through the protected constructor. bind lets
 * callers attach to a view that is already inflated.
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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of ParentChildCardBindingImpl (layout fragment_parent_child_ch_mo): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ChildCardBinding extends ViewDataBinding {
    /**
     * Each field is final and is set once by the constructor, from the parameter of the same name.
     */
    @NonNull
    public final TextViewPersian cardSelectText;
    @NonNull
    public final ImageView childLogo;
    @NonNull
    public final MainButtonPersian cardPickerView;
    @NonNull
    public final AutoCompleteTextViewPersian phoneInput;
    @NonNull
    public final TextViewPersian cardNumberText;
    @NonNull
    public final ImageView parentLogo;
    @NonNull
    public final View rlAction;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the seven views must be given in this
     * order.
     */
    protected ChildCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian cardSelectText, ImageView childLogo, MainButtonPersian cardPickerView, AutoCompleteTextViewPersian phoneInput, TextViewPersian cardNumberText, ImageView parentLogo, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSelectText = cardSelectText;
        this.childLogo = childLogo;
        this.cardPickerView = cardPickerView;
        this.phoneInput = phoneInput;
        this.cardNumberText = cardNumberText;
        this.parentLogo = parentLogo;
        this.rlAction = rlAction;
    }

    public static ChildCardBinding bind(@NonNull View view) {
        // The cast fails if the view's layout maps to a different binding class.
        return (ChildCardBinding) DataBindingUtil.bind(view);
    }
}
