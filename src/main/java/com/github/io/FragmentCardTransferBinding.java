/*
 * Holds the views of a transfer form as final fields. The form has four auto-complete card inputs,
 * amount, note and payment-id fields, and three RadioGroups with six RadioButtons. It also has
 * three LinearLayout sections, two drop-down icons, a message text and a submit button. The class
 * is abstract, and a subclass gathers the views and passes them to the protected constructor after
 * the binding component, root and observed-field count. The constructor hands those first three
 * arguments to ViewDataBinding and stores each view in the field of the same name.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of TransferFormBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class FragmentCardTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian amount;
    /**
     * cardCardView, destinationCardView, ibanCardView and sourceCardView share the
     * NewCardAutoCompleteTextViewFont type, so only their position in the constructor call tells
     * them apart.
     */
    @NonNull
    public final NewCardAutoCompleteTextViewFont cardCardView;
    @NonNull
    public final RadioButton cardCheckBox;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final NewCardAutoCompleteTextViewFont destinationCardView;
    /**
     * group1 to group3 are separate RadioGroups, and which RadioButton fields sit in each group is
     * set by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup group1;
    @NonNull
    public final RadioGroup group2;
    @NonNull
    public final RadioGroup group3;
    @NonNull
    public final NewCardAutoCompleteTextViewFont ibanCardView;
    @NonNull
    public final RadioButton ibanCheckBox;
    @NonNull
    public final LinearLayout ibanLayout;
    @NonNull
    public final AppCompatImageView ivDropDown3;
    @NonNull
    public final AppCompatImageView ivDropDown4;
    @NonNull
    public final RadioButton myselfCheckBox;
    @NonNull
    public final EditTextPersian note;
    @NonNull
    public final RadioButton othersCheckBox;
    @NonNull
    public final LinearLayout parsianLayout;
    @NonNull
    public final EditTextPersian payId;
    @NonNull
    public final RadioButton payaSelected;
    /**
     * rlAction is typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final TextViewPersian satnaMessage;
    @NonNull
    public final RadioButton satnaSelected;
    @NonNull
    public final NewCardAutoCompleteTextViewFont sourceCardView;
    @NonNull
    public final MainButtonPersian submit;
    @NonNull
    public final TextViewPersian ti;

    /**
     * Each argument after _localFieldCount is assigned to the field of the same name, in the order
     * written. Many arguments share a type: six RadioButtons, four auto-complete views, three
     * RadioGroups, three EditTextPersian and three LinearLayouts. A caller that swaps two of these
     * compiles, yet binds the wrong view.
     */
    protected FragmentCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian amount, NewCardAutoCompleteTextViewFont cardCardView, RadioButton cardCheckBox, LinearLayout cardLayout, NewCardAutoCompleteTextViewFont destinationCardView, RadioGroup group1, RadioGroup group2, RadioGroup group3, NewCardAutoCompleteTextViewFont ibanCardView, RadioButton ibanCheckBox, LinearLayout ibanLayout, AppCompatImageView ivDropDown3, AppCompatImageView ivDropDown4, RadioButton myselfCheckBox, EditTextPersian note, RadioButton othersCheckBox, LinearLayout parsianLayout, EditTextPersian payId, RadioButton payaSelected, View rlAction, TextViewPersian satnaMessage, RadioButton satnaSelected, NewCardAutoCompleteTextViewFont sourceCardView, MainButtonPersian submit, TextViewPersian ti) {
        // ViewDataBinding stores the component and root and sizes its observed-field tracking from
        // _localFieldCount before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardCardView = cardCardView;
        this.cardCheckBox = cardCheckBox;
        this.cardLayout = cardLayout;
        this.destinationCardView = destinationCardView;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.ibanCardView = ibanCardView;
        this.ibanCheckBox = ibanCheckBox;
        this.ibanLayout = ibanLayout;
        this.ivDropDown3 = ivDropDown3;
        this.ivDropDown4 = ivDropDown4;
        this.myselfCheckBox = myselfCheckBox;
        this.note = note;
        this.othersCheckBox = othersCheckBox;
        this.parsianLayout = parsianLayout;
        this.payId = payId;
        this.payaSelected = payaSelected;
        this.rlAction = rlAction;
        this.satnaMessage = satnaMessage;
        this.satnaSelected = satnaSelected;
        this.sourceCardView = sourceCardView;
        this.submit = submit;
        this.ti = ti;
    }
}
