/*
 * Gives typed access to the fifteen views of the fragment_elite_charging layout. They cover a
 * description text, a plate display built from a ConstraintLayout with plaqueValue, stateValue,
 * two images and a divider line, a charge spinner, price and message texts, a desired-amount input
 * and a payment button. A caller gets an instance from one of the static inflate overloads or from
 * bind on an existing view. Both paths give the layout id to the data binding library, which
 * builds the concrete subclass and passes the mapped views to the protected constructor. Several
 * fields use types from pec.core.custom_view.old, so widget APIs come from those classes.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;

public abstract class FragmentEliteChargingBinding extends ViewDataBinding {
    /**
     * desc is a ServiceTextView, not a plain TextView, so its API comes from that class.
     */
    @NonNull
    public final ServiceTextView desc;
    @NonNull
    public final EditTextPersian inputDesiredAmount;
    @NonNull
    public final ImageView irIranImage;
    /**
     * line and rlAction are typed as plain View, so more specific methods need a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextViewPersian paymentBtn;
    /**
     * plaqueRoot is the ConstraintLayout that holds the plate views; changing its children's
     * constraints affects how the plate elements line up.
     */
    @NonNull
    public final ConstraintLayout plaqueRoot;
    @NonNull
    public final TextViewPersian plaqueValue;
    @NonNull
    public final ImageView plateIran;
    @NonNull
    public final View rlAction;
    /**
     * The caller fills the spinner's entries and reads its selection; the binding sets neither.
     */
    @NonNull
    public final Spinner spCharge;
    @NonNull
    public final TextViewPersian stateValue;
    @NonNull
    public final TextView txtCarTagTitle;
    @NonNull
    public final TextView txtChargingDesiredMsg;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtYa;

    /**
     * The fifteen view parameters come in alphabetical field order, from desc to txtYa; a subclass
     * must pass them in this order or the fields will point at the wrong widgets or fail on a
     * cast.
     */
    protected FragmentEliteChargingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ServiceTextView desc, EditTextPersian inputDesiredAmount, ImageView irIranImage, View line, TextViewPersian paymentBtn, ConstraintLayout plaqueRoot, TextViewPersian plaqueValue, ImageView plateIran, View rlAction, Spinner spCharge, TextViewPersian stateValue, TextView txtCarTagTitle, TextView txtChargingDesiredMsg, TextView txtPrice, TextView txtYa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.inputDesiredAmount = inputDesiredAmount;
        this.irIranImage = irIranImage;
        this.line = line;
        this.paymentBtn = paymentBtn;
        this.plaqueRoot = plaqueRoot;
        this.plaqueValue = plaqueValue;
        this.plateIran = plateIran;
        this.rlAction = rlAction;
        this.spCharge = spCharge;
        this.stateValue = stateValue;
        this.txtCarTagTitle = txtCarTagTitle;
        this.txtChargingDesiredMsg = txtChargingDesiredMsg;
        this.txtPrice = txtPrice;
        this.txtYa = txtYa;
    }

    @NonNull
    public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return FragmentEliteChargingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // supplies layout params.
        return DataBindingUtil.<FragmentEliteChargingBinding>inflate(inflater, R.layout.fragment_elite_charging, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentEliteChargingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEliteChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent returns a detached root, and the layout params of the root element are not
        // applied.
        return DataBindingUtil.<FragmentEliteChargingBinding>inflate(inflater, R.layout.fragment_elite_charging, null, false, bindingComponent);
    }

    public static FragmentEliteChargingBinding bind(@NonNull View view) {
        return FragmentEliteChargingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEliteChargingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to ViewDataBinding's bind and narrows the result to this type.
        return (FragmentEliteChargingBinding) bind(bindingComponent, view, R.layout.fragment_elite_charging);
    }
}
