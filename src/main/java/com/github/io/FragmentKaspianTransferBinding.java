/*
 * Holds typed references to the views of the fragment_kaspian_transfer layout and creates
 * instances from that layout. Concrete subclasses hand the views to the protected constructor,
 * which stores each one in a final field. The static inflate and bind methods go through the data
 * binding library, which builds the binding for that layout id; the result is returned cast to
 * this type. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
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
 * Declares no variables and no binding logic, so any rebinding behaviour must come from the
 * concrete subclass the library creates.
 */
public abstract class FragmentKaspianTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian inputField;
    @NonNull
    public final NewCardAutoCompleteTextViewFont cardAutoComplete;
    @NonNull
    public final RadioButton radioCardNumber;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NewCardAutoCompleteTextViewFont secondCardAutoComplete;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioGroup otherRadioGroup;
    @NonNull
    public final RadioGroup thirdRadioGroup;
    @NonNull
    public final NewCardAutoCompleteTextViewFont thirdCardAutoComplete;
    @NonNull
    public final RadioButton radioIban;
    @NonNull
    public final LinearLayout ibanContainer;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final RadioButton radioType1;
    @NonNull
    public final EditTextPersian firstExtraField;
    @NonNull
    public final RadioButton radioType2;
    @NonNull
    public final LinearLayout accountContainer;
    @NonNull
    public final EditTextPersian secondExtraField;
    @NonNull
    public final RadioButton radioIbanSecondary;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final RadioButton radioType4;
    @NonNull
    public final NewCardAutoCompleteTextViewFont sourceAutoComplete;
    @NonNull
    public final MainButtonPersian confirmButton;
    @NonNull
    public final TextViewPersian subtitleText;


    /**
     * Parameter order must match the order the subclass passes its views. Swapping two arguments
     * of the same type, such as radioType1 and radioType2, still compiles but binds the wrong
     * views to the fields.
     */
    protected FragmentKaspianTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditTextPersian inputField,
                                             NewCardAutoCompleteTextViewFont cardAutoComplete,
                                             RadioButton radioCardNumber,
                                             LinearLayout container,
                                             NewCardAutoCompleteTextViewFont secondCardAutoComplete,
                                             RadioGroup radioGroup,
                                             RadioGroup otherRadioGroup,
                                             RadioGroup thirdRadioGroup,
                                             NewCardAutoCompleteTextViewFont thirdCardAutoComplete,
                                             RadioButton radioIban,
                                             LinearLayout ibanContainer,
                                             AppCompatImageView firstIcon,
                                             AppCompatImageView secondIcon,
                                             RadioButton radioType1,
                                             EditTextPersian firstExtraField,
                                             RadioButton radioType2,
                                             LinearLayout accountContainer,
                                             EditTextPersian secondExtraField,
                                             RadioButton radioIbanSecondary,
                                             View divider,
                                             TextViewPersian titleText,
                                             RadioButton radioType4,
                                             NewCardAutoCompleteTextViewFont sourceAutoComplete,
                                             MainButtonPersian confirmButton,
                                             TextViewPersian subtitleText) {
        // Passes _localFieldCount through unchanged; it tells the base class how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.cardAutoComplete = cardAutoComplete;
        this.radioCardNumber = radioCardNumber;
        this.container = container;
        this.secondCardAutoComplete = secondCardAutoComplete;
        this.radioGroup = radioGroup;
        this.otherRadioGroup = otherRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.thirdCardAutoComplete = thirdCardAutoComplete;
        this.radioIban = radioIban;
        this.ibanContainer = ibanContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.radioType1 = radioType1;
        this.firstExtraField = firstExtraField;
        this.radioType2 = radioType2;
        this.accountContainer = accountContainer;
        this.secondExtraField = secondExtraField;
        this.radioIbanSecondary = radioIbanSecondary;
        this.divider = divider;
        this.titleText = titleText;
        this.radioType4 = radioType4;
        this.sourceAutoComplete = sourceAutoComplete;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent, so the root view is not attached and its layout params from XML are
     * not resolved against a parent.
     */
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding built for
     * R.layout.fragment_kaspian_transfer is not a subclass of this type.
     */
    @Deprecated
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKaspianTransferBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_kaspian_transfer,
                null,
                false,
                component
        );
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root. When
     * attachToRoot is false, root only supplies layout params; with a null root, attachToRoot has
     * no effect.
     */
    @NonNull
    public static FragmentKaspianTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit component, and returned through the
     * same cast.
     */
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
     * Wraps an already inflated view instead of inflating one. The library looks up the binding by
     * the fragment_kaspian_transfer layout id, so the view is expected to come from that layout.
     */
    public static FragmentKaspianTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly and performs the same lookup and cast.
     */
    @Deprecated
    public static FragmentKaspianTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKaspianTransferBinding) ViewDataBinding.bind(component, view, R.layout.fragment_kaspian_transfer);
    }

}
