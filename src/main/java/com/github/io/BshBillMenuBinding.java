/*
 * Finds each view of the bill menu sheet once, in the constructor, and exposes it through a public
 * final field that the sheet code reads directly. inflateAttached inflates the layout, optionally
 * adds it to the parent, and builds the binding with the default data-binding component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnono.lib.binding.R;

/**
 * Binding of bsh_bill_menu, which binds no variables: the bill options sheet's views (BillOptionsDialog), found by
 * their ids. Edit and delete carry the ids the dialog's click handler tells apart.
 */
public class BshBillMenuBinding extends PlainBinding {
    public final View closeButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView identifierText;
    public final View editButton;
    public final View deleteButton;
    public final View autoPayLayout;
    /**
     * Typed as CompoundButton, so any checkable widget with this id fits, and its checked state
     * can be read or set.
     */
    public final CompoundButton autoPayCheckBox;
    public final View autoPayHint;

    public BshBillMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.close);
        iconView = root.findViewById(R.id.icon);
        titleText = root.findViewById(R.id.title);
        identifierText = root.findViewById(R.id.identifierText);
        editButton = root.findViewById(R.id.edit);
        deleteButton = root.findViewById(R.id.delete);
        autoPayLayout = root.findViewById(R.id.autoPayLayout);
        autoPayCheckBox = root.findViewById(R.id.autoPayCheckBox);
        autoPayHint = root.findViewById(R.id.autoPayHint);
    }

    @NonNull
    public static BshBillMenuBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bsh_bill_menu, parent, false);
        // The layout is always inflated unattached first, so root is the sheet view itself; with
        // attachToParent true, a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return new BshBillMenuBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
