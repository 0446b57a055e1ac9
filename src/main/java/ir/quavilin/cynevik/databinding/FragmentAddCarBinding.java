/*
 * Gives typed access to the views of the fragment_add_car layout: a car-name field, left, right
 * and Iran code inputs, a spinner for the centre character, an action area and a confirm control.
 * A caller gets an instance from one of the static inflate overloads or from bind on an existing
 * view. Each path passes the layout id to the data binding library, which builds the concrete
 * subclass and feeds the mapped views into the protected constructor. The inputs are
 * EditTextPersian and the confirm control is a TextViewPersian rather than a Button, so any click
 * handling is attached to that view.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;

public abstract class FragmentAddCarBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian confirmBtn;
    @NonNull
    public final EditTextPersian inputCarName;
    @NonNull
    public final EditTextPersian inputIranCode;
    @NonNull
    public final EditTextPersian inputLeftCode;
    @NonNull
    public final EditTextPersian inputRightCode;
    /**
     * Typed as a plain View, so code that needs methods of a more specific type must cast it.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final Spinner spCenterCharacter;

    /**
     * The view parameters come in alphabetical field order; a subclass that passes them in another
     * order would leave fields pointing at the wrong widgets or fail on a cast.
     */
    protected FragmentAddCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextViewPersian confirmBtn, EditTextPersian inputCarName, EditTextPersian inputIranCode, EditTextPersian inputLeftCode, EditTextPersian inputRightCode, View rlAction, Spinner spCenterCharacter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.inputCarName = inputCarName;
        this.inputIranCode = inputIranCode;
        this.inputLeftCode = inputLeftCode;
        this.inputRightCode = inputRightCode;
        this.rlAction = rlAction;
        this.spCenterCharacter = spCenterCharacter;
    }

    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return FragmentAddCarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot go to the inflater: with a root, the layout params of the layout's
        // root element are applied, and with attachToRoot true the tree is also added to root at
        // once.
        return DataBindingUtil.<FragmentAddCarBinding>inflate(inflater, R.layout.fragment_add_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAddCarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout params of the root element are not applied, and the returned
        // root stays detached until the caller adds it.
        return DataBindingUtil.<FragmentAddCarBinding>inflate(inflater, R.layout.fragment_add_car, null, false, bindingComponent);
    }

    public static FragmentAddCarBinding bind(@NonNull View view) {
        return FragmentAddCarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to ViewDataBinding's bind and narrows the result to this type.
        return (FragmentAddCarBinding) bind(bindingComponent, view, R.layout.fragment_add_car);
    }
}
