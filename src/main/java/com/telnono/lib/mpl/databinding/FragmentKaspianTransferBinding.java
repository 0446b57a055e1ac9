/*
 * Declares the typed view fields for the kaspian transfer layout, among them three radio groups,
 * six radio buttons and several card and IBAN inputs, plus the static entry points that create or
 * attach a binding. Inflate overloads without a component fill in the default component and
 * forward to a version that asks the data binding library to inflate
 * R.layout.fragment_kaspian_transfer; the bind overloads do the same for a view that is already
 * inflated. A subclass passes every view through the protected constructor, which stores each in a
 * final field.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public abstract class FragmentKaspianTransferBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView;
    @NonNull
    public final android.widget.RadioButton cardCheckBox;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont destinationCardView;
    /**
     * The three groups are separate RadioGroups, so checking a button clears only the other
     * buttons inside the same group.
     */
    @NonNull
    public final android.widget.RadioGroup group1;
    @NonNull
    public final android.widget.RadioGroup group2;
    @NonNull
    public final android.widget.RadioGroup group3;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont ibanCardView;
    @NonNull
    public final android.widget.RadioButton ibanCheckBox;
    @NonNull
    public final android.widget.LinearLayout ibanLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDropDown3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDropDown4;
    @NonNull
    public final android.widget.RadioButton myselfCheckBox;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note;
    @NonNull
    public final android.widget.RadioButton othersCheckBox;
    @NonNull
    public final android.widget.LinearLayout parsianLayout;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian payId;
    @NonNull
    public final android.widget.RadioButton payaSelected;
    @NonNull
    public final android.view.View rlAction;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian satnaMessage;
    @NonNull
    public final android.widget.RadioButton satnaSelected;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti;

    /**
     * Parameters follow the field names in character order, uppercase before lowercase, which puts
     * payId ahead of payaSelected; a subclass must pass its views in exactly this order, and since
     * amount, note and payId are all EditTextPersian, swapping two of them would compile and bind
     * the wrong view.
     */
    protected FragmentKaspianTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.EditTextPersian amount, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardCardView, android.widget.RadioButton cardCheckBox, android.widget.LinearLayout cardLayout, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont destinationCardView, android.widget.RadioGroup group1, android.widget.RadioGroup group2, android.widget.RadioGroup group3, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont ibanCardView, android.widget.RadioButton ibanCheckBox, android.widget.LinearLayout ibanLayout, androidx.appcompat.widget.AppCompatImageView ivDropDown3, androidx.appcompat.widget.AppCompatImageView ivDropDown4, android.widget.RadioButton myselfCheckBox, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian note, android.widget.RadioButton othersCheckBox, android.widget.LinearLayout parsianLayout, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian payId, android.widget.RadioButton payaSelected, android.view.View rlAction, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian satnaMessage, android.widget.RadioButton satnaSelected, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont sourceCardView, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian submit, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian ti
    ) {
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

    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component; the view is inflated with no parent and left
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKaspianTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout attributes are not resolved against any
        // parent.
        return androidx.databinding.ViewDataBinding.<FragmentKaspianTransferBinding>inflateInternal(inflater, R.layout.fragment_kaspian_transfer, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentKaspianTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout id; root and attachToRoot keep their
        // LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<FragmentKaspianTransferBinding>inflateInternal(inflater, R.layout.fragment_kaspian_transfer, root, attachToRoot, component);
    }
    public static FragmentKaspianTransferBinding bind(@NonNull android.view.View view) {
        // Fills in the default component for binding a view that already exists.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKaspianTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts whatever binding the library returns for a view inflated from this layout.
        return (FragmentKaspianTransferBinding)bind(component, view, R.layout.fragment_kaspian_transfer);
    }
}
