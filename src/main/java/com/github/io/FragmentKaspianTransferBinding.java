package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract binding for the fragment_kaspian_transfer layout. A generated subclass supplies the
 * views, and each field holds the view found for one id in that layout.
 */
public abstract class FragmentKaspianTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian inputField;
    @NonNull
    public final NewCardAutoCompleteTextViewFont cardAutoComplete;
    @NonNull
    public final RadioButton radioOption;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NewCardAutoCompleteTextViewFont secondCardAutoComplete;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final RadioGroup thirdRadioGroup;
    @NonNull
    public final NewCardAutoCompleteTextViewFont thirdCardAutoComplete;
    @NonNull
    public final RadioButton secondRadioOption;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final RadioButton thirdRadioOption;
    @NonNull
    public final EditTextPersian secondInputField;
    @NonNull
    public final RadioButton fourthRadioOption;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final EditTextPersian thirdInputField;
    @NonNull
    public final RadioButton fifthRadioOption;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final RadioButton sixthRadioOption;
    @NonNull
    public final NewCardAutoCompleteTextViewFont fourthCardAutoComplete;
    @NonNull
    public final MainButtonPersian confirmButton;
    @NonNull
    public final TextViewPersian subtitleText;


    /**
     * Fields are set once here and never reassigned, so the references stay valid for the life of
     * the binding. Several parameters share a type, so passing two views in swapped order still
     * compiles and silently binds the wrong view.
     */
    protected FragmentKaspianTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditTextPersian inputField,
                                             NewCardAutoCompleteTextViewFont cardAutoComplete,
                                             RadioButton radioOption,
                                             LinearLayout container,
                                             NewCardAutoCompleteTextViewFont secondCardAutoComplete,
                                             RadioGroup radioGroup,
                                             RadioGroup secondRadioGroup,
                                             RadioGroup thirdRadioGroup,
                                             NewCardAutoCompleteTextViewFont thirdCardAutoComplete,
                                             RadioButton secondRadioOption,
                                             LinearLayout secondContainer,
                                             AppCompatImageView firstIcon,
                                             AppCompatImageView secondIcon,
                                             RadioButton thirdRadioOption,
                                             EditTextPersian secondInputField,
                                             RadioButton fourthRadioOption,
                                             LinearLayout thirdContainer,
                                             EditTextPersian thirdInputField,
                                             RadioButton fifthRadioOption,
                                             View divider,
                                             TextViewPersian titleText,
                                             RadioButton sixthRadioOption,
                                             NewCardAutoCompleteTextViewFont fourthCardAutoComplete,
                                             MainButtonPersian confirmButton,
                                             TextViewPersian subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.cardAutoComplete = cardAutoComplete;
        this.radioOption = radioOption;
        this.container = container;
        this.secondCardAutoComplete = secondCardAutoComplete;
        this.radioGroup = radioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.thirdCardAutoComplete = thirdCardAutoComplete;
        this.secondRadioOption = secondRadioOption;
        this.secondContainer = secondContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdRadioOption = thirdRadioOption;
        this.secondInputField = secondInputField;
        this.fourthRadioOption = fourthRadioOption;
        this.thirdContainer = thirdContainer;
        this.thirdInputField = thirdInputField;
        this.fifthRadioOption = fifthRadioOption;
        this.divider = divider;
        this.titleText = titleText;
        this.sixthRadioOption = sixthRadioOption;
        this.fourthCardAutoComplete = fourthCardAutoComplete;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses DataBindingUtil's default component, so the binding adapters of a registered default
     * component apply.
     */
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The root view therefore gets no layout params
     * from a parent until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only while fragment_kaspian_transfer generates a subclass of this
        // binding. Otherwise it throws ClassCastException.
        return (FragmentKaspianTransferBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_kaspian_transfer,
                null,
                false,
                component
        );
    }

    /**
     * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
     * view is also added to root.
     */
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentKaspianTransferBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_kaspian_transfer,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * The view must be the root of an inflated fragment_kaspian_transfer layout. No new views are
     * created; the existing ones are wrapped.
     */
    public static FragmentKaspianTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKaspianTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKaspianTransferBinding) ViewDataBinding.bind(component, view, R.layout.fragment_kaspian_transfer);
    }

}
